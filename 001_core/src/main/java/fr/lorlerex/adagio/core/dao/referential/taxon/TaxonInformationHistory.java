/*
 * Holds a description and update timestamp tying a taxon name history entry to a reference
 * document, under a composite TaxonInformationHistoryPK key. equals and hashCode defer to Object,
 * so only the same instance matches. compareTo reads the key, then the description, then the
 * update date. The nested Factory builds a TaxonInformationHistoryImpl through the setters and
 * never assigns the key, leaving that to callers.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class TaxonInformationHistory 
	implements Serializable, Comparable<TaxonInformationHistory> {

	public TaxonInformationHistory() {
		super();
	}

    private static final long serialVersionUID = 1604029165897660496L;

    /**
     * Null after either factory method; compareTo skips it until both entries have one.
     */
    private TaxonInformationHistoryPK taxonInformationHistoryPk;

    public TaxonInformationHistoryPK getTaxonInformationHistoryPk() {
        return this.taxonInformationHistoryPk;
    }

    public void setTaxonInformationHistoryPk(final TaxonInformationHistoryPK taxonInformationHistoryPkIn) {
        this.taxonInformationHistoryPk = taxonInformationHistoryPkIn;
    }

    private String description;

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String descriptionIn) {
        this.description = descriptionIn;
    }

    private Timestamp updateDate;

    public Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(final Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    private TaxonNameHistory taxonNameHistory;

    public TaxonNameHistory getTaxonNameHistory() {
        return this.taxonNameHistory;
    }
 
    public void setTaxonNameHistory(final TaxonNameHistory taxonNameHistoryIn) {
        this.taxonNameHistory = taxonNameHistoryIn;
    }

    private ReferenceDocument referenceDocument;

    public ReferenceDocument getReferenceDocument() {
        return this.referenceDocument;
    }
 
    public void setReferenceDocument(final ReferenceDocument referenceDocumentIn) {
        this.referenceDocument = referenceDocumentIn;
    }

	/**
	 * Identity only: two entries built from the same arguments are unequal.
	 */
	@Override
	public boolean equals(Object object) {
    	return super.equals(object);
	}


	/**
	 * Identity hash, so changing the key or any field after adding the entry to a hash set does
	 * not move it.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

    public static final class Factory {

        public static TaxonInformationHistory newInstance() {
            return new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonInformationHistoryImpl();
        }

        /**
         * Leaves the description and the key null, so such entries order by update date alone
         * until those are set.
         */
        public static TaxonInformationHistory newInstance(
        		Timestamp updateDate, TaxonNameHistory taxonNameHistory, 
        		ReferenceDocument referenceDocument) {
            final TaxonInformationHistory entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonInformationHistoryImpl();
            entity.setUpdateDate(updateDate);
            entity.setTaxonNameHistory(taxonNameHistory);
            entity.setReferenceDocument(referenceDocument);
            return entity;

        }

        /**
         * Sets every field but the key.
         */
        public static TaxonInformationHistory newInstance(String description, Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.taxon.TaxonNameHistory taxonNameHistory, ReferenceDocument referenceDocument) {
            final TaxonInformationHistory entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonInformationHistoryImpl();
		        entity.setDescription(description);
                entity.setUpdateDate(updateDate);
                entity.setTaxonNameHistory(taxonNameHistory);
                entity.setReferenceDocument(referenceDocument);
            return entity;

        }
    }

	/**
	 * The key decides first when set on both entries; description and update date break ties.
	 * A field null on either entry is skipped, and all-null fields give 0. Entries that
	 * compare as 0 can still be unequal under equals.
	 */
	@Override
	public int compareTo(TaxonInformationHistory o) {
		int cmp = 0;
		if (this.getTaxonInformationHistoryPk() != null && o.getTaxonInformationHistoryPk() != null) {
			 // The key's own compareTo decides this step.
			 cmp = this.getTaxonInformationHistoryPk().compareTo(o.getTaxonInformationHistoryPk());
		}
		if (this.getDescription() != null && o.getDescription() != null) {
			 // Only refines a 0: with equal keys, descriptions a and b give -1, while differing
			 // keys keep their result.
			 cmp = cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription());
		}
		if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
			 // Timestamp comparison includes nanoseconds, so entries a few nanoseconds apart still
			 // get an order.
			 cmp = cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate());
		}
		// The result is whatever the key, String and Timestamp comparisons return, not only -1, 0
		// and 1; descriptions a and c give -2.
		return cmp;
	}
}
