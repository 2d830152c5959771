package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.Search;

import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p/>
 * DAO providing access to instances of {@link GroupingLevelImpl}
 * </p>
 */
public interface GroupingLevelDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Transform Objetcs colections into Entities colections
     *
     * @param source Objetcs colections
     */
    public void toEntities(Collection<?> source);

    /**
     * <p>
     * Gets an instance of {@link GroupingLevel} by its id.
     * </p>
     * <p/>
     * <p>
     * If nothing could be found <code>null</code> will be returned.
     * </p>
     *
     * @param id the id of the retrieved instance of {@link GroupingLevel}.
     */
    public GroupingLevel get(Integer id);

    /**
     * <p>
     * Gets an instance of {@link GroupingLevel} by its id.
     * </p>
     * <p/>
     * <p>
     * If nothing could be found <code>null</code> will be returned.
     * </p>
     *
     * @param id the identifier
     * @return GroupingLevel
     */
    public Object get(int transform, Integer id);

    /**
     * <p>
     * Loads an instance of {@link GroupingLevel} from the persistent store.
     * </p>
     *
     * @param id the id of the entity to load.
     */
    public GroupingLevel load(Integer id);

    /**
     * <p>
     * Loads an instance of {@link GroupingLevel} from the persistent store.
     * </p>
     *
     * @param id the id of the entity to load.
     * @return GroupingLevel
     */
    public Object load(int transform, Integer id);

    /**
     * <p>
     * Loads all instances of {@link GroupingLevel}.
     * </p>
     */
    public Collection<GroupingLevel> loadAll();

    /**
     * <p>
     * Loads all instances of {@link GroupingLevel}, transformed.
     * </p>
     */
    public Collection<?> loadAll(int transform);

    /**
     * <p>
     * Loads all instances of {@link GroupingLevel}.
     * </p>
     * <p/>
     * <p>
     * This methods uses pagination parameters
     * </p>
     */
    public Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * <p>
     * Loads all instances of {@link GroupingLevel}, transformed.
     * </p>
     * <p/>
     * <p>
     * This methods uses pagination parameters
     * </p>
     */
    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * <p>
     * Creates a new instance of {@link GroupingLevel} and adds persists
     * it to the data store.
     * </p>
     */
    public GroupingLevel create(GroupingLevel groupingLevel);

    /**
     * <p>
     * Creates a new instance of {@link GroupingLevel} and adds persists
     * it to the data store.
     * </p>
     */
    public Object create(int transform, GroupingLevel groupingLevel);

    /**
     * <p>
     * Creates new instances of {@link GroupingLevel} and adds persists them
     * to the data store.
     * </p>
     */
    public Collection<GroupingLevel> create(Collection<GroupingLevel> entities);

    /**
     * <p>
     * Creates new instances of {@link GroupingLevel} and adds persists them
     * to the data store.
     * </p>
     */
    public Collection<?> create(int transform, Collection<GroupingLevel> entities);

    /**
     * <p>
     * Creates a new instance of {@link GroupingLevel} and adds persists
     * it to the data store.
     * </p>
     */
    public GroupingLevel create(java.lang.String label, java.lang.String name, java.lang.String description, java.sql.Timestamp updateDate);

    /**
     * <p>
     * Creates a new instance of {@link GroupingLevel} and adds persists
     * it to the data store.
     * </p>
     */
    public Object create(int transform, java.lang.String label, java.lang.String name, java.lang.String description, java.sql.Timestamp updateDate);

    /**
     * <p>
     * Creates a new instance of {@link GroupingLevel} with ONLY the required
     * properties passed in, and persists it to the data store.
     * </p>
     */
    public GroupingLevel create(GroupingClassification groupingClassification,
            java.lang.String label, java.lang.String name);

    /**
     * <p>
     * Creates a new instance of {@link GroupingLevel} with ONLY the required
     * properties passed in, and persists it to the data store.
     * </p>
     */
    public Object create(int transform, GroupingClassification groupingClassification,
            java.lang.String label, java.lang.String name);

    /**
     * <p>
     * Updates an instance of {@link GroupingLevel} in the data store.
     * </p>
     */
    public void update(GroupingLevel groupingLevel);

    /**
     * Updates several instances of {@link GroupingLevel} in the data store.
     */
    public void update(Collection<GroupingLevel> entities);

    /**
     * <p>
     * Removes an instance of {@link GroupingLevel} from the data store.
     * </p>
     */
    public void remove(GroupingLevel groupingLevel);

    /**
     * <p>
     * Removes the instance of {@link GroupingLevel} having the given
     * identifier from the data store.
     * </p>
     */
    public void remove(Integer id);

    /**
     * <p>
     * Removes all entities in the given <code>Collection</code> from the
     * data store.
     * </p>
     */
    public void remove(Collection<GroupingLevel> entities);

    /**
     * <p>
     * Search in all given properties, applying paging and transformation.
     * </p>
     *
     * @param transform  one of the TRANSFORM constants defined in this class
     * @param pageNumber the page number (1 based)
     * @param pageSize   the page size
     * @param search     the search criteria
     * @return a the PaginationResult
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    /**
     * Without transform (Entities)
     *
     * @param pageNumber
     * @param pageSize
     * @param search
     * @return
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search);

    /**
     * Search in all given properties, and returns matched objects
     *
     * @param transform
     * @param search
     * @return Objects matching the criteria
     */
    public Set<?> search(int transform, Search search);

    /**
     * Same as search(int,Search) with ENTITY tranform
     *
     * @param search
     * @return Entities matching the criteria
     */
    Set<GroupingLevel> search(Search search);

    /**
     * Transformes the result from a search
     *
     * @param transform the transform to apply
     * @param entity    the entity to transforme
     * @return a transformed entity
     */
    public Object transformEntity(int transform, GroupingLevel entity);

    /**
     * Transformes a collections of GroupingLevel
     *
     * @param transform
     * @param entities
     */
    public void transformEntities(int transform, Collection<?> entities);

}
