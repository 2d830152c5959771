package fr.lorlerex.adagio.core.dao.technical.versionning;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO used to define versions of Adagio Local/Synchro systems
 * </p>
 *
 * @see SystemVersion
 */
public interface SystemVersionDao
{

	/**
	 * Transformation constant
	 */
	int TRANSFORM_NONE = 0;

	/**
	 * <p>
	 * Converts, in place, each element of the given collection into a {@link SystemVersion}: a row (object array)
	 * is replaced by its first {@link SystemVersion} element, an entity is kept as is, anything else becomes null.
	 * </p>
	 *
	 * @param entities
	 *            the collection of query results to convert.
	 */
	void toEntities(Collection<?> entities);

	/**
	 * Gets an entity by id.
	 *
	 * @param id the identifier of the entity to retrieve from persistent storage.
	 * @return the entity; or null if no entity could be found for the given id.
	 */
	SystemVersion get(Integer id);

	/**
	 * Gets an entity by id.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param id the identifier of the entity to retrieve from persistent storage.
	 * @return the entity; or null if no entity could be found for the given id.
	 * @throws java.lang.IllegalArgumentException if the '<code>id</code>' argument is null.
	 * @see #get(Integer)
	 */
	Object get(int transform, Integer id);

	/**
	 * Loads an entity by id.
	 *
	 * @param id the identifier of the entity to load.
	 * @return the loaded entity; or null if no entity could be found for the given id.
	 * @throws java.lang.IllegalArgumentException if the '<code>id</code>' argument is null.
	 * @see #get(Integer)
	 */
	SystemVersion load(Integer id);

	/**
	 * Loads an entity by id.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param id the identifier of the entity to load.
	 * @return the loaded entity; or null if no entity could be found for the given id.
	 * @throws java.lang.IllegalArgumentException if the '<code>id</code>' argument is null.
	 *
	 * @see #get(int, Integer)
	 */
	Object load(int transform, Integer id);

	/**
	 * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionImpl}.
	 *
	 * @return all loaded entities.

	 * @see #loadAll(int)
	 */
	Collection<SystemVersion> loadAll();

	/**
	 * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionImpl}.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.

	 * @return all loaded entities.

	 * @see #loadAll()
	 * @see #loadAll(int, int, int)
	 */
	Collection<?> loadAll(int transform);

	/**
	 * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionImpl} using the 'page' criterias.
	 *
	 * @param pageNumber the number of the page of entities to load.
	 * @param pageSize   the size of the page of entities to load.

	 * @return the loaded entities.
	 *
	 * @see #loadAll(int, int, int)
	 */
	Collection<?> loadAll(int pageNumber, int pageSize);

	/**
	 * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionImpl} using the 'page' criterias.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param pageNumber the number of the page of entities to load.
	 * @param pageSize   the size of the page of entities to load.

	 * @return the loaded entities.
	 *
	 * @see #loadAll(int)
	 * @see #loadAll(int, int)
	 */
	Collection<?> loadAll(int transform, int pageNumber, int pageSize);

	/**
	 * Saves the given {@link SystemVersion} instance in the current session.
	 *
	 * @param systemVersion the instance to create.
	 * @return the created instance of {@link SystemVersion}.
	 * @see #create(int, SystemVersion)
	 */
	
	SystemVersion create(
		SystemVersion systemVersion);

	/**
	 * Saves the given {@link SystemVersion} instance in the current session.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param systemVersion the instance to create.
	 * @return the transformed new instance of {@link SystemVersion}.
	 * @see #create(SystemVersion)
	 */
	Object create(int transform,
		SystemVersion systemVersion);

	/**
	 * Saves the given {@link SystemVersion} instances in the current session.
	 *
	 * @param entities the entities to create.
	 * @return the given entities.
	 * @see #create(int, java.util.Collection)
	 */
	Collection<SystemVersion> create(Collection<SystemVersion> entities);

	/**
	 * Saves the given {@link SystemVersion} instances in the current session.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param entities the entities to create.
	 * @return the given entities.
	 * @see #create(Collection)
	 * @see #create(int, SystemVersion)
	 */
	Collection<?> create(int transform, Collection<SystemVersion> entities);

