package fr.lorlerex.adagio.core.dao.data.batch.denormalized;

/**
 * @see DenormalizedBatch
 */
public class DenormalizedBatchImpl extends DenormalizedBatch {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3662003773844445472L;
}
