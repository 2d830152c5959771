package fr.lorlerex.adagio.core.dao.referential.conversion;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.location.Location;
import fr.lorlerex.adagio.core.dao.referential.pmfm.QualitativeValue;
import fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroup;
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

/**
 * @see RoundWeightConversion
 */
public abstract class RoundWeightConversionDaoBase extends HibernateDaoSupport implements RoundWeightConversionDao {

	/**
	 * Reads by primary key. transformEntity maps a null entity to null for every transform value,
	 * and a null id is rejected before the session is used.
	 */
	public Object get(final int transform, final java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.get - 'id' can not be null");
		}
		RoundWeightConversion entity = (RoundWeightConversion) this.get(RoundWeightConversionImpl.class, id);
		return transformEntity(transform, entity);
	}

	public RoundWeightConversion get(final java.lang.Integer id)
	{
		// TRANSFORM_NONE leaves the entity as is in transformEntity, which is what makes this cast
		// hold.
		return (RoundWeightConversion) this.get(TRANSFORM_NONE, id);
	}

	/**
	 * Loads the roundWeightConversion identified by the given id.
	 * @param id the identifier of the roundWeightConversion to load
	 * @return the resulting RoundWeightConversion
	 */
	public Object load(final int transform, final java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.load - 'id' can not be null");
		}
		// Uses the same get(Class, id) call as get, so load and get give the same result for a
		// given id.
		RoundWeightConversion entity = (RoundWeightConversion) this.get(RoundWeightConversionImpl.class, id);
		return transformEntity(transform, entity);
	}

	public RoundWeightConversion load(java.lang.Integer id)
	{
		return (RoundWeightConversion) this.load(TRANSFORM_NONE, id);
	}

	/**
	 * Loads all entities of type {@link RoundWeightConversion}.
	 * @return the loaded entities.
	 */
	public Collection<RoundWeightConversion> loadAll()
	{
		// The unchecked cast depends on TRANSFORM_NONE keeping the elements as RoundWeightConversion
		// instances.
		return (Collection<RoundWeightConversion>) this.loadAll(TRANSFORM_NONE);
	}

	public Collection<?> loadAll(final int transform)
	{
		// Both values at -1 switch paging off, so the whole table is read.
		return this.loadAll(transform, -1, -1);
	}

	/**
	 * Loads the entities {@link RoundWeightConversion} between an interval.
	 * @return the loaded entities.
	 */
	public Collection<?> loadAll(int pageNumber, int pageSize)
	{
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	public Collection<?> loadAll(final int transform, int pageNumber, int pageSize)
	{
		try {
			org.hibernate.Criteria criteria = this.getSession().createCriteria(RoundWeightConversionImpl.class);
			// Paging is applied only when both values are positive. A zero or negative value loads
			// every row, not an empty page.
			if (pageNumber > 0 && pageSize > 0) {
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			final Collection<?> results = criteria.list();
			// The list is transformed in place and returned as the same object.
			transformEntities(transform, results);
			return results;
		}
		catch (org.hibernate.HibernateException ex)
		{
			throw ex;
		}
	}
	
    /**
     * Turns a 1-based page into a 0-based offset. Page 2 with size 50 starts at row 50, and page 1
     * starts at row 0. A page of zero or less gives 0.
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
	 * @see RoundWeightConversionDao#create(RoundWeightConversion)
	 */
	public RoundWeightConversion create(RoundWeightConversion roundWeightConversion)
	{
		return (RoundWeightConversion) this.create(TRANSFORM_NONE, roundWeightConversion);
	}

	/**
	 * @see RoundWeightConversionDao#create(int, RoundWeightConversion)
	 */
	public Object create(final int transform, final RoundWeightConversion roundWeightConversion)
	{
		if (roundWeightConversion == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.create - 'roundWeightConversion' can not be null");
		}
		// Save makes the instance persistent in the current session. The insert itself may wait
		// until the session flushes.
		this.getSessionFactory().getCurrentSession().save(roundWeightConversion);
		return this.transformEntity(transform, roundWeightConversion);
	}

	/**
	 * @see RoundWeightConversionDao#create(Collection<RoundWeightConversion>)
	 */
	public Collection<RoundWeightConversion> create(Collection<RoundWeightConversion> entities)
	{
		return (Collection<RoundWeightConversion>) this.create(TRANSFORM_NONE, entities);
	}

	/**
	 * @see RoundWeightConversionDao#create(int, Collection<RoundWeightConversion>)
	 */
	public Collection<?> create(final int transform, final Collection<RoundWeightConversion> entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.create - 'entities' can not be null");
		}
		// A null element throws from create, after the earlier elements have already been saved.
		for (RoundWeightConversion entity:entities) {
			this.create(transform, entity);
		}
		// The input collection is returned, not the transformed objects, so transform has no
		// visible effect here.
		return entities;
	}

	/**
	 * @see RoundWeightConversionDao#create(Float conversionCoefficient, Date startDate, Date endDate, String
	 *      description, String comments, Timestamp updateDate)
	 */
	public RoundWeightConversion create(
			Float conversionCoefficient,
			Date startDate,
			Date endDate,
			String description,
			String comments,
			Timestamp updateDate)
	{
		return (RoundWeightConversion) this.create(TRANSFORM_NONE, conversionCoefficient, startDate, endDate, description, comments,
				updateDate);
	}

	/**
	 * @see RoundWeightConversionDao#create(int transform, Float conversionCoefficient, Date startDate, Date
	 *      endDate, String description, String comments, Timestamp updateDate)
	 */
	public Object create(
			final int transform,
			Float conversionCoefficient,
			Date startDate,
			Date endDate,
			String description,
			String comments,
			Timestamp updateDate)
	{
		// Only the given fields are set. Dressing, location, preserving and taxon group stay as a
		// new RoundWeightConversionImpl has them.
		RoundWeightConversion entity = new RoundWeightConversionImpl();
		entity.setConversionCoefficient(conversionCoefficient);
		entity.setStartDate(startDate);
		entity.setEndDate(endDate);
		entity.setDescription(description);
		entity.setComments(comments);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * @see RoundWeightConversionDao#create(Float conversionCoefficient, QualitativeValue dressing, Location location,
	 *      QualitativeValue preserving, Date startDate, TaxonGroup taxonGroup, Timestamp updateDate)
	 */
	public RoundWeightConversion create(
			Float conversionCoefficient,
			QualitativeValue dressing,
			Location location,
			QualitativeValue preserving,
			Date startDate,
			TaxonGroup taxonGroup,
			Timestamp updateDate)
	{
		return (RoundWeightConversion) this.create(TRANSFORM_NONE, conversionCoefficient, dressing, location, preserving, startDate,
				taxonGroup, updateDate);
	}

	/**
	 * @see RoundWeightConversionDao#create(int transform, Float conversionCoefficient, QualitativeValue dressing,
	 *      Location location, QualitativeValue preserving, Date startDate, TaxonGroup taxonGroup, Timestamp updateDate)
	 */
	public Object create(
			final int transform,
			Float conversionCoefficient,
			QualitativeValue dressing,
			Location location,
			QualitativeValue preserving,
			Date startDate,
			TaxonGroup taxonGroup,
			Timestamp updateDate)
	{
		// Only the given fields are set. End date, description and comments stay as a new
		// RoundWeightConversionImpl has them.
		RoundWeightConversion entity = new RoundWeightConversionImpl();
		entity.setConversionCoefficient(conversionCoefficient);
		entity.setDressing(dressing);
		entity.setLocation(location);
		entity.setPreserving(preserving);
		entity.setStartDate(startDate);
		entity.setTaxonGroup(taxonGroup);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	public void update(RoundWeightConversion roundWeightConversion)
	{
		if (roundWeightConversion == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.update - 'roundWeightConversion' can not be null");
		}
		// Hibernate update attaches this instance to the session. It fails if the session already
		// holds a different instance with the same id.
		this.getSessionFactory().getCurrentSession().update(roundWeightConversion);
	}

	/**
	 * @see RoundWeightConversionDao#update(java.util.Collection<RoundWeightConversion>)
	 */
	public void update(Collection<RoundWeightConversion> entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.update - 'entities' can not be null");
		}
		// The first null element throws, and the elements before it remain updated in the session.
		for (RoundWeightConversion entity:entities) {
			this.update(entity);
		}
	}

	public void remove(RoundWeightConversion roundWeightConversion)
	{
		if (roundWeightConversion == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.remove - 'roundWeightConversion' can not be null");
		}
		this.getSessionFactory().getCurrentSession().delete(roundWeightConversion);
	}

	public void remove(java.lang.Integer id)
	{
		if (id == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.remove - 'id' can not be null");
		}
		RoundWeightConversion entity = this.get(id);
		// An id with no matching row is ignored and raises no error.
		if (entity != null)
		{
			this.remove(entity);
		}
	}

	/**
	 * @see RoundWeightConversionDao#remove(java.util.Collection<RoundWeightConversion>)
	 */
	public void remove(Collection<RoundWeightConversion> entities)
	{
		if (entities == null)
		{
			throw new IllegalArgumentException("RoundWeightConversion.remove - 'entities' can not be null");
		}
		// Goes through deleteAll rather than remove(RoundWeightConversion), so overrides of the
		// single-entity remove are not applied.
		deleteAll(entities);
	}

	/**
	 * Allows transformation of entities into value objects (or something else for that matter), when the
	 * <code>transform</code> flag is set to one of the transformation constants defined in this class.
	 * <p/>
	 * <p/>
	 * By default, nothing will be done, entities will be returned "as is".Subclasses should override this method to put
	 * their transformation logic here.
	 * </p>
	 * @see RoundWeightConversionDao#TRANSFORM_NONE
	 * @param transform one of the constants declared in this class.
	 * @param entity an entity that was found
	 * @return the transformed entity (i.e. new value object, etc)
	 * @see #transformEntities(int,Collection)
	 */
	public Object transformEntity(int transform, RoundWeightConversion entity)
	{
		Object target = null;
		if (entity != null) {
			// With only a default branch, every transform value returns the entity unchanged.
			// Subclasses add cases for their own constants.
			switch (transform) {
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * Transforms a collection of entities in place. This method does not instantiate a new collection.
	 * <p/>
	 * By default, nothing will be done, entities remain untouched.
	 * </p>
	 * @param transform one of the constants declared in this interface.
	 * @param entities the collection of entities to transform
	 */
	public void transformEntities(final int transform, final Collection<?> entities)
	{
		// Overrides must work in place, because callers return the same collection they passed in.
		switch (transform) {
		default :
			// return entities "as is"
			return;
		}
	}

	/**
	 * @see RoundWeightConversionDao#toEntities(Collection)
	 */
	public void toEntities(Collection<?> results)
	{
		if (results != null) {
			// CollectionUtils.transform swaps each element in place for the transformer's result,
			// so the collection must be modifiable.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * A {@link Transformer} implementation that will transform {@link Object} instances (an array of entities) into
	 * {@link RoundWeightConversion} instances.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		public Object transform(Object input)
		{
			Object result = null;
			// An Object[] row becomes its first RoundWeightConversion, and a RoundWeightConversion
			// passes through. Anything else, null included, becomes null.
			if (input instanceof Object[]) {
				result = RoundWeightConversionDaoBase.this.toEntity((Object[]) input);
			}
			else if (input instanceof RoundWeightConversion) {
				result = (RoundWeightConversion) input;
			}
			return result;
		}
	};

	protected RoundWeightConversion toEntity(Object[] row)
	{
		RoundWeightConversion target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// Stops at the first RoundWeightConversion found from index 0. Gives null for a null
			// row or a row without one.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof RoundWeightConversion) {
					target = (RoundWeightConversion) object;
					break;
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

	public PaginationResult search(final int transform, final int pageNumber, final int pageSize, Search search)
	{
		try {

			// The caller's Search is changed and keeps these paging values. A null search throws
			// NullPointerException here.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(getSession(), RoundWeightConversionImpl.class, search);

			final List results = propertySearch.executeAsList();
			transformEntities(transform, results);
			// The count passed with the rows comes from propertySearch, not from the size of the
			// returned list.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
		}
		catch (HibernateException ex) {
			throw ex;
		}
	}

	public PaginationResult search(final int pageNumber, final int pageSize, Search search) {
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}

	public Set<?> search(final int transform, Search search) {

		try {
			// The Search is used unchanged, so any page settings it already holds go to
			// PropertySearch as they are.
			PropertySearch propertySearch = new PropertySearch(getSession(), RoundWeightConversionImpl.class, search);

			final Set<?> results = propertySearch.executeAsSet();
			transformEntities(transform, results);
			return results;
		}
		catch (HibernateException ex) {
			throw ex;
		}

	}

	public Set<RoundWeightConversion> search(Search search) {
		// The unchecked cast relies on TRANSFORM_NONE leaving the elements as
		// RoundWeightConversion.
		return (Set<RoundWeightConversion>) search(TRANSFORM_NONE, search);
	}

	/**
	 * Executes a query, applies an optional paging.
	 * @param queryObject
	 * @param transform
	 * @param pageNumber
	 * @param pageSize
	 */
	protected PaginationResult getPaginationResult(Query queryObject, final int transform, final int pageNumber, final int pageSize)
	{
		try {

			// count total items (without limit)
			final ScrollableResults scrollableResults = queryObject.scroll();
			int totalCount;
			try {
				// The row count is taken on the unpaged query by moving to the last row. Row numbers
				// are 0-based and negative for an empty result.
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			}
			finally {
				scrollableResults.close();
			}
			// For example, a cursor on row 9 means 10 rows, and an empty result counts as 0.
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;

			// add pagination to a new query
			if (pageNumber > 0 && pageSize > 0) {
				// The limits go onto the same Query after counting, so the total is unaffected,
				// but the query object keeps them.
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}

			// execute query
			final Set results = new LinkedHashSet(queryObject.list());
			// The LinkedHashSet keeps query order and drops repeated entities, so a page may hold
			// fewer than pageSize items while totalCount counts every row.
			transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		}
		catch (HibernateException ex) {
			throw ex;
		}
	}
}
