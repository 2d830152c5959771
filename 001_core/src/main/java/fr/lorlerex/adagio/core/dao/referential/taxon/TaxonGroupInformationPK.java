/*
 * Composite key that identifies a taxon group information entry by the pair of a taxon group and a
 * reference document. equals and hashCode combine both parts through the Commons Lang builders.
 * compareTo orders keys by the parts' ids, taxon group first. The no-argument constructor leaves
 * both parts null for the setters to fill.
 */
package fr.lorlerex.adagio.core.dao.referential.taxon;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Primary key of a taxon group information
 */
public class TaxonGroupInformationPK implements java.io.Serializable, Comparable<TaxonGroupInformationPK> {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -26608234472176311L;

    private TaxonGroup taxonGroup;
    private ReferenceDocument referenceDocument;

    public TaxonGroupInformationPK() {
    }

    public TaxonGroupInformationPK(TaxonGroup taxonGroup, ReferenceDocument referenceDocument) {
        this.taxonGroup = taxonGroup;
        this.referenceDocument = referenceDocument;
    }

    public TaxonGroup getTaxonGroup() {
        return this.taxonGroup;
    }

    public void setTaxonGroup(TaxonGroup taxonGroupIn) {
        this.taxonGroup = taxonGroupIn;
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
        if (!(object instanceof TaxonGroupInformationPK)) {
            return false;
        }
        final TaxonGroupInformationPK that = (TaxonGroupInformationPK) object;
        // Each part is compared with its own equals. A ReferenceDocument matches only on a set,
        // equal id, so keys holding distinct unsaved documents differ.
        return new EqualsBuilder()
            .append(this.getTaxonGroup(), that.getTaxonGroup())
            .append(this.getReferenceDocument(), that.getReferenceDocument())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two parts that equals compares, in the same order, so equal keys give
        // equal hashes.
        return new HashCodeBuilder()
            .append(this.getTaxonGroup())
            .append(this.getReferenceDocument())
            .toHashCode();
    }

    /**
     * Compares the parts of the key in order; a part not set on this key is skipped.
     */
    @Override
    public int compareTo(TaxonGroupInformationPK o) {
        int cmp = 0;
        if (this.getTaxonGroup() != null && o.getTaxonGroup() != null) {
            // When both groups are present, both of their ids must be set, or getId().compareTo
            // throws a NullPointerException.
            cmp = cmp != 0 ? cmp : this.getTaxonGroup().getId().compareTo(o.getTaxonGroup().getId());
        }
        if (this.getReferenceDocument() != null && o.getReferenceDocument() != null) {
            // This part decides only when the groups tie or were skipped. For example, (group 3,
            // document 7) against (group 3, document 9) is negative from 7 versus 9.
            cmp = cmp != 0 ? cmp : this.getReferenceDocument().getId().compareTo(o.getReferenceDocument().getId());
        }
        return cmp;
    }
}