	/**
	 * Creates a new {@link SystemVersion} instance from the given values and saves it in the current session.
	 *
	 * @param label
	 *            the label of the new instance.
	 * @param description
	 *            the description of the new instance.
	 * @param creationDate
	 *            the creation date of the new instance.
	 * @param comments
	 *            the comments of the new instance.
	 * @param updateDate
	 *            the update date of the new instance.
	 * @param remoteId
	 *            the remote id of the new instance.
	 * @return a new instance of {@link SystemVersion}.
	 * @see #create(int, SystemVersion)
	 */
	
	SystemVersion create(
		String label,
		String description,
		Date creationDate,
		String comments,
		Timestamp updateDate,
		Integer remoteId);

	/**
	 * Creates a new {@link SystemVersion} instance from the given values and saves it in the current session.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param label
	 *            the label of the new instance.
	 * @param description
	 *            the description of the new instance.
	 * @param creationDate
	 *            the creation date of the new instance.
	 * @param comments
	 *            the comments of the new instance.
	 * @param updateDate
	 *            the update date of the new instance.
	 * @param remoteId
	 *            the remote id of the new instance.
	 * @return the transformed new instance of {@link SystemVersion}.
	 * @see #create(SystemVersion)
	 */
	
	Object create(int transform,
		String label,
		String description,
		Date creationDate,
		String comments,
		Timestamp updateDate,
		Integer remoteId);

	/**
	 * Updates the <code>systemVersion</code> instance in persistent storage.
	 *
	 * @param systemVersion the instance to update in persistent storage.
	 * @throws java.lang.IllegalArgumentException if the '<code>systemVersion</code>' argument is null.
	 */
	void update(SystemVersion systemVersion);

	/**
	 * Updates the <code>entities</code> instance in persistent storage.
	 *
	 * @param entities the instances to update in persistent storage.
	 */
	void update(Collection<SystemVersion> entities);

	/**
	 * Removes the instance having the given <code>id</code> from persistent storage.
	 *
	 * @param id of the entity to remove from persistent storage.
	 * @throws java.lang.IllegalArgumentException if the '<code>id</code>' argument is null.
	 */
	void remove(Integer id);

	/**
	 * Removes the <code>systemVersion</code> instance from persistent storage.
	 *
	 * @param systemVersion the instance to remove from persistent storage.
	 */
	void remove(SystemVersion systemVersion);

	/**
	 * Removes the provided <code>systemVersions</code> instances from persistent storage.
	 *
	 * @param entities the instances to remove from persistent storage.
	 */
	void remove(Collection<SystemVersion> entities);

	/**
	 * Performs paginated search of {@link SystemVersion} entity.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param pageNumber the desired page number (if pagination is desired).
	 * @param pageSize   the desired page size (if pagination is desired).
	 * @param search filter object
	 * @return the pagination results
	 */
	PaginationResult search(int transform, int pageNumber,
		int pageSize, Search search);

	/**
	 * Performs paginated search of {@link SystemVersion} entity; results are transformed using the
	 * default TRANSFORM. The results are wrapped in {@link PaginationResult}.
	 *
	 * @param pageNumber the desired page number (if pagination is desired).
	 * @param pageSize   the desired page size (if pagination is desired).
	 * @param search filter object
	 * @return the pagination results
	 */
	PaginationResult search(int pageNumber, int pageSize, Search search);

	/**
	 * Performs search of {@link SystemVersion} entity.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param search filter object
	 * @return the search results
	 */
	Set<?> search(int transform, Search search);

	/**
	 * Performs search of {@link SystemVersion} entity; results are transformed using the
	 * default TRANSFORM.
	 *
	 * @param search filter object
	 * @return the search results
	 */
	Set<SystemVersion> search(Search search);

	/**
	 * Transforms a SystemVersion according to the given transformation.
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param systemVersion the "detached" DAO Object (POJO) returned by a query
	 *
	 * @return The object transformed from input; null if the input is null
	 */
	Object transformEntity(int transform, SystemVersion systemVersion);

	/**
	 * Transforms a collection of entities using the {@link #transformEntity(int, SystemVersion)} method. This method
	 * does not instantiate a new collection.
	 * <p>
	 * Note: the Entity objects will be transformed "in place", i.e. the collection will be the same, but the objects in
	 * it may not be.
	 * </p>
	 *
	 * @param transform  a transformation constant, such as {@link #TRANSFORM_NONE}.
	 * @param entities
	 *            the collection of Entity objects to transform.
	 */
	void transformEntities(int transform, Collection<?> entities);
}
