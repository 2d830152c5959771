package fr.lorlerex.adagio.core.dao.technical.configuration;

/**
 * <p>
 * A software property class
 * </p>
 * 
 */
public abstract class SoftwareProperty
    implements java.io.Serializable, Comparable<SoftwareProperty> {

    /**
     * Stream identifier for serialized instances. Changing it makes earlier serialized forms
     * unreadable.
     */
    private static final long serialVersionUID = -7040616796156252331L;

    /**
     * @see java.lang.Object#Object()
     */
    public SoftwareProperty() {
        super();
    }

    /**
     * <p>
     * The unique id
     * </p>
     */
    private java.lang.Integer id;

    /**
     * <p>
     * label
     * </p>
     */
    private java.lang.String label;

    /**
     * <p>
     * name
     * </p>
     */
    private java.lang.String name;

    /**
     * <p>
     * creationDate
     * </p>
     */
    private java.util.Date creationDate;

    /**
     * <p>
     * updateDate
     * </p>
     */
    private java.sql.Timestamp updateDate;

    /**
     * <p>
     * remoteId
     * </p>
     */
    private java.lang.Integer remoteId;

    /**
     * <p>
     * status
     * </p>
     */
    private fr.lorlerex.adagio.core.dao.referential.Status status;

    /**
     * <p>
     * The unique id
     * </p>
     */
    public java.lang.Integer getId() {
        return this.id;
    }

    /**
     * <p>
     * The unique id
     * </p>
     */
    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    /**
     * <p>
     * label
     * </p>
     */
    public java.lang.String getLabel() {
        return this.label;
    }

    /**
     * <p>
     * label
     * </p>
     */
    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    /**
     * <p>
     * name
     * </p>
     */
    public java.lang.String getName() {
        return this.name;
    }

    /**
     * <p>
     * name
     * </p>
     */
    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
    }

    /**
     * <p>
     * creationDate
     * </p>
     */
    public java.util.Date getCreationDate() {
        return this.creationDate;
    }

    /**
     * <p>
     * creationDate
     * </p>
     */
    public void setCreationDate(java.util.Date creationDateIn) {
        this.creationDate = creationDateIn;
    }

    /**
     * <p>
     * updateDate
     * </p>
     */
    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    /**
     * <p>
     * updateDate
     * </p>
     */
    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    /**
     * <p>
     * remoteId
     * </p>
     */
    public java.lang.Integer getRemoteId() {
        return this.remoteId;
    }

    /**
     * <p>
     * remoteId
     * </p>
     */
    public void setRemoteId(java.lang.Integer remoteIdIn) {
        this.remoteId = remoteIdIn;
    }

    /**
     * <p>
     * status
     * </p>
     */
    public fr.lorlerex.adagio.core.dao.referential.Status getStatus() {
        return this.status;
    }

    /**
     * <p>
     * status
     * </p>
     */
    public void setStatus(fr.lorlerex.adagio.core.dao.referential.Status statusIn) {
        this.status = statusIn;
    }

    /**
     * <p>
     * The software owning this property
     * </p>
     */
    private fr.lorlerex.adagio.core.dao.technical.configuration.Software software;

    /**
     * <p>
     * The software owning this property
     * </p>
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software getSoftware() {
        return this.software;
    }

    /**
     * <p>
     * The software owning this property
     * </p>
     */
    public void setSoftware(fr.lorlerex.adagio.core.dao.technical.configuration.Software softwareIn) {
        this.software = softwareIn;
    }

    /**
     * @see java.lang.Object#equals(Object object)
     */
    @Override
    public boolean equals(Object object) {
        // Equality depends on the id alone. The owning software and every other field are ignored,
        // so two properties with null ids are never equal unless they are the same object.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SoftwareProperty)) {
            return false;
        }
        final SoftwareProperty that = (SoftwareProperty)object;
        if (this.id != null && that.getId() != null
            && this.id.equals(that.getId())) {

            return true;
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        // The hash is the id's own hash. For example, id 12 gives 29 * 0 + 12 = 12, and a null id
        // gives 0. Setting the id later changes the hash.
        hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());

        return hashCode;
    }

    /**
     * The SoftwareProperty factory
     */
    public static final class Factory {

        /**
         * Construct an instance of {@link fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty}
         */
        public static fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty newInstance() {
            // Both factory methods and this one build SoftwarePropertyImpl.
            return new fr.lorlerex.adagio.core.dao.technical.configuration.SoftwarePropertyImpl();
        }

        /**
         * Construct an instance of {@link fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty}
         *
         * @param label
         * @param name
         * @param creationDate
         * @param status
         * @param software
         */
        public static fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty newInstance(
            java.lang.String label,
            java.lang.String name,
            java.util.Date creationDate,
            fr.lorlerex.adagio.core.dao.referential.Status status,
            fr.lorlerex.adagio.core.dao.technical.configuration.Software software) {
            // Leaves id, updateDate and remoteId unset. The owning software is stored as given and
            // is not checked.
            fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty entity = new fr.lorlerex.adagio.core.dao.technical.configuration.SoftwarePropertyImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setCreationDate(creationDate);
            entity.setStatus(status);
            entity.setSoftware(software);
            return entity;
        }

        /**
         * Construct an instance of {@link fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty}
         */
        public static fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty newInstance(
            java.lang.String label,
            java.lang.String name,
            java.util.Date creationDate,
            java.sql.Timestamp updateDate,
            java.lang.Integer remoteId,
            fr.lorlerex.adagio.core.dao.referential.Status status,
            fr.lorlerex.adagio.core.dao.technical.configuration.Software software) {
            final fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty entity = new fr.lorlerex.adagio.core.dao.technical.configuration.SoftwarePropertyImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setCreationDate(creationDate);
            entity.setUpdateDate(updateDate);
            entity.setRemoteId(remoteId);
            entity.setStatus(status);
            entity.setSoftware(software);
            return entity;
        }

    }

    @Override
    public int compareTo(SoftwareProperty o) {
        // With both ids set, ordering is by id alone.
        int cmp = 0;

        if (this.getId() != null && o.getId() != null)
            cmp = this.getId().compareTo(o.getId());
        else {
            // Without both ids, fields are compared in declared order and the first nonzero result
            // decides. Fields null on either side are skipped.
            if (this.getLabel() != null && o.getLabel() != null)
                cmp = (cmp != 0) ? cmp : this.getLabel().compareTo(o.getLabel());
            if (this.getName() != null && o.getName() != null)
                cmp = (cmp != 0) ? cmp : this.getName().compareTo(o.getName());
            if (this.getCreationDate() != null && o.getCreationDate() != null)
                cmp = (cmp != 0) ? cmp : this.getCreationDate().compareTo(
                    o.getCreationDate());
            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
                cmp = (cmp != 0) ? cmp : this.getUpdateDate().compareTo(
                    o.getUpdateDate());
            if (this.getRemoteId() != null && o.getRemoteId() != null)
                cmp = (cmp != 0) ? cmp : this.getRemoteId().compareTo(
                    o.getRemoteId());
            if (this.getStatus() != null && o.getStatus() != null)
                cmp = (cmp != 0) ? cmp : this.getStatus().compareTo(
                    o.getStatus());
            // The owning software is the last tiebreaker. Its compareTo orders by its own id when
            // that id is set.
            if (this.getSoftware() != null && o.getSoftware() != null)
                cmp = (cmp != 0) ? cmp : this.getSoftware().compareTo(
                    o.getSoftware());
        }

        return cmp;
    }

}
