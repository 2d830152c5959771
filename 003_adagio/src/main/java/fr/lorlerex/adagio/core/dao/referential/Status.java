/*
 * Holds one status keyed by a string code, with a name and an update timestamp, as an abstract
 * serializable bean built by the nested Factory. The code is the identity for equals and hashCode,
 * and compareTo orders by it when both sides have one. Name and update date only order statuses
 * that lack a code.
 */
package fr.lorlerex.adagio.core.dao.referential;

@SuppressWarnings("serial")
public abstract class Status implements java.io.Serializable, Comparable<Status> {

	/**
	 * Kept fixed so that serialized instances stay readable while the class shape stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1108748994893207779L;

	/**
	 * Not set by either Factory method, so it stays null until setCode runs; while it is null,
	 * equals matches the instance only to itself.
	 */
	private String code;

	private String name;

	private java.sql.Timestamp updateDate;

	public Status() {
	}

	public String getCode() {
		return code;
	}

	public void setCode(String codeIn) {
		this.code = codeIn;
	}

	public String getName() {
		return name;
	}

	public void setName(String nameIn) {
		this.name = nameIn;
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
		if (!(object instanceof fr.lorlerex.adagio.core.dao.referential.Status)) {
			return false;
		}
		fr.lorlerex.adagio.core.dao.referential.Status that = (fr.lorlerex.adagio.core.dao.referential.Status)object;
		// An exact, case-sensitive String match is required, and a null code on either side gives
		// false for distinct instances.
		if (this.code!=null && that.getCode()!=null) {
			if(this.code.equals(that.getCode())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		// Reduces to the code's String hash, or 0 for a null code, so statuses that are equal by
		// code always hash alike.
		hashCode = 29 * hashCode + (code == null ? 0 : code.hashCode()); 
		
		return hashCode;

	}

	/**
	 * Returns StatusImpl instances typed as this class; the two forms differ only in whether the
	 * update date is filled.
	 */
	public static final class Factory {
		public static fr.lorlerex.adagio.core.dao.referential.Status newInstance() {
			return new fr.lorlerex.adagio.core.dao.referential.StatusImpl();
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.Status newInstance(java.lang.String name) {
			fr.lorlerex.adagio.core.dao.referential.Status entity = new fr.lorlerex.adagio.core.dao.referential.StatusImpl();
			entity.setName(name);
			return entity;
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.Status newInstance(java.lang.String name, java.sql.Timestamp updateDate) {
			fr.lorlerex.adagio.core.dao.referential.Status entity = new fr.lorlerex.adagio.core.dao.referential.StatusImpl();
			entity.setName(name);
			entity.setUpdateDate(updateDate);
			return entity;
		}

	}

	/**
	 * MAY BE OVERRIDDEN BY A SPECIFIC IMPLEMENTATION
	 */
	@Override
	public int compareTo(Status o) {
		int cmp = 0;

		// With a code on both sides, only codes are compared.
		// Otherwise name, then update date, decide, skipping fields that are null on either side.
		if (this.getCode() != null && o.getCode() != null) {
			// Codes "A" and "B" give a negative result; names and dates are then ignored.
			cmp = this.getCode().compareTo(o.getCode());
		} else {
		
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
