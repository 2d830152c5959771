package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonInformationHistory
 */
public class TaxonInformationHistoryImpl extends TaxonInformationHistory {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1991279446363323148L;
}
