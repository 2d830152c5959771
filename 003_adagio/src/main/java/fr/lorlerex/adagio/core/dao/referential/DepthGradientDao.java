package fr.lorlerex.adagio.core.dao.referential;

import fr.lorlerex.adagio.core.dao.Search;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link DepthGradient}
 * </p>
 */
public interface DepthGradientDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link DepthGradient} having the given identifier, or null if none.
     */
    public Object get(int transform, Integer id);

    public DepthGradient get(Integer id);

    /**
     * Loads the instance of {@link DepthGradient} having the given identifier, or null if none.
     */
    public Object load(int transform, Integer id);

    public DepthGradient load(Integer id);

    /**
     * Loads all instances of {@link DepthGradient}; paged when the page number (1 based) and size are positive.
     */
    public Collection<DepthGradient> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link DepthGradient}.
     */
    public DepthGradient create(DepthGradient depthGradient);

    public Object create(int transform, DepthGradient depthGradient);

    public Collection<DepthGradient> create(Collection<DepthGradient> entities);

    public Collection<?> create(int transform, Collection<DepthGradient> entities);

    public DepthGradient create(String name, String description, Short rankOrder, Timestamp updateDate);

    public Object create(int transform, String name, String description, Short rankOrder, Timestamp updateDate);

    public DepthGradient create(String description, String name, Short rankOrder, Status status);

    public Object create(int transform, String description, String name, Short rankOrder, Status status);

    /**
     * Updates instances of {@link DepthGradient} in the data store.
     */
    public void update(DepthGradient depthGradient);

    public void update(Collection<DepthGradient> entities);

    /**
     * Removes instances of {@link DepthGradient} from the data store.
     */
    public void remove(DepthGradient depthGradient);

    public void remove(Integer id);

    public void remove(Collection<DepthGradient> entities);

    /**
     * Transforms an instance of {@link DepthGradient}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, DepthGradient entity);

    /**
     * Transforms a collection of {@link DepthGradient} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Turns result rows into instances of {@link DepthGradient}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link DepthGradient} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<DepthGradient> search(Search search);
}
