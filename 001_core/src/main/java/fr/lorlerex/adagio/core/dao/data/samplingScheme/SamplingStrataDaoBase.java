package fr.lorlerex.adagio.core.dao.data.samplingScheme;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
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

abstract public class SamplingStrataDaoBase extends HibernateDaoSupport implements SamplingStrataDao {

    /**
     * <p/>
     * Default implementation for gets a SamplingStrata instance.
     * </p>
     */
    public Object get(final int transform, final Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.get - 'id' can not be null");
        }
        // When nothing is stored under the id, the entity is null and transformEntity returns null
        // for any transform code.
        SamplingStrata entity = (SamplingStrata) this.get(SamplingStrataImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * <p/>
     * Default implementation for gets a SamplingStrata instance.
     * </p>
     *
     * @see SamplingStrataDao#get
     */
    public SamplingStrata get(Integer id) {
        // TRANSFORM_NONE falls to the default branch of transformEntity, which returns the
        // entity itself, so this cast holds.
        return (SamplingStrata) this.get(TRANSFORM_NONE, id);
    }

    /**
     * <p/>
     * Default implementation for loads a SamplingStrata instance.
     * </p>
     */
    public Object load(final int transform, final Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.load - 'id' can not be null");
        }
        // This uses the same lookup as get, so a missing id yields null here too, not an
        // exception.
        SamplingStrata entity = (SamplingStrata) this.get(SamplingStrataImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * <p/>
     * Default implementation for loads a SamplingStrata instance.
     * </p>
     *
     * @see SamplingStrataDao#load
     */
    public SamplingStrata load(Integer id) {
        return (SamplingStrata) this.load(TRANSFORM_NONE, id);
    }

    /**
     * <p/>
     * Default implementation of loadAll().
     * </p>
     *
     * @see SamplingStrataDao#loadAll()
     */
    public Collection<SamplingStrata> loadAll() {
        return (Collection<SamplingStrata>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * <p/>
     * Default implementation of loadAll.
     * </p>
     *
     * @see SamplingStrataDao#loadAll(int)
     */
    public Collection<?> loadAll(final int transform) {
        // Passing -1 for both paging values fails the positive check in the three-argument
        // overload, so the whole table is read.
        return loadAll(transform, -1, -1);
    }

    /**
     * <p/>
     * Default implementation of loadAll(...).
     * </p>
     *
     * @see SamplingStrataDao#loadAll(int, int)
     */
    public Collection<?> loadAll(final int pageNumber, final int pageSize) {
        // The transform code is 0, so the entities come back unchanged.
        return loadAll(TRANSFORM_NONE,pageNumber, pageSize);
    }

    /**
     * <p/>
     * Default implementation of loadAll(...).
     * </p>
     *
     * @see SamplingStrataDao#loadAll(int, int, int)
     */
    public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            Criteria criteria = super.getSession().createCriteria(SamplingStrataImpl.class);
            // Paging applies only when both values are positive. A zero or negative value in
            // either one returns every row.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            // transformEntities works on this list in place. The list itself is returned, so any
            // transform shows up only through that mutation.
            Collection<?> results = criteria.list();
            this.transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Calculate the first result of a pageination
     * @param pageNumber The page number (>= 1). If we had a page size of 10, page number one is records 1 - 10
     * @param pageSize The page size (number of element per page). If this parameter is set, then use of pageNumber is required.
     * @return the index of the first result of the page
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        // index of the first result
        int firstResult = 0;
        // page numbers > 0
        if (pageNumber > 0) {
            // Pages count from 1. For example, page 3 with size 10 gives index 20, the 21st row.
            firstResult = (pageNumber - 1) * pageSize;
        }
        // A page number of zero or less starts at the first row.
        return firstResult;
    }

    /**
     * <p/>
     * Default implementation of create(SamplingStrata samplingStrata).
     * </p>
     *
     * @see SamplingStrataDao#create(SamplingStrata)
     */
    public SamplingStrata create(SamplingStrata samplingStrata) {
        return (SamplingStrata) this.create(TRANSFORM_NONE, samplingStrata);
    }

    /**
     * <p/>
     * Creates a new instance of <code>SamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see SamplingStrataDao#create(SamplingStrata)
     */
    public Object create(final int transform, final SamplingStrata samplingStrata) {
        if (samplingStrata == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.create - 'samplingStrata' can not be null");
        }
        // This saves through the session bound to the current context. If no such session exists,
        // Hibernate throws instead of opening one.
        this.getSessionFactory().getCurrentSession().save(samplingStrata);
        return this.transformEntity(transform, samplingStrata);
    }

    /**
     * <p/>
     * Default implementation of create(Collection<SamplingStrata> entities).
     * </p>
     *
     * @see SamplingStrataDao#create(Collection<SamplingStrata>)
     */
    public Collection<SamplingStrata> create(Collection<SamplingStrata> entities) {
        return (Collection<SamplingStrata>) this.create(TRANSFORM_NONE, entities);
    }

    /**
     * <p/>
     * Creates new instances of <code>SamplingStrata</code> and adds them to the persistent store.
     * </p>
     *
     * @see SamplingStrataDao#create(Collection<SamplingStrata>)
     */
    public Collection<?> create(final int transform, final Collection<SamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.create - 'entities' can not be null");
        }
        for (SamplingStrata entity : entities) {
            // Each element is saved on its own. A null element throws partway through, after the
            // earlier elements were already saved.
            create(transform, entity);
        }
        // The input collection is returned as is. Values returned by the per-entity create are
        // discarded.
        return entities;
    }

    /**
     * <p/>
     * Default implementation of create(...).
     * </p>
     *
     * @see SamplingStrataDao#create(String, Date, Date, String, String, Timestamp)
     */
    public SamplingStrata create(String label, Date startDate, Date endDate, String description, String comments, Timestamp updateDate){
        return (SamplingStrata) this.create(TRANSFORM_NONE, label, startDate, endDate, description, comments, updateDate);
    }

    /**
     * <p/>
     * Creates an  instance of <code>SamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see SamplingStrataDao#create(String, Date, Date, String, String, Timestamp)
     */
    public Object create(final int transform, String label, Date startDate, Date endDate, String description, String comments, Timestamp updateDate) {
        // Fields not passed here, such as the sampling scheme and status, stay at their defaults
        // on the new instance.
        SamplingStrata entity = new SamplingStrataImpl();
        entity.setLabel(label);
        entity.setStartDate(startDate);
        entity.setEndDate(endDate);
        entity.setDescription(description);
        entity.setComments(comments);
        entity.setUpdateDate(updateDate);
        return create(transform, entity);
    }

    /**
     * <p/>
     * Default implementation of create(...).
     * </p>
     *
     * @see SamplingStrataDao#create(String, SamplingScheme, Status, Timestamp)
     */
    public SamplingStrata create(String label, SamplingScheme samplingScheme, Status status, Timestamp updateDate){
        return (SamplingStrata) this.create(TRANSFORM_NONE, label, samplingScheme, status, updateDate);
    }

    /**
     * <p/>
     * Creates an  instance of <code>SamplingStrata</code> and adds it to the persistent store.
     * </p>
     *
     * @see SamplingStrataDao#create(String, SamplingScheme, Status, Timestamp)
     */
    public Object create(final int transform, String label, SamplingScheme samplingScheme, Status status, Timestamp updateDate) {
        // Only the label, scheme, status and update date are set. The dates, description and
        // comments stay at their defaults.
        SamplingStrata entity = new SamplingStrataImpl();
        entity.setLabel(label);
        entity.setSamplingScheme(samplingScheme);
        entity.setStatus(status);
        entity.setUpdateDate(updateDate);
        return create(transform, entity);
    }

    /**
     * <p/>
     * Default implementation for updating a <code>SamplingStrata</code> instance.
     * </p>
     *
     * @see SamplingStrataDao#update(SamplingStrata)
     */
    public void update(SamplingStrata samplingStrata) {
        if (samplingStrata == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.update - 'samplingStrata' can not be null");
        }
        // Hibernate's update attaches a detached instance. It fails if the session already holds a
        // different instance with the same id.
        this.getSessionFactory().getCurrentSession().update(samplingStrata);
    }

    /**
     * <p/>
     * Default implementation for updating a <code>SamplingStrata</code> instance.
     * </p>
     *
     * @see SamplingStrataDao#update(Collection<SamplingStrata>)
     */
    public void update(Collection<SamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.update - 'entities' can not be null");
        }
        for (SamplingStrata entity : entities) {
            update(entity);
        }
    }

    /**
     * <p/>
     * Default implementation for removing a <code>SamplingStrata</code> instance.
     * </p>
     *
     * @see SamplingStrataDao#remove(SamplingStrata)
     */
    public void remove(SamplingStrata samplingStrata) {
        if (samplingStrata == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.remove - 'samplingStrata' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(samplingStrata);
    }

    /**
     * <p/>
     * Default implementation for removing a <code>SamplingStrata</code> instance.
     * </p>
     *
     * @see SamplingStrataDao#remove(Integer)
     */
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.remove - 'id' can not be null");
        }
        // An unknown id makes this call a no-op rather than an error.
        SamplingStrata entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * <p/>
     * Default implementation for removing a <code>SamplingStrata</code> instance.
     * </p>
     *
     * @see SamplingStrataDao#remove(Collection<SamplingStrata>)
     */
    public void remove(Collection<SamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "SamplingStrata.remove - 'entities' can not be null");
        }
        // The elements are handed over together and are not checked for null one by one, unlike
        // update(Collection).
        this.deleteAll(entities);
    }

    /**
     * <p/>
     * No transformation is available by default.
     * </p>
     *
     * @see SamplingStrataDao#transformEntity(int, SamplingStrata)
     */
    public Object transformEntity(final int transform, final SamplingStrata entity) {
        Object target = null;
        if (entity != null) {
            // Only the default branch exists, so every code returns the entity unchanged.
            // Subclasses override this method to add codes.
            switch (transform) {
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * <p/>
     * No transformation is available by default.
     * </p>
     *
     * @see SamplingStrataDao#transformEntities(int, java.util.Collection<SamplingStrata>)
     */
    public void transformEntities(final int transform, final Collection<?> entities) {
        // With no cases this leaves the collection untouched. Callers still pass their results
        // through it so that overrides can change them in place.
        switch (transform) {
            default:
        }
    }

    public void toEntities(Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform replaces the elements of the given collection, so the
            // collection must be modifiable.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }

    }

    /**
     * Array rows reduce to their first SamplingStrata. An entity passes through unchanged, and
     * anything else becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[]) input);
            } else if (input instanceof SamplingStrata) {
                result = input;
            }
            return result;
        }
    };

    protected SamplingStrata toEntity(Object[] row) {
        SamplingStrata target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // When a row holds several SamplingStrata, the first one wins. A row with none yields
            // null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof SamplingStrata) {
                    target = (SamplingStrata) object;
                    break;
                }
            }
        }
        return target;
    }

    protected Principal getPrincipal() {
        return PrincipalStore.get();
    }

    /**
     * @see SamplingStrataDao#search(int pageNumber, int pageSize, Search search)
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see SamplingStrataDao#search(int transform, int pageNumber, int pageSize, Search search)
     */
    public PaginationResult search(final int transform, final int pageNumber, final int pageSize, Search search) {
        try {
            // This overwrites the paging fields of the caller's Search object, so they remain set
            // after the call. A null search throws NullPointerException here.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(super.getSession(), SamplingStrataImpl.class, search);
            List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The total count comes from PropertySearch separately, so it can exceed the number of
            // entries in this page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see SamplingStrataDao#search(Search search)
     */
    public Set<SamplingStrata> search(Search search) {
        // This cast holds only because TRANSFORM_NONE leaves the set's elements as entities.
        return (Set<SamplingStrata>) this.search(TRANSFORM_NONE, search);
    }

    /*
     * @see fr.lorlerex.adagio.core.dao.data.samplingScheme.SamplingStrataDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(final int transform, Search search) {
        try {
            PropertySearch propertySearch = new PropertySearch(super.getSession(), SamplingStrataImpl.class, search);
            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    protected PaginationResult getPaginationResult(final Query queryObject, final int transform, final int pageNumber, final int pageSize) {
        try {
            final ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                // The cursor moves to the last row so that its row number gives the size of the full
                // result before paging is applied.
                scrollableResults.last();

                // Page result set
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // Row numbers are zero-based and are negative when there are no rows. For example, 25
            // rows give 24, so the count is 25, and an empty result gives 0.
            totalCount = (totalCount >= 0) ? totalCount + 1 : 0;
            if (pageNumber > 0 && pageSize > 0) {
                // Paging is set after counting, so totalCount covers every row and not just this
                // page.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // The LinkedHashSet keeps query order but drops duplicate rows, so a page can hold
            // fewer than pageSize entries while totalCount still counts them.
            Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }
    }

}
