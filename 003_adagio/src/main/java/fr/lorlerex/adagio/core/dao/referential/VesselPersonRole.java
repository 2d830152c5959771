/*
 * Holds one role record with an integer id, label, name, description and update timestamp, as an
 * abstract serializable bean created through the nested Factory. The id alone drives equals and
 * hashCode, and compareTo orders by it when both sides carry one. Unlike the other referential
 * beans, it has no linked Status and falls back on four fields rather than two.
 */
package fr.lorlerex.adagio.core.dao.referential;

/**
 * <p>
 * Person's role on a Vessel
 * </p>
 */
@SuppressWarnings("serial")
public abstract class VesselPersonRole implements java.io.Serializable, Comparable<VesselPersonRole> {

	/**
	 * Kept fixed so that serialized instances stay readable while the class shape stays
	 * compatible.
	 */
	private static final long serialVersionUID = -7688585073932073180L;

	/**
	 * No Factory method assigns it, so new roles have a null id, and until setId runs they are
	 * equal only to themselves.
	 */
	private java.lang.Integer id;

	private java.lang.String label;

	private java.lang.String name;

	private java.lang.String description;

	private java.sql.Timestamp updateDate;

	public VesselPersonRole() {
	}

	public java.lang.Integer getId() {
		return id;
	}

	public void setId(java.lang.Integer idIn) {
		this.id = idIn;
	}

	public java.lang.String getLabel() {
		return label;
	}

	public void setLabel(java.lang.String labelIn) {
		this.label = labelIn;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String nameIn) {
		this.name = nameIn;
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String descriptionIn) {
		this.description = descriptionIn;
	}

	public java.sql.Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.sql.Timestamp updateDateIn) {
		this.updateDate = updateDateIn;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof fr.lorlerex.adagio.core.dao.referential.VesselPersonRole)) {
			return false;
		}
		fr.lorlerex.adagio.core.dao.referential.VesselPersonRole that = (fr.lorlerex.adagio.core.dao.referential.VesselPersonRole)object;
		// Both ids must be present, so matching label, name and description alone never make two
		// distinct roles equal.
		if (this.id!=null && that.getId()!=null) {
			if(this.id.equals(that.getId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		// The starting 0 makes the multiply vanish, leaving the id's own hash: id 4 gives 4, and a
		// null id gives 0.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode()); 
		
		return hashCode;

	}

	/**
	 * Both field-taking forms set label and name. Only the four-argument form also fills
	 * description and update date. None sets the id.
	 */
	public static final class Factory {
		public static fr.lorlerex.adagio.core.dao.referential.VesselPersonRole newInstance() {
			return new fr.lorlerex.adagio.core.dao.referential.VesselPersonRoleImpl();
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.VesselPersonRole newInstance(java.lang.String label, java.lang.String name) {
			fr.lorlerex.adagio.core.dao.referential.VesselPersonRole entity = new fr.lorlerex.adagio.core.dao.referential.VesselPersonRoleImpl();
			entity.setLabel(label);
			entity.setName(name);
			return entity;
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.VesselPersonRole newInstance(java.lang.String label, java.lang.String name, java.lang.String description, java.sql.Timestamp updateDate) {
			fr.lorlerex.adagio.core.dao.referential.VesselPersonRole entity = new fr.lorlerex.adagio.core.dao.referential.VesselPersonRoleImpl();
			entity.setLabel(label);
			entity.setName(name);
			entity.setDescription(description);
			entity.setUpdateDate(updateDate);
			return entity;
		}

	}

	/**
	 * MAY BE OVERRIDDEN BY A SPECIFIC IMPLEMENTATION
	 */
	@Override
	public int compareTo(VesselPersonRole o) {
		int cmp = 0;

		// With an id on both sides, only ids are compared.
		if (this.getId() != null && o.getId() != null) {
			// Ids 8 and 8 give 0 even when labels differ, because the fallback fields are read
			// only when an id is missing.
			cmp = this.getId().compareTo(o.getId());
		} else {
		
			// Without both ids, label, name, description and update date are tried in turn, each only
			// while earlier ones tie. A field that is null on either side is skipped. Equal labels
			// with names "a" and "b" give a negative result.
			if (this.getLabel() != null && o.getLabel() != null) {
				cmp = (cmp != 0 ? cmp : this.getLabel().compareTo(o.getLabel()));
			}
		
			if (this.getName() != null && o.getName() != null) {
				cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
			}
		
			if (this.getDescription() != null && o.getDescription() != null) {
				cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
			}
		
			if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
				cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
			}
		
		}
		
		return cmp;
	}

}
