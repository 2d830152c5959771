/*
 * Implements Hibernate-backed create, read, update, delete and search operations for
 * LocationClassification entities keyed by an Integer id, in the same layout as the association
 * DAO base. Typed overloads pass TRANSFORM_NONE to their transform-code twins and cast the result
 * back. Every read or create result runs through transformEntity or transformEntities, which by
 * default return entities unchanged. Paging offsets come from calculateFirstResult, and toEntities
 * maps raw query rows back to entities through ENTITYTRANSFORMER and toEntity.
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
 * @see LocationClassification
 */
public abstract class LocationClassificationDaoBase
    extends HibernateDaoSupport
    implements LocationClassificationDao
{
	/**
	 * Rejects a null id, looks the entity up with get(Class, id) on LocationClassificationImpl and
	 * returns transformEntity's result, which is null when nothing was found.
	 */
	public Object get(
		int transform,
		final java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"LocationClassification.get - 'id' can not be null");
		}
		final LocationClassification entity = (LocationClassification) get(
				LocationClassificationImpl.class,
				id);
		return transformEntity(transform, entity);
	}

	/**
	 * Typed form; the cast works only while transformEntity returns the entity itself for
	 * TRANSFORM_NONE.
	 */
	public fr.lorlerex.adagio.core.dao.referential.location.LocationClassification get(
		final java.lang.Integer id)
	{
		return (LocationClassification)this.get(TRANSFORM_NONE, id);
	}

	/**
	 * Same null check and the same get(Class, id) lookup as get(int, Integer), so it gives the
	 * same null result when the lookup finds nothing.
	 */
	public Object load(
		final int transform,
		final java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"LocationClassification.load - 'id' can not be null");
		}
		final LocationClassification entity = (LocationClassification) get(
				LocationClassificationImpl.class,
				id);
		return transformEntity(transform, entity);
	}

	/**
	 * Typed form with the same cast rule as get(Integer).
	 */
	public fr.lorlerex.adagio.core.dao.referential.location.LocationClassification load(
		final java.lang.Integer id)
	{
		return (LocationClassification)this.load(TRANSFORM_NONE, id);
	}

	/**
	 * Unchecked cast of the full list read with TRANSFORM_NONE.
	 */
	public java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> loadAll()
	{
		return (java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification>)this.loadAll(TRANSFORM_NONE);
	}

	public java.util.Collection<?> loadAll(
		final int transform)
	{
		// -1 for both page arguments disables paging, so every row is read.
		return this.loadAll(transform, -1, -1);
	}

	public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize)
	{
		// Paged read without conversion.
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	public java.util.Collection<?> loadAll(
		final int transform,
		final int pageNumber, 
		final int pageSize)
	{
	    try
		{
	    	// Create Criteria
	        final Criteria criteria = getSession().createCriteria(
	        		LocationClassificationImpl.class);

	        // Both page arguments must be positive for a page to apply; for example, page 1 of
	        // size 10 reads rows 0 to 9.
	        if (pageNumber>0 && pageSize>0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
	            criteria.setMaxResults(pageSize);
	        }
            // The list from criteria.list() is transformed in place and returned as the same
            // object.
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

	    int firstResult = 0;
	    // A page number of 0 or less keeps the offset at 0.
	    if (pageNumber>0) {
	        // Example: page 4 of size 25 gives (4 - 1) * 25 = 75.
	        firstResult = ((pageNumber-1) * pageSize);
	    }
	    return firstResult;
	}


	/**
	 * Delegates to the transform form and casts back, which relies on TRANSFORM_NONE returning the
	 * entity.
	 */
	@SuppressWarnings("unused")
	public fr.lorlerex.adagio.core.dao.referential.location.LocationClassification create(
		final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification)
	{
		return (LocationClassification)this.create(TRANSFORM_NONE, locationClassification);
	}

    /**
     * Rejects null, saves the instance through the session factory's current session and returns
     * the transformed entity; a current session must be available.
     */
    public Object create(
    	final int transform, 
    	final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification)
    {
        if (locationClassification == null)
        {
            throw new IllegalArgumentException(
                "LocationClassification.create - 'locationClassification' can not be null");
        }
        this.getSessionFactory().getCurrentSession().save(locationClassification);
        return this.transformEntity(transform, locationClassification);
    }

	/**
	 * @see LocationClassificationDao#create(java.util.Collection<LocationClassification>)
	 */
	public java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> create(
		final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities)
	{
		return (java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification>)this.create(TRANSFORM_NONE, entities);
	}

	/**
	 * @see LocationClassificationDao#create(int, java.util.Collection<LocationClassification>)
	 */
	public java.util.Collection<?> create(
		final int transform,
		final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities)
	{
		// A null collection is rejected, and an empty one is returned untouched.
		if (entities == null)
		{
			throw new IllegalArgumentException(
				"LocationClassification.create - 'entities' can not be null");
		}
		// Saves item by item through create(int, LocationClassification) and discards each
		// transformed result; a null item throws after the earlier items were saved.
		for (final Iterator<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> iterator = entities.iterator(); iterator.hasNext();) {
			this.create(transform, iterator.next());
		}
		// The caller's collection is what comes back.
		return entities;
	}

	public fr.lorlerex.adagio.core.dao.referential.location.LocationClassification create(
		final java.lang.Integer id, 
		final java.lang.String name,
		final java.lang.String description, 
		final java.lang.String comments,
		final java.sql.Timestamp updateDate)
	{
		return (LocationClassification)this.create(TRANSFORM_NONE, id, name, description, comments, updateDate);
	}

	public Object create(
		final int transform,
		final java.lang.Integer id, 
		final java.lang.String name,
		final java.lang.String description, 
		final java.lang.String comments,
		final java.sql.Timestamp updateDate)
	{
		// The id argument is set on the new entity with the other fields before it goes through
		// the shared create path.
		LocationClassification entity = new LocationClassificationImpl();
		entity.setId(id);
		entity.setName(name);
		entity.setDescription(description);
		entity.setComments(comments);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * Rejects null, then passes the instance to the current session's update; nothing is returned
	 * or transformed.
	 */
	public void update(final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification)
	{
        if (locationClassification == null)
        {
            throw new IllegalArgumentException(
                "LocationClassification.update - 'locationClassification' can not be null");
        }
        this.getSessionFactory().getCurrentSession().update(locationClassification);
	}

	/**
	 * @see LocationClassificationDao#update(java.util.Collection<LocationClassification>)
	 */
	public void update(final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities)
	{
		// A null collection is rejected. Items are updated one by one, so a null item stops the
		// loop after the earlier ones were updated.
		if (entities == null)
		{
			throw new IllegalArgumentException(
				"LocationClassification.update - 'entities' can not be null");
		}
		for (final Iterator<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> iterator = entities.iterator(); iterator.hasNext();) {
			this.update(iterator.next());
		}
	}

	/**
	 * Rejects null, then deletes the instance through the current session.
	 */
	public void remove(final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification)
	{
        if (locationClassification == null)
        {
            throw new IllegalArgumentException(
                "LocationClassification.remove - 'locationClassification' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(locationClassification);
	}

	/**
	 * A null id is rejected; an id that finds nothing removes nothing.
	 */
	public void remove(final java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"LocationClassification.remove - 'id' can not be null");
		}


		// The entity is fetched first because delete needs an instance.
		LocationClassification entity = this.get(id);
		if (entity != null) {
	                            this.remove(entity);
		}
	}

	/**
	 * @see LocationClassificationDao#remove(java.util.Collection<LocationClassification>)
	 */
	public void remove(final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities)
	{
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "LocationClassification.remove - 'entities' can not be null");
        }

		// The whole collection goes to the inherited deleteAll in one call; its elements are not
		// checked here.
		this.deleteAll(entities);
	}

	/** 
	 * Transforms a collection of entities using the transformEntity(int, LocationClassification) method.
	 * The default implementation leaves the collection unchanged; descendants may override it.
	 */ 
	public void transformEntities(final int transform, final java.util.Collection<?> entities)
	{
	    // Only an empty default branch exists, so no transform code changes the collection.
	    switch (transform)
	    {
	        default:
	    }
	}

	/**
	* Default implementation. Simply returns the entity. Override if needed.
	*/
		public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification entity)
	{
	    // A null entity gives null; otherwise every transform code returns the entity itself.
	    Object target = null;
	    if (entity != null)
	    {
	        switch (transform)
	        {
	            default:
	                target = entity;
	        }
	    }
	    return target;
	}

	/**
	 * Replaces, in place, each native sql query result row of the collection by the
	 * LocationClassification entity it contains. Entities are kept as they are; any other element becomes null.
	 */
	public void toEntities(java.util.Collection<?> results)
	{
	    // Do the transformation
	    if(results != null) {
	    	// CollectionUtils.transform rewrites the caller's collection in place with
	    	// ENTITYTRANSFORMER's results.
	    	CollectionUtils.transform(results, ENTITYTRANSFORMER);
	    }
	}

	/**
	 * @see LocationClassificationDao#toEntities
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
	
	    // Object[] rows become the first LocationClassification they contain and entities pass
	    // through; any other value becomes null.
	    public Object transform(Object input) {
	        Object result = null;
	        if (input instanceof Object[]) {
	            result = toEntity(((Object[])input));
	        }
	        else if (input instanceof LocationClassification) {
	            result = (LocationClassification)input;
	        }
	        return result;
	    }
	};
	
	/**
	 * Creates a LocationClassification entity object from a native sql query result.
	 *
	 * @param row the native sql query result row to convert.
	 *
	 * @return the first LocationClassification entity found in the row, or null if there is none.
	 */
	protected LocationClassification toEntity(Object[] row)
	{
		LocationClassification target = null;
	    if (row != null) {
	        final int numberOfObjects = row.length;
	        // The first match wins: a row [LocationClassification, Long] yields the
	        // classification, and a row with none yields null.
	        for (int ctr = 0; ctr < numberOfObjects; ctr++) {
	            final Object object = row[ctr];
	            if (object instanceof LocationClassification) {
	                target = (LocationClassification)object;
	                break;
	            }
	        }
	    }
	    return target;
	}

	/**
	 * Gives subclasses whatever PrincipalStore.get() returns.
	 */
	protected Principal getPrincipal() {
		return PrincipalStore.get();
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public PaginationResult search(int transform, int pageNumber,
			int pageSize, Search search) {

	    try
		{
	        // Writes the page settings into the caller's Search before PropertySearch reads it; a
	        // null search fails here with NullPointerException.
	        search.setPageNumber(pageNumber);
	        search.setPageSize(pageSize);
	    	// Create property search
			PropertySearch propertySearch = new PropertySearch(getSession(), LocationClassificationImpl.class, search);
			// Get results
			List results = propertySearch.executeAsList();
	        transformEntities(transform, results);		    
	        // Rows are copied to an array after transformEntities; the total comes from
	        // PropertySearch's own count.
	        return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
	    }
	    catch (HibernateException ex)
	    {
	        throw ex;
	    }
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		
	    return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<?> search(int transform, Search search) {

	    // No page settings are written here, and the results come back as the Set from
	    // executeAsSet after the transform hook.
	    try
		{
	        // Create property search
			PropertySearch propertySearch = new PropertySearch(getSession(), LocationClassificationImpl.class, search);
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
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<LocationClassification> search(Search search) {
	    // Unchecked cast relying on TRANSFORM_NONE.
	    return (Set<LocationClassification>) this.search(TRANSFORM_NONE, search);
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
		// The total is counted on the cursor before paging is set on the query, so it spans every
		// matching row.
		int totalCount;
		try {
			scrollableResults.last();
			// This is the zero-based row number of the last row, or -1 for an empty result. For
			// example, 8 rows give 7, which the next statement makes 8, and no rows give 0.
			totalCount = scrollableResults.getRowNumber();
		} finally {
			scrollableResults.close();
		}
		// add 1 to total count if results found (first row != null)
		totalCount = (totalCount >= 0) ? totalCount + 1 : 0;
		
		// Page bounds are set only after counting, and only when page number and size are both
		// positive.
		if (pageNumber>0 && pageSize>0) {
		    queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
		    queryObject.setMaxResults(pageSize);
		}

		// Create Set because list can contains duplicates
		Set results =  new LinkedHashSet(queryObject.list());
		
        // The LinkedHashSet above keeps query order but drops duplicate rows, while totalCount was
        // counted before that, so it includes duplicates.
        transformEntities(transform, results);
		
		// The page goes out as an array with the counted total.
		return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);

	}

}
