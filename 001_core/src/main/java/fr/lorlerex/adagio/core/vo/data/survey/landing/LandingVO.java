/*
 * Serializable value object of a landing. Besides its own id, program code, vessel code, date-time
 * and comments, it carries flattened fields from two related records: the landing location (id,
 * label, name) and the recording person (id, last name, first name). Fields are plain and
 * unchecked, and each stays null until set.
 */
package fr.lorlerex.adagio.core.vo.data.survey.landing;

import java.io.Serializable;
import java.util.Date;

/**
 * A landing.
 */
public class LandingVO implements Serializable {

    /**
     * A fixed value lets serialized forms written by another build be read back, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    private String programCode;
    private String vesselCode;
    /**
     * java.util.Date is mutable and is stored and returned as the same object, so changing the
     * returned date changes this landing.
     */
    private Date landingDateTime;
    private String comments;
    /**
     * Location id, label and name sit side by side, and each setter changes only its own field.
     * Nothing keeps the three consistent.
     */
    private Integer landingLocationId;
    private String landingLocationLabel;
    private String landingLocationName;
    /**
     * The recording person's id and names work the same way: each is set on its own.
     */
    private Integer recorderPersonId;
    private String recorderPersonLastName;
    private String recorderPersonFirstName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getVesselCode() {
        return vesselCode;
    }

    public void setVesselCode(String vesselCode) {
        this.vesselCode = vesselCode;
    }

    public Date getLandingDateTime() {
        return landingDateTime;
    }

    public void setLandingDateTime(Date landingDateTime) {
        this.landingDateTime = landingDateTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getLandingLocationId() {
        return landingLocationId;
    }

    public void setLandingLocationId(Integer landingLocationId) {
        this.landingLocationId = landingLocationId;
    }

    public String getLandingLocationLabel() {
        return landingLocationLabel;
    }

    public void setLandingLocationLabel(String landingLocationLabel) {
        this.landingLocationLabel = landingLocationLabel;
    }

    public String getLandingLocationName() {
        return landingLocationName;
    }

    public void setLandingLocationName(String landingLocationName) {
        this.landingLocationName = landingLocationName;
    }

    public Integer getRecorderPersonId() {
        return recorderPersonId;
    }

    public void setRecorderPersonId(Integer recorderPersonId) {
        this.recorderPersonId = recorderPersonId;
    }

    public String getRecorderPersonLastName() {
        return recorderPersonLastName;
    }

    public void setRecorderPersonLastName(String recorderPersonLastName) {
        this.recorderPersonLastName = recorderPersonLastName;
    }

    public String getRecorderPersonFirstName() {
        return recorderPersonFirstName;
    }

    public void setRecorderPersonFirstName(String recorderPersonFirstName) {
        this.recorderPersonFirstName = recorderPersonFirstName;
    }
}
