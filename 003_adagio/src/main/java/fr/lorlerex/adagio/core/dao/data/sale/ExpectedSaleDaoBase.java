/*
 * Provides the generic Hibernate persistence operations for ExpectedSale entities, using
 * ExpectedSaleImpl as the concrete class for criteria queries, PropertySearch and new instances.
 * Each convenience overload calls a transform-taking variant with TRANSFORM_NONE. The transform
 * variants run the query or session call and hand the result to transformEntity or
 * transformEntities, which in this class return entities unchanged. calculateFirstResult turns a
 * 1-based page number and a page size into a row offset for loadAll and getPaginationResult, while
 * the search methods leave paging and counting to PropertySearch. Saves, updates and single
 * deletes use the session factory's current session, criteria and search queries use getSession(),
 * and toEntities reduces Object[] query tuples to the ExpectedSale they contain.
 */
package fr.lorlerex.adagio.core.dao.data.sale;

import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.ScrollableResults;

/**
* @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale
 */
public abstract class ExpectedSaleDaoBase
    extends HibernateDaoSupport
    implements ExpectedSaleDao
{

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#get(int, java.lang.Integer)
     */
    public Object get(
        int transform,
        final java.lang.Integer id)
    {
        // A null id is rejected before any session access, so callers get an
        // IllegalArgumentException rather than a Hibernate error.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "ExpectedSale.get - 'id' can not be null");
        }
        // Looks up by the concrete ExpectedSaleImpl class through the inherited class-and-id get;
        // whatever comes back, null included, goes through transformEntity, which maps null to
        // null.
        ExpectedSale entity = this.get(
                ExpectedSaleImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#get(java.lang.Integer)
     */
    public ExpectedSale get(final java.lang.Integer id) {
        // With TRANSFORM_NONE, transformEntity returns the entity itself, so the cast yields that
        // same object or null.
        return (ExpectedSale)this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#load(int, java.lang.Integer)
     */
    public Object load(
        int transform,
        final java.lang.Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "ExpectedSale.load - 'id' can not be null");
        }
        // Uses the same class-and-id get lookup as get(int, Integer), so load and get behave
        // identically here for found and missing ids.
        ExpectedSale entity = this.get(
                ExpectedSaleImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#load(java.lang.Integer)
     */
    public ExpectedSale load(final java.lang.Integer id) {
        return (ExpectedSale)this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#loadAll()
     */
    @SuppressWarnings("unchecked")
    public java.util.Collection<ExpectedSale> loadAll()
    {
        // The unchecked cast holds because transformEntities leaves the list untouched, so its
        // elements are the ExpectedSaleImpl instances from the criteria query.
        return (java.util.Collection<ExpectedSale>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#loadAll(int)
     */
    @SuppressWarnings("unchecked")
    public java.util.Collection<?> loadAll(int transform)
    {
        // Passing -1 for page number and page size fails the positive check in loadAll(int, int,
        // int), so no offset or limit is set and every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#loadAll(int, int)
     */
    @SuppressWarnings("unchecked")
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize)
    {
        // Two int arguments mean page number and page size, not a transform; only the argument
        // count separates this from loadAll(int).
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize)
    {
        try {
            org.hibernate.Criteria criteria = this.getSession().createCriteria(ExpectedSaleImpl.class);
            // Paging applies only when both values are positive; zero or a negative value in
            // either leaves the criteria unrestricted. Example: page 2 with size 50 gives first
            // result 50 and at most 50 rows.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            java.util.Collection<?> results = criteria.list();
            // transformEntities does nothing for any transform value, so the list from the
            // criteria query is returned as is.
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Calculate the first result (in reference to the entire results)
     * @param pageNumber Start at 1
     * @param pageSize
     * @return 0 if the page number is undefined
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        // Page numbers are 1-based: page 1 gives offset 0, and page 3 with size 10 gives (3 - 1) *
        // 10 = 20. A page number of 0 or less yields 0 whatever the size. The product is computed
        // in int arithmetic, so a value above Integer.MAX_VALUE wraps to a negative offset.
        int firstResult = 0;
        if (pageNumber > 0)  firstResult = (pageNumber - 1) * pageSize;
        return firstResult;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#create(fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale)
     */
    public ExpectedSale create(ExpectedSale expectedSale) {
        return (ExpectedSale)this.create(TRANSFORM_NONE, expectedSale);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#create(int transform, fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale)
     */
    public Object create(
        int transform,
        final fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale expectedSale)
    {
        // Null is rejected here, and the collection create relies on this check, so a null element
        // there fails after the elements before it were already saved.
        if (expectedSale == null)
        {
            throw new java.lang.IllegalArgumentException(
                "ExpectedSale.create - 'expectedSale' can not be null");
        }

        // Saves through the session factory's current session, so a current session must exist
        // when this runs; the saved entity is then passed to transformEntity.
        this.getSessionFactory().getCurrentSession().save(expectedSale);
        return this.transformEntity(transform, expectedSale);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#create(java.util.Collection)
     */
    public java.util.Collection<ExpectedSale> create(final java.util.Collection<ExpectedSale> expectedSales) {
        return (java.util.Collection<ExpectedSale>)this.create(TRANSFORM_NONE, expectedSales);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#create(int, java.util.Collection)
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<ExpectedSale> entities)
    {
        if (entities == null)
        {
            throw new java.lang.IllegalArgumentException(
                "ExpectedSale.create - 'entities' can not be null");
        }
        // Each element is saved through create(int, ExpectedSale), and the per-element transformed
        // results are discarded.
        for (ExpectedSale entity : entities)
        {
            this.create(
                transform, entity);
        }
        // Returns the same collection instance that was passed in, not transformed copies, so the
        // transform argument never shows in what the caller receives.
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#create(java.lang.Integer)
     */
    public ExpectedSale create(final java.lang.Integer remoteId) {
        return (ExpectedSale)this.create(TRANSFORM_NONE, remoteId);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#create(int, java.lang.Integer)
     */
    public Object create(
        int transform,
        final java.lang.Integer remoteId)
    {
        // Only remoteId is set on the new ExpectedSaleImpl; every other property keeps its default
        // before the entity is saved through create(int, ExpectedSale).
        ExpectedSale entity = new ExpectedSaleImpl();
        entity.setRemoteId(remoteId);
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#update(fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale)
     */
    public void update(final ExpectedSale expectedSale)
    {
        if (expectedSale == null)
        {
            throw new java.lang.IllegalArgumentException(
                "ExpectedSale.update - 'expectedSale' can not be null");
        }
        // Calls update on the current session directly; no id lookup or existence check happens
        // here.
        this.getSessionFactory().getCurrentSession().update(expectedSale);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#update(java.util.Collection)
     */
    public void update(final java.util.Collection<ExpectedSale> entities)
    {
        if (entities == null)
        {
            throw new java.lang.IllegalArgumentException(
                "ExpectedSale.update - 'entities' can not be null");
        }
        // Each element passes through update(ExpectedSale), so a null element throws
        // IllegalArgumentException after the elements before it were updated.
        for (ExpectedSale entity : entities)
        {
            this.update(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#remove(fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale)
     */
    public void remove(ExpectedSale expectedSale)
    {
        if (expectedSale == null)
        {
            throw new java.lang.IllegalArgumentException(
                "ExpectedSale.remove - 'expectedSale' can not be null");
        }

        this.getSessionFactory().getCurrentSession().delete(expectedSale);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id)
    {
        if (id == null)
        {
            throw new java.lang.IllegalArgumentException(
                "ExpectedSale.remove - 'id' can not be null");
        }
        // If get returns null for this id, nothing is removed and no error is raised; otherwise
        // the found entity is deleted through remove(ExpectedSale).
        ExpectedSale entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#remove(java.util.Collection)
     */
    public void remove(java.util.Collection<ExpectedSale> entities)
    {
        if (entities == null)
        {
            throw new java.lang.IllegalArgumentException(
                "ExpectedSale.remove - 'entities' can not be null");
        }
        // Unlike the single-entity remove, the collection is deleted through the inherited
        // deleteAll rather than through the current session's delete.
        this.deleteAll(entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#transformEntity(int, fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale)
     */
    public Object transformEntity(final int transform, final ExpectedSale entity)
    {
        Object target = null;
        // A null entity yields null for any transform value; otherwise every transform code, known
        // or not, falls to default and returns the entity itself.
        if (entity != null)
        {
            switch (transform)
            {
                case TRANSFORM_NONE:   // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities)
    {
        // Both the TRANSFORM_NONE case and default are empty, so the collection is never modified
        // and callers get back exactly the query results.
        switch (transform)
        {
            case TRANSFORM_NONE:   // fall-through
            default:
        }
    }

    /**
     * Default implementation for toEntities(Collection) method.
     */
    public void toEntities(java.util.Collection<?> entities)
    {
        if(entities != null) {
            // CollectionUtils.transform replaces each element of the given collection in place
            // with the transformer's output; a null collection is skipped.
            CollectionUtils.transform(entities, this.ENTITYTRANSFORMER);
        }
    }

    /**
     * Instance field shared by all toEntities calls on this DAO; because it calls the overridable
     * toEntity, a subclass override changes how tuples are reduced.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        public Object transform(Object input)
        {
            Object result = null;
            // Object[] tuples are reduced to the ExpectedSale they contain, ExpectedSale instances
            // pass through, and anything else, null included, becomes null in the collection.
            if (input instanceof Object[])
            {
                result = toEntity((Object[])input);
            }
            else if (input instanceof ExpectedSale)
            {
                result = (ExpectedSale)input;
            }
            return result;
        }

    };

    /**
     * Default implementation for the toEntity(Object[]) method.
     * This will try to locate the entity in the Object[], if the entity is not found,
     * then null is returned.
     */
    protected ExpectedSale toEntity(Object[] tuple)
    {
        ExpectedSale target = null;
        if (tuple != null)
        {
            // Scans left to right and stops at the first ExpectedSale, so for a tuple such as
            // [Integer, ExpectedSale a, ExpectedSale b] the result is a. A null tuple, an empty
            // one or one with no ExpectedSale returns null.
            for (int i = 0, length = tuple.length; i < length; i++)
            {
                Object object = tuple[i];
                if (object instanceof ExpectedSale)
                {
                    target = (ExpectedSale)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Retrieves the Principal (security token) from context.
     * This can be used to perform authorization.
     * @return Principal the principal.
     */
    protected java.security.Principal getPrincipal()
    {
        // Reads the principal from PrincipalStore on every call; nothing is cached in this DAO.
        return fr.lorlerex.adagio.core.dao.PrincipalStore.get();
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#search(int, int, int, Search search)
     */
	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
        try {
        	// These setters write into the caller's Search object, which keeps the page values
        	// after the call; a null search fails here with NullPointerException.
        	search.setPageNumber(pageNumber);
        	search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(this.getSession(), ExpectedSaleImpl.class, search);
            List results = propertySearch
                    .executeAsList();
            this.transformEntities(transform, results);
            // Copies the page rows into an Object array and pairs them with the total count that
            // PropertySearch reports after executeAsList.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#search(int, int, Search search)
     */
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#search(int, Search search)
     */
	public Set<?> search(int transform, Search search) {
        try {
        	PropertySearch propertySearch = new PropertySearch(this.getSession(),
                    ExpectedSaleImpl.class, search);
            // The set from executeAsSet is returned unchanged, since transformEntities does
            // nothing.
            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSaleDao#search(Search search)
     */
	public Set<ExpectedSale> search(Search search) {
		// The cast is unchecked; it rests on transformEntities leaving the set PropertySearch
		// built for ExpectedSaleImpl untouched.
		return (Set<ExpectedSale>)search(TRANSFORM_NONE, search);
	}

    /**
     * Default method for get pagination result
     * @param queryObject
     * @param transform
     * @param pageNumber
     * @param pageSize
     * @return
     */
    protected PaginationResult getPaginationResult(org.hibernate.Query queryObject, int transform, int pageNumber, int pageSize) {
        try {
        	
        	// Retrieve total while executing scrollable results
            ScrollableResults scrollableResults = queryObject.scroll();
            // Counts rows by scrolling the whole query to its last row before any first-result or
            // max-results limit is set, so the total covers every matching row, not just one page.
            scrollableResults.last();
            int totalCount = scrollableResults.getRowNumber();
            scrollableResults.close();
            // getRowNumber is zero-based and negative when there is no row, so 25 rows give 24 + 1
            // = 25 and an empty result gives 0.
            totalCount = (totalCount >= 0) ? totalCount + 1 : 0;
            
            // The limits are set on the caller's Query object itself, which keeps them after this
            // call; as in loadAll, both values must be positive.
            if (pageNumber > 0 && pageSize > 0) {
            	queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
            	queryObject.setMaxResults(pageSize);
            }
            
            // retrieve results
            java.util.Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            
           // The rows were collected into a LinkedHashSet, which keeps query order but drops rows
           // equal to an earlier one, so the array can be shorter than pageSize while totalCount
           // still counts every scrolled row.
           return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }    
}
