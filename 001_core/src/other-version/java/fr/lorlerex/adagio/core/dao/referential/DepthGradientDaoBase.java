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
 * <code>DepthGradient</code> entities.
 * </p>
 * 
 * @see DepthGradient
 */
public abstract class DepthGradientDaoBase extends HibernateDaoSupport
		implements DepthGradientDao {

	/**
	 * @see DepthGradientDao#get(int, java.lang.Integer)
	 */
	@Override
	public Object get(final int transform, final Integer id) {
		// A null id is rejected before any session call, so callers get IllegalArgumentException
		// rather than a lookup error.
		if (id == null) {
			throw new IllegalArgumentException(
					"DepthGradient.get - 'id' can not be null");
		}
		// A null entity passes through transformEntity and comes back as null.
		final DepthGradient entity = (DepthGradient) get(DepthGradientImpl.class, id);
		return transformEntity(transform, entity);
	}

	/**
	 * @see DepthGradientDao#get(java.lang.Integer)
	 */
	@Override
	public DepthGradient get(Integer id) {
		// The cast holds because TRANSFORM_NONE hands back the entity itself, or null.
		return (DepthGradient) this.get(
				fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
				id);
	}

	/**
	 * @see DepthGradientDao#load(int, java.lang.Integer)
	 */
	@Override
	public Object load(final int transform, final Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"DepthGradient.load - 'id' can not be null");
		}
		// This is the same lookup as get(int, Integer), so get and load return the same result for
		// the same id.
		final DepthGradient entity = (DepthGradient) get(DepthGradientImpl.class, id);
		return transformEntity(transform, entity);
	}

	/**
	 * @see DepthGradientDao#load(java.lang.Integer)
	 */
	@Override
	public DepthGradient load(Integer id) {
		return (DepthGradient) this.load(
				fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
				id);
	}

	/**
	 * @see DepthGradientDao#loadAll()
	 */
	@Override
	public Collection<DepthGradient> loadAll() {
		// The cast holds because transformEntities leaves the list and its elements unchanged.
		return (Collection<DepthGradient>) this.loadAll(
				fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE);
	}

	/**
	 * @see DepthGradientDao#loadAll(int)
	 */
	@Override
	public Collection<?> loadAll(final int transform) {
		// Passing -1 for both page values fails the paging test in loadAll(int, int, int), so
		// every row is returned.
		return loadAll(transform, -1, -1);
	}

	/**
	 * @see DepthGradientDao#loadAll(int, int)
	 */
	@Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
		// Here the two ints are page number and page size, not transform and page number.
		// Transform is fixed to TRANSFORM_NONE.
		return loadAll(fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE, pageNumber, pageSize);
	}

	/**
	 * @see DepthGradientDao#loadAll(int, int, int)
	 */
	@Override
	public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
		try {
			Criteria criteria = getSession().createCriteria(
					DepthGradientImpl.class);
			// Paging applies only when both values are positive. Zero or a negative value in
			// either returns the whole table.
			if (pageNumber > 0 && pageSize > 0) {
				// For page 3 of size 20 this skips 40 rows and returns at most 20.
				criteria.setFirstResult(this.calculateFirstResult(pageNumber,
						pageSize));
				criteria.setMaxResults(pageSize);
			}
			final Collection<?> results = criteria.list();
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
		// Page numbers start at 1, so page 1 starts at row 0 and page 2 of size 25 starts at row
		// 25.
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	/**
	 * @see DepthGradientDao#create(DepthGradient)
	 */
	@Override
	public DepthGradient create(final DepthGradient depthGradient) {
		return (DepthGradient) this.create(
				fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
				depthGradient);
	}

	/**
	 * @see DepthGradientDao#create(int, DepthGradient)
	 */
	@Override
	public Object create(final int transform, final DepthGradient depthGradient) {
		if (depthGradient == null) {
			throw new IllegalArgumentException(
					"DepthGradient.create - 'depthGradient' can not be null");
		}

		// The entity is saved before it is transformed. Every current transform returns this same
		// saved instance.
		this.getSessionFactory().getCurrentSession().save(depthGradient);
		return transformEntity(transform, depthGradient);
	}

	/**
	 * @see DepthGradientDao#create(Collection)
	 */
	@Override
	public Collection<DepthGradient> create(
			final Collection<DepthGradient> entities) {
		return (Collection<DepthGradient>) this.create(
				fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
				entities);
	}

	/**
	 * @see DepthGradientDao#create(int, Collection)
	 */
	@Override
	public Collection<?> create(final int transform,
			final Collection<DepthGradient> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"DepthGradient.create - 'entities' can not be null");
		}
		// Entities are saved one by one in iteration order. A null element throws
		// IllegalArgumentException after the earlier elements were already saved.
		for (final DepthGradient entity : entities) {
			this.create(transform, entity);
		}
		// The input collection itself is returned, not the per-entity results of create(int,
		// DepthGradient).
		return entities;
	}

	/**
	 * @see DepthGradientDao#create(String, String, String, String,
	 *      java.lang.Short, java.sql.Timestamp)
	 */
	@Override
	public DepthGradient create(final String comments, final String label,
			final String name, final String description, final Short rankOrder,
			final Timestamp updateDate) {
		return (DepthGradient) this
				.create(fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
						comments, label, name, description, rankOrder, updateDate);
	}

	/**
	 * @see DepthGradientDao#create(int, String, String, String, String,
	 *      java.lang.Short, java.sql.Timestamp)
	 */
	@Override
	public Object create(final int transform, final String comments,
			final String label, final String name, final String description,
			final Short rankOrder, final Timestamp updateDate) {
		// This overload sets comments but leaves status unset. The overload taking Status does the
		// reverse.
		final DepthGradient entity = new DepthGradientImpl();
		entity.setComments(comments);
		entity.setLabel(label);
		entity.setName(name);
		entity.setDescription(description);
		entity.setRankOrder(rankOrder);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * @see DepthGradientDao#create(String, String, String, java.lang.Short,
	 *      fr.lorlerex.adagio.core.dao.referential.Status, java.sql.Timestamp)
	 */
	@Override
	public DepthGradient create(final String description, final String label,
			final String name, final Short rankOrder, final Status status,
			final Timestamp updateDate) {
		return (DepthGradient) this
				.create(fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
						description, label, name, rankOrder, status, updateDate);
	}

	/**
	 * @see DepthGradientDao#create(int, String, String, String,
	 *      java.lang.Short, fr.lorlerex.adagio.core.dao.referential.Status,
	 *      java.sql.Timestamp)
	 */
	@Override
	public Object create(final int transform, final String description,
			final String label, final String name, final Short rankOrder,
			final Status status, final Timestamp updateDate) {
		final DepthGradient entity = new DepthGradientImpl();
		entity.setDescription(description);
		entity.setLabel(label);
		entity.setName(name);
		entity.setRankOrder(rankOrder);
		entity.setStatus(status);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	/**
	 * @see DepthGradientDao#update(DepthGradient)
	 */
	@Override
	public void update(final DepthGradient depthGradient) {
		if (depthGradient == null) {
			throw new IllegalArgumentException(
					"DepthGradient.update - 'depthGradient' can not be null");
		}
		this.getSessionFactory().getCurrentSession().update(depthGradient);
	}

	/**
	 * @see DepthGradientDao#update(Collection)
	 */
	@Override
	public void update(final Collection<DepthGradient> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"DepthGradient.update - 'entities' can not be null");
		}
		// A null element stops the loop with IllegalArgumentException, after the earlier elements
		// have already been passed to update.
		for (final DepthGradient entity : entities) {
			this.update(entity);
		}
	}

	/**
	 * @see DepthGradientDao#remove(DepthGradient)
	 */
	@Override
	public void remove(final DepthGradient depthGradient) {
		if (depthGradient == null) {
			throw new IllegalArgumentException(
					"DepthGradient.remove - 'depthGradient' can not be null");
		}
		this.getSessionFactory().getCurrentSession().delete(depthGradient);
	}

	/**
	 * @see DepthGradientDao#remove(java.lang.Integer)
	 */
	@Override
	public void remove(Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"DepthGradient.remove - 'id' can not be null");
		}
		// An id with no matching entity is ignored rather than raising an error.
		final DepthGradient entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	/**
	 * @see DepthGradientDao#remove(Collection)
	 */
	@Override
	public void remove(final Collection<DepthGradient> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"DepthGradient.remove - 'entities' can not be null");
		}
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
	 * @see DepthGradientDao#TRANSFORM_NONE
	 */
	@Override
	public void transformEntities(final int transform,
			final Collection<?> entities) {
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
	 * @see fr.lorlerex.adagio.core.dao.referential.DepthGradientDao#transformEntity(int, DepthGradient)
	 */
	@Override
	public Object transformEntity(final int transform,
			final DepthGradient entity) {
		// A null entity yields null whatever the transform.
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
	 * @see DepthGradientDao#toEntities(java.util.Collection)
	 */
	@Override
	public void toEntities(final Collection<?> results) {
		if (results != null) {
			// Each element is replaced in place by the result of ENTITYTRANSFORMER, so the
			// caller's collection must be modifiable.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	private Transformer ENTITYTRANSFORMER = new Transformer() {
		@Override
		public Object transform(Object input) {
			Object result = null;
			// An Object[] row becomes its first DepthGradient element and an entity is kept as is.
			// Any other value, null included, becomes null.
			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof fr.lorlerex.adagio.core.dao.referential.DepthGradient) {
				result = (fr.lorlerex.adagio.core.dao.referential.DepthGradient) input;
			}
			return result;
		}
	};

	/**
	 * Tries to convert the specified 'row', which is an array of Objects to an
	 * entity object.
	 * 
	 * @return DepthGradient
	 */
	protected DepthGradient toEntity(Object[] row) {
		DepthGradient target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// The scan stops at the first DepthGradient in the row. Later ones are ignored, and a
			// row without one yields null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof fr.lorlerex.adagio.core.dao.referential.DepthGradient) {
					target = DepthGradient.class.cast(object);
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
			// The page settings are written into the caller's Search object, which keeps them
			// after this call. A null search fails here with NullPointerException.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			final PropertySearch propertySearch = new PropertySearch(
					getSession(), DepthGradientImpl.class, search);

			final List results = propertySearch.executeAsList();
			transformEntities(transform, results);
			// The total comes from propertySearch, not from the length of this page.
			return new PaginationResult(results.toArray(new Object[results
					.size()]), propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	@Override
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		return search(
				fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
				pageNumber, pageSize, search);
	}

	@Override
	public Set<?> search(int transform, Search search) {
		try {
			final PropertySearch propertySearch = new PropertySearch(
					getSession(), DepthGradientImpl.class, search);
			// Unlike the paged search, this one sets no page number or size on the search.
			final Set<?> results = propertySearch.executeAsSet();
			transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	@Override
	public Set<DepthGradient> search(Search search) {
		return (Set<DepthGradient>) search(
				fr.lorlerex.adagio.core.dao.referential.DepthGradientDao.TRANSFORM_NONE,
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
	 *            {@link DepthGradientDao#TRANSFORM_NONE}).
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
			// Scrolling to the last row counts every match before any paging limit is put on the
			// query.
			scrollableResults.last();
			int totalCount = scrollableResults.getRowNumber();
			scrollableResults.close();

			// The scrollable row number is zero indexed, so increment by 1
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;
			// Paging is set only after counting, so the total covers all matches and not just this
			// page.
			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(this.calculateFirstResult(
						pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// LinkedHashSet drops duplicate rows but keeps query order, so a page can hold fewer
			// than pageSize entries.
			final Set results = new LinkedHashSet(queryObject.list());
			transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results
					.size()]), totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}

}
