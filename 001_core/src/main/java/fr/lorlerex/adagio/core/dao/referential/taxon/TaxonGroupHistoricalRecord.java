/*
 * Holds one dated link between a taxon group and a reference taxon, with start and end dates,
 * comments and an update timestamp. The nested Factory builds a TaxonGroupHistoricalRecordImpl
 * through the setters and leaves the id unset. Equality and hashing follow the same id-only scheme
 * as TaxonGroup. TaxonGroup starts its records in a HashSet, so the id settles duplicates there.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public abstract class TaxonGroupHistoricalRecord 
	implements Serializable, Comparable<TaxonGroupHistoricalRecord> {

	public TaxonGroupHistoricalRecord() {
		super();
	}

    private static final long serialVersionUID = 3950876474009478936L;

    /**
     * Null until assigned; while it is null, equals matches only the same instance and hashCode is
     * 0.
     */
    private Integer id;

    public Integer getId() {
        return this.id;
    }

    public void setId(final Integer idIn) {
        this.id = idIn;
    }

    private Date startDate;

    public Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(final Date startDateIn) {
        this.startDate = startDateIn;
    }

    private Date endDate;

    public Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(final Date endDateIn) {
        this.endDate = endDateIn;
    }

    private String comments;

    public String getComments() {
        return this.comments;
    }

    public void setComments(final String commentsIn) {
        this.comments = commentsIn;
    }

    private Timestamp updateDate;

    public Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(final Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    private ReferenceTaxon referenceTaxon;

    public ReferenceTaxon getReferenceTaxon() {
        return this.referenceTaxon;
    }
 
    public void setReferenceTaxon(final ReferenceTaxon referenceTaxonIn) {
        this.referenceTaxon = referenceTaxonIn;
    }

    private TaxonGroup taxonGroup;

    public TaxonGroup getTaxonGroup() {
        return this.taxonGroup;
    }
 
    /**
     * Setting this does not add the record to the group's historical records; that set is changed
     * separately.
     */
    public void setTaxonGroup(final TaxonGroup taxonGroupIn) {
        this.taxonGroup = taxonGroupIn;
    }

	/**
	 * Records with ids 12 and 12 are equal whatever their dates; with either id null, only the
	 * same object matches.
	 */
	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof TaxonGroupHistoricalRecord)) {
			return false;
		}
		TaxonGroupHistoricalRecord that = (TaxonGroupHistoricalRecord) object;
		

		if ((this.getId() != null) && (that.getId() != null)) {
	       return (this.getId().equals(that.getId()));
		}

		return false;
	}


	@Override
	public int hashCode() {
		int hashCode = 0;
		
		// The seed 0 makes the result the id's hash alone: id 12 gives 12 and null gives 0. Assign
		// the id before adding the record to a hash set, or it stays stored under hash 0.
		hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());


		return hashCode;
	}

    public static final class Factory {

        public static TaxonGroupHistoricalRecord newInstance() {
            return new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupHistoricalRecordImpl();
        }

        /**
         * Fills only the start date, the update date and the two links; end date and comments stay
         * null.
         */
        public static TaxonGroupHistoricalRecord newInstance(
        		Date startDate, Timestamp updateDate, 
        		ReferenceTaxon referenceTaxon, TaxonGroup taxonGroup) {
            final TaxonGroupHistoricalRecord entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupHistoricalRecordImpl();
            entity.setStartDate(startDate);
            entity.setUpdateDate(updateDate);
            entity.setReferenceTaxon(referenceTaxon);
            entity.setTaxonGroup(taxonGroup);
            return entity;

        }

        /**
         * Fills every field except the id.
         */
        public static TaxonGroupHistoricalRecord newInstance(Date startDate, Date endDate, String comments, Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.taxon.ReferenceTaxon referenceTaxon, TaxonGroup taxonGroup) {
            final TaxonGroupHistoricalRecord entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupHistoricalRecordImpl();
		        entity.setStartDate(startDate);
                entity.setEndDate(endDate);
                entity.setComments(comments);
                entity.setUpdateDate(updateDate);
                entity.setReferenceTaxon(referenceTaxon);
                entity.setTaxonGroup(taxonGroup);
            return entity;

        }
    }

	/**
	 * When both records have an id, only ids decide the order. Otherwise start date, end
	 * date, comments and update date are compared in turn while they tie. Each is used
	 * only when set on both records.
	 */
	@Override
	public int compareTo(TaxonGroupHistoricalRecord o) {
		int cmp = 0;
		if (this.getId() != null && o.getId() != null) {
			 // Ids 2 and 9 give -1 without looking at the dates.
			 cmp = this.getId().compareTo(o.getId());
		} else {
		// cmp is 0 on entry to this branch, so start dates decide first and later fields only fill
		// in a 0. For example, equal start dates with end dates a day apart give a negative result
		// for the earlier end.
		if (this.getStartDate() != null && o.getStartDate() != null) {
			 cmp = cmp != 0 ? cmp : this.getStartDate().compareTo(o.getStartDate());
		}
		if (this.getEndDate() != null && o.getEndDate() != null) {
			 cmp = cmp != 0 ? cmp : this.getEndDate().compareTo(o.getEndDate());
		}
		if (this.getComments() != null && o.getComments() != null) {
			 cmp = cmp != 0 ? cmp : this.getComments().compareTo(o.getComments());
		}
		if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
			 cmp = cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate());
		}
		}
		// A 0 can come from two records without ids whose set fields match, which equals still
		// treats as different unless they are the same object.
		return cmp;
	}
}
