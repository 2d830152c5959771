/*
 * Holds the recorded values of one sample as a serializable bean whose setters store each argument
 * without checks, so any field, including id, may be null. Identity rests on id alone: equals and
 * hashCode read only that field, so two objects with the same id match whatever their other
 * values, while remoteId, dates and links play no part. The class is abstract, so callers get an
 * instance through Factory.newInstance, which builds the concrete SampleImpl, and then fill it
 * through the setters.
 */
package fr.lorlerex.adagio.core.dao.data.sample;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;
import fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix;

/**
 * Sample
 */
public abstract class Sample implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3004899690392006785L;

    /**
     * Sole input to equals and hashCode; it stays null until setId is called, and while it is null
     * the object equals only itself.
     */
    private java.lang.Integer id;
    private java.util.Date ageMeasurementDate;
    private java.lang.String comments;
    private java.util.Date controlDate;
    private java.util.Date creationDate;
    private java.lang.Short individualCount;
    private java.lang.String label;
    private Matrix matrix;
    private Program program;
    private java.lang.String qualificationComments;
    private java.util.Date qualificationDate;
    private QualityFlag qualityFlag;
    private Department recorderDepartment;
    /**
     * Kept apart from id: two samples with the same remoteId but different or unset ids are not
     * equal.
     */
    private java.lang.Integer remoteId;
    private java.util.Date sampleDate;
    private java.lang.Float size;
    private java.lang.String synchronizationStatus;
    /**
     * Unlike the other dates, this is a java.sql.Timestamp, which can carry fractions of a second
     * finer than a millisecond.
     */
    private java.sql.Timestamp updateDate;
    private java.util.Date validationDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.util.Date getAgeMeasurementDate() {
        return this.ageMeasurementDate;
    }

    public void setAgeMeasurementDate(java.util.Date ageMeasurementDateIn) {
        this.ageMeasurementDate = ageMeasurementDateIn;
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

    public java.lang.Short getIndividualCount() {
        return this.individualCount;
    }

    public void setIndividualCount(java.lang.Short individualCountIn) {
        this.individualCount = individualCountIn;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    public Matrix getMatrix() {
        return this.matrix;
    }

    public void setMatrix(Matrix matrixIn) {
        this.matrix = matrixIn;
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

    public java.util.Date getSampleDate() {
        return this.sampleDate;
    }

    public void setSampleDate(java.util.Date sampleDateIn) {
        this.sampleDate = sampleDateIn;
    }

    public java.lang.Float getSize() {
        return this.size;
    }

    public void setSize(java.lang.Float sizeIn) {
        this.size = sizeIn;
    }

    public java.lang.String getSynchronizationStatus() {
        return this.synchronizationStatus;
    }

    public void setSynchronizationStatus(java.lang.String synchronizationStatusIn) {
        this.synchronizationStatus = synchronizationStatusIn;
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

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        // Returning true for the same reference first is the only way an object whose id is null
        // can be equal to anything.
        if (this == object) {
            return true;
        }
        // instanceof rejects null and unrelated types but accepts any subclass, so a SampleImpl
        // and another Sample subclass with the same id are equal.
        if (!(object instanceof Sample)) {
            return false;
        }
        final Sample that = (Sample) object;
        // Integer.equals compares values, not references, and gives false when that.getId() is
        // null. Example: ids 12 and 12 give true, 12 and null give false, and null and null give
        // false unless the references match.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Multiplies the id's hash by 29 and uses 0 for a null id; for id 5 the result is 145.
        // Equal objects share an id and so share this value, and the value changes when setId
        // changes the id.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link Sample}.
         */
        public static Sample newInstance() {
            // Sample is abstract and cannot be built with new, so this is where callers get an
            // instance of the concrete SampleImpl.
            return new SampleImpl();
        }
    }
}
