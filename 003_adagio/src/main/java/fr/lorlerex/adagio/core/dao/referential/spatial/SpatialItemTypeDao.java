package fr.lorlerex.adagio.core.dao.referential.spatial;

import fr.lorlerex.adagio.core.dao.Search;

import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * Data access object (DAO) interface for {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType}.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
 */
public interface SpatialItemTypeDao
{
	/**
     * Value constant that can be passed as any of the "transform" arguments
	 */
	public static final int TRANSFORM_NONE = 0;
	
	/**
	 * Replaces each Object[] element of the collection with the entity it contains.
	 * 
	 * @param entities the Collection of entities (Object[] or single objects) to transform
	 */
	public void toEntities(Collection<?> entities);

    /**
     * <p>
     * Gets an instance of {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType}
     * from the persistent store.
     * </p>
     * <p>
     * An entity that is not found in the store is not an error: null is returned.
     * </p>
     */
    public SpatialItemType get(java.lang.Integer id);

	/** 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#get(Integer)
	 */
	public Object get(int transform, java.lang.Integer id);
	
	/**
     * <p>
     * Loads an instance of {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType}
     * from the persistent store.
     * </p>
     * <p>
     * An entity that is not found in the store is not an error: null is returned.
     * </p>
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
     * @see #get(java.lang.Integer)
     */
    public SpatialItemType load(java.lang.Integer id);
	
	/**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#load(Integer)
	 */
	public Object load(int transform, java.lang.Integer id);
	
	/**
	 * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType}.
	 * 
	 * @return the loaded entities.
	 */
	public java.util.Collection<SpatialItemType> loadAll();
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#loadAll()
	 */
	public java.util.Collection<?> loadAll(int transform);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#loadAll()
	 */
	public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#loadAll()
	 */
	public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

	/**
     * <p>
     * Creates an instance of {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType}
     * and adds it to the persistent store.
     * </p>
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
	 * @return the <code>SpatialItemType</code> that was created
     */
    public SpatialItemType create(
        SpatialItemType spatialItemType);

    /**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(SpatialItemType)
	 */
    public Object create(int transform, 
            SpatialItemType spatialItemType);

	/**
	 * Creates all the entities in the provided <code>entities</code> Collection.
	 * 
	 * @param entities the collection of Entities to create.
	 */
	public java.util.Collection<SpatialItemType> create(
	        java.util.Collection<SpatialItemType> entities);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(java.util.Collection<SpatialItemType>)
	 */
	public java.util.Collection<?> create(int transform, java.util.Collection<SpatialItemType> entities);

    /**
	 * Creates a new <code>SpatialItemType</code> from the given properties and adds it to the persistent store.
	 */
	public SpatialItemType create(
			java.lang.String name, 
			java.lang.String description, 
			java.sql.Timestamp updateDate, 
			java.lang.String label);

	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(java.lang.String,
	 *      java.lang.String,
	 *             java.sql.Timestamp,
	 *             java.lang.String)
	 */
	public Object create(
			int transform,
			java.lang.String name,
				java.lang.String description,
				java.sql.Timestamp updateDate,
				java.lang.String label);
	
	/**
	 * Creates a new <code>SpatialItemType</code> from the given properties and adds it to the persistent store.
	 */
	public SpatialItemType create(
			java.lang.String label, 
			java.lang.String name, 
			fr.lorlerex.adagio.core.dao.referential.ObjectType objectType, 
			fr.lorlerex.adagio.core.dao.referential.Status status);

	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(java.lang.String,
	 *      java.lang.String,
	 *             fr.lorlerex.adagio.core.dao.referential.ObjectType,
	 *             fr.lorlerex.adagio.core.dao.referential.Status)
	 */
	public Object create(
			int transform,
			java.lang.String label,
				java.lang.String name,
				fr.lorlerex.adagio.core.dao.referential.ObjectType objectType,
				fr.lorlerex.adagio.core.dao.referential.Status status);

	
    /**
     * <p>
     * Updates the <code>spatialItemType</code> instance in the persistent store.
     * </p>
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
     */
    public void update(SpatialItemType spatialItemType);

    /**
     * <p>
     * Updates the instances of {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType}
     * in the persistent store.
     * </p>
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
     */
    public void update(Collection<SpatialItemType> entities);


    /**
     * <p>
     * Removes the instance of {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType}
     * from the persistent store.
     * </p>
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
     */
    public void remove(SpatialItemType spatialItemType);

	/**
     * <p>
     * Removes the Entity having the supplied identifier from the persistent
     * store.
     * </p>
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
     */
    public void remove(java.lang.Integer id);

    /**
     * <p>
     * Removes the given entities from the persistent store.
     * </p>
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType
     */
	public void remove(java.util.Collection<SpatialItemType> entities);

	/**
	 * SpatialItemTypeDaoBase writes the page number and page size into search. It then returns
	 * that page as an Object array, together with the total count of all matches. Each element is
	 * shaped by transform, and null search is not accepted.
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);
	
	/**
	 * Same as the four-argument search with TRANSFORM_NONE, so the array holds SpatialItemType
	 * entities as the query returned them. The page number and page size are again passed on to
	 * search.
	 */
	public PaginationResult search(int pageNumber, int pageSize, Search search);
		
	/**
	 * Returns every match as a Set and writes no page settings into search. Whatever page settings
	 * search already carries are left as they are. Elements come back as transform leaves them;
	 * with TRANSFORM_NONE they are SpatialItemType entities.
	 */
	public Set<?> search(int transform, Search search);

	/**
	 * Same as search(int, Search) with TRANSFORM_NONE. The cast to Set<SpatialItemType> in the
	 * base class holds only while no transform code changes the elements.
	 */
	public Set<SpatialItemType> search(Search search);

	/**
	 * Transforms the given entity according to the <code>transform</code> type.
	 */
	public Object transformEntity(int transform, SpatialItemType entity);

	/**
	 * Transforms the given entities according to the <code>transform</code> type.
	 */
	public void transformEntities(int transform, Collection<?> entities);

}
