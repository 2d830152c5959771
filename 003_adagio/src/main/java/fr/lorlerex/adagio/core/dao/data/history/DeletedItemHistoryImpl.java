package fr.lorlerex.adagio.core.dao.data.history;

/**
 * @see DeletedItemHistory
 */
public class DeletedItemHistoryImpl extends DeletedItemHistory {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3446025185645784952L;
}
