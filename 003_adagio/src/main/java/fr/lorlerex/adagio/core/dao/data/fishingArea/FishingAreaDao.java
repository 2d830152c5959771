package fr.lorlerex.adagio.core.dao.data.fishingArea;

/**
 * <p>
 * DAO providing access to instances of {@link FishingArea}
 * </p>
 */
public interface FishingAreaDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link FishingArea} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea get(java.lang.Integer id);

    /**
     * Loads the instance of {@link FishingArea} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea load(java.lang.Integer id);

    /**
     * Loads all instances of {@link FishingArea}; paged when the page number (1 based) and size are positive.
     */
    public java.util.Collection<FishingArea> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link FishingArea}.
     */
    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea create(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea);

    public java.util.Collection<FishingArea> create(java.util.Collection<FishingArea> entities);

    public java.util.Collection<?> create(int transform, java.util.Collection<fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea> entities);

    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea create(java.lang.Integer remoteId);

    public Object create(int transform, java.lang.Integer remoteId);

    /**
     * Updates instances of {@link FishingArea} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea);

    public void update(java.util.Collection<FishingArea> entities);

    /**
     * Removes instances of {@link FishingArea} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<FishingArea> entities);

    /**
     * Transforms an instance of {@link FishingArea}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea entity);

    /**
     * Transforms a collection of {@link FishingArea} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> entities);

    /**
     * Turns result rows into instances of {@link FishingArea}, in place.
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * Searches instances of {@link FishingArea} by the given criteria, paged when page number and size are given.
     */
    public org.andromda.spring.PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public org.andromda.spring.PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

    public java.util.Set<FishingArea> search(fr.lorlerex.adagio.core.dao.Search search);
}
