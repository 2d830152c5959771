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
 * <code>fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation</code>
 * entities.
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation
 */
public abstract class LocationAssociationDaoBase 
	extends HibernateDaoSupport 
	implements LocationAssociationDao {

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#get(int,
	 *      fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
	 */
	@Override
	public Object get(
			int transform, 
			final LocationAssociationPK locationAssociationPk) {
		
		// The key is checked here so that a null key fails at once with an
		// IllegalArgumentException naming this method, before Hibernate is reached.
		if (locationAssociationPk == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.get - 'locationAssociationPk' can not be null");
		}
		// Simply delegate to Hibernate
		LocationAssociation entity = (LocationAssociation) this.get(LocationAssociationImpl.class, locationAssociationPk);
		// When no row matches the key, the entity is null and transformEntity returns null, so the
		// caller gets null rather than an exception.
		return transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#get(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
	 */
	@Override
	public LocationAssociation get(final LocationAssociationPK locationAssociationPk) {
		// The cast holds because TRANSFORM_NONE makes transformEntity return the entity itself.
		return (LocationAssociation) this.get(TRANSFORM_NONE, locationAssociationPk);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#load(int,
	 *      fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
	 */
	@Override
	public Object load(
			int transform, 
			final LocationAssociationPK locationAssociationPk) {
		
		if (locationAssociationPk == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.load - 'locationAssociationPk' can not be null");
		}

		// Simply delegate to Hibernate
		LocationAssociation entity = (LocationAssociation) this.get(LocationAssociationImpl.class, locationAssociationPk);
		// A null entity from the lookup is passed through transformEntity and comes back as null.
		return transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#load(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
	 */
	@Override
	public LocationAssociation load(final LocationAssociationPK locationAssociationPk) {
		return (LocationAssociation) this.load(TRANSFORM_NONE, locationAssociationPk);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll()
	 */
	@Override
	public Collection<LocationAssociation> loadAll() {
		// The unchecked cast relies on TRANSFORM_NONE leaving every element of the list as the
		// loaded entity.
		return (Collection<LocationAssociation>) this.loadAll(TRANSFORM_NONE);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll(int)
	 */
	@Override
	public Collection<?> loadAll(final int transform) {
		// Passing -1 for both values fails the pagination guard, so no limits are set and every
		// row is loaded.
		return this.loadAll(transform, -1, -1);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll(int, int)
	 */
	@Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
		return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#loadAll(int, int, int)
	 */
	@Override
	public Collection<?> loadAll(
			final int transform, 
			final int pageNumber, 
			final int pageSize) {
		try {
			org.hibernate.Criteria criteria = getSession()
					.createCriteria(LocationAssociationImpl.class);

			// Set pagination parameters
			if (pageNumber > 0 && pageSize > 0) {
				// Limits apply only when both page number and size are positive; otherwise every
				// row is returned. For example, page 3 with size 20 starts at row 40 and returns
				// at most 20 rows.
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			// Query all with pagination
			Collection<?> results = criteria.list();
			// transformEntities works on the list in place, and that same list is returned.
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
		// Pages start at 1. Page 1 starts at row 0, and page 3 with size 25 starts at row 50. A
		// page number of 0 or less also gives 0. The product is plain int arithmetic with no range
		// check.
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
	 */
	@Override
	public LocationAssociation create(LocationAssociation locationAssociation) {
		return (LocationAssociation) this.create(TRANSFORM_NONE, locationAssociation);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int,
	 *      fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
	 */
	@Override
	public Object create(int transform, final LocationAssociation locationAssociation) {
		if (locationAssociation == null) {
			throw new IllegalArgumentException(
				"LocationAssociation.create - 'locationAssociation' can not be null");
		}
		// The entity is saved in the current session, so it becomes persistent within the caller's
		// transaction. With TRANSFORM_NONE the returned object is the instance passed in.
		getSessionFactory().getCurrentSession().save(locationAssociation);
		return transformEntity(transform, locationAssociation);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(java.util.Collection)
	 */
	@Override
	public Collection<LocationAssociation> create(final Collection<LocationAssociation> entities) {
		return (Collection<LocationAssociation>) this.create(TRANSFORM_NONE, entities);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int,
	 *      java.util.Collection)
	 */
	@Override
	public Collection<?> create(int transform, final Collection<LocationAssociation> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.create - 'entities' can not be null");
		}
		for (LocationAssociation entity : entities) {
			// Each element goes through the single create, so a null element throws only after the
			// earlier elements have been saved. The per-element results are dropped.
			this.create(transform, entity);
		}
		// The input collection itself is returned, not the transformed objects.
		return entities;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(java.lang.Float,
	 *      java.sql.Timestamp)
	 */
	@Override
	public LocationAssociation create(final Float childSurfaceRatio, final java.sql.Timestamp updateDate) {
		return (LocationAssociation) this.create(TRANSFORM_NONE, childSurfaceRatio, updateDate);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int,
	 *      java.lang.Float,
	 *      java.sql.Timestamp)
	 */
	@Override
	public Object create(int transform, final Float childSurfaceRatio, final java.sql.Timestamp updateDate) {
		// Only the two given fields are set on a new instance before it is saved.
		LocationAssociation entity = new LocationAssociationImpl();
		entity.setChildSurfaceRatio(childSurfaceRatio);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(fr.lorlerex.adagio.core.dao.referential.location.Location,
	 *      java.lang.Float,
	 *      fr.lorlerex.adagio.core.dao.referential.location.Location)
	 */
	@Override
	public LocationAssociation create(final Location childLocation, final Float childSurfaceRatio, final Location parentLocation) {
		return (LocationAssociation) this.create(TRANSFORM_NONE, childLocation, childSurfaceRatio, parentLocation);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#create(int,
	 *      fr.lorlerex.adagio.core.dao.referential.location.Location,
	 *      java.lang.Float,
	 *      fr.lorlerex.adagio.core.dao.referential.location.Location)
	 */
	@Override
	public Object create(int transform, final Location childLocation, final Float childSurfaceRatio, final Location parentLocation) {
		// A new instance is built from the given locations and ratio, then saved through
		// create(int, entity).
		LocationAssociation entity = new LocationAssociationImpl();
		entity.setChildLocation(childLocation);
		entity.setChildSurfaceRatio(childSurfaceRatio);
		entity.setParentLocation(parentLocation);
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#update(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
	 */
	@Override
	public void update(final LocationAssociation locationAssociation) {
		if (locationAssociation == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.update - 'locationAssociation' can not be null");
		}
		// Session.update attaches the given instance to the session. It fails if another instance
		// with the same identifier is already attached.
		getSessionFactory().getCurrentSession().update(locationAssociation);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#update(java.util.Collection)
	 */
	@Override
	public void update(final java.util.Collection<LocationAssociation> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.update - 'entities' can not be null");
		}
		for (LocationAssociation entity : entities) {
			// A null element throws only after the earlier elements have been updated.
			this.update(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#remove(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation)
	 */
	@Override
	public void remove(LocationAssociation locationAssociation) {
		if (locationAssociation == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.remove - 'locationAssociation' can not be null");
		}
		getSessionFactory().getCurrentSession().delete(locationAssociation);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#remove(fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK)
	 */
	@Override
	public void remove(final LocationAssociationPK locationAssociationPk) {
		
		if (locationAssociationPk == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.remove - 'locationAssociationPk' can not be null");
		}
		// Retrieve the entity
		LocationAssociation entity = get(locationAssociationPk);
		// A key with no matching row is ignored, so removing an absent key does nothing.
		if (entity != null) {
			remove(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#remove(java.util.Collection)
	 */
	@Override
	public void remove(final Collection<LocationAssociation> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"LocationAssociation.remove - 'entities' can not be null");
		}
		
		// Unlike the single remove, elements are not null-checked here; the whole collection is
		// handed to deleteAll.
		this.deleteAll(entities);
	}

	/**
	 * TRANSFORM_NONE is the only flag. Any value, known or not, returns the entity itself, and a
	 * null entity gives null.
	 */
	@Override
	public Object transformEntity(final int transform, final LocationAssociation entity) {
		Object target = null;
		if (entity != null) {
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
	 * @see #transformEntity(int, LocationAssociation)
	 */
	@Override
	public void transformEntities(final int transform, final Collection<?> entities) {
		// Every flag leaves the collection as it is. Callers return this same collection, so any
		// new flag must transform it in place.
		switch (transform) {
			case TRANSFORM_NONE:
			default:
				// Do nothing
		}
	}

	/**
	 * Replaces, in place, each query result row of the collection by the
	 * {@link LocationAssociation} entity it contains.
	 *
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#toEntities(java.util.Collection)
	 */
	@Override
	public void toEntities(final Collection<?> results) {
		if (results != null) {
			// CollectionUtils.transform replaces each element in place, so the collection must be
			// modifiable.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * The transformer used within the {@link #toEntities(java.util.Collection)} method.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		// An input that is neither a row array nor a LocationAssociation becomes null. The
		// collection keeps its size but may then hold nulls.
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof LocationAssociation) {
				result = input;
			}
			return result;
		}
	};

	/**
	 * Identifying the {@link LocationAssociation} entity within a query result. This is the case when
	 * all the fields are not selected.
	 */
	protected LocationAssociation toEntity(Object[] row) {
		LocationAssociation target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			Object object = null;
			// The first LocationAssociation in the row wins. A row without one, or a null row,
			// gives null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				object = row[ctr];
				if (object instanceof LocationAssociation) {
					target = (LocationAssociation) object;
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
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public PaginationResult search(
			final int transform, 
			final int pageNumber, 
			final int pageSize, 
			final Search search) {
		try {
			// The page settings are written into the caller's Search object, which keeps them
			// after the call.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			
			// Create the search
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(), 
					LocationAssociationImpl.class, 
					search);
			// Execute with pagination
			List results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			// The total count comes from propertySearch and is kept apart from the page of rows
			// returned.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());

		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public PaginationResult search(
			final int pageNumber, 
			final int pageSize, 
			final Search search) {
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public Set<?> search(
			final int transform,
			final Search search) {
		// No page settings are applied here; the Search object is used as given.
		try {
			// Create the search
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(), 
					LocationAssociationImpl.class, 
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
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao#search(fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public Set<LocationAssociation> search(final Search search) {
		// The cast holds because TRANSFORM_NONE leaves the set elements as the found entities.
		return (Set<LocationAssociation>)this.search(TRANSFORM_NONE, search);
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
			int totalCount;
			try {
				// The count is taken by scrolling to the last row instead of loading every row. It
				// must run before the first and max results are set, or it would count only the page.
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			} finally {
				scrollableResults.close();
			}
			// Row numbers are zero-based, and -1 means no rows. 42 rows give a last row number of
			// 41, so the total is 42; an empty result gives 0.
			totalCount = (totalCount >= 0 ? totalCount + 1 : 0);
			
			// Set pagination parameters
			if (pageNumber > 0 && pageSize > 0) {
				// Limits apply only when both page number and size are positive; otherwise all
				// rows are fetched.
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
