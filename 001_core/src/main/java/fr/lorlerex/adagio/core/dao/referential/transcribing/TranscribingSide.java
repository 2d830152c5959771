package fr.lorlerex.adagio.core.dao.referential.transcribing;

import java.io.Serializable;

/**
 * TranscribingSide 
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType
 */
public abstract class TranscribingSide
    implements Serializable, 
               Comparable<TranscribingSide>
{
    /** The serial version UID of this class. Needed for serialization. */
    private static final long serialVersionUID = -5737507901094543497L;

    // Persistent attributes

    private java.lang.Integer id;

    /**
     * The Name.
     */
    private java.lang.String name;

    /**
     * The Description.
     */
    private java.lang.String description;

    /**
     * The Comments.
     */
    private java.lang.String comments;

    /**
     * The Update Date.
     */
    private java.sql.Timestamp updateDate;

    /**
     * Returns the id
     *
     * @return java.lang.Integer
     */
    public java.lang.Integer getId() {
        return id;
    }

    /**
     * Sets the id
     *
     * @param idIn the value to set.
     */
    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    /**
     * Get the value of the Name property.
     *
     * @return java.lang.String value of the Name.
     */
    public java.lang.String getName() {
        return this.name;
    }

    /**
     * Set the value of Name to the specified argument.
     *
     * @param nameIn the new value.
     */
    public void setName(java.lang.String nameIn) {
        name = nameIn;
    }

    /**
     * Get the value of the Description property.
     *
     * @return java.lang.String value of the Description.
     */
    public java.lang.String getDescription() {
        return this.description;
    }

    /**
     * Set the value of Description to the specified argument.
     *
     * @param descriptionIn the new value.
     */
    public void setDescription(java.lang.String descriptionIn) {
        description = descriptionIn;
    }

    /**
     * Get the value of the Comments property.
     *
     * @return java.lang.String value of the Comments.
     */
    public java.lang.String getComments() {
        return this.comments;
    }

    /**
     * Set the value of Comments to the specified argument.
     *
     * @param commentsIn the new value.
     */
    public void setComments(java.lang.String commentsIn) {
        comments = commentsIn;
    }

    /**
     * Get the value of the Update Date property.
     *
     * @return java.sql.Timestamp value of the Update Date.
     */
    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Set the value of Update Date to the specified argument.
     *
     * @param updateDateIn the new value.
     */
    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        updateDate = updateDateIn;
    }

    /**
     * Equals method (override from <code>Object</code>, base on "special"
     * key : <code>id</code>
     *
     * @param object
     * @return boolean if equals
     */
    @Override
    public boolean equals(Object object) {

        // Equality rests on id alone. Two instances with a null id are equal only when they are
        // the same object, even if every other field matches.
        if (this == object) {
            return true;
        }
        if (!(object instanceof TranscribingSide)) {
            return false;
        }
        final TranscribingSide that = (TranscribingSide) object;
        if (this.id != null && that.getId() != null) {
            if (!this.id.equals(that.getId())) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Hash code based on the <code>id</code> only.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        // Only id feeds the hash, matching equals, and a null id hashes to 0. Setting the id after
        // the instance is in a hash-based collection leaves it in the wrong bucket.
        hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
        return hashCode;
    }

    /**
     * <p>
     * Static implementation of the factory pattern. 
     * </p>
     */
    public static final class Factory {
    	/**
    	 * Creates a new instance with no field set.
    	 */
        public static TranscribingSide newInstance() {
            // Every factory method returns a TranscribingSideImpl.
            return new TranscribingSideImpl();
        }

        /**
         * <p>
         * Initializes all required fields within the new instance.
         * </p>
         */
        public static TranscribingSide newInstance(
            java.lang.String name,
            java.sql.Timestamp updateDate) {
            // name and updateDate are the required fields; description and comments stay null.
            final TranscribingSide entity = new TranscribingSideImpl();
            entity.setName(name);
            entity.setUpdateDate(updateDate);
            return entity;
        }

        /**
         * <p>
         * Initializes all fields within the new instance.
         * </p>
         */
        public static TranscribingSide newInstance(
            java.lang.String name,
            java.lang.String description,
            java.lang.String comments,
            java.sql.Timestamp updateDate) {
            final TranscribingSide entity = new TranscribingSideImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setComments(comments);
            entity.setUpdateDate(updateDate);
            return entity;
        }
    }

	/* -- Comparable -- */

	@Override
	public int compareTo(TranscribingSide o) {
		// When either id is null, the fields are compared in the order name, description, comments,
		// updateDate, and the first nonzero result wins. A field that is null on either side is
		// skipped.
		int cmp = 0;
		// When both ids are set, only ids are compared.
		if (this.getId() != null && o.getId() != null) {
			cmp = this.getId().compareTo(o.getId());
		}
		else {
			// Name
			if (this.getName() != null && o.getName() != null) {
				cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
			}
			// Description
			if (this.getDescription() != null && o.getDescription() != null) {
				cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
			}
			// Comments
			if (this.getComments() != null && o.getComments() != null) {
				cmp = (cmp != 0 ? cmp : this.getComments().compareTo(o.getComments()));
			}
			// Update Date
			if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
				cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
			}			
		}
		// The result is 0 when an id and all of the fields are null on one side, whatever the other holds.
		return cmp;
	}
	
}
