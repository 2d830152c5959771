/*
 * Composite identifier of a location association, pairing a parent location with a child location;
 * the DAO passes it to Hibernate to get, load and remove entities. Equality and hash code combine
 * the same two fields, so keys with equal parent and child act as one key in hash-based
 * collections.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Composite primary key of a {@link LocationAssociation}
 */
public class LocationAssociationPK 
	implements Serializable, Comparable<LocationAssociationPK> {

	private static final long serialVersionUID = 6358749952819942603L;
	
	/** Parent location */
	private LocationImpl parentLocation;

	/** Child location */
	private LocationImpl childLocation;
	
	/**
	 * Leaves both locations null until the setters fill them.
	 */
	public LocationAssociationPK() {
		super();
	}

	public LocationAssociationPK(LocationImpl parentLocation, LocationImpl childLocation) {
		super();
		this.parentLocation = parentLocation;
		this.childLocation = childLocation;
	}

	public LocationImpl getParentLocation() {
		return parentLocation;
	}

	public void setParentLocation(LocationImpl parentLocation) {
		this.parentLocation = parentLocation;
	}

	public LocationImpl getChildLocation() {
		return childLocation;
	}

	public void setChildLocation(LocationImpl childLocation) {
		this.childLocation = childLocation;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// The instanceof test also returns false for a null argument.
		if (!(object instanceof LocationAssociationPK)) {
			return false;
		}
		LocationAssociationPK that = (LocationAssociationPK) object;
		// Parent is compared first, then child, each through LocationImpl's own equals; two null
		// fields count as equal.
		return new EqualsBuilder()
			.append(this.getParentLocation(), that.getParentLocation())
			.append(this.getChildLocation(),  that.getChildLocation())
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal keys always give equal hash codes.
		return new HashCodeBuilder()
			.append(this.getParentLocation())
			.append(this.getChildLocation())
			.toHashCode();
	}

	@Override
	public int compareTo(LocationAssociationPK o) {
		int cmp = 0;
		return cmp;
	}
	
}
