/*
 * Names the data a person wants to write: a program code, a location id and a period from start to
 * end. CoreServicesTest passes it to PersonSessionService to keep only the writable specs.
 */
package fr.lorlerex.adagio.core.vo.administration.user;

import java.io.Serializable;
import java.util.Date;

/**
 * Specification of data to write: program, location and period.
 */
public class DataSpecVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String programCode;
    /**
     * The location id is an Integer, so it may be left null. Nothing here checks that the start
     * comes before the end.
     */
    private Integer locationId;
    private Date startDateTime;
    /**
     * There is no equals or hashCode, so two specs with equal values are still different objects
     * in lists and sets.
     */
    private Date endDateTime;

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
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
}
