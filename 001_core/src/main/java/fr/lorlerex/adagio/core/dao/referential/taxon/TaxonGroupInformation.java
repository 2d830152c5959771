/*
 * Holds a description and update timestamp tying a taxon group to a reference document, under a
 * composite TaxonGroupInformationPK key. equals and hashCode defer to Object, so instances are
 * equal only when they are the same object, whatever their key or content. The nested Factory
 * builds a TaxonGroupInformationImpl and never sets the key, so callers assign it separately.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class TaxonGroupInformation 
	implements Serializable, Comparable<TaxonGroupInformation> {

	public TaxonGroupInformation() {
		super();
	}

    private static final long serialVersionUID = 4334344163661907655L;

    /**
     * Not read by equals or hashCode; only compareTo uses it.
     */
    private TaxonGroupInformationPK taxonGroupInformationPk;

    public TaxonGroupInformationPK getTaxonGroupInformationPk() {
        return this.taxonGroupInformationPk;
    }

    public void setTaxonGroupInformationPk(final TaxonGroupInformationPK taxonGroupInformationPkIn) {
        this.taxonGroupInformationPk = taxonGroupInformationPkIn;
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

    private TaxonGroup taxonGroup;

    public TaxonGroup getTaxonGroup() {
        return this.taxonGroup;
    }
 
    public void setTaxonGroup(final TaxonGroup taxonGroupIn) {
        this.taxonGroup = taxonGroupIn;
    }

    private ReferenceDocument referenceDocument;

    public ReferenceDocument getReferenceDocument() {
        return this.referenceDocument;
    }
 
    public void setReferenceDocument(final ReferenceDocument referenceDocumentIn) {
        this.referenceDocument = referenceDocumentIn;
    }

	/**
	 * Identity only: two entries with the same key are unequal, so TaxonGroup's information set
	 * keeps both.
	 */
	@Override
	public boolean equals(Object object) {
    	return super.equals(object);
	}


	/**
	 * Identity hash, matching the identity equals above; the key plays no part.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

    public static final class Factory {

        public static TaxonGroupInformation newInstance() {
            return new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupInformationImpl();
        }

        /**
         * Leaves the description and the key null.
         */
        public static TaxonGroupInformation newInstance(
        		Timestamp updateDate, TaxonGroup taxonGroup, ReferenceDocument referenceDocument) {
            final TaxonGroupInformation entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupInformationImpl();
            entity.setUpdateDate(updateDate);
            entity.setTaxonGroup(taxonGroup);
            entity.setReferenceDocument(referenceDocument);
            return entity;

        }

        public static TaxonGroupInformation newInstance(String description, Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroup taxonGroup, ReferenceDocument referenceDocument) {
            final TaxonGroupInformation entity = new fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroupInformationImpl();
		        entity.setDescription(description);
                entity.setUpdateDate(updateDate);
                entity.setTaxonGroup(taxonGroup);
                entity.setReferenceDocument(referenceDocument);
            return entity;

        }
    }

	/**
	 * Unlike TaxonGroup, the key does not end the comparison: description and then update date
	 * refine a 0 from the key, and a field null on either entry is skipped. Equal keys with
	 * descriptions a and b give -1.
	 */
	@Override
	public int compareTo(TaxonGroupInformation o) {
		int cmp = 0;
		if (this.getTaxonGroupInformationPk() != null && o.getTaxonGroupInformationPk() != null) {
			 // The order at this step is whatever TaxonGroupInformationPK's compareTo defines.
			 cmp = this.getTaxonGroupInformationPk().compareTo(o.getTaxonGroupInformationPk());
		}
		if (this.getDescription() != null && o.getDescription() != null) {
			 // Also runs when keys differ, but then keeps the nonzero cmp.
			 cmp = cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription());
		}
		if (this.getUpdateDate() != null && o.getUpdateDate() != null) {
			 cmp = cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate());
		}
		// A 0 here, for example with every field null on one side, still leaves equals false for
		// distinct instances.
		return cmp;
	}
}
