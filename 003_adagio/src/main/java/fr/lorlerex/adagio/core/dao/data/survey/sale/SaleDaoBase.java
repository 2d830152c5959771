/*
 * Implements the Sale persistence operations on a Hibernate session: lookups by integer id, full
 * or paged listing, creation from an entity or from field values, update, removal and
 * property-based search. Each public method without a transform argument forwards to its twin with
 * TRANSFORM_NONE. Every path that returns entities ends in transformEntity or transformEntities,
 * and both hand entities back unchanged for every transform value. loadAll and getPaginationResult
 * page only when pageNumber and pageSize are both positive, and use calculateFirstResult to turn a
 * one-based page into a row offset. The session factory must be set before any call, as
 * SaleDaoImpl does in its constructor.
 */
package fr.lorlerex.adagio.core.dao.data.survey.sale;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * @see Sale
 */
public abstract class SaleDaoBase extends HibernateDaoSupport implements SaleDao {

	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#get(int, java.lang.Integer)
	 */
	@Override
	public Object get(int transform, final java.lang.Integer id) {
		// A null id is rejected before the session is touched, so the lookup never runs with a
		// null key.
		if (id == null) {
			throw new IllegalArgumentException(
					"Sale.get - 'id' can not be null");
		}
		// Load Entity
		Sale entity = (Sale) this.get(SaleImpl.class, id);
		// Transform
		return this.transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#get(java.lang.Integer)
	 */
	@Override
	public Sale get(java.lang.Integer id) {
		// The cast holds because, with TRANSFORM_NONE, transformEntity returns the loaded Sale
		// itself, or null when the lookup gave null.
		return (Sale) this.get(TRANSFORM_NONE, id);
	}

	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#load(int, java.lang.Integer)
	 */
	@Override
	public Object load(int transform, final java.lang.Integer id) {
		// load reads through the same inherited get(Class, id) as get(int, Integer), so for a
		// given id load and get return the same result.
		if (id == null) {
			throw new IllegalArgumentException(
					"Sale.load - 'id' can not be null");
		}
		// Load Entity
		Sale entity = (Sale) this.get(SaleImpl.class, id);
		// Transform
		return this.transformEntity(transform, entity);
	}

	@Override
	public Sale load(java.lang.Integer id) {
		return (Sale) this.load(TRANSFORM_NONE, id);
	}

	/**
	 * Loads every row unpaged and untransformed; the unchecked cast relies on transformEntities
	 * leaving the list of SaleImpl rows as it is.
	 */
	@Override
	public Collection<Sale> loadAll() {
		return (Collection<Sale>) this.loadAll(TRANSFORM_NONE);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#loadAll(int)
	 */
	@Override
	public Collection<?> loadAll(final int transform) {
		// Passing -1 for both page values fails the positive check in loadAll(int, int, int), so
		// the whole table is returned.
		return this.loadAll(transform, -1, -1);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#loadAll(int, int)
	 */
	@Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
		// Here the two ints are pageNumber and pageSize, not a transform; for example loadAll(2,
		// 50) returns rows 51 to 100 untransformed.
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#loadAll(int, int, int)
	 */
	@Override
	public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
		try {
			// The criteria on SaleImpl gets no restrictions, so it selects every Sale row.
			org.hibernate.Criteria criteria = getSession().createCriteria(SaleImpl.class);
			// Paging applies only when both values are positive; a zero or negative value in
			// either one returns all rows rather than an empty page.
			if (pageNumber > 0 && pageSize > 0) {
				// For pageNumber 3 and pageSize 20 the first result is offset 40, and at most 20
				// rows follow.
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			Collection<?> results = criteria.list();
			// The transform is applied to the list in place, and the list returned is the same
			// object that criteria.list() produced.
			this.transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * Turns a one-based page number into a zero-based row offset, (pageNumber - 1) * pageSize:
	 * page 1 gives 0, and page 4 of size 25 gives 75. A pageNumber of zero or below yields 0.
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	@Override
	public Sale create(Sale sale) {
		return (Sale) this.create(TRANSFORM_NONE, sale);
	}

	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#create(int, fr.lorlerex.adagio.core.dao.data.survey.sale.Sale)
	 */
	@Override
	public Object create(int transform, final Sale sale) {
		// A null sale is rejected before save is reached.
		if (sale == null) {
			throw new IllegalArgumentException(
					"Sale.create - 'sale' can not be null");
		}
		// Uses the session bound to the current context, so such a session must exist when create
		// is called; save makes the passed instance persistent in it.
		this.getSessionFactory().getCurrentSession().save(sale);

		// The instance just saved is passed on, so with TRANSFORM_NONE the caller gets its own
		// object back.
		return this.transformEntity(transform, sale);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#create(java.util.Collection)
	 */
	@Override
	public Collection<Sale> create(final Collection<Sale> entities) {
		return (Collection<Sale>) this.create(TRANSFORM_NONE, entities);
	}


	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#create(int, java.util.Collection)
	 */
	@Override
	public Collection<?> create(int transform, final java.util.Collection<Sale> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"Sale.create - 'entities' can not be null");
		}
		// Each element goes through create(int, Sale), so a null element throws
		// IllegalArgumentException part way through, after the earlier elements have already been
		// saved.
		for (Iterator<Sale> iterator = entities.iterator(); iterator.hasNext();) {
			this.create(transform, iterator.next());
		}
		// Returns the argument collection itself; the transformed values from each create call are
		// discarded.
		return entities;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#create(java.util.Date, java.util.Date, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
	 */
	@Override
	public Sale create(java.util.Date saleStartDate, java.util.Date saleEndDate, java.lang.String synchronizationStatus, java.lang.String comments, java.util.Date creationDate, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.sql.Timestamp updateDate, java.lang.Integer remoteId) {
		// Forwards the eleven field values, in the same order, to the builder overload with
		// TRANSFORM_NONE.
		return (Sale) this.create(
						TRANSFORM_NONE, 
						saleStartDate, 
						saleEndDate, 
						synchronizationStatus, 
						comments, 
						creationDate, 
						controlDate, 
						validationDate, 
						qualificationDate, 
						qualificationComments, 
						updateDate, 
						remoteId);
	}


	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#create(int, java.util.Date, java.util.Date, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
	 */
	@Override
	public Object create(
			int transform,
			java.util.Date saleStartDate, 
			java.util.Date saleEndDate, 
			java.lang.String synchronizationStatus, 
			java.lang.String comments, 
			java.util.Date creationDate, 
			java.util.Date controlDate, 
			java.util.Date validationDate, 
			java.util.Date qualificationDate, 
			java.lang.String qualificationComments, 
			java.sql.Timestamp updateDate, 
			java.lang.Integer remoteId) {
		// Only the eleven given fields are set on a fresh SaleImpl; associations such as program,
		// vessel, quality flag and recorder department are left as the constructor set them.
		Sale entity = new SaleImpl();
		entity.setSaleStartDate(saleStartDate);
		entity.setSaleEndDate(saleEndDate);
		entity.setSynchronizationStatus(synchronizationStatus);
		entity.setComments(comments);
		entity.setCreationDate(creationDate);
		entity.setControlDate(controlDate);
		entity.setValidationDate(validationDate);
		entity.setQualificationDate(qualificationDate);
		entity.setQualificationComments(qualificationComments);
		entity.setUpdateDate(updateDate);
		entity.setRemoteId(remoteId);
		// Persisting and transforming are handed to create(int, Sale), which also applies its null
		// check.
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#create(java.util.Date, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department, java.lang.String, fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
	 */
	@Override
	public Sale create(java.util.Date creationDate, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, java.lang.String synchronizationStatus, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel) {
		// Forwards the creation date, the four associations and the synchronization status with
		// TRANSFORM_NONE.
		return (Sale) this.create(
						TRANSFORM_NONE, 
						creationDate, 
						program, 
						qualityFlag, 
						recorderDepartment, 
						synchronizationStatus, 
						vessel);
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#create(int, java.util.Date, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department, java.lang.String, fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
	 */
	@Override
	public Object create(
			int transform,
			java.util.Date creationDate, 
			fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, 
			fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, 
			fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, 
			java.lang.String synchronizationStatus, 
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel) {
		// Sets only these six values on a new SaleImpl; the sale dates, comments and remote id are
		// left as constructed.
		Sale entity = new SaleImpl();
		entity.setCreationDate(creationDate);
		entity.setProgram(program);
		entity.setQualityFlag(qualityFlag);
		entity.setRecorderDepartment(recorderDepartment);
		entity.setSynchronizationStatus(synchronizationStatus);
		entity.setVessel(vessel);
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#update(fr.lorlerex.adagio.core.dao.data.survey.sale.Sale)
	 */
	@Override
	public void update(final Sale sale) {
		// A null sale is rejected before the session is used.
		if (sale == null) {
			throw new IllegalArgumentException(
				"Sale.update - 'sale' can not be null");
		}
		// update makes the passed instance persistent in the current-context session, so it must
		// already carry its identifier.
		this.getSessionFactory().getCurrentSession().update(sale);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#update(java.util.Collection)
	 */
	@Override
	public void update(final java.util.Collection<Sale> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"Sale.update - 'entities' can not be null");
		}
		// Updates the elements one at a time through update(Sale); a null element stops the loop
		// with IllegalArgumentException after the earlier elements were updated.
		for (Iterator<Sale> iterator = entities.iterator(); iterator.hasNext();) {
			this.update(iterator.next());
		}
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#remove(fr.lorlerex.adagio.core.dao.data.survey.sale.Sale)
	 */
	@Override
	public void remove(final Sale sale) {
		if (sale == null) {
			throw new IllegalArgumentException(
			"Sale.remove - 'sale' can not be null");
		}
		// Deletes through the current-context session, which must be available at call time.
		this.getSessionFactory().getCurrentSession().delete(sale);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#remove(java.lang.Integer)
	 */
	@Override
	public void remove(java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
			"Sale.remove - 'id' can not be null");
		}
		// get entity by id and remove it
		final fr.lorlerex.adagio.core.dao.data.survey.sale.Sale entity = this.get(id);
		// The sale is looked up first and deleted only if one is returned, so an unknown id does
		// nothing.
		if(entity != null) {
			this.remove(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#remove(java.util.Collection)
	 */
	@Override
	public void remove(java.util.Collection<Sale> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
			"Sale.remove - 'entities' can not be null");
		}
		// The collection is handed to the inherited deleteAll as a whole, with no loop over its
		// elements here.
		this.deleteAll(entities);
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#transformEntity(int, fr.lorlerex.adagio.core.dao.data.survey.sale.Sale)
	 */
	@Override
	public Object transformEntity(final int transform, final Sale entity) {
		Object target = null;
		if (entity != null) {
			// Every transform value, TRANSFORM_NONE included, falls to the default branch, so the
			// entity comes back unchanged; a null entity gives null.
			switch (transform) {
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#transformEntities(int, java.util.Collection)
	 */
	@Override
	public void transformEntities(final int transform, final Collection<?> entities) {
		// No case is defined, so for every transform value the collection is left exactly as it
		// came in.
		switch (transform) {
		default:
		}
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#toEntities(java.util.Collection)
	 */
	@Override
	public void toEntities(Collection<?> results) {
		if (results != null) {
			// CollectionUtils.transform replaces each element in place with the ENTITYTRANSFORMER
			// result, turning Object[] query rows into Sale entities; a null collection is
			// ignored.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * Converts query rows (Object[] or Sale) into Sale entities.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		// Maps an Object[] row to the first Sale it holds (via toEntity) and passes a Sale
		// through; any other element, null included, becomes null.
		public Object transform(Object input) {

			Object result = null;

			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof Sale) {
				result = (Sale) input;
			}

			return result;
		}
	};

	/**
	 * Default implementation for: object[] to 'Sale'.
	 */
	protected Sale toEntity(Object[] row) {

		Sale target = null;

		if (row != null) {
			// search for the Sale object
			int numberOfObjects = row.length;
			// Scans the row left to right and stops at the first Sale, so when a row holds two
			// sales the earlier column wins; a null row, or a row with no Sale, yields null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				Object object = row[ctr];
				if (object instanceof Sale) {
					target = (Sale) object;
					break;
				}
			}
		}

		return target;
	}


	/**
	 * Returns the principal held by the PrincipalStore.
	 */
	protected java.security.Principal getPrincipal() {
		// Returns whatever PrincipalStore.get() holds, with no check in this class.
		return PrincipalStore.get();
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public PaginationResult search(final int transform, final int pageNumber,
			final int pageSize, final Search search) {
		try {
			// Writes the page settings into the caller's Search object, so a Search that is reused
			// later keeps these values; a null search fails here with NullPointerException.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(),
					SaleImpl.class,
					search);

			// The page rows come from executeAsList and the overall total from getTotalCount, both
			// on the same PropertySearch.
			List results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			return new PaginationResult(
					results.toArray(new Object[results.size()]),
					propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public PaginationResult search(int pageNumber, int pageSize,
			Search search) {
		// Forwards with TRANSFORM_NONE to the paged search above.
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<?> search(final int transform, final Search search) {
		try {
			// Unlike the paged search, this leaves the Search's page fields untouched and returns
			// the rows as a Set.
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(),
					SaleImpl.class,
					search);
			Set<?> results = propertySearch.executeAsSet();
			this.transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao#search(fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public Set<Sale> search(final Search search) {
		// The unchecked cast relies on transformEntities leaving the SaleImpl results unchanged.
		return (Set<Sale>) this.search(TRANSFORM_NONE, search);
	}

	/**
	 * Gets the PaginationResult instance for the given query, restricting it to the requested page when
	 * pageNumber and pageSize are positive.
	 *
	 * @param queryObject the query from which to retrieve the list and total count.
	 */
	protected PaginationResult getPaginationResult(final Query queryObject,
			final int transform, final int pageNumber, final int pageSize) {
		try {
			// First, get the total count for all rows EXCLUDING limit
			ScrollableResults scrollableResults = queryObject.scroll();
			// The count is taken before any paging is set on the query, so it covers every row;
			// setting first and max results beforehand would cap the count at one page.
			int totalCount;
			try {
				// last() moves to the final row and getRowNumber reports its zero-based index; the
				// finally block closes the cursor even if either call throws.
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			} finally {
				scrollableResults.close();
			}
			// Converts the last index into a count: an index of 41 means 42 rows, while a negative
			// index, meaning no current row, gives 0.
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;
			// Uses the same positive-only paging rule as loadAll; the query then runs a second
			// time, now limited to the page.
			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// The LinkedHashSet drops repeated rows but keeps query order, so the returned array
			// can hold fewer than pageSize items even when the total is larger.
			Set results = new LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(
					results.toArray(new Object[results.size()]),
					totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}
}
