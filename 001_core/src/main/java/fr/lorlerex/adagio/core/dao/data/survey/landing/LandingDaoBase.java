/*
 * Gives Hibernate-backed create, read, update, delete, paging and search operations for Landing
 * entities, always querying and instantiating LandingImpl. Each get, load, loadAll, create and
 * search overload lacking a transform argument passes TRANSFORM_NONE to a variant that takes one.
 * That variant works through the current session and hands its results to transformEntity or
 * transformEntities. For every transform value, transformEntity returns the entity itself and
 * transformEntities leaves the collection untouched. Paging is 1-based: calculateFirstResult turns
 * a page number and size into a row offset, shared by loadAll and getPaginationResult.
 * ENTITYTRANSFORMER and toEntity turn raw query rows, which may be Object arrays, into Landing
 * instances for toEntities.
 */
package fr.lorlerex.adagio.core.dao.data.survey.landing;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * <p>
 * Dao no require implementation
 * </p>
 */
public abstract class LandingDaoBase
    extends HibernateDaoSupport
    implements LandingDao
{

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#get(int, java.lang.Integer)
     */
    public Object get(
        final int transform,
        final java.lang.Integer id)
    {
    	// A null id is rejected here, before any session work, so callers get an
    	// IllegalArgumentException rather than a Hibernate error.
    	if (id == null)
    	{
    		throw new IllegalArgumentException("Landing.get - 'id' can not be null");
    	}
        // Looks up by the concrete LandingImpl class through the inherited get helper; a missing
        // row yields null, which transformEntity passes back as null.
        Landing entity = (Landing)this.get(LandingImpl.class, id);
        return transformEntity(transform, entity);
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#get(java.lang.Integer)
     */
    public Landing get(
        final java.lang.Integer id)
    {
        // The cast holds because transformEntity returns the entity itself for TRANSFORM_NONE.
        return (Landing) this.get(TRANSFORM_NONE, id);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#load(int, java.lang.Integer)
     */
    public Object load(
        final int transform,
        final java.lang.Integer id)
    {
    	if (id == null)
    	{
    		throw new IllegalArgumentException("Landing.load - 'id' can not be null");
    	}
    	// Uses the same inherited get helper as get(int, Integer), so for now load and get return
    	// the same result for the same id.
    	Landing entity = (Landing) this.get(LandingImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#load(java.lang.Integer)
     */
    public Landing load(
        final java.lang.Integer id)
    {
        return (Landing) this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#loadAll()
     */
    public java.util.Collection<Landing> loadAll()
    {
        // The unchecked cast relies on transformEntities leaving the listed LandingImpl instances
        // in place.
        return (java.util.Collection<Landing>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform)
    {
        // Passing -1 for both page values turns paging off in the three-argument loadAll, so every
        // row is returned.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(
        final int pageNumber,
        final int pageSize
    )
    {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(
        final int transform,
        final int pageNumber,
        final int pageSize
    )
    {
        try {
			Criteria criteria = getSession().createCriteria(LandingImpl.class);
			// Paging applies only when both values are positive; for example page 3 of size 20
			// starts at row 40 and returns at most 20 rows, while 0 or a negative value in either
			// argument returns all rows.
			if (pageNumber > 0 && pageSize > 0) {
			    criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
			    criteria.setMaxResults(pageSize);
			}
			// The list is transformed in place and the same list is returned, so no second
			// collection is built.
			final java.util.Collection<?> results = criteria.list();
			transformEntities(transform, results);
			return results;
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
    }

    /**
     * Converts a 1-based page number to a 0-based row offset: page 1 gives 0, and page 4 with size
     * 25 gives (4 - 1) * 25 = 75.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
	    int firstResult = 0;
	    // Page numbers of 0 or below fall back to offset 0 rather than giving a negative offset.
	    if (pageNumber > 0) {
	    	firstResult = (pageNumber - 1) * pageSize;
	    }
	    return firstResult;
	}
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(fr.lorlerex.adagio.core.dao.data.survey.landing.Landing)
     */
    public Landing create(final Landing landing)
    {
        return (Landing) this.create(TRANSFORM_NONE, landing);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(int transform, fr.lorlerex.adagio.core.dao.data.survey.landing.Landing)
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing)
    {
    	if (landing == null)
    	{
    		throw new IllegalArgumentException("Landing.create - 'landing' can not be null");
    	}
    	// Saves through the session bound to the current context, so a surrounding transaction or
    	// session context has to be active when this runs.
    	this.getSessionFactory().getCurrentSession().save(landing);
        return this.transformEntity(transform, landing);
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(java.util.Collection<fr.lorlerex.adagio.core.dao.data.survey.landing.Landing>)
     */
    public java.util.Collection<Landing> create(final java.util.Collection<Landing> entities)
    {
        return (java.util.Collection<Landing>) this.create(TRANSFORM_NONE, entities);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(int transform, java.util.Collection<Landing> entities)
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<Landing> entities)
    {
    	if (entities == null)
    	{
    		throw new IllegalArgumentException("Landing.create - 'entities' can not be null");
    	}
        // Each element goes through the single-entity create, so a null element throws partway
        // through the loop after the earlier elements were already saved.
        for (Landing entity : entities) {
        	create(transform, entity);
        }
        // The transformed objects from each create call are discarded; the caller receives its own
        // collection back, holding the now-saved entities.
        return entities;
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(java.util.Date, java.lang.Short, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp)
     */
    public Landing create(
        java.util.Date landingDateTime,
        java.lang.Short rankOrder,
        java.lang.String comments,
        java.util.Date creationDate,
        java.util.Date controlDate,
        java.util.Date validationDate,
        java.util.Date qualificationDate,
        java.lang.String qualificationComments,
        java.sql.Timestamp updateDate)
    {
        return (Landing) this.create(
            TRANSFORM_NONE, 
            landingDateTime,
            rankOrder,
            comments,
            creationDate,
            controlDate,
            validationDate,
            qualificationDate,
            qualificationComments,
            updateDate);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(int transform, java.util.Date landingDateTime, java.lang.Short rankOrder, java.lang.String comments, java.util.Date creationDate, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.sql.Timestamp updateDate)
     */
    public Object create(
        final int transform,
        java.util.Date landingDateTime,
        java.lang.Short rankOrder,
        java.lang.String comments,
        java.util.Date creationDate,
        java.util.Date controlDate,
        java.util.Date validationDate,
        java.util.Date qualificationDate,
        java.lang.String qualificationComments,
        java.sql.Timestamp updateDate)
    {
        // Only the nine given attributes are set; relations such as location, program or vessel
        // stay unset on the new entity.
        final fr.lorlerex.adagio.core.dao.data.survey.landing.Landing entity = new fr.lorlerex.adagio.core.dao.data.survey.landing.LandingImpl();
        entity.setLandingDateTime(landingDateTime);
        entity.setRankOrder(rankOrder);
        entity.setComments(comments);
        entity.setCreationDate(creationDate);
        entity.setControlDate(controlDate);
        entity.setValidationDate(validationDate);
        entity.setQualificationDate(qualificationDate);
        entity.setQualificationComments(qualificationComments);
        entity.setUpdateDate(updateDate);
        // Delegates to create(int, Landing), which applies the null check, the save and the
        // transform.
        return this.create(transform, entity);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(java.util.Date, java.util.Date, fr.lorlerex.adagio.core.dao.referential.location.Location, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department, java.sql.Timestamp, fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
     */
    public Landing create(
        java.util.Date creationDate,
        java.util.Date landingDateTime,
        fr.lorlerex.adagio.core.dao.referential.location.Location landingLocation,
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
        fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment,
        java.sql.Timestamp updateDate,
        fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel)
    {
        return (Landing) this.create(
            TRANSFORM_NONE, 
            creationDate,
            landingDateTime,
            landingLocation,
            program,
            qualityFlag,
            recorderDepartment,
            updateDate,
            vessel);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#create(int transform, java.util.Date creationDate, java.util.Date landingDateTime, fr.lorlerex.adagio.core.dao.referential.location.Location landingLocation, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, java.sql.Timestamp updateDate, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel)
     */
    public Object create(
        final int transform,
        java.util.Date creationDate,
        java.util.Date landingDateTime,
        fr.lorlerex.adagio.core.dao.referential.location.Location landingLocation,
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
        fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment,
        java.sql.Timestamp updateDate,
        fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel)
    {
        // Fills the location, program, quality flag, department and vessel relations plus three
        // dates; rankOrder, comments and the other dates stay unset.
        final fr.lorlerex.adagio.core.dao.data.survey.landing.Landing entity = new fr.lorlerex.adagio.core.dao.data.survey.landing.LandingImpl();
        entity.setCreationDate(creationDate);
        entity.setLandingDateTime(landingDateTime);
        entity.setLandingLocation(landingLocation);
        entity.setProgram(program);
        entity.setQualityFlag(qualityFlag);
        entity.setRecorderDepartment(recorderDepartment);
        entity.setUpdateDate(updateDate);
        entity.setVessel(vessel);
        return this.create(transform, entity);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#update(fr.lorlerex.adagio.core.dao.data.survey.landing.Landing)
     */
    public void update(final fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing)
    {
    	if (landing == null)
    	{
    		throw new IllegalArgumentException("Landing.update - 'landing' can not be null");
    	}
    	// Reattaches the given instance to the current session so its state is written when the
    	// session flushes.
    	this.getSessionFactory().getCurrentSession().update(landing);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#update(java.util.Collection<fr.lorlerex.adagio.core.dao.data.survey.landing.Landing>)
     */
    public void update(final java.util.Collection<Landing> entities)
    {
        if (entities == null)
    	{
    		throw new IllegalArgumentException("Landing.update - 'entities' can not be null");
    	}
        for (Landing entity : entities) {
        	// Each element is checked on its own, so a null element stops the loop with an
        	// IllegalArgumentException after earlier elements were already reattached.
        	update(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#remove(fr.lorlerex.adagio.core.dao.data.survey.landing.Landing)
     */
    public void remove(final fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing)
    {
    	if (landing == null)
    	{
    		throw new IllegalArgumentException("Landing.remove - 'landing' can not be null");
    	}
    	// Deletes through the current session; the row disappears when the session flushes.
    	this.getSessionFactory().getCurrentSession().delete(landing);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id)
    {
    	if (id == null)
    	{
    		throw new IllegalArgumentException("Landing.remove - 'id' can not be null");
    	}
    	// Looks the entity up first so that an id with no matching row leaves the store unchanged
    	// instead of failing.
    	Landing entity = this.get(id);
    	if (entity != null) {
        	this.remove(entity);
    	}
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#remove(java.util.Collection<fr.lorlerex.adagio.core.dao.data.survey.landing.Landing>)
     */
    public void remove(final java.util.Collection<Landing> entities)
    {
        if (entities == null)
    	{
    		throw new IllegalArgumentException("Landing.remove - 'entities' can not be null");
    	}
        // Hands the whole collection to the inherited deleteAll helper rather than looping over
        // remove.
        deleteAll(entities);
    }

    /**
     * Transforms a collection of entities using the 
     * {@link #transformEntity(int, fr.lorlerex.adagio.core.dao.data.survey.landing.Landing)} method.
     * <p/>
     * This method does not instantiate a new collection. This method is to be
     * used for <b>lists</b> whose size is <b>NOT</b> immutable.
     */
    public void transformEntities(final int transform, final java.util.Collection<?> landingList)
    {
        // Every transform value, TRANSFORM_NONE included, reaches the empty default branch, so the
        // collection is never modified here.
        switch (transform)
        {
            case TRANSFORM_NONE : // fall-through
            default :
                // do nothing;
        }
    }

    /**
     * Default implementation for transforming entities into value objects or
     * versions of the entity that <b>ARE NOT</b> the same reference as the entity.
     */
    public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.data.survey.landing.Landing entity)
    {
    	// A null entity stays null whatever the transform, so lookups of missing ids pass null
    	// through to callers.
    	Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                case TRANSFORM_NONE : // fall-through
                default :
                	target = entity;
            }
        }
        return target;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#toEntities(java.util.Collection)
     */
    public void toEntities(java.util.Collection<?> results)
    {
        if (results != null) {
           // Replaces each element of the given collection with the output of ENTITYTRANSFORMER,
           // so the caller's collection is changed in place; a null collection is ignored.
           CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }
    
    /**
     * Turns a result row into its Landing entity.
     * @see #toEntity(Object[])
     */
    private org.apache.commons.collections.Transformer ENTITYTRANSFORMER =
        new org.apache.commons.collections.Transformer()
        {
            // An Object[] row becomes the first Landing found in it, a Landing is kept as is, and
            // any other value, null included, becomes null.
            public Object transform(Object input)
            {
            	Object result = null;
            	if (input instanceof Object[]) {
            		result = LandingDaoBase.this.toEntity((Object[])input);
            	} else if (input instanceof Landing) {
            		result = (Landing) input;
            	}
            	return result;
            }
        };

    /**
     * Default non-implementation for <code>toEntity</code>
     * It simply returns the first element in the array
     * or null if it does not exist.
     */
    protected Landing toEntity(Object[] row)
    {
    	// Scans the row from left to right and stops at the first Landing; for example a row of a
    	// vessel then a landing yields the landing, and a row with no Landing yields null.
    	Landing target = null;
    	if (row != null)
    	{
    		final int numberOfObjects = row.length;
    		for (int ctr = 0; ctr < numberOfObjects; ctr++)
    		{
    			final Object object = row[ctr];
    			if (object instanceof Landing)
    			{
    				target = (Landing)object;
    				break;
    			}
    		}
    	}
    	return target;
    }

	protected java.security.Principal getPrincipal()
	{
		// Delegates to PrincipalStore so subclasses can read the principal without depending on
		// that class directly.
		return PrincipalStore.get();
	}
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#search(int, int, int, Search)
     */
    public PaginationResult search(
        final int transform,
		int pageNumber, 
		int pageSize,
		Search search
    )
    {
	    try {
	    	// Writes the page values into the caller's Search object, so PropertySearch sees them
	    	// and the caller's object keeps them afterwards.
	    	search.setPageNumber(pageNumber);
	    	search.setPageSize(pageSize);
	    	PropertySearch propertySearch = new PropertySearch(getSession(), 
	    			LandingImpl.class, search);
	        List results = propertySearch.executeAsList();
	        transformEntities(transform, results);
	        // The page rows become an array, while the total count comes from PropertySearch, so
	        // it can exceed the number of rows in the page.
	        return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#search(int, int, Search)
     */
    public PaginationResult search(
		int pageNumber, int pageSize,
		Search search
	)
    {
    	// Same paged search, with TRANSFORM_NONE so the result array holds Landing entities.
    	return this.search(TRANSFORM_NONE, pageNumber, pageSize,search);
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#search(int, Search)
     */
    public java.util.Set<?> search(final int transform, final Search search)
    {
	    try {
	    	PropertySearch propertySearch = new PropertySearch(getSession(), 
	    			LandingImpl.class, search);
	        // Runs the search without setting page values on the Search object, so any paging it
	        // already carries is whatever the caller put there.
	        Set<?> results = propertySearch.executeAsSet();
	        transformEntities(transform, results);
	        return results;
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.LandingDao#search(Search)
     */
    public java.util.Set<Landing> search(final Search search)
    {
    	return (java.util.Set<Landing>) this.search(TRANSFORM_NONE, search);
    }

	protected PaginationResult getPaginationResult(
		Query queryObject, 
		final int transform,
		int pageNumber, 
		int pageSize) 
	{
	    try {
	        // Counts rows by scrolling the unpaged query before the paging limits are set, so the
	        // count covers all matches rather than one page.
	        ScrollableResults scrollableResults = queryObject.scroll();
	        int totalCount;
	        try {
	        // Moving to the last row gives its 0-based row number, or a negative value when the
	        // query returned nothing.
	        scrollableResults.last();
			totalCount = scrollableResults.getRowNumber();
	        } finally {
	        	// Closed in a finally block so the scroll cursor is released even when moving to
	        	// the last row fails, before the same query is listed again.
	        	scrollableResults.close();
	        }
			// Converts the last 0-based row number into a count: a last row numbered 24 gives 25
			// rows, and a negative number gives 0.
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;
			if (pageNumber > 0 && pageSize > 0) {
				// Paging is set only after the count is taken, and only when both page values are
				// positive; otherwise every row is listed.
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// The LinkedHashSet drops duplicate rows while keeping query order, so a page can hold
			// fewer than pageSize items even when more rows exist.
			final Set results = new java.util.LinkedHashSet(queryObject
					.list());
	        this.transformEntities(transform, results);
			return new PaginationResult(results
				.toArray(new Object[results.size()]), totalCount);
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}
}
