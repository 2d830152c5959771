/*
 * Holds a description and update timestamp tying a taxon name to a reference document, under a
 * composite TaxonInformationPK key. Equality is object identity through the overrides of equals
 * and hashCode, so distinct instances never match even with the same key. The nested Factory
 * builds a TaxonInformationImpl through the setters, and neither of its methods assigns the key.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class TaxonInformation 
	implements Serializable, Comparable<TaxonInformation> {

	public TaxonInformation() {
		super();
	}

    private static final long serialVersionUID = -7636814457180596993L;

    /**
     * Read only by compareTo; equality ignores it.
     */
    private TaxonInformationPK taxonInformationPk;

    public TaxonInformationPK getTaxonInformationPk() {
        return this.taxonInformationPk;
    }

    public void setTaxonInformationPk(final TaxonInformationPK taxonInformationPkIn) {
        this.taxonInformationPk = taxonInformationPkIn;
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

    private ReferenceDocument referenceDocument;

    public ReferenceDocument getReferenceDocument() {
        return this.referenceDocument;
    }
 
    public void setReferenceDocument(final ReferenceDocument referenceDocumentIn) {
        this.referenceDocument = referenceDocumentIn;
    }

    private TaxonName taxonName;

    public TaxonName getTaxonName() {
        return this.taxonName;
    }
 
    public void setTaxonName(final TaxonName taxonNameIn) {
        this.taxonName = taxonNameIn;
    }

	/**
	 * Defers to Object, so two entries with the same key and description are still unequal unless
	 * they are one object.
	 */
	@Override
	public boolean equals(Object object) {
    	return super.equals(object);
	}


	/**
	 * Identity hash, consistent with identity equals; the key plays no part.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

    public static final class Factory {

        public static TaxonInformation newInstance() {
            return new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonInformationImpl();
        }

        /**
         * Sets the update date and both links; the description and the key stay null.
         */
        public static TaxonInformation newInstance(
        		Timestamp updateDate, ReferenceDocument referenceDocument, TaxonName taxonName) {
            final TaxonInformation entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonInformationImpl();
            entity.setUpdateDate(updateDate);
            entity.setReferenceDocument(referenceDocument);
            entity.setTaxonName(taxonName);
            return entity;

        }

        /**
         * Sets everything except the key.
         */
        public static TaxonInformation newInstance(String description, Timestamp updateDate, ReferenceDocument referenceDocument, fr.lorlerex.adagio.core.dao.referential.taxon.TaxonName taxonName) {
            final TaxonInformation entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonInformationImpl();
		        entity.setDescription(description);
                entity.setUpdateDate(updateDate);
                entity.setReferenceDocument(referenceDocument);
                entity.setTaxonName(taxonName);
            return entity;

        }
    }

	/**
	 * The key decides first when set on both entries; description and update date break ties.
	 * A field null on either entry is skipped, and all-null fields give 0.
	 */
	@Override
	public int compareTo(TaxonInformation o) {
		int cmp = 0;
		if (this.getTaxonInformationPk() != null && o.getTaxonInformationPk() != null) {
			 // The order at this step comes from TaxonInformationPK's compareTo.
			 cmp = this.getTaxonInformationPk().compareTo(o.getTaxonInformationPk());
		}
		if (this.getDescription() != null && o.getDescription() != null) {
			 // Equal keys with descriptions a and b give -1; with differing keys, the key result
			 // is kept.
			 cmp = cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription());
		}
		if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
			 // Timestamp comparison also counts nanoseconds.
			 cmp = cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate());
		}
		// A 0 here does not make two entries equal under equals. Two fresh entries from the
		// shorter factory method with equal update dates give such a 0.
		return cmp;
	}
}
