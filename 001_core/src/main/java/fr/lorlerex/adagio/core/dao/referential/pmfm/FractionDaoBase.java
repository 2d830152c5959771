/*
 * Reads, pages, searches, creates, updates and deletes Fraction rows through Hibernate, always
 * targeting the concrete mapped class FractionImpl. Each overload without a transform flag passes
 * TRANSFORM_NONE to its flagged twin and casts the result back. Every read path ends in
 * transformEntity or transformEntities, which with no flags defined hand entities back unchanged,
 * so those casts hold. Writes use the session factory's current session, while reads and searches
 * use getSession from HibernateDaoSupport.
 */
package fr.lorlerex.adagio.core.dao.referential.pmfm;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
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
 * @see fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction
 */
public abstract class FractionDaoBase
    extends HibernateDaoSupport
    implements FractionDao
{

    /**
     * @see FractionDao#get(int, Integer)
     */
    @Override
    public Object get(final int transform, final Integer id)
    {
        // A null id is rejected here, before any session lookup happens.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Fraction.get - 'id' can not be null");
        }

        // The lookup targets FractionImpl, the mapped subclass, and transformEntity turns a null
        // lookup result into a null return.
        final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction entity =
            (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction) this.get(
                FractionImpl.class, id);
        return this.transformEntity(transform, entity);
    }

    /**
     * @see FractionDao#get(Integer)
     */
    @Override
    public fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction get(
        final Integer id)
    {
        // TRANSFORM_NONE makes transformEntity return the entity itself, so the cast back to
        // Fraction holds.
        return (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction) this.get(
            TRANSFORM_NONE, id);
    }

    /**
     * @see FractionDao#load(int, Integer)
     */
    @Override
    public Object load(final int transform, final Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Fraction.load - 'id' can not be null");
        }

        // Resolves through the same get(FractionImpl.class, id) call as get(int, Integer), so load
        // and get behave alike.
        final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction entity =
            (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction) this.get(
                FractionImpl.class, id);
        return this.transformEntity(transform, entity);
    }

    /**
     * @see FractionDao#load(Integer)
     */
    @Override
    public fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction load(
        final Integer id)
    {
        return (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction) this.load(
            TRANSFORM_NONE, id);
    }

    /**
     * @see FractionDao#loadAll()
     */
    @Override
    public java.util.Collection<Fraction> loadAll()
    {
        // The unchecked cast holds because transformEntities leaves the list's elements as the
        // loaded entities.
        return (java.util.Collection<Fraction>) this.loadAll(
            TRANSFORM_NONE);
    }

    /**
     * @see FractionDao#loadAll(int)
     */
    @Override
    public java.util.Collection<?> loadAll(final int transform)
    {
      // Passing -1 for page number and size skips the paging branch, so every row is returned.
      return this.loadAll(transform, -1, -1);
    }

    /**
     * @see FractionDao#loadAll(int, int)
     */
    @Override
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }
    /**
     * @see FractionDao#loadAll(int, int, int)
     */
    @Override
    public java.util.Collection<?> loadAll(final int transform, int pageNumber, int pageSize)
    {
        try
        {
            // The Criteria has no restrictions, so it selects all FractionImpl rows.
            final Criteria criteria = this.getSession().createCriteria(
                    FractionImpl.class);

            // Add Pagination
            if (pageNumber > 0 && pageSize > 0) {
                // Paging applies only when both values are positive; for example, page 3 of size
                // 20 gives first result 40 and at most 20 rows. A zero or negative value in either
                // returns the whole table.
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            final java.util.Collection<?> results = criteria.list();
            // The transform works on the list in place, and the same list object is returned.
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw ex;
        }
    }

    /**
     * Pages are numbered from 1: page 1 starts at row 0, page 2 at pageSize. A page number of 0 or
     * less falls back to row 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see FractionDao#create(Fraction)
     */
    @Override
    public fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction create(final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction fraction)
    {
        return (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction) this.create(
            TRANSFORM_NONE, fraction);
    }

    /**
     * @see FractionDao#create(int, Fraction)
     */
    @Override
    public java.lang.Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction fraction)
    {
        // Null is rejected before the session is touched.
        if (fraction == null)
        {
            throw new IllegalArgumentException(
                "Fraction.create - 'fraction' can not be null");
        }
        // Hibernate's save makes the instance persistent in the current session, and the same
        // instance is then passed to transformEntity.
        this.getSessionFactory().getCurrentSession().save(fraction);
        return this.transformEntity(transform, fraction);
    }

    /**
     * @see FractionDao#create(java.util.Collection)
     */
    @Override
    public java.util.Collection<Fraction> create(final java.util.Collection<Fraction> entities)
    {
        return (java.util.Collection<Fraction>) this.create(
            TRANSFORM_NONE, entities);
    }

    /**
     * @see FractionDao#create(int , java.util.Collection)
     */
    @Override
    public java.util.Collection<?> create(final int transform, final java.util.Collection<Fraction> entities)
    {
        // Null is rejected, but null elements inside the collection reach create(int, Fraction),
        // which throws on the first one.
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Fraction.create - 'entities' can not be null");
        }
        for (final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction entity : entities)
        {
            // The transformed result of each create is discarded, so the returned collection holds
            // the original entities, not transformed ones.
            create(transform, entity);
        }
        return entities;
    }

    /**
     * @see FractionDao#create(java.lang.String, java.lang.String, java.util.Date, java.lang.String, java.sql.Timestamp)
     */
    @Override
    public fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction create(final java.lang.String name, final java.lang.String description, final java.util.Date creationDate, final java.lang.String comments, final java.sql.Timestamp updateDate)
    {
        return (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction)this.create(TRANSFORM_NONE, name, description, creationDate, comments, updateDate);
    }

    /**
     * @see FractionDao#create(int, java.lang.String, java.lang.String, java.util.Date, java.lang.String, java.sql.Timestamp)
     */
    @Override
    public Object create(final int transform, final java.lang.String name, final java.lang.String description, final java.util.Date creationDate, final java.lang.String comments, final java.sql.Timestamp updateDate)
    {
        // Status is not set here and stays null, and matrixes keeps the empty HashSet from
        // Fraction's field initializer.
        final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction entity = new fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl();
        entity.setName(name);
        entity.setDescription(description);
        entity.setCreationDate(creationDate);
        entity.setComments(comments);
        entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }

    /**
     * @see FractionDao#create(java.util.Date, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status, java.sql.Timestamp)
     */
    @Override
    public fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction create(final java.util.Date creationDate, final java.lang.String name, final fr.lorlerex.adagio.core.dao.referential.Status status, final java.sql.Timestamp updateDate)
    {
        return (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction)this.create(TRANSFORM_NONE, creationDate, name, status, updateDate);
    }

    /**
     * @see FractionDao#create(int, java.util.Date, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status, java.sql.Timestamp)
     */
    @Override
    public Object create(final int transform, final java.util.Date creationDate, final java.lang.String name, final fr.lorlerex.adagio.core.dao.referential.Status status, final java.sql.Timestamp updateDate)
    {
        // Description and comments stay null and matrixes stays empty, since only these four
        // fields are set.
        final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction entity = new fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl();
        entity.setCreationDate(creationDate);
        entity.setName(name);
        entity.setStatus(status);
        entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }



    /**
     * @see FractionDao#update(Fraction)
     */
    @Override
    public void update(final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction fraction)
    {
        if (fraction == null)
        {
            throw new IllegalArgumentException(
                "Fraction.update - 'fraction' can not be null");
        }
        // Hibernate's update attaches a detached instance to the current session, so its state is
        // written at flush.
        this.getSessionFactory().getCurrentSession().update(fraction);
    }

    /**
     * @see FractionDao#update(java.util.Collection)
     */
    @Override
    public void update(final java.util.Collection<Fraction> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Fraction.update - 'entities' can not be null");
        }
        for (final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction entity: entities)
        {
            // Each element goes through update(Fraction), so a null element throws partway
            // through, after earlier elements have already been attached.
            update(entity);
        }
    }

    /**
     * @see FractionDao#remove(Fraction)
     */
    @Override
    public void remove(final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction fraction)
    {
        if (fraction == null)
        {
            throw new IllegalArgumentException(
                "Fraction.remove - 'fraction' can not be null");
        }
        // The delete goes through the current session, as save and update do.
        this.getSessionFactory().getCurrentSession().delete(fraction);
    }

    /**
     * @see FractionDao#remove(java.lang.Integer)
     */
    @Override
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("Fraction.remove - 'id' can not be null");
        }
        // An id with no matching row is ignored silently: nothing is removed and nothing is
        // thrown.
        Fraction entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * @see FractionDao#remove(java.util.Collection)
     */
    @Override
    public void remove(final java.util.Collection<Fraction> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "Fraction.remove - 'entities' can not be null");
        }
        // The whole collection goes to the inherited deleteAll rather than through
        // remove(Fraction) one at a time.
        this.deleteAll(entities);
    }

    /**
     * @see FractionDao#transformEntity(int, Fraction)
     */
    @Override
    public java.lang.Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction entity)
    {
        // A null entity gives null for every flag.
        java.lang.Object target = null;
        if (entity != null)
        {
            switch (transform)
            {
                // No flag has its own case, so every value, TRANSFORM_NONE included, returns the
                // entity itself.
                default:
                    target = entity;
            }

        }
        return target;
    }

    /**
     * @see FractionDao#transformEntities(int, java.util.Collection)
     */
    @Override
    public void transformEntities(final int transform, final java.util.Collection<?> entities)
    {
        // No transformation is defined: entities are left as they are
        switch (transform)
        {
            // Every flag returns at once, so collections passed in are never changed.
            default:
                return;
        }
    }


    /**
     * @see FractionDao#toEntities(java.util.Collection)
     */
    @Override
    public void toEntities(java.util.Collection<?> results)
    {
        // A null collection is ignored; otherwise Commons Collections replaces each element with
        // ENTITYTRANSFORMER's result.
        if (results != null)
        {
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }

    }

    /**
     * Allow transformation of a result row (Object[]) to a Fraction.
     * <p/>
     * Note: in order to make the transformation operate properly, the method toEntity(Object[] row)
     * should be override here or in the Daos
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        // Object[] rows are reduced with toEntity, Fraction elements are kept as they are, and any
        // other element becomes null in the collection.
        @Override
        public Object transform(Object input) {
            Object result = null;
            // Execute default transformation
            if (input instanceof Object[]) {
                result = FractionDaoBase.this.toEntity((Object[]) input);
            }
            // it is already a Fraction
            else if (input instanceof fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction) {
                result = input;
            }
            return result;
        }
    };

    /**
     * Default implementation
     *
     * this implementation returns the first Fraction found in the row
     * override this method in Daos
     *
     * @param row
     *            Object[] row
     * @return fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction
     */
    protected fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction toEntity(Object[] row)
    {
        // Returns the first element of the row that is a Fraction. For example, a row holding a
        // Matrix, then two Fractions, yields the first of the two Fractions. A null row, or a row
        // with no Fraction, yields null.
        fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction)
                {
                    target = (fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction) object;
                    return target;
                }
            }
        }
        return target;
    }

    /**
     * Retrieves the Principal from the PrincipalStore.
     *
     * @return the Principal retrieved from the
     *         principalStore.
     */
    protected Principal getPrincipal()
    {
        // The principal comes from PrincipalStore, not from the Hibernate session.
        return PrincipalStore.get();
    }

    @Override
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
        try {
            // The caller's Search object is changed: it keeps this page number and size after the
            // call.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            // PropertySearch builds the query from the Search criteria against FractionImpl, using
            // the paging just stored on it.
            PropertySearch propertySearch = new PropertySearch(getSession(), FractionImpl.class, search);
            List results;

            results = propertySearch.executeAsList();

            // Transform results if need
            transformEntities(transform, results);

            // The total count comes from PropertySearch, separately from the page, so it can
            // exceed the number of results returned.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    @Override
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see FractionDao#search(int, Search)
     */
    @Override
    public Set<?> search(int transform, Search search) {

        try {
            // No paging values are written to the Search here, so whatever page settings it
            // already carries go to PropertySearch unchanged.
            PropertySearch propertySearch = new PropertySearch(getSession(), FractionImpl.class, search);

            // Results come back as a Set, so the same row returned twice appears only once.
            Set<?> results = propertySearch.executeAsSet();

            // Transform results if need
            transformEntities(transform, results);

            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    @Override
    public Set<Fraction> search(Search search) {
        // The unchecked cast holds because TRANSFORM_NONE leaves the set's elements as entities.
        return (Set<Fraction>)this.search(TRANSFORM_NONE, search);
    }


    /**
     * Counts all rows of the query first, then fetches the requested page of the same query.
     */
    protected PaginationResult getPaginationResult(Query queryObject, int transform, int pageNumber, int pageSize) {
        try {
            ScrollableResults scrollableResults = queryObject.scroll();

            int totalCount;
            try {
                // getRowNumber is zero-based on the last row and negative when there are no rows,
                // so 25 rows give 24 here.
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // The cursor is closed in the finally block even if moving to the last row fails,
                // before the query is run a second time for the page.
                scrollableResults.close();
            }
            // Turns the last row index into a count: 24 becomes 25, and any negative value (no
            // rows) becomes 0.
            totalCount = (totalCount >= 0 ? totalCount + 1 : 0);

            // Add Pagination
            if (pageNumber > 0 && pageSize > 0) {
                // Paging is set after counting, so totalCount covers all rows and not just the
                // page.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // The LinkedHashSet drops repeated rows but keeps query order, so a page can hold
            // fewer than pageSize elements.
            Set results = new LinkedHashSet(queryObject.list());
            transformEntities(transform, results);

            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }

    }

}
