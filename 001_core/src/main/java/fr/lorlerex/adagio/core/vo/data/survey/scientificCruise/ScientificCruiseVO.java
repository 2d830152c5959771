/*
 * Carries one scientific cruise as a plain serializable bean: its id, name, program and vessel
 * codes, departure and return times, comments and the manager's person id. Nothing here checks the
 * values, so any field may be null and no rule ties the return time to the departure time.
 */
package fr.lorlerex.adagio.core.vo.data.survey.scientificCruise;

import java.io.Serializable;
import java.util.Date;

/**
 * A scientific cruise.
 */
public class ScientificCruiseVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String name;
    /**
     * The program and vessel are held by code, not by id, while the manager is held by person id
     * only, with no name beside it.
     */
    private String programCode;
    private String vesselCode;
    /**
     * The dates are stored and returned as the same Date objects, so a caller that mutates one
     * changes this cruise.
     */
    private Date departureDateTime;
    private Date returnDateTime;
    private String comments;
    private Integer managerPersonId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Date getDepartureDateTime() {
        return departureDateTime;
    }

    public void setDepartureDateTime(Date departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public Date getReturnDateTime() {
        return returnDateTime;
    }

    public void setReturnDateTime(Date returnDateTime) {
        this.returnDateTime = returnDateTime;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getManagerPersonId() {
        return managerPersonId;
    }

    public void setManagerPersonId(Integer managerPersonId) {
        this.managerPersonId = managerPersonId;
    }
}
