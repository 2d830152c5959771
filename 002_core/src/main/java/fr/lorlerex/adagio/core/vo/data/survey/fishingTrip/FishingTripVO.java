package fr.lorlerex.adagio.core.vo.data.survey.fishingTrip;

import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationVO;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable bean for one fishing trip: program and vessel codes, departure and return
 * date-times and locations, the recorder person and the observed location. Any field may be null,
 * and setters store values without checks.
 */
public class FishingTripVO implements Serializable {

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
     * Constant <code>PROPERTY_DEPARTURE_DATE_TIME="departureDateTime"</code>
     */
    public static final String PROPERTY_DEPARTURE_DATE_TIME = "departureDateTime";

    /**
     * Constant <code>PROPERTY_RETURN_DATE_TIME="returnDateTime"</code>
     */
    public static final String PROPERTY_RETURN_DATE_TIME = "returnDateTime";

    /**
     * Constant <code>PROPERTY_COMMENTS="comments"</code>
     */
    public static final String PROPERTY_COMMENTS = "comments";

    /**
     * Constant <code>PROPERTY_DEPARTURE_LOCATION_ID="departureLocationId"</code>
     */
    public static final String PROPERTY_DEPARTURE_LOCATION_ID = "departureLocationId";

    /**
     * Constant <code>PROPERTY_DEPARTURE_LOCATION_LABEL="departureLocationLabel"</code>
     */
    public static final String PROPERTY_DEPARTURE_LOCATION_LABEL = "departureLocationLabel";

    /**
     * These four constants follow the same rule as the documented ones: each value is the exact
     * name of a field below.
     */
    public static final String PROPERTY_DEPARTURE_LOCATION_NAME = "departureLocationName";

    public static final String PROPERTY_RETURN_LOCATION_ID = "returnLocationId";

    public static final String PROPERTY_RETURN_LOCATION_LABEL = "returnLocationLabel";

    public static final String PROPERTY_RETURN_LOCATION_NAME = "returnLocationName";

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
     * Each PROPERTY_* constant holds the name of one field. Rename a field and its constant
     * together so they keep matching.
     */
    private Integer id;

    private String programCode;

    private String vesselCode;

    /**
     * Nothing checks that departureDateTime comes before returnDateTime. Either one may be
     * missing.
     */
    private Date departureDateTime;

    private Date returnDateTime;

    private String comments;

    /**
     * PROPERTY_DEPARTURE_LOCATION_ID holds "departureLocationId", the name of this field. A location is
     * held as an id, a label and a name in three independent fields. Setting one does not update
     * the others.
     */
    private Integer departureLocationId;

    private String departureLocationLabel;

    private String departureLocationName;

    /**
     * The return location uses the same three independent fields, with nothing keeping them in
     * step.
     */
    private Integer returnLocationId;

    private String returnLocationLabel;

    private String returnLocationName;

    /**
     * The recorder id and names are independent fields with no consistency check between them.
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
     * <p>Getter for the field <code>departureDateTime</code>.</p>
     */
    public Date getDepartureDateTime() {
        // Returns the stored Date itself, so a caller that changes it changes this bean.
        return departureDateTime;
    }

    /**
     * <p>Setter for the field <code>departureDateTime</code>.</p>
     *
     * @param departureDateTime a {@link java.util.Date} object.
     */
    public void setDepartureDateTime(Date departureDateTime) {
        // Stores the caller's Date reference without copying it.
        this.departureDateTime = departureDateTime;
    }

    /**
     * <p>Getter for the field <code>returnDateTime</code>.</p>
     */
    public Date getReturnDateTime() {
        // Returns the stored reference, the same as departureDateTime.
        return returnDateTime;
    }

    /**
     * <p>Setter for the field <code>returnDateTime</code>.</p>
     *
     * @param returnDateTime a {@link java.util.Date} object.
     */
    public void setReturnDateTime(Date returnDateTime) {
        // Stored by reference, the same as departureDateTime.
        this.returnDateTime = returnDateTime;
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
     * <p>Getter for the field <code>departureLocationId</code>.</p>
     */
    public Integer getDepartureLocationId() {
        return departureLocationId;
    }

    /**
     * <p>Setter for the field <code>departureLocationId</code>.</p>
     *
     * @param departureLocationId a {@link Integer} object.
     */
    public void setDepartureLocationId(Integer departureLocationId) {
        this.departureLocationId = departureLocationId;
    }

    /**
     * <p>Getter for the field <code>departureLocationLabel</code>.</p>
     */
    public String getDepartureLocationLabel() {
        return departureLocationLabel;
    }

    /**
     * <p>Setter for the field <code>departureLocationLabel</code>.</p>
     *
     * @param departureLocationLabel a {@link String} object.
     */
    public void setDepartureLocationLabel(String departureLocationLabel) {
        this.departureLocationLabel = departureLocationLabel;
    }


    /**
     * <p>Getter for the field <code>departureLocationName</code>.</p>
     */
    public String getDepartureLocationName() {
        return departureLocationName;
    }

    /**
     * <p>Setter for the field <code>departureLocationName</code>.</p>
     *
     * @param departureLocationName a {@link String} object.
     */
    public void setDepartureLocationName(String departureLocationName) {
        this.departureLocationName = departureLocationName;
    }

    /**
     * <p>Getter for the field <code>returnLocationId</code>.</p>
     */
    public Integer getReturnLocationId() {
        return returnLocationId;
    }

    /**
     * <p>Setter for the field <code>returnLocationId</code>.</p>
     *
     * @param returnLocationId a {@link Integer} object.
     */
    public void setReturnLocationId(Integer returnLocationId) {
        this.returnLocationId = returnLocationId;
    }

    /**
     * <p>Getter for the field <code>returnLocationLabel</code>.</p>
     */
    public String getReturnLocationLabel() {
        return returnLocationLabel;
    }

    /**
     * <p>Setter for the field <code>returnLocationLabel</code>.</p>
     *
     * @param returnLocationLabel a {@link String} object.
     */
    public void setReturnLocationLabel(String returnLocationLabel) {
        this.returnLocationLabel = returnLocationLabel;
    }

    /**
     * <p>Getter for the field <code>returnLocationName</code>.</p>
     */
    public String getReturnLocationName() {
        return returnLocationName;
    }

    /**
     * <p>Setter for the field <code>returnLocationName</code>.</p>
     *
     * @param returnLocationName a {@link String} object.
     */
    public void setReturnLocationName(String returnLocationName) {
        this.returnLocationName = returnLocationName;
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
