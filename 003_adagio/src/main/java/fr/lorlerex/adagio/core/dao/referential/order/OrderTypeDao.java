package fr.lorlerex.adagio.core.dao.referential.order;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.referential.Status;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p/>
 * Data access object (DAO) interface for
 * {@link fr.lorlerex.adagio.core.dao.referential.order.OrderType} entity.
 * </p>
 *
 */
public interface OrderTypeDao
{

    /**
     * <p>
     * Defines the transformation constants for querying methods (such as
     * {@link #loadAll()} for example).
     * </p>
     */
    static final int TRANSFORM_NONE = 0;


    /**
     * <p>
     * Transforms the result from a {@link #search} query to an arrayList of
     * entities.
     * </p>
     * <p/>
     * <p>
     * DAO Implementation Hint: The implementor is responsible for the
     * conversion of the result list values to their associated entity.
     * </p>
     *
     * @param results the Collection of results to transform into Entities
     * <p/>
     * <p>
     * A typical implementation of this method in the DAO implementation
     * class look like:
     * </p>
     *
     * <pre>
     * <code>
     * private Transformer ENTITY_TRANSFORMER = new Transformer()
     * {
     * public Object transform(Object input)
     * {
     * Object result = null;
     *
     * if (input instanceof OrderType[])
     * {
     *     result = (OrderType)((Object[])input)[0];
     * }
     *
     * return result;
     * }
     * };
     * </code>
     * </pre>
     * <p/>
     * </p>
     * And the transform list part looks like:
     * </p>
     *
     * <pre>
     * <code>
     * protected void transformToEntities(Collection results)
     * {
     *     if (results != null)
     *     {
     *         CollectionUtils.transform(results, ENTITY_TRANSFORMER);
     *     }
     * }
     * </code>
     * </pre>
     */
    public void toEntities(Collection<?> results);

    /**
     * <p>
     * Gets the {@link OrderType} instance having the
     * specified <code>ID</code>.
     * </p>
     * <p/>
     * <p>
     * DAO Implementation Hint: if an entity with like identifier does not
     * exist, don't attempt to create a new entity. Only return null.
     * </p>
     *
     * @param id
     * @return OrderType or null if not found
     */
    public OrderType get(Integer id);


    /**
     * <p>
     * Gets the {@link OrderType} instance having the
     * specified <code>ID</code>.
     * </p>
     * <p/>
     * <p>
     * DAO Implementation Hint: if an entity with like identifier does not
     * exist, don't attempt to create a new entity. Only return null.
     * </p>
     *
     * @param id
     * @return OrderType or null if not found
     */
    public Object get(int transform, Integer id);


    /**
     * <p>
     * Gets the {@link OrderType} entity having the
     * specified <code>ID</code>.
     * </p>
     *
     * @param id
     * @return OrderType or null if not found
     * @see #get(java.lang.Integer)
     */
    public OrderType load(Integer id);


    /**
     * <p>
     * Gets the {@link OrderType} entity having the
     * specified <code>ID</code>.
     * </p>
     *
     * @param id
     * @return OrderType or null if not found
     * @see #get(java.lang.Integer)
     */
    public Object load(int transform, Integer id);


    /**
     * <p>
     * Loads all entities of type {@link OrderType}.
     * </p>
     *
     * @return the loaded entities.
     */
    public Collection<OrderType> loadAll();

    /**
     * <p>
     * Loads all entities of type {@link OrderType}.
     * </p>
     *
     * @return the loaded entities.
     */
    public Collection<?> loadAll(int transform);

    /**
     * <p>
     * Loads all entities of type {@link OrderType}.
     * </p>
     *
     * @return the loaded entities.
     */
    public Collection<?> loadAll(final int page, final int size);

    /**
     * <p>
     * Loads all entities of type {@link OrderType}.
     * </p>
     *
     * @return the loaded entities.
     */
    public Collection<?> loadAll(final int transform, final int page, final int size);


    /**
     * <p>
     * Saves the <code>orderType</code> instance to the system.
     * </p>
     * <p/>
     *
     * @param orderType
     * @return OrderType the created <code>OrderType</code> instance.
     */
    public OrderType create(OrderType orderType);

    /**
     * <p>
     * Saves the <code>orderType</code> instance to the system.
     * </p>
     * <p/>
     *
     * @param orderType
     * @return the transformed created <code>OrderType</code> instance.
     */
    public Object create(int transform, OrderType orderType);

    /**
     * <p>
     * Saves the specified instances of type {@link OrderType} to the system.
     * </p>
     * <p/>
     *
     * @param entities the collection of <code>OrderType</code> instances to create.
     * @return the created instances.
     */
    public Collection<OrderType> create(Collection<OrderType> entities);

    /**
     * <p>
     * Saves the specified instances of type {@link OrderType} to the system.
     * </p>
     * <p/>
     *
     * @param entities the collection of <code>OrderType</code> instances to create.
     * @return the created instances.
     */
    public Collection<?> create(int transform, Collection<OrderType> entities);


