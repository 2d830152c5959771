package fr.lorlerex.adagio.core.dao.referential;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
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
 * <p>
 * Base Spring DAO Class: is able to create, update, remove, get and load
 * <code>DistanceToCoastGradient</code> entities.
 * </p>
 * 
 * @see DistanceToCoastGradient
 */
public abstract class DistanceToCoastGradientDaoBase extends HibernateDaoSupport
		implements DistanceToCoastGradientDao {

	/**
	 * @see DistanceToCoastGradientDao#get(int, java.lang.Integer)
	 */
	@Override
	public Object get(final int transform, final Integer id) {
		// The id is checked first, so a null id always ends in IllegalArgumentException and never
		// reaches the session.
		if (id == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.get - 'id' can not be null");
		}
		// The lookup targets the Impl class. A null result is passed on to transformEntity, which
		// returns null for it.
		final DistanceToCoastGradient entity = (DistanceToCoastGradient) get(
				DistanceToCoastGradientImpl.class, id);
		return transformEntity(transform, entity);
	}

	/**
	 * @see DistanceToCoastGradientDao#get(java.lang.Integer)
	 */
	@Override
	public DistanceToCoastGradient get(Integer id) {
		// Casting is sound here because TRANSFORM_NONE returns the entity unchanged, or null.
		return (DistanceToCoastGradient) this.get(
				fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
				id);
	}

	/**
	 * @see DistanceToCoastGradientDao#load(int, java.lang.Integer)
	 */
	@Override
	public Object load(final int transform, final Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.load - 'id' can not be null");
		}
		// This performs the same lookup as get(int, Integer), so both methods give the same answer
		// for a given id.
		final DistanceToCoastGradient entity = (DistanceToCoastGradient) get(
				DistanceToCoastGradientImpl.class, id);
		return transformEntity(transform, entity);
	}

	/**
	 * @see DistanceToCoastGradientDao#load(java.lang.Integer)
	 */
	@Override
	public DistanceToCoastGradient load(Integer id) {
		return (DistanceToCoastGradient) this.load(
				fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
				id);
	}

	/**
	 * @see DistanceToCoastGradientDao#loadAll()
	 */
	@Override
	public Collection<DistanceToCoastGradient> loadAll() {
		// The cast holds since transformEntities changes neither the list nor its elements.
		return (Collection<DistanceToCoastGradient>) this
				.loadAll(
						fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE);
	}

	/**
	 * @see DistanceToCoastGradientDao#loadAll(int)
	 */
	@Override
	public Collection<?> loadAll(final int transform) {
		// Both page values are -1, which skips the paging branch in loadAll(int, int, int) and
		// returns all rows.
		return loadAll(transform, -1, -1);
	}

	/**
	 * @see DistanceToCoastGradientDao#loadAll(int, int)
	 */
	@Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
		// The two ints are page number and page size. The transform is always TRANSFORM_NONE.
		return loadAll(fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE, pageNumber, pageSize);
	}

	/**
	 * @see DistanceToCoastGradientDao#loadAll(int, int, int)
	 */
	@Override
	public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
		try {
			Criteria criteria = getSession().createCriteria(
					DistanceToCoastGradientImpl.class);
			// Both values must be positive for paging. Otherwise the full table is returned.
			if (pageNumber > 0 && pageSize > 0) {
				// Page 4 with a size of 10 skips 30 rows and returns up to 10.
				criteria.setFirstResult(this.calculateFirstResult(pageNumber,
						pageSize));
				criteria.setMaxResults(pageSize);
			}
			final Collection<?> results = criteria.list();
			// No transform changes the list today, so the Criteria result is returned untouched.
			transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * Calculates the first result for a paged query using the specified
	 * 'pageNumber' and 'pageSize'. If 'pageNumber' is less than or equal to
	 * zero, then the value zero is returned.
	 * 
	 * @param pageNumber
	 *            the number of the page.
	 * @param pageSize
	 *            the size (number of records) of the page.
	 * @return the first record number to be viewed.
	 */
	protected int calculateFirstResult(final int pageNumber,
			final int pageSize) {
		int firstResult = 0;
		// Pages count from 1. Page 1 starts at offset 0, and page 3 of size 50 starts at offset
		// 100.
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	/**
	 * @see DistanceToCoastGradientDao#create(DistanceToCoastGradient)
	 */
	@Override
	public DistanceToCoastGradient create(final DistanceToCoastGradient distanceToCoastGradient) {
		return (DistanceToCoastGradient) this.create(
				fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
				distanceToCoastGradient);
	}

	/**
	 * @see DistanceToCoastGradientDao#create(int, DistanceToCoastGradient)
	 */
	@Override
	public Object create(final int transform,
			final DistanceToCoastGradient distanceToCoastGradient) {
		if (distanceToCoastGradient == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.create - 'distanceToCoastGradient' can not be null");
		}

		// Save happens before the transform. The returned object is currently the same saved
		// instance for every transform value.
		this.getSessionFactory().getCurrentSession().save(distanceToCoastGradient);
		return transformEntity(transform, distanceToCoastGradient);
	}

	/**
	 * @see DistanceToCoastGradientDao#create(Collection)
	 */
	@Override
	public Collection<DistanceToCoastGradient> create(
			final Collection<DistanceToCoastGradient> entities) {
		return (Collection<DistanceToCoastGradient>) this.create(
				fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
				entities);
	}

	/**
	 * @see DistanceToCoastGradientDao#create(int, Collection)
	 */
	@Override
	public Collection<?> create(final int transform,
			final Collection<DistanceToCoastGradient> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.create - 'entities' can not be null");
		}
		// Each entity is saved in iteration order. If a later element is null,
		// IllegalArgumentException is thrown with the earlier ones already saved.
		for (final DistanceToCoastGradient entity : entities) {
			this.create(transform, entity);
		}
		// The caller gets back its own collection rather than the values returned by create(int,
		// DistanceToCoastGradient).
		return entities;
	}

	/**
	 * @see DistanceToCoastGradientDao#create(String, String, String, String,
	 *      java.lang.Short, java.sql.Timestamp)
	 */
	@Override
	public DistanceToCoastGradient create(final String comments, final String label,
			final String name, final String description, final Short rankOrder,
			final Timestamp updateDate) {
		return (DistanceToCoastGradient) this
				.create(fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
						comments, label, name, description, rankOrder, updateDate);
	}

	/**
	 * @see DistanceToCoastGradientDao#create(int, String, String, String, String,
	 *      java.lang.Short, java.sql.Timestamp)
	 */
	@Override
	public Object create(final int transform, final String comments,
			final String label, final String name, final String description,
			final Short rankOrder, final Timestamp updateDate) {
		// Comments are set here and status is not. The Status overload below sets status and not
		// comments.
		final DistanceToCoastGradient entity = new DistanceToCoastGradientImpl();
		entity.setComments(comments);
		entity.setLabel(label);
		entity.setName(name);
		entity.setDescription(description);
		entity.setRankOrder(rankOrder);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * @see DistanceToCoastGradientDao#create(String, String, String, java.lang.Short,
	 *      fr.lorlerex.adagio.core.dao.referential.Status, java.sql.Timestamp)
	 */
	@Override
	public DistanceToCoastGradient create(final String description,
			final String label, final String name, final Short rankOrder,
			final Status status, final Timestamp updateDate) {
		return (DistanceToCoastGradient) this
				.create(fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
						description, label, name, rankOrder, status, updateDate);
	}

	/**
	 * @see DistanceToCoastGradientDao#create(int, String, String, String,
	 *      java.lang.Short, fr.lorlerex.adagio.core.dao.referential.Status,
	 *      java.sql.Timestamp)
	 */
	@Override
	public Object create(final int transform, final String description,
			final String label, final String name, final Short rankOrder,
			final Status status, final Timestamp updateDate) {
		// Status is set here and comments are left unset.
		final DistanceToCoastGradient entity = new DistanceToCoastGradientImpl();
		entity.setDescription(description);
		entity.setLabel(label);
		entity.setName(name);
		entity.setRankOrder(rankOrder);
		entity.setStatus(status);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * @see DistanceToCoastGradientDao#update(DistanceToCoastGradient)
	 */
	@Override
	public void update(final DistanceToCoastGradient distanceToCoastGradient) {
		if (distanceToCoastGradient == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.update - 'distanceToCoastGradient' can not be null");
		}
		this.getSessionFactory().getCurrentSession().update(distanceToCoastGradient);
	}

	/**
	 * @see DistanceToCoastGradientDao#update(Collection)
	 */
	@Override
	public void update(final Collection<DistanceToCoastGradient> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.update - 'entities' can not be null");
		}
		// A null element ends the loop with IllegalArgumentException once the elements before it
		// have been updated.
		for (final DistanceToCoastGradient entity : entities) {
			this.update(entity);
		}
	}

	/**
	 * @see DistanceToCoastGradientDao#remove(DistanceToCoastGradient)
	 */
	@Override
	public void remove(final DistanceToCoastGradient distanceToCoastGradient) {
		if (distanceToCoastGradient == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.remove - 'distanceToCoastGradient' can not be null");
		}
		this.getSessionFactory().getCurrentSession().delete(distanceToCoastGradient);
	}

	/**
	 * @see DistanceToCoastGradientDao#remove(java.lang.Integer)
	 */
	@Override
	public void remove(Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.remove - 'id' can not be null");
		}
		// When the id matches no entity, nothing is removed and no error is raised.
		final DistanceToCoastGradient entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	/**
	 * @see DistanceToCoastGradientDao#remove(Collection)
	 */
	@Override
	public void remove(final Collection<DistanceToCoastGradient> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"DistanceToCoastGradient.remove - 'entities' can not be null");
		}
		// Elements are not checked one by one here, unlike the collection forms of create and
		// update.
		this.deleteAll(entities);
	}

	/**
	 * Transforms a collection of entities in place. This method does not
	 * instantiate a new collection; no transformation is currently defined.
	 * <p>
	 * This method is to be used internally only.
	 * </p>
	 * 
	 * @param transform
	 *            the identifier that tells us how the entity object is to be
	 *            transformed.
	 * @param entities
	 *            the collection of entities to transform.
	 * @see DistanceToCoastGradientDao#TRANSFORM_NONE
	 */
	@Override
	public void transformEntities(final int transform,
			final Collection<?> entities) {
		// Every transform value is accepted, and none alters the collection.
		switch (transform) {
		case TRANSFORM_NONE: // do nothing;
			break;
		default:
			// do nothing;
		}
	}

	/**
	 * Allows transformation of entities into value objects (or something else
	 * for that matter). It is called with the requested transform when a
	 * single entity is got, loaded or created; every transform currently
	 * returns the entity itself.
	 * 
	 * @param transform
	 *            the identifier of the desired transformation.
	 * @param entity
	 *            the target entity that is to be transformed.
	 * @return the transformed entity (i.e. new value object).
	 * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao#transformEntity(int, DistanceToCoastGradient)
	 */
	@Override
	public Object transformEntity(final int transform,
			final DistanceToCoastGradient entity) {
		// The result is null for a null entity, whatever transform is asked for.
		Object target = null;
		if (entity != null) {
			switch (transform) {
			case TRANSFORM_NONE: // fall-through
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * @see DistanceToCoastGradientDao#toEntities(java.util.Collection)
	 */
	@Override
	public void toEntities(final Collection<?> results) {
		if (results != null) {
			// CollectionUtils.transform swaps each element in place, so an unmodifiable collection
			// cannot be passed here.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	private Transformer ENTITYTRANSFORMER = new Transformer() {
		@Override
		public Object transform(Object input) {
			Object result = null;
			// An Object[] row is reduced to its first DistanceToCoastGradient and an entity is
			// kept as is. Every other input, null included, maps to null.
			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient) {
				result = (fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient) input;
			}
			return result;
		}
	};

	/**
	 * Tries to convert the specified 'row', which is an array of Objects to an
	 * entity object.
	 * 
	 * @return DistanceToCoastGradient
	 */
	protected DistanceToCoastGradient toEntity(Object[] row) {
		DistanceToCoastGradient target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// Only the first matching element in the row is used. A row with none yields null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient) {
					target = DistanceToCoastGradient.class.cast(object);
					break;
				}
			}
		}
		return target;
	}

	protected Principal getPrincipal() {
		return PrincipalStore.get();
	}

	@Override
	public PaginationResult search(int transform, int pageNumber, int pageSize,
			Search search) {
		try {
			// These setters change the caller's Search, which keeps the new page settings
			// afterwards. A null search throws NullPointerException at this point.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			final PropertySearch propertySearch = new PropertySearch(
					getSession(), DistanceToCoastGradientImpl.class, search);

			final List results = propertySearch.executeAsList();
			transformEntities(transform, results);
			// The page array holds only this page's rows, while the total is whatever
			// propertySearch reports.
			return new PaginationResult(results.toArray(new Object[results
					.size()]), propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	@Override
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		return search(
				fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
				pageNumber, pageSize, search);
	}

	@Override
	public Set<?> search(int transform, Search search) {
		try {
			final PropertySearch propertySearch = new PropertySearch(
					getSession(), DistanceToCoastGradientImpl.class, search);
			// This search leaves the page number and size on the Search untouched.
			final Set<?> results = propertySearch.executeAsSet();
			transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	@Override
	public Set<DistanceToCoastGradient> search(Search search) {
		return (Set<DistanceToCoastGradient>) search(
				fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientDao.TRANSFORM_NONE,
				search);
	}

	/**
	 * Allows the execution of Query that is expected to return a paginated
	 * resultset.
	 * 
	 * @param queryObject
	 *            the query that will be executed.
	 * @param transform
	 *            the identifier of the transformation to use (see
	 *            {@link DistanceToCoastGradientDao#TRANSFORM_NONE}).
	 * @param pageNumber
	 *            the number of page to return (first page number is 1).
	 * @param pageSize
	 *            the number of results in each page.
	 * @return the paginated results wrapped in a pagination result object.
	 */
	protected PaginationResult getPaginationResult(Query queryObject,
			int transform, int pageNumber, int pageSize) {
		try {
			final ScrollableResults scrollableResults = queryObject
					.scroll();
			int totalCount;
			try {
				// Moving to the last row counts all matches while the query still has no paging
				// limits.
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			} finally {
				scrollableResults.close();
			}

			// The scrollable row number is zero indexed, so increment by 1
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;
			// Paging limits are applied only after the count, so the total stays the full match
			// count.
			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(this.calculateFirstResult(
						pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// Duplicate rows collapse in the LinkedHashSet while query order is kept, so a page
			// may be shorter than pageSize.
			final Set results = new LinkedHashSet(queryObject.list());
			transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results
					.size()]), totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}

}
