package fr.lorlerex.adagio.core.dao.data.samplingScheme.denormalized;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.referential.Status;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * DAO base interface of a group of sampling metadata with same characteristics in a more general sampling frame.
 *
 * @see fr.lorlerex.adagio.core.dao.data.samplingScheme.denormalized.DenormalizedSamplingStrata
 */
public interface DenormalizedSamplingStrataDao {

    /**
     * Code for returning entities as they are. The overloads without a transform argument are
     * documented as doing no transformation. A transform overload returns whatever transformEntity
     * yields for the code it receives.
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * This returns nothing, so any conversion of the results is visible only in the collection
     * passed in.
     */
    public void toEntities(Collection<?> entities);

    /**
     * Gets an instance of DenormalizedSamplingStrata from the persistent store. No transformation is available for this
     * method.
     *
     * @param id the identifier of the entity to load.
     * @return the DenormalizedSamplingStrata or null if not found.
     */
    public DenormalizedSamplingStrata get(
            Integer id);

    /**
     * Gets an instance of DenormalizedSamplingStrata from the persistent store.
     *
     * @param id the identifier of the entity to load.
     * @return the DenormalizedSamplingStrata or null if not found.
     */
    public Object get(int transform, Integer id);

/**
     * Loads an instance of DenormalizedSamplingStrata from the persistent store. No transformation is available for this
     * method.
     *
     * @param id the identifier of the entity to load.
     * @return the DenormalizedSamplingStrata or null if not found.
     */
    public DenormalizedSamplingStrata load(
            Integer id);

    /**
     * Loads an instance of DenormalizedSamplingStrata from the persistent store.
     *
     * @param id the identifier of the entity to load.
     * @return the DenormalizedSamplingStrata or null if not found.
     */
    public Object load(int transform, Integer id);

    /**
     * Loads all entities of type {@link DenormalizedSamplingStrata}. Use this method carefully.
     * No transformation is available for this method.
     *
     * @return the loaded entities or null if no entities were found.
     */
    public Collection<DenormalizedSamplingStrata> loadAll();

    /**
     * Loads all entities of type {@link DenormalizedSamplingStrata}. Use this method carefully.
     *
     * @return the loaded entities or null if no entities were found.
     */
    public Collection<?> loadAll(
            int transform);

    /**
     * <p/>
     * Loads all entities of type {@link DenormalizedSamplingStrata}. If results are too big, you can define page size (pageSize) and the page number
     * (pageNumbe - start by 1).
     * <p/>
     * No transformation.
     *
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * Loads all entities of type {@link DenormalizedSamplingStrata}. Use this method carefully.
     *
     * @return the loaded entities or null if no entities were found.
     */
    public Collection<?> loadAll(
            int transform, int pageNumber, int pageSize);

    /**
     * <p/>
     * Creates an instance of <code>DenormalizedSamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(DenormalizedSamplingStrata)
     */
    public DenormalizedSamplingStrata create(
            DenormalizedSamplingStrata denormalizedSamplingStrata);

    /**
     * <p/>
     * Creates an instance of <code>DenormalizedSamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(DenormalizedSamplingStrata)
     */
    public Object create(
            int transform, DenormalizedSamplingStrata denormalizedSamplingStrata);

    /**
     * <p/>
     * Creates many instances of <code>DenormalizedSamplingStrata</code> and adds them to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(DenormalizedSamplingStrata)
     */
    public Collection<DenormalizedSamplingStrata> create(
            Collection<DenormalizedSamplingStrata> entities);

    /**
     * <p/>
     * Creates many instances of <code>DenormalizedSamplingStrata</code> and adds them to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(Collection<DenormalizedSamplingStrata>)
     */
    public Collection<?> create(
            int transform, Collection<DenormalizedSamplingStrata> entities);

    /**
     * <p/>
     * Creates an  instance of <code>DenormalizedSamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(String, Date, Date, String, String, String, String, String, String, String, String, String, String, String, String, String, Timestamp)
     */
    public DenormalizedSamplingStrata create(
            String isytelabel, Date startdate, Date enddate, String description, String comments, String sampstratlabel, String strategycomments, String progcomments, String statustcomments, String samplingcomments, String samplstratpk, String progpk, String sampschempk, String lastupduser, String strstatuspk, String progstatuspk, Timestamp updateDate);

