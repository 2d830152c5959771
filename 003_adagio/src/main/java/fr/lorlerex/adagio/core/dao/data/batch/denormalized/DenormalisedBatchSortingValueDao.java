package fr.lorlerex.adagio.core.dao.data.batch.denormalized;

import fr.lorlerex.adagio.core.dao.Search;
import java.util.Collection;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link DenormalisedBatchSortingValue}
 * </p>
 */
public interface DenormalisedBatchSortingValueDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link DenormalisedBatchSortingValue} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public DenormalisedBatchSortingValue get(java.lang.Integer id);

    /**
     * Loads the instance of {@link DenormalisedBatchSortingValue} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public DenormalisedBatchSortingValue load(java.lang.Integer id);

    /**
     * Loads all instances of {@link DenormalisedBatchSortingValue}; paged when the page number (1 based) and size are positive.
     */
    public Collection<DenormalisedBatchSortingValue> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link DenormalisedBatchSortingValue}.
     */
    public DenormalisedBatchSortingValue create(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue);

    public Collection<DenormalisedBatchSortingValue> create(java.util.Collection<DenormalisedBatchSortingValue> entities);

    public Collection<?> create(int transform, java.util.Collection<DenormalisedBatchSortingValue> entities);

    public DenormalisedBatchSortingValue create(java.lang.Integer rankOrder, java.lang.Boolean isInherited, java.lang.Float numericalValue, java.lang.Integer remoteId);

    public Object create(int transform, java.lang.Integer rankOrder, java.lang.Boolean isInherited, java.lang.Float numericalValue, java.lang.Integer remoteId);

    public DenormalisedBatchSortingValue create(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalizedBatch denormalizedBatch, java.lang.Boolean isInherited, fr.lorlerex.adagio.core.dao.referential.pmfm.Parameter parameter, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, java.lang.Integer rankOrder, fr.lorlerex.adagio.core.dao.referential.pmfm.Unit unit);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalizedBatch denormalizedBatch, java.lang.Boolean isInherited, fr.lorlerex.adagio.core.dao.referential.pmfm.Parameter parameter, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, java.lang.Integer rankOrder, fr.lorlerex.adagio.core.dao.referential.pmfm.Unit unit);

    /**
     * Updates instances of {@link DenormalisedBatchSortingValue} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue);

    public void update(java.util.Collection<DenormalisedBatchSortingValue> entities);

    /**
     * Removes instances of {@link DenormalisedBatchSortingValue} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<DenormalisedBatchSortingValue> entities);

    /**
     * Transforms an instance of {@link DenormalisedBatchSortingValue}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, DenormalisedBatchSortingValue entity);

    /**
     * Transforms a collection of {@link DenormalisedBatchSortingValue} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Turns result rows into instances of {@link DenormalisedBatchSortingValue}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link DenormalisedBatchSortingValue} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public java.util.Set<?> search(int transform, Search search);

    public Set<DenormalisedBatchSortingValue> search(Search search);
}
