/*
 * Holds one vessel type with an integer id, a name, an update timestamp and a linked Status, as an
 * abstract serializable bean produced by the nested Factory. The id is the identity for equals and
 * hashCode, and compareTo orders by it when both sides have one. Name, then update date, order
 * records that lack an id on either side.
 */
package fr.lorlerex.adagio.core.dao.referential;

/**
 * <p>
 * Type of Vessel
 * </p>
 */
@SuppressWarnings("serial")
public abstract class VesselType implements java.io.Serializable, Comparable<VesselType> {

	/**
	 * Kept fixed so that serialized instances stay readable while the class shape stays
	 * compatible; changing it breaks reading of earlier serialized forms.
	 */
	private static final long serialVersionUID = 1990505156822130460L;

	/**
	 * Stays null after any Factory call until setId runs, and while null it makes equals match the
	 * instance only to itself.
	 */
	private java.lang.Integer id;

	private java.lang.String name;

	private java.sql.Timestamp updateDate;

	private fr.lorlerex.adagio.core.dao.referential.Status status;

	public VesselType() {
	}

	public java.lang.Integer getId() {
		return id;
	}

	public void setId(java.lang.Integer idIn) {
		this.id = idIn;
	}

	public java.lang.String getName() {
		return name;
	}

	public void setName(java.lang.String nameIn) {
		this.name = nameIn;
	}

	public java.sql.Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(java.sql.Timestamp updateDateIn) {
		this.updateDate = updateDateIn;
	}

	public fr.lorlerex.adagio.core.dao.referential.Status getStatus() {
		return this.status;
	}

	public void setStatus(fr.lorlerex.adagio.core.dao.referential.Status statusIn) {
		this.status = statusIn;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof fr.lorlerex.adagio.core.dao.referential.VesselType)) {
			return false;
		}
		fr.lorlerex.adagio.core.dao.referential.VesselType that = (fr.lorlerex.adagio.core.dao.referential.VesselType)object;
		// Requires a non-null id on both sides, so two unsaved instances with the same name and
		// status are not equal.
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
		// With the starting value 0, the hash equals the id's own hash, for example 5 for id 5, or
		// 0 when the id is null.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode()); 
		
		return hashCode;

	}

	/**
	 * Returns VesselTypeImpl instances typed as this class, setting only the given fields and
	 * never the id.
	 */
	public static final class Factory {
		public static fr.lorlerex.adagio.core.dao.referential.VesselType newInstance() {
			return new fr.lorlerex.adagio.core.dao.referential.VesselTypeImpl();
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.VesselType newInstance(java.lang.String name, fr.lorlerex.adagio.core.dao.referential.Status status) {
			fr.lorlerex.adagio.core.dao.referential.VesselType entity = new fr.lorlerex.adagio.core.dao.referential.VesselTypeImpl();
			entity.setName(name);
			entity.setStatus(status);
			return entity;
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.VesselType newInstance(java.lang.String name, java.sql.Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.Status status) {
			fr.lorlerex.adagio.core.dao.referential.VesselType entity = new fr.lorlerex.adagio.core.dao.referential.VesselTypeImpl();
			entity.setName(name);
			entity.setUpdateDate(updateDate);
			entity.setStatus(status);
			return entity;
		}

	}

	/**
	 * MAY BE OVERRIDDEN BY A SPECIFIC IMPLEMENTATION
	 */
	@Override
	public int compareTo(VesselType o) {
		int cmp = 0;

		// With an id on both sides, only ids are compared.
		if (this.getId() != null && o.getId() != null) {
			// Ids 1 and 9 give a negative result regardless of names or dates.
			cmp = this.getId().compareTo(o.getId());
		} else {
		
			// Without both ids, name decides and update date breaks ties. A field that is null on
			// either side is skipped.
			if (this.getName() != null && o.getName() != null) {
				cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
			}
		
			if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
				cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
			}
		
		}
		
		return cmp;
	}

}
