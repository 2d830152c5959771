/*
 * Holds a location classification record, with name, description, comments and update date, as a
 * serializable bean keyed by an Integer id. equals and hashCode use the id alone, so two records
 * with the same id count as the same classification whatever their other fields hold. compareTo
 * orders by id when both sides have one, and otherwise by name, description, comments and update
 * date. The nested Factory builds LocationClassificationImpl instances and leaves the id unset.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

public abstract class LocationClassification implements java.io.Serializable, Comparable<LocationClassification> {

    private static final long serialVersionUID = -7591433994635112436L;

    public LocationClassification() {
    }

    /**
     * Identity key; it is null until assigned, and while it is null, equals matches only the same
     * instance.
     */
    private Integer id;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer idIn) {
        this.id = idIn;
    }

    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(String nameIn) {
        this.name = nameIn;
    }

    private String description;

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String descriptionIn) {
        this.description = descriptionIn;
    }

    private String comments;

    public String getComments() {
        return this.comments;
    }

    public void setComments(String commentsIn) {
        this.comments = commentsIn;
    }

    private java.sql.Timestamp updateDate;

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    /**
     * Compares ids only; because the check is instanceof, an instance of any subclass with the
     * same id also counts as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocationClassification)) {
            return false;
        }
        final LocationClassification that = (LocationClassification) object;
        if (this.id != null && that.getId() != null && this.id.equals(that.getId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        // Equals id.hashCode(): id 12 gives 29 * 0 + 12 = 12, and a null id gives 0, so equal
        // records share a hash.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());

        return hashCode;
    }

    public static final class Factory {

        /**
         * Returns an empty LocationClassificationImpl with every field null.
         */
        public static LocationClassification newInstance() {
            return new LocationClassificationImpl();
        }

        /**
         * Sets only name and updateDate; description, comments and id stay null.
         */
        public static LocationClassification newInstance(String name, java.sql.Timestamp updateDate) {
            final LocationClassification entity = new LocationClassificationImpl();
            entity.setName(name);
            entity.setUpdateDate(updateDate);
            return entity;
        }

        /**
         * Constructs new instances of {@link LocationClassification}.
         * 
         * @param description
         *            the description of this location classification.
         * @param updateDate
         *            the update date of this location classification.
         * @param name
         *            the name of this location classification.
         * @param comments
         *            the comments of this location classification.
         * @return the new entity instance
         */
        public static LocationClassification newInstance(String name, String description, String comments, java.sql.Timestamp updateDate) {
            final LocationClassification entity = new LocationClassificationImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setComments(comments);
            entity.setUpdateDate(updateDate);
            return entity;
        }

    }

    @Override
    public int compareTo(LocationClassification o) {
        // Example: ids null and 4, names "Coast" and "Coast" tie, and a description that is null
        // on one side is skipped. Comments "a" and "b" then give a negative result, so updateDate
        // is not reached. When no comparable field differs, the result is 0.
        int cmp = 0;
        // When both have an id, ids alone decide.
        if (this.getId() != null && o.getId() != null) {
            cmp = this.getId().compareTo(o.getId());
        } else {
            if (this.getName() != null && o.getName() != null) {
                cmp = cmp != 0 ? cmp : this.getName().compareTo(o.getName());
            }
            if (this.getDescription() != null && o.getDescription() != null) {
                cmp = cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription());
            }
            if (this.getComments() != null && o.getComments() != null) {
                cmp = cmp != 0 ? cmp : this.getComments().compareTo(o.getComments());
            }
            if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
                cmp = cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate());
            }
        }
        return cmp;
    }

}
