/*
 * Holds one grouping record as a serializable bean: an Integer id, links to a classification, a
 * level and a status, a label and a name, a pair of Double bounds and an update timestamp. Callers
 * get an instance from Factory.newInstance, fill it through the setters and compare it through
 * equals and hashCode. Both of these read only the id, so an instance has an identity only once
 * setId has been called.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.referential.Status;

/**
 * Grouping
 */
public abstract class Grouping implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -223538782965199096L;

    /**
     * Sole input to equals and hashCode; it stays null until set, and while it is null the
     * instance equals nothing but itself.
     */
    private java.lang.Integer id;
    private GroupingClassification groupingClassification;
    private GroupingLevel groupingLevel;
    private java.lang.String label;
    /**
     * Wrapper types, so either bound can be left null on its own; the two setters are independent,
     * so keeping minValue and maxValue in order is up to the caller.
     */
    private java.lang.Double maxValue;
    private java.lang.Double minValue;
    private java.lang.String name;
    private Status status;
    private java.sql.Timestamp updateDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public GroupingClassification getGroupingClassification() {
        return this.groupingClassification;
    }

    public void setGroupingClassification(GroupingClassification groupingClassificationIn) {
        this.groupingClassification = groupingClassificationIn;
    }

    public GroupingLevel getGroupingLevel() {
        return this.groupingLevel;
    }

    public void setGroupingLevel(GroupingLevel groupingLevelIn) {
        this.groupingLevel = groupingLevelIn;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    public java.lang.Double getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(java.lang.Double maxValueIn) {
        this.maxValue = maxValueIn;
    }

    public java.lang.Double getMinValue() {
        return this.minValue;
    }

    public void setMinValue(java.lang.Double minValueIn) {
        this.minValue = minValueIn;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
    }

    public Status getStatus() {
        return this.status;
    }

    public void setStatus(Status statusIn) {
        this.status = statusIn;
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
        if (!(object instanceof Grouping)) {
            return false;
        }
        final Grouping that = (Grouping) object;
        // A null id here gives false even against another instance whose id is null, so two
        // unsaved groupings differ unless they are the same object. The instanceof test lets any
        // Grouping subclass, such as GroupingImpl, match another with an equal id.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Uses only the id, as equals does: id 7 gives 29 * 7 = 203, and a null id gives 0. Set
        // the id before putting the instance in a hash set or map, since changing it later moves
        // its hash.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link Grouping}.
         */
        public static Grouping newInstance() {
            // Grouping is abstract, so this returns the concrete GroupingImpl with every field
            // null.
            return new GroupingImpl();
        }
    }
}
