package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonGroupHistoricalRecord
 */
public class TaxonGroupHistoricalRecordImpl extends TaxonGroupHistoricalRecord {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 715024207526683491L;
}
