/*
 * Implements the Software data access operations on top of the Hibernate support base class,
 * always querying and building the mapped SoftwareImpl class. Convenience overloads pass
 * TRANSFORM_NONE to the transform-taking variants, which do the session work and then run the
 * result through transformEntity or transformEntities. Collection overloads loop over the
 * single-entity methods, so a failure part way through leaves earlier elements already processed.
 * Paging is 1-based: calculateFirstResult turns a page number and size into a row offset for
 * loadAll and getPaginationResult, while the paged search hands page and size to the Search object
 * instead.
 */
package fr.lorlerex.adagio.core.dao.technical.configuration;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;

/**
 * <p>
 * A software class
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.technical.configuration.Software
 */
public abstract class SoftwareDaoBase
    extends HibernateDaoSupport
    implements SoftwareDao {

    
    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#get(int transform, java.lang.Integer id)
     */
    public Object get(int transform, java.lang.Integer id) {
        // A null id is rejected before any session access, so callers get an
        // IllegalArgumentException rather than a lookup with a null key.
        if (id == null) {
            throw new IllegalArgumentException(
                "Software.get - 'id' can not be null");
        }
        // The inherited lookup is asked for the mapped SoftwareImpl class, not the abstract
        // Software type; transformEntity then turns a null result into null.
        final fr.lorlerex.adagio.core.dao.technical.configuration.Software entity = (fr.lorlerex.adagio.core.dao.technical.configuration.Software)this.get(
            fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl.class,
            id);
        return transformEntity(transform, entity);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#get(java.lang.Integer id)
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software get(
        java.lang.Integer id) {
        // Goes through the transform-taking overload with TRANSFORM_NONE, whose result is the
        // entity itself, so the cast back to Software holds.
        return (fr.lorlerex.adagio.core.dao.technical.configuration.Software)this.get(
            TRANSFORM_NONE,
            id);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#load(int transform, java.lang.Integer id)
     */
    public Object load(int transform, java.lang.Integer id) {
    
        if (id == null) {
            throw new IllegalArgumentException(
                "Software.load - 'id' can not be null");
        }
        // Uses the same inherited lookup as get(int, Integer), so load and get give the same
        // result for a given id.
        final fr.lorlerex.adagio.core.dao.technical.configuration.Software entity = (fr.lorlerex.adagio.core.dao.technical.configuration.Software)this.get(
            fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl.class,
            id);
        return transformEntity(transform, entity);

    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#load(java.lang.Integer id)
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software load(
        java.lang.Integer id) {
        return (fr.lorlerex.adagio.core.dao.technical.configuration.Software)this.load(
            TRANSFORM_NONE,
            id);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#loadAll()
     */
    public java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> loadAll() {
        // The unchecked cast holds because TRANSFORM_NONE leaves the loaded list unchanged, so it
        // still contains only Software entities.
        return (java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software>)this.loadAll(TRANSFORM_NONE);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#loadAll(int transform)
     */
    public java.util.Collection<?> loadAll(int transform) {
        // Passing -1 for both page number and size fails the paging test in the three-argument
        // overload, so every row is loaded.
        return this.loadAll(transform, -1, -1);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#loadAll(int pageNumber, int pageSize)
     */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#loadAll(int transform, int pageNumber, int pageSize)
     */
    public java.util.Collection<?> loadAll(int transform, int pageNumber,
        int pageSize) {
        try {
            final org.hibernate.Criteria criteria = this.getSession()
                .createCriteria(
                fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl.class);

            // Paging is applied only when both values are positive; for example pageNumber 3 with
            // pageSize 10 skips 20 rows and returns at most 10. Zero or negative values load all
            // rows.
            if ((pageNumber > 0) && (pageSize > 0)) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            // The same list returned by the criteria is transformed and then returned, so no copy
            // is made.
            final java.util.Collection<?> results = criteria.list();
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Turns a 1-based page number into a row offset as (pageNumber - 1) * pageSize, for example
     * page 1 gives 0 and page 4 with size 25 gives 75; a page number of 0 or less yields 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }

        return firstResult;
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#create(fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software create(
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software) {
        return (fr.lorlerex.adagio.core.dao.technical.configuration.Software)this.create(
            TRANSFORM_NONE,
            software);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#create(int, fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     */
    public Object create(
        int transform,
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software) {
        if (software == null) {
            throw new IllegalArgumentException(
                "Software.create - 'software' can not be null");
        }
        // Saves on the session factory's current session; the same instance passed in is then
        // handed to transformEntity.
        this.getSessionFactory().getCurrentSession().save(software);
        return transformEntity(transform, software);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#create(java.util.Collection)
     */
    public java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> create(
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities) {
        return (java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software>)this.create(
             TRANSFORM_NONE,
             entities);
    }
 
    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#create(int, java.util.Collection)
     */
    public java.util.Collection<?> create(
        int transform,
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "Software.create - 'entities' can not be null");
        }
        // Each element goes through create(transform, element), so a null element throws after
        // earlier elements were already saved, and the per-element transformed results are
        // discarded.
        for (java.util.Iterator<fr.lorlerex.adagio.core.dao.technical.configuration.Software> iterator = entities.iterator(); iterator
            .hasNext();) {
            create(
                transform, 
                iterator.next());
        }
        // Returns the caller's own collection, not the transformed results.
        return entities;
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#create(String label, String name, java.util.Date creationDate, java.sql.Timestamp updateDate, java.lang.Integer remoteId, fr.lorlerex.adagio.core.dao.referential.Status status)
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software create(
        java.lang.String label,
        java.lang.String name,
        java.util.Date creationDate,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId,
        fr.lorlerex.adagio.core.dao.referential.Status status)
    {
        return (fr.lorlerex.adagio.core.dao.technical.configuration.Software)this.create(
                TRANSFORM_NONE,
                label,
                name,
                creationDate,
                updateDate,
                remoteId,
                status);
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#create(int, String label, String name, java.util.Date creationDate, java.sql.Timestamp updateDate, java.lang.Integer remoteId, fr.lorlerex.adagio.core.dao.referential.Status status)
     */
    public Object create(
        int transform,
        java.lang.String label,
        java.lang.String name,
        java.util.Date creationDate,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId,
        fr.lorlerex.adagio.core.dao.referential.Status status)
    {
        // Builds a SoftwareImpl from the values with no id set, then delegates to
        // create(transform, entity) for the null check, save and transform.
        fr.lorlerex.adagio.core.dao.technical.configuration.Software entity = new fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl();
        entity.setLabel(label);
        entity.setName(name);
        entity.setCreationDate(creationDate);
        entity.setUpdateDate(updateDate);
        entity.setRemoteId(remoteId);
        entity.setStatus(status);
        return this.create(
            transform,
            entity);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#update(fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     */
    public void update(
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software) {
        if (software == null) {
            throw new IllegalArgumentException(
                "Software.update - 'software' can not be null");
        }
        
        getSessionFactory().getCurrentSession().update(software);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#update(java.util.Collection)
     */
    public void update(
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "Software.update - 'entities' can not be null");
        }
        // Updates one element at a time; a null element throws IllegalArgumentException after
        // earlier elements were already passed to the session.
        for (java.util.Iterator<fr.lorlerex.adagio.core.dao.technical.configuration.Software> iterator = entities.iterator(); iterator
            .hasNext();) {
            update(iterator.next());
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#remove(fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     */
    public void remove(
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software) {
        if (software == null) {
            throw new IllegalArgumentException(
                "Software.remove - 'software' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(software);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#remove(java.lang.Integer id)
     */
    public void remove(java.lang.Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                "Software.remove - 'id' can not be null");
        }

        // The entity is first fetched through get(id); when that returns null nothing is deleted
        // and no error is raised.
        fr.lorlerex.adagio.core.dao.technical.configuration.Software entity = this
            .get(id);
        if (entity != null) {
            remove(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#remove(java.util.Collection)
     */
    public void remove(
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "Software.remove - 'entities' can not be null");
        }
        // The whole collection goes to the inherited deleteAll in one call; elements are not
        // checked for null here, unlike remove(Software).
        this.deleteAll(entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#transformEntity(int, fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     */
    public Object transformEntity(int transform,
        fr.lorlerex.adagio.core.dao.technical.configuration.Software entity) {
        Object target = null;
        if (entity != null) {
            // Every transform code, TRANSFORM_NONE or any other, falls through to the same branch,
            // so the entity itself is returned; a null entity returns null.
            switch (transform) {
                case TRANSFORM_NONE :
    // none
                default :
                    target = entity;
            }           
        }
        return target;
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(int transform,
        final java.util.Collection<?> entities) {
        // Both branches do nothing, so the collection is left as it was for any transform code,
        // and the callers in this class return that same collection afterwards.
        switch (transform) {
            case TRANSFORM_NONE :
    // do nothing;
            default :
                // do nothing;
        }   
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDao#toEntities(java.util.Collection)
     */
    public void toEntities(java.util.Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform replaces each element in place with ENTITYTRANSFORMER's
            // output, so the collection must be modifiable; a null collection is ignored.
            CollectionUtils.transform(results,
                    ENTITYTRANSFORMER);
        }
    }

    /**
     * An implementation of jakarta commons {@link org.apache.commons.collections.Transformer} which transforms
     * this DAO's objects into the fully qualified {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software} instances.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        // Object[] rows are reduced to their first Software element; Software inputs are kept as
        // they are; any other input, null included, becomes null in the collection.
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[])input);
            }
            else if (input instanceof fr.lorlerex.adagio.core.dao.technical.configuration.Software) {
                result = (fr.lorlerex.adagio.core.dao.technical.configuration.Software)input;
            } 
            return result;
        }
    };

    /**
     * This will return the first instance of type {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software} from the passed in array.
     * The array is expected to be an array of objects, one of which is to be a
     * {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software}; having multiple instances of a {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software}
     * in the passed in array is illegal (hence why it returns the FIRST instance of type
     * {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software}).
     *
     * @param row the array of objects in which to search for a {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software} type.
     * @return the instance of {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software} if found, null otherwise.
     */
    protected fr.lorlerex.adagio.core.dao.technical.configuration.Software toEntity(Object[] row)
    {
        fr.lorlerex.adagio.core.dao.technical.configuration.Software target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            Object object;
            // Scans left to right and stops at the first Software, so later Software entries in
            // the row are ignored; a null row or a row without one gives null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                object = row[ctr];
                if (object instanceof fr.lorlerex.adagio.core.dao.technical.configuration.Software)
                {
                    target = (fr.lorlerex.adagio.core.dao.technical.configuration.Software)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Gets the current principal that is authenticated for the current thread.
     *
     * @return the current principal.
     */
    protected java.security.Principal getPrincipal()
    {
        return fr.lorlerex.adagio.core.dao.PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDaoBase#search(page, size, search)
     */
    public org.andromda.spring.PaginationResult search(int page, int size, Search search) {
        return search(TRANSFORM_NONE, page, size, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDaoBase#search(int transform, page, size, search)
     */
    @SuppressWarnings("unchecked")
    public org.andromda.spring.PaginationResult search(int transform, int page, int size, Search search) {
        try {
            // The caller's Search object is changed: its page number and size are overwritten
            // before it is passed to PropertySearch.
            search.setPageNumber(page);
            search.setPageSize(size);
            final fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(
                    this.getSession(),
                    fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl.class,
                    search);
            final java.util.List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The page's rows are copied into an array and paired with the total count that
            // PropertySearch reports.
            return new org.andromda.spring.PaginationResult(results.toArray(
                    new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDaoBase#search(search)
     */
    public java.util.Set<fr.lorlerex.adagio.core.dao.technical.configuration.Software> search(Search search) {
        // The unchecked cast holds because TRANSFORM_NONE leaves the result set unchanged.
        return (java.util.Set<fr.lorlerex.adagio.core.dao.technical.configuration.Software>)this.search(TRANSFORM_NONE, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDaoBase#search(transform, search)
     */
    public java.util.Set<?> search(int transform, Search search) {
        try {
            final fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(
                    this.getSession(),
                    fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareImpl.class,
                    search);
            // Unlike the paged overload, no page number or size is set on the Search object here.
            final java.util.Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
    
    /**
     * Executes the query and returns the corresponding pagination object.
     * @return the PaginationResult instance (containing the results).
     * @throws org.hibernate.HibernateException
     */
    @SuppressWarnings("unchecked")
	protected org.andromda.spring.PaginationResult getPaginationResult(org.hibernate.Query queryObject, int transform, int page,
            int size) {
        try {
            // The query is scrolled to its last row only to count results, then listed again with
            // paging applied; the scroll is closed in finally even if last() throws.
            final org.hibernate.ScrollableResults scrollableResults = queryObject
                    .scroll();
            int totalCount;
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // getRowNumber is 0-based and negative when there is no row, so 25 rows give a last
            // row number of 24 and a total of 25, and an empty result gives 0.
            totalCount = (totalCount >= 0 ? totalCount + 1 : 0);
            // Same paging rule as loadAll: page 2 with size 10 starts at row 10 and takes at most
            // 10 rows; otherwise the whole result is listed.
            if ((page > 0) && (size > 0)) {
                queryObject.setFirstResult(calculateFirstResult(page, size));
                queryObject.setMaxResults(size);
            }

            // The LinkedHashSet keeps query order but drops rows that are equal by equals, so a
            // page can hold fewer than size elements while totalCount still counts every row.
            final java.util.Set results = new java.util.LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            return new org.andromda.spring.PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

}
