/*
 * Persists and queries SpatialItemPoint rows through Hibernate, as the abstract base that concrete
 * SpatialItemPoint DAOs extend. Each overload without a transform argument passes TRANSFORM_NONE
 * to its transform-taking twin. The twins send their results through transformEntity or
 * transformEntities, and these leave every entity as it is, whatever the code. The property-based
 * creators build a SpatialItemPointImpl and pass it to create(int, SpatialItemPoint), the one
 * place that saves. Paging in loadAll and getPaginationResult shares calculateFirstResult, and it
 * applies only when both page number and page size are positive.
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
 * DAO base class for {@link fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao}.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao
 */
public abstract class SpatialItemPointDaoBase
	extends HibernateDaoSupport
	implements SpatialItemPointDao
{

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#get(int, Integer)
	 */
	public Object get(
			int transform,
			final java.lang.Integer id
	) {
		// A null id is rejected with IllegalArgumentException before any lookup is made.
		if (id == null) {
            throw new IllegalArgumentException( "SpatialItemPoint.get - 'id' can not be null" );
        }
        // The lookup targets the SpatialItemPointImpl class; if it yields null, transformEntity
        // returns null too rather than throwing.
        SpatialItemPoint entity = (SpatialItemPoint) this.get(SpatialItemPointImpl.class, id);
        return transformEntity(transform, entity);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#get(Integer)
	 */
	public SpatialItemPoint get(
			final java.lang.Integer id
	) {
		return (SpatialItemPoint) this.get(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#load(int, Integer)
	 */
	public Object load(
			int transform,
			final java.lang.Integer id
	) {
		if (id == null) {
            throw new IllegalArgumentException( "SpatialItemPoint.load - 'id' can not be null" );
        }
        // load makes the same get(Class, id) lookup as get, so for one id both overloads return
        // the same result.
        SpatialItemPoint entity = (SpatialItemPoint) get(SpatialItemPointImpl.class, id);
        return transformEntity(transform, entity);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#load(Integer)
	 */
	public SpatialItemPoint load(
			final java.lang.Integer id
	) {
		return (SpatialItemPoint) this.load(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#loadAll()
	 */
	public Collection<SpatialItemPoint> loadAll()
	{
		// The unchecked cast holds only because transformEntities leaves the elements as entities
		// under TRANSFORM_NONE.
		return (Collection<SpatialItemPoint>) this.loadAll(TRANSFORM_NONE);
	}

	public Collection<?> loadAll(int transform) {
		// Passing -1 for both page values fails the positive check in the three-argument loadAll,
		// so every row is loaded unpaged.
		return loadAll(transform,-1, -1);
	}

	public Collection<?> loadAll(int pageNumber, int pageSize) {
		return loadAll(TRANSFORM_NONE,pageNumber, pageSize);
	}
	
	public Collection<?> loadAll(final int transform, int pageNumber, int pageSize) {
		try {
			org.hibernate.Criteria criteria = this.getSession().createCriteria(SpatialItemPointImpl.class);
			// Paging needs both values above zero; for example, page 0 with size 20, or page 2
			// with size 0, loads all rows.
			if (pageNumber>0 && pageSize>0) {
				// For page 3 of size 20 the first row index is (3-1)*20 = 40, and at most 20 rows
				// come back.
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			Collection<?> results = criteria.list();
			// transformEntities works in place and returns nothing, so the list from
			// criteria.list() is what the method returns.
			this.transformEntities(transform, results);
			return results;
		} catch (org.hibernate.HibernateException ex) {
			// The exception is rethrown unchanged; the catch adds no wrapping or cleanup.
			throw ex;
		}
	}
	
	/**
	 * Turns a one-based page number into a zero-based row offset: page 1 gives 0, page 4 with size
	 * 25 gives 75, and any page number of zero or less gives 0.
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		int firstResult=0;
		if (pageNumber>0)
			firstResult = (pageNumber-1)*pageSize;
		return firstResult;
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPoint)
	 */
	public SpatialItemPoint create(SpatialItemPoint spatialItemPoint)
	{
		return (SpatialItemPoint) this.create(TRANSFORM_NONE, spatialItemPoint);
	}
	
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(int,
	 *      fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPoint)
	 */
	public Object create(int transform, final fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPoint spatialItemPoint)
	{
		if (spatialItemPoint == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemPoint.create - 'spatialItemPoint' can not be null");
		}
		// The entity is saved on the session factory's current session, and the same instance is
		// then run through transformEntity for the return value.
		this.getSessionFactory()
			.getCurrentSession().save(spatialItemPoint);
		return transformEntity(transform, spatialItemPoint);
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(Collection<SpatialItemPoint>)
     */
    public Collection<SpatialItemPoint> create(Collection<SpatialItemPoint> entities)
    {
        return (Collection<SpatialItemPoint>) this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(int,Collection<SpatialItemPoint>)
     */
    public Collection<?> create(int transform, Collection<SpatialItemPoint> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("SpatialItemPoint.create - 'entities' can not be null");
        }
        // Entities are created one at a time in iteration order; a null element makes the
        // single-entity create throw, and the elements before it are already saved.
        for (SpatialItemPoint entity : entities)
        {
            this.create(transform, entity);
        }
        // The input collection itself is returned, so the value transformEntity gives for each
        // element is discarded and the caller gets its own entities back.
        return entities;
    }

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(java.lang.String,
	 *      java.lang.String)
	 */
	public SpatialItemPoint create(
		java.lang.String localizedName,
		java.lang.String position)
	{
		return (SpatialItemPoint) this.create(TRANSFORM_NONE, localizedName, position);
	}
	
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(int, java.lang.String,
	 *      java.lang.String)
	 */
	public Object create(
			int transform,
			java.lang.String localizedName,
			java.lang.String position)
	{
		// Only localizedName and position are set; every other property keeps whatever
		// SpatialItemPointImpl starts with.
		SpatialItemPoint entity = new SpatialItemPointImpl();
			entity.setLocalizedName(localizedName);
				entity.setPosition(position);
	
		// The new entity is never null, so the null check in create(int, SpatialItemPoint) passes
		// and the save happens there.
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem)
	 */
	public SpatialItemPoint create(
		fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem spatialItem)
	{
		return (SpatialItemPoint) this.create(TRANSFORM_NONE, spatialItem);
	}
	
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#create(int, fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem)
	 */
	public Object create(
			int transform,
			fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItem spatialItem)
	{
		// Only the spatialItem link is set before the entity is saved.
		SpatialItemPoint entity = new SpatialItemPointImpl();
			entity.setSpatialItem(spatialItem);
	
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#update(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPoint)
	 */
	public void update(SpatialItemPoint spatialItemPoint)
	{
		if (spatialItemPoint == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemPoint.update - 'spatialItemPoint' can not be null");
		}
		// The update goes to the current session; nothing is returned and no transform is applied.
		this.getSessionFactory()
			.getCurrentSession().update(spatialItemPoint);
	}

    /**
    * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#update(Collection<SpatialItemPoint>)
    */
    public void update(Collection<SpatialItemPoint> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("SpatialItemPoint.update - 'entities' can not be null");
        }
        // A null element stops the loop with IllegalArgumentException, and the elements before it
        // are already updated.
        for (SpatialItemPoint entity : entities)
        {
            this.update(entity);
        }
    }

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#remove(fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPoint)
	 */
	public void remove(SpatialItemPoint spatialItemPoint)
	{
		if (spatialItemPoint == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemPoint.remove - 'spatialItemPoint' can not be null");
		}
		this.getSessionFactory()
		.getCurrentSession().delete(spatialItemPoint);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#remove(Integer)
	 */
	public void remove(java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"SpatialItemPoint.remove - 'id' can not be null");
		}
		// The lookup goes through get(Integer); an id with no match gives null, and the call then
		// ends without deleting or reporting anything.
		SpatialItemPoint entity = this.get(id);
		if (entity != null)
		{
			this.remove(entity);
		}
	}

    /**
    * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#remove(Collection<SpatialItemPoint>)
    */
    public void remove(Collection<SpatialItemPoint> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("SpatialItemPoint.remove - 'entities' can not be null");
        }
        // The whole collection goes to deleteAll in one call, rather than looping over
        // remove(SpatialItemPoint) as update does with its own single-entity method.
        this.deleteAll(entities);
    }

  /**
	* @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#transformEntity(int, SpatialItemPoint)
	*/
	public Object transformEntity(final int transform, final SpatialItemPoint entity)
	{
		Object target = null;
		if (entity != null)
		{
			// Only the default branch exists, so every transform code, TRANSFORM_NONE included,
			// yields the entity itself.
			switch (transform)
			{
			default :
				target = entity;
			}
		}
		return target;
	}

  /**
	* @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#transformEntities(int, java.util.Collection)
	*/
  public void transformEntities(final int transform, final Collection<?> entities)
	{
		// The switch has only an empty default branch, so the collection is left untouched for
		// every transform code.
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
        // Maps a query row to its entity: an Object[] row gives its first SpatialItemPoint, an
        // entity passes through, and anything else, null included, becomes null.
        public Object transform(Object input)
        {
          Object result = null;
  
          if (input instanceof Object[])
          {
              result = toEntity(((Object[])input));
          }
          else if (input instanceof SpatialItemPoint)
          {
              result = input;
          }
  
          return result;
        }
    };

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#toEntities(java.util.Collection)
     */
    public void toEntities(Collection<?> results)
    {
        if (results != null) {
            // CollectionUtils.transform replaces each element of results with the transformer's
            // output, so results must be modifiable.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }
  
   /**
	* Returns the first SpatialItemPoint found in the given row, or null
	*/
	protected SpatialItemPoint toEntity(Object[] row) {
		SpatialItemPoint target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// Scans from left to right and stops at the first match; for example, a row [Long,
			// SpatialItemPoint, SpatialItemPoint] yields the element at index 1, and a row with no
			// SpatialItemPoint yields null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++)
			{
				final Object object = row[ctr];
				if (object instanceof SpatialItemPoint)
				{
					target = (SpatialItemPoint)object;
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
		// Returns whatever PrincipalStore.get() yields, without checking it for null.
		return PrincipalStore.get();
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
        // The page number and page size are written into the caller's Search object and stay set
        // on it after the call; a null search fails here with NullPointerException.
        try {
        	// Set page properties in search
        	search.setPageNumber(pageNumber);
        	search.setPageSize(pageSize);
        	
        	// Create search helper
        	PropertySearch propertySearch = new PropertySearch(getSession(), SpatialItemPointImpl.class, search);
        	 
        	// Apply search
            List results = propertySearch.executeAsList();
            
            // Apply transformation
            transformEntities(transform, results);
        	
			// The array copies the page in executeAsList order, and the total beside it comes from
			// getTotalCount on the same PropertySearch.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(int transform, Search search) {
        // This overload does not touch the page settings of search, so values written by an
        // earlier paged search on the same object are still on it.
        try {
        	// Create search helper
        	PropertySearch propertySearch = new PropertySearch(getSession(), SpatialItemPointImpl.class, search);
        	 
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
     * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemPointDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<SpatialItemPoint> search(Search search) {
        // The cast holds because transformEntities leaves the elements unchanged under
        // TRANSFORM_NONE.
        return (Set<SpatialItemPoint>) search(TRANSFORM_NONE, search);
    }
    
    /**
     * Runs queryObject twice: once through a scroll that counts every row, then again, paged, to
     * fetch the rows.
     */
    protected PaginationResult getPaginationResult(org.hibernate.Query queryObject, int transform, int pageNumber, int pageSize) {
        try {
			// Get count
			ScrollableResults scrollableResults = queryObject.scroll();
			int totalCount;
			try {
				// The count is taken before paging is set on queryObject, so the total covers all
				// rows and not just the requested page.
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			} finally {
				// Closing in finally releases the scroll cursor even when last() or getRowNumber()
				// throws.
				scrollableResults.close();
			}
			// getRowNumber is zero-based, so 25 rows leave the cursor on row 24 and give a total
			// of 25; a negative row number, as after an empty result, gives 0.
			totalCount = (totalCount >= 0) ? totalCount + 1	: 0;

			if (pageNumber>0 && pageSize>0) {
				// With 25 rows, page 2 of size 10 starts at row 10 and fetches rows 10 to 19.
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// The LinkedHashSet keeps query order but drops any row equal to an earlier one, so
			// the array can hold fewer than pageSize elements.
			Set results = new LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		} catch (org.hibernate.HibernateException ex) {
			// Rethrown as is; by then the finally block has already closed the scroll.
			throw ex;
		}
	}
}
