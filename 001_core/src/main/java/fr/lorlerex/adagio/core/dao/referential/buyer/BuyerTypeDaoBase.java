package fr.lorlerex.adagio.core.dao.referential.buyer;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;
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
 * @see BuyerType
 */
public abstract class BuyerTypeDaoBase
    extends HibernateDaoSupport
		implements BuyerTypeDao
{
    /**
     * Reads by primary key and passes the result through transformEntity, which turns a null
     * entity into null for every transform value. A null id is rejected before the session is
     * used.
     */
    public Object get(final int transform, final java.lang.Short id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("BuyerType.get - 'id' can not be null");
        }
        BuyerType entity = (BuyerType)this.get(BuyerTypeImpl.class, id);
        return transformEntity(transform, entity);
    }

    
    public BuyerType get(final java.lang.Short id)
    {
        // TRANSFORM_NONE makes transformEntity return the entity itself, so this cast holds as long
        // as no subclass maps 0 to another type.
        return (BuyerType)this.get(TRANSFORM_NONE, id);
    }

    /**
     * Loads the buyerType identified by the given id.
     * 
     * 
     * @param id the identifier of the buyerType to load
     * @return the resulting BuyerType
     */
    public Object load(final int transform, final Short id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "BuyerType.load - 'id' can not be null");
        }
        // Load reads through the same get(Class, id) call as get, so both return the same result
        // for a given id.
        BuyerType entity = (BuyerType)this.get(BuyerTypeImpl.class, id);
        return transformEntity(transform, entity);
    }

    public BuyerType load(Short id)
    {
        return (BuyerType)this.load(TRANSFORM_NONE, id);
    }

    /**
     * Loads all entities of type {@link BuyerType}.
     * 
     * @return the loaded entities.
     */
	public Collection<BuyerType> loadAll()
	{
        // This unchecked cast is only valid while TRANSFORM_NONE leaves the elements as BuyerType
        // instances.
        return (Collection<BuyerType>)this.loadAll(TRANSFORM_NONE);
	}

	public Collection<?> loadAll(final int transform)
	{
        // Passing -1 for both values turns paging off, so every row of the table is loaded.
        return this.loadAll(transform, -1, -1);
	}

    /**
     * Loads the entities {@link BuyerType} between an interval.
     * 
     * @return the loaded entities.
     */
	public Collection<?> loadAll(int pageNumber, int pageSize)
	{
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	public Collection<?> loadAll(final int transform, int pageNumber, int pageSize)
	{
        try {
            Criteria criteria = this.getSession().createCriteria(BuyerTypeImpl.class);
            // Paging applies only when both values are positive. Otherwise the whole table comes
            // back, not an empty page.
            if (pageNumber > 0 && pageSize > 0)
            {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            final Collection<?> results = criteria.list();
            // The list is transformed in place, and that same list is returned.
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
	}

    /**
     * Turns a 1-based page number into a 0-based row offset. Page 3 of size 20 starts at row 40,
     * and page 1 starts at row 0. A page number of zero or less gives offset 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize)
    {
        int firstResult = 0;
        if (pageNumber > 0)
        {
            firstResult = (pageNumber-1)*pageSize;
        }
        return firstResult;
    }

    /**
     * @see BuyerTypeDao#create(BuyerType)
     */
    public BuyerType create(BuyerType buyerType)
    {
        return (BuyerType)this.create(TRANSFORM_NONE, buyerType);
    }

    /**
     * @see BuyerTypeDao#create(int, BuyerType)
     */
    public Object create(final int transform, final BuyerType buyerType)
    {
        if (buyerType == null)
        {
            throw new IllegalArgumentException(
                "BuyerType.create - 'buyerType' can not be null");
        }
        // Save makes the instance persistent in the current session. The row itself may only be
        // written when the session flushes.
        this.getSessionFactory().getCurrentSession().save(buyerType);
        return this.transformEntity(transform, buyerType);
    }
    
    /**
     * @see BuyerTypeDao#create(Collection<BuyerType>)
     */
    public Collection<BuyerType> create(Collection<BuyerType> entities) 
    {
        return (Collection<BuyerType>)this.create(TRANSFORM_NONE, entities);
    }
    
    /**
     * @see BuyerTypeDao#create(int, Collection<BuyerType>)
     */
    public Collection<?> create(final int transform, final Collection<BuyerType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "BuyerType.create - 'entities' can not be null");
        }
        // Each element goes through create(transform, entity). A null element therefore throws
        // only after the earlier elements were already saved.
        for (BuyerType entity : entities)
        {
            this.create(transform, entity);
        }
        // Returns the input collection, not the transformed objects, so transform does not change
        // what the caller gets back.
        return entities;
    }

	/**
	 * @see BuyerTypeDao#create(String label, String name, String description, String comments, Timestamp updateDate)
	 */
    public BuyerType create(String label, String name, String description, String comments, Timestamp updateDate)
    {
        return (BuyerType)this.create(TRANSFORM_NONE, label, name, description, comments, updateDate);
    }

	/**
	 * @see BuyerTypeDao#create(int transform, String label, String name, String description, String comments, Timestamp updateDate)
	 */
    public Object create(final int transform, String label, String name, String description, String comments, Timestamp updateDate)
    {
		// Only the fields passed in are set. Status and the other fields stay as a new
		// BuyerTypeImpl has them.
		BuyerType entity = new BuyerTypeImpl();
	    	entity.setLabel(label);
	    	entity.setName(name);
	    	entity.setDescription(description);
	    	entity.setComments(comments);
	    	entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }
	/**
	 * @see BuyerTypeDao#create(String name, Status status, Timestamp updateDate)
	 */
    public BuyerType create(String name, Status status, Timestamp updateDate)
    {
        return (BuyerType)this.create(TRANSFORM_NONE, name, status, updateDate);
    }

	/**
	 * @see BuyerTypeDao#create(int transform, String name, Status status, Timestamp updateDate)
	 */
    public Object create(final int transform, String name, Status status, Timestamp updateDate)
    {
		// Sets only name, status and update date. Label, description and comments stay as a new
		// BuyerTypeImpl has them.
		BuyerType entity = new BuyerTypeImpl();
	    	entity.setName(name);
	    	entity.setStatus(status);
	    	entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }

    public void update(BuyerType buyerType)
    {
        if (buyerType == null)
        {
            throw new IllegalArgumentException(
                "BuyerType.update - 'buyerType' can not be null");
        }
        // Hibernate update attaches this instance to the session. It fails if the session already
        // holds a different instance with the same id.
        this.getSessionFactory().getCurrentSession().update(buyerType);
    }
    
    /**
     * @see BuyerTypeDao#update(java.util.Collection<BuyerType>)
     */
    public void update(Collection<BuyerType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("BuyerType.update - 'entities' can not be null");
        }
        // A null element stops the loop with an exception, and the elements before it stay updated
        // in the session.
        for (BuyerType entity : entities)
        {
            this.update(entity);
        }
    }

    public void remove(BuyerType buyerType)
    {
        if (buyerType == null)
        {
            throw new IllegalArgumentException(
                "BuyerType.remove - 'buyerType' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(buyerType);
    }


    public void remove(Short id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "BuyerType.remove - 'id' can not be null");
        }
        // When get returns null, nothing is removed and no error is raised.
        BuyerType entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);            
        }
    }
   
    /**
     * @see BuyerTypeDao#remove(java.util.Collection<BuyerType>)
     */
    public void remove(Collection<BuyerType> entities) 
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("BuyerType.remove - 'entities' can not be null");
        }
        // Deletes through deleteAll, not remove(BuyerType), so an override of the single-entity
        // remove is not applied here.
        deleteAll(entities);
    }
    
    /**
     * Allows transformation of entities into value objects (or something else for that matter),
     * when the <code>transform</code> flag is set to one of the transformation constants
     * defined in this class.
     * <p/>
     * <p/>
     * By default, nothing will be done, entities will be returned "as is".  Subclasses should
     * override this method to put their transformation logic here.
     * </p>
     * 
     * @see #TRANSFORM_NONE
     * @param transform one of the constants declared in this class.
     * @param entity an entity that was found
     * @return the transformed entity (i.e. new value object, etc)
     * @see #transformEntities(int,Collection)
     */
    public Object transformEntity(final int transform, final BuyerType entity)
    {
        Object target = null;
        if (entity != null)
        {
            // Only the default branch exists, so every transform value returns the entity
            // unchanged. Subclasses add cases for their own constants.
            switch (transform)
            {
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Transforms a collection of entities in place.
     * <p/>
     * By default, nothing will be done, entities remain untouched.
     * </p>
     * 
     * @param transform one of the constants declared in this interface.
     * @param entities the collection of entities to transform
     */
    public void transformEntities(final int transform, final Collection<?> entities)
    {
        // Does nothing by default. Overrides must change the collection in place, because callers
        // return the collection they passed in.
        switch (transform)
        {
            default:
                return;
        }
    }
    
    
    /**
     * @see BuyerTypeDao#toEntities(Collection)
     */
	public void toEntities(Collection<?> results)
	{
        if (results != null)
        {
            // CollectionUtils.transform replaces each element in place with the transformer's
            // result, so the caller's collection must be modifiable and is changed.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
	}

    /**
     * A {@link org.apache.commons.collections.Transformer} implementation that will
     * transform {@link Object} instances (an array of entities) into {@link BuyerType} instances.
     */
    private Transformer ENTITYTRANSFORMER =
        new Transformer() {
            public Object transform(Object input) {
                Object result = null;
                // An Object[] row becomes its first BuyerType, and a BuyerType passes through. Any
                // other input, null included, becomes null.
                if (input instanceof Object[])
                {
                    result = BuyerTypeDaoBase.this.toEntity((Object[])input);
                }
                else if (input instanceof BuyerType)
                {
                    result = (BuyerType)input;
                }
                return result;
            }
        };

    /**
     * <p/>
     * Extends from Object[]
     * </p>
     */
    protected BuyerType toEntity(Object[] row)
    {
        BuyerType target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // Scans from index 0 and returns the first BuyerType. Returns null for a null row or
            // when no element is a BuyerType.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof BuyerType)
                {
                    target = (BuyerType)object;
                    return target;
                }
            }
        }
        return target;
    }

    
    /**
     * Gets the security principal for the current user
     */
    protected Principal getPrincipal()
    {
    	return PrincipalStore.get();
    }

    @SuppressWarnings("rawtypes")
    public PaginationResult search(final int transform, final int pageNumber, final int pageSize, Search search)
    {
        try {

            // Writes the paging values into the caller's Search, so the object keeps them after
            // the call. A null search throws NullPointerException here.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(getSession(), BuyerTypeImpl.class, search);

            final List results = propertySearch.executeAsList();
            transformEntities(transform, results);
            // The array holds the returned rows. The count passed beside it comes from
            // propertySearch, not from the array length.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    public PaginationResult search(final int pageNumber, final int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    public Set<?> search(final int transform, Search search) {

        try {
            // Unlike the paged search, the Search is used as given, so any page settings it
            // already holds reach PropertySearch unchanged.
            PropertySearch propertySearch = new PropertySearch(getSession(), BuyerTypeImpl.class, search);

            final Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }

    }


    public Set<BuyerType> search(Search search) {
        // This unchecked cast is only valid while TRANSFORM_NONE leaves the elements as BuyerType.
        return (Set<BuyerType>)search(TRANSFORM_NONE, search);
    }

    /**
     * Executes a query, applies an optional paging.
     *
     * @param queryObject
     * @param transform
     * @param pageNumber
     * @param pageSize
     */
    @SuppressWarnings("rawtypes")
    protected PaginationResult getPaginationResult(Query queryObject, final int transform, final int pageNumber, final int pageSize)
    {
        try {

            // count total items (without limit)
            final ScrollableResults scrollableResults = queryObject.scroll();
            // Scrolling to the end counts the unpaged result before any limit is set. The cursor's
            // row number is 0-based and negative when there are no rows.
            int totalCount;
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // For example, 25 rows leave the cursor on row 24, which gives 25. An empty result
            // gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;

            // add pagination to a new query
            if (pageNumber > 0 && pageSize > 0)
            {
                // The limits are set on the same Query after counting, so the count is unaffected,
                // but the query object keeps them afterwards.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // execute query
            final Set results = new LinkedHashSet(queryObject.list());
            // The LinkedHashSet keeps query order but drops repeated entities. A page can then
            // hold fewer than pageSize items while totalCount still counts every row.
            transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
