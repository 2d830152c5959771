package fr.lorlerex.adagio.core.dao.referential.spatial;

import fr.lorlerex.adagio.core.dao.Search;

import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * Data-access contract for SpatialItemLine. Each operation has a form taking a transform code that
 * selects the shape of the returned objects. The forms without that code use TRANSFORM_NONE.
 */
public interface SpatialItemLineDao {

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
	 * The base implementation rejects a null id with IllegalArgumentException.
	 */
	public SpatialItemLine get(Integer id);

	/**
	 * In the base implementation, any transform value returns the entity unchanged.
	 */
	public Object get(int transform, Integer id);

	public SpatialItemLine load(Integer id);

	public Object load(int transform, Integer id);

	/**
	 * Finds and returns all entities.
	 * 
	 */
	public Collection<SpatialItemLine> loadAll();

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
	public SpatialItemLine create(SpatialItemLine entity);

	/**
	 * @see #create(SpatialItemLine)
	 */
	public Object create(int transform, SpatialItemLine entity);

	/**
	 * Persists each entity of the given collection and returns the collection.
	 * 
	 */
	public Collection<SpatialItemLine> create(Collection<SpatialItemLine> entities);

	/**
	 * @see #create(Collection)
	 */
	public Collection<?> create(int transform, Collection<SpatialItemLine> entities);

	/**
	 * Creates and persists a new entity with the given attribute values.
	 * 
	 */
	public SpatialItemLine create(String localizedName, String position);

	/**
	 * @see #create(String, String)
	 */
	public Object create(int transform, String localizedName, String position);

	/**
	 * Creates and persists a new entity with the given attribute values.
	 * 
	 */
	public SpatialItemLine create(SpatialItem spatialItem);

	/**
	 * @see #create(SpatialItem)
	 */
	public Object create(int transform, SpatialItem spatialItem);

	/**
	 * Updates the instance given that is persistent.
	 * 
	 * @param entity the updated instance
	 */
	public void update(SpatialItemLine entity);

	/**
	 * @see #update(SpatialItemLine)
	 */
	public void update(Collection<SpatialItemLine> entities);

	/**
	 * <p>
	 * Removes the entity instance persisted in the data store.
	 * </p>
	 * 
	 * @param entity
	 *            the entity instance to remove.
	 */
	public void remove(SpatialItemLine entity);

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
	 * @see #remove(SpatialItemLine)
	 */
	public void remove(Collection<SpatialItemLine> entities);

	/**
	 * Page numbers count from 1. The base implementation writes these paging values into the given
	 * Search object.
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
	 * Results come back as a set, so rows equal by id collapse into one.
	 */
	public Set<?> search(int transform, Search searchCriteria);

	public Set<SpatialItemLine> search(Search searchCriteria);

	/**
	 * Transformation de l'entity en fonction de la valeur de transform
	 * 
	 * Valeurs de transform possibles (voir SpatialItemLineDao):
	 * TRANSFORM_NONE
	 * 
	 */
	public Object transformEntity(final int transform, final SpatialItemLine entity);

	/**
	 * Transformation des entities en fonction de la valeur de transform
	 * 
	 * Valeurs de transform possibles (voir SpatialItemLineDao):
	 * TRANSFORM_NONE
	 * 
	 */
	public void transformEntities(final int transform, final Collection<?> entities);

}
