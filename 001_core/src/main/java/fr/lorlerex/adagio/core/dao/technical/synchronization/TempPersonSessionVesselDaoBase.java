/*
 * Implements the DAO contract on top of a Hibernate session obtained through HibernateDaoSupport.
 * Each typed method forwards to its transform-taking twin with TRANSFORM_NONE. Results pass
 * through transformEntity or transformEntities before they are returned, and here these leave
 * entities as they are. Lookups and listings query the concrete TempPersonSessionVesselImpl class,
 * while saves, updates and deletes go to the session factory's current session, so these calls
 * need a current session for the calling thread. A 1-based page number and a page size become a
 * first-row offset through calculateFirstResult, which loadAll and getPaginationResult share.
 */
package fr.lorlerex.adagio.core.dao.technical.synchronization;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel
 */
public abstract class TempPersonSessionVesselDaoBase
    extends HibernateDaoSupport
    implements TempPersonSessionVesselDao
{
    @Resource(name = "personSessionVesselDao")
    private PersonSessionVesselDao personSessionVesselDao;

    public void setPersonSessionVesselDao(PersonSessionVesselDao personSessionVesselDaoIn)
    {
        this.personSessionVesselDao=personSessionVesselDaoIn;
    }

    protected PersonSessionVesselDao getPersonSessionVesselDao()
    {
        return this.personSessionVesselDao;
    }

	public java.lang.Object get(
        final int transform, final fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk)
    {
        // Rejects a null key before any session work, with an IllegalArgumentException that names
        // the parameter.
        if (tempPersonSessionVesselPk == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.get - 'tempPersonSessionVesselPk' can not be null");
        }

        // Get Entity
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel entity = (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel)
            this.get(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselImpl.class, tempPersonSessionVesselPk);

        // Transform entity
        return this.transformEntity(transform, entity);
    }
    /**
     * The cast holds because TRANSFORM_NONE returns the entity itself, or null.
     */
    public fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel get(
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk)
    {
        return (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel) 
            this.get(TRANSFORM_NONE, tempPersonSessionVesselPk);
    }

    /**
     * Performs the same lookup as get, through the same inherited get(Class, key) call, so both
     * methods behave alike for a missing row.
     */
    public java.lang.Object load(
        final int transform,
        final fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk)
    {
        if (tempPersonSessionVesselPk == null)
        {
            throw new IllegalArgumentException("TempPersonSessionVessel.load - 'tempPersonSessionVesselPk' can not be null");
        }

        // Get Entity
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel entity = (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel)
            this.get(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselImpl.class, tempPersonSessionVesselPk);

        // Transform entity
        return this.transformEntity(transform, entity);
    }
    public fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel load(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk)
    {
        return (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel) 
            this.load(TRANSFORM_NONE, tempPersonSessionVesselPk);
    }

    public java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> loadAll()
    {
        return (java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel>) 
            this.loadAll(TRANSFORM_NONE);
    }
    /**
     * Passing -1 for both paging values disables paging, because loadAll pages only when both are
     * above 0.
     */
    public java.util.Collection loadAll(final int transform)
    {
        return this.loadAll(transform, -1, -1);
    }

    public java.util.Collection loadAll(final int pageNumber, final int pageSize)
    {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }
    public java.util.Collection loadAll(final int transform, final int pageNumber, final int pageSize)
    {
        try 
        {
            // The criteria have no restrictions, so every row of the mapped class is selected.
            Criteria criteria = this.getSession().createCriteria(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselImpl.class);
            
            // Example: page 3 of size 20 starts at row 40 and returns at most 20 rows. A page or
            // size of 0 returns the whole table.
            if (pageNumber > 0 && pageSize > 0) 
            { 
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            
            java.util.Collection results = criteria.list();
            // Transforms the list in place, and the same list object is returned.
            this.transformEntities(transform, results);
            return results;
        } 
        catch (org.hibernate.HibernateException ex) 
        {
            throw ex;
        }    
    }

    /**
     * Converts a 1-based page number into a 0-based row offset, (pageNumber - 1) * pageSize. For
     * instance, page 1 of size 50 gives 0 and page 2 gives 50. A page number of 0 or below gives
     * 0; callers check pageSize themselves.
     */
    protected int calculateFirstResult(final int pageNumber, final int pageSize) 
    {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }
    
	

	public fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel create(
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel)
    {
        return (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel) this.create(
            TRANSFORM_NONE,
            tempPersonSessionVessel);
    }

    public java.lang.Object create(
        final int transform,
        final fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel)
    {
        if (tempPersonSessionVessel == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.create - 'tempPersonSessionVessel' can not be null");
        }
        
        // save attaches the entity to the current session. It is then returned through
        // transformEntity, so with TRANSFORM_NONE the caller gets back the same instance.
        this.getSessionFactory().getCurrentSession().save(tempPersonSessionVessel);
        return this.transformEntity(transform, tempPersonSessionVessel);
    }

    public java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> create(
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities)
    {
        return (java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel>) this.create(TRANSFORM_NONE, entities);
    }

    public java.util.Collection create(
        final int transform,
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.create - 'entities' can not be null");
        }
        // Each element goes through the single-entity create, and the input collection itself is
        // returned. A null element throws IllegalArgumentException after the earlier elements were
        // already saved.
        for (java.util.Iterator<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> iterator = entities.iterator(); iterator.hasNext();)
        {
            this.create(transform, iterator.next());
        }
        return entities;
    }

    public fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel create(
        final java.lang.Boolean readData, final java.lang.Boolean readVessel, final java.lang.Boolean writeData, 
        final java.lang.Boolean validateData, final java.lang.String programFk, final java.sql.Timestamp endDateTime)
    {
        return (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel) this.create(
            TRANSFORM_NONE,
            readData, readVessel, writeData, validateData, programFk,
            endDateTime);
    }

    public java.lang.Object create(
        final int transform,
        final java.lang.Boolean readData,
        final java.lang.Boolean readVessel,
        final java.lang.Boolean writeData,
        final java.lang.Boolean validateData,
        final java.lang.String programFk,
        final java.sql.Timestamp endDateTime)
    {
    
        // Fills only the non-key fields, so the composite key is still null when the entity
        // reaches create.
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel entity = new fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselImpl();
        entity.setReadData(readData);
        entity.setReadVessel(readVessel);
        entity.setWriteData(writeData);
        entity.setValidateData(validateData);
        entity.setProgramFk(programFk);
        entity.setEndDateTime(endDateTime);
           
        return this.create(transform, entity);
    }

	

	public void update(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel)
    {
        if (tempPersonSessionVessel == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.update - 'tempPersonSessionVessel' can not be null");
        }
        
        // update makes the given instance persistent in the current session; its state is written
        // when the session flushes.
        this.getSessionFactory().getCurrentSession().update(tempPersonSessionVessel);
    }

    public void update(java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.update - 'entities' can not be null");
        }
        // A null element throws IllegalArgumentException from the single update, after the earlier
        // elements were already handled.
        for (java.util.Iterator<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> iterator = entities.iterator(); iterator.hasNext();)
        {
            this.update(iterator.next());
        }
    }

	

	public void remove(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel)
    {
        if (tempPersonSessionVessel == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.remove - 'tempPersonSessionVessel' can not be null");
        }
        
        
        // delete schedules removal of the row in the current session.
        this.getSessionFactory().getCurrentSession().delete(tempPersonSessionVessel);
    }

    public void remove(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk)
    {
       if (tempPersonSessionVesselPk == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.remove - 'tempPersonSessionVesselPk' can not be null");
        }
        
        // Looks the row up first so that an unknown key is ignored instead of failing. A found
        // entity takes the same path as an entity argument.
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel entity = this.get(tempPersonSessionVesselPk);
        if (entity != null) {
            this.remove(entity);
        }
    }

    public void remove(java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "TempPersonSessionVessel.remove - 'entities' can not be null");
        }
        
        // Hands the whole collection to the inherited deleteAll.
        this.deleteAll(entities);
    }

    /**
     * Transforms a collection of entities using the
     * {@link #transformEntity(int,fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel)} method. This method does not
     * instantiate a new collection.
     * <p/>
     * This method is to be used internally only.
     * 
     * @param transform one of the constants declared in {@link TempPersonSessionVesselDao}
     * @param entities the collection of entities to be transformed.
     *        Each element contained is an
     *        {@link fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel}.
     * @see #transformEntity(int,fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel)
     */
    public void transformEntities(final int transform, final java.util.Collection entities)
    {
        // Every transform code falls into the same empty branch, so collections are left
        // untouched.
        switch (transform)
        {
            case TRANSFORM_NONE: // fall-through
            default:
                // do nothing;
        }
        
    }

    /**
     * Transforms a single entity; returns <code>null</code> if the entity is <code>null</code>.
     *
     * @param transform one of the constants declared in {@link TempPersonSessionVesselDao}
     * @param entity a single entity that will be transformed.
     * @return the transformed entity.
     */
    public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel entity)
    {
        Object target = null;
        if (entity != null)
        {
            // Any transform code returns the entity itself; only a null entity yields null.
            switch (transform)
            {
                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#toEntities(java.util.Collection)
     */
    public void toEntities(java.util.Collection<?> results)
    {
        // A null collection is ignored. Otherwise each element is replaced in place by the result
        // of ENTITYTRANSFORMER.
        if (results !=null)
            CollectionUtils.transform(
                results, 
                ENTITYTRANSFORMER);
    }
    
    /**
     * Per-instance transformer. An Object[] row becomes the first TempPersonSessionVessel found in
     * it, an entity stays as it is, and any other value, including null, becomes null.
     */
    private org.apache.commons.collections.Transformer ENTITYTRANSFORMER = new org.apache.commons.collections.Transformer() {
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[])input);
            } else if (input instanceof fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel) {
                result = (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel)input;
            }
            return result;
        }
    };

    /**
     * Scans a result row left to right and stops at the first entity. A row without one, or a null
     * row, gives null.
     */
    protected fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel toEntity(Object[] row) {
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel target = null;
        if (row != null) 
        {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];

                if (object instanceof fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel) {
                    target = (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel)object; 
                    break;
                }  
            }
        }
        return target;
    }


    /**
     * @return user authenticated from {@link PrincipalStore}
     */
    protected Principal getPrincipal() {
        // Exposes to subclasses whatever principal PrincipalStore.get() returns.
        return PrincipalStore.get();
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search)
    {
        try 
        {
            // Paging is written into the caller's Search before the PropertySearch is built, so
            // the caller's object keeps these values afterwards.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(
                    this.getSession(), 
                    TempPersonSessionVesselImpl.class, 
                    search);
            List results = propertySearch.executeAsList();
            transformEntities(transform, results);
            // The total comes from PropertySearch.getTotalCount and not from the page, so it can
            // exceed the number of rows returned.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } 
        catch (org.hibernate.HibernateException ex) 
        {
            throw ex;
        }
    }
    public org.andromda.spring.PaginationResult search(final int pageNumber, final int pageSize, final Search search)
    {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    public java.util.Set<?> search(final int transform, final Search search)
    {
        try 
        {
            // No paging values are set here, so the Search runs with whatever page settings it
            // already carries.
            PropertySearch propertySearch = new PropertySearch(
                    this.getSession(), 
                    TempPersonSessionVesselImpl.class, 
                    search);
            java.util.Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;
        } 
        catch (org.hibernate.HibernateException ex) 
        {
            throw ex;
        }
    }
    public java.util.Set<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> search(final Search search)
    {
        return (java.util.Set<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel>)search(TRANSFORM_NONE, search);
    }



    /**
     * Helper method for pagination
     * @param queryObject
     * @param transform
     * @param pageNumber
     * @param pageSize
     */
    protected PaginationResult getPaginationResult(Query queryObject, final int transform, final int pageNumber, final int pageSize) 
    {
        try 
        {
            // scroll runs the query once only to count rows, before the query runs again below for
            // the page itself.
            org.hibernate.ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try
            {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            }
            finally
            {
                // Closing in finally releases the cursor even when last() or getRowNumber()
                // throws.
                scrollableResults.close();
            }
            // Row numbers here are 0-based. For example, 25 rows leave the cursor on row 24,
            // giving 24 + 1 = 25. A negative row number is counted as an empty result, 0.
            totalCount = (totalCount >= 0) ? totalCount+1 : 0;
            
            // Paging is applied only after counting, so totalCount covers all rows while the list
            // holds one page.
            if (pageNumber > 0 && pageSize > 0) 
            { 
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            
            // The LinkedHashSet drops duplicate rows while keeping query order, so a page can hold
            // fewer than pageSize elements.
            Set results = new LinkedHashSet(queryObject.list());
            transformEntities(transform, results);
            
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } 
        catch (org.hibernate.HibernateException ex) 
        {
            throw ex;
        }        
    }
}
