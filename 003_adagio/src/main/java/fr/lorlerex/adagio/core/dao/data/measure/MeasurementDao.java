package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.Search;
import java.util.Collection;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link Measurement}
 * </p>
 */
public interface MeasurementDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link Measurement} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public fr.lorlerex.adagio.core.dao.data.measure.Measurement get(java.lang.Integer id);

    /**
     * Loads the instance of {@link Measurement} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public fr.lorlerex.adagio.core.dao.data.measure.Measurement load(java.lang.Integer id);

    /**
     * Loads all instances of {@link Measurement}; paged when the page number (1 based) and size are positive.
     */
    public java.util.Collection<Measurement> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Updates instances of {@link Measurement} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.data.measure.Measurement measurement);

    public void update(Collection<Measurement> entities);

    /**
     * Removes instances of {@link Measurement} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.measure.Measurement measurement);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<Measurement> entities);

    /**
     * Transforms an instance of {@link Measurement}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, Measurement entity);

    /**
     * Transforms a collection of {@link Measurement} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> entities);

    /**
     * Turns result rows into instances of {@link Measurement}, in place.
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * Searches instances of {@link Measurement} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public java.util.Set<?> search(int transform, Search search);

    public java.util.Set<Measurement> search(Search search);
}
