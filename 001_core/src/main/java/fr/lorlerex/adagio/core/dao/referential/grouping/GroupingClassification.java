/*
 * Holds a grouping classification record as a serializable bean whose identity rests on its
 * Integer id. The record carries a label, name, description, mandatory flag, comments, update
 * date, an object reference query and an ObjectType. equals and hashCode look only at the id.
 * compareTo orders by id when both sides have one, and otherwise walks the other fields in a fixed
 * order. The nested Factory builds GroupingClassificationImpl instances and fills them through the
 * setters, leaving the id unset.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.referential.ObjectType;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class GroupingClassification implements Serializable, Comparable<GroupingClassification> {

	/** The serial version UID of this object for serializable interface. */
	private static final long serialVersionUID = 8645564444836256070L;

	/** Constructor of GroupingClassification. */
	public GroupingClassification() {
	}

	/**
	 * Identity of the record; while it is null, equals matches only the same instance and hashCode
	 * is 0.
	 */
	private Integer id;

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer idIn) {
		this.id = idIn;
	}

	private String label;

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String labelIn) {
		this.label = labelIn;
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

	/**
	 * Starts as false, so an instance from the no-argument factory reads false, but the setter
	 * accepts null, and compareTo then skips this field.
	 */
	private Boolean isMandatory = false;

	public Boolean isIsMandatory() {
		return this.isMandatory;
	}

	public void setIsMandatory(Boolean isMandatoryIn) {
		this.isMandatory = isMandatoryIn;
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

	private String objectReferenceQuery;

	public String getObjectReferenceQuery() {
		return this.objectReferenceQuery;
	}

	public void setObjectReferenceQuery(String objectReferenceQueryIn) {
		this.objectReferenceQuery = objectReferenceQueryIn;
	}

	/**
	 * Object type reference; it takes no part in equals, hashCode or compareTo.
	 */
	private ObjectType objectType;

	public ObjectType getObjectType() {
		return this.objectType;
	}

	public void setObjectType(ObjectType objectTypeIn) {
		this.objectType = objectTypeIn;
	}

	/**
	 * True when both references are the same object, or when both ids are non-null and equal; no
	 * other field is looked at, so two instances without ids are never equal to each other.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if ( !(object instanceof GroupingClassification) ) {
			return false;
		}
		final GroupingClassification that = (GroupingClassification) object;
		if (this.id != null && that.getId() != null && this.id.equals(that.getId())) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		// With a single field the seed 0 drops out: id 7 gives 29 * 0 + 7 = 7, and a null id gives
		// 0, which keeps hashCode in line with equals because equal objects share one id.
		hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());

		return hashCode;
	}

	public static final class Factory {

		/** Constructor of Factory. */
		public Factory() {
		}

		public static GroupingClassification newInstance() {
			return new GroupingClassificationImpl();
		}

		/**
		 * Fills the five fields of this overload; description, comments, objectReferenceQuery and
		 * id stay null.
		 */
		public static GroupingClassification newInstance(String label, String name, Boolean isMandatory, Timestamp updateDate, ObjectType objectType) {
			final GroupingClassification entity = new GroupingClassificationImpl();
			entity.setLabel(label);
			entity.setName(name);
			entity.setIsMandatory(isMandatory);
			entity.setUpdateDate(updateDate);
			entity.setObjectType(objectType);
			return entity;
		}

		/**
		 * Fills every field except id, which stays null, so the result is equal only to itself
		 * until an id is set.
		 */
		public static GroupingClassification newInstance(String label, String name, String description, Boolean isMandatory, String comments, Timestamp updateDate, String objectReferenceQuery, ObjectType objectType) {
			final GroupingClassification entity = new GroupingClassificationImpl();
			entity.setLabel(label);
			entity.setName(name);
			entity.setDescription(description);
			entity.setIsMandatory(isMandatory);
			entity.setComments(comments);
			entity.setUpdateDate(updateDate);
			entity.setObjectReferenceQuery(objectReferenceQuery);
			entity.setObjectType(objectType);
			return entity;
		}

	}

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(GroupingClassification o) {
		// When either id is null, the fields are tried one by one. A field counts only if both
		// sides have it, and the first non-zero result wins. Example: ids 3 and null with labels
		// "A" and "B" give a negative result, and the later fields are not consulted. If every
		// shared field is equal or missing, the result is 0.
		int cmp = 0;
		// When both sides have an id, ids alone decide.
		if (this.getId() != null && o.getId() != null) {
			cmp = this.getId().compareTo(o.getId());
		} else {
			if (this.getLabel() != null && o.getLabel() != null) {
				cmp = cmp != 0 ? cmp : this.getLabel().compareTo(o.getLabel());
			}
			if (this.getName() != null && o.getName() != null) {
				cmp = cmp != 0 ? cmp : this.getName().compareTo(o.getName());
			}
			if (this.getDescription() != null && o.getDescription() != null) {
				cmp = cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription());
			}
			// Boolean ordering puts false before true.
			if (this.isIsMandatory() != null && o.isIsMandatory() != null) {
				cmp = cmp != 0 ? cmp : this.isIsMandatory().compareTo(o.isIsMandatory());
			}
			if (this.getComments() != null && o.getComments() != null) {
				cmp = cmp != 0 ? cmp : this.getComments().compareTo(o.getComments());
			}
			if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
				cmp = cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate());
			}
			// objectReferenceQuery is the last key; objectType takes no part in the ordering.
			if (this.getObjectReferenceQuery() != null && o.getObjectReferenceQuery() != null) {
				cmp = cmp != 0 ? cmp : this.getObjectReferenceQuery().compareTo(o.getObjectReferenceQuery());
			}
		}
		return cmp;
	}

}
