package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonGroupType
 */
public class TaxonGroupTypeImpl extends TaxonGroupType {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4093988617041232408L;
}
