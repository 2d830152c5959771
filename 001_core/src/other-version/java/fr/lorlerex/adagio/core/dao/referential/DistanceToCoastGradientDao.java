package fr.lorlerex.adagio.core.dao.referential;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * Spring DAO Class: is able to create, update, remove, get and load
 * <code>DistanceToCoastGradient</code> entities.
 * </p>
 * 
 * @see DistanceToCoastGradient
 */
public interface DistanceToCoastGradientDao {
	/**
	 * Used during queries where the queryString is given. The third parameter
	 * to the method query must not be null! In this case no transformation is
	 * performed.
	 */
	public static final int TRANSFORM_NONE = 0;

	/**
	 * Transform the given collection of DTO/VO into DistanceToCoastGradient
	 * entities directly.
	 * <p>
	 * This method is to be used before iterating over the results
	 * </p>
	 * 
	 * @param results
	 *            collection containing either DTO/VO of entities
	 */
	public void toEntities(Collection<?> results);

	/**
	 * Returns entity not transformed.
	 * <p>
	 * The identifier can not be null, otherwise throw an
	 * IllegalArgumentException
	 * </p>
	 * 
	 * @see DistanceToCoastGradientDao#get(int, java.lang.Integer)
	 */
	public DistanceToCoastGradient get(Integer id);

	/**
	 * Gets an entity and transforms it. Passing in {@link #TRANSFORM_NONE} as
	 * the value for the <code>transform</code> parameter means that no
	 * transformation will occur.
	 * <p>
	 * The identifier can not be null, otherwise throw an
	 * IllegalArgumentException
	 * </p>
	 * 
	 * @param transform
	 *            the method the transformation will occur for the entity
	 * @param id
	 *            id of the entity to load
	 * @see DistanceToCoastGradientDao#load(int, java.lang.Integer)
	 */
	public Object get(int transform, Integer id);

	/**
	 * Returns entity not transformed.
	 * <p>
	 * The identifier can not be null, otherwise throw an
	 * IllegalArgumentException
	 * </p>
	 * 
	 * @see DistanceToCoastGradientDao#load(java.lang.Integer)
	 */
	public DistanceToCoastGradient load(Integer id);

	/**
	 * Loads an entity and transforms it.
	 * <p>
	 * The identifier can not be null, otherwise throw an
	 * IllegalArgumentException.
	 * </p>
	 * 
	 * @param transform
	 *            the method the transformation will occur for the entity
	 * @param id
	 *            the identifier of the entity to load
	 * @see DistanceToCoastGradientDao#load(int, java.lang.Integer)
	 */
	public Object load(int transform, Integer id);

	/**
	 * Returns every entity not transformed.
	 * 
	 * @see DistanceToCoastGradientDao#loadAll()
	 */
	public Collection<DistanceToCoastGradient> loadAll();

	/**
	 * Loads every entity. Passing in {@link #TRANSFORM_NONE} as the value for
	 * the <code>transform</code> parameter means that no transformation will
	 * occur.
	 * 
	 * @param transform
	 *            the method the transformation will occur
	 * @see DistanceToCoastGradientDao#loadAll(int)
	 */

	public Collection<?> loadAll(int transform);

	/**
	 * Returns every entity not transformed for a given page number and a given
	 * page size
	 * 
	 * @param pageNumber
	 *            the page to query (first page is 1)
	 * @param pageSize
	 *            the size of the page (number of results in a page)
	 */
	public Collection<?> loadAll(int pageNumber, int pageSize);

	/**
	 * Loads all available entities. The pageNumber and pageSize parameters are
	 * used so that the total list of entities is split into a number of pages.
	 * The first page is page number 1. Passing in {@link #TRANSFORM_NONE} as
	 * the value for the <code>transform</code> parameter means that no
	 * transformation will occur.
	 * 
	 * @param transform
	 *            the method the transformation will occur
	 * @param pageNumber
	 *            the page to query (first page is 1)
	 * @param pageSize
	 *            the size of the page (number of results in a page)
	 */
	public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

	/**
	 * Creates a new entity without any transformation.
	 * <p>The {@link DistanceToCoastGradient} cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 * 
	 * @see DistanceToCoastGradientDao#create(DistanceToCoastGradient)
	 */
	public DistanceToCoastGradient create(DistanceToCoastGradient distanceToCoastGradient);

	/**
	 * Saves the given <code>DistanceToCoastGradient</code> and returns it
	 * transformed.
     * <p>The {@link DistanceToCoastGradient} cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 * 
	 * @see DistanceToCoastGradientDao#create(int,
	 *      DistanceToCoastGradient)
	 */
	public Object create(int transform, DistanceToCoastGradient distanceToCoastGradient);

	/**
	 * Creates each entity of the given collection without any transformation.
	 * <p>The collection of entities cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 * 
	 * @see DistanceToCoastGradientDao#create(Collection)
	 */
	public Collection<DistanceToCoastGradient> create(Collection<DistanceToCoastGradient> entities);

	/**
	 * Creates each entity of the given collection using
	 * {@link #create(int, DistanceToCoastGradient)} with the same transform.
	 * <p>The collection of entities cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 * 
	 * @see DistanceToCoastGradientDao#create(int, Collection)
	 */
	public Collection<?> create(int transform, Collection<DistanceToCoastGradient> entities);


	/**
	 * @see DistanceToCoastGradientDao#create(String, String, String, String,
	 *      java.lang.Short, java.sql.Timestamp)
	 */
	public DistanceToCoastGradient create(String comments, String label,
			String name, String description, Short rankOrder,
			Timestamp updateDate);

