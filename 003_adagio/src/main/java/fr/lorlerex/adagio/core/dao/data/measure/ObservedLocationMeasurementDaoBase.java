/*
 * Provides Hibernate-backed create, read, update, delete, paging and search operations for
 * ObservedLocationMeasurement entities. Each convenience overload passes TRANSFORM_NONE to a
 * transform-aware overload that does the work. Writes go through the session factory's current
 * session, while reads use getSession or the inherited get and deleteAll helpers. Results then
 * pass through transformEntity or transformEntities, which here return the entity itself or leave
 * the collection as it is. Page numbers start at 1 and are turned into row offsets by
 * calculateFirstResult, and a session factory must be set before any call, as the subclass
 * constructor does.
 */
package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurement
 */
public abstract class ObservedLocationMeasurementDaoBase extends HibernateDaoSupport implements ObservedLocationMeasurementDao {

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#get(int, java.lang.Integer)
     */
    public Object get(final int transform, final Integer id) {
        // A null id is rejected here, before any Hibernate lookup is attempted.
        if (id == null) {
            throw new IllegalArgumentException("ObservedLocationMeasurement.get - 'id' can not be null");
        }
        // Looks up by the concrete Impl class through the inherited get helper; whatever comes
        // back goes to transformEntity, which turns a null entity into a null result.
        ObservedLocationMeasurement entity = (ObservedLocationMeasurement) this.get(fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#get(java.lang.Integer)
     */
    public ObservedLocationMeasurement get(final Integer id) {
        // The cast holds because transformEntity returns the entity itself for TRANSFORM_NONE.
        return (ObservedLocationMeasurement) this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#load(int, java.lang.Integer)
     */
    public Object load(final int transform, final Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("ObservedLocationMeasurement.load - 'id' can not be null");
        }
        // Uses the same get helper as get(int, Integer), so in this class load and get behave the
        // same way.
        ObservedLocationMeasurement entity = (ObservedLocationMeasurement) this.get(fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#load(java.lang.Integer)
     */
    public ObservedLocationMeasurement load(final Integer id) {
        return (ObservedLocationMeasurement) this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#loadAll()
     */
    public Collection<ObservedLocationMeasurement> loadAll() {
        // Unchecked cast; it is sound only because TRANSFORM_NONE leaves every element of the list
        // as an entity.
        return (Collection<ObservedLocationMeasurement>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform) {
        // Passing -1 for both page values turns pagination off, because loadAll pages only when
        // both values are positive.
        return loadAll(transform, -1, -1);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize) {
        // In this two-int overload the arguments are the page number and page size, not a
        // transform code.
        return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
        	Criteria criteria = super.getSession().createCriteria(ObservedLocationMeasurementImpl.class);

        	// Define the pagination
        	if (pageNumber > 0 && pageSize > 0) {
        		// Paging applies only when both values are positive; for example page 3 with size
        		// 20 gives first result 40 and at most 20 rows, which are rows 41 to 60. Any zero
        		// or negative value loads every row.
        		criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
        		criteria.setMaxResults(pageSize);
        	}

            java.util.Collection<?> results = criteria.list();

            // transformEntities works on the list in place, so the same list object is returned.
            this.transformEntities(transform, results);
            return results;
        }
        catch(org.hibernate.HibernateException ex) {
            // Hibernate failures are rethrown unchanged to the caller.
            throw ex;
        }
    }

    /**
     * Calculate the first result number
     * @param pageNumber
     * @param pageSize
     * @return the first result number
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
            // Page numbers start at 1: page 1 gives offset 0, page 4 with size 25 gives 75, and
            // page 0 or below also gives 0. pageSize is not checked here, so callers test it
            // first.
            int firstResult = 0;
        if (pageNumber > 0) {
                firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurement)
     */
    public ObservedLocationMeasurement create(final ObservedLocationMeasurement observedLocationMeasurement) {
        return (ObservedLocationMeasurement) this.create(TRANSFORM_NONE, observedLocationMeasurement);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(int transform, fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurement)
     */
    public Object create(final int transform, final ObservedLocationMeasurement observedLocationMeasurement) {
        if (observedLocationMeasurement == null) {
            throw new IllegalArgumentException(
                "ObservedLocationMeasurement.create - 'observedLocationMeasurement' can not be null");
        }
        // Uses the session bound to the current context, so a contextual session must be active.
        // save assigns the identifier to this same object, which is then returned through
        // transformEntity.
        this.getSessionFactory().getCurrentSession().save(observedLocationMeasurement);
        return this.transformEntity(transform, observedLocationMeasurement);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(java.util.Collection<ObservedLocationMeasurement> entities)
     */
    public Collection<ObservedLocationMeasurement> create(final Collection<ObservedLocationMeasurement> entities) {
        return (Collection<ObservedLocationMeasurement>) this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(int transform, java.util.Collection<ObservedLocationMeasurement> entities)
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<ObservedLocationMeasurement> entities) {
        // A null collection is rejected, but a null element reaches create(int, entity), which
        // throws partway through the loop after earlier elements were saved.
        if (entities == null) {
                throw new IllegalArgumentException(
                        "ObservedLocationMeasurement.create - 'entities' can not be null");
        }
        for (ObservedLocationMeasurement entity : entities) {
                this.create(transform, entity);
        }
        // Returns the collection that was passed in, not the values produced by transformEntity
        // for each element.
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId)
     */
    public ObservedLocationMeasurement create(final java.lang.Float numericalValue, final java.lang.String alphanumericalValue, final java.lang.Integer digitCount, final java.lang.Float precisionValue, final java.util.Date controlDate, final java.util.Date validationDate, final java.util.Date qualificationDate, final java.lang.String qualificationComments, final java.lang.Integer remoteId) {
        return (ObservedLocationMeasurement) this.create(TRANSFORM_NONE, numericalValue, alphanumericalValue, digitCount, precisionValue, controlDate, validationDate, qualificationDate, qualificationComments, remoteId);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(int, java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId)
     */
    public Object create(final int transform, final java.lang.Float numericalValue, final java.lang.String alphanumericalValue, final java.lang.Integer digitCount, final java.lang.Float precisionValue, final java.util.Date controlDate, final java.util.Date validationDate, final java.util.Date qualificationDate, final java.lang.String qualificationComments, final java.lang.Integer remoteId) {
            // Builds a new Impl holding only the scalar values; the pmfm, quality flag and
            // observedLocationFeatures associations stay unset.
            ObservedLocationMeasurement entity = new ObservedLocationMeasurementImpl();
                entity.setNumericalValue(numericalValue);
                entity.setAlphanumericalValue(alphanumericalValue);
                entity.setDigitCount(digitCount);
                entity.setPrecisionValue(precisionValue);
                entity.setControlDate(controlDate);
                entity.setValidationDate(validationDate);
                entity.setQualificationDate(qualificationDate);
                entity.setQualificationComments(qualificationComments);
                entity.setRemoteId(remoteId);
        // Saved through create(int, entity), so the null check and transform apply there as well.
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.data.survey.observedLocation.ObservedLocationFeatures observedLocationFeatures)
     */
    public ObservedLocationMeasurement create(final fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, final fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, final fr.lorlerex.adagio.core.dao.data.survey.observedLocation.ObservedLocationFeatures observedLocationFeatures) {
        return (ObservedLocationMeasurement) this.create(TRANSFORM_NONE, pmfm, qualityFlag, observedLocationFeatures);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#create(int, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.data.survey.observedLocation.ObservedLocationFeatures observedLocationFeatures)
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, final fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, final fr.lorlerex.adagio.core.dao.data.survey.observedLocation.ObservedLocationFeatures observedLocationFeatures) {
            // Sets only the three associations; every scalar value stays at its default.
            ObservedLocationMeasurement entity = new ObservedLocationMeasurementImpl();
                entity.setPmfm(pmfm);
                entity.setQualityFlag(qualityFlag);
                entity.setObservedLocationFeatures(observedLocationFeatures);
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#update(fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurement)
     */
    public void update(final ObservedLocationMeasurement observedLocationMeasurement) {
        if (observedLocationMeasurement == null) {
            throw new IllegalArgumentException(
                "ObservedLocationMeasurement.update - 'observedLocationMeasurement' can not be null");
        }
        // update attaches a detached instance to the current session so its state is written at
        // flush.
        this.getSessionFactory().getCurrentSession().update(observedLocationMeasurement);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#update(java.util.Collection<ObservedLocationMeasurement> entities)
     */
    public void update(final Collection<ObservedLocationMeasurement> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("ObservedLocationMeasurement.update - 'entities' can not be null");
        }
        for (ObservedLocationMeasurement entity : entities) {
            // Stops at the first failing or null element, and updates already made to earlier
            // elements stay in the session.
            this.update(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#remove(fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurement)
     */
    public void remove(final ObservedLocationMeasurement observedLocationMeasurement) {
        if (observedLocationMeasurement == null) {
            throw new IllegalArgumentException(
                "ObservedLocationMeasurement.remove - 'observedLocationMeasurement' can not be null");
        }
        // delete is scheduled on the current session; the row goes away when the session flushes.
        this.getSessionFactory().getCurrentSession().delete(observedLocationMeasurement);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#remove(java.lang.Integer)
     */
    public void remove(final Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("ObservedLocationMeasurement.remove - 'id' can not be null");
        }
        // An id with no matching entity is ignored, so no exception is thrown.
        ObservedLocationMeasurement entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#remove(java.util.Collection<ObservedLocationMeasurement> entities)
     */
    public void remove(final Collection<ObservedLocationMeasurement> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("ObservedLocationMeasurement.remove - 'entities' can not be null");
        }
       	// Handed whole to the inherited deleteAll helper; the elements are not null-checked here.
       	this.deleteAll(entities);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#transformEntity(int, fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurement)
     */
    public Object transformEntity(final int transform, final ObservedLocationMeasurement entity) {
        // A null entity gives null whatever the transform code is.
        Object target = null;
        if (entity != null) {
            switch (transform) {
            case TRANSFORM_NONE : // fall-through
            // Every code, known or not, falls through to the default and returns the entity
            // unchanged.
            default :
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities) {
        // No branch does anything, so the collection is left as it is for every code.
        switch (transform) {
            case TRANSFORM_NONE : // fall-through
            default :
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#toEntities(Collection)
     */
    public void toEntities(Collection<?> results) {
        if(results != null) {
                // CollectionUtils.transform replaces each element through ENTITYTRANSFORMER, so
                // the passed collection must allow modification.
                CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * @see #toEntities(Collection)
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        // Used by toEntities to normalise query rows: an Object[] row is reduced to its first
        // entity, an entity is kept, and any other value becomes null.
        public Object transform(Object input) {
            Object result;
            if (input instanceof Object[]) {
                result = ObservedLocationMeasurementDaoBase.this.toEntity((Object[])input);
            } else if (input instanceof ObservedLocationMeasurement) {
                result = (ObservedLocationMeasurement)input;
            } else {
                result = null;
            }
            return result;
        }
    };

    /**
     * @see #toEntities(Collection)
     */
    protected ObservedLocationMeasurement toEntity(Object[] row) {
        // Scans the row from left to right and keeps the first ObservedLocationMeasurement; a null
        // row or a row with none gives null.
        ObservedLocationMeasurement target = null;
        if (row != null) {
            int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof ObservedLocationMeasurement) {
                    target = (ObservedLocationMeasurement)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Gets the current principal.
     */
    protected Principal getPrincipal() {
        // Returns whatever PrincipalStore holds for the caller.
        return PrincipalStore.get();
    }
         /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int transform, final int pageNumber, final int pageSize, final fr.lorlerex.adagio.core.dao.Search search) {
        try {
            // Writes the page values into the caller's search object, so that object changes; a
            // null search fails here, before the try block.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            // Applies search criteria
            PropertySearch propertySearch = new PropertySearch(getSession(),
                    ObservedLocationMeasurementImpl.class, search);
            // PropertySearch runs the query with the page settings now held by search.
            List  results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The total count comes from PropertySearch for the whole match, while the array holds
            // only the rows that were returned.
            return new PaginationResult(results.toArray(new Object[results.size()]),
                    propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(final int pageNumber, final int pageSize, final fr.lorlerex.adagio.core.dao.Search search) {
        // Delegates with TRANSFORM_NONE, so the rows in the result are entities.
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<?> search(final int transform, final fr.lorlerex.adagio.core.dao.Search search) {
        try {
            PropertySearch propertySearch = new PropertySearch(getSession(),
                    ObservedLocationMeasurementImpl.class, search);
            // Set results drop duplicate rows.
            java.util.Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurementDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public Set<ObservedLocationMeasurement> search(final fr.lorlerex.adagio.core.dao.Search search) {
        // Unchecked cast; it holds because TRANSFORM_NONE leaves the elements as entities.
        return (Set<ObservedLocationMeasurement>) search(TRANSFORM_NONE, search);
    }
    
    
    
    
    /**
     * Counts every row of an HQL query by scrolling, then runs it again for one page and wraps
     * both in a PaginationResult.
     */
    protected PaginationResult getPaginationResult(Query queryObject, final int transform, final int pageNumber, final int pageSize) {
        try {
            // Initialize the scrollable results
            ScrollableResults scrollableResults = queryObject.scroll();
            // Counting happens before the page limits are set, so the total covers the whole
            // match.
            int totalCount;
            try {
                // force the position cursor to the last element
                scrollableResults.last();
                // Retrieve the totalCount
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // Closed in finally so the scroll cursor is released even when moving to the last
                // row fails.
                scrollableResults.close();
            }
            // Row numbers start at zero and are negative when there are no rows: a last index of
            // 41 gives 42 rows, and an empty result gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0; // the element count starts at zero

            // Define the pagination
            if (pageNumber > 0 && pageSize > 0) {
                // Same page rule as loadAll: only positive values limit the query.
                queryObject.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // Initialize the result's list
            java.util.Set results = new java.util.LinkedHashSet(queryObject.list());

            // Transform entities if need
            this.transformEntities(transform, results);

            // The LinkedHashSet keeps query order and drops repeated rows, so a page can hold
            // fewer than pageSize rows while totalCount still counts the repeats.
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        }
        catch(org.hibernate.HibernateException ex) {
            // Hibernate failures are rethrown unchanged.
            throw ex;
        }
    }

}
