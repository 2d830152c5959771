package fr.lorlerex.adagio.core.dao.referential.buyer;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link BuyerType}
 * </p>
 */
public interface BuyerTypeDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link BuyerType} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Short id);

    public BuyerType get(java.lang.Short id);

    /**
     * Loads the instance of {@link BuyerType} having the given identifier, or null if none.
     */
    public Object load(int transform, Short id);

    public BuyerType load(Short id);

    /**
     * Loads all instances of {@link BuyerType}; paged when the page number (1 based) and size are positive.
     */
    public Collection<BuyerType> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link BuyerType}.
     */
    public BuyerType create(BuyerType buyerType);

    public Object create(int transform, BuyerType buyerType);

    public Collection<BuyerType> create(Collection<BuyerType> entities);

    public Collection<?> create(int transform, Collection<BuyerType> entities);

    public BuyerType create(String label, String name, String description, String comments, Timestamp updateDate);

    public Object create(int transform, String label, String name, String description, String comments, Timestamp updateDate);

    public BuyerType create(String name, Status status, Timestamp updateDate);

    public Object create(int transform, String name, Status status, Timestamp updateDate);

    /**
     * Updates instances of {@link BuyerType} in the data store.
     */
    public void update(BuyerType buyerType);

    public void update(Collection<BuyerType> entities);

    /**
     * Removes instances of {@link BuyerType} from the data store.
     */
    public void remove(BuyerType buyerType);

    public void remove(Short id);

    public void remove(Collection<BuyerType> entities);

    /**
     * Transforms an instance of {@link BuyerType}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, BuyerType entity);

    /**
     * Transforms a collection of {@link BuyerType} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Turns result rows into instances of {@link BuyerType}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link BuyerType} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<BuyerType> search(Search search);
}
