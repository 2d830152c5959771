package fr.lorlerex.adagio.core.dao.referential.transcribing;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link TranscribingItem}
 * </p>
 */
public interface TranscribingItemDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link TranscribingItem} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public TranscribingItem get(java.lang.Integer id);

    /**
     * Loads the instance of {@link TranscribingItem} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public TranscribingItem load(java.lang.Integer id);

    /**
     * Loads all instances of {@link TranscribingItem}; paged when the page number (1 based) and size are positive.
     */
    public java.util.Collection<TranscribingItem> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link TranscribingItem}.
     */
    public fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem create(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem);

    public java.util.Collection<TranscribingItem> create(java.util.Collection<TranscribingItem> entities);

    public java.util.Collection<?> create(int transform, java.util.Collection<TranscribingItem> entities);

    public fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem create(java.lang.Integer objectId, java.lang.String objectCode, java.lang.String externalCode, java.lang.String comments, java.sql.Timestamp updateDate);

    public Object create(int transform, java.lang.Integer objectId, java.lang.String objectCode, java.lang.String externalCode, java.lang.String comments, java.sql.Timestamp updateDate);

    public fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem create(java.lang.String externalCode, fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType transcribingItemType, java.sql.Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.ValidityStatus validityStatus);

    public Object create(int transform, java.lang.String externalCode, fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType transcribingItemType, java.sql.Timestamp updateDate, fr.lorlerex.adagio.core.dao.referential.ValidityStatus validityStatus);

    /**
     * Updates instances of {@link TranscribingItem} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem);

    public void update(java.util.Collection<TranscribingItem> entities);

    /**
     * Removes instances of {@link TranscribingItem} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<TranscribingItem> entities);

    /**
     * Transforms an instance of {@link TranscribingItem}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, TranscribingItem entity);

    /**
     * Transforms a collection of {@link TranscribingItem} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> entities);

    /**
     * Turns result rows into instances of {@link TranscribingItem}, in place.
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * Searches instances of {@link TranscribingItem} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

    public java.util.Set<TranscribingItem> search(fr.lorlerex.adagio.core.dao.Search search);
}
