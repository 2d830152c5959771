/*
 * Implements SampleMeasurementDao on Hibernate for the SampleMeasurementImpl class: lookups,
 * criteria loads, saves, updates, deletes and property searches. Each overload without a transform
 * argument forwards to its transform counterpart with TRANSFORM_NONE, and the transform variants
 * do the work and pass their results through transformEntity or transformEntities, which in this
 * class return entities unchanged. Saves, updates and single deletes go through the session
 * factory's current session, while loads and searches use the inherited getSession(). Paging takes
 * a page number starting at 1 and a page size, turned into a row offset by calculateFirstResult. A
 * session factory must be set before any write here, because each write reads its session from it.
 */
package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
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
 * <p>
 * DAO for the measurement on samples.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement
 */
public abstract class SampleMeasurementDaoBase
    extends HibernateDaoSupport
    implements SampleMeasurementDao {

	/**
	 * Rejects a null id before touching the session, then looks the row up by identifier on
	 * SampleMeasurementImpl; if the lookup yields null, transformEntity returns null rather than
	 * failing.
	 */
	@SuppressWarnings("unchecked")
	public Object get(int transform, java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException("SampleMeasurement.get - 'id' can not be null");
		}
		fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity = (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)this.get(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl.class, id);
		return transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao#get(java.lang.Integer)
	 * @see #load(java.lang.Integer)
	 */
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement get(java.lang.Integer id) {
		// The cast holds because TRANSFORM_NONE makes transformEntity return the entity itself.
		return (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)this.get(TRANSFORM_NONE, id);
	}

	/**
	 * Uses the same get lookup as get(int, Integer), so load behaves exactly like get here,
	 * including returning null when the lookup yields null.
	 */
	@SuppressWarnings("unchecked")
	public Object load(int transform, java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException("SampleMeasurement.load - 'id' can not be null");
		}
		fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity = (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)this.get(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl.class, id);
		return transformEntity(transform, entity);
	}

	/**
	 * @return SampleMeasurement
	 */
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement load(java.lang.Integer id) {
		return  (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)this.load(TRANSFORM_NONE, id);
	}

	/**
	 * The unchecked cast is sound only while transformEntities leaves the list elements as
	 * entities, which it does for every transform code in this class.
	 */
	@SuppressWarnings("unchecked")
	public Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> loadAll()
    {
        return (Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement>)this.loadAll(TRANSFORM_NONE);
    }

	public Collection<?> loadAll(int transform)
    {
        // Passing -1 for both page values fails the positive check in the three-argument loadAll,
        // so every row is returned.
        return this.loadAll(transform, -1, -1);
    }

	public Collection<?> loadAll(int pageNumber, int pageSize)
    {
        // Two int arguments select this overload rather than loadAll(int transform); the transform
        // is fixed to TRANSFORM_NONE.
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }
	
	/**
	 * Builds a Criteria on SampleMeasurementImpl, applies paging only when both page values are
	 * positive, lists the rows and runs transformEntities on that same list before returning it.
	 */
	public Collection<?> loadAll(int transform, int pageNumber, int pageSize)
    {
        Collection<?> results;
	// TODO need to verify that this criteria
	// retrieves only instances of: fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl.class
	Criteria criteria;
	try {
		criteria = this.getSession().createCriteria(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl.class);
		// A zero or negative value in either argument returns all rows. Example: pageNumber 3 and
		// pageSize 20 give first result 40 and at most 20 rows, that is rows 41 to 60.
		if (pageNumber > 0 && pageSize > 0) {
			criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
			criteria.setMaxResults(pageSize);
		}
		results = criteria.list();
		this.transformEntities(transform, results);
	} catch (HibernateException ex) {
		throw ex;
	}
	
        return results;
    }
	/**
	 * Returns the zero-based row offset of a page numbered from 1; page 1 maps to 0, and a page
	 * number of 0 or below also yields 0 whatever the size.
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		int firstResult = 0;
		// only calculate first result if the pageNumber is specified
		if ( pageNumber > 0 ) {
			// Example: pageNumber 2 with pageSize 50 gives (2 - 1) * 50 = 50, so the page starts
			// at the 51st row.
			firstResult = ( pageNumber - 1 ) * pageSize;
		}		
		return firstResult;
	}

	/**
	 * @return SampleMeasurement
	 */
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement create(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement) {
		return (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)this.create(TRANSFORM_NONE, sampleMeasurement);
	}



	/**
	 * @return Object
	 */
	public Object create(int transform, final fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement) {
		// Null is rejected before any session work, so nothing is saved on that input.
		if (sampleMeasurement == null) {
			throw new IllegalArgumentException(
				"SampleMeasurement.create - 'sampleMeasurement' can not be null");
		}
		
		// Hibernate's save makes the given instance persistent in the current session; that same
		// instance is then handed to transformEntity.
		this.getSessionFactory().getCurrentSession().save(sampleMeasurement);
		
		return this.transformEntity(transform, sampleMeasurement);
	}

	/**
	 * @return Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement>
	 */
	@SuppressWarnings("rawtypes")
	public Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> create(final Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities) {
		// The raw cast is needed because the transform variant returns Collection<?>; what comes
		// back is the caller's own collection.
		return (Collection) this.create(TRANSFORM_NONE, entities);
	}

	/**
	 * @return Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement>
	 */
	public Collection<?> create(int transform, final Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities){
		if (entities == null) {
			throw new IllegalArgumentException(
				"SampleMeasurement.create - 'entities' can not be null");
		}
		// Each entity is saved one at a time through the single-entity create; a null element
		// throws there, after the earlier elements have already been saved in the session.
		for (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity : entities) {
			this.create(transform, entity);
		}
	
		// The per-entity transform results are not gathered: the input collection itself is
		// returned, and an empty collection comes back unchanged with nothing saved.
		return entities;
	}

	/**
	 * @return SampleMeasurement
	 */
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement create(Short individualNumber, Boolean isReferenceMeasurement, Float numericalValue, String alphanumericalValue, Integer digitCount, Float precisionValue, Date controlDate, Date validationDate, Date qualificationDate, String qualificationComments, Integer remoteId) {
		// Forwards all eleven values with TRANSFORM_NONE; the remoteId argument ends up in
		// setRemoteId on the new entity.
		return (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)this.create(TRANSFORM_NONE, individualNumber, isReferenceMeasurement, numericalValue, alphanumericalValue, digitCount, precisionValue, controlDate, validationDate, qualificationDate, qualificationComments, remoteId);
	}

	/**
	 * @return Object
	 */
	public Object create(int transform, Short individualNumber, Boolean isReferenceMeasurement, Float numericalValue, String alphanumericalValue, Integer digitCount, Float precisionValue, Date controlDate, Date validationDate, Date qualificationDate, String qualificationComments, Integer remoteId) {
			// Builds a fresh SampleMeasurementImpl holding only these scalar values; pmfm, quality
			// flag and sample are not set here, so they keep whatever the entity class gives them
			// before create(int, entity) saves it.
			fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity = new fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl();
				entity.setIndividualNumber(individualNumber);
				entity.setIsReferenceMeasurement(isReferenceMeasurement);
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


	
	
	/**
	 * @return SampleMeasurement
	 */
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement create(fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, Boolean isReferenceMeasurement, fr.lorlerex.adagio.core.dao.data.sample.Sample sample) {
		return (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)this.create(TRANSFORM_NONE, pmfm, qualityFlag, isReferenceMeasurement, sample);
	}

	/**
	 * @return Object
	 */
	public Object create(int transform, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, Boolean isReferenceMeasurement, fr.lorlerex.adagio.core.dao.data.sample.Sample sample) {
			// This variant sets only the associations and the reference flag; the numerical,
			// alphanumerical, date and comment values are left as the entity class gives them.
			fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity = new fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl();
				entity.setPmfm(pmfm);
				entity.setQualityFlag(qualityFlag);
				entity.setIsReferenceMeasurement(isReferenceMeasurement);
				entity.setSample(sample);
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao#update(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)
	 */
	public void update(final fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement) {
		if (sampleMeasurement == null) {
			throw new IllegalArgumentException(
				"SampleMeasurement.update - 'sampleMeasurement' can not be null");
		}
		// Hibernate's update attaches the given detached instance to the current session so its
		// state is written on flush.
		this.getSessionFactory().getCurrentSession().update(sampleMeasurement);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao#update(Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement>)
	 */
	public void update(final Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
				"SampleMeasurement.update - 'entities' can not be null");
		}
		// Updates one by one; a null element throws partway through, after the earlier elements
		// were already attached.
		for (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity : entities) {
			this.update(entity);
		}
	}

	

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao#remove(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)
	 */
	public void remove(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement) {
		if (sampleMeasurement == null) {
			throw new IllegalArgumentException(
				"SampleMeasurement.remove - 'sampleMeasurement' can not be null");
		}
		// Hibernate's delete schedules removal of the row in the current session.
		this.getSessionFactory().getCurrentSession().delete(sampleMeasurement);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao#remove(java.lang.Integer)
	 */
	public void remove(java.lang.Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                "SampleMeasurement.remove - 'id' can not be null");
        }
        // Looks up through get(Integer); when the lookup yields null, nothing is removed and no
        // error is raised.
        fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }
	

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao#remove(Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement>)
	 */
	public void remove(Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
				"SampleMeasurement.remove - 'entities' can not be null");
		}
		// Unlike update(Collection), this hands the whole collection to the inherited deleteAll
		// instead of looping over remove(entity).
		this.deleteAll(entities);
	}

	/**
	 * Indicates Tranform Entity.
	 * @param transform
	 * @param entity
	 * @return Object
	 */
	public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity) {
		// A null entity gives null. Every transform code, TRANSFORM_NONE or any other int, falls
		// into the same branch and returns the entity unchanged.
		Object target = null;
		if (entity != null) {
			switch (transform) {
				case TRANSFORM_NONE : // fall-through
				default :
					target = entity;
			}
		}
		return target;
	}

	/**
	 * Indicates Transform Entities.
	 * @param transform
	 * @param entities
	 */
	public void transformEntities(final int transform, final Collection<?> entities) {
		// No case does any work, so the collection is left exactly as passed in for every code;
		// the unchecked casts in loadAll() and search(Search) depend on this.
		switch (transform) {
		    case TRANSFORM_NONE : // fall-through
		    default :
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao#toEntities(Collection)
	 */
	public void toEntities(Collection<?> results) {
		if (results != null) {
			// CollectionUtils.transform replaces each element with the result of
			// ENTITYTRANSFORMER; a null collection is ignored.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	* @see org.apache.commons.collections.Transformer
	*/
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		// Maps one query result element to an entity: an Object[] row is reduced by toEntity, an
		// entity passes through, and anything else becomes null, so elements of other types turn
		// into null rather than raising errors.
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Object[]) {
				result = toEntity((Object[])input);
			} else if (input instanceof fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement) {
				result = (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)input;
			}
			return result;
		}
	};

	/**
	 * Retrieves the entity object that is associated with the specified object
	 * from the object array.
	 * @param row
	 * @return  Object
	 */
	protected fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement toEntity(Object[] row) {
		// Scans the row from the left and returns the first SampleMeasurement found. Example: a
		// row of {pmfm, measurement A, measurement B} yields A; a null row or a row without any
		// measurement yields null.
		fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement target = null;
		if (row != null){
			final int numberOfObjects = row.length;
			Object object;
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				object = row[ctr];
				if (object instanceof fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement) {
					target = (fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement)object;
					break;
				}
			}
		}
		return target;
	}

    /**
     * Gets the current <code>Principal</code> accessing this service.
     *
     * @return the current <code>Principal</code>.
     *
     */
	protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    /**
     * @see SampleMeasurementDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search)
    {
        
        List results;
		try {
			// Writes the page number and size into the caller's Search object, so they stay set on
			// it after the call; a null search fails here with NullPointerException before any
			// query runs.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(this.getSession(), fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl.class, search);
			results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			// The result list is copied into an array for PaginationResult and paired with the
			// total count that PropertySearch reports.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
    }


    /**
     * @see SampleMeasurementDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search)
    {
        return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }



    /**
     * @see SampleMeasurementDao#search(int transform, fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search)
    {
        Set<?> results;
		try {
			// Leaves the page fields of search untouched and returns the set from executeAsSet
			// after passing it through transformEntities.
			PropertySearch propertySearch = new PropertySearch(this.getSession(), fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementImpl.class, search);
			results = propertySearch.executeAsSet();
			this.transformEntities(transform, results);
		} catch (HibernateException ex) {
			throw ex;
		}
		
        return results;
    }

    /**
     * @see SampleMeasurementDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    @SuppressWarnings("unchecked")
	public Set<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> search(
            fr.lorlerex.adagio.core.dao.Search search)
    {
        // The unchecked cast relies on transformEntities keeping the elements as entities.
        return (Set<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement>)this.search(TRANSFORM_NONE, search);
    }  

	/**
	 * Gets the {@link org.andromda.spring.PaginationResult} (used only to support pagination), 
	 * from the {@link org.hibernate.Query} object.
	 * 
	 * @param queryObject the query object.
	 * @param transform any transformation to perform (TRANSFORM_NONE if none is to be performed).
	 * @param pageNumber the page number (starts at 1) if the size of the records should be limited (otherwise <code>0</code> can be used.
	 * @param pageSize the size of the page (in other words, the number of records) if the size of the records should be
	 * limited (otherwise <code>0</code> can be used.
	 * @return {@link org.andromda.spring.PaginationResult} the pagination info.
	 */
	protected PaginationResult getPaginationResult(Query queryObject, int transform, int pageNumber, int pageSize) {
		Set results;
		try {
			// Runs the query once as a scrollable result only to count rows: it moves to the last
			// row and reads that row's zero-based number.
			final ScrollableResults scrollableResults = queryObject.scroll();
			int totalCount;
			try {
				scrollableResults.last();
				totalCount = scrollableResults.getRowNumber();
			} finally {
				// The scroll is closed in finally so its cursor is released even if moving to the
				// last row throws.
				scrollableResults.close();
			}
			// A negative row number is treated as no rows and gives 0; otherwise the zero-based
			// index becomes a count. Example: 25 rows leave the cursor at index 24, giving
			// totalCount 25.
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;
			// Paging is applied only after counting, so totalCount covers all matching rows, not
			// just the requested page.
			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// The query runs a second time for the page; the LinkedHashSet drops duplicate rows
			// while keeping their first-seen order, so a page can hold fewer entries than pageSize
			// while totalCount still counts every row.
			results = new LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}

}
