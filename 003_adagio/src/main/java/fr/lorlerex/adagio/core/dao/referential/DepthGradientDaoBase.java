/*
 * Gives Hibernate-backed data access to DepthGradient records: lookup by id, full or paged
 * listing, creation, update, removal and property searches. The overloads without a transform
 * argument pass TRANSFORM_NONE to the transform-taking variants. Those variants end in
 * transformEntity or transformEntities, which return entities unchanged for every transform code.
 * Writes go through the session factory's current session, and reads through getSession(). Every
 * query targets the concrete DepthGradientImpl class. Paging turns a 1-based page number into a
 * row offset through calculateFirstResult, and search work is handed to PropertySearch. A concrete
 * subclass must supply the SessionFactory before any call.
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
 * @see fr.lorlerex.adagio.core.dao.referential.DepthGradient
 */
public abstract class DepthGradientDaoBase
    extends HibernateDaoSupport
    implements DepthGradientDao {

    /**
     * @see DepthGradientDao#get(int transform, Integer id)
     */
    @Override
	public Object get(final int transform, final Integer id) {
        // A null id is rejected with IllegalArgumentException before any session work starts.
        if (id == null) {
            throw new IllegalArgumentException(
                "DepthGradient.get - 'id' can not be null");
        }
        // Looks the row up by the concrete DepthGradientImpl class through the inherited
        // get(Class, id). transformEntity turns a null result into a null return.
        DepthGradient entity = (DepthGradient)this.get(DepthGradientImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see DepthGradientDao#get(Integer id)
     */
    @Override
	public DepthGradient get(Integer id) {
        // The cast holds because transformEntity with TRANSFORM_NONE hands back the entity itself,
        // or null.
        return (DepthGradient)this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see DepthGradientDao#load(int transform, Integer id)
     */
    @Override
	public Object load(final int transform, final Integer id) {
        // Same null guard as get, with its own message prefix.
        if (id == null) {
            throw new IllegalArgumentException(
                "DepthGradient.load - 'id' can not be null");
        }
        // Uses the same inherited get(Class, id) lookup on the Impl class as get(int, Integer), so
        // both methods give the same result for one id.
        DepthGradient entity = (DepthGradient)this.get(DepthGradientImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see DepthGradientDao#load(Integer id)
     */
    @Override
	public DepthGradient load(Integer id) {
        return (DepthGradient)this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see DepthGradientDao#loadAll()
     */
    @Override
	public Collection<DepthGradient> loadAll() {
        // With TRANSFORM_NONE the list elements stay as Criteria returned them, which is what the
        // unchecked cast to Collection<DepthGradient> relies on.
        return (Collection<DepthGradient>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see DepthGradientDao#loadAll(int transform)
     */
    @Override
	@SuppressWarnings("unchecked")
	public Collection<?> loadAll(final int transform) {
        // Passing -1 for both page number and page size fails the positive check in the
        // three-argument loadAll, so every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see DepthGradientDao#loadAll(int pageNumber, int pageSize)
     */
    @Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see DepthGradientDao#loadAll(int transform, int pageNumber, int pageSize)
     */
    @Override
	public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            // A Criteria on the Impl class with no restrictions selects every DepthGradient row.
            Criteria criteria =
                this.getSession().createCriteria(DepthGradientImpl.class);

            // Paging applies only when both values are positive. For example, page 2 of size 10
            // sets first result 10 and at most 10 rows. Zero or a negative value in either
            // argument returns all rows.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            final Collection<?> results = criteria.list();
            // Transforms in place and returns the same list Criteria produced.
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
        // Pages count from 1. Page 1 starts at row 0, and page 3 of size 20 starts at (3 - 1) * 20
        // = 40. A page number of 0 or less always gives 0, whatever the size.
        int firstResult=0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see DepthGradientDao#create(DepthGradient depthGradient)
     */
    @Override
	public DepthGradient create(DepthGradient depthGradient) {
        return (DepthGradient)this.create(TRANSFORM_NONE, depthGradient);
    }

    /**
     * @see DepthGradientDao#create(int transform,
     *      fr.lorlerex.adagio.core.dao.referential.DepthGradient depthGradient)
     */
    @Override
	public Object create(final int transform, final DepthGradient depthGradient) {
        // Null is rejected before the session is touched.
        if (depthGradient == null) {
            throw new IllegalArgumentException(
                "DepthGradient.create - 'depthGradient' can not be null");
        }

        // Saves through the session factory's current session, so a session must be bound to the
        // current context. The same instance, not a copy, then goes through transformEntity.
        this.getSessionFactory().getCurrentSession().save(depthGradient);
        return this.transformEntity(transform, depthGradient);
    }

    /**
     * @see DepthGradientDao#create(Collection entities)
     */
    @Override
	public Collection<DepthGradient> create(Collection<DepthGradient> entities) {
        return (Collection<DepthGradient>)this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see DepthGradientDao#create(int transform, Collection<DepthGradient> entities)
     */
    @Override
	public Collection<?> create(final int transform, final Collection<DepthGradient> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DepthGradient.create - 'entities' can not be null");
        }
        // Each element goes through create(int, DepthGradient). A null element throws
        // IllegalArgumentException after the earlier elements have already been saved.
        Iterator<DepthGradient> it = entities.iterator();
        while (it.hasNext()) {
             this.create(transform, it.next());
        }
        // Returns the input collection itself. The values produced by each per-element create call
        // are discarded.
        return entities;
    }

    /**
     * @see DepthGradientDao#create(String name, String description, Short rankOrder, Timestamp updateDate)
     */
    @Override
	public DepthGradient create(String name, String description, Short rankOrder, Timestamp updateDate) {
        return (DepthGradient)this.create(TRANSFORM_NONE, name, description, rankOrder, updateDate);
    }

    /**
     * @see DepthGradientDao#create(int, String name,
     *      String description, Short rankOrder, Timestamp updateDate)
     */
    public Object create(final int transform, final String name, final String description, final Short rankOrder,
                         final Timestamp updateDate) {
        // Builds a new Impl instance from the four values, sets no status, and persists it through
        // create(int, DepthGradient).
        DepthGradient entity = new DepthGradientImpl();
        entity.setName(name);
        entity.setDescription(description);
        entity.setRankOrder(rankOrder);
        entity.setUpdateDate(updateDate);

        return this.create(transform, entity);
    }

    /**
     * @see DepthGradientDao#create(String description, String name, Short rankOrder, Status status)
     */
    @Override
	public DepthGradient create(String description, String name, Short rankOrder, Status status) {
        // Both four-argument create overloads take (String, String, Short, …). Only the fourth
        // argument's type, Status rather than Timestamp, selects this one. Here description comes
        // before name.
        return (DepthGradient)this.create(TRANSFORM_NONE, description, name, rankOrder, status);
    }

    /**
     * @see DepthGradientDao#create(int, String description,
     *      String name, Short rankOrder, Status status)
     */
    public Object create(final int transform, final String description, final String name, final Short rankOrder,
                         final Status status) {
        // Sets status but not updateDate, the opposite of the Timestamp overload, then saves
        // through the same single-entity create.
        DepthGradient entity = new DepthGradientImpl();
        entity.setDescription(description);
        entity.setName(name);
        entity.setRankOrder(rankOrder);
        entity.setStatus(status);

        return this.create(transform, entity);
    }

    /**
     * @see DepthGradientDao#update(DepthGradient depthGradient)
     */
    @Override
	public void update(DepthGradient depthGradient) {
        if (depthGradient == null) {
            throw new IllegalArgumentException(
                "DepthGradient.update - 'depthGradient' can not be null");
        }
        // Passes the instance to Session.update on the current session. That associates a detached
        // instance with the session, so its state is written when the session flushes.
        this.getSessionFactory().getCurrentSession().update(depthGradient);
    }

    /**
     * @see DepthGradientDao#update(Collection<DepthGradient> entities)
     */
    @Override
	public void update(Collection<DepthGradient> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DepthGradient.update - 'entities' can not be null");
        }
        // A null element ends the loop with IllegalArgumentException. Elements before it have
        // already been passed to update.
        Iterator<DepthGradient> it = entities.iterator();
        while (it.hasNext()) {
             this.update(it.next());
        }
    }

    /**
     * @see DepthGradientDao#remove(DepthGradient depthGradient)
     */
    @Override
	public void remove(DepthGradient depthGradient) {
        if (depthGradient == null) {
            throw new IllegalArgumentException(
                "DepthGradient.remove - 'depthGradient' can not be null");
        }
        // Deletes the given instance through the current session.
        this.getSessionFactory().getCurrentSession().delete(depthGradient);
    }

    /**
     * @see DepthGradientDao#remove(Integer id)
     */
    @Override
	public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                "DepthGradient.remove - 'id' can not be null");
        }
        // Looks the entity up first. When get yields null the call returns without error and
        // deletes nothing.
        DepthGradient entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * @see DepthGradientDao#remove(Collection<DepthGradient> entities)
     */
    @Override
	public void remove(Collection<DepthGradient> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DepthGradient.remove - 'entities' can not be null");
        }
        // The whole collection is handed to the inherited deleteAll, so the per-element null check
        // in remove(DepthGradient) does not run here.
        this.deleteAll(entities);
    }

    /**
     * @see DepthGradientDao#transformEntity(int transform, DepthGradient entity)
     */
    @Override
	public Object transformEntity(final int transform, final DepthGradient entity) {
        Object target = null;
        if (entity != null) {
            // Every transform value, TRANSFORM_NONE and any unknown code alike, reaches the
            // default branch and returns the entity unchanged. Only a null entity gives null.
            switch (transform) {
                case TRANSFORM_NONE : // fall-through
                default :
                    target = entity;
            }
        }

        return target;
    }

    /**
     * @see DepthGradientDao#transformEntities(int transform, Collection<?> entities)
     */
    @Override
	public void transformEntities(final int transform, final Collection<?> entities) {
        // No branch modifies the collection, so results from loadAll, search and
        // getPaginationResult stay exactly as the query returned them.
        switch (transform) {
            case TRANSFORM_NONE : // fall-through
            default :
                // do nothing;
        }
    }

    /**
     * @see DepthGradientDao#toEntities(Collection<?>)
     */
    @Override
	@SuppressWarnings("unchecked")
	public void toEntities(Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform replaces each element with the transformer's output in
            // place. A null collection is left as a no-op.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * The transformer turning result rows into entities.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {

        // Object[] rows from multi-column results shrink to their first DepthGradient, and
        // DepthGradient elements pass through. Any other element becomes null. For example, the
        // row [String, DepthGradient] becomes that DepthGradient.
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[])input);
            } else if (input instanceof DepthGradient) {
                result = input;
            }
            return result;
        }
    };

    /**
     * Returns the first DepthGradient found in the given row, or null.
     */
    protected DepthGradient toEntity(Object[] row) {
        DepthGradient target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // Scans from index 0 and returns at the first match, so in a row holding two gradients
            // the earlier one wins. A null row, or one with no gradient, yields null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof DepthGradient) {
                    target = (DepthGradient)object;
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
     * @see fr.lorlerex.adagio.core.dao.referential.DepthGradientDao#search(int,
     *      int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search) {
        try {
            // Writes page number and size into the caller's Search before building the
            // PropertySearch, so that object keeps these values afterwards. A null search fails
            // here with NullPointerException.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(this.getSession(),
                    DepthGradientImpl.class, search);
            
            List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);

            // The page array is built from the transformed list. The total is the PropertySearch's
            // own count, not the list size.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.DepthGradientDao#search(int,
     *      int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int pageNumber, final int pageSize, final Search search) {
        return this.search(TRANSFORM_NONE,pageNumber,pageSize,search);
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.DepthGradientDao#search(int,
     *      fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(final int transform, final Search search) {
        try {
            // Unlike the paged search, no page number or size is set here; the Search is passed on
            // as it stands.
            PropertySearch propertySearch = new PropertySearch(this.getSession(),
                    DepthGradientImpl.class, search);
            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);

            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
    /**
     * @see fr.lorlerex.adagio.core.dao.referential.DepthGradientDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<DepthGradient> search(final Search search) {
        // The cast relies on TRANSFORM_NONE leaving the set's elements as PropertySearch returned
        // them.
        return (Set<DepthGradient>) this.search(TRANSFORM_NONE,search);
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
            // Counts rows by scrolling to the last one. Hibernate's getRowNumber is zero-based and
            // gives -1 when there is no current row.
            final ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // The finally block closes the cursor even when last() or getRowNumber() throws.
                scrollableResults.close();
            }
            // Turns the last row index into a count: index 24 gives 25 rows, and -1 for an empty
            // result gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
            //reset results
            if (pageNumber > 0 && pageSize > 0) {
                // Paging is set only after counting, so totalCount covers the full query rather
                // than the page. The offset math is the same as in loadAll.
                queryObject.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            // The LinkedHashSet drops duplicate rows but keeps query order. A page can therefore
            // hold fewer entries than pageSize, while totalCount still counts the duplicates.
            final Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);

            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);

        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }






}
