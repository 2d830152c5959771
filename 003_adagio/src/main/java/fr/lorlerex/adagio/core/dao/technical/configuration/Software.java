package fr.lorlerex.adagio.core.dao.technical.configuration;

/**
 * <p>
 * A software class
 * </p>
 * 
 *
 */
public abstract class Software
    implements java.io.Serializable, Comparable<Software> {

    /**
     * Same stream identifier as SoftwareImpl. Changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -1215851496828073353L;

    /**
     * @see java.lang.Object#Object()
     */
    public Software() {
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
     * @see java.lang.Object#equals(Object object)
     */
    @Override
    public boolean equals(Object object) {
        // Identity rests on the id alone. Two instances are equal only when both ids are set and
        // equal. An instance with a null id therefore equals only itself, even when every other
        // field matches.
        if (this == object) {
            return true;
        }
        if (!(object instanceof Software)) {
            return false;
        }
        final Software that = (Software)object;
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
        // Reduces to the id's hash: id 7 gives 29 * 0 + 7 = 7, and a null id gives 0. The value
        // changes once an id is set, so an instance must not stay in a hash-based collection
        // across that change.
        hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());

        return hashCode;
    }

    /**
     * The Software factory
     */
    public static final class Factory {

        /**
         * Construct an instance of {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software}
         */
        public static fr.lorlerex.adagio.core.dao.technical.configuration.Software newInstance() {
            // Factories always build SoftwareImpl, the concrete class the DAO queries and loads.
            return new fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl();
        }

        /**
         * Construct an instance of {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software}
         * 
         * @param label
         * @param name
         * @param creationDate
         * @param status
         */
        public static fr.lorlerex.adagio.core.dao.technical.configuration.Software newInstance(
            java.lang.String label,
            java.lang.String name,
            java.util.Date creationDate,
            fr.lorlerex.adagio.core.dao.referential.Status status) {
            // Leaves id, updateDate and remoteId unset.
            fr.lorlerex.adagio.core.dao.technical.configuration.Software entity = new fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setCreationDate(creationDate);
            entity.setStatus(status);
            return entity;
        }

        /**
         * Construct an instance of {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software}
         */
        public static fr.lorlerex.adagio.core.dao.technical.configuration.Software newInstance(
            java.lang.String label,
            java.lang.String name,
            java.util.Date creationDate,
            java.sql.Timestamp updateDate,
            java.lang.Integer remoteId,
            fr.lorlerex.adagio.core.dao.referential.Status status) {
            final fr.lorlerex.adagio.core.dao.technical.configuration.Software entity = new fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setCreationDate(creationDate);
            entity.setUpdateDate(updateDate);
            entity.setRemoteId(remoteId);
            entity.setStatus(status);
            return entity;
        }

    }

    @Override
    public int compareTo(Software o) {
        // When both ids are set, ordering uses the id alone.
        int cmp = 0;

        if (this.getId() != null && o.getId() != null)
            cmp = this.getId().compareTo(o.getId());
        else {
            // Without both ids, fields are compared in declared order and the first nonzero result
            // wins. A field that is null on either side is skipped.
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
        }

        return cmp;
    }

}
