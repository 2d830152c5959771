/*
 * Provides create, read, update, delete and search operations for landing measurements over the
 * current Hibernate session, and every query runs against the LandingMeasurementImpl class. Many
 * public methods come in pairs: an overload without a transform code passes TRANSFORM_NONE to a
 * twin that takes one. Every read path hands its results to transformEntity or transformEntities,
 * which here return entities unchanged, so subclasses can reshape results in one place. Paged
 * reads share calculateFirstResult to turn a one-based page number into a row offset. Rows that
 * come back as Object[] tuples can be reduced to entities through toEntities, which runs each
 * element through ENTITYTRANSFORMER and toEntity.
 */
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

public abstract class LandingMeasurementDaoBase extends HibernateDaoSupport implements LandingMeasurementDao {

	/**
	 * Rejects a null id before touching the session, then fetches by primary key against
	 * LandingMeasurementImpl and passes the result to transformEntity, so a lookup that yields
	 * null comes back as null whatever the transform code.
	 */
	public Object get(final int transform, final java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.get - 'id' can not be null"
			);
		}
		LandingMeasurement entity = (LandingMeasurement)this.get(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurementImpl.class, id);
		return transformEntity(transform, entity);
	}

	public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement get(java.lang.Integer id) {
		// TRANSFORM_NONE falls to the default branch, which returns the entity itself, so the cast
		// holds.
		return (fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement)this.get(TRANSFORM_NONE, id);
	}

	/**
	 * Performs the same null check and the same get lookup as get(int, Integer), so both calls
	 * behave alike for any id.
	 */
	public Object load(final int transform, final java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.load - 'id' can not be null"
			);
		}
		LandingMeasurement entity = (LandingMeasurement)this.get(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurementImpl.class, id);
		return transformEntity(transform, entity);
	}

	public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement load(java.lang.Integer id) {
		return (fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement)this.load(TRANSFORM_NONE, id);
	}

	public java.util.Collection<LandingMeasurement> loadAll() {
		return (java.util.Collection<LandingMeasurement>)this.loadAll(TRANSFORM_NONE);
	}

	/**
	 * Page arguments of -1 fail the positive check in the three-argument overload, so the whole
	 * table is read unpaged.
	 */
	public java.util.Collection<?> loadAll(final int transform) {
		return this.loadAll(transform, -1, -1);
	}

	public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize) {
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize)
	{
		try {
			Criteria criteria = this.getSession().createCriteria(LandingMeasurementImpl.class);
			
			// Paging is applied only when both arguments are positive; zero or a negative value in
			// either one returns every row.
			if (pageNumber > 0 && pageSize > 0) {
				int firstResult = calculateFirstResult(pageNumber, pageSize);
				criteria.setFirstResult(firstResult);
				criteria.setMaxResults(pageSize);
			}
			
			// The list from Hibernate is handed to transformEntities, which may change it in
			// place, and that same collection is returned.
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
		if (pageNumber > 0) {
			// Page numbers are one-based: page 3 with size 20 gives (3 - 1) * 20 = 40, so rows 40
			// to 59 are read; a page number of 0 or below gives offset 0.
			firstResult = (pageNumber-1) * pageSize;
		}
		return firstResult;
	}

	public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement create(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement) {
		return (fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement)this.create(TRANSFORM_NONE, landingMeasurement);
	}

	public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement) {
		if (landingMeasurement == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.create - 'landingMeasurement' can not be null"
			);
		}
		// Saves through the session factory's current session and only then returns
		// transformEntity's result for the same instance.
		this.getSessionFactory().getCurrentSession().save(landingMeasurement);
		return this.transformEntity(transform, landingMeasurement);
	}

	public java.util.Collection<LandingMeasurement> create(Collection<LandingMeasurement> entities) {
		return (java.util.Collection<LandingMeasurement>)this.create(TRANSFORM_NONE, entities);
	}

	public java.util.Collection<?> create(final int transform, final java.util.Collection<LandingMeasurement> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.create - 'entities' can not be null"
			);
		}
		// Each element goes through the single-entity create, so a null element throws
		// IllegalArgumentException after the earlier elements have already been saved.
		for (LandingMeasurement entity : entities) {
			this.create(transform, entity);
		}
		// The per-entity transform results are discarded; the caller gets back the collection it
		// passed in.
		return entities;
	}

	public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement create(java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId) {
		return (fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement)this.create(TRANSFORM_NONE, numericalValue, alphanumericalValue, digitCount, precisionValue, controlDate, validationDate, qualificationDate, qualificationComments, remoteId);
	}

	public Object create(final int transform, java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId) {
		// Builds a fresh LandingMeasurementImpl carrying only the nine given values, with id and
		// all associations unset, and saves it through create(int, LandingMeasurement); none of
		// the values is checked for null.
		fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement entity = new fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurementImpl();
		entity.setNumericalValue(numericalValue);
		entity.setAlphanumericalValue(alphanumericalValue);
		entity.setDigitCount(digitCount);
		entity.setPrecisionValue(precisionValue);
		entity.setControlDate(controlDate);
		entity.setValidationDate(validationDate);
		entity.setQualificationDate(qualificationDate);
		entity.setQualificationComments(qualificationComments);
		entity.setRemoteId(remoteId);
		return this.create(transform, entity);
	}

	public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement create(fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag) {
		return (fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement)this.create(TRANSFORM_NONE, landing, pmfm, qualityFlag);
	}

	public Object create(final int transform, fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag) {
		// Builds a fresh LandingMeasurementImpl linked to the given landing, pmfm and quality
		// flag, with every value field unset, and saves it through create(int,
		// LandingMeasurement).
		fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement entity = new fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurementImpl();
		entity.setLanding(landing);
		entity.setPmfm(pmfm);
		entity.setQualityFlag(qualityFlag);
		return this.create(transform, entity);
	}

	public void update(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement) {
		if (landingMeasurement == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.update - 'landingMeasurement' can not be null"
			);
		}
		this.getSessionFactory().getCurrentSession().update(landingMeasurement);
	}

	public void update(Collection<LandingMeasurement> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.update - 'entities' can not be null"
			);
		}
		// Updates one by one through update(LandingMeasurement), so a null element throws after
		// the earlier ones were updated.
		for (LandingMeasurement entity : entities) {
			this.update(entity);
		}
	}

	public void remove(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement) {
		if (landingMeasurement == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.remove - 'landingMeasurement' can not be null"
			);
		}
		this.getSessionFactory().getCurrentSession().delete(landingMeasurement);
	}

	public void remove(java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.remove - 'id' can not be null"
			);
		}
		// Looks the entity up through get(Integer) and deletes only when that returns something;
		// when the lookup returns null nothing is deleted.
		fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	public void remove(java.util.Collection<LandingMeasurement> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
				"LandingMeasurement.remove - 'entities' can not be null"
			);
		}
		// The whole collection goes to a single deleteAll call instead of passing each element
		// through remove(LandingMeasurement).
		this.deleteAll(entities);
	}

	/**
	 * Transform a LandingMeasurement entity, using the given transform identifier.
	 * <p>
	 * The default implementation returns the entity unchanged.
	 * </p>
	 * 
	 * @param transform the transform identifier
	 * @param entity the entity
	 * @return the entity, or null if the entity is null
	 */
	public Object transformEntity(final int transform, final LandingMeasurement entity) {
		Object target = null;
		if (entity != null) {
			// A null entity never reaches the switch and yields null; for a non-null entity every
			// transform code, TRANSFORM_NONE included, hits the default branch.
			switch (transform) {
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * Transform many LandingMeasurement entities, using the given transform identifier.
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
	 * @see fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurementDao#toEntities(Collection)
	 */
	public void toEntities(java.util.Collection<?> results) {
		if (results != null) {
			// CollectionUtils.transform replaces each element of results with ENTITYTRANSFORMER's
			// output, so the caller's own collection is changed; a null collection is left alone.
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
		    // Object[] rows are reduced by toEntity, a LandingMeasurement passes through as is,
		    // and any other input, null included, becomes null in the transformed collection.
		    if (input instanceof Object[]) {
		        result = LandingMeasurementDaoBase.this.toEntity((Object[]) input);
		    } else if (input instanceof LandingMeasurement) {
		        result = (LandingMeasurement) input;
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
	protected LandingMeasurement toEntity(Object[] row) {
		LandingMeasurement target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// Scans left to right and stops at the first LandingMeasurement: a row {"x", m1, m2}
			// gives m1, while a row holding no measurement, or a null row, gives null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof LandingMeasurement) {
					target = (LandingMeasurement)object;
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
			// The page number and size are written into the caller's Search before PropertySearch
			// reads it, so that object keeps these values after the call.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(this.getSession(), LandingMeasurementImpl.class, search);
			java.util.List results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			// The total count comes from PropertySearch apart from the returned rows, so it can
			// exceed the length of the array.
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
			// Unlike the paged overload, this leaves the Search's page settings as the caller set
			// them, and returns the set from executeAsSet after transformEntities.
			PropertySearch propertySearch = new PropertySearch(this.getSession(), LandingMeasurementImpl.class, search);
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
	public java.util.Set<LandingMeasurement> search(final Search search) {
		return (java.util.Set<LandingMeasurement>)this.search(TRANSFORM_NONE, search);
	}

	protected PaginationResult getPaginationResult(final org.hibernate.Query queryObject, final int transform, final int pageNumber, final int pageSize) {
		try {

			// The total is counted by scrolling to the last row before any paging is set on the
			// query, because setFirstResult and setMaxResults would otherwise limit the scroll as
			// well.
			org.hibernate.ScrollableResults scrollableResults = queryObject.scroll();
			int totalCount;
			try {
				scrollableResults.last();
				totalCount =scrollableResults.getRowNumber();
			} finally {
				// Closing in finally releases the scroll even when last() or getRowNumber()
				// throws.
				scrollableResults.close();
			}

			// row number is zero-based, negative when there are no rows
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;

			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}

			// The LinkedHashSet drops rows equal to an earlier one while keeping query order, so a
			// page can hold fewer than pageSize rows; with 45 rows, page 3 of size 20 starts at
			// offset 40, holds at most 5 rows, and totalCount is 45.
			java.util.Set results = new java.util.LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}

}
