/*
 * Holds one denormalized sampling strata row as a serializable bean: an Integer id, a Program and
 * a Status, a start and end date, and many text fields, including the sampling scheme's label,
 * name and description copied in as plain strings. Instances come from Factory.newInstance and are
 * filled through the setters. Only the id takes part in equals and hashCode, so two rows with
 * identical text but different ids are unequal.
 */
package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.referential.Status;

/**
 * Denormalized sampling strata
 */
public abstract class DenormalizedSamplingStrata implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1175161417444790506L;

    /**
     * Sole key for equals and hashCode; while it is null the instance equals only itself.
     */
    private java.lang.Integer id;
    private java.lang.String areaName;
    private java.lang.String comments;
    private java.lang.String description;
    /**
     * A java.util.Date, unlike the Timestamp in updateDate; the setter keeps the passed object and
     * the getter hands back that same object.
     */
    private java.util.Date endDate;
    /**
     * Held as text, so this class neither parses a range out of it nor compares it.
     */
    private java.lang.String gearMeshRange;
    private java.lang.String label;
    private java.lang.String metier;
    private java.lang.String observationLocationComments;
    /**
     * Linked entity, kept as the reference given to the setter.
     */
    private Program program;
    /**
     * The sampling scheme description, label and name are stored here as separate strings, not as
     * a link to another object, so they are not updated with any other record by this class.
     */
    private java.lang.String samplingSchemeDescription;
    private java.lang.String samplingSchemeLabel;
    private java.lang.String samplingSchemeName;
    private java.lang.String samplingStrategy;
    /**
     * Stored independently of endDate; the two setters do not check that the start comes before
     * the end.
     */
    private java.util.Date startDate;
    private Status status;
    /**
     * A single String, not a collection; whatever list of ids it carries is left unparsed here.
     */
    private java.lang.String subAreaLocationIds;
    private java.lang.String taxonGroupName;
    private java.sql.Timestamp updateDate;
    /**
     * Text like gearMeshRange, with no numeric handling in this class.
     */
    private java.lang.String vesselLengthRange;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getAreaName() {
        return this.areaName;
    }

    public void setAreaName(java.lang.String areaNameIn) {
        this.areaName = areaNameIn;
    }

    public java.lang.String getComments() {
        return this.comments;
    }

    public void setComments(java.lang.String commentsIn) {
        this.comments = commentsIn;
    }

    public java.lang.String getDescription() {
        return this.description;
    }

    public void setDescription(java.lang.String descriptionIn) {
        this.description = descriptionIn;
    }

    public java.util.Date getEndDate() {
        // Returns the stored Date itself, so a caller that mutates it also changes this instance.
        return this.endDate;
    }

    public void setEndDate(java.util.Date endDateIn) {
        this.endDate = endDateIn;
    }

    public java.lang.String getGearMeshRange() {
        return this.gearMeshRange;
    }

    public void setGearMeshRange(java.lang.String gearMeshRangeIn) {
        this.gearMeshRange = gearMeshRangeIn;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    public java.lang.String getMetier() {
        return this.metier;
    }

    public void setMetier(java.lang.String metierIn) {
        this.metier = metierIn;
    }

    public java.lang.String getObservationLocationComments() {
        return this.observationLocationComments;
    }

    public void setObservationLocationComments(java.lang.String observationLocationCommentsIn) {
        this.observationLocationComments = observationLocationCommentsIn;
    }

    public Program getProgram() {
        return this.program;
    }

    public void setProgram(Program programIn) {
        this.program = programIn;
    }

    public java.lang.String getSamplingSchemeDescription() {
        return this.samplingSchemeDescription;
    }

    public void setSamplingSchemeDescription(java.lang.String samplingSchemeDescriptionIn) {
        this.samplingSchemeDescription = samplingSchemeDescriptionIn;
    }

    public java.lang.String getSamplingSchemeLabel() {
        return this.samplingSchemeLabel;
    }

    public void setSamplingSchemeLabel(java.lang.String samplingSchemeLabelIn) {
        this.samplingSchemeLabel = samplingSchemeLabelIn;
    }

    public java.lang.String getSamplingSchemeName() {
        return this.samplingSchemeName;
    }

    public void setSamplingSchemeName(java.lang.String samplingSchemeNameIn) {
        this.samplingSchemeName = samplingSchemeNameIn;
    }

    public java.lang.String getSamplingStrategy() {
        return this.samplingStrategy;
    }

    public void setSamplingStrategy(java.lang.String samplingStrategyIn) {
        this.samplingStrategy = samplingStrategyIn;
    }

    public java.util.Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(java.util.Date startDateIn) {
        this.startDate = startDateIn;
    }

    public Status getStatus() {
        return this.status;
    }

    public void setStatus(Status statusIn) {
        this.status = statusIn;
    }

    public java.lang.String getSubAreaLocationIds() {
        return this.subAreaLocationIds;
    }

    public void setSubAreaLocationIds(java.lang.String subAreaLocationIdsIn) {
        this.subAreaLocationIds = subAreaLocationIdsIn;
    }

    public java.lang.String getTaxonGroupName() {
        return this.taxonGroupName;
    }

    public void setTaxonGroupName(java.lang.String taxonGroupNameIn) {
        this.taxonGroupName = taxonGroupNameIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public java.lang.String getVesselLengthRange() {
        return this.vesselLengthRange;
    }

    public void setVesselLengthRange(java.lang.String vesselLengthRangeIn) {
        this.vesselLengthRange = vesselLengthRangeIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DenormalizedSamplingStrata)) {
            return false;
        }
        final DenormalizedSamplingStrata that = (DenormalizedSamplingStrata) object;
        // A null id gives false for any other object; a non-null id matches any
        // DenormalizedSamplingStrata subclass whose id is equal, whatever its other fields hold.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Uses only the id, as equals does: id 10 gives 29 * 10 = 290, and a null id gives 0. Set
        // the id before adding the instance to a hash set or map.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link DenormalizedSamplingStrata}.
         */
        public static DenormalizedSamplingStrata newInstance() {
            // The class is abstract, so this returns the concrete DenormalizedSamplingStrataImpl
            // with every field null.
            return new DenormalizedSamplingStrataImpl();
        }
    }
}
