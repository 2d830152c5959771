/*
 * Provides Hibernate-backed storage for DeletedItemHistory records keyed by Long ids: lookup, full
 * or paged listing, and creation from an entity, from six field values or from an ObjectType. It
 * also covers update, removal, search through PropertySearch and reading the database system time.
 * Overloads without a transform code pass TRANSFORM_NONE to the transform-aware variants, which
 * query first and then run transformEntity or transformEntities; in this class both leave entities
 * unchanged. The class is abstract because handleGetSysdate has no body here, and getSysdate wraps
 * it. Writes use the session factory's current session, and reads use getSession().
 */
package fr.lorlerex.adagio.core.dao.data.history;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.Criteria;

/**
* @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
*/
public abstract class DeletedItemHistoryDaoBase
        extends HibernateDaoSupport
                implements DeletedItemHistoryDao
{

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#get(int transform, java.lang.Long id)
    */
    public Object get(final int transform, final java.lang.Long id)
    {
        // A null id is refused with IllegalArgumentException before any session call.
        if (id == null)
        {
            throw new IllegalArgumentException(
                    "DeletedItemHistory.get - 'id' can not be null");
        }
        // The lookup targets DeletedItemHistoryImpl, the concrete class, and the result is cast
        // back to the DeletedItemHistory base type.
        DeletedItemHistory entity = (DeletedItemHistory)this.get(
                fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryImpl.class, id);
        // A null lookup result stays null for every transform code; otherwise the entity itself is
        // returned, because transformEntity defines no other case.
        return transformEntity(transform, entity);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#get(java.lang.Long)
    */
    public DeletedItemHistory get(java.lang.Long id)
    {
        // With TRANSFORM_NONE the Object result is the entity or null, so the cast holds.
        return (DeletedItemHistory)this.get(TRANSFORM_NONE, id);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#load(int transform, java.lang.Long id)
    */
    public Object load(final int transform, final java.lang.Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                    "DeletedItemHistory.load - 'id' can not be null");
        }
        // load performs the same typed get lookup as get(int, Long), so the two methods give the
        // same result for the same arguments.
        DeletedItemHistory entity = (DeletedItemHistory)this.get(
                fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#load(java.lang.Long)
    */
    public DeletedItemHistory load(java.lang.Long id)
    {
        // The cast holds because TRANSFORM_NONE passes the entity, or null, through unchanged.
        return (DeletedItemHistory)this.load(TRANSFORM_NONE, id);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#loadAll()
    */
    public java.util.Collection<DeletedItemHistory> loadAll()
    {
        // The Criteria list holds DeletedItemHistoryImpl instances, and TRANSFORM_NONE leaves them
        // as they are, so the unchecked cast holds.
        return (java.util.Collection<DeletedItemHistory>)this.loadAll(TRANSFORM_NONE);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#loadAll(int)
    */
    public java.util.Collection<?> loadAll(final int transform)
    {
        // The -1 values fail the positivity test in the three-argument form, so the whole table is
        // returned with no limit.
        return this.loadAll(transform, -1, -1);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#loadAll(int, int)
    */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize)
    {
        // The two ints here are (pageNumber, pageSize), not a transform code; a paged call that
        // also needs a transform goes through the three-argument overload.
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#loadAll(int, int, int)
    */
    public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize)
    {
        try
        {
            // No restriction or ordering is added, so every DeletedItemHistoryImpl row is selected
            // in database order.
            Criteria criteria = this.getSession().createCriteria(DeletedItemHistoryImpl.class);
            // Both values must be positive for paging; otherwise the full list is returned.
            // Example: page 2 with size 50 sets first result 50 and max results 50, which is rows
            // 50 to 99.
            if (pageNumber > 0 && pageSize > 0)
            {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            java.util.Collection<?> results = criteria.list();

            // transformEntities changes the list in place, if at all, and the same list object is
            // returned; in this class it is left as is.
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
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
        // Page numbers start at 1, so page 1 begins at row 0 and page 5 with size 10 begins at row
        // 40; a page number of 0 or below gives 0.
        int firstResult = 0;
        if (pageNumber > 0)
        {
            // The product is unchecked int arithmetic and wraps when pageNumber times pageSize
            // passes Integer.MAX_VALUE.
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    public DeletedItemHistory create(fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory deletedItemHistory)
    {
        // The cast holds because the saved instance itself comes back under TRANSFORM_NONE.
        return (DeletedItemHistory)this.create(TRANSFORM_NONE, deletedItemHistory);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory deletedItemHistory)
    {
        // Null is refused before save; the caller's instance is both saved and transformed.
        if (deletedItemHistory == null) {
            throw new IllegalArgumentException(
                "DeletedItemHistory.create - 'deletedItemHistory' can not be null");
        }
        // The save uses the factory's current session, not getSession(), so it joins whichever
        // session the factory binds as current.
        getSessionFactory().getCurrentSession().save(deletedItemHistory);
        return this.transformEntity(transform, deletedItemHistory);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#create(java.util.Collection<DeletedItemHistory> )
    */
    public java.util.Collection<DeletedItemHistory> create(final java.util.Collection<DeletedItemHistory> entities)
    {
        // With TRANSFORM_NONE the returned collection is the caller's own collection of entities.
        return (Collection<DeletedItemHistory>)create(TRANSFORM_NONE, entities);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#create(int, java.util.Collection)
    */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory> entities)
    {
        // A null collection is refused here, while a null element only fails inside the
        // single-entity create, after the preceding elements were saved.
        if (entities == null) {
            throw new IllegalArgumentException(
                "DeletedItemHistory.create - 'entities' can not be null");
        }
        for (DeletedItemHistory entity : entities)
        {
            // The transform result for each entity is discarded, and the input collection is
            // returned whatever transform code is given.
            this.create(transform, entity);
        }
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    public DeletedItemHistory create(
        java.lang.String vesselCode, java.lang.Long objectId, java.lang.String comments, java.sql.Timestamp updateDate, java.lang.String objectCode, java.lang.Integer remoteId)
    {
        return (DeletedItemHistory)this.create(TRANSFORM_NONE, vesselCode, objectId, comments, updateDate, objectCode, remoteId);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#create(int, java.lang.String, java.lang.Long, java.lang.String, java.sql.Timestamp, java.lang.String, java.lang.Integer)
    */
    public Object create(final int transform, java.lang.String vesselCode, java.lang.Long objectId, java.lang.String comments, java.sql.Timestamp updateDate, java.lang.String objectCode, java.lang.Integer remoteId)
    {
        // Builds a new DeletedItemHistoryImpl and copies each of the six arguments into it;
        // nothing is validated, so null field values reach save as given.
        DeletedItemHistory entity = new fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryImpl();
        entity.setVesselCode(vesselCode);
        entity.setObjectId(objectId);
        entity.setComments(comments);
        entity.setUpdateDate(updateDate);
        entity.setObjectCode(objectCode);
        entity.setRemoteId(remoteId);
        // Delegates to create(int, DeletedItemHistory), so the same null check, save and transform
        // apply.
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    public DeletedItemHistory create(ObjectType objectType)
    {
        return (DeletedItemHistory)this.create(TRANSFORM_NONE, objectType);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#create(int, fr.lorlerex.adagio.core.dao.referential.ObjectType)
    */
    public Object create(final int transform, ObjectType objectType)
    {
        // Only objectType is set; every other property keeps its default when the entity is saved.
        DeletedItemHistory entity = new fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryImpl();
        entity.setObjectType(objectType);
        return this.create(transform, entity);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#update(fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory)
    */
    public void update(DeletedItemHistory deletedItemHistory)
    {
        if (deletedItemHistory == null)
        {
            throw new IllegalArgumentException(
                    "DeletedItemHistory.update - 'deletedItemHistory' can not be null");
        }
        // Session.update makes the caller's instance persistent in the current session.
        this.getSessionFactory().getCurrentSession().update(deletedItemHistory);
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#update(java.util.Collection<DeletedItemHistory> )
    */
    public void update(final java.util.Collection<DeletedItemHistory> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                    "DeletedItemHistory.update - 'entities' can not be null");
        }
        // Entities are updated in iteration order, and a null element throws
        // IllegalArgumentException after the earlier ones have been updated.
        for (DeletedItemHistory entity: entities)
        {
            this.update(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#remove(fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory)
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory deletedItemHistory)
    {
        if (deletedItemHistory == null)
        {
            throw new IllegalArgumentException(
                "DeletedItemHistory.remove - 'deletedItemHistory' can not be null");
        }
        // Session.delete on the current session removes this instance.
        this.getSessionFactory().getCurrentSession().delete(deletedItemHistory);
    }


    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#remove(java.lang.Long)
    */
    public void remove(java.lang.Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                    "DeletedItemHistory.remove - 'id' can not be null");
        }
        // A null lookup result skips the delete silently, so removing an id that yields no entity
        // does nothing.
        DeletedItemHistory entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#remove(java.util.Collection<DeletedItemHistory> )
    */
    public void remove(final java.util.Collection<DeletedItemHistory> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                    "DeletedItemHistory.remove - 'entities' can not be null");
        }
        // Deletion of the collection is handed to deleteAll from HibernateDaoSupport without
        // checking the elements here.
        this.deleteAll(entities);
    }

    /**
     * Delegates to the subclass's handleGetSysdate, which may throw any Exception, so callers of
     * this method see only unchecked exceptions.
     */
    public java.sql.Timestamp getSysdate()
    {
        try
        {
            return this.handleGetSysdate();
        }
        catch (Throwable th)
        {
            // Catching Throwable means checked exceptions, runtime exceptions and Errors all
            // surface as one RuntimeException whose message names this method and appends the
            // cause's toString, with the cause kept.
            throw new RuntimeException(
                    "Error performing 'DeletedItemHistoryDao.getSysdate()' --> " + th, th);
        }
    }

    /**
     * Performs the core logic for {@link #getSysdate()}
     */
    protected abstract java.sql.Timestamp handleGetSysdate()
            throws java.lang.Exception;

    /**
    * Allows transformation of entities into value objects (or something else for that matter), 
    * when the <code>transform</code>flag is set to one of the constants defined in 
    * <code>DeletedItemHistoryDao</code>, please note that the
    * {@link #TRANSFORM_NONE} constant denotes no transformation, so the entity itself 
    * will be returned.
    */
    public Object transformEntity(final int transform, final DeletedItemHistory entity)
    {
        Object target = null;
        if (entity != null)
        {
            // The only case is TRANSFORM_NONE, which falls through to default, so any transform
            // code returns the entity itself; a null entity gives null before the switch is
            // reached.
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
    * Transforms a collection of entities using the {@link #transformEntity(int,DeletedItemHistory)}
    * method.  This method does not instantiate a new collection.
    * <p/>
    * This method is to be used internally only.
    * 
    * @see #transformEntity(int,DeletedItemHistory)
    */
    public void transformEntities(final int transform, final java.util.Collection<?> entities)
    {
        // Both branches are empty, so the collection is left untouched for any code. This method
        // does not call transformEntity, so a subclass that adds transforms there must also
        // override this method for collection results.
        switch (transform)
        {
            case TRANSFORM_NONE: // fall-through
            default:
        }
    }


    /**
     * Replaces each element of the collection by its DeletedItemHistory entity (or null).
     */
    public void toEntities(java.util.Collection<?> results)
    {
        // elements that are neither DeletedItemHistory nor rows holding one become null
        if (results != null)
        {
            // CollectionUtils.transform overwrites each element with the transformer's output, so
            // the collection must be modifiable; List order is kept.
            CollectionUtils.transform(results, this.ENTITYTRANSFORMER);
        }
    }

    /**
     * @see org.apache.commons.collections.Transformer#transform(Object)
     */
    private org.apache.commons.collections.Transformer ENTITYTRANSFORMER = new org.apache.commons.collections.Transformer()
        {
            public Object transform(Object input)
            {
                Object result = null;
                // An Object[] row is reduced to its first DeletedItemHistory, an entity passes
                // through as is, and any other element, including null, becomes null.
                if (input instanceof Object[])
                {
                    result = DeletedItemHistoryDaoBase.this.toEntity((Object[])input);
                }
                else if (input instanceof DeletedItemHistory)
                {
                    result = input;
                }
                return result;
            }
        };

    /**
     * Returns the first DeletedItemHistory found in the given result row,
     * or null if the row holds none.
     */
    protected DeletedItemHistory toEntity(Object[] row)
    {
        DeletedItemHistory target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // The loop breaks at the first match, so a row {count, historyA, historyB} yields
            // historyA; an empty row, or one with no DeletedItemHistory, yields null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof DeletedItemHistory)
                {
                    target = (DeletedItemHistory)object;
                    break;
                }
            }
        }
        return target;
    }


    protected java.security.Principal getPrincipal()
    {
        // Exposes the value held by PrincipalStore to subclasses.
        return PrincipalStore.get();
    }



    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
    */
    public org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int pageSize, final fr.lorlerex.adagio.core.dao.Search search) {
        // Page values are stored into the caller's Search, which this call therefore changes; a
        // null search throws NullPointerException here, before PropertySearch is built.
        try {
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            
            // Create a new PropertySearch object, with the classe object
            PropertySearch propertySearch = new PropertySearch(this.getSession(), DeletedItemHistoryImpl.class, search);
            
            // Find result using search object
            java.util.List results = propertySearch.executeAsList();
            
            // Transform Entity to DTO, is need
            this.transformEntities(transform, results);
            
            // Return a PaginationResult object
            return new org.andromda.spring.PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
            
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
    */
    public org.andromda.spring.PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search)
    {
        // Uses TRANSFORM_NONE, so the PaginationResult array holds the entities themselves.
        return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
    *
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#search(int, fr.lorlerex.adagio.core.dao.Search)
    */
    public java.util.Set<?> search(final int transform, final fr.lorlerex.adagio.core.dao.Search search) {
        // No page values are set on the Search here, so whatever it already carries is passed to
        // PropertySearch unchanged.
        try {
            // Create a new PropertySearch object, with the classe object
            PropertySearch propertySearch = new PropertySearch(this.getSession(), DeletedItemHistoryImpl.class, search);

            // Find result using search object
            java.util.Set<?> results = propertySearch.executeAsSet();

            // Transform Entity to DTO, is need
            this.transformEntities(transform, results);

            // The Set returned is the one built by executeAsSet, after the in-place
            // transformEntities pass.
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistoryDao#search(fr.lorlerex.adagio.core.dao.Search)
    */
    public java.util.Set<DeletedItemHistory> search(fr.lorlerex.adagio.core.dao.Search search) {
        // The cast holds because TRANSFORM_NONE leaves the set's elements as entities.
        return (java.util.Set<DeletedItemHistory>)this.search(TRANSFORM_NONE, search);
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
        // The total is taken by scrolling the unpaged query first, and only afterwards is paging
        // set on the same query object.
        try {
            // Get the total count first
            org.hibernate.ScrollableResults scrollableResults = query.scroll();
            int totalCount;
            try {
                // getRowNumber is 0-based and is -1 with no current row: 8 rows give 7, corrected
                // below to 8, and no rows give -1, corrected to 0.
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // Closing in finally releases the cursor even when moving to the last row fails.
                scrollableResults.close();
            }
            totalCount = totalCount >= 0 ?  totalCount + 1 : 0 ; // rowNumber is 0-based

            // Paging reuses calculateFirstResult; page 3 with size 10 reads rows 20 to 29.
            if (pageNumber > 0 && pageSize > 0) {
                query.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                query.setMaxResults(pageSize);
            }
            // The LinkedHashSet keeps query order but merges repeated elements, so a page may hold
            // fewer than pageSize entries while totalCount counts every row.
            java.util.Set results = new java.util.LinkedHashSet(query.list());

            this.transformEntities(transform, results);
            return new org.andromda.spring.PaginationResult(results.toArray(new Object[results.size()]), totalCount);

        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

}
