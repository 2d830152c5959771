/*
 * Holds one referential flag keyed by a string code, with a name, an update timestamp and a linked
 * Status, as an abstract serializable bean built through the nested Factory. The code is the
 * identity: equals and hashCode use only it, and compareTo orders by it when both sides have one.
 * Name and update date only order flags that lack a code on either side.
 */
package fr.lorlerex.adagio.core.dao.referential;

@SuppressWarnings("serial")
public abstract class QualityFlag implements java.io.Serializable, Comparable<QualityFlag> {

	/**
	 * Kept fixed so that serialized instances stay readable while the class shape stays
	 * compatible; changing it breaks reading of earlier serialized forms.
	 */
	private static final long serialVersionUID = 6816060376432133352L;

	/**
	 * No Factory method sets the code, so it stays null until setCode is called, and while it is
	 * null equals matches the instance only to itself.
	 */
	private String code;

	private String name;

	private java.sql.Timestamp updateDate;

	private fr.lorlerex.adagio.core.dao.referential.Status status;

	public QualityFlag() {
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
		if (!(object instanceof fr.lorlerex.adagio.core.dao.referential.QualityFlag)) {
			return false;
		}
		fr.lorlerex.adagio.core.dao.referential.QualityFlag that = (fr.lorlerex.adagio.core.dao.referential.QualityFlag)object;
		// Codes are compared with String.equals, so the match is exact and case-sensitive; a null
		// code on either side makes distinct instances unequal.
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
		// Since hashCode starts at 0, the result is exactly the code's String hash, or 0 for a
		// null code, which keeps equal flags on equal hashes.
		hashCode = 29 * hashCode + (code == null ? 0 : code.hashCode()); 
		
		return hashCode;

	}

	/**
	 * Each method returns a QualityFlagImpl typed as this class; the two-argument and
	 * three-argument forms differ only in whether the update date is set.
	 */
	public static final class Factory {
		public static fr.lorlerex.adagio.core.dao.referential.QualityFlag newInstance() {
			return new fr.lorlerex.adagio.core.dao.referential.QualityFlagImpl();
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.QualityFlag newInstance(java.lang.String name, fr.lorlerex.adagio.core.dao.referential.Status status) {
			fr.lorlerex.adagio.core.dao.referential.QualityFlag entity = new fr.lorlerex.adagio.core.dao.referential.QualityFlagImpl();
			entity.setName(name);
			entity.setStatus(status);
			return entity;
		}

		/** <p>Constructor using fields</p> */
		public static fr.lorlerex.adagio.core.dao.referential.QualityFlag newInstance(java.lang.String name, java.sql.Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.Status status) {
			fr.lorlerex.adagio.core.dao.referential.QualityFlag entity = new fr.lorlerex.adagio.core.dao.referential.QualityFlagImpl();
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
	public int compareTo(QualityFlag o) {
		int cmp = 0;

		// With a code on both sides, only codes are compared.
		if (this.getCode() != null && o.getCode() != null) {
			// Codes "A" and "B" give a negative result even if the names would order the other
			// way.
			cmp = this.getCode().compareTo(o.getCode());
		} else {
		
			// Without both codes, name decides and update date breaks ties. A field that is null on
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
