/*
 * Holds one member of a Grouping as a serializable bean keyed by an Integer id. It records the
 * referenced object's id and code, free-text comments and the owning Grouping. equals and hashCode
 * use the id alone. compareTo uses the id when both sides have one, and otherwise objectId,
 * objectCode and comments in that order. The nested Factory builds GroupingItemImpl instances,
 * fills fields through the setters and never sets the id.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import java.io.Serializable;

public abstract class GroupingItem implements Serializable, Comparable<GroupingItem> {

	/** The serial version UID of this object for serializable interface. */
	private static final long serialVersionUID = 6151210822077954978L;

	/** Constructor of GroupingItem. */
	public GroupingItem() {
	}

	private Integer id;

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer idIn) {
		this.id = idIn;
	}

	private Integer objectId;

	public Integer getObjectId() {
		return this.objectId;
	}

	public void setObjectId(Integer objectIdIn) {
		this.objectId = objectIdIn;
	}

	private String objectCode;

	public String getObjectCode() {
		return this.objectCode;
	}

	public void setObjectCode(String objectCodeIn) {
		this.objectCode = objectCodeIn;
	}

	private String comments;

	public String getComments() {
		return this.comments;
	}

	public void setComments(String commentsIn) {
		this.comments = commentsIn;
	}

	/**
	 * Owning grouping; it plays no part in equals, hashCode or compareTo.
	 */
	private fr.lorlerex.adagio.core.dao.referential.grouping.Grouping grouping;

	public fr.lorlerex.adagio.core.dao.referential.grouping.Grouping getGrouping() {
		return this.grouping;
	}

	public void setGrouping(fr.lorlerex.adagio.core.dao.referential.grouping.Grouping groupingIn) {
		this.grouping = groupingIn;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if ( !(object instanceof GroupingItem) ) {
			return false;
		}
		final GroupingItem that = (GroupingItem) object;
		// An instance without an id is equal only to itself, since the reference check above is
		// the only other path to true.
		if (this.id != null && that.getId() != null && this.id.equals(that.getId())) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashCode = 0;
		// Reduces to id.hashCode(), or 0 for a null id, so equal items hash alike.
		hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());

		return hashCode;
	}

	public static final class Factory {

		/** Constructor of Factory. */
		public Factory() {
		}

		public static GroupingItem newInstance() {
			return new GroupingItemImpl();
		}

		/**
		 * Sets only the owning grouping; objectId, objectCode, comments and id stay null.
		 */
		public static GroupingItem newInstance(Grouping grouping) {
			final GroupingItem entity = new GroupingItemImpl();
			entity.setGrouping(grouping);
			return entity;
		}

		public static GroupingItem newInstance(Integer objectId, String objectCode, String comments, Grouping grouping) {
			final GroupingItem entity = new GroupingItemImpl();
			entity.setObjectId(objectId);
			entity.setObjectCode(objectCode);
			entity.setComments(comments);
			entity.setGrouping(grouping);
			return entity;
		}

	}

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(GroupingItem o) {
		// Example: both ids null, objectIds 5 and 5 tie, and objectCodes "X" and "Y" give a
		// negative result. A field missing on either side is skipped, and the grouping is never
		// compared.
		int cmp = 0;
		if (this.getId() != null && o.getId() != null) {
			cmp = this.getId().compareTo(o.getId());
		} else {
			if (this.getObjectId() != null && o.getObjectId() != null) {
				cmp = cmp != 0 ? cmp : this.getObjectId().compareTo(o.getObjectId());
			}
			if (this.getObjectCode() != null && o.getObjectCode() != null) {
				cmp = cmp != 0 ? cmp : this.getObjectCode().compareTo(o.getObjectCode());
			}
			if (this.getComments() != null && o.getComments() != null) {
				cmp = cmp != 0 ? cmp : this.getComments().compareTo(o.getComments());
			}
		}
		return cmp;
	}

}
