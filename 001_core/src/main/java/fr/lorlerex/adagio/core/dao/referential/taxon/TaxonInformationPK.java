/*
 * Composite identifier joining a TaxonName and a ReferenceDocument, usable both as a hash key and
 * as a sort key. Equality and hashing delegate to the two parts, so the taxon name part follows
 * its id. Ordering compares the parts' ids directly. The no-argument constructor leaves both parts
 * null, and the setters fill them afterwards.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Primary key of a taxon information
 */
public class TaxonInformationPK implements java.io.Serializable, Comparable<TaxonInformationPK> {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 85153001647300186L;

    /**
     * Compared first in compareTo, so its id is the primary sort criterion.
     */
    private TaxonName taxonName;
    private ReferenceDocument referenceDocument;

    public TaxonInformationPK() {
    }

    public TaxonInformationPK(TaxonName taxonName, ReferenceDocument referenceDocument) {
        this.taxonName = taxonName;
        this.referenceDocument = referenceDocument;
    }

    public TaxonName getTaxonName() {
        return this.taxonName;
    }

    public void setTaxonName(TaxonName taxonNameIn) {
        this.taxonName = taxonNameIn;
    }

    public ReferenceDocument getReferenceDocument() {
        return this.referenceDocument;
    }

    public void setReferenceDocument(ReferenceDocument referenceDocumentIn) {
        this.referenceDocument = referenceDocumentIn;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaxonInformationPK)) {
            return false;
        }
        final TaxonInformationPK that = (TaxonInformationPK) object;
        // Each part is compared with its own equals, so two distinct TaxonName objects with the
        // same id still match on that part.
        return new EqualsBuilder()
            .append(this.getTaxonName(), that.getTaxonName())
            .append(this.getReferenceDocument(), that.getReferenceDocument())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getTaxonName())
            .append(this.getReferenceDocument())
            .toHashCode();
    }

    /**
     * Compares the parts of the key in order; a part not set on this key is skipped.
     */
    @Override
    public int compareTo(TaxonInformationPK o) {
        // Example: taxon ids 3 and 5 give a negative result and the reference documents are never
        // read; with equal taxon ids the document ids decide. A part missing on either key leaves
        // cmp unchanged, so two keys with nothing set compare as 0.
        int cmp = 0;
        if (this.getTaxonName() != null && o.getTaxonName() != null) {
            cmp = cmp != 0 ? cmp : this.getTaxonName().getId().compareTo(o.getTaxonName().getId());
        }
        if (this.getReferenceDocument() != null && o.getReferenceDocument() != null) {
            cmp = cmp != 0 ? cmp : this.getReferenceDocument().getId().compareTo(o.getReferenceDocument().getId());
        }
        return cmp;
    }
}
