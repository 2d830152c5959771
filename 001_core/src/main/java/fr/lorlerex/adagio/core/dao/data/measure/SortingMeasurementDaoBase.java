/*
 * Hibernate data access for sorting measurements, built on HibernateDaoSupport: lookups by id,
 * full or paged listing, create, update and remove, and property-based searches. Every read and
 * create ends in transformEntity or transformEntities, which here hand back the entity or
 * collection unchanged for every transform code. The no-transform overloads each delegate to their
 * transform variant with TRANSFORM_NONE, so behaviour is defined in one place. Paging in loadAll
 * and getPaginationResult goes through calculateFirstResult, and toEntities uses a shared
 * transformer to reduce query rows to entities.
 */
package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * Base Spring DAO Implementation: SortingMeasurementDao
 *
 * @see SortingMeasurementDao
 */
public abstract class SortingMeasurementDaoBase extends HibernateDaoSupport
        implements SortingMeasurementDao {

    /**
     * @see SortingMeasurementDao#get(int, java.lang.Integer)
     */
    public Object get(
            final int transform,
            final java.lang.Integer id) {
        // A null id is rejected before any session work, so callers get an
        // IllegalArgumentException rather than a Hibernate error.
        if (id == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.get - 'id' can not be null");
        }
        // The lookup is keyed on the concrete SortingMeasurementImpl class, since that is the
        // mapped type; the interface type is used only for the cast.
        final SortingMeasurement entity = (SortingMeasurement) this.get(
                SortingMeasurementImpl.class, id);
        // A null entity passes through transformEntity as null, so an absent row yields null here.
        return transformEntity(transform, entity);
    }

    /**
     * @see SortingMeasurementDao#get(java.lang.Integer)
     */
    public SortingMeasurement get(java.lang.Integer id) {
        // The cast holds because transformEntity returns the entity itself for TRANSFORM_NONE.
        return (SortingMeasurement) this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see SortingMeasurementDao#load(int, java.lang.Integer)
     */
    public Object load(
            final int transform,
            final java.lang.Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.load - 'id' can not be null");
        }
        // Uses the same two-argument lookup as get, so for a given id load and get return the same
        // result.
        final SortingMeasurement entity = (SortingMeasurement) this.get(
                SortingMeasurementImpl.class, id);
        return transformEntity(transform, entity);
    }


    /**
     * @see SortingMeasurementDao#load(java.lang.Integer)
     */
    public SortingMeasurement load(java.lang.Integer id) {
        return (SortingMeasurement) this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see SortingMeasurementDao#loadAll()
     */
    public java.util.Collection<SortingMeasurement> loadAll() {
        // Unchecked cast; it is valid only because no transform changes the element type.
        return (Collection<SortingMeasurement>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see SortingMeasurementDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform) {
        // Passing -1 for both page values fails the positive check in the paged loadAll, so the
        // whole table is returned.
        return this.loadAll(transform, -1, -1);
    }


    /**
     * @see SortingMeasurementDao#loadAll(int pageNumber, int pageSize)
     */
    @Override
    public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see SortingMeasurementDao#loadAll(int transform, int pageNumber, int pageSize)
     */
    @Override
    public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            Criteria criteria = this.getSession().createCriteria(SortingMeasurementImpl.class);
            // Paging applies only when both values are positive; if either is zero or negative,
            // every row is listed.
            if (pageNumber > 0 && pageSize > 0) {
                // For example, page 3 with size 20 starts at row 40 and returns at most 20 rows.
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            Collection<?> results = criteria.list();
            // The list is handed back after transformEntities, which changes nothing here, so
            // results holds the raw entities.
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Page numbers are 1-based: page 1 starts at 0, page 2 of size 25 starts at 25. A page number
     * of 0 or less gives 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see SortingMeasurementDao#create(fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement)
     */
    public SortingMeasurement create(SortingMeasurement sortingMeasurement) {
        return (SortingMeasurement) this.create(TRANSFORM_NONE, sortingMeasurement);
    }

    /**
     * @see SortingMeasurementDao#create(int, fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement)
     */
    public Object create(
            final int transform,
            final fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement sortingMeasurement) {
        if (sortingMeasurement == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.create - 'sortingMeasurement' can not be null");
        }
        // Saved through the session factory's current session, so a session must already be bound
        // to the calling context.
        this.getSessionFactory().getCurrentSession().save(sortingMeasurement);
        // The saved instance itself is returned for TRANSFORM_NONE, not a copy.
        return this.transformEntity(transform, sortingMeasurement);
    }

    /**
     * @see SortingMeasurementDao#create(java.util.Collection)
     */
    public Collection<SortingMeasurement> create(
            Collection<SortingMeasurement> entities) {
        return (Collection<SortingMeasurement>) this.create(TRANSFORM_NONE, entities);
    }

    public java.util.Collection<?> create(
            final int transform,
            final java.util.Collection<SortingMeasurement> entities) {
        // Only the collection is null-checked here; a null element fails in the single-entity
        // create with IllegalArgumentException.
        if (entities == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.create - 'entities' can not be null");
        }
        // Each element is saved in iteration order; per-element transform results are discarded.
        for (Iterator<SortingMeasurement> entityIterator = entities.iterator(); entityIterator.hasNext(); ) {
            create(transform, entityIterator.next());
        }
        // The same collection instance passed in is returned, not a transformed one.
        return entities;
    }


    /**
     * @see SortingMeasurementDao#create(java.lang.Integer, java.lang.Float, java.lang.String, java.lang.Integer, java.lang.Float, java.util.Date, java.util.Date, java.util.Date, java.lang.String)
     */
    public SortingMeasurement create(java.lang.Integer rankOrder, java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments) {
        return (SortingMeasurement) this.create(TRANSFORM_NONE, rankOrder, numericalValue, alphanumericalValue, digitCount, precisionValue, controlDate, validationDate, qualificationDate, qualificationComments);
    }

    /**
     * @see SortingMeasurementDao#create(int, java.lang.Integer, java.lang.Float, java.lang.String, java.lang.Integer, java.lang.Float, java.util.Date, java.util.Date, java.util.Date, java.lang.String)
     */
    public Object create(final int transform, final java.lang.Integer rankOrder, final java.lang.Float numericalValue, final java.lang.String alphanumericalValue, final java.lang.Integer digitCount, final java.lang.Float precisionValue, final java.util.Date controlDate, final java.util.Date validationDate, final java.util.Date qualificationDate, final java.lang.String qualificationComments) {
        // A fresh SortingMeasurementImpl is filled from the arguments and saved through
        // create(transform, entity); pmfm, quality flag and sorting batch stay unset.
        SortingMeasurement entity = new SortingMeasurementImpl();
        entity.setRankOrder(rankOrder);
        entity.setNumericalValue(numericalValue);
        entity.setAlphanumericalValue(alphanumericalValue);
        entity.setDigitCount(digitCount);
        entity.setPrecisionValue(precisionValue);
        entity.setControlDate(controlDate);
        entity.setValidationDate(validationDate);
        entity.setQualificationDate(qualificationDate);
        entity.setQualificationComments(qualificationComments);
        return this.create(transform, entity);
    }

    /**
     * @see SortingMeasurementDao#create(fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag, java.lang.Integer, fr.lorlerex.adagio.core.dao.data.batch.SortingBatch)
     */
    public SortingMeasurement create(fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, java.lang.Integer rankOrder, fr.lorlerex.adagio.core.dao.data.batch.SortingBatch sortingBatch) {
        return (SortingMeasurement) this.create(TRANSFORM_NONE, pmfm, qualityFlag, rankOrder, sortingBatch);
    }

    /**
     * @see SortingMeasurementDao#create(int, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag, java.lang.Integer, fr.lorlerex.adagio.core.dao.data.batch.SortingBatch)
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, final fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, final java.lang.Integer rankOrder, final fr.lorlerex.adagio.core.dao.data.batch.SortingBatch sortingBatch) {
        // Only the four associations passed in are set; value and date attributes stay unset until
        // a later update.
        SortingMeasurement entity = new SortingMeasurementImpl();
        entity.setPmfm(pmfm);
        entity.setQualityFlag(qualityFlag);
        entity.setRankOrder(rankOrder);
        entity.setSortingBatch(sortingBatch);
        return this.create(transform, entity);
    }

    /**
     * @see SortingMeasurementDao#update(fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement)
     */
    public void update(SortingMeasurement sortingMeasurement) {
        if (sortingMeasurement == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.update - 'sortingMeasurement' can not be null");
        }
        // Reattaches and schedules an update for the given instance in the current session.
        this.getSessionFactory().getCurrentSession().update(sortingMeasurement);
    }

    /**
     * @see SortingMeasurementDao#update(java.util.Collection<SortingMeasurement>)
     */
    public void update(Collection<SortingMeasurement> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.update - 'entities' can not be null");
        }
        // Elements are updated one by one; a null element throws from the single-entity update.
        for (Iterator<SortingMeasurement> entityIterator = entities.iterator(); entityIterator.hasNext(); ) {
            update(entityIterator.next());
        }
    }

    /**
     * @see SortingMeasurementDao#remove(fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement)
     */
    public void remove(SortingMeasurement sortingMeasurement) {
        if (sortingMeasurement == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.remove - 'sortingMeasurement' can not be null");
        }
        // Deleted through the current session, like create and update.
        this.getSessionFactory().getCurrentSession().delete(sortingMeasurement);
    }

    /**
     * @see SortingMeasurementDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.remove - 'id' can not be null");
        }
        // Looks the entity up first so a delete is issued only when the lookup returns an entity;
        // otherwise nothing happens.
        SortingMeasurement entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    public void remove(
            java.util.Collection<SortingMeasurement> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "SortingMeasurement.remove - 'entities' can not be null");
        }
        // Unlike update and create, the collection is handed whole to deleteAll rather than to the
        // single-entity remove, so elements skip its null check.
        this.deleteAll(entities);
    }

    /**
     * @see SortingMeasurementDao#search(int, int, int, Search)
     */
    @Override
    public org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search) {
        try {
            // The page number and size are written into the caller's Search object, so that object
            // carries these values after the call.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            final PropertySearch propertySearch = new PropertySearch(this.getSession(), SortingMeasurementImpl.class, search);
            final List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            // The result pairs the current page's rows with the total count PropertySearch reports
            // for the whole search.
            return new org.andromda.spring.PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see SortingMeasurementDao#search(int, int, Search)
     */
    @Override
    public org.andromda.spring.PaginationResult search(final int pageNumber, final int pageSize, final Search search) {
        return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see SortingMeasurementDao#search(int, Search)
     */
    @Override
    public java.util.Set<?> search(final int transform, final Search search) {
        try {
            // Page fields are not set here, so whatever the given Search already carries is passed
            // to PropertySearch unchanged.
            final PropertySearch propertySearch = new PropertySearch(this.getSession(), SortingMeasurementImpl.class, search);
            final java.util.Set results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see SortingMeasurementDao#search(Search)
     */
    @Override
    public java.util.Set<SortingMeasurement> search(final Search search) {
        // Unchecked cast; it holds only while no transform changes the element type.
        return (Set<SortingMeasurement>) this.search(TRANSFORM_NONE, search);
    }

    /**
     * @see SortingMeasurementDao#transformEntity(int, fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement)
     */
    public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement entity) {
        // Stays null when entity is null, so callers of get and load receive null for a missing
        // row.
        Object target = null;
        if (entity != null) {
            // Every transform code, known or not, returns the entity itself.
            switch (transform) {
                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see SortingMeasurementDao#transformEntities(int, java.util.Collection<?>)
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities) {
        // No transform code alters the collection, so search and loadAll results are returned
        // exactly as the query produced them.
        switch (transform) {
            case TRANSFORM_NONE: // fall-through
            default:
                // do nothing;
        }
    }

    /**
     * @see SortingMeasurementDao#toEntities(java.util.Collection<?>)
     */
    public void toEntities(java.util.Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform replaces each element in place, so the caller's collection
            // must be modifiable.
            CollectionUtils.transform(results, this.ENTITYTRANSFORMER);
        }
    }

    /**
     * Kept as an instance field so toEntities reuses one transformer. An entity input is kept, an
     * Object[] row is reduced by toEntity, and any other input, null included, becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof SortingMeasurement) {
                return input;
            } else if (input instanceof Object[]) {
                result = toEntity((Object[]) input);
            }
            return result;
        }
    };

    /**
     * Returns the first SortingMeasurement in the row. For a row of a batch followed by a
     * measurement, the measurement is returned. A null row or one with no measurement gives null.
     */
    protected SortingMeasurement toEntity(Object[] row) {
        SortingMeasurement target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof SortingMeasurement) {
                    target = (SortingMeasurement) object;
                    break;
                }
            }

        }
        return target;
    }

    protected Principal getPrincipal() {
        // Reads the principal from PrincipalStore rather than from this DAO's state.
        return PrincipalStore.get();
    }

    protected org.andromda.spring.PaginationResult getPaginationResult(final Query queryObject, final int transform, final int pageNumber, final int pageSize) {

        try {
            // The total is counted by scrolling the unpaged query to its last row before any
            // paging limits are set on it.
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                scrollableResults.last();
                // The row number is zero-based, so a last row at 41 means 42 rows.
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // Closed in finally so the scroll's resources are released even when last or
                // getRowNumber throws.
                scrollableResults.close();
            }
            // An empty result reports -1, which this maps to 0; otherwise one is added to turn the
            // index into a count.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;

            // Set limite
            if (pageNumber > 0 && pageSize > 0) {
                // Paging is set on the same query object after counting, so the count covers every
                // row while the list below covers one page.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            // LinkedHashSet drops duplicate rows and keeps query order, so the array can hold
            // fewer rows than the page size while totalCount still counts raw rows.
            Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

}
