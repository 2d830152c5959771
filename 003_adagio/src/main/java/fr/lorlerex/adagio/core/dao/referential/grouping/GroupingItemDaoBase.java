/*
 * Implements the GroupingItem data-access operations with Hibernate, in the same layout as the
 * Grouping DAO. Typed methods pass TRANSFORM_NONE to transform-taking overloads, which query or
 * call the current session and then pass results through transformEntity or transformEntities.
 * Lookups and listing target GroupingItemImpl, and searches go through PropertySearch. The paged
 * query helper counts rows with a scrollable cursor before fetching one page.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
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

public abstract class GroupingItemDaoBase
    extends HibernateDaoSupport
    implements GroupingItemDao
{

    public Object get(int transform, Integer id)
    {
        if (id == null)
        {
            // A null id is rejected before any lookup, and a null lookup result stays null after
            // transformEntity.
            throw new IllegalArgumentException("GroupingItem.get - 'id' can not be null");
        }
        GroupingItem entity = (GroupingItem)this.get(GroupingItemImpl.class, id);
        return transformEntity(transform, entity);
    }

    public GroupingItem get(Integer id)
    {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the entity itself.
        return (GroupingItem)this.get(TRANSFORM_NONE, id);
    }

    public Object load(int transform, Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("GroupingItem.load - 'id' can not be null");
        }
        // load uses the same inherited get call as get, so the two behave alike for found and
        // unfound ids.
        GroupingItem entity = (GroupingItem)this.get(GroupingItemImpl.class, id);
        return transformEntity(transform, entity);
    }

    public GroupingItem load(Integer id)
    {
        return (GroupingItem)this.load(TRANSFORM_NONE, id);
    }

    @SuppressWarnings("unchecked")
    public Collection<GroupingItem> loadAll()
    {
        return (Collection<GroupingItem>)this.loadAll(TRANSFORM_NONE);
    }

    public Collection<?> loadAll(int transform)
    {
        // Passing -1 for both paging values fails the positive check below, so all rows are
        // listed.
        return this.loadAll(transform, -1, -1);
    }

    public Collection<?> loadAll(int pageNumber, int pageSize)
    {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    public Collection<?> loadAll(final int transform, int pageNumber, final int pageSize)
    {
        try
        {
            Criteria queryObject = getSession().createCriteria(GroupingItemImpl.class);
            // Paging needs both values to be positive; page 2 with size 10 fetches the rows at
            // offsets 10 to 19.
            if ((pageNumber > 0) && (pageSize > 0))
            {
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            Collection<?> results = queryObject.list();

            this.transformEntities(transform, results);
            return results;
        }
        catch (HibernateException ex)
        {
            // The exception is rethrown unchanged, so callers get the original HibernateException.
            throw ex;
        }
    }

    protected int calculateFirstResult(int pPageNumber, int pPageSize)
    {
        int firstResult = 0;
        if (pPageNumber > 0)
        {
            // Page numbers are 1-based: page 1 starts at offset 0, and page 4 with size 25 starts
            // at 75.
            firstResult = (pPageNumber - 1) * pPageSize;
        }
        return firstResult;
    }

    public GroupingItem create(GroupingItem groupingItem)
    {
        return (GroupingItem)this.create(TRANSFORM_NONE, groupingItem);
    }

    public Object create(int transform, GroupingItem groupingItem)
    {
        if (groupingItem == null)
        {
            throw new IllegalArgumentException(
                "GroupingItem.create - 'groupingItem' can not be null");
        }
        // save on the current session makes the new item persistent, and the same instance is then
        // passed to transformEntity.
        this.getSessionFactory().getCurrentSession().save(groupingItem);
        return this.transformEntity(transform, groupingItem);
    }

    public Collection<GroupingItem> create(Collection<GroupingItem> entities)
    {
        return (Collection<GroupingItem>)this.create(TRANSFORM_NONE, entities);
    }

    public Collection<?> create(int transform, Collection<GroupingItem> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("GroupingItem.create - 'entities' can not be null");
        }
        // Items are saved in iteration order. A null element stops the loop with
        // IllegalArgumentException after earlier items were already saved in the session.
        for (GroupingItem entity : entities)
        {
            this.create(transform, entity);
        }
        // The input collection is returned, not the transformed values produced inside the loop.
        return entities;
    }

    public GroupingItem create(Integer objectId, String objectCode)
    {
        return (GroupingItem)this.create(TRANSFORM_NONE, objectId, objectCode);
    }

    public Object create(int transform, Integer objectId, String objectCode)
    {
        // Only objectId and objectCode are set; the parent grouping stays as a new
        // GroupingItemImpl leaves it.
        GroupingItem entity = new GroupingItemImpl();
        entity.setObjectId(objectId);
        entity.setObjectCode(objectCode);
        return this.create(transform, entity);
    }

    public GroupingItem create(Grouping grouping)
    {
        return (GroupingItem)this.create(TRANSFORM_NONE, grouping);
    }

    public Object create(int transform, Grouping grouping)
    {
        // Only the parent grouping is set; objectId and objectCode stay as a new GroupingItemImpl
        // leaves them.
        GroupingItem entity = new GroupingItemImpl();
        entity.setGrouping(grouping);
        return this.create(transform, entity);
    }

    public void update(GroupingItem groupingItem)
    {
        if (groupingItem == null)
        {
            throw new IllegalArgumentException(
                "GroupingItem.update - 'groupingItem' can not be null");
        }
        // Hibernate's update attaches the given detached instance to the current session so that
        // its state is written on flush.
        this.getSessionFactory().getCurrentSession().update(groupingItem);
    }

    public void update(Collection<GroupingItem> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("GroupingItem.update - 'entities' can not be null");
        }
        for (GroupingItem entity : entities)
        {
            this.update(entity);
        }
    }

    public void remove(GroupingItem groupingItem)
    {
        if (groupingItem == null)
        {
            throw new IllegalArgumentException(
                "GroupingItem.remove - 'groupingItem' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(groupingItem);
    }

    public void remove(Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("GroupingItem.remove - 'id' can not be null");
        }
        // An unknown id is skipped silently instead of raising an error.
        GroupingItem entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    public void remove(Collection<GroupingItem> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("GroupingItem.remove - 'entities' can not be null");
        }
        // The collection goes straight to the inherited deleteAll, so its elements are not
        // null-checked here as they are in the single-item remove.
        this.deleteAll(entities);
    }

    public Object transformEntity(final int transform, final GroupingItem entity)
    {
        Object target = null;
        if (entity != null)
        {
            // Every transform code, including unknown ones, hands back the entity itself.
            switch (transform)
            {
                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    public void transformEntities(final int transform, final Collection<?> entities)
    {
        // All codes reach the empty default, so the collection is never altered.
        switch (transform)
        {
            case TRANSFORM_NONE: // fall-through
            default:
                // do nothing;
        }
    }

    public void toEntities(Collection<?> entities)
    {
        if (entities != null)
        {
            // CollectionUtils.transform rewrites the collection in place with the transformer's
            // outputs, and a null collection is left alone.
            CollectionUtils.transform(entities, ENTITYTRANSFORMER);
        }
    }

    /**
     * Kept as an instance field because it calls the enclosing DAO's overridable toEntity.
     * Anything other than an array or a GroupingItem becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {

        public Object transform(Object input)
        {
            Object result = null;
            if (input instanceof Object[])
            {
                result = GroupingItemDaoBase.this.toEntity((Object[])input);
            }
            else if (input instanceof GroupingItem)
            {
                result = (GroupingItem)input;
            }
            return result;
        }
    };

    /**
     * Scans a result row from left to right and returns the first GroupingItem, so a row
     * [grouping, item] yields item. Null rows and rows without an item yield null.
     */
    protected GroupingItem toEntity(Object[] row)
    {
        GroupingItem target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            Object object;
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                object = row[ctr];
                if (object instanceof GroupingItem)
                {
                    target = (GroupingItem)object;
                    break;
                }
            }
        }
        return target;
    }

    protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search)
    {
        try
        {
            // These setters modify the caller's Search, which keeps the page number and size after
            // the call.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(getSession(), GroupingItemImpl.class, search);
            List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            return new PaginationResult(
                results.toArray(new Object[results.size()]),
                propertySearch.getTotalCount());
        }
        catch (HibernateException ex)
        {
            throw ex;
        }
    }

    public PaginationResult search(int pageNumber, int pageSize, Search search)
    {
        return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    public Set<?> search(int transform, Search search)
    {
        try
        {
            // No paging values are set here, and the Search is passed on as the caller left it.
            PropertySearch propertySearch = new PropertySearch(getSession(), GroupingItemImpl.class, search);
            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        }
        catch (HibernateException ex)
        {
            throw ex;
        }
    }

    public Set<GroupingItem> search(Search search)
    {
        return (Set<GroupingItem>)this.search(TRANSFORM_NONE, search);
    }

    protected PaginationResult getPaginationResult(
        Query queryObject,
        int transform,
        int pPageNumber,
        int pPageSize)
    {
        try
        {
            // Counting scrolls to the last row, whose 0-based number plus one is the total, so 40
            // rows give 39 + 1 = 40.
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try
            {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            }
            finally
            {
                // The finally block closes the cursor even if last or getRowNumber throws, and
                // does so before the query is reused for the page.
                scrollableResults.close();
            }
            // A negative row number, which Hibernate reports when there is no current row, becomes
            // a count of 0.
            totalCount = (totalCount >= 0) ? (totalCount + 1) : 0;

            // The count above ignores paging; only the list below is limited to the requested
            // page.
            if ((pPageNumber > 0) && (pPageSize > 0))
            {
                queryObject.setFirstResult(calculateFirstResult(pPageNumber, pPageSize));
                queryObject.setMaxResults(pPageSize);
            }

            // Copying into a LinkedHashSet removes repeated entities but keeps query order. A page
            // may therefore be shorter than pPageSize while totalCount still counts each row.
            Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        }
        catch (HibernateException ex)
        {
            throw ex;
        }
    }
}
