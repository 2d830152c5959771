/*
 * Abstract Hibernate base that stores, finds, pages and removes OrderItem entities. Reads and
 * paged listings run through Criteria or PropertySearch on the session from getSession(), while
 * save, update and delete run on the session factory's current session. Each typed method forwards
 * to its int-transform overload with TRANSFORM_NONE, and results pass through transformEntity or
 * transformEntities, which here hand entities back as they are, so a subclass can add other result
 * shapes. Paging treats page as 1-based and applies only when both page and size are positive. The
 * only per-instance state is the row transformer used by toEntities.
 */
package fr.lorlerex.adagio.core.dao.referential.order;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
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
 * DAO base implementation used to manage instances of {@link OrderItem}
 * entities.
 * </p>
 *
 * @see OrderItem
 */
public abstract class OrderItemDaoBase extends HibernateDaoSupport implements OrderItemDao
{

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#get(int, java.lang.Integer)
     */
    public Object get(int transform, Integer id)
    {
        // A null id is rejected up front rather than passed to the inherited lookup.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.get - 'id' can not be null");
        }
        // Looks the row up by the OrderItemImpl class, so the mapped implementation type is used,
        // not the OrderItem type.
        OrderItem entity = (OrderItem)this.get(
                OrderItemImpl.class, id);

