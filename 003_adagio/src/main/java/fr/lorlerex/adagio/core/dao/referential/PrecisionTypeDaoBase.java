/*
 * Persists PrecisionType entities keyed by an Integer id through Hibernate. It supports lookup,
 * full or paged listing, creation, update, removal and property-based search, all against the
 * PrecisionTypeImpl mapping. Each short overload passes TRANSFORM_NONE to a transform-taking form,
 * which does the work and then passes results through transformEntity or transformEntities, and
 * with this code those leave entities unchanged for any transform value. Writes go through the
 * current-context session of the inherited session factory, while reads use the inherited
 * getSession and get helpers. Paged calls compute a row offset from a one-based page number with
 * calculateFirstResult.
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
 * objects of type {@link fr.lorlerex.adagio.core.dao.referential.PrecisionType}.
 * @see fr.lorlerex.adagio.core.dao.referential.PrecisionType
 */
public abstract class PrecisionTypeDaoBase
    extends HibernateDaoSupport
    implements PrecisionTypeDao
{

    /**
     * @see PrecisionTypeDao#get(int, Integer)
     */
    public java.lang.Object get(
        final int transform,
        final java.lang.Integer id)
    {
        // A null id is rejected with IllegalArgumentException before the session is touched.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.get - 'id' can not be null");
        }
        PrecisionType entity = (PrecisionType)this.get(
                PrecisionTypeImpl.class,
                id);
        // A null entity turns into a null return through transformEntity rather than into an
        // exception.
        return transformEntity(transform, entity); 
    }

    /**
     * @see PrecisionTypeDao#get(Integer)
     */
    public fr.lorlerex.adagio.core.dao.referential.PrecisionType get(
        final java.lang.Integer id)
    {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the entity object
        // itself.
        return (fr.lorlerex.adagio.core.dao.referential.PrecisionType)get(TRANSFORM_NONE, id);
    }

    /**
     * @see PrecisionTypeDao#load(int, Integer)
     */
    public Object load(
        final int transform,
        final java.lang.Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.load - 'id' can not be null");
        }
        // Uses the same inherited get call as get(int, Integer), so load and get behave alike for
        // a given id.
        PrecisionType entity = (PrecisionType)this.get(
            PrecisionTypeImpl.class,
            id);
        return transformEntity(transform, entity); 
    }

    /**
     * @see PrecisionTypeDao#load(Integer)
     */
    public fr.lorlerex.adagio.core.dao.referential.PrecisionType load(java.lang.Integer id)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PrecisionType)load(TRANSFORM_NONE, id);
    }

    /**
     * @see PrecisionTypeDao#loadAll()
     */
    public Collection<PrecisionType> loadAll()
    {
        return (Collection<PrecisionType>)loadAll(TRANSFORM_NONE);
    }

    /**
     * @see PrecisionTypeDao#loadAll(int)
     */
    public Collection<?> loadAll(final int transform)
    {
        // The value -1 fails the positive check in the three-argument form, so no paging is
        // applied and all rows come back.
        return loadAll(transform, -1, -1);
    }

    /**
     * @see PrecisionTypeDao#loadAll(int, int)
     */
    public Collection<?> loadAll(
        final int pageNumber, 
        final int limit)
    {
        // This two-int overload treats its arguments as page number and limit; the single-int
        // loadAll is the one that takes a transform.
        return loadAll(TRANSFORM_NONE, pageNumber, limit);
    }

    /**
     * @see PrecisionTypeDao#loadAll(int, int, int)
     */
    public Collection<?> loadAll(
        final int transform, 
        final int pageNumber, 
        final int limit)
    {
        try {
            // No restrictions are added, so the Criteria selects every PrecisionTypeImpl row.
            Criteria criteria = getSession().createCriteria(PrecisionTypeImpl.class);
    
            // Paging needs both values above zero. For example, page 4 with limit 5 starts at
            // offset 15 and returns at most 5 rows.
            if (pageNumber > 0 && limit > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, limit));
                criteria.setMaxResults(limit);
            }
            
            Collection<?> results = criteria.list();
            // transformEntities works in place, and the same list from Criteria is returned.
            transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Page 1 maps to offset 0 and page 3 with limit 20 to (3 - 1) * 20 = 40; pages below 1 give 0.
     * The int product overflows for very large values.
     */
    protected int calculateFirstResult(final int pageNumber, final int limit) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * limit;
        }
        return firstResult;
    }

    /**
     * The only transform code handled by name; every other value takes the default branch of the
     * switches below.
     */
    private final static int TRANSFORM_NONE = 0;

    /**
     * @see PrecisionTypeDao#create(fr.lorlerex.adagio.core.dao.referential.PrecisionType)
     */
    public fr.lorlerex.adagio.core.dao.referential.PrecisionType create(final fr.lorlerex.adagio.core.dao.referential.PrecisionType precisionType)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PrecisionType)create(TRANSFORM_NONE, precisionType);
    }

    /**
     * @see PrecisionTypeDao#create(int transform, fr.lorlerex.adagio.core.dao.referential.PrecisionType)
     */
    public java.lang.Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.PrecisionType precisionType)
    {
        if (precisionType == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.create - 'precisionType' can not be null");
        }
        
        // The instance becomes persistent in the session supplied by the current-session context,
        // and the insert may wait until that session flushes.
        this.getSessionFactory().getCurrentSession().save(precisionType);
        return transformEntity(transform, precisionType);
    }

    /**
     * @see PrecisionTypeDao#create(java.util.Collection)
     */
    public Collection<PrecisionType> create(final Collection<PrecisionType> entities)
    {
        return (Collection<PrecisionType>)create(TRANSFORM_NONE, entities);
    }

    /**
     * @see PrecisionTypeDao#create(int, java.util.Collection)
     */
    public Collection<?> create(
        final int transform, 
        final Collection<PrecisionType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.create - 'entities' can not be null");
        }
        // Saves each element in iteration order. A null element throws partway through, after the
        // earlier ones are already in the session, and an empty collection is returned unchanged.
        for (PrecisionType entity : entities) {
            this.create(
                transform, 
                entity);
        }
        // FIXME transform is not applied to the returned entities
        return entities;
    }

    /**
     * @see PrecisionTypeDao#create(java.lang.String, java.sql.Timestamp)
     */
    public fr.lorlerex.adagio.core.dao.referential.PrecisionType create(
        final java.lang.String name, 
        final Timestamp updateDate)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PrecisionType)create(TRANSFORM_NONE, name, updateDate);
    }

    /**
     * @see PrecisionTypeDao#create(int, java.lang.String, java.sql.Timestamp)
     */
    public java.lang.Object create(
        final int transform, 
        final java.lang.String name, 
        final Timestamp updateDate)
    {
        // Fields are set without checks, and status stays unset.
        PrecisionType entity = new PrecisionTypeImpl();
        entity.setName(name);
        entity.setUpdateDate(updateDate);

        return this.create(
            transform, 
            entity);
    }

    /**
     * @see PrecisionTypeDao#create(java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status)
     */
    public fr.lorlerex.adagio.core.dao.referential.PrecisionType create(
        final java.lang.String name, 
        final fr.lorlerex.adagio.core.dao.referential.Status status)
    {
        return (fr.lorlerex.adagio.core.dao.referential.PrecisionType)create(TRANSFORM_NONE, name, status);
    }

    /**
     * @see PrecisionTypeDao#create(int, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status)
     */
    public java.lang.Object create(
        final int transform, 
        final java.lang.String name, 
        final fr.lorlerex.adagio.core.dao.referential.Status status)
    {
        // Only name and status are set; updateDate stays unset.
        PrecisionType entity = new PrecisionTypeImpl();
        entity.setName(name);
        entity.setStatus(status);

        return this.create(
            transform, 
            entity);
    }

    /**
     * @see PrecisionTypeDao#update(fr.lorlerex.adagio.core.dao.referential.PrecisionType)
     */
    public void update(final fr.lorlerex.adagio.core.dao.referential.PrecisionType precisionType)
    {
        if (precisionType == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.update - 'precisionType' can not be null");
        }
        // update attaches the given instance to the current session as persistent, so its state is
        // written when the session flushes.
        this.getSessionFactory().getCurrentSession().update(precisionType);
    }
    
    /**
     * @see PrecisionTypeDao#update(java.util.Collection)
     */
    public void update(final Collection<PrecisionType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.update - 'entities' can not be null");
        }
        for (PrecisionType entity : entities) {
            // Each element goes through update(PrecisionType), so a null element throws after the
            // earlier ones were attached.
            this.update(entity);
        }
    }

    /**
     * @see PrecisionTypeDao#remove(fr.lorlerex.adagio.core.dao.referential.PrecisionType)
     */
    public void remove(fr.lorlerex.adagio.core.dao.referential.PrecisionType precisionType)
    {
        if (precisionType == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.remove - 'precisionType' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(precisionType);
    }

    /**
     * @see PrecisionTypeDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.remove - 'id' can not be null");
        }
        // delete needs an instance, so the id is resolved first; a null lookup result makes this a
        // silent no-op.
        fr.lorlerex.adagio.core.dao.referential.PrecisionType entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see PrecisionTypeDao#remove(java.util.Collection)
     */
    public void remove(Collection<PrecisionType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PrecisionType.remove - 'entities' can not be null");
        }
        // The whole collection goes to the inherited deleteAll in one call rather than through a
        // per-element loop.
        deleteAll(entities);
    }

    /**
     * @see PrecisionTypeDao#transformEntity(int, fr.lorlerex.adagio.core.dao.referential.PrecisionType)
     */
    public java.lang.Object transformEntity(final int transform, final PrecisionType entity) {
        Object target = null;
        if (entity != null) {
            // TRANSFORM_NONE falls through to default, so any transform value returns the entity
            // itself, and a null entity stays null.
            switch (transform) {
                case TRANSFORM_NONE : // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see PrecisionTypeDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final Collection<?> entities) {
        // Every transform value lands in the empty default branch, so query results reach callers
        // as Hibernate returned them.
        switch (transform) {
            case TRANSFORM_NONE : // fall-through
            default:
                // Entities is already a list of entity, nothing to do
        }
    }

    /**
     * @see PrecisionTypeDao#toEntities(java.util.Collection)
     */
    public void toEntities(final Collection<?> results) {
        if (results != null) {
            // Elements are replaced in place through ENTITYTRANSFORMER, so the collection must be
            // modifiable; null input is ignored.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }
    
    /**
     * An Object[] row becomes its first PrecisionType through toEntity, a PrecisionType is kept as
     * is, and any other element, null included, becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public java.lang.Object transform(java.lang.Object input) {
            Object result = null;
            if (input instanceof java.lang.Object[]) {
                result = toEntity((java.lang.Object[])input);
            } else if (input instanceof fr.lorlerex.adagio.core.dao.referential.PrecisionType) {
                result = (fr.lorlerex.adagio.core.dao.referential.PrecisionType)input;
            }
            return result;
        }
    };
    
    /**
     * Returns the first {@link PrecisionType} found in the given row, or null.
     */
    protected fr.lorlerex.adagio.core.dao.referential.PrecisionType toEntity(java.lang.Object[] row) {
        PrecisionType target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // Stops at the first PrecisionType from the left, so {Integer, PrecisionType a,
            // PrecisionType b} yields a. An empty row, or one without a match, yields null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof fr.lorlerex.adagio.core.dao.referential.PrecisionType) {
                    target = (fr.lorlerex.adagio.core.dao.referential.PrecisionType)object;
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
     * @see PrecisionTypeDao#search(int, int, int, Search)
     */
    public org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int limit, final Search search) {
        try {
            // The caller's Search is modified and keeps this page number and size afterwards; a
            // null search throws NullPointerException here.
            search.setPageNumber(pageNumber);
            search.setPageSize(limit);
    
            // Creates the query object
            PropertySearch propertySearch = new PropertySearch(getSession(), PrecisionTypeImpl.class, search);
            List results = propertySearch.executeAsList();
    
            // Transform entities, if need
            this.transformEntities(transform, results);
    
            // The total comes from PropertySearch rather than from the size of the returned page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex){
            throw ex;
        }
    
    }
            
    /**
     * @see PrecisionTypeDao#search(int, int, Search)
     */
    public org.andromda.spring.PaginationResult search(final int pageNumber, final int limit, final Search search) {
        return search(TRANSFORM_NONE, pageNumber, limit, search);
    }
            
    /**
     * @see PrecisionTypeDao#search(int, Search)
     */
    public java.util.Set<?> search(final int transform, final Search search) {
        try {
            // Creates the query object
            PropertySearch propertySearch = new PropertySearch(getSession(), PrecisionTypeImpl.class, search);
            // The Search is used with its existing page settings, which this method leaves
            // untouched.
            Set<?> results = propertySearch.executeAsSet();
    
            // Transform entities, if need
            this.transformEntities(transform, results);
    
            return results;
        } catch (HibernateException ex){
            throw ex;
        }
    }
            
    /**
     * @see PrecisionTypeDao#search(Search)
     */
    public java.util.Set<PrecisionType> search(Search search) {
        return (java.util.Set<PrecisionType>)search(TRANSFORM_NONE, search);
    }
            
    protected PaginationResult getPaginationResult(
            final Query queryObject,
            final int transform,
            final int pageNumber,
            final int limit) {
        
        try {
        
            // Find total count
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            // The finally block closes the cursor even when last or getRowNumber throws, before
            // any exception leaves the method.
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // getRowNumber is zero-based and negative with no current row, so 8 rows give last
            // index 7 and a total of 8, while an empty result gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
        
            // Find first + last result
            if (pageNumber > 0 && limit > 0) {
                // Paging limits are set only after the count, so the total still reflects every
                // row of the query.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, limit));
                queryObject.setMaxResults(limit);
            }
    
            // Keep order
            Set results = new LinkedHashSet(queryObject.list());
        
            // Transform entities, if need
            this.transformEntities(transform, results);
    
            // The LinkedHashSet removed duplicate rows while keeping query order, so the array may
            // be shorter than limit even though totalCount counts every row.
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex){
            throw ex;
        }
    }
}
