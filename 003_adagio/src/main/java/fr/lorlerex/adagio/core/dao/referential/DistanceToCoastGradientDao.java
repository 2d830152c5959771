package fr.lorlerex.adagio.core.dao.referential;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient
 */
public interface DistanceToCoastGradientDao {

    /**
     * <p>
     * Constant indicating that no transformation should occur during the transformation of the result.
     * </p>
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Transform the given <code>results</code> into instances of
     * {@link fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient}.
     *
     * @param results the Collection of entities to transform.
     */
    void toEntities(Collection<?> results);

    /**
     * <p>
     * Gets an entity having the <code>id</code>
     * </p>
     *
     * @param id the identifier of the entity to get
     * @return the entity or null if none was found
     */
    DistanceToCoastGradient get(Integer id);

    /**
     * <p>
     * Gets an entity having the given <code>id</code>, the entity will be
     * transformed according to the given <code>transform</code>.
     * </p>
     *
     * @param transform the transformation to apply
     * @param id    the identifier of the entity to get
     * @return the transformed entity or null if none could be found.
     */
    Object get(int transform, Integer id);

    /**
     * <p>
     * Loads an instance of
     * {@link fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient}
     * from the persistent store.
     * </p>
     *
     * @param id the identifier of the entity to load
     * @return the loaded entity
     */
    DistanceToCoastGradient load(Integer id);

    /**
     * <p>
     * Loads an instance of a {@link fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient} from the
     * persistent store. The entity will be transformed according to the given
     * <code>transform</code>.
     * </p>
     *
     * @param transform the transformation to apply
     * @param id    the identifier of the entity to load
     * @return the transformed entity or null if none could be found.
     */
    Object load(int transform, Integer id);

    /**
     * Gets all entities
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     *
     * @return Collection of <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>
     * entities
     */
    Collection<DistanceToCoastGradient> loadAll();

    /**
     * <p>
     * Gets all entities of type
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     * </p>
     *
     * @return Collection of <code>Object</code> entities
     */
    Collection<?> loadAll(int transform);

    /**
     * <p>
     * Gets all entities of type
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     * </p>
     *
     * @return Collection of <code>Object</code> entities
     */
    Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * <p>
     * Gets all entities of type
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     * </p>
     *
     * @return Collection of <code>Object</code> entities
     */
    Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * <p>
     * Creates an instance of
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     * </p>
     *
     * @param distanceToCoastGradient the instance to create.
     * @return The new instance
     */
    DistanceToCoastGradient create(DistanceToCoastGradient distanceToCoastGradient);

    /**
     * <p>
     * Creates an instances of
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     * </p>
     *
     * @param transform the transformation to apply
     * @param distanceToCoastGradient the entity to create.
     * @return the transformed entity.
     */
    Object create(int transform, DistanceToCoastGradient distanceToCoastGradient);

    /**
     * <p>
     * Creates new instances of
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     * </p>
     *
     * @param entities the DistanceToCoastGradient instances to create
     * @return the newly created instances.
     */
    Collection<DistanceToCoastGradient> create(Collection<DistanceToCoastGradient> entities);

    /**
     * <p>
     * Creates new instances of
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code>.
     * </p>
     *
     * @param transform the transformation to apply
     * @param entities the DistanceToCoastGradient instances to create
     * @return the newly created instances.
     */
    Collection<?> create(int transform, Collection<DistanceToCoastGradient> entities);

    /**
     * <p>
     * Creates a new instance of <code>DistanceToCoastGradient</code> and sets
     * the following attributes:
     * </p>
     * <ul>
     * <li>the name attribute</li>
     * <li>the description attribute</li>
     * <li>the rankOrder attribute</li>
     * <li>the updateDate attribute</li>
     * </ul>
     *
     * @see #create(int, String, String, Short, Timestamp)
     */
    DistanceToCoastGradient create(String name, String description, Short rankOrder, Timestamp updateDate);

    /**
     * Object create(int, String, String, Short, Timestamp)
     *
     * @see #get(int, java.lang.Integer)
     */
    Object create(int transform, String name, String description, Short rankOrder, Timestamp updateDate);

    /**
     * DistanceToCoastGradient create(String, String, Short, Status)
     *
     * @see #get(int, java.lang.Integer)
     */
    DistanceToCoastGradient create(String description, String name, Short rankOrder, Status status);

    /**
     * Object create(int, String, String, Short, Status)
     *
     * @see #get(int, java.lang.Integer)
     */
    Object create(int transform, String description, String name, Short rankOrder, Status status);

    /**
     * <p>
     * Updates the <code>distanceToCoastGradient</code> instance.
     * </p>
     *
     * @param distanceToCoastGradient the instance to update.
     */
    void update(DistanceToCoastGradient distanceToCoastGradient);

    /**
     * <p>
     * Updates the <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient</code> instances.
     * </p>
     *
     * @param entities the instances to update.
     */
    void update(Collection<DistanceToCoastGradient> entities);

    /**
     * <p/>
     * Removes the given instance of <code>DistanceToCoastGradient</code>
     * from the persistent store.
     * </p>
     *
     * @param distanceToCoastGradient the instance to remove.
     */
    void remove(DistanceToCoastGradient distanceToCoastGradient);

    /**
     * <p/>
     * Removes the instance of <code>DistanceToCoastGradient</code> having the
     * given <code>identifier</code> from the persistent store.
     * </p>
     *
     * @param id the identifier of the entity to remove.
     */
    void remove(Integer id);

    /**
     * <p/>
     * Removes instances of <code>DistanceToCoastGradient</code> from the persistent store.
     * </p>
     *
     * @param entities the instances to remove.
     */
    void remove(Collection<DistanceToCoastGradient> entities);

    /**
     * <p/>
     * Transforms a collection of entities according to the given
     * <code>transform</code>.
     * </p>
     *
     * @param transform the transformation to apply.
     * @param entities the collection of entities: instances of
     *            <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient<code>.
     */
    void transformEntities(int transform, Collection<?> entities);

    /**
     * Transforms the given <code>entity</code> of type
     * <code>fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient<code>
     * according to the given <code>transform</code>.
     * </p>
     * <p>
     * <b>Note:</b> <code>null</code> entities passed into this
     * method will always result in a <code>null</code> return value.
     * </p>
     *
     * @param transform the transformation to apply.
     * @param entity an entity instance.
     * @return the transformed entity, or the entity itself
     *         (fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient)
     *         if no transformation applies.
     */
    Object transformEntity(int transform, DistanceToCoastGradient entity);

    /**
     * <p/>
     * Performs a search on <code>Spring Search Module</code>.
     * </p>
     *
     * @param pageNumber the current page number
     * @param pageSize   the page size of the resulting page
     * @param search the {@link Search} (property search) to execute
     * @return the <code>PaginationResult</code> containing the page contents
     *         and the total count.
     */
    PaginationResult search(int pageNumber, int pageSize, Search search);

    /**
     * PaginationResult search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     *
     * @see #search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    /**
     * Set search(int, fr.lorlerex.adagio.core.dao.Search)
     *
     * @see #search(fr.lorlerex.adagio.core.dao.Search)
     */
    Set<?> search(int transform, Search search);

    /**
     * <p/>
     * Performs a search on <code>Spring Search Module</code> .
     * </p>
     *
     * @param search the {@link Search} (property search) to execute
     * @return the <code>Set</code>
     */
    Set<DistanceToCoastGradient> search(Search search);

}
