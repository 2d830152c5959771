/*
 * Persists and queries SpatialItemType rows through Hibernate, as the abstract base behind
 * SpatialItemTypeDao. Every overload without a transform argument passes TRANSFORM_NONE to a twin
 * that takes one. The twins route their output through transformEntity or transformEntities, which
 * hand entities back unchanged for any code. The two property-based creators fill a new
 * SpatialItemTypeImpl and pass it to create(int, SpatialItemType), where the save happens. Paged
 * loading and getPaginationResult share calculateFirstResult, and a page is applied only when both
 * page number and page size are above zero.
 */
package fr.lorlerex.adagio.core.dao.referential.spatial;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.ScrollableResults;

/**
 * <p>
 * DAO base class for {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao}.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao
 */
public abstract class SpatialItemTypeDaoBase
	extends HibernateDaoSupport
	implements SpatialItemTypeDao
{

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#get(int, Integer)
	 */
	public Object get(
			int transform,
			final java.lang.Integer id
	) {
		// A null id is refused with IllegalArgumentException before the session is touched.
		if (id == null) {
            throw new IllegalArgumentException( "SpatialItemType.get - 'id' can not be null" );
        }
        // The lookup targets SpatialItemTypeImpl; a null result passes through transformEntity and
        // comes back as null, not as an exception.
        SpatialItemType entity = (SpatialItemType) this.get(SpatialItemTypeImpl.class, id);
        return transformEntity(transform, entity);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#get(Integer)
	 */
	public SpatialItemType get(
			final java.lang.Integer id
	) {
		return (SpatialItemType) this.get(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#load(int, Integer)
	 */
	public Object load(
			int transform,
			final java.lang.Integer id
	) {
		if (id == null) {
            throw new IllegalArgumentException( "SpatialItemType.load - 'id' can not be null" );
        }
        // Same get(Class, id) lookup as in get, so get and load give the same answer for one id.
        SpatialItemType entity = (SpatialItemType) get(SpatialItemTypeImpl.class, id);
        return transformEntity(transform, entity);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#load(Integer)
	 */
	public SpatialItemType load(
			final java.lang.Integer id
	) {
		return (SpatialItemType) this.load(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#loadAll()
	 */
	public Collection<SpatialItemType> loadAll()
	{
		// The cast to Collection<SpatialItemType> relies on transformEntities leaving the elements
		// unchanged under TRANSFORM_NONE.
		return (Collection<SpatialItemType>) this.loadAll(TRANSFORM_NONE);
	}

	public Collection<?> loadAll(int transform) {
		// The -1 values fail the positive test in the three-argument loadAll, so no first result
		// or row limit is set and the full table is read.
		return loadAll(transform,-1, -1);
	}

	public Collection<?> loadAll(int pageNumber, int pageSize) {
		return loadAll(TRANSFORM_NONE,pageNumber, pageSize);
	}
	
	public Collection<?> loadAll(final int transform, int pageNumber, int pageSize) {
		try {
			org.hibernate.Criteria criteria = this.getSession().createCriteria(SpatialItemTypeImpl.class);
			// Both values must exceed zero; page 5 with size 0, or page -1 with size 10, returns
			// every row.
			if (pageNumber>0 && pageSize>0) {
				// Page 2 of size 50 gives a first result of (2-1)*50 = 50 and a row limit of 50.
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			Collection<?> results = criteria.list();
			// The list is transformed in place and then returned as is, since transformEntities
			// has no return value.
			this.transformEntities(transform, results);
			return results;
		} catch (org.hibernate.HibernateException ex) {
			// Rethrown unchanged, with no wrapping or cleanup.
			throw ex;
		}
	}
	
	/**
	 * Turns a one-based page number into a zero-based row offset: page 1 gives 0, page 3 of size
	 * 15 gives 30, and a page number of zero or less gives 0.
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		int firstResult=0;
		if (pageNumber>0)
			firstResult = (pageNumber-1)*pageSize;
		return firstResult;
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType)
	 */
	public SpatialItemType create(SpatialItemType spatialItemType)
	{
		return (SpatialItemType) this.create(TRANSFORM_NONE, spatialItemType);
	}
	
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(int,
	 *      fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType)
	 */
	public Object create(int transform, final fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType spatialItemType)
	{
		if (spatialItemType == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemType.create - 'spatialItemType' can not be null");
		}
		// Saved on the current session from the session factory; the same object, passed through
		// transformEntity, is what the caller receives.
		this.getSessionFactory()
			.getCurrentSession().save(spatialItemType);
		return transformEntity(transform, spatialItemType);
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(Collection<SpatialItemType>)
     */
    public Collection<SpatialItemType> create(Collection<SpatialItemType> entities)
    {
        return (Collection<SpatialItemType>) this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(int,Collection<SpatialItemType>)
     */
    public Collection<?> create(int transform, Collection<SpatialItemType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("SpatialItemType.create - 'entities' can not be null");
        }
        // Each element goes through the single-entity create in iteration order; a null element
        // throws there and leaves the earlier ones saved.
        for (SpatialItemType entity : entities)
        {
            this.create(transform, entity);
        }
        // The original collection is returned, not the per-element transform results, so a
        // transform code has no effect on what comes back.
        return entities;
    }

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(java.lang.String,
	 *      java.lang.String,
	 *             java.sql.Timestamp,
	 *             java.lang.String)
	 */
	public SpatialItemType create(
		java.lang.String name,
		java.lang.String description,
		java.sql.Timestamp updateDate,
		java.lang.String label)
	{
		return (SpatialItemType) this.create(TRANSFORM_NONE, name, description, updateDate, label);
	}
	
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(int, java.lang.String,
	 *      java.lang.String,
	 *             java.sql.Timestamp,
	 *             java.lang.String)
	 */
	public Object create(
			int transform,
			java.lang.String name,
			java.lang.String description,
			java.sql.Timestamp updateDate,
			java.lang.String label)
	{
		// Only name, description, updateDate and label are set; all other properties keep what
		// SpatialItemTypeImpl starts with.
		SpatialItemType entity = new SpatialItemTypeImpl();
			entity.setName(name);
				entity.setDescription(description);
				entity.setUpdateDate(updateDate);
				entity.setLabel(label);
	
		// The freshly built entity cannot be null, so the save in create(int, SpatialItemType)
		// always runs.
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(java.lang.String,
	 *      java.lang.String,
	 *             fr.lorlerex.adagio.core.dao.referential.ObjectType,
	 *             fr.lorlerex.adagio.core.dao.referential.Status)
	 */
	public SpatialItemType create(
		java.lang.String label,
		java.lang.String name,
		fr.lorlerex.adagio.core.dao.referential.ObjectType objectType,
		fr.lorlerex.adagio.core.dao.referential.Status status)
	{
		// Both four-argument creators begin with two Strings, but this one takes label first and
		// the other takes name first; Java picks the overload from the third and fourth argument
		// types, so a call with null literals in those places does not compile because it is
		// ambiguous.
		return (SpatialItemType) this.create(TRANSFORM_NONE, label, name, objectType, status);
	}
	
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#create(int, java.lang.String,
	 *      java.lang.String,
	 *             fr.lorlerex.adagio.core.dao.referential.ObjectType,
	 *             fr.lorlerex.adagio.core.dao.referential.Status)
	 */
	public Object create(
			int transform,
			java.lang.String label,
			java.lang.String name,
			fr.lorlerex.adagio.core.dao.referential.ObjectType objectType,
			fr.lorlerex.adagio.core.dao.referential.Status status)
	{
		// Sets label, name, objectType and status; description and updateDate are left as
		// SpatialItemTypeImpl starts them.
		SpatialItemType entity = new SpatialItemTypeImpl();
			entity.setLabel(label);
				entity.setName(name);
				entity.setObjectType(objectType);
				entity.setStatus(status);
	
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#update(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType)
	 */
	public void update(SpatialItemType spatialItemType)
	{
		if (spatialItemType == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemType.update - 'spatialItemType' can not be null");
		}
		// The update is made on the current session and returns nothing.
		this.getSessionFactory()
			.getCurrentSession().update(spatialItemType);
	}

    /**
    * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#update(Collection<SpatialItemType>)
    */
    public void update(Collection<SpatialItemType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("SpatialItemType.update - 'entities' can not be null");
        }
        // A null element throws IllegalArgumentException partway through, leaving the earlier
        // elements updated.
        for (SpatialItemType entity : entities)
        {
            this.update(entity);
        }
    }

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#remove(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemType)
	 */
	public void remove(SpatialItemType spatialItemType)
	{
		if (spatialItemType == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemType.remove - 'spatialItemType' can not be null");
		}
		this.getSessionFactory()
		.getCurrentSession().delete(spatialItemType);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#remove(Integer)
	 */
	public void remove(java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemType.remove - 'id' can not be null");
		}
		// Lookup through get(Integer); when no entity matches, the method returns quietly without
		// deleting anything.
		SpatialItemType entity = this.get(id);
		if (entity != null)
		{
			this.remove(entity);
		}
	}

    /**
    * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#remove(Collection<SpatialItemType>)
    */
    public void remove(Collection<SpatialItemType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("SpatialItemType.remove - 'entities' can not be null");
        }
        // The collection is handed to deleteAll in one call, rather than looping over
        // remove(SpatialItemType) as update does with its own single-entity method.
        this.deleteAll(entities);
    }

  /**
	* @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#transformEntity(int, SpatialItemType)
	*/
	public Object transformEntity(final int transform, final SpatialItemType entity)
	{
		Object target = null;
		if (entity != null)
		{
			// With only a default branch, any transform code maps the entity to itself.
			switch (transform)
			{
			default :
				target = entity;
			}
		}
		return target;
	}

  /**
	* @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#transformEntities(int, java.util.Collection)
	*/
  public void transformEntities(final int transform, final Collection<?> entities)
	{
		// No branch does any work, so the collection is returned to the caller exactly as the
		// query produced it.
		switch (transform)
		{
			default :
				break;
		}
	}

    /**
     * Replaces query result rows (Object[]) with the entity they contain
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        // Turns a query row into its entity: an Object[] gives its first SpatialItemType, a
        // SpatialItemType is kept, and anything else, null included, becomes null.
        public Object transform(Object input)
        {
          Object result = null;
  
          if (input instanceof Object[])
          {
              result = toEntity(((Object[])input));
          }
          else if (input instanceof SpatialItemType)
          {
              result = input;
          }
  
          return result;
        }
    };

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#toEntities(java.util.Collection)
     */
    public void toEntities(Collection<?> results)
    {
        if (results != null) {
            // CollectionUtils.transform writes the transformer's output back over each element, so
            // results must be modifiable.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }
  
   /**
	* Returns the first SpatialItemType found in the given row, or null
	*/
	protected SpatialItemType toEntity(Object[] row) {
		SpatialItemType target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// The first SpatialItemType wins; for example, a row [String, SpatialItemType] yields
			// index 1, and an empty row or one with no match yields null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++)
			{
				final Object object = row[ctr];
				if (object instanceof SpatialItemType)
				{
					target = (SpatialItemType)object;
					break;
				}
			}
		}
		
		return target;
	}
	
	/**
	 * Gets the current principal
	 * 
	 * @return the current principal
	 */
	protected Principal getPrincipal() {
		// Returns the value from PrincipalStore.get() as is, without checking it for null.
		return PrincipalStore.get();
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
        // The page settings are written into the caller's Search object and remain on it
        // afterwards; a null search throws NullPointerException at that first write.
        try {
        	// Set page properties in search
        	search.setPageNumber(pageNumber);
        	search.setPageSize(pageSize);
        	
        	// Create search helper
        	PropertySearch propertySearch = new PropertySearch(getSession(), SpatialItemTypeImpl.class, search);
        	 
        	// Apply search
            List results = propertySearch.executeAsList();
            
            // Apply transformation
            transformEntities(transform, results);
        	
			// The page is copied into an Object array in executeAsList order, and the total beside
			// it comes from getTotalCount on the same PropertySearch.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(int transform, Search search) {
        // No page settings are written here, so a Search object reused after a paged call still
        // carries its earlier page number and size.
        try {
        	// Create search helper
        	PropertySearch propertySearch = new PropertySearch(getSession(), SpatialItemTypeImpl.class, search);
        	 
        	// Apply search
            Set<?> results = propertySearch.executeAsSet();

            // Apply transformation
            transformEntities(transform, results);

            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemTypeDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<SpatialItemType> search(Search search) {
        // The cast to Set<SpatialItemType> relies on transformEntities leaving the elements as
        // entities.
        return (Set<SpatialItemType>) search(TRANSFORM_NONE, search);
    }
    
    /**
     * Executes queryObject twice: a scroll to count all rows, then a paged list to fetch them.
     */
    protected PaginationResult getPaginationResult(org.hibernate.Query queryObject, int transform, int pageNumber, int pageSize) {
        try {
			// Get count
			ScrollableResults scrollableResults = queryObject.scroll();
			int totalCount;
			try {
				// Counting comes before setFirstResult and setMaxResults, so the total ignores
				// paging.
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			} finally {
				// The finally block closes the scroll cursor even if moving to the last row fails.
				scrollableResults.close();
			}
			// Row numbers start at 0, so 12 rows put the cursor on row 11 and give a total of 12;
			// a negative row number, as after an empty result, gives 0.
			totalCount = (totalCount >= 0) ? totalCount + 1	: 0;

			if (pageNumber>0 && pageSize>0) {
				// With 12 rows, page 3 of size 5 starts at row 10 and returns the last 2 rows.
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// The LinkedHashSet keeps query order but drops rows equal to earlier ones, so the
			// array can be shorter than pageSize.
			Set results = new LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		} catch (org.hibernate.HibernateException ex) {
			// Rethrown as is; by then the finally block has already closed the scroll.
			throw ex;
		}
	}
}
