package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Collection;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;

/**
 * Base data access for the abstract Measurement type. Lookups and queries target MeasurementImpl,
 * and unlike the landing DAO it has no create methods.
 */
public abstract class MeasurementDaoBase extends HibernateDaoSupport implements MeasurementDao {

	public Object get(final int transform, final java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
				"Measurement.get - 'id' can not be null"
			);
		}
		Measurement entity = (Measurement)this.get(fr.lorlerex.adagio.core.dao.data.measure.MeasurementImpl.class, id);
		return transformEntity(transform, entity);
	}

	public fr.lorlerex.adagio.core.dao.data.measure.Measurement get(java.lang.Integer id) {
		// TRANSFORM_NONE falls to the default branch, which returns the entity itself, so the cast
		// holds.
		return (fr.lorlerex.adagio.core.dao.data.measure.Measurement)this.get(TRANSFORM_NONE, id);
	}

	public Object load(final int transform, final java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
				"Measurement.load - 'id' can not be null"
			);
		}
		// Load does the same lookup as get, so both behave alike when no row has this id.
		Measurement entity = (Measurement)this.get(fr.lorlerex.adagio.core.dao.data.measure.MeasurementImpl.class, id);
		return transformEntity(transform, entity);
	}

	public fr.lorlerex.adagio.core.dao.data.measure.Measurement load(java.lang.Integer id) {
		return (fr.lorlerex.adagio.core.dao.data.measure.Measurement)this.load(TRANSFORM_NONE, id);
	}

	public java.util.Collection<Measurement> loadAll() {
		return (java.util.Collection<Measurement>)this.loadAll(TRANSFORM_NONE);
	}

	public java.util.Collection<?> loadAll(final int transform) {
		// The -1 values turn paging off.
		return this.loadAll(transform, -1, -1);
	}

	public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize) {
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize)
	{
		try {
			Criteria criteria = this.getSession().createCriteria(MeasurementImpl.class);
			
			// Paging applies only when both values are positive; otherwise every row is loaded.
			if (pageNumber > 0 && pageSize > 0) {
				int firstResult = calculateFirstResult(pageNumber, pageSize);
				criteria.setFirstResult(firstResult);
				criteria.setMaxResults(pageSize);
			}
			
			java.util.Collection<?> results = criteria.list();
			this.transformEntities(transform, results);
			return results;
        } catch (HibernateException ex) {
            throw ex;
        }
	}
	
	/**
	 * Calculate the first result, using in hibernate pagination
	 * @param pageNumber the number of the page
	 * @param pageSize the size of the page
	 * @return the first result of the page
	 */
	protected int calculateFirstResult(final int pageNumber, final int pageSize) {
		int firstResult = 0;
		// Page numbers start at 1, so page 2 of size 50 starts at row 50, and page 0 or below
		// starts at row 0. The product is int arithmetic and wraps past Integer.MAX_VALUE.
		if (pageNumber > 0) {
			firstResult = (pageNumber-1) * pageSize;
		}
		return firstResult;
	}

	public void update(fr.lorlerex.adagio.core.dao.data.measure.Measurement measurement) {
		if (measurement == null) {
			throw new IllegalArgumentException(
				"Measurement.update - 'measurement' can not be null"
			);
		}
		// update uses the session bound to the current context, so a current session must exist.
		this.getSessionFactory().getCurrentSession().update(measurement);
	}

	public void update(Collection<Measurement> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
				"Measurement.update - 'entities' can not be null"
			);
		}
		// A null element throws after the earlier elements were updated.
		for (Measurement entity : entities) {
			this.update(entity);
		}
	}

	public void remove(fr.lorlerex.adagio.core.dao.data.measure.Measurement measurement) {
		if (measurement == null) {
			throw new IllegalArgumentException(
				"Measurement.remove - 'measurement' can not be null"
			);
		}
		this.getSessionFactory().getCurrentSession().delete(measurement);
	}

	public void remove(java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
				"Measurement.remove - 'id' can not be null"
			);
		}
		// An unknown id is ignored rather than reported.
		fr.lorlerex.adagio.core.dao.data.measure.Measurement entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	public void remove(java.util.Collection<Measurement> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
				"Measurement.remove - 'entities' can not be null"
			);
		}
		this.deleteAll(entities);
	}

	/**
	 * Transform a Measurement entity, using the given transform identifier.
	 * <p>
	 * The default implementation returns the entity unchanged.
	 * </p>
	 * 
	 * @param transform the transform identifier
	 * @param entity the entity
	 * @return the entity, or null if the entity is null
	 */
	public Object transformEntity(final int transform, final Measurement entity) {
		Object target = null;
		if (entity != null) {
			// Only the default branch exists, so every transform code returns the entity itself,
			// and a null entity gives null.
			switch (transform) {
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * Transform many Measurement entities, using the given transform identifier.
	 * <p>
	 * The default implementation leaves the entities unchanged.
	 * </p>
	 * 
	 * @param transform the transform identifier
	 * @param entities the entity to transform
	 */
	public void transformEntities(final int transform, final java.util.Collection<?> entities) {
		switch (transform) {
		default:
			// Do nothing
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.MeasurementDao#toEntities(Collection)
	 */
	public void toEntities(java.util.Collection<?> results) {
		if (results != null) {
			// Elements are replaced in place, so the collection must allow replacement. Elements
			// that are neither rows nor Measurement instances become null.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * Default implementation of <code>ENTITYTRANSFORMER</code> field.
	 * <p>Note : to change how rows are converted, override method {@link #toEntity(Object[])}.</p>
	 */
	private Transformer ENTITYTRANSFORMER =  new Transformer() {
		public Object transform(Object input) {
			Object result = null;
		    if (input instanceof Object[]) {
		        result = MeasurementDaoBase.this.toEntity((Object[]) input);
		    } else if (input instanceof Measurement) {
		        result = (Measurement) input;
		    }
		    return result;
		}
	};
	
	/**
	 * This method transform rows <code>Object[]</code> values in corresponding entity.
	 * The default implementation retrieves the first element of the <code>row</code> that is an entity.
	 *
	 * @param row a row of <code>Object[]</code> values of the <code>Collection</code>
	 * argument, to <code>toEntity</code> methods.
	 */
	protected Measurement toEntity(Object[] row) {
		Measurement target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// The first Measurement in the row wins; a row with none, an empty row or a null row
			// gives null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof Measurement) {
					target = (Measurement)object;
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

	/** 
	 * {@inheritDoc}
	 */
	public PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search) {
		try {
			// The page values are written into the caller's Search, which keeps them after the
			// call.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(this.getSession(), MeasurementImpl.class, search);
			java.util.List results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
	}


	/** 
	 * {@inheritDoc}
	 */
	public PaginationResult search(final int pageNumber, final int pageSize, final Search search) {
		return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}

	/** 
	 * {@inheritDoc}
	 */
	public java.util.Set<?> search(final int transform, final Search search) {
		try {
			PropertySearch propertySearch = new PropertySearch(this.getSession(), MeasurementImpl.class, search);
			java.util.Set<?> results = propertySearch.executeAsSet();
			this.transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/** 
	 * {@inheritDoc}
	 */
	public java.util.Set<Measurement> search(final Search search) {
		return (java.util.Set<Measurement>)this.search(TRANSFORM_NONE, search);
	}

	protected PaginationResult getPaginationResult(final org.hibernate.Query queryObject, final int transform, final int pageNumber, final int pageSize) {
		try {

			// The total is counted by scrolling the full query before paging limits are set;
			// setting them first would count only one page. Example: 25 rows leave the cursor on
			// row number 24, which gives a total of 25, and the query runs twice.
			org.hibernate.ScrollableResults scrollableResults = queryObject.scroll();
			int totalCount;
			try {
				scrollableResults.last();
				totalCount =scrollableResults.getRowNumber();
			} finally {
				scrollableResults.close();
			}

			// row number is zero-based, negative when there are no rows
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;

			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}

			// Duplicate rows are dropped by equals while query order is kept. Measurement equality
			// is by id, so repeated rows of one entity collapse and a page can be shorter than
			// pageSize while the total still counts them.
			java.util.Set results = new java.util.LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}

}
