/*
 * Composite key that identifies a taxon information history entry by the pair of a taxon name
 * history and a reference document. equals and hashCode pass both parts to the Commons Lang
 * builders. compareTo ranks keys by the name history id and then by the document id. Both parts
 * can be given to the constructor or set afterwards.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Primary key of a taxon information history
 */
public class TaxonInformationHistoryPK implements java.io.Serializable, Comparable<TaxonInformationHistoryPK> {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3422194822753383388L;

    /**
     * Both parts stay null until set, and equals, hashCode and compareTo all accept null parts.
     */
    private TaxonNameHistory taxonNameHistory;
    private ReferenceDocument referenceDocument;

    public TaxonInformationHistoryPK() {
    }

    public TaxonInformationHistoryPK(TaxonNameHistory taxonNameHistory, ReferenceDocument referenceDocument) {
        this.taxonNameHistory = taxonNameHistory;
        this.referenceDocument = referenceDocument;
    }

    public TaxonNameHistory getTaxonNameHistory() {
        return this.taxonNameHistory;
    }

    public void setTaxonNameHistory(TaxonNameHistory taxonNameHistoryIn) {
        this.taxonNameHistory = taxonNameHistoryIn;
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
        if (!(object instanceof TaxonInformationHistoryPK)) {
            return false;
        }
        final TaxonInformationHistoryPK that = (TaxonInformationHistoryPK) object;
        // Parts match through their own equals. Two keys whose parts are both null on each side
        // are equal.
        return new EqualsBuilder()
            .append(this.getTaxonNameHistory(), that.getTaxonNameHistory())
            .append(this.getReferenceDocument(), that.getReferenceDocument())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same parts in the same order as equals, so keys that are equal hash
        // alike.
        return new HashCodeBuilder()
            .append(this.getTaxonNameHistory())
            .append(this.getReferenceDocument())
            .toHashCode();
    }

    /**
     * Compares the parts of the key in order; a part not set on this key is skipped.
     */
    @Override
    public int compareTo(TaxonInformationHistoryPK o) {
        int cmp = 0;
        if (this.getTaxonNameHistory() != null && o.getTaxonNameHistory() != null) {
            // If either key lacks a name history, this part is skipped and only the documents
            // decide. For example, (none, document 4) against (history 2, document 4) returns 0.
            cmp = cmp != 0 ? cmp : this.getTaxonNameHistory().getId().compareTo(o.getTaxonNameHistory().getId());
        }
        if (this.getReferenceDocument() != null && o.getReferenceDocument() != null) {
            // The first nonzero result wins, so document ids count only when the history ids tie
            // or were skipped.
            cmp = cmp != 0 ? cmp : this.getReferenceDocument().getId().compareTo(o.getReferenceDocument().getId());
        }
        return cmp;
    }
}
