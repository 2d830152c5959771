/*
 * Provides Hibernate-backed storage for FishingArea entities: lookup by Integer id, full or paged
 * listing, creation, update and removal of one entity or a collection, and search through
 * PropertySearch. Each overload without a transform code passes TRANSFORM_NONE to a variant that
 * takes one. That variant does the session work, then hands the result to transformEntity or
 * transformEntities; in this class both leave entities as they are, and subclasses can override
 * them to return other objects. Reads use getSession(), writes use the session factory's current
 * session, and loadAll and getPaginationResult share calculateFirstResult for paging.
 */
package fr.lorlerex.adagio.core.dao.data.fishingArea;

import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Criteria;

/**
* @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea
*/
public abstract class FishingAreaDaoBase
    extends HibernateDaoSupport
    implements fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao
{

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#get(int transform, java.lang.Integer id)
    */    
    public Object get(final int transform, final java.lang.Integer id)
    {
        // A null id is rejected with IllegalArgumentException before the session is touched.
        if (id == null) {
            throw new IllegalArgumentException(
                "FishingArea.get - 'id' can not be null");
        }
        // The lookup is typed to FishingAreaImpl, the concrete subclass, and the result is cast
        // back to the FishingArea base type.
        FishingArea entity = (FishingArea)this.get(
                fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaImpl.class, id);
        // transformEntity turns a null lookup result into null for every transform code;
        // otherwise, with the transforms defined here, the entity itself comes back.
        return transformEntity(transform, entity);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#get(java.lang.Integer)
    */    
    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea get(java.lang.Integer id)
    {
        // The cast holds because, with TRANSFORM_NONE, transformEntity returns either the entity
        // itself or null.
        return (fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea) this.get(TRANSFORM_NONE, id);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#load(int transform, java.lang.Integer id)
    */    
    public Object load(final int transform, final java.lang.Integer id)
    {
        if (id == null) {
            throw new IllegalArgumentException(
                "FishingArea.load - 'id' can not be null");
        }
        // load uses the same typed get lookup as get(int, Integer), so for a given id and
        // transform both methods return the same result.
        FishingArea entity = (FishingArea)this.get(
                fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaImpl.class, id);
        return transformEntity(transform, entity);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#load(java.lang.Integer)
    */    
    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea load(java.lang.Integer id)
    {
        // The cast holds for the same reason as in get(Integer): TRANSFORM_NONE yields the entity
        // or null.
        return (fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea) this.load(TRANSFORM_NONE, id);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#loadAll()
    */    
    public java.util.Collection<FishingArea> loadAll()
    {
        // TRANSFORM_NONE leaves the Criteria result list untouched, so its elements are
        // FishingAreaImpl instances and the unchecked cast to Collection<FishingArea> holds.
        return (java.util.Collection<FishingArea>) this.loadAll(TRANSFORM_NONE);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#loadAll(int)
    */    
    public java.util.Collection<?> loadAll(final int transform)
    {
        // Passing -1 for both page values fails the pageNumber > 0 && pageSize > 0 test in the
        // three-argument form, so no limit is set and every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#loadAll(int, int)
    */    
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize)
    {
        // Mind the argument order: this two-int overload is (pageNumber, pageSize), while
        // loadAll(int) takes a transform code; a caller that needs both a transform and a page
        // must use the three-argument form.
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#loadAll(int, int, int)
    */    
    public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize)
    {
        try {
            // The Criteria has no restrictions and no ordering, so it selects every
            // FishingAreaImpl row in whatever order the database returns.
            Criteria criteria = this.getSession().createCriteria(FishingAreaImpl.class);
    
            // Paging applies only when both values are positive; a zero or negative page number or
            // size returns the full list. Example: page 3 with size 20 sets first result 40 and
            // max results 20, which is rows 40 to 59.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
    
            java.util.Collection<?> results = criteria.list();
            
            // transformEntities works on the list in place and returns nothing, so the same list
            // object is returned; with the transforms defined here its contents are unchanged.
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;    
        }
    }

    /**
     * Calculate the first result of page (0 = first, 1 = second...)
     * @param pageNumber (start with 1)
     * @param pageSize
     * @return firstResultat
     */
    protected int calculateFirstResult(int pageNumber, int pageSize)
    {
        // Pages are numbered from 1: page 1 starts at row 0, and page 4 with size 25 starts at row
        // 75. A page number of 0 or less yields 0.
        int firstResult = 0;
        if (pageNumber > 0) {
            // This is plain int arithmetic with no range check, so a very large page number times
            // page size wraps past Integer.MAX_VALUE.
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea
     */
    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea create(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea)
    {
        // The cast holds because, with TRANSFORM_NONE, the saved instance itself is returned.
        return (fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea) this.create(TRANSFORM_NONE, fishingArea);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea)
    {
        // Null is rejected before save. The instance that is saved is the one passed to
        // transformEntity, so with TRANSFORM_NONE the caller gets back its own object.
        if (fishingArea == null) {
            throw new IllegalArgumentException(
                "FishingArea.create - 'fishingArea' can not be null");
        }
        // save goes through the factory's current session rather than getSession(), so the entity
        // joins whatever session the factory treats as current.
        this.getSessionFactory().getCurrentSession().save(fishingArea);
        return this.transformEntity(transform, fishingArea);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#create(java.util.Collection<FishingArea>)
    */    
    public java.util.Collection<FishingArea> create(final java.util.Collection<FishingArea> entities)
    {
        return (Collection<FishingArea>)create(TRANSFORM_NONE, entities);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#create(int, java.util.Collection)
    */    
    public java.util.Collection<?> create(final int transform, final java.util.Collection<fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea> entities)
    {
        // A null collection is rejected here. A null element is not checked at this point, but it
        // makes the single-entity create throw after the earlier elements have already been saved.
        if (entities == null) {
            throw new IllegalArgumentException(
                "FishingArea.create - 'entities' can not be null");
        }
        for (FishingArea entity : entities)
        {
            // The per-entity transform result is discarded. The method returns the input
            // collection, so callers receive the entities themselves whatever transform code is
            // passed.
            this.create(transform, entity);
        }
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea
     */
    public fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea create(
        java.lang.Integer remoteId)
    {
        return (FishingArea)this.create(TRANSFORM_NONE, remoteId);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea
     */
    public Object create(final int transform, java.lang.Integer remoteId)
    {
        // Only remoteId is set on the new FishingAreaImpl; every other property keeps its default
        // when it is saved.
        FishingArea entity = new fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaImpl();
        entity.setRemoteId(remoteId);
        return this.create(transform, entity);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#update(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea)
    */    
    public void update(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea)
    {
        if (fishingArea == null) {
            throw new IllegalArgumentException(
                "FishingArea.update - 'fishingArea' can not be null");
        }
        // Session.update makes the passed instance persistent in the current session; the caller's
        // object is used directly.
        this.getSessionFactory().getCurrentSession().update(fishingArea);
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#update(java.util.Collection<FishingArea> )
    */    
    public void update(final java.util.Collection<FishingArea> entities)
    {
        if (entities == null) {
            throw new IllegalArgumentException(
                "FishingArea.update - 'entities' can not be null");
        }
        // Entities are updated one by one in iteration order. A null element throws
        // IllegalArgumentException after the earlier elements have been updated.
        for (FishingArea entity: entities)
        {
            this.update(entity);
        }
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#remove(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea)
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea fishingArea)
    {
        if (fishingArea == null)
        {
            throw new IllegalArgumentException(
                "FishingArea.remove - 'fishingArea' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(fishingArea);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id)
    {
        if (id == null) {
            throw new IllegalArgumentException(
                "FishingArea.remove - 'id' can not be null");
        }
        // When the lookup yields null, nothing is deleted and no error is raised, so removing an
        // unknown id has no effect.
        FishingArea entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#remove(java.util.Collection<FishingArea> )
    */    
    public void remove(final java.util.Collection<FishingArea> entities)
    {
        if (entities == null) {
            throw new IllegalArgumentException(
                "FishingArea.remove - 'entities' can not be null");
        }
        // Deleting the whole collection is left to deleteAll from HibernateDaoSupport; no element
        // is checked here.
        this.deleteAll(entities);
    }


    /**
     * Allows transformation of entities into value objects (or something else for that matter), 
     * when the <code>transform</code>flag is set to one of the constants defined in 
     * <code>FishingAreaDao</code>, please note that the
     * {@link #TRANSFORM_NONE} constant denotes no transformation, so the entity itself 
     * will be returned.
     */
    public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea entity)
    {
        // The switch has no case other than TRANSFORM_NONE, so every transform code reaches
        // default and returns the entity itself, and a null entity returns null. Subclasses add
        // cases to return other objects.
        Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#transformEntities(int transform, java.util.Collection<?> entities)
    */    
    public void transformEntities(final int transform, final java.util.Collection<?> entities)
    {
        // Every code falls into the empty default, so the collection is left exactly as passed.
        // This method does not call transformEntity, so a subclass that overrides transformEntity
        // must also override this method for collection results to change.
        switch (transform)
        {
            case TRANSFORM_NONE: // fall-through
            default:
            // do nothing;
        }
    }


    /**
     * Replaces each element of the collection by its FishingArea entity (or null).
     */
    public void toEntities(java.util.Collection<?> results)
    {
        // elements that are neither FishingArea nor rows holding one become null
        if (results != null) {
            // CollectionUtils.transform replaces each element with the transformer output, so the
            // collection must be modifiable; a List keeps its order.
            CollectionUtils.transform(results, this.ENTITYTRANSFORMER);
        }
    }

    /**
     * @see org.apache.commons.collections.Transformer#transform(Object)
     */
    private org.apache.commons.collections.Transformer ENTITYTRANSFORMER = new org.apache.commons.collections.Transformer()
        {
            // Handles two element shapes. An Object[] row is reduced to the first FishingArea it
            // holds, and a FishingArea passes through unchanged; anything else, including null,
            // maps to null.
            public Object transform(Object input)
            {
                Object result = null;
                if (input instanceof Object[])
                {
                    result = FishingAreaDaoBase.this.toEntity((Object[])input);
                }
                else if (input instanceof FishingArea)
                {
                    result = input;
                }
                return result;
            }
        };

    /**
     * Returns the first FishingArea found in the given result row,
     * or null if the row holds none.
     */
    protected FishingArea toEntity(Object[] row)
    {
        FishingArea target = null;
        
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // The scan stops at the first match, so a row {name, areaA, areaB} gives areaA; an
            // empty row, or a row with no FishingArea, gives null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
    
                if (object instanceof FishingArea)
                {
                    target = (FishingArea)object;
                    break;
                }
            }
        }
    
        return target;
    }

    protected java.security.Principal getPrincipal()
    {
        // Gives subclasses the value held by PrincipalStore.
        return fr.lorlerex.adagio.core.dao.PrincipalStore.get();
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int pageSize, final fr.lorlerex.adagio.core.dao.Search search) {
        // PropertySearch runs the query described by the Search and supplies both the page of
        // results and the total count; PaginationResult pairs the total with the page, copied into
        // an array.
        try {
            // The page values are written into the caller's Search object, so this call changes
            // that object, and a null search throws NullPointerException here before any query
            // runs.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            // Create a new PropertySearch object, with the classe object
            PropertySearch propertySearch = new PropertySearch(this.getSession(), FishingAreaImpl.class, search);

            // Find result using search object
            java.util.List results = propertySearch.executeAsList();

            // Transform Entity to DTO, is need
            transformEntities(transform, results);

            // Return a PaginationResult object
            return new org.andromda.spring.PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());

        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public org.andromda.spring.PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search)
    {
        // Uses TRANSFORM_NONE, so the PaginationResult array holds the entities themselves.
        return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /*
     * (non-Javadoc)
     *
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<?> search(final int transform, final fr.lorlerex.adagio.core.dao.Search search) {
        // Unlike the paged form, this method sets no page values on the Search, so any page values
        // it already carries go to PropertySearch unchanged.
        try {
            // Create a new PropertySearch object, with the classe object
            PropertySearch propertySearch = new PropertySearch(this.getSession(), FishingAreaImpl.class, search);

            // Find result using search object
            java.util.Set<?> results = propertySearch.executeAsSet();

            // Transform Entity to DTO, is need
            transformEntities(transform, results);

            // The Set comes from PropertySearch.executeAsSet after the in-place transformEntities
            // pass.
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /*
     * (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingAreaDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<FishingArea> search(fr.lorlerex.adagio.core.dao.Search search) {
        // The cast holds because TRANSFORM_NONE leaves the set's elements as entities.
        return (java.util.Set<FishingArea>) this.search(TRANSFORM_NONE, search);
    }

    /**
    * Helper method to create a PaginationResult
    * @param query
    * @param transform
    * @param pageNumber
    * @param pageSize
    * @return
    * @throws org.hibernate.HibernateException
    */
    protected org.andromda.spring.PaginationResult getPaginationResult(org.hibernate.Query query, int transform, int pageNumber, int pageSize) throws org.hibernate.HibernateException {
        try {
            // Get the total count first
            org.hibernate.ScrollableResults scrollableResults = query.scroll();
            int totalCount;
            try {
                // getRowNumber is 0-based and is -1 when there is no current row. So 25 rows give
                // 24, which becomes totalCount 25, and an empty result gives -1, which becomes 0.
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // The cursor is closed in finally, so it is released even if last() or
                // getRowNumber() throws.
                scrollableResults.close();
            }
            totalCount = totalCount >= 0 ?  totalCount + 1 : 0 ; // rowNumber is 0-based

            // The same query object is then paged. For example, page 2 with size 10 reads rows 10
            // to 19.
            if (pageNumber > 0 && pageSize > 0) {
                query.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                query.setMaxResults(pageSize);
            }
            // Copying into a LinkedHashSet keeps the query order but drops repeated elements, so a
            // page can hold fewer than pageSize entries while totalCount still counts every row.
            java.util.Set results = new java.util.LinkedHashSet(query.list());

            transformEntities(transform, results);
            return new org.andromda.spring.PaginationResult(results.toArray(new Object[results.size()]), totalCount);

        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }


}
