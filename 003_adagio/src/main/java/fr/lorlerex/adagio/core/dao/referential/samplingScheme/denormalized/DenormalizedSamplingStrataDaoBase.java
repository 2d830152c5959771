/*
 * Provides Hibernate data access for sampling strata records: lookup by id, loading all rows with
 * optional paging, saving, updating, deleting and property-based search. Each public operation has
 * a plain variant that passes TRANSFORM_NONE to a variant taking a transform code. Every result
 * then goes through transformEntity or transformEntities, which have only a default branch, so
 * entities come back unchanged and the wrappers' casts hold. Reads and queries target the concrete
 * DenormalizedSamplingStrataImpl class, and paged reads turn a page number counted from 1 into a
 * row offset through calculateFirstResult. Writes use the session factory's current session, so a
 * session must be bound to the running context when they are called.
 */
package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized.DenormalizedSamplingStrata
 */
public abstract class DenormalizedSamplingStrataDaoBase
    extends HibernateDaoSupport
    implements DenormalizedSamplingStrataDao {

    /**
     * {@inheritDoc}
     */
    public Object get(final int transform, final Integer id) {
        // A null id is rejected with IllegalArgumentException before any session lookup runs.
        if (id == null) {
            throw new IllegalArgumentException("DenormalizedSamplingStrata.get - 'id' can not be null");
        }
        // Looks up by the concrete Impl class, the same class every query here uses; if the lookup
        // yields null, transformEntity returns null as well.
        DenormalizedSamplingStrata entity = (DenormalizedSamplingStrata)this.get(DenormalizedSamplingStrataImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * {@inheritDoc}
     */
    public DenormalizedSamplingStrata get(Integer id) {
        // TRANSFORM_NONE falls to the default branch of transformEntity, so the entity itself
        // comes back and the cast holds.
        return (DenormalizedSamplingStrata)this.get(TRANSFORM_NONE, id);
    }

    /**
     * {@inheritDoc}
     */
    public Object load(final int transform, final Integer id) {
    
        if (id == null) {
            throw new IllegalArgumentException("DenormalizedSamplingStrata.load - 'id' can not be null");
        }
        // Uses the same class-and-id lookup as get, so load and get give the same result for the
        // same id.
        DenormalizedSamplingStrata entity = (DenormalizedSamplingStrata)this.get(DenormalizedSamplingStrataImpl.class, id);
        return transformEntity(transform, entity);    
    }

    /**
     * {@inheritDoc}
     */
    public DenormalizedSamplingStrata load(Integer id) {
        return (DenormalizedSamplingStrata)this.load(TRANSFORM_NONE, id);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Collection<DenormalizedSamplingStrata> loadAll() {
        // The unchecked cast holds only while TRANSFORM_NONE leaves the results as entities.
        return (java.util.Collection<DenormalizedSamplingStrata>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Collection<?> loadAll(final int transform) {
        // A page number and size of -1 fail the positive check in the three-argument loadAll, so
        // every row is returned unpaged.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            Criteria criteria = super.getSession().createCriteria(DenormalizedSamplingStrataImpl.class);
            // Paging applies only when both values are positive; a zero or negative page number or
            // size returns the whole table.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(this.calculateFirstResult(pageNumber,pageSize));
                criteria.setMaxResults(pageSize);
            }
            java.util.Collection<?> results = criteria.list();            
            // transformEntities has no case that alters the list, so the query's entities are
            // returned as they are.
            transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Converts a page number counted from 1 into a zero-based row offset: page 3 with size 20
     * gives (3 - 1) * 20 = 40, and a page number of 0 or less gives offset 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult= (pageNumber -1) * pageSize;
        }
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public DenormalizedSamplingStrata create(DenormalizedSamplingStrata denormalizedSamplingStrata) {
        return (DenormalizedSamplingStrata)this.create(TRANSFORM_NONE, denormalizedSamplingStrata);
    }

    /**
     * {@inheritDoc}
     */
    public Object create(final int transform, final DenormalizedSamplingStrata denormalizedSamplingStrata) {
        if (denormalizedSamplingStrata == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.create - 'denormalizedSamplingStrata' can not be null");
        }

        // The passed instance itself is saved in the current session and is then handed to
        // transformEntity, so with TRANSFORM_NONE the caller gets back the very object it passed
        // in.
        super.getSessionFactory().getCurrentSession().save(denormalizedSamplingStrata);
        return this.transformEntity(transform, denormalizedSamplingStrata);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Collection<DenormalizedSamplingStrata> create(final java.util.Collection<DenormalizedSamplingStrata> entities) {
        return (java.util.Collection<DenormalizedSamplingStrata>)this.create(TRANSFORM_NONE, entities);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<DenormalizedSamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("DenormalizedSamplingStrata.create - 'entities' can not be null");
        }
        // Each element goes through the single-entity create, which throws
        // IllegalArgumentException on a null element; by then the earlier elements have already
        // been passed to save.
        for (DenormalizedSamplingStrata entity : entities) {
            this.create(transform, entity);
        }
        // The per-element transform results are discarded, and the caller gets back the same
        // collection it passed in.
        return entities;
    }

    /**
     * {@inheritDoc}
     */
    public DenormalizedSamplingStrata create(java.lang.String label, java.util.Date startDate, java.util.Date endDate, java.lang.String description, java.lang.String comments, java.lang.String observationLocationComments, java.lang.String samplingStrategy, java.lang.String taxonGroupName, java.lang.String samplingSchemeLabel, java.lang.String samplingSchemeName, java.lang.String samplingSchemeDescription, java.sql.Timestamp updateDate, java.lang.String gearMeshRange, java.lang.String vesselLengthRange, java.lang.String metier, java.lang.String areaName, java.lang.String subAreaLocationIds) {
        return (DenormalizedSamplingStrata)this.create(TRANSFORM_NONE, label, startDate, endDate, description, comments, observationLocationComments, samplingStrategy, taxonGroupName, samplingSchemeLabel, samplingSchemeName, samplingSchemeDescription, updateDate, gearMeshRange, vesselLengthRange, metier, areaName, subAreaLocationIds);
    }

    /**
     * {@inheritDoc}
     */
    public Object create(final int transform, java.lang.String label, java.util.Date startDate, java.util.Date endDate, java.lang.String description, java.lang.String comments, java.lang.String observationLocationComments, java.lang.String samplingStrategy, java.lang.String taxonGroupName, java.lang.String samplingSchemeLabel, java.lang.String samplingSchemeName, java.lang.String samplingSchemeDescription, java.sql.Timestamp updateDate, java.lang.String gearMeshRange, java.lang.String vesselLengthRange, java.lang.String metier, java.lang.String areaName, java.lang.String subAreaLocationIds) {
        // Builds a fresh Impl instance from the given field values and persists it through
        // create(transform, entity), which does the null check and the save.
        DenormalizedSamplingStrata entity = new DenormalizedSamplingStrataImpl();
        entity.setLabel(label);
        entity.setStartDate(startDate);
        entity.setEndDate(endDate);
        entity.setDescription(description);
        entity.setComments(comments);
        entity.setObservationLocationComments(observationLocationComments);
        entity.setSamplingStrategy(samplingStrategy);
        entity.setTaxonGroupName(taxonGroupName);
        entity.setSamplingSchemeLabel(samplingSchemeLabel);
        entity.setSamplingSchemeName(samplingSchemeName);
        entity.setSamplingSchemeDescription(samplingSchemeDescription);
        entity.setUpdateDate(updateDate);
        entity.setGearMeshRange(gearMeshRange);
        entity.setVesselLengthRange(vesselLengthRange);
        entity.setMetier(metier);
        entity.setAreaName(areaName);
        entity.setSubAreaLocationIds(subAreaLocationIds);
        return this.create(transform, entity);
    }

    /**
     * {@inheritDoc}
     */
    public DenormalizedSamplingStrata create(java.lang.String label, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, java.lang.String samplingSchemeLabel, java.lang.String samplingSchemeName, fr.lorlerex.adagio.core.dao.referential.Status status) {
        return (DenormalizedSamplingStrata)this.create(TRANSFORM_NONE, label, program, samplingSchemeLabel, samplingSchemeName, status);
    }

    /**
     * {@inheritDoc}
     */
    public Object create(final int transform, java.lang.String label, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, java.lang.String samplingSchemeLabel, java.lang.String samplingSchemeName, fr.lorlerex.adagio.core.dao.referential.Status status) {
        // Only label, program, sampling scheme label and name, and status are set; every other
        // property keeps whatever the Impl constructor leaves in it.
        DenormalizedSamplingStrata entity = new DenormalizedSamplingStrataImpl();
        entity.setLabel(label);
        entity.setProgram(program);
        entity.setSamplingSchemeLabel(samplingSchemeLabel);
        entity.setSamplingSchemeName(samplingSchemeName);
        entity.setStatus(status);
        return this.create(transform, entity);
    }

    /**
     * {@inheritDoc}
     */
    public void update(DenormalizedSamplingStrata denormalizedSamplingStrata) {
        if (denormalizedSamplingStrata == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.update - 'denormalizedSamplingStrata' can not be null");
        }
        // Hibernate's update attaches the given detached instance to the current session so its
        // state is written at flush; if the session already holds a different instance with the
        // same id, Hibernate throws.
        super.getSessionFactory().getCurrentSession().update(denormalizedSamplingStrata);
    }

    /**
     * {@inheritDoc}
     */
    public void update(final java.util.Collection<DenormalizedSamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("DenormalizedSamplingStrata.update - 'entities' can not be null");
        }
        // Updates one element at a time; a null element stops the loop with
        // IllegalArgumentException after the earlier elements were updated.
        for (Iterator<DenormalizedSamplingStrata> iterator = entities.iterator(); iterator.hasNext();) {
            this.update(iterator.next());
        }
    }

    /**
     * {@inheritDoc}
     */
    public void remove(DenormalizedSamplingStrata denormalizedSamplingStrata) {
        if (denormalizedSamplingStrata == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.remove - 'denormalizedSamplingStrata' can not be null");
        }
        super.getSessionFactory().getCurrentSession().delete(denormalizedSamplingStrata);
    }

    /**
     * {@inheritDoc}
     */
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("DenormalizedSamplingStrata.remove - 'id' can not be null");
        }
        // Fetches by id first; an id that yields no entity is ignored, so removing a missing row
        // does nothing.
        DenormalizedSamplingStrata entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void remove(final java.util.Collection<DenormalizedSamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("DenormalizedSamplingStrata.remove - 'entities' can not be null");
        }
        // Hands the whole collection to the inherited deleteAll in one call instead of looping
        // over remove.
        this.deleteAll(entities);
    }

    /**
     * Transforms an entity using the given transformation code; without a specific
     * transformation, the entity itself is returned.
     *
     * @param transform the integer code specifying which transformation to use.
     * @param entity the entity to transform, may be null.
     * @return the transformed entity, or null if the entity is null.
     */
    public Object transformEntity(final int transform, final DenormalizedSamplingStrata entity) {
        // target stays null for a null entity, so a null input gives null for every transform
        // code.
        Object target = null;
        if (entity != null) {
            // Only a default branch exists, so every transform code, TRANSFORM_NONE included,
            // returns the entity unchanged.
            switch (transform) {
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Transforms a collection of entities using the {@link #transformEntity(int, DenormalizedSamplingStrata)} method.
     *
     * @param transform the integer code specifying which transformation to use.
     * @param entities the actual collection of entities to transform.
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities) {
        // With no cases, no transform code changes the collection; results leave the DAO exactly
        // as the query produced them.
        switch (transform) {
            default:
                // do nothing;
        }
    }

    /**
     * Converts the given query results (rows or entities) into entities, in place.
     *
     * @param results the query results
     */
    public void toEntities(Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform replaces each element with the transformer's output inside
            // the same collection, so the caller's collection is modified rather than copied.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * @see org.apache.commons.collections.Transformer
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public Object transform(Object input) {
            // Object[] rows are reduced to their entity element through toEntity, entities pass
            // through, and any other element type becomes null.
            Object result = null;
            if (input instanceof Object[]) {
                result = DenormalizedSamplingStrataDaoBase.this.toEntity((Object[])input);
            } else if (input instanceof DenormalizedSamplingStrata) {
                result = (DenormalizedSamplingStrata)input;
            }
            return result;
        }
    };
    
    /**
     * Default implementation for converting an object array to an entity
     */
    protected DenormalizedSamplingStrata toEntity(Object[] row) {
        // Scans the row from left to right and keeps the first element that is an entity: a row
        // [7, "x", strata] yields strata, while a null row or a row with no entity yields null.
        DenormalizedSamplingStrata target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof DenormalizedSamplingStrata) {
                    target = (DenormalizedSamplingStrata)object;
                    break;
                }
            }
            
        }
        return target;
    }
    
    /**
     * Gets the current principal that is interacting with the persistent store.
     *
     * @return the current principal.
     */
    protected java.security.Principal getPrincipal()
    {
        // Reads the principal from PrincipalStore on each call; nothing is cached in the DAO.
        return PrincipalStore.get();
    }

    /**
     * {@inheritDoc}
     */
    public org.andromda.spring.PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search) {
        try {
            // The page number and size are written into the caller's Search object, so that object
            // still carries them after the call.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            // PropertySearch runs the search against the Impl class on the current session; the
            // returned total comes from its getTotalCount, separate from the length of the
            // returned page.
            fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(super.getSession(), DenormalizedSamplingStrataImpl.class, search);
            java.util.List results = propertySearch.executeAsList();
            transformEntities(transform, results);
            return new org.andromda.spring.PaginationResult(
            results.toArray(new Object[results.size()]),
            propertySearch.getTotalCount());
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     */
    public org.andromda.spring.PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search) {
        try {
            // Unlike the paged search, this leaves the Search object's page fields as the caller
            // set them.
            fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(super.getSession(), DenormalizedSamplingStrataImpl.class, search);
            java.util.Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * {@inheritDoc}
     */
    public java.util.Set<DenormalizedSamplingStrata> search(fr.lorlerex.adagio.core.dao.Search search) {
        // TRANSFORM_NONE leaves the entities as they are, which keeps the unchecked cast valid.
        return (java.util.Set<DenormalizedSamplingStrata>)this.search(TRANSFORM_NONE, search);
    }

    /**
     * Gets the pagination result for the given query object.
     *
     * @param queryObject
     * @return the pagination result
     */
    protected org.andromda.spring.PaginationResult getPaginationResult(org.hibernate.Query queryObject, int transform, int pageNumber, int pageSize) {
        try {
            // Counting scrolls the whole unpaged query to its last row before paging is set, so
            // the total covers every matching row rather than one page.
            org.hibernate.ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                scrollableResults.last();
                // getRowNumber is zero-based and is negative when the query returned no rows.
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // Closing in finally releases the scroll cursor even when last() or getRowNumber
                // throws.
                scrollableResults.close();
            }
            // With 25 rows the last row number is 24, giving 25; an empty result gives a negative
            // number and thus 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
            if (pageNumber > 0 && pageSize > 0) {
                queryObject.setFirstResult(this.calculateFirstResult(pageNumber,pageSize));
                queryObject.setMaxResults(pageSize);
            }
            // The LinkedHashSet drops repeated rows while keeping query order, so a page can hold
            // fewer than pageSize items even though totalCount counted every row.
            java.util.Set results = new LinkedHashSet(queryObject.list());
            transformEntities(transform, results);
            return new org.andromda.spring.PaginationResult(
            results.toArray(new Object[results.size()]),
            totalCount);
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
}
