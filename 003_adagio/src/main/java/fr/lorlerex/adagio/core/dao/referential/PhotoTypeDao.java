package fr.lorlerex.adagio.core.dao.referential;

import fr.lorlerex.adagio.core.dao.Search;
import java.sql.Timestamp;
import java.util.Collection;

/**
 * <p>
 * DAO providing access to instances of {@link PhotoType}
 * </p>
 */
public interface PhotoTypeDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link PhotoType} having the given identifier, or null if none.
     */
    public java.lang.Object get(int transform, java.lang.String code);

    public fr.lorlerex.adagio.core.dao.referential.PhotoType get(java.lang.String code);

    /**
     * Loads the instance of {@link PhotoType} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.String code);

    public fr.lorlerex.adagio.core.dao.referential.PhotoType load(java.lang.String code);

    /**
     * Loads all instances of {@link PhotoType}; paged when the page number (1 based) and size are positive.
     */
    public Collection<PhotoType> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int limit);

    public Collection<?> loadAll(int transform, int pageNumber, int limit);

    /**
     * Creates and persists instances of {@link PhotoType}.
     */
    public fr.lorlerex.adagio.core.dao.referential.PhotoType create(fr.lorlerex.adagio.core.dao.referential.PhotoType photoType);

    public java.lang.Object create(int transform, fr.lorlerex.adagio.core.dao.referential.PhotoType photoType);

    public Collection<PhotoType> create(Collection<PhotoType> entities);

    public Collection<?> create(int transform, Collection<PhotoType> entities);

    public fr.lorlerex.adagio.core.dao.referential.PhotoType create(java.lang.String code, java.lang.String name, java.lang.String description, Timestamp updateDate);

    public java.lang.Object create(int transform, java.lang.String code, java.lang.String name, java.lang.String description, Timestamp updateDate);

    public fr.lorlerex.adagio.core.dao.referential.PhotoType create(java.lang.String description, java.lang.String name, fr.lorlerex.adagio.core.dao.referential.Status status);

    public java.lang.Object create(int transform, java.lang.String description, java.lang.String name, fr.lorlerex.adagio.core.dao.referential.Status status);

    /**
     * Updates instances of {@link PhotoType} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.referential.PhotoType photoType);

    public void update(Collection<PhotoType> entities);

    /**
     * Removes instances of {@link PhotoType} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.referential.PhotoType photoType);

    public void remove(java.lang.String code);

    public void remove(Collection<PhotoType> entities);

    /**
     * Transforms an instance of {@link PhotoType}; TRANSFORM_NONE returns it as is.
     */
    public java.lang.Object transformEntity(int transform, PhotoType entity);

    /**
     * Transforms a collection of {@link PhotoType} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Turns result rows into instances of {@link PhotoType}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link PhotoType} by the given criteria, paged when page number and size are given.
     */
    public org.andromda.spring.PaginationResult search(int transform, int pageNumber, int limit, Search search);

    public org.andromda.spring.PaginationResult search(int pageNumber, int limit, Search search);

    public java.util.Set<?> search(int transform, Search search);

    public java.util.Set<PhotoType> search(Search search);
}
