/*
 * Gives Hibernate data access for UserProfil records keyed by Integer ids: lookup, paged listing,
 * save, update, delete and PropertySearch queries. Saves, updates and single deletes use the
 * session factory's current session, and reads use getSession(). Results pass through
 * transformEntity or transformEntities, which return them unchanged for every code. Overloads
 * lacking a transform delegate with TRANSFORM_NONE. The field-based create fills a UserProfilImpl,
 * including its id, and hands it to the single-entity create.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.sql.Timestamp;
import java.util.Collection;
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
 * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfil
 */
public abstract class UserProfilDaoBase
    extends HibernateDaoSupport
    implements UserProfilDao
{

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#get(int, java.lang.Integer)
     */
    public Object get(
        int transform,
        final Integer id)
    {
        // A null id is rejected before the lookup, so the caller gets an IllegalArgumentException
        // naming get.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.get - 'id' can not be null");
        }
        UserProfil entity = 
            (UserProfil)get(UserProfilImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#get(java.lang.Integer)
     */
    public UserProfil get(Integer id)
    {
        return (UserProfil)this.get(TRANSFORM_NONE, id);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#load(int, java.lang.Integer)
     */
    public Object load(
        int transform,
        final Integer id)
    {
        // load checks the id just as get does and then runs the same lookup through get(Class,
        // id), so the two return the same result for the same id.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.load - 'id' can not be null");
        }
        UserProfil entity = 
            (UserProfil)get(UserProfilImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#load(java.lang.Integer)
     */
    public UserProfil load(Integer id)
    {
        return (UserProfil)this.load(TRANSFORM_NONE, id);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#loadAll()
     */
    public java.util.Collection<UserProfil> loadAll()
    {
        // The cast to a UserProfil collection holds because TRANSFORM_NONE leaves each listed
        // element as the entity.
        return (java.util.Collection<UserProfil>) loadAll(TRANSFORM_NONE);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform)
    {
        // -1 for both paging values fails the both-positive test below, so this lists every row.
        return loadAll(transform, -1, -1);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(
        int pageNumber,
        int pageSize
    )
    {
        return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(
        final int transform,
        final int pageNumber,
        final int pageSize)
    {
        try {
            final Criteria criteria = 
                getSession().createCriteria(UserProfilImpl.class);
            // Both values must be positive for paging to apply. Example: page 4 of size 10 sets
            // the first result to 30 and the maximum to 10.
            if (pageNumber > 0 && pageSize > 0) {            
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }     
            java.util.Collection<?> results = criteria.list();
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }   
    }

    /** 
     * Calculates the index of the first row returned by a paged query.
     */
    protected int calculateFirstResult(
        int pageNumber,
        int pageSize)
    {
        // Page numbers start at 1, so page 1 of size 25 gives offset 0 and page 2 gives 25. A
        // non-positive page number also yields 0.
        int firstResult = 0;
        if (pageNumber > 0) 
            firstResult = (pageNumber-1) * pageSize;
        return firstResult;
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#create(fr.lorlerex.adagio.core.dao.administration.user.UserProfil)
     */
    public UserProfil create(UserProfil userProfil)
    {
        return (UserProfil)this.create(TRANSFORM_NONE, userProfil);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#create(int transform, 
     * fr.lorlerex.adagio.core.dao.administration.user.UserProfil)
     */
    public Object create(
        int transform,
        final UserProfil userProfil)
    {
        if (userProfil == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.create - 'userProfil' can not be null");
        }        
        // save runs on the current session, so a session must be bound to the calling context. The
        // saved instance itself is then transformed and returned.
        this.getSessionFactory().getCurrentSession().save(userProfil);
        return transformEntity(transform, userProfil);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#create(java.util.Collection)
     */
    public java.util.Collection<UserProfil> create(final java.util.Collection<UserProfil> entities)
    {
        return (java.util.Collection<UserProfil> )create(TRANSFORM_NONE, entities);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#create(int transform, java.util.Collection)
     */
    public java.util.Collection<?> create(
        int transform,
        final java.util.Collection<UserProfil> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.create - 'entities' can not be null");
        }
        // Each element is saved through the single-entity create, so a null element throws after
        // earlier ones are saved. The input collection, not the transformed values, is returned.
        for (UserProfil entity : entities)
        {    
            this.create(transform, entity);
        }
        return entities;        
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#create(java.lang.Integer, java.lang.String, java.lang.String, java.sql.Timestamp)
     */
    public UserProfil create(
        final Integer id, 
        final String label, 
        final String name, 
        final java.sql.Timestamp updateDate)
    {
        return (UserProfil)this.create(
            TRANSFORM_NONE,
            id,
            label,
            name,
            updateDate);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#create(int, java.lang.Integer, java.lang.String, java.lang.String, java.sql.Timestamp)
     */
    public Object create(
        int transform,
        final Integer id, 
        final String label, 
        final String name, 
        final java.sql.Timestamp updateDate)
    {
        // Unlike a generated identifier, the id is copied from the argument onto the new entity
        // before save, so a null id is passed on as is.
        UserProfil entity = new UserProfilImpl();
        entity.setId(id);
        entity.setLabel(label);
        entity.setName(name);
        entity.setUpdateDate(updateDate);        
        return this.create(transform, entity);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#update(fr.lorlerex.adagio.core.dao.administration.user.UserProfil)
     */
    public void update(final UserProfil userProfil)
    {
        if (userProfil == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.update - 'userProfil' can not be null");
        }         
        // The instance is handed to update on the current session without being looked up or
        // checked against stored data first.
        this.getSessionFactory().getCurrentSession().update(userProfil);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#update(java.util.Collection)
     */
    public void update(final java.util.Collection<UserProfil> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.update - 'entities' can not be null");
        }     
        // A null element stops the loop with IllegalArgumentException, after the earlier elements
        // have been updated.
        for (UserProfil entity : entities)
        {    
            this.update(entity);
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#remove(fr.lorlerex.adagio.core.dao.administration.user.UserProfil)
     */
    public void remove(UserProfil userProfil)
    {
        if (userProfil == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.remove - 'userProfil' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(userProfil);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#remove(java.lang.Integer)
     */
    public void remove(Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.remove - 'id' can not be null");
        }
        // The id is resolved through get first, and an id with no entity ends the call without
        // deleting anything.
        UserProfil entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#remove(java.util.Collection)
     */
    public void remove(final java.util.Collection<UserProfil> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "UserProfil.remove - 'entities' can not be null");
        }
        // The whole collection goes to the inherited deleteAll at once, with no per-element null
        // check.
        this.deleteAll(entities);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#transformEntity(int, fr.lorlerex.adagio.core.dao.administration.user.UserProfil)
     */
    public Object transformEntity(
        int transform,
        UserProfil entity)
    {
        Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                // TRANSFORM_NONE and every other code share the same branch, so a non-null entity
                // comes back unchanged, and null stays null.
                case TRANSFORM_NONE: // fall-through
                default:
                target = entity;
            }
        }
        return target;
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(
        int transform, 
        java.util.Collection<?> entities)
    {
        switch (transform)
        {
            // Every code falls into the empty default, so the collection is left exactly as the
            // query returned it.
            case TRANSFORM_NONE: // fall-through
            default:
                // - do nothing -
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#toEntities(java.util.Collection)
     */
    public void toEntities(java.util.Collection<?> results)
    {
        if (results != null)
        {
            // The elements of the given collection are replaced in place through
            // ENTITYTRANSFORMER. A null collection is skipped.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * Turns an Object[] row into its first UserProfil, returns a UserProfil unchanged, and turns
     * anything else into null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        public Object transform(Object input)
        {
            Object result = null;
            if (input instanceof Object[])
            {
                result = UserProfilDaoBase.this.toEntity((Object[])input);
            }
            else if (input instanceof UserProfil)
            {
                result = (UserProfil)input;
            }
            return result;
        }
    };

    /**
     * Returns the first <code>UserProfil</code> found in the given row, or null.
     */
    protected UserProfil toEntity(Object[] row)
    {
        UserProfil target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // Returns the first UserProfil in the row. With {UserProfil, String} that is element
            // 0, and a row without one gives null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof UserProfil)
                {
                    target = (UserProfil)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Retrieves the Principal instance from the PrincipalStore.
     */
    protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
        final int transform,
        final int pageNumber,
        final int pageSize,
        final Search search)
    {
        try {
            // These setters change the caller's Search, so the paging values stay on it
            // afterwards. A null search fails here with NullPointerException.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            final PropertySearch propertySearch = new PropertySearch(getSession(), UserProfilImpl.class, search);
            List results = propertySearch.executeAsList();
            transformEntities(transform, results);    
            // The page array is paired with the total from propertySearch, so the count reflects
            // all matches, not just this page.
            return new PaginationResult(
                results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
        final int pageNumber,
        final int pageSize,
        final Search search)
    {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<?> search(final int transform, final Search search)
    {
        try {
            // No paging is written into search here. The set contains whatever the query returns.
            PropertySearch propertySearch = new PropertySearch(getSession(), UserProfilImpl.class, search);    
            Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<UserProfil> search(final Search search)
    {
        // The cast holds because TRANSFORM_NONE keeps each element as a UserProfil.
        return (java.util.Set<UserProfil>)search(TRANSFORM_NONE, search);
    }

    /**     
     * Runs the given query with pagination and returns the page with the total row count.
     */
    protected PaginationResult getPaginationResult(Query queryObject, int transform, final int pageNumber, final int pageSize)
    {
        try {
            // Count rows by scrolling to the last one
            final ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            // last and getRowNumber sit in a try so that the finally below closes the cursor even
            // when either call throws.
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // The zero-based row number is turned into a count: a last row numbered 9 gives 10,
            // and a negative number gives 0.
            totalCount = totalCount >= 0 ? totalCount+1 : 0;
            
            // The total was counted before paging is set, so it covers the full query. Paging
            // applies only when both values are positive.
            if (pageNumber > 0 && pageSize > 0)  {
                // Apply pagination
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // Fetch the set
            final java.util.Set<?> results = new LinkedHashSet(queryObject.list());
            // The rows were copied into a LinkedHashSet, which keeps their order but drops
            // duplicates, so the page can be shorter than pageSize.
            transformEntities(transform, results);
            
            return new PaginationResult(
                    results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