    /**
     * <p/>
     * Creates an  instance of <code>DenormalizedSamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(String, Date, Date, String, String, String, String, String, String, String, String, String, String, String, String, String, Timestamp)
     */
    public Object create(
            int transform, String isytelabel, Date startdate, Date enddate, String description, String comments, String sampstratlabel, String strategycomments, String progcomments, String statustcomments, String samplingcomments, String samplstratpk, String progpk, String sampschempk, String lastupduser, String strstatuspk, String progstatuspk, Timestamp updateDate);

    /**
     * <p/>
     * Creates an  instance of <code>DenormalizedSamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(String, Program, String, String, Status, Timestamp)
     */
    public DenormalizedSamplingStrata create(
            String sampstratlabel, Program program, String comments, String element, Status status, Timestamp creationDate);

    /**
     * <p/>
     * Creates an  instance of <code>DenormalizedSamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#create(String, Program, String, String, Status, Timestamp)
     */
    public Object create(
            int transform, String sampstratlabel, Program program, String comments, String element, Status status, Timestamp creationDate);

    /**
     * <p/>
     * Updates the <code>denormalizedSamplingStrata</code> instance in the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#update(DenormalizedSamplingStrata)
     */
    public void update(
            DenormalizedSamplingStrata denormalizedSamplingStrata);

    /**
     * <p/>
     * Updates all <code>denormalizedSamplingStrata</code> instances in the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#update(Collection<DenormalizedSamplingStrata>)
     */
    public void update(
            Collection<DenormalizedSamplingStrata> entities);

    /**
     * <p/>
     * Removes the instance of <code>DenormalizedSamplingStrata</code> from the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#remove(DenormalizedSamplingStrata)
     */
    public void remove(
            DenormalizedSamplingStrata denormalizedSamplingStrata);

    /**
     * <p/>
     * Removes the instance of <code>DenormalizedSamplingStrata</code> having the given <code>identifier</code>
     * from the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#remove(Integer)
     */
    public void remove(
            Integer id);

    /**
     * <p/>
     * Removes the instances of <code>DenormalizedSamplingStrata</code> having the given <code>identifiers</code>
     * from the persistent store.
     * </p>
     *
     * @see DenormalizedSamplingStrataDao#remove(java.util.Collection<DenormalizedSamplingStrata>)
     */
    public void remove(
            Collection<DenormalizedSamplingStrata> entities);

    /**
     * Search sampling strata using a search (see fr.lorlerex.adagio.core.dao.Search object, and paginated).
     * @param transform The transformer to use for each entity found. By default, the result object (PaginationResult).
     * @param pageNumber The page number (>= 1). If we had a page size of 10, page number one is records 1 - 10
     * @param pageSize The page size (number of element per page). If this parameter is set, then use of pageNumber is required.
     * @param search An object composed of a list of filters, sort (attribute to sort and sort type) and a list of join with an alias
     * @return the matching samplingStrata.
     */
    public PaginationResult search(
            int transform, int pageNumber, int pageSize, Search search);

    /**
     * @see DenormalizedSamplingStrataDao#search(int transform, int pageNumber, int pageSize, Search search)
     */
    public PaginationResult search(
            int pageNumber, int pageSize, Search search);

    /**
     * Search sampling strata using a search (see fr.lorlerex.adagio.core.dao.Search object).
     * @param transform The transformer to use for each entity found. By default, the result object (Set<DenormalizedSamplingStrata>).
     * @param search An object composed of a list of filters, sort (attribute to sort and sort type) and a list of join with an alias
     * @return the matching samplingStrata.
     */
    public Set<?> search(
            int transform, Search search);

    /**
     * @see DenormalizedSamplingStrataDao#search(int transform, Search search)
     */
    public Set<DenormalizedSamplingStrata> search(
            Search search);

    /**
     * <p/>
     * Transforms a collection of entities using the transformEntity(int, Object)
     * method.  This method is to be implemented in concrete subclasses.
     * </p>
     *
     * @param transform     the integer code specifying what kind of transform to use.
     * @param entities the list (collection) of entities to transform.
     * @see DenormalizedSamplingStrataDao#transformEntities(int transform, Collection<?>)
     */
    void transformEntities(
            int transform, Collection<?> entities);

    /**
     * <p/>
     * Transforms an entity to another object, based on the integer constant passed in.
     * </p>
     *
     * @param transform     the transformation code.
     * @param denormalizedSamplingStrata the entity to transform.
     * @return the transformed entity.
     * @see fr.lorlerex.adagio.core.dao.data.samplingScheme.denormalized.DenormalizedSamplingStrataDao#transformEntity(int transform, DenormalizedSamplingStrata)
     */
    public abstract Object transformEntity(
            int transform, DenormalizedSamplingStrata denormalizedSamplingStrata);
}
