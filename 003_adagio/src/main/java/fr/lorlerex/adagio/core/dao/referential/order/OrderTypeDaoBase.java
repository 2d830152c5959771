/*
 * Abstract Hibernate base that stores, finds, pages and removes OrderType entities, for a subclass
 * to finish. Queries build Criteria or PropertySearch objects on the session from getSession(),
 * while save, update and delete use the session factory's current session. The typed overloads
 * call their int-transform versions with TRANSFORM_NONE, and all results go through
 * transformEntity or transformEntities, which here keep entities unchanged so a subclass can add
 * other forms. Page numbers count from 1 and paging applies only when both page and size are above
 * zero. Apart from the row transformer used by toEntities, instances hold no state.
 */
package fr.lorlerex.adagio.core.dao.referential.order;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 *
 * <p>
 * DAO base implementation used to manage instances of {@link OrderType}
 * entities.
 * </p>
 *
 * @see OrderType
 */
public abstract class OrderTypeDaoBase extends HibernateDaoSupport implements OrderTypeDao
{

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#get(int, java.lang.Integer)
     */
    public Object get(int transform, Integer id)
    {
        // A null id fails fast with IllegalArgumentException before any lookup.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "OrderType.get - 'id' can not be null");
        }
        // Queries by OrderTypeImpl.class, the mapped implementation, and casts the result back to
        // OrderType.
        OrderType entity = (OrderType)this.get(
                OrderTypeImpl.class, id);

