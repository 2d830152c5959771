package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm;

/**
 * Level of a grouping classification
 */
public abstract class GroupingLevel implements java.io.Serializable, Comparable<GroupingLevel> {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2903166696133835446L;
    /**
     * id is the only field that equals and hashCode look at; the other properties never affect
     * equality.
     */
    private java.lang.Integer id;
    private java.lang.String label;
    private java.lang.String name;
    private java.lang.String description;
    private java.sql.Timestamp updateDate;
    private GroupingLevel parentGroupingLevel;

    /**
     * <p/>
     * Returns the id
     * </p>
     *
     * @return the id
     */
    public java.lang.Integer getId() {
        return this.id;
    }

    /**
     * @see GroupingLevel#getId()
     */
    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    /**
     * <p/>
     * Returns the label
     * </p>
     *
     * @return the label
     */
    public java.lang.String getLabel() {
        return this.label;
    }

    /**
     * @see GroupingLevel#getLabel()
     */
    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    /**
     * <p/>
     * Returns the name
     * </p>
     *
     * @return the name
     */
    public java.lang.String getName() {
        return this.name;
    }

    /**
     * @see GroupingLevel#getName()
     */
    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
    }

    /**
     * <p/>
     * Returns the description
     * </p>
     *
     * @return the description
     */
    public java.lang.String getDescription() {
        return this.description;
    }

    /**
     * @see GroupingLevel#getDescription()
     */
    public void setDescription(java.lang.String descriptionIn) {
        this.description = descriptionIn;
    }

    /**
     * <p/>
     * Returns the updateDate
     * </p>
     *
     * @return the updateDate
     */
    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    /**
     * @see GroupingLevel#getUpdateDate()
     */
    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    /**
     * <p/>
     * Returns the parentGroupingLevel
     * </p>
     *
     * @return the parentGroupingLevel
     */
    public GroupingLevel getParentGroupingLevel() {
        return this.parentGroupingLevel;
    }

    /**
     * @see GroupingLevel#getParentGroupingLevel()
     */
    public void setParentGroupingLevel(GroupingLevel parentGroupingLevelIn) {
        this.parentGroupingLevel = parentGroupingLevelIn;
    }

    /**
     * Groupings in this level
     */
    private java.util.Collection<Grouping> groupings = new java.util.HashSet<Grouping>();

    private Pmfm pmfm;

    private GroupingClassification groupingClassification;

    /**
     * <p/>
     * Returns the groupings
     * </p>
     * <p/>
     * <p/>
     * Groupings in this level
     * </p>
     *
     * @return the groupings
     */
    public java.util.Collection<Grouping> getGroupings() {
        return this.groupings;
    }

    /**
     * @see GroupingLevel#getGroupings()
     */
    public void setGroupings(java.util.Collection<Grouping> groupingsIn) {
        // Replaces the collection reference itself, so later addGroupings and removeGroupings
        // calls act on the collection passed in.
        this.groupings = groupingsIn;
    }

    /**
     * @see GroupingLevel#getGroupings()
     */
    public boolean addGroupings(Grouping elementToAdd) {
        return this.groupings.add(elementToAdd);
    }

    /**
     * @see GroupingLevel#getGroupings()
     */
    public boolean removeGroupings(Grouping elementToRemove) {
        return this.groupings.remove(elementToRemove);
    }

    /**
     * <p/>
     * Returns the pmfm
     * </p>
     *
     * @return the pmfm
     */
    public Pmfm getPmfm() {
        return this.pmfm;
    }

    /**
     * @see GroupingLevel#getPmfm()
     */
    public void setPmfm(Pmfm pmfmIn) {
        this.pmfm = pmfmIn;
    }

    /**
     * <p/>
     * Returns the groupingClassification
     * </p>
     *
     * @return the groupingClassification
     */
    public GroupingClassification getGroupingClassification() {
        return this.groupingClassification;
    }

    /**
     * @see GroupingLevel#getGroupingClassification()
     */
    public void setGroupingClassification(
            GroupingClassification groupingClassificationIn) {
        this.groupingClassification = groupingClassificationIn;
    }

    /**
     * Kept apart from parentGroupingLevel: no setter or add/remove method here updates the other
     * one.
     */
    private java.util.Collection<GroupingLevel> groupingLevels = new java.util.HashSet<GroupingLevel>();

    /**
     * <p/>
     * Returns the groupingLevels
     * </p>
     *
     * @return the groupingLevels
     */
    public java.util.Collection<GroupingLevel> getGroupingLevels() {
        return this.groupingLevels;
    }

    /**
     * @see GroupingLevel#getGroupingLevels()
     */
    public void setGroupingLevels(
            java.util.Collection<GroupingLevel> groupingLevelsIn) {
        this.groupingLevels = groupingLevelsIn;
    }

    /**
     * @see GroupingLevel#getGroupingLevels()
     */
    public boolean addGroupingLevels(GroupingLevel elementToAdd) {
        return this.groupingLevels.add(elementToAdd);
    }

    /**
     * @see GroupingLevel#getGroupingLevels()
     */
    public boolean removeGroupingLevels(GroupingLevel elementToRemove) {
        return this.groupingLevels.remove(elementToRemove);
    }

    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GroupingLevel)) {
            return false;
        }
        final GroupingLevel that = (GroupingLevel) object;
        // Two levels are equal only when both ids are set and match, so two unsaved instances are
        // never equal unless they are the same object.
        if (this.id != null && that.getId() != null
                && this.id.equals(that.getId())) {
            return true;
        }
        return false;
    }

    /**
     * @see Object#hashCode()
     */
    public int hashCode() {
        int hashCode = 0;
        // Hashes the id alone so it agrees with equals; a null id hashes to 0, an id of 7 to 29 *
        // 0 + 7 = 7.
        hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());

        return hashCode;
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link GroupingLevel}.
         */
        public static GroupingLevel newInstance() {
            // GroupingLevel is abstract, so every factory method builds a GroupingLevelImpl; none
            // of them sets the id.
            return new GroupingLevelImpl();
        }

        public static GroupingLevel newInstance(
                java.lang.String label, java.lang.String name,
                GroupingClassification groupingClassification) {
            // Sets only label, name and classification; the other fields keep their defaults,
            // including the empty groupings and groupingLevels sets.
            final GroupingLevel entity = new GroupingLevelImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setGroupingClassification(groupingClassification);
            return entity;
        }

        public static GroupingLevel newInstance(
                java.lang.String label, java.lang.String name,
                java.lang.String description, java.sql.Timestamp updateDate,
                GroupingLevel parentGroupingLevel,
                java.util.Collection<Grouping> groupings,
                Pmfm pmfm, GroupingClassification groupingClassification,
                java.util.Collection<GroupingLevel> groupingLevels) {
            final GroupingLevel entity = new GroupingLevelImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setDescription(description);
            entity.setUpdateDate(updateDate);
            entity.setParentGroupingLevel(parentGroupingLevel);
            // The given collections are stored by reference and replace the default empty sets.
            entity.setGroupings(groupings);
            entity.setPmfm(pmfm);
            entity.setGroupingClassification(groupingClassification);
            entity.setGroupingLevels(groupingLevels);
            return entity;
        }

    }


    @Override
    public int compareTo(GroupingLevel o) {
        // When both instances have an id only ids are compared; otherwise label, name, description
        // and updateDate are compared in that order and the first non-zero result wins.
        int cmp = 0;
        if (getId() != null && o.getId() != null) {
            cmp = getId().compareTo(o.getId());
        } else {
            // A property that is null on either instance is skipped, so two levels with no id whose
            // set properties all match compare as 0.
            if (getLabel() != null && o.getLabel() != null) {
                cmp = cmp != 0 ? cmp : getLabel().compareTo(o.getLabel());
            }
            if (getName() != null && o.getName() != null) {
                cmp = cmp != 0 ? cmp : getName().compareTo(o.getName());
            }
            if (getDescription() != null && o.getDescription() != null) {
                cmp = cmp != 0 ? cmp : getDescription().compareTo(
                        o.getDescription());
            }
            if (getUpdateDate() != null && o.getUpdateDate() != null) {
                cmp = cmp != 0 ? cmp : getUpdateDate().compareTo(
                        o.getUpdateDate());
            }
        }
        return cmp;
    }
}
