package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonNameHistory
 */
public class TaxonNameHistoryImpl extends TaxonNameHistory {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3096491317462984759L;
}