        // If the lookup gives null, transformEntity returns null for any transform.
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#get(java.lang.Integer)
     */
    public OrderType get(Integer id)
    {
        // Casting is sound because under TRANSFORM_NONE transformEntity returns the entity
        // unchanged.
        return (OrderType)this.get(TRANSFORM_NONE, id);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#load(int, java.lang.Integer)
     */
    public Object load(int transform, Integer id)
    {
        // Uses the same lookup as get(int, Integer), so get and load agree for any id.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "OrderType.load - 'id' can not be null");
        }
        OrderType entity = (OrderType)this.get(
                OrderTypeImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#load(java.lang.Integer)
     */
    public OrderType load(Integer id)
    {
        return (OrderType)this.load(TRANSFORM_NONE, id);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#loadAll()
     */
    public Collection<OrderType> loadAll()
    {
        // The cast to Collection<OrderType> relies on transformEntities leaving the list untouched
        // under TRANSFORM_NONE.
        return (Collection<OrderType>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#loadAll(int)
     */
    public Collection<?> loadAll(final int transform)
    {
        // Both -1 values fail the positive check, which turns paging off and returns every row.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#loadAll(int, int)
     */
    public Collection<?> loadAll(final int page, final int size)
    {
        // TRANSFORM_NONE returns the entities unchanged.
        return loadAll(TRANSFORM_NONE, page, size);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#loadAll(int, int, int)
     */
    public Collection<?> loadAll(final int transform, final int page, final int size)
    {
        try
        {
            Criteria criteria = getSession().createCriteria(
                    OrderTypeImpl.class);
            // Paging is applied only when both page and size are above zero; otherwise the full
            // list is returned.
            if (page > 0 && size > 0)
            {
                // Page 2 with size 50 starts at row offset 50 and fetches at most 50 rows.
                criteria.setFirstResult(calculateFirstResult(page, size));
                criteria.setMaxResults(size);
            }
            Collection<?> results = criteria.list();
            // transformEntities returns nothing and acts on the list itself, so this same list is
            // what callers receive.
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw ex;
        }
    }

    /**
     * Maps a page counted from 1 to a zero-based offset; pages of 0 or below give 0. The
     * multiplication is int arithmetic and wraps past Integer.MAX_VALUE.
     */
    protected int calculateFirstResult(int page, int size) {
        int firstResult = 0;
        if (page > 0) {
            // Page 4 with size 10 gives (4 - 1) * 10 = 30.
            firstResult = ((page - 1) * size);
        }
        return firstResult;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(fr.lorlerex.adagio.core.dao.referential.order.OrderType)
     */
    public OrderType create(OrderType orderType)
    {
        return (OrderType)this.create(TRANSFORM_NONE, orderType);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(int transform, fr.lorlerex.adagio.core.dao.referential.order.OrderType)
     */
    public Object create(int transform, final OrderType orderType)
    {
        if (orderType == null)
        {
            throw new IllegalArgumentException(
                "OrderType.create - 'orderType' can not be null");
        }

        // Saving through the current session gives the instance its identifier, so a session must
        // be bound to the calling context.
        this.getSessionFactory().getCurrentSession()
            .save(orderType);

        // Returns the transformed saved instance, which under TRANSFORM_NONE is the very object
        // passed in.
        return this.transformEntity(transform, orderType);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(Collection<OrderType>)
     */
    public Collection<OrderType> create(final Collection<OrderType> entities)
    {
        return (Collection<OrderType>)this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(int transform, java.util.Collection entities)
     */
    public Collection<?> create(final int transform, final Collection<OrderType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "OrderType.create - 'entities' can not be null");
        }

        // Saves each element in turn; a null element raises IllegalArgumentException only after
        // the elements before it were saved.
        for (OrderType orderType : entities)
        {
            this.create(transform, orderType);
        }

        // The original collection is returned, and each per-item transformed result is dropped.
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(java.lang.String, java.lang.String, java.sql.Timestamp)
     */
    public OrderType create(String name, String description, Timestamp updateDate)
    {
        return (OrderType)this.create(TRANSFORM_NONE, name, description, updateDate);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(int, java.lang.String, java.lang.String, java.sql.Timestamp)
     */
    public Object create(int transform, String name, String description, Timestamp updateDate)
    {
        // A new OrderTypeImpl is filled from the arguments and sent through create(int, OrderType)
        // for the save.
        OrderType entity = new OrderTypeImpl();
        entity.setName(name);
        entity.setDescription(description);
        entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(java.lang.String, fr.lorlerex.adagio.core.dao.referential.ObjectType, fr.lorlerex.adagio.core.dao.referential.Status)
     */
    public OrderType create(String name, ObjectType objectType, Status status)
    {
        return (OrderType)this.create(TRANSFORM_NONE, name, objectType, status);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#create(int, java.lang.String, fr.lorlerex.adagio.core.dao.referential.ObjectType, fr.lorlerex.adagio.core.dao.referential.Status)
     */
    public Object create(int transform, String name, ObjectType objectType, Status status)
    {
        // Same route as the name and description variant, but it sets objectType and status
        // instead; the other fields keep OrderTypeImpl's defaults.
        OrderType entity = new OrderTypeImpl();
        entity.setName(name);
        entity.setObjectType(objectType);
        entity.setStatus(status);
        return this.create(transform, entity);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#update(fr.lorlerex.adagio.core.dao.referential.order.OrderType)
     */
    public void update(OrderType orderType)
    {
        if (orderType == null)
        {
            throw new IllegalArgumentException(
                "OrderType.update - 'orderType' can not be null");
        }
        // Attaches the instance to the current session so its changes are written on flush.
        this.getSessionFactory().getCurrentSession().update(orderType);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#update(Collection<OrderType>)
     */
    public void update(final Collection<OrderType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "OrderType.update - 'entities' can not be null");
        }

        // Delegates per element, so a null element stops the loop with earlier elements already
        // attached.
        for (OrderType orderType : entities)
        {
            this.update(orderType);
        }
    }



    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#remove(fr.lorlerex.adagio.core.dao.referential.order.OrderType)
     */
    public void remove(OrderType orderType)
    {
        if (orderType == null)
        {
            throw new IllegalArgumentException(
                "OrderType.remove - 'orderType' can not be null");
        }

        // The instance is deleted through the current session as given, so it must correspond to a
        // stored row.
        this.getSessionFactory().getCurrentSession().delete(orderType);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#remove(java.lang.Integer)
     */
    public void remove(Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                    "OrderType.remove - 'id' can not be null");
        }
        // Loading first turns an id with no row into a no-op rather than an exception.
        OrderType entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#remove(java.util.Collection<OrderType>)
     */
    public void remove(final Collection<OrderType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "OrderType.remove - 'entities' can not be null");
        }

        // The whole collection goes to the inherited deleteAll in one call, with no per-element
        // null check here.
        this.deleteAll(entities);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#transformEntity(int, fr.lorlerex.adagio.core.dao.referential.order.OrderType)
     */
    public Object transformEntity(final int transform, final OrderType entity)
    {
        Object target = null;
        if (entity != null) {
              // Only a default branch exists, so any transform value returns the entity itself.
              switch (transform) {
                  default:
              target = entity;
              }
         }
         return target;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final Collection<?> entities)
    {
         // All transform values reach the empty default, so the collection passes through
         // untouched.
         switch (transform) {
             case TRANSFORM_NONE: // fall-through
             default:
             // do nothing;
         }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#toEntities(java.util.Collection)
     */
    public void toEntities(Collection<?> results)
    {
        if (results != null)
        {
            // Each element is swapped in place for the transformer's result, using
            // CollectionUtils.transform.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * The transformer used for transforming query results
     * into entities within collections for the queries
     * defined by this class. Typically used from within
     * <pre>
     *  Collection results = myQuery.list();
     *    CollectionUtils.transform(results, this.ENTITYTRANSFORMER);
     * </pre>
     * @see #toEntity(Object[])
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        // An Object[] row becomes its first OrderType, an OrderType stays as it is, and anything
        // else turns into null.
        public Object transform(Object input)
        {
            Object result = null;

            if (input instanceof Object[])
            {
                result = toEntity((Object[])input);
            }
            else if (input instanceof OrderType)
            {
                result = input;
            }

            return result;
        }
    };



    /**
     * Default implementation, you can override this method or use your own
     * implementation. Returns the first {@link OrderType} found in the row.
     *
     * @param row the incoming entity object as an array
     */
    protected OrderType toEntity(Object[] row)
    {
        OrderType target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // Returns the earliest OrderType in the row; for a row of a String, an OrderType and
            // another OrderType, the first OrderType is returned. A null row or a row without one
            // gives null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                Object object = row[ctr];
                if (object instanceof OrderType)
                {
                    target = (OrderType)object;
                    break;
                }
            }
        }
        return target;
    }

    protected java.security.Principal getPrincipal()
    {
        // Hands back the current value from PrincipalStore; no method here uses it.
        return PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
        final int transform,
        final int page,
        final int size,
        final Search search)
    {
        try
        {
            // Stores page and size on the caller's Search, which keeps them afterwards; a null
            // search throws NullPointerException at this call.
            search.setPageNumber(page);
            search.setPageSize(size);
            PropertySearch propertySearch = new PropertySearch(
                getSession(),
                OrderTypeImpl.class,
                search);
            List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The page array is taken from the list after transformEntities, and the total count
            // comes from the same PropertySearch.
            PaginationResult paging = new PaginationResult(
                results.toArray(new Object[results.size()]),
                propertySearch.getTotalCount());
            return paging;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int page, final int size, final Search search)
    {
        // TRANSFORM_NONE leaves the entities themselves in the page.
        return this.search(TRANSFORM_NONE, page, size, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(final int transform, final Search search)
    {
        try
        {
          PropertySearch propertySearch = new PropertySearch(
                getSession(),
                OrderTypeImpl.class,
                search);
            // Unpaged search: the Set from executeAsSet is returned after transformEntities.
            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderTypeDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<OrderType> search(final Search search)
    {
        return (Set<OrderType>)this.search(TRANSFORM_NONE, search);
    }

    protected PaginationResult getPaginationResult(
        Query queryObject,
        final int transform,
        final int page,
        final int size)
    {
        try
        {
            // Counting and fetching are separate runs of the query: a scroll to the end for the
            // total, then a paged list.
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try
            {
                scrollableResults.last();
                // The row number is zero-based, so a 7-row result ends at row 6.
                totalCount = scrollableResults.getRowNumber();
            }
            finally
            {
                // The finally block closes the cursor even if moving to the last row fails.
                scrollableResults.close();
            }
            // Adds one to get a count (6 becomes 7); a negative row number, as with no rows, gives
            // 0.
            totalCount = (totalCount >= 0 ? totalCount + 1 : 0);

            // Limits are set after the count, so the total reflects all rows and not only the
            // current page.
            if (page > 0 && size > 0)
            {
                queryObject.setFirstResult(calculateFirstResult(page, size));
                queryObject.setMaxResults(size);
            }
            // LinkedHashSet keeps query order but removes equal rows, so a page can be shorter
            // than size while the total still counts those rows.
            Set results = new java.util.LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            PaginationResult paging = new PaginationResult(
                results.toArray(new Object[results.size()]), totalCount);
            return paging;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw ex;
        }
    }
}
