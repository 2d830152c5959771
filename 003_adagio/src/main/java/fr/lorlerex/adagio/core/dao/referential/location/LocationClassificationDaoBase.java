package fr.lorlerex.adagio.core.dao.referential.location;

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
import org.hibernate.ScrollableResults;

/**
 * <p>
 * Base Spring DAO Class: is able to create, update, remove, get and load
 * <code>fr.lorlerex.adagio.core.dao.referential.location.LocationClassification</code>
 * entities.
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassification
 */
public abstract class LocationClassificationDaoBase 
	extends HibernateDaoSupport 
	implements LocationClassificationDao {

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#get(int,
	 *      Integer)
	 */
	@Override
	public Object get(
			int transform, 
			final Integer locationClassificationFk) {
		// The id is checked here so that a null value fails at once with an
		// IllegalArgumentException, before Hibernate is reached.
		if (locationClassificationFk == null) {
			throw new IllegalArgumentException(
					"LocationClassification.get - 'id' can not be null");
		}
		// Simply delegate to Hibernate
		LocationClassification entity = (LocationClassification) this.get(LocationClassificationImpl.class, locationClassificationFk);
		// When no row has this id, the entity is null and transformEntity returns null, so the
		// caller gets null rather than an exception.
		return transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#get(Integer)
	 */
	@Override
	public LocationClassification get(
			final Integer locationClassificationFk) {
		// The cast holds because TRANSFORM_NONE makes transformEntity return the entity itself.
		return (LocationClassification) this.get(TRANSFORM_NONE, locationClassificationFk);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#load(int,
	 *      Integer)
	 */
	@Override
	public Object load(
			int transform, 
			final Integer locationClassificationFk) {
		if (locationClassificationFk == null) {
			throw new IllegalArgumentException(
					"LocationClassification.load - 'id' can not be null");
		}
		// Simply delegate to Hibernate
		LocationClassification entity = (LocationClassification) this.get(LocationClassificationImpl.class, locationClassificationFk);
		// A null entity from the lookup is passed through transformEntity and comes back as null.
		return transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#load(Integer)
	 */
	@Override
	public LocationClassification load(final Integer locationClassificationFk) {
		return (LocationClassification) this.load(TRANSFORM_NONE, locationClassificationFk);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#loadAll()
	 */
	@Override
	public java.util.Collection<LocationClassification> loadAll() {
		// The unchecked cast relies on TRANSFORM_NONE leaving every element as the loaded entity.
		return (java.util.Collection<LocationClassification>) this.loadAll(TRANSFORM_NONE);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#loadAll(int)
	 */
	@Override
	public java.util.Collection<?> loadAll(final int transform) {
		// Passing -1 for both values fails the pagination guard, so every row is loaded.
		return this.loadAll(transform, -1, -1);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#loadAll(int, int)
	 */
	@Override
	public java.util.Collection<?> loadAll(
			final int pageNumber,
			final int pageSize) {
		return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#loadAll(int, int, int)
	 */
	@Override
	public java.util.Collection<?> loadAll(
			final int transform,
			final int pageNumber,
			final int pageSize) {
		try {
			org.hibernate.Criteria criteria = getSession()
					.createCriteria(LocationClassificationImpl.class);

			// Set pagination parameters
			if (pageNumber > 0 && pageSize > 0) {
				// Limits apply only when both page number and size are positive. Page 2 with size
				// 50 starts at row 50 and returns at most 50 rows.
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			// Query all with pagination
			Collection<?> results = criteria.list();
			// The list is transformed in place, and that same list is returned.
			this.transformEntities(transform, results);
			return results;

		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}
	
	/**
	 * <p>Calculate the first result to display in a pagination context</p>
	 *
	 * @param pageNumber the page number to display (start to 1)
	 * @param pageSize the page size
	 * @return the first result to return
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		int firstResult = 0;
		if (pageNumber > 0) {
			// Pages start at 1. Page 4 with size 10 starts at row 30, and a page number of 0 or
			// less gives 0. The product is plain int arithmetic with no range check.
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#create(fr.lorlerex.adagio.core.dao.referential.location.LocationClassification)
	 */
	@Override
	public LocationClassification create(LocationClassification locationClassification) {
		return (LocationClassification) this.create(TRANSFORM_NONE, locationClassification);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#create(int,
	 *      fr.lorlerex.adagio.core.dao.referential.location.LocationClassification)
	 */
	@Override
	public Object create(int transform, final LocationClassification locationClassification) {
		if (locationClassification == null) {
			throw new IllegalArgumentException(
				"LocationClassification.create - 'locationClassification' can not be null");
		}
		// The entity is saved in the current session, within the caller's transaction. With
		// TRANSFORM_NONE the returned object is the instance passed in.
		getSessionFactory().getCurrentSession().save(locationClassification);
		return transformEntity(transform, locationClassification);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#create(java.util.Collection)
	 */
	@Override
	public Collection<LocationClassification> create(final Collection<LocationClassification> entities) {
		return (Collection<LocationClassification>) this.create(TRANSFORM_NONE, entities);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#create(int,
	 *      java.util.Collection)
	 */
	@Override
	public Collection<?> create(int transform, final Collection<LocationClassification> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"LocationClassification.create - 'entities' can not be null");
		}
		for (LocationClassification entity : entities) {
			// A null element throws only after the earlier elements have been saved. The
			// per-element results are dropped, and the input collection is returned.
			this.create(transform, entity);
		}
		return entities;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#create(java.lang.Integer,
	 *      java.lang.String,
	 *      java.sql.Timestamp)
	 */
	@Override
	public LocationClassification create(final Integer id, final java.lang.String name, final java.sql.Timestamp updateDate) {
		return (LocationClassification) this.create(TRANSFORM_NONE, id, name, updateDate);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#create(int,
	 *      java.lang.Integer,
	 *      java.lang.String,
	 *      java.sql.Timestamp)
	 */
	@Override
	public Object create(int transform, final Integer id, final java.lang.String name, final java.sql.Timestamp updateDate) {
		LocationClassification entity = new LocationClassificationImpl();
		// The id is set on the new instance before it is saved, not left for the session to assign
		// here.
		entity.setId(id);
		entity.setName(name);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#update(fr.lorlerex.adagio.core.dao.referential.location.LocationClassification)
	 */
	@Override
	public void update(final LocationClassification locationClassification) {
		if (locationClassification == null) {
			throw new IllegalArgumentException(
					"LocationClassification.update - 'locationClassification' can not be null");
		}
		// Session.update attaches the given instance to the session. It fails if another instance
		// with the same id is already attached.
		getSessionFactory().getCurrentSession().update(locationClassification);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#update(java.util.Collection)
	 */
	@Override
	public void update(final java.util.Collection<LocationClassification> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"LocationClassification.update - 'entities' can not be null");
		}
		for (LocationClassification entity : entities) {
			// A null element throws only after the earlier elements have been updated.
			this.update(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#remove(fr.lorlerex.adagio.core.dao.referential.location.LocationClassification)
	 */
	@Override
	public void remove(LocationClassification locationClassification) {
		if (locationClassification == null) {
			throw new IllegalArgumentException(
					"LocationClassification.remove - 'locationClassification' can not be null");
		}
		getSessionFactory().getCurrentSession().delete(locationClassification);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#remove(Integer)
	 */
	@Override
	public void remove(final Integer locationClassificationFk) {
		
		if (locationClassificationFk == null) {
			throw new IllegalArgumentException(
					"LocationClassification.remove - 'id' can not be null");
		}
		// Retrieve the entity
		LocationClassification entity = get(locationClassificationFk);
		// An id with no matching row is ignored, so removing it does nothing.
		if (entity != null) {
			remove(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#remove(java.util.Collection)
	 */
	@Override
	public void remove(final Collection<LocationClassification> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"LocationClassification.remove - 'entities' can not be null");
		}
		
		// Elements are not null-checked here; the whole collection is handed to deleteAll.
		this.deleteAll(entities);
	}

	@Override
	public Object transformEntity(final int transform, final LocationClassification entity) {
		Object target = null;
		if (entity != null) {
			// TRANSFORM_NONE is the only flag. Any value returns the entity itself, and a null
			// entity gives null.
			switch (transform) {
				case TRANSFORM_NONE:
				default:
					target = entity;
			}
		}
		return target;
	}

	/**
	 * Hook for transforming a collection of entities; no transformation is done by default.
	 * @see #transformEntity(int, LocationClassification)
	 */
	@Override
	public void transformEntities(final int transform, final Collection<?> entities) {
		// Every flag leaves the collection untouched. Callers return this same collection, so any
		// new flag must work in place.
		switch (transform) {
			case TRANSFORM_NONE:
			default:
				// Do nothing
		}
	}

	/**
	 * Replaces, in place, each query result row of the collection by the
	 * {@link LocationClassification} entity it contains.
	 *
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#toEntities(java.util.Collection)
	 */
	@Override
	public void toEntities(final Collection<?> results) {
		if (results != null) {
			// Each element is replaced in place, so the collection must be modifiable.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * The transformer used within the {@link #toEntities(java.util.Collection)} method.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		// An input that is neither a row array nor a LocationClassification becomes null, while
		// the collection keeps its size.
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof LocationClassification) {
				result = input;
			}
			return result;
		}
	};

	/**
	 * Identifying the {@link LocationClassification} entity within a query result. This is the case when
	 * all the fields are not selected.
	 */
	protected LocationClassification toEntity(Object[] row) {
		LocationClassification target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			Object object = null;
			// The first LocationClassification in the row wins. A row without one, or a null row,
			// gives null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				object = row[ctr];
				if (object instanceof LocationClassification) {
					target = (LocationClassification) object;
					break;
				}
			}
		}
		return target;
	}

	/**
	 * Gets the current principal from the {@link PrincipalStore}.
	 * @return the current principal
	 */
	protected Principal getPrincipal() {
	    return PrincipalStore.get();
	}

	// ------------------------------------------------------------------------

	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public PaginationResult search(
			final int transform, 
			final int pageNumber, 
			final int pageSize, 
			final Search search) {
		try {
			// The caller's Search object keeps these page settings after the call.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			
			// Create the search
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(), 
					LocationClassificationImpl.class, 
					search);
			// Execute with pagination
			List results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			// The total count comes from propertySearch and is separate from the page of rows
			// returned.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());

		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public PaginationResult search(
			final int pageNumber, 
			final int pageSize, 
			final Search search) {
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public Set<?> search(
			final int transform,
			final Search search) {
		try {
			// Create the search
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(), 
					LocationClassificationImpl.class, 
					search);
			// Execute search
			Set<?> results = propertySearch.executeAsSet();
			this.transformEntities(transform, results);
			return results;

		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public Set<LocationClassification> search(final Search search) {
		return (Set<LocationClassification>)this.search(TRANSFORM_NONE, search);
	}

	// ------------------------------------------------------------------------
	
	/**
	 * <p>
	 * Gets an instance of PaginationResult, retrieving results with the given
	 * <code>queryObject</code>. This method (helper) is dedicated to JPQL (HQL)
	 * queries, with the following behavior:
	 * </p>
	 * <ul>
	 * <li>If <code>pageSize</code> is 0 or less, then all the results are
	 * retrieved</li>
	 * <li>If <code>pageSize</code> is greater than 0, then gets results from
	 * pagination</li>
	 * </ul>
	 *
	 * @param queryObject
	 *            the Hibernate query to execute
	 * @param transform
	 *            the transformation applied (see TRANSFORM_ constants) see {@link #transformEntities( int, Collection)}
	 * @param pageNumber
	 *            the page number to display (start from 1).
	 * @param pageSize
	 *            the page Size.
	 * @return the pagination result object
	 */
	protected PaginationResult getPaginationResult(
			final org.hibernate.Query queryObject, 
			final int transform, 
			final int pageNumber, 
			final int pageSize) {
	
		try {		
			// Count the total number of result
			ScrollableResults scrollableResults = queryObject.scroll();
			// The count is taken by scrolling to the last row, before the page limits are set, so
			// it covers all matching rows.
			int totalCount;
			try {
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			} finally {
				scrollableResults.close();
			}
			// Row numbers are zero-based, and -1 means no rows. 7 rows give a last row number of
			// 6, so the total is 7; an empty result gives 0.
			totalCount = (totalCount >= 0 ? totalCount + 1 : 0);
			
			// Set pagination parameters
			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);				
			}
			
			// Query records with pagination (using a set, to remove duplicated entities)
			java.util.Set results = new LinkedHashSet(queryObject.list());
						
			// Transform entities
			this.transformEntities(transform, results);
			
			// Create and return the pagination result
			return new PaginationResult(
					results.toArray(new Object[results.size()]),
					totalCount);
	
		}  catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}

}
