package fr.lorlerex.adagio.core.dao.data.samplingScheme;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link SamplingStrata}
 * </p>
 */
public interface SamplingStrataDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link SamplingStrata} having the given identifier, or null if none.
     */
    public Object get(int transform, Integer id);

    public SamplingStrata get(Integer id);

    /**
     * Loads the instance of {@link SamplingStrata} having the given identifier, or null if none.
     */
    public Object load(int transform, Integer id);

    public SamplingStrata load(Integer id);

    /**
     * Loads all instances of {@link SamplingStrata}; paged when the page number (1 based) and size are positive.
     */
    public Collection<SamplingStrata> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link SamplingStrata}.
     */
    public SamplingStrata create(SamplingStrata samplingStrata);

    public Object create(int transform, SamplingStrata samplingStrata);

    public Collection<SamplingStrata> create(Collection<SamplingStrata> entities);

    public Collection<?> create(int transform, Collection<SamplingStrata> entities);

    public SamplingStrata create(String label, Date startDate, Date endDate, String description, String comments, Timestamp updateDate);

    public Object create(int transform, String label, Date startDate, Date endDate, String description, String comments, Timestamp updateDate);

    public SamplingStrata create(String label, SamplingScheme samplingScheme, Status status, Timestamp updateDate);

    public Object create(int transform, String label, SamplingScheme samplingScheme, Status status, Timestamp updateDate);

    /**
     * Updates instances of {@link SamplingStrata} in the data store.
     */
    public void update(SamplingStrata samplingStrata);

    public void update(Collection<SamplingStrata> entities);

    /**
     * Removes instances of {@link SamplingStrata} from the data store.
     */
    public void remove(SamplingStrata samplingStrata);

    public void remove(Integer id);

    public void remove(Collection<SamplingStrata> entities);

    /**
     * Transforms an instance of {@link SamplingStrata}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, SamplingStrata entity);

    /**
     * Transforms a collection of {@link SamplingStrata} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Turns result rows into instances of {@link SamplingStrata}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link SamplingStrata} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public Set<SamplingStrata> search(Search search);

    public Set<?> search(int transform, Search search);
}
