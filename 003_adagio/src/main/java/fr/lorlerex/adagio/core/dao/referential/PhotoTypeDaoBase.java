/*
 * Persists PhotoType entities keyed by a String code through Hibernate. It supports lookup, full
 * or paged listing, creation, update, removal and property-based search, all against the
 * PhotoTypeImpl mapping. Most operations come in pairs: the short form passes TRANSFORM_NONE to a
 * transform-taking form, which does the work and then routes results through transformEntity or
 * transformEntities, and with this code every transform value leaves entities unchanged. Writes
 * use the session of the current context from the inherited session factory, while reads use the
 * inherited getSession and get helpers. Paging turns a one-based page number and a page size into
 * a row offset with calculateFirstResult.
 */
package fr.lorlerex.adagio.core.dao.referential;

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
 * Base Spring DAO Class: is able to create, update, remove, load, and find
 * objects of type {@link fr.lorlerex.adagio.core.dao.referential.PhotoType}.
 * @see fr.lorlerex.adagio.core.dao.referential.PhotoType
 */
public abstract class PhotoTypeDaoBase
    extends HibernateDaoSupport
    implements PhotoTypeDao
{

    /**
     * @see PhotoTypeDao#get(int, String)
     */
    public java.lang.Object get(
        final int transform,
        final java.lang.String code)
    {
        // A null code is rejected with IllegalArgumentException before any session access.
        if (code == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.get - 'code' can not be null");
        }
        PhotoType entity = (PhotoType)this.get(
                PhotoTypeImpl.class,
                code);
        // transformEntity returns null for a null entity, so an empty lookup reaches the caller as
        // null rather than as an exception.
        return transformEntity(transform, entity); 
    }

    /**
     * @see PhotoTypeDao#get(String)
     */
    public fr.lorlerex.adagio.core.dao.referential.PhotoType get(
        final java.lang.String code)
    {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the entity object
        // itself.
        return (fr.lorlerex.adagio.core.dao.referential.PhotoType)get(TRANSFORM_NONE, code);
    }

    /**
     * @see PhotoTypeDao#load(int, String)
     */
    public Object load(
        final int transform,
        final java.lang.String code)
    {
        if (code == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.load - 'code' can not be null");
        }
        // Uses the same inherited get call as get(int, String), so load and get return the same
        // result for the same code.
        PhotoType entity = (PhotoType)this.get(
            PhotoTypeImpl.class,
            code);
        return transformEntity(transform, entity); 
    }

    /**
     * @see PhotoTypeDao#load(String)
     */
    public fr.lorlerex.adagio.core.dao.referential.PhotoType load(java.lang.String code)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PhotoType)load(TRANSFORM_NONE, code);
    }

    /**
     * @see PhotoTypeDao#loadAll()
     */
    public Collection<PhotoType> loadAll()
    {
        return (Collection<PhotoType>)loadAll(TRANSFORM_NONE);
    }

    /**
     * @see PhotoTypeDao#loadAll(int)
     */
    public Collection<?> loadAll(final int transform)
    {
        // Passing -1 for page and limit fails the positive-value test in the three-argument form,
        // so every row is returned.
        return loadAll(transform, -1, -1);
    }

    /**
     * @see PhotoTypeDao#loadAll(int, int)
     */
    public Collection<?> loadAll(
        final int pageNumber, 
        final int limit)
    {
        // With two ints this overload reads them as page number and limit, not as a transform;
        // loadAll(int) is the one-int form that takes a transform.
        return loadAll(TRANSFORM_NONE, pageNumber, limit);
    }

    /**
     * @see PhotoTypeDao#loadAll(int, int, int)
     */
    public Collection<?> loadAll(
        final int transform, 
        final int pageNumber, 
        final int limit)
    {
        try {
            // A Criteria with no restrictions on PhotoTypeImpl selects every row of the mapped
            // table.
            Criteria criteria = getSession().createCriteria(PhotoTypeImpl.class);
    
            // Paging applies only when both values are positive: page 0 or limit 0 returns the
            // whole table, while page 2 with limit 10 starts at offset 10.
            if (pageNumber > 0 && limit > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, limit));
                criteria.setMaxResults(limit);
            }
            
            Collection<?> results = criteria.list();
            // Works in place on the list from Criteria, and that same list object is returned.
            transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Converts a one-based page into a zero-based row offset: page 3 with limit 20 gives (3 - 1) *
     * 20 = 40, and any page below 1 gives 0. The product is plain int arithmetic and overflows for
     * very large values.
     */
    protected int calculateFirstResult(final int pageNumber, final int limit) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * limit;
        }
        return firstResult;
    }

    /**
     * The only transform code handled by name; the switches in transformEntity and
     * transformEntities send every other value to their default branch.
     */
    private final static int TRANSFORM_NONE = 0;

    /**
     * @see PhotoTypeDao#create(fr.lorlerex.adagio.core.dao.referential.PhotoType)
     */
    public fr.lorlerex.adagio.core.dao.referential.PhotoType create(final fr.lorlerex.adagio.core.dao.referential.PhotoType photoType)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PhotoType)create(TRANSFORM_NONE, photoType);
    }

    /**
     * @see PhotoTypeDao#create(int transform, fr.lorlerex.adagio.core.dao.referential.PhotoType)
     */
    public java.lang.Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.PhotoType photoType)
    {
        if (photoType == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.create - 'photoType' can not be null");
        }
        
        // save makes the new instance persistent in the session that the configured
        // current-session context supplies, and the insert may be deferred until that session
        // flushes.
        this.getSessionFactory().getCurrentSession().save(photoType);
        return transformEntity(transform, photoType);
    }

    /**
     * @see PhotoTypeDao#create(java.util.Collection)
     */
    public Collection<PhotoType> create(final Collection<PhotoType> entities)
    {
        return (Collection<PhotoType>)create(TRANSFORM_NONE, entities);
    }

    /**
     * @see PhotoTypeDao#create(int, java.util.Collection)
     */
    public Collection<?> create(
        final int transform, 
        final Collection<PhotoType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.create - 'entities' can not be null");
        }
        // Entities are saved one at a time in iteration order. A null element makes create throw
        // partway, after the earlier elements are already in the session. An empty collection
        // saves nothing and is returned as is.
        for (PhotoType entity : entities) {
            this.create(
                transform, 
                entity);
        }
        // FIXME transform is not applied to the returned entities
        return entities;
    }

    /**
     * @see PhotoTypeDao#create(java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp)
     */
    public fr.lorlerex.adagio.core.dao.referential.PhotoType create(
        final java.lang.String code, 
        final java.lang.String name, 
        final java.lang.String description, 
        final Timestamp updateDate)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PhotoType)create(TRANSFORM_NONE, code, name, description, updateDate);
    }

    /**
     * @see PhotoTypeDao#create(int, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp)
     */
    public java.lang.Object create(
        final int transform, 
        final java.lang.String code, 
        final java.lang.String name, 
        final java.lang.String description, 
        final Timestamp updateDate)
    {
        // Fields are set without null checks, and status is left unset.
        PhotoType entity = new PhotoTypeImpl();
        entity.setCode(code);
        entity.setName(name);
        entity.setDescription(description);
        entity.setUpdateDate(updateDate);

        return this.create(
            transform, 
            entity);
    }

    /**
     * @see PhotoTypeDao#create(java.lang.String, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status)
     */
    public fr.lorlerex.adagio.core.dao.referential.PhotoType create(
        final java.lang.String description, 
        final java.lang.String name, 
        final fr.lorlerex.adagio.core.dao.referential.Status status)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PhotoType)create(TRANSFORM_NONE, description, name, status);
    }

    /**
     * @see PhotoTypeDao#create(int, java.lang.String, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status)
     */
    public java.lang.Object create(
        final int transform, 
        final java.lang.String description, 
        final java.lang.String name, 
        final fr.lorlerex.adagio.core.dao.referential.Status status)
    {
        // Here description comes before name, the reverse of their order in the four-value create;
        // code and updateDate are left unset.
        PhotoType entity = new PhotoTypeImpl();
        entity.setDescription(description);
        entity.setName(name);
        entity.setStatus(status);

        return this.create(
            transform, 
            entity);
    }

    /**
     * @see PhotoTypeDao#update(fr.lorlerex.adagio.core.dao.referential.PhotoType)
     */
    public void update(final fr.lorlerex.adagio.core.dao.referential.PhotoType photoType)
    {
        if (photoType == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.update - 'photoType' can not be null");
        }
        // update attaches the given instance to the current session as persistent, so its field
        // values are written at the next flush.
        this.getSessionFactory().getCurrentSession().update(photoType);
    }
    
    /**
     * @see PhotoTypeDao#update(java.util.Collection)
     */
    public void update(final Collection<PhotoType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.update - 'entities' can not be null");
        }
        for (PhotoType entity : entities) {
            // Each element goes through update(PhotoType), so a null element throws after the
            // earlier ones were already attached.
            this.update(entity);
        }
    }

    /**
     * @see PhotoTypeDao#remove(fr.lorlerex.adagio.core.dao.referential.PhotoType)
     */
    public void remove(fr.lorlerex.adagio.core.dao.referential.PhotoType photoType)
    {
        if (photoType == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.remove - 'photoType' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(photoType);
    }

    /**
     * @see PhotoTypeDao#remove(java.lang.String)
     */
    public void remove(java.lang.String code)
    {
        if (code == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.remove - 'code' can not be null");
        }
        // The entity is looked up first because delete needs an instance; if the lookup yields
        // null, the store is left unchanged without error.
        fr.lorlerex.adagio.core.dao.referential.PhotoType entity = this.get(code);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see PhotoTypeDao#remove(java.util.Collection)
     */
    public void remove(Collection<PhotoType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PhotoType.remove - 'entities' can not be null");
        }
        // Unlike create and update, removing a collection is a single call to the inherited
        // deleteAll rather than a per-element loop.
        deleteAll(entities);
    }

    /**
     * @see PhotoTypeDao#transformEntity(int, fr.lorlerex.adagio.core.dao.referential.PhotoType)
     */
    public java.lang.Object transformEntity(final int transform, final PhotoType entity) {
        Object target = null;
        if (entity != null) {
            // TRANSFORM_NONE falls through to default, so every transform value, including unknown
            // ones, returns the entity itself.
            switch (transform) {
                case TRANSFORM_NONE : // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see PhotoTypeDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final Collection<?> entities) {
        // Every transform value reaches the empty default branch, so loadAll and search return
        // their query results untouched.
        switch (transform) {
            case TRANSFORM_NONE : // fall-through
            default:
                // Entities is already a list of entity, nothing to do
        }
    }

    /**
     * @see PhotoTypeDao#toEntities(java.util.Collection)
     */
    public void toEntities(final Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform replaces each element with the transformer's output inside
            // the same collection, so results must be modifiable; a null collection is skipped.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }
    
    /**
     * Maps a result element to an entity: an Object[] row yields its first PhotoType through
     * toEntity, a PhotoType passes through, and anything else, including null, becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public java.lang.Object transform(java.lang.Object input) {
            Object result = null;
            if (input instanceof java.lang.Object[]) {
                result = toEntity((java.lang.Object[])input);
            } else if (input instanceof fr.lorlerex.adagio.core.dao.referential.PhotoType) {
                result = (fr.lorlerex.adagio.core.dao.referential.PhotoType)input;
            }
            return result;
        }
    };
    
    /**
     * Returns the first {@link PhotoType} found in the given row, or null.
     */
    protected fr.lorlerex.adagio.core.dao.referential.PhotoType toEntity(java.lang.Object[] row) {
        PhotoType target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // Scans left to right and stops at the first match, so a row {String, PhotoType a,
            // PhotoType b} gives a. A row with no PhotoType, or an empty row, gives null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof fr.lorlerex.adagio.core.dao.referential.PhotoType) {
                    target = (fr.lorlerex.adagio.core.dao.referential.PhotoType)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Hands subclasses whatever PrincipalStore.get supplies.
     */
    protected Principal getPrincipal() {
        return PrincipalStore.get();
    }

    /**
     * @see PhotoTypeDao#search(int, int, int, Search)
     */
    public org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int limit, final Search search) {
        try {
            // These setters change the caller's Search object, so it keeps this page number and
            // size after the call returns. A null search fails here with NullPointerException.
            search.setPageNumber(pageNumber);
            search.setPageSize(limit);
    
            // Creates the query object
            PropertySearch propertySearch = new PropertySearch(getSession(), PhotoTypeImpl.class, search);
            List results = propertySearch.executeAsList();
    
            // Transform entities, if need
            this.transformEntities(transform, results);
    
            // The page rows are copied into an array and paired with the total count reported by
            // PropertySearch, not with the size of this page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex){
            throw ex;
        }
    
    }
            
    /**
     * @see PhotoTypeDao#search(int, int, Search)
     */
    public org.andromda.spring.PaginationResult search(final int pageNumber, final int limit, final Search search) {
        return search(TRANSFORM_NONE, pageNumber, limit, search);
    }
            
    /**
     * @see PhotoTypeDao#search(int, Search)
     */
    public java.util.Set<?> search(final int transform, final Search search) {
        try {
            // Creates the query object
            PropertySearch propertySearch = new PropertySearch(getSession(), PhotoTypeImpl.class, search);
            // No page values are set here, so the Search is passed with whatever it already holds,
            // and results come back as a Set.
            Set<?> results = propertySearch.executeAsSet();
    
            // Transform entities, if need
            this.transformEntities(transform, results);
    
            return results;
        } catch (HibernateException ex){
            throw ex;
        }
    }
            
    /**
     * @see PhotoTypeDao#search(Search)
     */
    public java.util.Set<PhotoType> search(Search search) {
        return (java.util.Set<PhotoType>)search(TRANSFORM_NONE, search);
    }
            
    protected PaginationResult getPaginationResult(
            final Query queryObject,
            final int transform,
            final int pageNumber,
            final int limit) {
        
        try {
        
            // Find total count
            ScrollableResults scrollableResults = queryObject.scroll();
            // The total is found by scrolling to the last row of the full query before any paging
            // limits are set on it.
            scrollableResults.last();
            int totalCount = scrollableResults.getRowNumber();
            // getRowNumber is zero-based and negative when there is no current row. So 25 rows
            // give a last row number of 24 and a total of 25, while an empty result gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
            scrollableResults.close();
        
            // Find first + last result
            if (pageNumber > 0 && limit > 0) {
                // Limits are set on the same query only after counting, so the total still covers
                // every row; page 2 with limit 10 returns rows 10 to 19.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, limit));
                queryObject.setMaxResults(limit);
            }
    
            // Keep order
            Set results = new LinkedHashSet(queryObject.list());
        
            // Transform entities, if need
            this.transformEntities(transform, results);
    
            // Rows passed through a LinkedHashSet, which drops duplicates while keeping first-seen
            // order. The array can therefore hold fewer than limit entries while totalCount still
            // counts every row.
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex){
            throw ex;
        }
    }
}
