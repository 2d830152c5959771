/*
 * Implements Hibernate-backed create, read, update, delete and search operations for
 * LocationAssociation entities, keyed by a LocationAssociationPK rather than a plain id, and
 * leaves the transform hooks for subclasses to refine. Each operation that returns data has an
 * overload taking an int transform code. The overloads without one pass TRANSFORM_NONE, and most
 * cast the Object result back to the entity type. Every result of a read or create runs through
 * transformEntity or transformEntities, which by default return the entity unchanged and leave
 * collections untouched. Paged reads share calculateFirstResult, and toEntities, ENTITYTRANSFORMER
 * and toEntity turn raw query rows back into entities.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation
 */
public abstract class LocationAssociationDaoBase
	extends HibernateDaoSupport
	implements LocationAssociationDao
{

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#get(int, fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
     */
    public Object get(
    		int transform,
    		final LocationAssociationPK locationAssociationPk)
    {
        // A null key is rejected up front with IllegalArgumentException instead of being passed to
        // the lookup.
        if (locationAssociationPk == null)
        {
            throw new IllegalArgumentException(
                    "LocationAssociation.get - 'locationAssociationPk' can not be null");
        }
        // Uses the two-argument get(Class, key) lookup against the concrete
        // LocationAssociationImpl class, not this class's get(int, key) overload.
        final LocationAssociation entity = (LocationAssociation) get(
                LocationAssociationImpl.class,
                locationAssociationPk);
        // transformEntity returns null for a null entity whatever the transform code, so a lookup
        // that finds nothing comes back as null.
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#get(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
     */
    public fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation get(
            final LocationAssociationPK locationAssociationPk)
    {
        // The cast holds because transformEntity returns the entity itself for TRANSFORM_NONE; a
        // subclass that maps code 0 to another type would make this throw ClassCastException.
        return (LocationAssociation)this.get(TRANSFORM_NONE, locationAssociationPk);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#load(int, fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
     */
    public Object load(
    		final int transform,
    		final LocationAssociationPK locationAssociationPk)
    {
        // Same null-key rule as get.
        if (locationAssociationPk == null)
        {
            throw new IllegalArgumentException(
                    "LocationAssociation.load - 'locationAssociationPk' can not be null");
        }
        // Reads through the same get(Class, key) lookup as get, so the result and its null case
        // match get.
        final LocationAssociation entity = (LocationAssociation) get(
                LocationAssociationImpl.class,
                locationAssociationPk);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#load(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
     */
    public fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation load(
            final LocationAssociationPK locationAssociationPk)
    {
        // The cast relies on TRANSFORM_NONE leaving the entity unconverted, as in get.
        return (LocationAssociation)this.load(TRANSFORM_NONE, locationAssociationPk);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll()
     */
    public java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> loadAll()
    {
        // Unchecked cast: with TRANSFORM_NONE the default transformEntities leaves the list of
        // read entities as it is.
        return (java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform)
    {
        // A page number and size of -1 fail the positive check in loadAll(int, int, int), so every
        // row is returned.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize)
    {
        // Paged read without conversion; for example, page 2 of size 50 returns rows 50 to 99,
        // counted from 0.
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize)
    {
        try
		{
        	// Create Criteria
            final Criteria criteria = getSession().createCriteria(
                    LocationAssociationImpl.class);
            
            // Paging is applied only when both values are positive; a zero or negative page number
            // or size loads the whole table.
            if (pageNumber>0 && pageSize>0) {
	            // setFirstResult takes a zero-based row offset, computed here from the one-based
	            // page number.
	            criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
	            criteria.setMaxResults(pageSize);
            }
            // criteria.list() reads the rows, and transformEntities then works on that same list.
            // The list object is returned whatever the hook did to its elements.
            final java.util.Collection<?> results = criteria.list();
            this.transformEntities(transform, results);
            return results;
        }
        catch (HibernateException ex)
        {
            throw ex;
        }
    }
    
    /**
     * Returns the index of the first row of the given page (pages start at 1).
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
    	
    	// Starts at 0, so a page number of 0 or less maps to the first row.
    	int firstResult = 0;
        if (pageNumber>0) {
        	// Example: page 3 of size 20 gives (3 - 1) * 20 = 40, so the page starts at the
        	// forty-first row.
        	firstResult = ((pageNumber-1) * pageSize);
        }
    	return firstResult;
    }
    
    
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
     */
    @SuppressWarnings("unused")
	public fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation create(
            final fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation locationAssociation)
    {
        // Delegates so that the null check, save and transform live in one place; the cast assumes
        // TRANSFORM_NONE returns the entity.
        return (LocationAssociation)this.create(TRANSFORM_NONE, locationAssociation);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int, fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation locationAssociation)
    {
        // Null is rejected before the session is touched.
        if (locationAssociation == null)
        {
            throw new IllegalArgumentException(
                "LocationAssociation.create - 'locationAssociation' can not be null");
        }
        // Saves through the session factory's current session, so a current session must be
        // available when create runs; the same instance is then passed to transformEntity.
        this.getSessionFactory().getCurrentSession().save(locationAssociation);
        return this.transformEntity(transform, locationAssociation);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation>)
     */
    public java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> create(final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> entities)
    {
    	// Returns the caller's own collection, cast back to its element type.
    	return (java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation>)this.create(TRANSFORM_NONE, entities);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int, java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation>)
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> entities)
    {
        // A null collection is rejected; an empty one saves nothing and is returned as is.
        if (entities == null)
        {
            throw new IllegalArgumentException("LocationAssociation.create - 'entities' can not be null");
        }
        // Each element goes through the single create, so a null element throws
        // IllegalArgumentException after the earlier elements were already saved. The per-element
        // transformed values are dropped.
        for (final Iterator<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> iterator = entities.iterator(); iterator.hasNext(); ) {
            this.create(transform, iterator.next());
        }
        // The input collection is returned, not the transformed values.
        return entities;
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(java.lang.Float, java.sql.Timestamp)
     */
    public fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation create(
			final java.lang.Float childSurfaceRatio, 
			final java.sql.Timestamp updateDate)
    {
        // Builds an association with no child or parent location; only the surface ratio and
        // update date are set.
        return (LocationAssociation)this.create(TRANSFORM_NONE, childSurfaceRatio, updateDate);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int, java.lang.Float, java.sql.Timestamp)
     */
    public Object create(
    		final int transform, 
    		final java.lang.Float childSurfaceRatio, 
    		final java.sql.Timestamp updateDate)
    {
    	// A new LocationAssociationImpl is filled from the arguments and handed to create(int,
    	// LocationAssociation), which saves and transforms it.
    	fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation entity = new fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationImpl();
    	entity.setChildSurfaceRatio(childSurfaceRatio);
    	entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }
    
    /**
     * Retourne une nouvelle entité LocationAssociation basée sur l'implémentation définie dans la couche DAO
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(fr.lorlerex.adagio.core.dao.referential.location.Location, java.lang.Float, fr.lorlerex.adagio.core.dao.referential.location.Location, java.sql.Timestamp)
     */
    public fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation create(
    		final fr.lorlerex.adagio.core.dao.referential.location.Location childLocation,
    		final java.lang.Float childSurfaceRatio, 
    		final fr.lorlerex.adagio.core.dao.referential.location.Location parentLocation,
    		final java.sql.Timestamp updateDate)
    {
        return (LocationAssociation)this.create(TRANSFORM_NONE, childLocation, childSurfaceRatio, parentLocation, updateDate);
    }

    /**
     * Retourne un nouvelle entité LocationAssociation basée sur l'implémentation définie dans la couche DAO
     * 
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int, fr.lorlerex.adagio.core.dao.referential.location.Location, java.lang.Float, fr.lorlerex.adagio.core.dao.referential.location.Location, java.sql.Timestamp)
     */
    public Object create(
    		final int transform, 
    		final fr.lorlerex.adagio.core.dao.referential.location.Location childLocation,
    		final java.lang.Float childSurfaceRatio,
    		final fr.lorlerex.adagio.core.dao.referential.location.Location parentLocation,
    		final java.sql.Timestamp updateDate)
    {
    	// The child and parent Location objects are attached as given, next to the surface ratio
    	// and update date.
    	LocationAssociation entity = new LocationAssociationImpl();
    	entity.setChildLocation(childLocation);
    	entity.setChildSurfaceRatio(childSurfaceRatio);
    	entity.setParentLocation(parentLocation);
    	entity.setUpdateDate(updateDate);
        // Same save path as the other create forms.
        return this.create(transform, entity);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#update(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
     */
    public void update(final fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation locationAssociation)
    {
        // Null is rejected with IllegalArgumentException before the update call.
        if (locationAssociation == null)
        {
            throw new IllegalArgumentException(
                "LocationAssociation.update - 'locationAssociation' can not be null");
        }
        // Passes the instance to the current session's update, which reattaches it to that
        // session; no transform is applied and nothing is returned.
        this.getSessionFactory().getCurrentSession().update(locationAssociation);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#update(java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation>)
     */
    public void update(final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> entities)
    {
        // A null collection is rejected; an empty one does nothing.
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "LocationAssociation.update - 'entities' can not be null");
        }
        // Items are updated one at a time, so a null element stops the loop with
        // IllegalArgumentException after the earlier ones were updated.
        for (final Iterator<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> iterator = entities.iterator(); iterator.hasNext();) {
            this.update(iterator.next());
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#remove(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
     */
    public void remove(final fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation locationAssociation)
    {
        // Null is rejected before the delete call.
        if (locationAssociation == null)
        {
            throw new IllegalArgumentException(
                "LocationAssociation.remove - 'locationAssociation' can not be null");
        }
        // Deletes through the current session, like create and update.
        this.getSessionFactory().getCurrentSession().delete(locationAssociation);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#remove(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
     */
    public void remove(final LocationAssociationPK locationAssociationPk)
    {
        // A null key is rejected; a key that matches nothing is not an error.
        if (locationAssociationPk == null)
        {
            throw new IllegalArgumentException(
                "LocationAssociation.remove - 'locationAssociationPk' can not be null");
        }
        
        
        // Looks the entity up first, because delete works on an instance, not on a key.
        LocationAssociation entity = this.get(locationAssociationPk);
        // Nothing is deleted when the lookup yields null.
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#remove(java.util.Collection<LocationAssociation>)
     */
    public void remove(final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation> entities)
    {
        // Only a null collection is rejected; its elements are not checked here.
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "LocationAssociation.remove - 'entities' can not be null");
        }
        
        // Hands the whole collection to the inherited deleteAll in one call instead of looping
        // through remove(LocationAssociation).
        this.deleteAll(entities);
    }
    
    /** 
     * Transforms a collection of entities using the transformEntity(int, LocationAssociation) method.
     * The default implementation leaves the collection unchanged; descendants may override it.
     */ 
    public void transformEntities(final int transform, final java.util.Collection<?> entities)
    {
        // The switch has only an empty default branch, so every transform code leaves the
        // collection and its elements as they are; a subclass adds cases by overriding.
        switch (transform)
        {
            default:
        }
    }

    /**
    * Default implementation. Simply returns the entity. Override if needed.
    */
    public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation entity)
    {
        // Stays null when the entity is null, whatever the transform code.
        Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                // Only the default branch exists, so every transform code returns the entity
                // itself.
                default:
                    target = entity;
            }
        }
        return target;
    }
    
	/**
     * Replaces, in place, each native sql query result row of the collection by the
     * LocationAssociation entity it contains. Entities are kept as they are; any other element becomes null.
    */
    public void toEntities(java.util.Collection<?> results)
    {
        // Do the transformation
        if(results != null) {
        	// CollectionUtils.transform replaces each element with ENTITYTRANSFORMER's result, so
        	// the caller's collection changes in place; a null collection is left alone.
        	CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * @see LocationAssociationDao#toEntities
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {

        // Rows given as Object[] are reduced to the entity they hold and entities pass through
        // unchanged. Anything else, such as a scalar value or null, maps to null.
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity(((Object[])input));
            }
            else if (input instanceof LocationAssociation) {
                result = (LocationAssociation)input;
            }
            return result;
        }
    };

    /**
    * Creates a LocationAssociation entity object from a native sql query result.
    *
    * @param row the native sql query result row to convert.
    *
    * @return the first LocationAssociation entity found in the row, or null if there is none.
    */
    protected LocationAssociation toEntity(Object[] row)
    {
        // Stays null for a null row or for a row with no LocationAssociation in it.
        LocationAssociation target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // Scans left to right and keeps the first match. For example, a row [Location,
            // LocationAssociation, Float] yields the LocationAssociation, and a row [String,
            // Integer] yields null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof LocationAssociation) {
                    target = (LocationAssociation)object;
                    break;
                }
            }
        }
        return target;
    }

	/**
	 * Exposes to subclasses whatever PrincipalStore.get() returns.
	 */
	protected Principal getPrincipal() {
		return PrincipalStore.get();
	}

           

    
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public PaginationResult search(int transform, int pageNumber,
			int pageSize, Search search) {

        try
		{
            // The page settings are written onto the caller's Search before it is handed to
            // PropertySearch, so the caller's object keeps them afterward. A null search throws
            // NullPointerException here.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
        	// Create property search
			PropertySearch propertySearch = new PropertySearch(getSession(), LocationAssociationImpl.class, search);
			// Get results
			List results = propertySearch.executeAsList();
            // transformEntities runs before the copy to the array, so any in-place change it makes
            // to the list reaches the PaginationResult.
            transformEntities(transform, results);		    
            // The total count comes from PropertySearch, separately from the page of rows.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        }
        catch (HibernateException ex)
        {
            throw ex;
        }
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		
        // Paged search without conversion.
        return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<?> search(int transform, Search search) {

        // No paging is set here: the Search is used with whatever page settings it already holds,
        // and the results come back as the Set from executeAsSet.
        try
		{
            // Create property search
			PropertySearch propertySearch = new PropertySearch(getSession(), LocationAssociationImpl.class, search);
			// Get results
			Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);		    
            return results;
        }
        catch (HibernateException ex)
        {
            throw ex;
        }
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<LocationAssociation> search(Search search) {
        // Unchecked cast, valid while TRANSFORM_NONE leaves the entities unconverted.
        return (Set<LocationAssociation>) this.search(TRANSFORM_NONE, search);
	}


	/**
	 * Runs the query for the given page and returns its results with the total row count.
	 * 
	 * @param queryObject the query to run
	 * @return pagination result
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected PaginationResult getPaginationResult(Query queryObject, int transform, int pageNumber, int pageSize) {
		// Compute total count with scrollable cursor
		ScrollableResults scrollableResults = queryObject.scroll();
		// The total is counted with a scrollable cursor over the unpaged query, before
		// setFirstResult and setMaxResults are applied, so it covers every matching row rather
		// than one page.
		int totalCount;
		try {
			// Moving to the last row lets its position stand for the count; the finally block
			// closes the cursor even when last or getRowNumber throws.
			scrollableResults.last();
			// getRowNumber is zero-based and -1 when there is no current row, so the next
			// statement adds one: 25 rows give 24 + 1 = 25, and an empty result gives 0.
			totalCount = scrollableResults.getRowNumber();
		} finally {
			scrollableResults.close();
		}
		// add 1 to total count if results found (first row != null)
		totalCount = (totalCount >= 0) ? totalCount + 1 : 0;
		
		// Same paging rule as loadAll: a page is applied only when page number and size are both
		// positive.
		if (pageNumber>0 && pageSize>0) {
		    queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
		    queryObject.setMaxResults(pageSize);
		}

		// Create Set because list can contains duplicates
		Set results =  new LinkedHashSet(queryObject.list());
		
        // The LinkedHashSet above drops repeated rows but keeps query order. totalCount was taken
        // before that, so it still counts duplicates, and a page can hold fewer than pageSize
        // entries.
        transformEntities(transform, results);
		
		// Returns the page as an array together with the counted total.
		return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);

	}

}
