package fr.lorlerex.adagio.core.dao.data.batch;

/**
 * @see SortingBatch
 */
public class SortingBatchImpl extends SortingBatch {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1321730434444706897L;
}
