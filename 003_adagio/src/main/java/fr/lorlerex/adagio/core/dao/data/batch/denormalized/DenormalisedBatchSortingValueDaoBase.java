package fr.lorlerex.adagio.core.dao.data.batch.denormalized;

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

/**
 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue
 */
public abstract class DenormalisedBatchSortingValueDaoBase
	extends HibernateDaoSupport
	implements DenormalisedBatchSortingValueDao
{


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#get(int, java.lang.Integer)
	 */
	@Override
	public Object get(
			final int transform,
			final java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.get - 'id' can not be null");
		}
		// load looks the row up with the same get call as get(int, Integer), so both behave the
		// same: a missing id gives null, not an exception.
		final DenormalisedBatchSortingValue entity = (DenormalisedBatchSortingValue)this.get(DenormalisedBatchSortingValueImpl.class, id);
		return this.transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#get(java.lang.Integer)
	 */
	@Override
	public DenormalisedBatchSortingValue get(final java.lang.Integer id)
	{
		// TRANSFORM_NONE hits the default branch of transformEntity and returns the entity itself, so
		// this cast holds; a missing id returns null.
		return (DenormalisedBatchSortingValue)this.get(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#load(int, java.lang.Integer)
	 */
	@Override
	public Object load(
			final int transform,
			final java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.load - 'id' can not be null");
		}
		final DenormalisedBatchSortingValue entity = (DenormalisedBatchSortingValue)this.get(DenormalisedBatchSortingValueImpl.class, id);
		return this.transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#load(java.lang.Integer)
	 */
	@Override
	public DenormalisedBatchSortingValue load(final java.lang.Integer id)
	{
		return (DenormalisedBatchSortingValue)this.load(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#loadAll()
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<DenormalisedBatchSortingValue> loadAll()
	{
		// The cast holds because TRANSFORM_NONE leaves the loaded entities unchanged.
		return (Collection<DenormalisedBatchSortingValue>)this.loadAll(TRANSFORM_NONE);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#loadAll(int)
	 */
	@Override
	public Collection<?> loadAll(final int transform)
	{
		// Paging applies only when both numbers are positive, so -1, -1 loads every row.
		return this.loadAll(transform, -1, -1);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#loadAll(int, int)
	 */
	@Override
	public Collection<?> loadAll(
			final int pageNumber,
			final int pageSize)
	{
		// With two int arguments they are the page number and size, not a transform; the transform
		// is always TRANSFORM_NONE here.
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#loadAll(int, int, int)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<?> loadAll(
			final int transform,
			final int pageNumber,
			final int pageSize)
	{
		try
		{
			final org.hibernate.Criteria criteria = super.getSession().createCriteria(DenormalisedBatchSortingValueImpl.class);
			// If either value is zero or negative, paging is skipped and the full table is
			// returned.
			if (pageNumber > 0 && pageSize > 0)
			{
				criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			final java.util.Collection<?> results = criteria.list();
			// This does nothing for any transform, so the Hibernate result list is returned as is.
			this.transformEntities(transform, results);
			return results;
		}
		catch (org.hibernate.HibernateException ex)
		{
			throw ex;
		}
	}

	/**
	 * Computes the index of the first element of the given page (pages start at 1).
	 *
	 * @param pageNumber the page number
	 * @param pageSize the page size
	 * @return the index of the first element of the page
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize)
	{
		int firstResult = 0;
		if (pageNumber > 0)
		{
			// Pages start at 1: page 3 of size 20 starts at index 40. Page 0 or below starts at 0.
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue)
	 */
	@Override
	public DenormalisedBatchSortingValue create(final fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue)
	{
		return (DenormalisedBatchSortingValue)this.create(TRANSFORM_NONE, denormalisedBatchSortingValue);
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(int, fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue)
	 */
	@Override
	public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue)
	{
		if (denormalisedBatchSortingValue == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.create - 'denormalisedBatchSortingValue' can not be null");
		}
		// The instance passed in is the one saved and returned, not a copy.
		this.getSessionFactory().getCurrentSession().save(denormalisedBatchSortingValue);
		return this.transformEntity(transform, denormalisedBatchSortingValue);
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(java.util.Collection)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Collection<DenormalisedBatchSortingValue> create(final java.util.Collection<DenormalisedBatchSortingValue> entities)
	{
		return (Collection<DenormalisedBatchSortingValue>)this.create(TRANSFORM_NONE, entities);
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(int transform, java.util.Collection)
	 */
	@Override
	public Collection<?> create(final int transform, final java.util.Collection<DenormalisedBatchSortingValue> entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.create - 'entities' can not be null");
		}
		for (final DenormalisedBatchSortingValue entity : entities)
		{
			// A null element throws partway through, after the earlier elements were already
			// saved. Each transformed result is dropped, and the input collection is returned.
			this.create(transform, entity);
		}
		return entities;
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(java.lang.Integer, java.lang.Boolean, java.lang.Float, java.lang.Integer)
	 */
	@Override
	public DenormalisedBatchSortingValue create(final java.lang.Integer rankOrder, final java.lang.Boolean isInherited, final java.lang.Float numericalValue, final java.lang.Integer remoteId)
	{
		return (DenormalisedBatchSortingValue)this.create(TRANSFORM_NONE, rankOrder, isInherited, numericalValue, remoteId);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(int, java.lang.Integer, java.lang.Boolean, java.lang.Float, java.lang.Integer)
	 */
	@Override
	public Object create(final int transform, final java.lang.Integer rankOrder, final java.lang.Boolean isInherited, final java.lang.Float numericalValue, final java.lang.Integer remoteId)
	{
	    // Only these four fields are set; every other field keeps the Impl's default.
	    DenormalisedBatchSortingValue entity = new DenormalisedBatchSortingValueImpl();
	        entity.setRankOrder(rankOrder);
	        entity.setIsInherited(isInherited);
	        entity.setNumericalValue(numericalValue);
	        entity.setRemoteId(remoteId);
	    return this.create(transform, entity);
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalizedBatch, java.lang.Boolean, fr.lorlerex.adagio.core.dao.referential.pmfm.Parameter, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm, java.lang.Integer, fr.lorlerex.adagio.core.dao.referential.pmfm.Unit)
	 */
	@Override
	public DenormalisedBatchSortingValue create(final fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalizedBatch denormalizedBatch, final java.lang.Boolean isInherited, final fr.lorlerex.adagio.core.dao.referential.pmfm.Parameter parameter, final fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, final java.lang.Integer rankOrder, final fr.lorlerex.adagio.core.dao.referential.pmfm.Unit unit)
	{
		return (DenormalisedBatchSortingValue)this.create(TRANSFORM_NONE, denormalizedBatch, isInherited, parameter, pmfm, rankOrder, unit);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#create(int, fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalizedBatch, java.lang.Boolean, fr.lorlerex.adagio.core.dao.referential.pmfm.Parameter, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm, java.lang.Integer, fr.lorlerex.adagio.core.dao.referential.pmfm.Unit)
	 */
	@Override
	public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalizedBatch denormalizedBatch, final java.lang.Boolean isInherited, final fr.lorlerex.adagio.core.dao.referential.pmfm.Parameter parameter, final fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, final java.lang.Integer rankOrder, final fr.lorlerex.adagio.core.dao.referential.pmfm.Unit unit)
	{
	    // This overload sets the references but leaves numericalValue and remoteId unset.
	    DenormalisedBatchSortingValue entity = new DenormalisedBatchSortingValueImpl();
	        entity.setDenormalizedBatch(denormalizedBatch);
	        entity.setIsInherited(isInherited);
	        entity.setParameter(parameter);
	        entity.setPmfm(pmfm);
	        entity.setRankOrder(rankOrder);
	        entity.setUnit(unit);
	    return this.create(transform, entity);
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#update(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue)
	 */
	@Override
	public void update(final fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue)
	{
		if (denormalisedBatchSortingValue == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.update - 'denormalisedBatchSortingValue' can not be null");
		}
		// Session.update attaches the given instance and fails if the session already holds
		// another instance with the same id.
		this.getSessionFactory().getCurrentSession().update(denormalisedBatchSortingValue);
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#update(java.util.Collection<DenormalisedBatchSortingValue>)
	 */
	@Override
	public void update(final java.util.Collection<DenormalisedBatchSortingValue> entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.update - 'entities' can not be null");
		}
		for (final DenormalisedBatchSortingValue entity : entities)
		{
			// A null element throws partway through, after earlier elements were already passed to
			// update.
			this.update(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#remove(fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue)
	 */
	@Override
	public void remove(final fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue denormalisedBatchSortingValue)
	{
		if (denormalisedBatchSortingValue == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.remove - 'denormalisedBatchSortingValue' can not be null");
		}
		this.getSessionFactory().getCurrentSession().delete(denormalisedBatchSortingValue);
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#remove(java.lang.Integer)
	 */
	@Override
	public void remove(java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.remove - 'id' can not be null");
		}
		// A missing id is ignored without error.
		final DenormalisedBatchSortingValue entity = this.get(id);
		if (entity != null)
		{
			this.remove(entity);
		}
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValueDao#remove(java.util.Collection<DenormalisedBatchSortingValue>)
	 */
	@Override
	public void remove(final java.util.Collection<DenormalisedBatchSortingValue> entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException(
				"DenormalisedBatchSortingValue.remove - 'entities' can not be null");
		}
		// Unlike update(Collection), this does not go through remove(entity) for each element, so
		// elements are not checked for null here.
		this.deleteAll(entities);
	}

	/**
	 * Base transform method.
	 *
	 * Transform a single instance of a DenormalisedBatchSortingValueImpl.
	 * Will be transformed based on the value of given {@code transform} variable:
	 * <ul>
	 *   <li>any value : no transformation at all</li>
	 * </ul>
	 * 
	 * @param transform The transformation to use.
	 * @param entity The DenormalisedBatchSortingValueImpl object to transform.
	 * @return
     * The object transformed depending on the value of the {@code transform}
     * variable.
	 */
	@Override
	public Object transformEntity(final int transform, final DenormalisedBatchSortingValue entity)
	{
		// A null entity gives null whatever the transform value.
		Object target = null;
		if (entity != null)
		{
			// There is only a default branch, so every transform value returns the entity
			// unchanged.
			switch (transform)
			{
				default:
					target = entity;
			}
		}
		return target;
	}

	/**
	 * Base transform method.
	 *
	 * Transform a collection of DenormalisedBatchSortingValueImpl.
     * Will be transformed based on the value of given {@code transform} variable:
     * <ul>
     *   <li>any value : no transformation at all</li>
     * </ul>
     * 
     *  @param transform The transformation to use.
     *  @param entities The original collection of DenormalisedBatchSortingValueImpl. Each of them will be transformed (in place)
	 */
	@Override
	public void transformEntities(final int transform, final Collection<?> entities)
	{
		// No transform value changes the collection, so search and loadAll return the raw query
		// results.
		switch (transform)
		{
			default:
				// do not perform any transformation for a collection 
				// of DenormalisedBatchSortingValue
		}
	}

	/**
	 * Converts the objects contained in the collection to {@link
	 * DenormalisedBatchSortingValue} entities
     * (when possible).
	 *
	 * @param results the collection of objects to transform to {@link
	 *        DenormalisedBatchSortingValue}.
	 */
    @Override
    public void toEntities(final Collection<?> results)
	{
		if (results != null)
		{
			// Each element is replaced in place by ENTITYTRANSFORMER's result. Elements that are
			// neither a row array nor an entity become null.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * @see org.apache.commons.collections.Transformer#transform(java.lang.Object)
	 */
	private Transformer ENTITYTRANSFORMER =
		new Transformer()
		{
            // Multi-column query rows arrive as Object[]; only the first entity in the row is
            // kept.
            @Override
			public Object transform(Object input)
			{
				// initialize the return result
                Object result = null;
                // try to convert the object to an array
                if (input instanceof Object[])
                {
                    // cast the input to an array
                    Object row[] = (Object[])input;
                    // call toEntity with the given row
                    result = toEntity(row);
                }
                else if (input instanceof DenormalisedBatchSortingValue)
                {
                    // set the result to the input object
                    result = input;
                }
				// Any input that is neither an Object[] nor an entity gives null.
				return result;
			}
		};

	/**
     * Transformation method for constructing
     * an entity from the given {@code row} array.
     * The first element of the row that is an entity is returned.
     *
     * @param row The array of objects
	 * @return The resulting entity.
	 */
    protected DenormalisedBatchSortingValue toEntity(Object[] row)
	{
		DenormalisedBatchSortingValue target = null;
		if (row != null)
		{
            final int numberOfObjects = row.length;
            // Only the first entity found is returned; later entities in the same row are ignored.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof DenormalisedBatchSortingValue)
                {
                    target = (DenormalisedBatchSortingValue)object;
                    // escape from the loop
                    ctr = numberOfObjects;
                }
            }
		}
		// A null row, or a row with no entity, gives null.
		return target;
	}

	/* 
	 * Retrieve the current principal user
	 * @return the current principal user
	 */
	protected Principal getPrincipal() {
		return PrincipalStore.get();
	}

   /**
    * The caller's Search object is changed: its page number and size are overwritten by the
    * arguments.
    */
   @Override
   public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
        try {
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(this.getSession(), DenormalisedBatchSortingValueImpl.class, search);
            List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The total count comes from PropertySearch, so it covers all matches, not just this
            // page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch(org.hibernate.HibernateException ex) {
            throw ex;
        } 
    }

    @Override
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }
    
	/**
	 * Unlike the paginated overload, this does not set the page number or size on the Search.
	 */
	@Override
	public java.util.Set<?> search(int transform, Search search) {
        try { 
            PropertySearch propertySearch = new PropertySearch(this.getSession(), DenormalisedBatchSortingValueImpl.class, search);
            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        } catch(org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<DenormalisedBatchSortingValue> search(Search search) {
        // The cast holds because TRANSFORM_NONE leaves the results unchanged.
        return (Set<DenormalisedBatchSortingValue>)this.search(TRANSFORM_NONE, search);
    }

    /**
     * 	Execute the queryObject and return the requested page of its results.
     * @param queryObject the queryObject to execute
     * @param transform the transformation to apply to the results
     * @param pageNumber the number of the requested page.
     * @param pageSize the maximum number of returned elements.
     * @return the paginated list of elements.
     */
    protected PaginationResult getPaginationResult(
        final org.hibernate.Query queryObject,
        final int transform,
        final int pageNumber,
        final int pageSize) {
        // The query runs twice: once scrolled to count every row, then again to fetch the page.
        try {
            // calculate the total count
            final org.hibernate.ScrollableResults scrollableResults = queryObject.scroll();
            // The count must be taken before setFirstResult and setMaxResults, or it would cover
            // only the page.
            scrollableResults.last();
            int totalCount = scrollableResults.getRowNumber();
            scrollableResults.close();
            // getRowNumber is zero-based and negative when there are no rows: last index 9 gives a
            // count of 10, and no rows gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
            
            // set the indexes
            if (pageNumber > 0 && pageSize > 0) {
                queryObject.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            // The LinkedHashSet keeps query order but drops repeated rows, so a page may hold
            // fewer than pageSize elements while totalCount still counts the repeats.
            Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch(org.hibernate.HibernateException ex) {
            throw ex;
        } 
    }
}
