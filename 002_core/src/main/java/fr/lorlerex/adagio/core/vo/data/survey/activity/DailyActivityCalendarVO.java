package fr.lorlerex.adagio.core.vo.data.survey.activity;

import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationVO;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable bean for one daily activity calendar: program and vessel codes, a date range, the
 * recorder person and the observed location. Any field may be null, and no setter checks its
 * value.
 */
public class DailyActivityCalendarVO implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constant <code>PROPERTY_ID="id"</code>
     */
    public static final String PROPERTY_ID = "id";

    /**
     * Constant <code>PROPERTY_PROGRAM_CODE="programCode"</code>
     */
    public static final String PROPERTY_PROGRAM_CODE = "programCode";

    /**
     * Constant <code>PROPERTY_VESSEL_CODE="vesselCode"</code>
     */
    public static final String PROPERTY_VESSEL_CODE = "vesselCode";

    /**
     * Constant <code>PROPERTY_START_DATE="startDate"</code>
     */
    public static final String PROPERTY_START_DATE = "startDate";

    /**
     * Constant <code>PROPERTY_END_DATE="endDate"</code>
     */
    public static final String PROPERTY_END_DATE = "endDate";

    /**
     * Constant <code>PROPERTY_COMMENTS="comments"</code>
     */
    public static final String PROPERTY_COMMENTS = "comments";


    /**
     * Constant <code>PROPERTY_RECORDER_PERSON_ID="recorderPersonId"</code>
     */
    public static final String PROPERTY_RECORDER_PERSON_ID = "recorderPersonId";

    /**
     * Constant <code>PROPERTY_RECORDER_PERSON_LAST_NAME="recorderPersonLastName"</code>
     */
    public static final String PROPERTY_RECORDER_PERSON_LAST_NAME = "recorderPersonLastName";

    /**
     * Constant <code>PROPERTY_RECORDER_PERSON_FIRST_NAME="recorderPersonFirstName"</code>
     */
    public static final String PROPERTY_RECORDER_PERSON_FIRST_NAME = "recorderPersonFirstName";

    /**
     * Constant <code>PROPERTY_OBSERVED_LOCATION="observedLocation"</code>
     */
    public static final String PROPERTY_OBSERVED_LOCATION = "observedLocation";


    /**
     * Each PROPERTY_* constant above holds the name of one of these fields. Rename a field and its
     * constant together so they keep matching.
     */
    private Integer id;

    private String programCode;

    private String vesselCode;

    /**
     * Nothing checks that startDate comes before endDate, or that either one is set.
     */
    private Date startDate;

    private Date endDate;

    private String comments;

    /**
     * The recorder id and names are separate fields, and nothing keeps them consistent with each
     * other.
     */
    private Integer recorderPersonId;

    private String recorderPersonLastName;

    private String recorderPersonFirstName;

    /**
     * Serializing this bean also serializes observedLocation when it is set.
     */
    private ObservedLocationVO observedLocation;


    /**
     * <p>Getter for the field <code>id</code>.</p>
     */
    public Integer getId() {
        return id;
    }

    /**
     * <p>Setter for the field <code>id</code>.</p>
     *
     * @param id a {@link java.lang.Integer} object.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * <p>Getter for the field <code>programCode</code>.</p>
     */
    public String getProgramCode() {
        return programCode;
    }

    /**
     * <p>Setter for the field <code>programCode</code>.</p>
     *
     * @param programCode a {@link String} object.
     */
    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    /**
     * <p>Getter for the field <code>vesselCode</code>.</p>
     */
    public String getVesselCode() {
        return vesselCode;
    }

    /**
     * <p>Setter for the field <code>vesselCode</code>.</p>
     *
     * @param vesselCode a {@link String} object.
     */
    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    /**
     * <p>Getter for the field <code>startDate</code>.</p>
     */
    public Date getStartDate() {
        // Returns the stored Date itself, so a caller that changes it changes this bean.
        return startDate;
    }

    /**
     * <p>Setter for the field <code>startDate</code>.</p>
     *
     * @param startDate a {@link java.util.Date} object.
     */
    public void setStartDate(Date startDate) {
        // Stores the caller's Date reference without copying it, so later changes to that object
        // show up here.
        this.startDate = startDate;
    }

    /**
     * <p>Getter for the field <code>endDate</code>.</p>
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * <p>Setter for the field <code>endDate</code>.</p>
     *
     * @param endDate a {@link java.util.Date} object.
     */
    public void setEndDate(Date endDate) {
        // Stored by reference, the same as startDate.
        this.endDate = endDate;
    }

    /**
     * <p>Getter for the field <code>comments</code>.</p>
     */
    public String getComments() {
        return comments;
    }

    /**
     * <p>Setter for the field <code>comments</code>.</p>
     *
     * @param comments a {@link String} object.
     */
    public void setComments(String comments) {
        this.comments = comments;
    }


    /**
     * <p>Getter for the field <code>recorderPersonId</code>.</p>
     */
    public Integer getRecorderPersonId() {
        return recorderPersonId;
    }

    /**
     * <p>Setter for the field <code>recorderPersonId</code>.</p>
     *
     * @param recorderPersonId a {@link Integer} object.
     */
    public void setRecorderPersonId(Integer recorderPersonId) {
        this.recorderPersonId = recorderPersonId;
    }

    /**
     * <p>Getter for the field <code>recorderPersonLastName</code>.</p>
     */
    public String getRecorderPersonLastName() {
        return recorderPersonLastName;
    }

    /**
     * <p>Setter for the field <code>recorderPersonLastName</code>.</p>
     *
     * @param recorderPersonLastName a {@link String} object.
     */
    public void setRecorderPersonLastName(String recorderPersonLastName) {
        this.recorderPersonLastName = recorderPersonLastName;
    }

    /**
     * <p>Getter for the field <code>recorderPersonFirstName</code>.</p>
     */
    public String getRecorderPersonFirstName() {
        return recorderPersonFirstName;
    }

    /**
     * <p>Setter for the field <code>recorderPersonFirstName</code>.</p>
     *
     * @param recorderPersonFirstName a {@link String} object.
     */
    public void setRecorderPersonFirstName(String recorderPersonFirstName) {
        this.recorderPersonFirstName = recorderPersonFirstName;
    }

    /**
     * <p>Getter for the field <code>observedLocation</code>.</p>
     */
    public ObservedLocationVO getObservedLocation() {
        return observedLocation;
    }

    /**
     * <p>Setter for the field <code>observedLocation</code>.</p>
     *
     * @param observedLocation a {@link ObservedLocationVO} object.
     */
    public void setObservedLocation(ObservedLocationVO observedLocation) {
        this.observedLocation = observedLocation;
    }
}