    /**
     * Creates a {@link OrderType} entity.
     *
     * @param name
     * @param description
     * @param updateDate
     * @return the created entity.
     */
    public OrderType create(String name, String description, Timestamp updateDate);

    /**
     * Creates a {@link OrderType} entity.
     *
     * @param name
     * @param description
     * @param updateDate
     * @return the transformed created entity.
     */
    public Object create(int transform, String name, String description, Timestamp updateDate);

    /**
     * Creates a {@link OrderType} entity.
     *
     * @param name
     * @param objectType
     * @param status
     * @return the created entity.
     */
    public OrderType create(String name, ObjectType objectType, Status status);

    /**
     * Creates a {@link OrderType} entity.
     *
     * @param name
     * @param objectType
     * @param status
     * @return the transformed created entity.
     */
    public Object create(int transform, String name, ObjectType objectType, Status status);


    /**
     * <p>
     * Updates the <code>orderType</code> instance in the system.
     * </p>
     * <p/>
     *
     * @param orderType
     * @throws IllegalArgumentException if <code>orderType</code> is null.
     */
    public void update(OrderType orderType);

    /**
     * <p>
     * Updates the <code>orderType</code> instances in the system.
     * </p>
     * <p/>
     *
     * @param entities
     * @throws IllegalArgumentException if <code>entities</code> is null.
     */
    public void update(Collection<OrderType> entities);


    /**
     * Removes the instance of {@link OrderType} from the
     * persistent store.
     *
     * @param orderType
     */
    public void remove(OrderType orderType);

    /**
     * Removes the instance of {@link OrderType} having the
     * given <code>identifier</code> from the persistent store.
     *
     * @param id
     */
    public void remove(Integer id);


    /**
     * Removes the instances of type {@link OrderType}
     * contained in the given <code>entities</code> collection.
     */
    public void remove(Collection<OrderType> entities);


    /**
     * <p>
     * Performs a search with pagination.
     * </p>
     *
     * @param page         the page number (for pagination)
     * @param size         the page size (for pagination)
     * @param transform    the typed of result (see ours TRANFORM_
     *                     contants).
     * @param searchObject the search criteria.
     * @return the search result
     */
    public PaginationResult search(final int transform, final int page, final int size, final Search searchObject);

    /**
     * <p>
     * Performs a search with pagination.
     * </p>
     *
     * @param page         the page number (for pagination)
     * @param size         the page size (for pagination)
     * @param searchObject the search criteria.
     * @return the search result
     */
    public PaginationResult search(final int page, final int size, final Search searchObject);


    /**
     * <p>
     * This Method provides a search for entities based on criteria specified
     * by the <code>search</code> argument.
     * </p>
     *
     * @param transform the typed of result (see ours TRANFORM_ contants).
     * @param search    the criteria on which to create a criteria query.
     * @return Returns a set containing the entities that match the
     * <code>search</code> argument criteria.
     */
    public Set<?> search(final int transform, final Search search);

    /**
     * <p>
     * This Method provides a search for entities based on criteria specified
     * by the <code>search</code> argument.
     * </p>
     *
     * @param search the criteria on which to create a criteria query.
     * @return Returns a set containing the entities that match the
     * <code>search</code> argument criteria.
     * @see #search(int, Search)
     */
    public Set<OrderType> search(final Search search);


    /**
     * <p>
     * Transforms a {@link OrderType} to a {@link java.lang.Object}.
     * </p>
     * <p/>
     * <p>
     * DAO Implementation Hint: The implementor is responsible for the
     * conversion. Basicaly you can perform any tranformation you like to
     * 'transform' the source entity (for example into a 'VO') before to return it.
     * </p>
     *
     * @param entity OrderType to be transformed.
     * @return the transformed representation
     * <p/>
     * <p>
     * The implementation of this callback method will perform any
     * transformation you feel useful (like convert it into a VO, or Hashtable,
     * etc).
     * </p>
     * <p>
     * A typical implementation would look like:
     * </p>
     *
     * <pre>
     * <code>
     * protected Object transformEntity(int transform, OrderType entity)
     * {
     *     // Declare a variable to represent the new target object and
     *     // initialize it to null.
     *     Object target = null;
     *
     *     if (entity != null)
     *     {
     *         // use the transform argument to determined the
     *         // the desired type to return
     *         switch (transform)
     *         {
     *             case TRANSFORM_FULLSOMOBJECT:
     * <p/>
     *                 // create the transformed representation of the source
     *                 // the source entity.
     *                 target = new FullSomeObject(
     *                     entity.getProperty1(),
     *                     entity.getProperty2(),
     *                     entity.getProperty3());
     *                 break;
     *             default:
     *                 target = entity;
     *                 break;
     *         }
     *     }
     * <p/>
     *     return target;
     * }
     * </code>
     * </pre>
     * <p/>
     * </p>
     */
    public Object transformEntity(int transform, OrderType entity);


    /**
     * <p>
     * Transforms a {@link OrderType} collection.
     * </p>
     * <p/>
     *
     * @param entities
     * @see #transformEntity(int, OrderType)
     */
    public void transformEntities(int transform, Collection<?> entities);
}
