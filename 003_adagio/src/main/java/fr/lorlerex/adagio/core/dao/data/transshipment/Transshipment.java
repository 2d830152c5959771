/*
 * Serializable entity that carries a transshipment record as plain mutable properties: an integer
 * id, free-text comments, several dates, a rank, a remote id, and references to two Vessel
 * objects, a Program, a recording Department and a QualityFlag. Every property is private and read
 * or written only through its getter and setter pair, with no validation, defaulting or copying,
 * so any of them may be null. Identity rests on the id alone through equals and hashCode.
 * Instances come from the nested Factory, which returns the concrete TransshipmentImpl.
 */
package fr.lorlerex.adagio.core.dao.data.transshipment;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;

/**
 * Transshipment between two vessels
 */
public abstract class Transshipment implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1383455164120680471L;

    /**
     * Sole basis of equals and hashCode; while it is null, the instance is equal only to itself.
     */
    private java.lang.Integer id;
    private java.lang.String comments;
    /**
     * The Date fields are stored and returned by reference, so mutating a Date after passing it to
     * a setter also changes this entity.
     */
    private java.util.Date controlDate;
    private java.util.Date creationDate;
    /**
     * Both vessel ends are independent references; nothing in this class requires them to differ
     * or to be set, and Vessel equality itself rests on its code.
     */
    private Vessel fromVessel;
    private Program program;
    private java.lang.String qualificationComments;
    private java.util.Date qualificationDate;
    private QualityFlag qualityFlag;
    private java.lang.Short rankOrder;
    private Department recorderDepartment;
    private java.lang.Integer remoteId;
    private Vessel toVessel;
    private java.util.Date transshipmentDateTime;
    /**
     * Unlike the other date fields this one is a java.sql.Timestamp, which keeps nanosecond
     * precision.
     */
    private java.sql.Timestamp updateDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getComments() {
        return this.comments;
    }

    public void setComments(java.lang.String commentsIn) {
        this.comments = commentsIn;
    }

    public java.util.Date getControlDate() {
        return this.controlDate;
    }

    public void setControlDate(java.util.Date controlDateIn) {
        this.controlDate = controlDateIn;
    }

    public java.util.Date getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(java.util.Date creationDateIn) {
        this.creationDate = creationDateIn;
    }

    public Vessel getFromVessel() {
        return this.fromVessel;
    }

    public void setFromVessel(Vessel fromVesselIn) {
        this.fromVessel = fromVesselIn;
    }

    public Program getProgram() {
        return this.program;
    }

    public void setProgram(Program programIn) {
        this.program = programIn;
    }

    public java.lang.String getQualificationComments() {
        return this.qualificationComments;
    }

    public void setQualificationComments(java.lang.String qualificationCommentsIn) {
        this.qualificationComments = qualificationCommentsIn;
    }

    public java.util.Date getQualificationDate() {
        return this.qualificationDate;
    }

    public void setQualificationDate(java.util.Date qualificationDateIn) {
        this.qualificationDate = qualificationDateIn;
    }

    public QualityFlag getQualityFlag() {
        return this.qualityFlag;
    }

    public void setQualityFlag(QualityFlag qualityFlagIn) {
        this.qualityFlag = qualityFlagIn;
    }

    public java.lang.Short getRankOrder() {
        return this.rankOrder;
    }

    public void setRankOrder(java.lang.Short rankOrderIn) {
        this.rankOrder = rankOrderIn;
    }

    public Department getRecorderDepartment() {
        return this.recorderDepartment;
    }

    public void setRecorderDepartment(Department recorderDepartmentIn) {
        this.recorderDepartment = recorderDepartmentIn;
    }

    public java.lang.Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(java.lang.Integer remoteIdIn) {
        this.remoteId = remoteIdIn;
    }

    public Vessel getToVessel() {
        return this.toVessel;
    }

    public void setToVessel(Vessel toVesselIn) {
        this.toVessel = toVesselIn;
    }

    public java.util.Date getTransshipmentDateTime() {
        return this.transshipmentDateTime;
    }

    public void setTransshipmentDateTime(java.util.Date transshipmentDateTimeIn) {
        this.transshipmentDateTime = transshipmentDateTimeIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Transshipment)) {
            return false;
        }
        final Transshipment that = (Transshipment) object;
        // A null id makes two distinct instances unequal even if all other fields match;
        // instanceof lets any subclass, such as TransshipmentImpl, compare equal by id.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, e.g. id 7 gives 29 * 7 = 203, and a
        // null id gives 0; since the hash follows the id, set the id before placing the instance
        // in a hash-based collection.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link Transshipment}.
         */
        public static Transshipment newInstance() {
            // The abstract class cannot be instantiated directly, so this is the way to obtain an
            // instance; TransshipmentImpl adds only its serial version UID.
            return new TransshipmentImpl();
        }
    }
}
