/*
 * Serializable entity recording a vessel's physical features. It holds an integer id; IRCS, name
 * and exterior marking strings; start and end dates; control, qualification, validation and
 * creation dates; a rank and a remote id; and references to the described Vessel, a Program, a
 * recording Department and a QualityFlag. Properties are bare getter and setter pairs with no
 * checks, so any may be null and no ordering between dates is enforced. Equality and hashing use
 * the id alone, and the nested Factory yields VesselPhysicalFeaturesImpl.
 */
package fr.lorlerex.adagio.core.dao.data.vessel.feature.physical;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;

/**
 * Physical features of a vessel
 */
public abstract class VesselPhysicalFeatures implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2182063673630182252L;

    /**
     * Only input to equals and hashCode; the other fields, including vessel, play no part in
     * identity.
     */
    private java.lang.Integer id;
    /**
     * JavaBeans introspection names this property IRCS, not iRCS, because its first two letters
     * are upper case; property-based access must use that name.
     */
    private java.lang.String IRCS;
    private java.lang.String comments;
    private java.util.Date controlDate;
    private java.util.Date creationDate;
    /**
     * Nothing in this class requires endDate to follow startDate or to be set at all; both are
     * held by reference like every Date field here.
     */
    private java.util.Date endDate;
    private java.lang.String exteriorMarking;
    private java.lang.String name;
    private Program program;
    private java.lang.String qualificationComments;
    private java.util.Date qualificationDate;
    private QualityFlag qualityFlag;
    private java.lang.Short rankOrder;
    private Department recorderDepartment;
    private java.lang.Integer remoteId;
    private java.util.Date startDate;
    /**
     * The only java.sql.Timestamp among the date fields, so it holds nanosecond precision.
     */
    private java.sql.Timestamp updateDate;
    private java.util.Date validationDate;
    /**
     * The described vessel, whose own equality is by code; replacing it with another reference
     * does not change this object's equality or hash.
     */
    private Vessel vessel;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getIRCS() {
        return this.IRCS;
    }

    public void setIRCS(java.lang.String IRCSIn) {
        this.IRCS = IRCSIn;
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

    public java.util.Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(java.util.Date endDateIn) {
        this.endDate = endDateIn;
    }

    public java.lang.String getExteriorMarking() {
        return this.exteriorMarking;
    }

    public void setExteriorMarking(java.lang.String exteriorMarkingIn) {
        this.exteriorMarking = exteriorMarkingIn;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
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

    public java.util.Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(java.util.Date startDateIn) {
        this.startDate = startDateIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public java.util.Date getValidationDate() {
        return this.validationDate;
    }

    public void setValidationDate(java.util.Date validationDateIn) {
        this.validationDate = validationDateIn;
    }

    public Vessel getVessel() {
        return this.vessel;
    }

    public void setVessel(Vessel vesselIn) {
        this.vessel = vesselIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VesselPhysicalFeatures)) {
            return false;
        }
        final VesselPhysicalFeatures that = (VesselPhysicalFeatures) object;
        // Two unsaved instances with null ids differ even when every other field matches, and
        // instanceof lets instances of any subclass compare equal by id.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Hash follows equals: id 5 hashes to 145 and a null id to 0; set the id before storing
        // the object in a hash-based collection, since setId changes the hash.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link VesselPhysicalFeatures}.
         */
        public static VesselPhysicalFeatures newInstance() {
            // Since the class is abstract, the factory hands back a VesselPhysicalFeaturesImpl,
            // which adds no state beyond its serial version UID.
            return new VesselPhysicalFeaturesImpl();
        }
    }
}
