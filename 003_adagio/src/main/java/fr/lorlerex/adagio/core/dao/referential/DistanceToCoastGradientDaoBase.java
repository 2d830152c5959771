/*
 * Provides Hibernate data access for DistanceToCoastGradient: get or load by id, listing all rows
 * with optional paging, saving, updating, deleting and property-based searches. Entity-taking
 * methods check for null, then act on the session factory's current session. Listing and searching
 * use getSession() with DistanceToCoastGradientImpl as the query class. The no-transform overloads
 * pass TRANSFORM_NONE to the transform-taking variants. Those end in transformEntity or
 * transformEntities, which at present return every entity as it came. calculateFirstResult is
 * shared by loadAll and getPaginationResult to turn a 1-based page number into a row offset. A
 * concrete subclass must provide the SessionFactory first.
 */
package fr.lorlerex.adagio.core.dao.referential;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient
 */
public abstract class DistanceToCoastGradientDaoBase
    extends HibernateDaoSupport
    implements DistanceToCoastGradientDao {

    /**
     * @see DistanceToCoastGradientDao#get(int transform, Integer id)
     */
    @Override
	public Object get(final int transform, final Integer id) {
        // A null id fails with IllegalArgumentException before any lookup.
        if (id == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.get - 'id' can not be null");
        }
        // Uses the inherited get(Class, id) on the Impl class. A null result passes through
        // transformEntity as null.
        DistanceToCoastGradient entity = (DistanceToCoastGradient)this.get(DistanceToCoastGradientImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see DistanceToCoastGradientDao#get(Integer id)
     */
    @Override
	public DistanceToCoastGradient get(Integer id) {
        // Valid cast, because TRANSFORM_NONE makes transformEntity return the entity or null as
        // is.
        return (DistanceToCoastGradient)this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see DistanceToCoastGradientDao#load(int transform, Integer id)
     */
    @Override
	public Object load(final int transform, final Integer id) {
        // Rejects a null id the same way as get, but with a load message.
        if (id == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.load - 'id' can not be null");
        }
        // Performs the same inherited get(Class, id) lookup as get(int, Integer), so for a given
        // id both return the same thing.
        DistanceToCoastGradient entity = (DistanceToCoastGradient)this.get(DistanceToCoastGradientImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see DistanceToCoastGradientDao#load(Integer id)
     */
    @Override
	public DistanceToCoastGradient load(Integer id) {
        return (DistanceToCoastGradient)this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see DistanceToCoastGradientDao#loadAll()
     */
    @Override
	public Collection<DistanceToCoastGradient> loadAll() {
        // The unchecked cast depends on transformEntities leaving the Criteria results untouched
        // under TRANSFORM_NONE.
        return (Collection<DistanceToCoastGradient>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see DistanceToCoastGradientDao#loadAll(int transform)
     */
    @Override
	@SuppressWarnings("unchecked")
	public Collection<?> loadAll(final int transform) {
        // The -1 arguments fail the positive-value test in the paged loadAll, so no offset or
        // limit is set and all rows come back.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see DistanceToCoastGradientDao#loadAll(int pageNumber, int pageSize)
     */
    @Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see DistanceToCoastGradientDao#loadAll(int transform, int pageNumber, int pageSize)
     */
    @Override
	public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            // An unrestricted Criteria on the Impl class, which matches every
            // DistanceToCoastGradient row.
            Criteria criteria =
                this.getSession().createCriteria(DistanceToCoastGradientImpl.class);

            // Both arguments must be positive for paging. For example, page 4 with size 25 sets
            // first result 75 and at most 25 rows. Otherwise the whole table is listed.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            final Collection<?> results = criteria.list();
            // Transformation happens in place on the very list Criteria returned, which is then
            // returned.
            this.transformEntities(transform, results);

            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
    /**
     * Calculate the first row number.
     * @param pageNumber the current page number
     * @param pageSize the page size
     * @return the first row number
     */
    protected int calculateFirstResult(final int pageNumber, final int pageSize) {
        // Page numbers start at 1. Page 1 maps to offset 0, and page 2 of size 50 maps to (2 - 1)
        // * 50 = 50. Any page number of 0 or less maps to 0.
        int firstResult=0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see DistanceToCoastGradientDao#create(DistanceToCoastGradient distanceToCoastGradient)
     */
    @Override
	public DistanceToCoastGradient create(DistanceToCoastGradient distanceToCoastGradient) {
        return (DistanceToCoastGradient)this.create(TRANSFORM_NONE, distanceToCoastGradient);
    }

    /**
     * @see DistanceToCoastGradientDao#create(int transform,
     *      fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient distanceToCoastGradient)
     */
    @Override
	public Object create(final int transform, final DistanceToCoastGradient distanceToCoastGradient) {
        // Null is refused before the session is accessed.
        if (distanceToCoastGradient == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.create - 'distanceToCoastGradient' can not be null");
        }

        // Needs a session bound to the current context of the session factory. The saved instance
        // itself is what transformEntity receives.
        this.getSessionFactory().getCurrentSession().save(distanceToCoastGradient);
        return this.transformEntity(transform, distanceToCoastGradient);
    }

    /**
     * @see DistanceToCoastGradientDao#create(Collection entities)
     */
    @Override
	public Collection<DistanceToCoastGradient> create(Collection<DistanceToCoastGradient> entities) {
        return (Collection<DistanceToCoastGradient>)this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see DistanceToCoastGradientDao#create(int transform, Collection<DistanceToCoastGradient> entities)
     */
    @Override
	public Collection<?> create(final int transform, final Collection<DistanceToCoastGradient> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.create - 'entities' can not be null");
        }
        // Saves one element at a time through create(int, DistanceToCoastGradient). A null element
        // throws IllegalArgumentException with earlier elements already saved.
        Iterator<DistanceToCoastGradient> it = entities.iterator();
        while (it.hasNext()) {
             this.create(transform, it.next());
        }
        // The caller's collection is returned as given. The per-element results of create are
        // ignored.
        return entities;
    }

    /**
     * @see DistanceToCoastGradientDao#create(String name, String description, Short rankOrder, Timestamp updateDate)
     */
    @Override
	public DistanceToCoastGradient create(String name, String description, Short rankOrder, Timestamp updateDate) {
        return (DistanceToCoastGradient)this.create(TRANSFORM_NONE, name, description, rankOrder, updateDate);
    }

    /**
     * @see DistanceToCoastGradientDao#create(int, String name,
     *      String description, Short rankOrder, Timestamp updateDate)
     */
    public Object create(final int transform, final String name, final String description, final Short rankOrder,
                         final Timestamp updateDate) {
        // A new Impl is filled with name, description, rankOrder and updateDate. No status is set,
        // and saving goes through the single-entity create.
        DistanceToCoastGradient entity = new DistanceToCoastGradientImpl();
        entity.setName(name);
        entity.setDescription(description);
        entity.setRankOrder(rankOrder);
        entity.setUpdateDate(updateDate);

        return this.create(transform, entity);
    }

    /**
     * @see DistanceToCoastGradientDao#create(String description, String name, Short rankOrder, Status status)
     */
    @Override
	public DistanceToCoastGradient create(String description, String name, Short rankOrder, Status status) {
        // Has the same (String, String, Short, …) shape as the Timestamp overload. Java picks this
        // one only by the Status fourth argument. Note that description precedes name here.
        return (DistanceToCoastGradient)this.create(TRANSFORM_NONE, description, name, rankOrder, status);
    }

    /**
     * @see DistanceToCoastGradientDao#create(int, String description,
     *      String name, Short rankOrder, Status status)
     */
    public Object create(final int transform, final String description, final String name, final Short rankOrder,
                         final Status status) {
        // Sets status instead of updateDate, then persists through the same single-entity create.
        DistanceToCoastGradient entity = new DistanceToCoastGradientImpl();
        entity.setDescription(description);
        entity.setName(name);
        entity.setRankOrder(rankOrder);
        entity.setStatus(status);

        return this.create(transform, entity);
    }

    /**
     * @see DistanceToCoastGradientDao#update(DistanceToCoastGradient distanceToCoastGradient)
     */
    @Override
	public void update(DistanceToCoastGradient distanceToCoastGradient) {
        if (distanceToCoastGradient == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.update - 'distanceToCoastGradient' can not be null");
        }
        // Session.update on the current session attaches a detached instance, so its changes are
        // written when the session flushes.
        this.getSessionFactory().getCurrentSession().update(distanceToCoastGradient);
    }

    /**
     * @see DistanceToCoastGradientDao#update(Collection<DistanceToCoastGradient> entities)
     */
    @Override
	public void update(Collection<DistanceToCoastGradient> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.update - 'entities' can not be null");
        }
        // Updates element by element. A null element throws IllegalArgumentException after the
        // preceding ones have been handed to update.
        Iterator<DistanceToCoastGradient> it = entities.iterator();
        while (it.hasNext()) {
             this.update(it.next());
        }
    }

    /**
     * @see DistanceToCoastGradientDao#remove(DistanceToCoastGradient distanceToCoastGradient)
     */
    @Override
	public void remove(DistanceToCoastGradient distanceToCoastGradient) {
        if (distanceToCoastGradient == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.remove - 'distanceToCoastGradient' can not be null");
        }
        // The current session deletes the given instance.
        this.getSessionFactory().getCurrentSession().delete(distanceToCoastGradient);
    }

    /**
     * @see DistanceToCoastGradientDao#remove(Integer id)
     */
    @Override
	public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.remove - 'id' can not be null");
        }
        // Fetches by id first. If get gives null, nothing is deleted and no error is raised.
        DistanceToCoastGradient entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * @see DistanceToCoastGradientDao#remove(Collection<DistanceToCoastGradient> entities)
     */
    @Override
	public void remove(Collection<DistanceToCoastGradient> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DistanceToCoastGradient.remove - 'entities' can not be null");
        }
        // Delegates the whole collection to the inherited deleteAll, so elements are not checked
        // one by one for null as remove(DistanceToCoastGradient) would do.
        this.deleteAll(entities);
    }

    /**
     * @see DistanceToCoastGradientDao#transformEntity(int transform, DistanceToCoastGradient entity)
     */
    @Override
	public Object transformEntity(final int transform, final DistanceToCoastGradient entity) {
        Object target = null;
        if (entity != null) {
            // Every code, known or not, reaches the default branch, which returns the entity
            // unchanged. A null entity yields null.
            switch (transform) {
                case TRANSFORM_NONE : // fall-through
                default :
                    target = entity;
            }
        }

        return target;
    }

    /**
     * @see DistanceToCoastGradientDao#transformEntities(int transform, Collection<?> entities)
     */
    @Override
	public void transformEntities(final int transform, final Collection<?> entities) {
        // Neither branch alters the collection, so every caller gets query results exactly as
        // Hibernate produced them.
        switch (transform) {
            case TRANSFORM_NONE : // fall-through
            default :
                // do nothing;
        }
    }

    /**
     * @see DistanceToCoastGradientDao#toEntities(Collection<?>)
     */
    @Override
	@SuppressWarnings("unchecked")
	public void toEntities(Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform swaps each element for the transformer's result in place.
            // A null collection is skipped.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * The transformer turning result rows into entities.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {

        // An Object[] row becomes its first DistanceToCoastGradient, an entity stays itself, and
        // anything else maps to null. For example, [Long, DistanceToCoastGradient, String] gives
        // the middle element.
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[])input);
            } else if (input instanceof DistanceToCoastGradient) {
                result = input;
            }
            return result;
        }
    };

    /**
     * Returns the first DistanceToCoastGradient found in the given row, or null.
     */
    protected DistanceToCoastGradient toEntity(Object[] row) {
        DistanceToCoastGradient target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // Returns at the first matching element from the start of the row, so an earlier
            // gradient beats a later one. Null rows, or rows without one, give null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof DistanceToCoastGradient) {
                    target = (DistanceToCoastGradient)object;
                    return target;
                }
            }
        }
        return target;
    }
    
    /**
     * <p>Get the current user, stored in Thread context
     */
    protected Principal getPrincipal() {
    	return PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao#search(int,
     *      int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search) {
        try {
            // Page number and size are written into the caller's Search before the PropertySearch
            // is built, so the caller sees them afterwards. A null search throws
            // NullPointerException here.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(this.getSession(),
                    DistanceToCoastGradientImpl.class, search);
            
            List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);

            // The array holds the transformed page. The total comes from
            // PropertySearch.getTotalCount(), not from counting the page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao#search(int,
     *      int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int pageNumber, final int pageSize, final Search search) {
        return this.search(TRANSFORM_NONE,pageNumber,pageSize,search);
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao#search(int,
     *      fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(final int transform, final Search search) {
        try {
            // This unpaged variant leaves the Search's page settings as they already are.
            PropertySearch propertySearch = new PropertySearch(this.getSession(),
                    DistanceToCoastGradientImpl.class, search);
            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);

            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<DistanceToCoastGradient> search(final Search search) {
        // The cast depends on TRANSFORM_NONE leaving the PropertySearch set's elements unchanged.
        return (Set<DistanceToCoastGradient>) this.search(TRANSFORM_NONE,search);
    }             

    /**
     * <p>
     * Transformes the given <code>queryObject</code> into a {@link Set} and
     * returns the specified page contents and in addition the total count.
     * </p>
     *
     * @param queryObject the query to execute
     * @param transform the transformation to apply
     * @return the page
     */
    protected PaginationResult getPaginationResult(final Query queryObject, final int transform, final int pageNumber, final int pageSize) {
        try {
            // Counting is done by scrolling to the last row and reading its zero-based index.
            // getRowNumber gives -1 when the result is empty.
            final ScrollableResults scrollableResults = queryObject.scroll();
            scrollableResults.last();
            int totalCount = scrollableResults.getRowNumber();
            // The cursor is closed right after the row number is read, before the page query runs.
            scrollableResults.close();
            // Index to count: a last index of 9 means 10 rows, and -1 means 0 rows.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
            //reset results
            if (pageNumber > 0 && pageSize > 0) {
                // The offset and limit are set only after counting, so totalCount reflects the
                // whole query and not just the page.
                queryObject.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            // The LinkedHashSet keeps query order but drops repeated rows. A page may then hold
            // fewer items than pageSize, while totalCount includes the repeats.
            final Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);

            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);

        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }






}