        // A null from the lookup stays null, because transformEntity returns null for a null
        // entity whatever the transform.
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#get(java.lang.Integer)
     */
    public OrderItem get(Integer id)
    {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the entity itself.
        return (OrderItem)this.get(TRANSFORM_NONE, id);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#load(int, java.lang.Integer)
     */
    public Object load(int transform, Integer id)
    {
        // Follows the same path as get(int, Integer), including the lookup through this.get, so
        // both return the same result for the same id.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.load - 'id' can not be null");
        }
        OrderItem entity = (OrderItem)this.get(
                OrderItemImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#load(java.lang.Integer)
     */
    public OrderItem load(Integer id)
    {
        return (OrderItem)this.load(TRANSFORM_NONE, id);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#loadAll()
     */
    public Collection<OrderItem> loadAll()
    {
        // The unchecked cast is sound only because transformEntities leaves the list of entities
        // unchanged under TRANSFORM_NONE.
        return (Collection<OrderItem>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#loadAll(int)
     */
    public Collection<?> loadAll(final int transform)
    {
        // Passing -1 for page and size fails the positive check in the three-argument overload, so
        // every row is returned unpaged.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#loadAll(int, int)
     */
    public Collection<?> loadAll(final int page, final int size)
    {
        // TRANSFORM_NONE brings the rows back as entities.
        return loadAll(TRANSFORM_NONE, page, size);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#loadAll(int, int, int)
     */
    public Collection<?> loadAll(final int transform, final int page, final int size)
    {
        try
        {
            Criteria criteria = getSession().createCriteria(
                    OrderItemImpl.class);
            // Paging is skipped unless both values are positive, so page 0 or size 0 returns all
            // rows rather than an empty list.
            if (page > 0 && size > 0)
            {
                // Page 3 with size 10 gives first result 20, so rows 21 to 30 come back.
                criteria.setFirstResult(calculateFirstResult(page, size));
                criteria.setMaxResults(size);
            }
            Collection<?> results = criteria.list();
            // transformEntities works on the list in place and returns nothing, so the same list
            // object is returned to the caller.
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw ex;
        }
    }

    /**
     * Converts a 1-based page number into a zero-based row offset; a page of 0 or less yields
     * offset 0. The product is int arithmetic, so it wraps for values beyond Integer.MAX_VALUE.
     */
    protected int calculateFirstResult(int page, int size) {
        int firstResult = 0;
        if (page > 0) {
            // Page 1 gives offset 0 and page 2 with size 25 gives offset 25.
            firstResult = ((page - 1) * size);
        }
        return firstResult;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(fr.lorlerex.adagio.core.dao.referential.order.OrderItem)
     */
    public OrderItem create(OrderItem orderItem)
    {
        return (OrderItem)this.create(TRANSFORM_NONE, orderItem);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(int transform, fr.lorlerex.adagio.core.dao.referential.order.OrderItem)
     */
    public Object create(int transform, final OrderItem orderItem)
    {
        if (orderItem == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.create - 'orderItem' can not be null");
        }

        // Session.save assigns the identifier to the same instance, so a current session must
        // exist in the calling context.
        this.getSessionFactory().getCurrentSession()
            .save(orderItem);

        // The saved instance itself goes to transformEntity, so under TRANSFORM_NONE the caller
        // gets back the object it passed in.
        return this.transformEntity(transform, orderItem);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(Collection<OrderItem>)
     */
    public Collection<OrderItem> create(final Collection<OrderItem> entities)
    {
        return (Collection<OrderItem>)this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(int transform, java.util.Collection entities)
     */
    public Collection<?> create(final int transform, final Collection<OrderItem> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.create - 'entities' can not be null");
        }

        // Items are saved one at a time in iteration order; a null element throws
        // IllegalArgumentException after the earlier elements have already been saved in the
        // session.
        for (OrderItem orderItem : entities)
        {
            this.create(transform, orderItem);
        }

        // Returns the input collection, not the per-item transformed results, which are discarded.
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(java.lang.Integer, java.lang.Integer, java.sql.Timestamp)
     */
    public OrderItem create(Integer objectId, Integer rank, Timestamp updateDate)
    {
        return (OrderItem)this.create(TRANSFORM_NONE, objectId, rank, updateDate);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(int, java.lang.Integer, java.lang.Integer, java.sql.Timestamp)
     */
    public Object create(int transform, Integer objectId, Integer rank, Timestamp updateDate)
    {
        // Builds a fresh OrderItemImpl from the three values and reuses the single-entity create,
        // so the null check and save happen there.
        OrderItem entity = new OrderItemImpl();
        entity.setObjectId(objectId);
        entity.setRank(rank);
        entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(java.lang.Integer, fr.lorlerex.adagio.core.dao.referential.order.OrderType, java.lang.Integer)
     */
    public OrderItem create(Integer objectId, OrderType orderType, Integer rank)
    {
        return (OrderItem)this.create(TRANSFORM_NONE, objectId, orderType, rank);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#create(int, java.lang.Integer, fr.lorlerex.adagio.core.dao.referential.order.OrderType, java.lang.Integer)
     */
    public Object create(int transform, Integer objectId, OrderType orderType, Integer rank)
    {
        // Same pattern as the other field-based create, but with objectId, orderType and rank; any
        // field not passed keeps whatever default OrderItemImpl gives it.
        OrderItem entity = new OrderItemImpl();
        entity.setObjectId(objectId);
        entity.setOrderType(orderType);
        entity.setRank(rank);
        return this.create(transform, entity);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#update(fr.lorlerex.adagio.core.dao.referential.order.OrderItem)
     */
    public void update(OrderItem orderItem)
    {
        if (orderItem == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.update - 'orderItem' can not be null");
        }
        // Session.update attaches the instance to the current session so its state is written on
        // flush.
        this.getSessionFactory().getCurrentSession().update(orderItem);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#update(Collection<OrderItem>)
     */
    public void update(final Collection<OrderItem> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.update - 'entities' can not be null");
        }

        // Each element goes through update(OrderItem), so a null element throws partway through,
        // after earlier elements are attached.
        for (OrderItem orderItem : entities)
        {
            this.update(orderItem);
        }
    }



    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#remove(fr.lorlerex.adagio.core.dao.referential.order.OrderItem)
     */
    public void remove(OrderItem orderItem)
    {
        if (orderItem == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.remove - 'orderItem' can not be null");
        }

        // Deletes through the current session; the instance is passed as given, so it must map to
        // an existing row.
        this.getSessionFactory().getCurrentSession().delete(orderItem);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#remove(java.lang.Integer)
     */
    public void remove(Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                    "OrderItem.remove - 'id' can not be null");
        }
        // Fetching first makes an unknown id a silent no-op instead of an error.
        OrderItem entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#remove(java.util.Collection<OrderItem>)
     */
    public void remove(final Collection<OrderItem> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "OrderItem.remove - 'entities' can not be null");
        }

        // Bulk removal goes to the inherited deleteAll; elements are not checked for null here.
        this.deleteAll(entities);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#transformEntity(int, fr.lorlerex.adagio.core.dao.referential.order.OrderItem)
     */
    public Object transformEntity(final int transform, final OrderItem entity)
    {
        Object target = null;
        if (entity != null) {
              // The switch has only a default branch, so every transform value returns the entity
              // unchanged.
              switch (transform) {
                  default:
              target = entity;
              }
         }
         return target;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final Collection<?> entities)
    {
         // Every transform value lands in the empty default, so the collection is never modified
         // here.
         switch (transform) {
             case TRANSFORM_NONE: // fall-through
             default:
             // do nothing;
         }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#toEntities(java.util.Collection)
     */
    public void toEntities(Collection<?> results)
    {
        if (results != null)
        {
            // CollectionUtils.transform replaces each element of the collection in place with the
            // transformer's output.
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
        // Object[] rows become their first OrderItem, OrderItem values pass through, and any other
        // value becomes null.
        public Object transform(Object input)
        {
            Object result = null;

            if (input instanceof Object[])
            {
                result = toEntity((Object[])input);
            }
            else if (input instanceof OrderItem)
            {
                result = input;
            }

            return result;
        }
    };



    /**
     * Default implementation, you can override this method or use your own
     * implementation. Returns the first {@link OrderItem} found in the row.
     *
     * @param row the incoming entity object as an array
     */
    protected OrderItem toEntity(Object[] row)
    {
        OrderItem target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // Scans left to right and stops at the first match; for a row of a Long and an
            // OrderItem, the OrderItem is returned. A null row or a row with no OrderItem yields
            // null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                Object object = row[ctr];
                if (object instanceof OrderItem)
                {
                    target = (OrderItem)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Returns whatever PrincipalStore currently holds; nothing in this class calls it.
     */
    protected java.security.Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
        final int transform,
        final int page,
        final int size,
        final Search search)
    {
        try
        {
            // Writes the page values into the caller's Search object, so that object keeps them
            // after the call; a null search throws NullPointerException here.
            search.setPageNumber(page);
            search.setPageSize(size);
            PropertySearch propertySearch = new PropertySearch(
                getSession(),
                OrderItemImpl.class,
                search);
            List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The page array is copied from the list after transformEntities, and the total comes
            // from the same PropertySearch that ran the query.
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
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int page, final int size, final Search search)
    {
        // TRANSFORM_NONE leaves the entities themselves in the page.
        return this.search(TRANSFORM_NONE, page, size, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(final int transform, final Search search)
    {
        try
        {
          PropertySearch propertySearch = new PropertySearch(
                getSession(),
                OrderItemImpl.class,
                search);
            // Unpaged variant: the Set from executeAsSet is returned as is, after
            // transformEntities.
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
     * @see fr.lorlerex.adagio.core.dao.referential.order.OrderItemDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<OrderItem> search(final Search search)
    {
        return (Set<OrderItem>)this.search(TRANSFORM_NONE, search);
    }

    protected PaginationResult getPaginationResult(
        Query queryObject,
        final int transform,
        final int page,
        final int size)
    {
        try
        {
            // The query runs twice: once scrolled to count every row, then again with paging to
            // fetch the page.
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try
            {
                // getRowNumber is zero-based, so 25 rows leave the cursor at 24.
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            }
            finally
            {
                // Closing in finally releases the cursor even when last() throws.
                scrollableResults.close();
            }
            // Turns the last zero-based row number into a count (24 becomes 25); a negative value,
            // as on an empty result, becomes 0.
            totalCount = (totalCount >= 0 ? totalCount + 1 : 0);

            // Paging is set only after counting, so the total covers the full result and not just
            // one page.
            if (page > 0 && size > 0)
            {
                queryObject.setFirstResult(calculateFirstResult(page, size));
                queryObject.setMaxResults(size);
            }
            // LinkedHashSet keeps query order but drops rows that are equal, so a page can hold
            // fewer than size items while totalCount still counts them.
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
