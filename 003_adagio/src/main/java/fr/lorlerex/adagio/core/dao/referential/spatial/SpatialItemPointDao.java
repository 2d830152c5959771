package fr.lorlerex.adagio.core.dao.referential.spatial;

import fr.lorlerex.adagio.core.dao.Search;

import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * Data-access contract for SpatialItemPoint. Each operation has a form with a transform code
 * choosing the shape of returned objects. The forms without that code use TRANSFORM_NONE.
 */
public interface SpatialItemPointDao {

	/**
	 * Transform code that returns the entities themselves. Interface fields are implicitly static
	 * and final.
	 */
	public int TRANSFORM_NONE = 0;

	/**
	 * Converts a collection of result rows to the corresponding entities.
	 * 
	 */
	public void toEntities(Collection<?> collection);

	/**
	 * A null id is not a valid argument for the lookup.
	 */
	public SpatialItemPoint get(Integer id);

	/**
	 * Only TRANSFORM_NONE is declared, so the returned object is the entity or null.
	 */
	public Object get(int transform, Integer id);

	public SpatialItemPoint load(Integer id);

	public Object load(int transform, Integer id);

	/**
	 * Finds and returns all entities.
	 * 
	 */
	public Collection<SpatialItemPoint> loadAll();

	/**
	 * @see #loadAll()
	 */
	public Collection<?> loadAll(int transform);

	/**
	 * Loads all instances, paginated by the given page number and size.
	 * 
	 */
	public Collection<?> loadAll(int pageNumber, int pageSize);

	/**
	 * @see #loadAll(int, int)
	 */
	public Collection<?> loadAll(
			final int transform, int pageNumber, int pageSize);

	/**
	 * Persists the given entity and returns it.
	 * 
	 */
	public SpatialItemPoint create(SpatialItemPoint entity);

	/**
	 * @see #create(SpatialItemPoint)
	 */
	public Object create(int transform, SpatialItemPoint entity);

	/**
	 * Persists each entity of the given collection and returns the collection.
	 * 
	 */
	public Collection<SpatialItemPoint> create(Collection<SpatialItemPoint> entities);

	/**
	 * @see #create(Collection)
	 */
	public Collection<?> create(int transform, Collection<SpatialItemPoint> entities);

	/**
	 * Creates and persists a new entity with the given attribute values.
	 * 
	 */
	public SpatialItemPoint create(String localizedName, String position);

	/**
	 * @see #create(String, String)
	 */
	public Object create(int transform, String localizedName, String position);

	/**
	 * Creates and persists a new entity with the given attribute values.
	 * 
	 */
	public SpatialItemPoint create(SpatialItem spatialItem);

	/**
	 * @see #create(SpatialItem)
	 */
	public Object create(int transform, SpatialItem spatialItem);

	/**
	 * Updates the instance given that is persistent.
	 * 
	 * @param entity the updated instance
	 */
	public void update(SpatialItemPoint entity);

	/**
	 * @see #update(SpatialItemPoint)
	 */
	public void update(Collection<SpatialItemPoint> entities);

	/**
	 * <p>
	 * Removes the entity instance persisted in the data store.
	 * </p>
	 * 
	 * @param entity
	 *            the entity instance to remove.
	 */
	public void remove(SpatialItemPoint entity);

	/**
	 * <p>
	 * Removes the instance having the given <code>identifier</code> from the
	 * persistent store. Does nothing if no instance has this identifier.
	 * </p>
	 * 
	 * @param id
	 *            the identifier of the entity instance to remove
	 */
	public void remove(Integer id);

	/**
	 * @see #remove(SpatialItemPoint)
	 */
	public void remove(Collection<SpatialItemPoint> entities);

	/**
	 * Page numbers count from 1. Paging values are written into the given Search object.
	 */
	public PaginationResult search(
			int transform,
			int pageIndex,
			int pageSize,
			Search searchCriteria);

	public PaginationResult search(
			int pageIndex,
			int pageSize,
			Search searchCriteria);

	/**
	 * Results come back as a set, so points equal by id appear once.
	 */
	public Set<?> search(int transform, Search searchCriteria);

	public Set<SpatialItemPoint> search(Search searchCriteria);

	/**
	 * Transformation de l'entity en fonction de la valeur de transform
	 * 
	 * Valeurs de transform possibles (voir SpatialItemPointDao):
	 * TRANSFORM_NONE
	 * 
	 */
	public Object transformEntity(final int transform, final SpatialItemPoint entity);

	/**
	 * Transformation des entities en fonction de la valeur de transform
	 * 
	 * Valeurs de transform possibles (voir SpatialItemPointDao):
	 * TRANSFORM_NONE
	 * 
	 */
	public void transformEntities(final int transform, final Collection<?> entities);

}
