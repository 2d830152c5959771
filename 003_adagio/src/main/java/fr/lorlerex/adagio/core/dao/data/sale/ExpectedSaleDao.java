package fr.lorlerex.adagio.core.dao.data.sale;

import fr.lorlerex.adagio.core.dao.Search;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link ExpectedSale}
 * </p>
 */
public interface ExpectedSaleDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link ExpectedSale} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public ExpectedSale get(java.lang.Integer id);

    /**
     * Loads the instance of {@link ExpectedSale} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public ExpectedSale load(java.lang.Integer id);

    /**
     * Loads all instances of {@link ExpectedSale}; paged when the page number (1 based) and size are positive.
     */
    public java.util.Collection<ExpectedSale> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link ExpectedSale}.
     */
    public ExpectedSale create(ExpectedSale expectedSale);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale expectedSale);

    public java.util.Collection<ExpectedSale> create(java.util.Collection<ExpectedSale> expectedSales);

    public java.util.Collection<?> create(int transform, java.util.Collection<ExpectedSale> entities);

    public ExpectedSale create(java.lang.Integer remoteId);

    public Object create(int transform, java.lang.Integer remoteId);

    /**
     * Updates instances of {@link ExpectedSale} in the data store.
     */
    public void update(ExpectedSale expectedSale);

    public void update(java.util.Collection<ExpectedSale> entities);

    /**
     * Removes instances of {@link ExpectedSale} from the data store.
     */
    public void remove(ExpectedSale expectedSale);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<ExpectedSale> entities);

    /**
     * Transforms an instance of {@link ExpectedSale}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, ExpectedSale entity);

    /**
     * Transforms a collection of {@link ExpectedSale} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> entities);

    /**
     * Turns result rows into instances of {@link ExpectedSale}, in place.
     */
    public void toEntities(java.util.Collection<?> entities);

    /**
     * Searches instances of {@link ExpectedSale} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<ExpectedSale> search(Search search);
}