	/**
	 * @see DistanceToCoastGradientDao#create(int, String, String, String, String,
	 *      java.lang.Short, java.sql.Timestamp)
	 */
	public Object create(int transform, String comments,
			String label, String name, String description, Short rankOrder,
			Timestamp updateDate);

	/**
	 * @see DistanceToCoastGradientDao#create(String, String, String,
	 *      java.lang.Short, fr.lorlerex.adagio.core.dao.referential.Status,
	 *      java.sql.Timestamp)
	 */
	public  DistanceToCoastGradient create(String description,
			String label, String name, Short rankOrder, Status status,
			Timestamp updateDate);

	/**
	 * @see DistanceToCoastGradientDao#create(int, String, String, String,
	 *      java.lang.Short, fr.lorlerex.adagio.core.dao.referential.Status,
	 *      java.sql.Timestamp)
	 */
	public Object create(int transform, String description,
			String label, String name, Short rankOrder, Status status,
			Timestamp updateDate);

	/**
	 * Updates the <code>distanceToCoastGradient</code> instance in the persistent store.
	 * <p>The {@link DistanceToCoastGradient} cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 * 
	 * @see DistanceToCoastGradientDao#update(DistanceToCoastGradient)
	 */
	public void update(DistanceToCoastGradient distanceToCoastGradient);

	/**
	 * @see DistanceToCoastGradientDao#update(Collection)
	 * <p>The collection of entities cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 */
	public void update(Collection<DistanceToCoastGradient> entities);

	/**
	 * Removes the given <code>DistanceToCoastGradient</code> instance from the
	 * persistent store.
	 * <p>The {@link DistanceToCoastGradient} cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 * 
	 * @see DistanceToCoastGradientDao#remove(DistanceToCoastGradient)
	 */
	public void remove(DistanceToCoastGradient distanceToCoastGradient);

	/**
	 * @see DistanceToCoastGradientDao#remove(java.lang.Integer)
	 * <p>The identifier can not be null, otherwise throw an IllegalArgumentException</p>
	 */
	public void remove(Integer id);

	/**
	 * Removes all entities in the given collection from the persistent store.
	 * <p>The collection of entities cannot be null. Otherwise it throws
     * an {@link IllegalArgumentException}.</p>
	 * 
	 * @see DistanceToCoastGradientDao#remove(Collection)
	 */
	public void remove(Collection<DistanceToCoastGradient> entities);

	/**
	 * Finds entities wrapping the results in a pagination result using the
	 * search criteria and properties of the specified {@link Search}
	 * object.
	 * 
	 * @param transform
	 *            which transformation to use {@link #TRANSFORM_NONE} or
	 *            {@link #TRANSFORM_NONE}
	 * @param pageNumber
	 *            the page to query (first page is 1)
	 * @param pageSize
	 *            the size of the page (number of results in a page)
	 * @param search
	 *            the parameter used to specify the total number of results on
	 *            the server
	 * @return PaginationResult one page of the response
	 */
	public PaginationResult search(int transform, int pageNumber,
			int pageSize, Search search);

	/**
	 * Finds entities wrapping the results in a pagination result using the
	 * search criteria and properties of the specified {@link Search}
	 * object. The method that provides no transformation is called.
	 * 
	 * @param pageNumber
	 *            the page to query (first page is 1)
	 * @param pageSize
	 *            the size of the page (number of results in a page)
	 * @param search
	 *            the parameter used to specify the total number of results on
	 *            the server
	 * @return PaginationResult one page of the response
	 */
	public PaginationResult search(int pageNumber, int pageSize,
			Search search);

	/**
	 * Finds entities returning a set of the results using the search criteria
	 * and properties of the specified {@link Search} object.
	 * 
	 * @param transform
	 *            which transformation to use {@link #TRANSFORM_NONE} or
	 *            {@link #TRANSFORM_NONE}
	 * @param search
	 *            the parameter used to specify the total number of results on
	 *            the server
	 * @return the set of found results.
	 */

	public Set<?> search(int transform, Search search);

	/**
	 * Finds entities returning a set of the results using the search criteria
	 * and properties of the specified {@link Search} object. The
	 * method that provides no transformation is called.
	 * 
	 * @param search
	 *            the parameter used to specify the total number of results on
	 *            the server
	 * @return the set of found results.
	 */
	public Set<DistanceToCoastGradient> search(Search search);

	/**
	 * Allows transformation of entities into value objects (or something else
	 * for that matter). When queries are called with a "transform" parameter
	 * with a value other than {@link #TRANSFORM_NONE} then this method is
	 * called for each entity.
	 * 
	 * @param transform
	 *            the identifier of the desired transformation.
	 * @param distanceToCoastGradient
	 *            the target entity that is to be transformed.
	 * @return the transformed entity (i.e. new value object).
	 * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao#transformEntity(int, DistanceToCoastGradient)
	 */
	public Object transformEntity(final int transform,
			final DistanceToCoastGradient distanceToCoastGradient);

	/**
	 * Transforms a collection of entities using the
	 * {@link #transformEntity(int,DistanceToCoastGradient)} method. This method does
	 * not instantiate a new collection.
	 * 
	 * @param transform
	 *            the identifier that tells us how the entity object is to be
	 *            transformed.
	 * @param entities
	 *            the collection of entities to transform. This is a requested
	 *            parameter.
	 * @see DistanceToCoastGradientDao#TRANSFORM_NONE
	 */
	public void transformEntities(final int transform,
			final Collection<?> entities);
}
