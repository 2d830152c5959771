/*
 * Carries one observed location as a flat serializable bean: id, program code, period, comments,
 * the location by id with its label and name beside it, and the recorder by id with last and first
 * name. The labels and names are plain copies, so nothing here keeps them in step with their ids.
 * Every setter stores its value as given, without checks.
 */
package fr.lorlerex.adagio.core.vo.data.survey.observedLocation;

import java.io.Serializable;
import java.util.Date;

/**
 * An observed location (observation at a place over a period).
 */
public class ObservedLocationVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String programCode;
    /**
     * The period has no check that endDateTime follows startDateTime, and either date may be null.
     */
    private Date startDateTime;
    private Date endDateTime;
    private String comments;
    /**
     * Setting the location id alone leaves the label and name as they were, so a caller that
     * changes the location must set all three.
     */
    private Integer locationId;
    private String locationLabel;
    private String locationName;
    /**
     * The recorder follows the same pattern: an id and two name fields, none checked against the
     * others.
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

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public void setLocationLabel(String locationLabel) {
        this.locationLabel = locationLabel;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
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
