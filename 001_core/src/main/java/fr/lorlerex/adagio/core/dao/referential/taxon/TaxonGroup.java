/*
 * Holds one taxon group as a serializable value: scalar fields, links to a parent, type, status
 * and validity status, and three collections of children, information entries and historical
 * records. The nested Factory builds a TaxonGroupImpl and fills it through the setters. Identity
 * rests on the integer id alone, because equals, hashCode and the first branch of compareTo all
 * read it. Without an id, equals matches only the same object and compareTo falls back to the
 * scalar fields. The collection getters hand out the live sets, so the add and remove helpers and
 * outside callers change the same state.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import fr.lorlerex.adagio.core.dao.referential.OriginItemType;
import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.referential.ValidityStatus;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

/**
 * Abstract, so every instance is a subclass; the Factory below creates TaxonGroupImpl.
 */
public abstract class TaxonGroup 
	implements Serializable, Comparable<TaxonGroup> {

	public TaxonGroup() {
		super();
	}

    /**
     * Kept fixed so serialized groups can still be read back; changing it makes earlier serialized
     * forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8545358162349439616L;

    /**
     * Null until assigned; equals, hashCode and compareTo each behave differently depending on
     * whether it is set, so assign it before putting the group into any hash set.
     */
    private Integer id;

    public Integer getId() {
        return this.id;
    }

    public void setId(final Integer idIn) {
        this.id = idIn;
    }

    private String label;

    public String getLabel() {
        return this.label;
    }

    public void setLabel(final String labelIn) {
        this.label = labelIn;
    }

    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(final String nameIn) {
        this.name = nameIn;
    }

    private String comments;

    public String getComments() {
        return this.comments;
    }

    public void setComments(final String commentsIn) {
        this.comments = commentsIn;
    }

    /**
     * Boxed, so it can be null; compareTo skips it then, and otherwise orders false before true.
     */
    private Boolean isChildGroupExclusive;

    public Boolean isIsChildGroupExclusive() {
        return this.isChildGroupExclusive;
    }

    public void setIsChildGroupExclusive(final Boolean isChildGroupExclusiveIn) {
        this.isChildGroupExclusive = isChildGroupExclusiveIn;
    }

    private Boolean isUpdatable;

    public Boolean isIsUpdatable() {
        return this.isUpdatable;
    }

    public void setIsUpdatable(final Boolean isUpdatableIn) {
        this.isUpdatable = isUpdatableIn;
    }

    private Date creationDate;

    public Date getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(final Date creationDateIn) {
        this.creationDate = creationDateIn;
    }

    private Timestamp updateDate;

    public Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(final Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    private OriginItemType originItemType;

    public OriginItemType getOriginItemType() {
        return this.originItemType;
    }
 
    public void setOriginItemType(final OriginItemType originItemTypeIn) {
        this.originItemType = originItemTypeIn;
    }

    /**
     * Setting this changes only this reference and leaves the parent's child set untouched, so
     * callers keep both sides in step.
     */
    private TaxonGroup parentTaxonGroup;

    public TaxonGroup getParentTaxonGroup() {
        return this.parentTaxonGroup;
    }
 
    public void setParentTaxonGroup(final TaxonGroup parentTaxonGroupIn) {
        this.parentTaxonGroup = parentTaxonGroupIn;
    }

    /**
     * Starts as an empty HashSet, so membership follows equals and hashCode. Children with the
     * same id count once, and children without an id stay distinct unless they are the same
     * object.
     */
    private Collection<TaxonGroup> childTaxonGroups = new HashSet<TaxonGroup>();

    /**
     * Returns the live collection, so changes made through it alter this group directly.
     */
    public Collection<TaxonGroup> getChildTaxonGroups() {
        return this.childTaxonGroups;
    }
 
    /**
     * Stores the given collection as is; passing null replaces the set with null, after which the
     * add and remove helpers throw NullPointerException.
     */
    public void setChildTaxonGroups(final Collection<TaxonGroup> childTaxonGroupsIn) {
        this.childTaxonGroups = childTaxonGroupsIn;
    }

	/**
	 * Returns whether the collection changed. With the default set, adding a second instance with
	 * the same id, say 7, returns false and keeps the first.
	 */
	public boolean addChildTaxonGroups(TaxonGroup elementToAdd) {
		return this.childTaxonGroups.add(elementToAdd);
	}
    
	/**
	 * Matches by equals, so a child without an id is removed only when that very instance is
	 * passed.
	 */
	public boolean removeChildTaxonGroups(TaxonGroup elementToRemove) {
		return this.childTaxonGroups.remove(elementToRemove);
	}

    /**
     * Information entries use identity equality, so two entries with identical key and content are
     * both kept here.
     */
    private Collection<TaxonGroupInformation> taxonGroupInformations = new HashSet<TaxonGroupInformation>();

    public Collection<TaxonGroupInformation> getTaxonGroupInformations() {
        return this.taxonGroupInformations;
    }
 
    public void setTaxonGroupInformations(final Collection<TaxonGroupInformation> taxonGroupInformationsIn) {
        this.taxonGroupInformations = taxonGroupInformationsIn;
    }

	public boolean addTaxonGroupInformations(TaxonGroupInformation elementToAdd) {
		return this.taxonGroupInformations.add(elementToAdd);
	}
    
	public boolean removeTaxonGroupInformations(TaxonGroupInformation elementToRemove) {
		return this.taxonGroupInformations.remove(elementToRemove);
	}

    private TaxonGroupType taxonGroupType;

    public TaxonGroupType getTaxonGroupType() {
        return this.taxonGroupType;
    }
 
    public void setTaxonGroupType(final TaxonGroupType taxonGroupTypeIn) {
        this.taxonGroupType = taxonGroupTypeIn;
    }

    /**
     * Historical records compare by id, so here, as for children, the record id decides
     * duplicates.
     */
    private Collection<TaxonGroupHistoricalRecord> taxonGroupHistoricalRecords = new HashSet<TaxonGroupHistoricalRecord>();

    public Collection<TaxonGroupHistoricalRecord> getTaxonGroupHistoricalRecords() {
        return this.taxonGroupHistoricalRecords;
    }
 
    public void setTaxonGroupHistoricalRecords(final Collection<TaxonGroupHistoricalRecord> taxonGroupHistoricalRecordsIn) {
        this.taxonGroupHistoricalRecords = taxonGroupHistoricalRecordsIn;
    }

	public boolean addTaxonGroupHistoricalRecords(TaxonGroupHistoricalRecord elementToAdd) {
		return this.taxonGroupHistoricalRecords.add(elementToAdd);
	}
    
	public boolean removeTaxonGroupHistoricalRecords(TaxonGroupHistoricalRecord elementToRemove) {
		return this.taxonGroupHistoricalRecords.remove(elementToRemove);
	}

    private Status status;

    public Status getStatus() {
        return this.status;
    }
 
    public void setStatus(final Status statusIn) {
        this.status = statusIn;
    }

    private ValidityStatus validityStatus;

    public ValidityStatus getValidityStatus() {
        return this.validityStatus;
    }
 
    public void setValidityStatus(final ValidityStatus validityStatusIn) {
        this.validityStatus = validityStatusIn;
    }

	/**
	 * Groups with ids 4 and 4 are equal even when every other field differs. If either id is null,
	 * only the same instance matches, and any TaxonGroup subclass can match.
	 */
	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof TaxonGroup)) {
			return false;
		}
		TaxonGroup that = (TaxonGroup) object;
		

		if ((this.getId() != null) && (that.getId() != null)) {
	       return (this.getId().equals(that.getId()));
		}

		return false;
	}


	@Override
	public int hashCode() {
		int hashCode = 0;
		
		// With the seed 0 the result is just the id's hash: id 5 gives 29 * 0 + 5 = 5 and a null
		// id gives 0, so equal groups always share a hash. A group whose id changes while it sits
		// in a hash set stays under its old hash.
		hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());


		return hashCode;
	}

    /**
     * Each method returns a fresh TaxonGroupImpl filled only through the public setters; none of
     * them sets the id.
     */
    public static final class Factory {

        /**
         * No setter is called; of this class's fields, only the three collections get a value from
         * their initializers, as empty sets.
         */
        public static TaxonGroup newInstance() {
            return new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupImpl();
        }

        /**
         * Sets the eight given values; label, comments, origin and parent are not set, and the
         * collections keep their empty defaults.
         */
        public static TaxonGroup newInstance(String name, Boolean isChildGroupExclusive,
        		Boolean isUpdatable, Date creationDate, Timestamp updateDate, TaxonGroupType taxonGroupType,
        		Status status, ValidityStatus validityStatus) {
            final TaxonGroup entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupImpl();
            entity.setName(name);
            entity.setIsChildGroupExclusive(isChildGroupExclusive);
            entity.setIsUpdatable(isUpdatable);
            entity.setCreationDate(creationDate);
            entity.setUpdateDate(updateDate);
            entity.setTaxonGroupType(taxonGroupType);
            entity.setStatus(status);
            entity.setValidityStatus(validityStatus);
            return entity;

        }

        /**
         * The three collections are stored by reference in place of the empty defaults, so a null
         * argument leaves that collection null.
         */
        public static TaxonGroup newInstance(String label, String name, String comments, Boolean isChildGroupExclusive, Boolean isUpdatable, Date creationDate, Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.OriginItemType originItemType, TaxonGroup parentTaxonGroup, Collection<TaxonGroup> childTaxonGroups, Collection<TaxonGroupInformation> taxonGroupInformations, TaxonGroupType taxonGroupType, Collection<TaxonGroupHistoricalRecord> taxonGroupHistoricalRecords, Status status, ValidityStatus validityStatus) {
            final TaxonGroup entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupImpl();
		        entity.setLabel(label);
                entity.setName(name);
                entity.setComments(comments);
                entity.setIsChildGroupExclusive(isChildGroupExclusive);
                entity.setIsUpdatable(isUpdatable);
                entity.setCreationDate(creationDate);
                entity.setUpdateDate(updateDate);
                entity.setOriginItemType(originItemType);
                entity.setParentTaxonGroup(parentTaxonGroup);
                entity.setChildTaxonGroups(childTaxonGroups);
                entity.setTaxonGroupInformations(taxonGroupInformations);
                entity.setTaxonGroupType(taxonGroupType);
                entity.setTaxonGroupHistoricalRecords(taxonGroupHistoricalRecords);
                entity.setStatus(status);
                entity.setValidityStatus(validityStatus);
            return entity;

        }
    }

	/**
	 * When both groups have an id, only ids decide the order. Otherwise label, name, comments,
	 * the two flags and the two dates are tried in that order. Each is used only when set on
	 * both groups and while earlier fields tie. With none of those fields set, the result is 0.
	 */
	@Override
	public int compareTo(TaxonGroup o) {
		int cmp = 0;
		// Integer.compareTo yields -1, 0 or 1: ids 3 and 8 give -1 whatever the labels say.
		if (this.getId() != null && o.getId() != null) {
			 cmp = this.getId().compareTo(o.getId());
		} else {
		if (this.getLabel() != null && o.getLabel() != null) {
			 // cmp is still 0 here, so the label result is taken directly. Each later step keeps a
			 // nonzero cmp and only fills in a 0, so equal labels with names a and b give -1 from
			 // the name.
			 cmp = cmp != 0 ? cmp : this.getLabel().compareTo(o.getLabel());
		}
		if (this.getName() != null && o.getName() != null) {
			 cmp = cmp != 0 ? cmp : this.getName().compareTo(o.getName());
		}
		if (this.getComments() != null && o.getComments() != null) {
			 cmp = cmp != 0 ? cmp : this.getComments().compareTo(o.getComments());
		}
		if (this.isIsChildGroupExclusive() != null && o.isIsChildGroupExclusive() != null) {
			 cmp = cmp != 0 ? cmp : this.isIsChildGroupExclusive().compareTo(o.isIsChildGroupExclusive());
		}
		if (this.isIsUpdatable() != null && o.isIsUpdatable() != null) {
			 cmp = cmp != 0 ? cmp : this.isIsUpdatable().compareTo(o.isIsUpdatable());
		}
		if (this.getCreationDate() != null && o.getCreationDate() != null) {
			 cmp = cmp != 0 ? cmp : this.getCreationDate().compareTo(o.getCreationDate());
		}
		if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
			 cmp = cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate());
		}
		}
		// A 0 here does not mean equal: two groups without ids and with matching fields compare as
		// 0, yet equals holds only if they are the same object.
		return cmp;
	}
}
