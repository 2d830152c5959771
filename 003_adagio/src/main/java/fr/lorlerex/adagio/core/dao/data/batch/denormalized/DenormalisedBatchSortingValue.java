/*
 * Holds one sorting value of a denormalized batch: a Float numerical value, a rank order, an
 * inherited flag and a remote id, plus references to its batch, parameter, pmfm and unit. Only the
 * Integer id takes part in equals and hashCode, and every other field is free data set through
 * accessors. Factory.newInstance gives a DenormalisedBatchSortingValueImpl, and
 * DenormalisedBatchSortingValueDao's create overloads take subsets of these fields.
 */
package fr.lorlerex.adagio.core.dao.data.batch.denormalized;

import fr.lorlerex.adagio.core.dao.referential.pmfm.Parameter;
import fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm;
import fr.lorlerex.adagio.core.dao.referential.pmfm.Unit;

/**
 * Sorting value of a denormalized batch
 */
public abstract class DenormalisedBatchSortingValue implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 701065754091206453L;

    private java.lang.Integer id;
    private DenormalizedBatch denormalizedBatch;
    private java.lang.Boolean isInherited;
    /**
     * A Float wrapper, so null stands apart from 0.0f; unboxing a null value throws
     * NullPointerException.
     */
    private java.lang.Float numericalValue;
    private Parameter parameter;
    private Pmfm pmfm;
    private java.lang.Integer rankOrder;
    /**
     * Kept apart from id: equals and hashCode never read it, so two values with the same remoteId
     * but different ids are unequal.
     */
    private java.lang.Integer remoteId;
    private Unit unit;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public DenormalizedBatch getDenormalizedBatch() {
        return this.denormalizedBatch;
    }

    public void setDenormalizedBatch(DenormalizedBatch denormalizedBatchIn) {
        this.denormalizedBatch = denormalizedBatchIn;
    }

    public java.lang.Boolean getIsInherited() {
        return this.isInherited;
    }

    public void setIsInherited(java.lang.Boolean isInheritedIn) {
        this.isInherited = isInheritedIn;
    }

    public java.lang.Float getNumericalValue() {
        return this.numericalValue;
    }

    public void setNumericalValue(java.lang.Float numericalValueIn) {
        this.numericalValue = numericalValueIn;
    }

    public Parameter getParameter() {
        return this.parameter;
    }

    public void setParameter(Parameter parameterIn) {
        this.parameter = parameterIn;
    }

    public Pmfm getPmfm() {
        return this.pmfm;
    }

    public void setPmfm(Pmfm pmfmIn) {
        this.pmfm = pmfmIn;
    }

    public java.lang.Integer getRankOrder() {
        return this.rankOrder;
    }

    public void setRankOrder(java.lang.Integer rankOrderIn) {
        this.rankOrder = rankOrderIn;
    }

    public java.lang.Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(java.lang.Integer remoteIdIn) {
        this.remoteId = remoteIdIn;
    }

    public Unit getUnit() {
        return this.unit;
    }

    public void setUnit(Unit unitIn) {
        this.unit = unitIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DenormalisedBatchSortingValue)) {
            return false;
        }
        final DenormalisedBatchSortingValue that = (DenormalisedBatchSortingValue) object;
        // Sorting values of the same batch with equal rank order still differ unless their ids
        // match; a null id makes this false for any other object.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Integer id 12 hashes to 12 and yields 348; large ids wrap around in int arithmetic when
        // multiplied by 29.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link DenormalisedBatchSortingValue}.
         */
        public static DenormalisedBatchSortingValue newInstance() {
            // Returns the concrete subclass with all fields null, including the batch reference.
            return new DenormalisedBatchSortingValueImpl();
        }
    }
}
