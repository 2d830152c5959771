/*
 * Implements the vessel physical features DAO contract on top of Hibernate. Each convenience
 * overload delegates to a variant that takes a transform constant, and that variant ends in a
 * Hibernate session call. Reads go through a by-id lookup or a Criteria or PropertySearch query.
 * Writes go through save, update or delete on the session factory's current session. Results pass
 * through transformEntity or transformEntities before they are returned, and both hooks here leave
 * entities unchanged, so subclasses change the returned shape by overriding them.
 * calculateFirstResult turns a one-based page number into a row offset for loadAll and
 * getPaginationResult.
 */
package fr.lorlerex.adagio.core.dao.data.vessel.feature.physical;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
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
 * @see VesselPhysicalFeatures
 */
public abstract class VesselPhysicalFeaturesDaoBase
    extends HibernateDaoSupport
    implements VesselPhysicalFeaturesDao {

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#get(int, java.lang.Integer)
     */
    public Object get(
        int transform,
        java.lang.Integer id) {
        // A null id is rejected before any session access, so the caller gets an
        // IllegalArgumentException naming get rather than a failure from the lookup.
        if (id == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.get - 'id' can not be null");
        }
        // The lookup is keyed on the implementation class. Whatever it returns, including null,
        // goes through transformEntity, which maps a null entity to null for every transform
        // value.
        VesselPhysicalFeatures entity = (VesselPhysicalFeatures)this.get(VesselPhysicalFeaturesImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#get(java.lang.Integer)
     */
    public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures get(java.lang.Integer id) {
        // The cast is valid only because TRANSFORM_NONE makes transformEntity return the entity
        // itself or null.
        return (fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)this.get(
            TRANSFORM_NONE,
            id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#load(int, java.lang.Integer)
     */
    public Object load(
        int transform,
        java.lang.Integer id) {
        // Same null guard as get, with a message naming load.
        if (id == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.load - 'id' can not be null");
        }
        // Performs the same by-id lookup as get(int, Integer) and transforms the result the same
        // way.
        VesselPhysicalFeatures entity = (VesselPhysicalFeatures)this.get(VesselPhysicalFeaturesImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#load(java.lang.Integer)
     */
    public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures load(java.lang.Integer id) {
        // The cast relies on TRANSFORM_NONE returning the looked-up entity or null unchanged.
        return (fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)this.load(
            TRANSFORM_NONE,
            id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#loadAll()
     */
    @SuppressWarnings("unchecked")
    public java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> loadAll() {
        // This unchecked cast holds because loadAll with TRANSFORM_NONE returns the Criteria
        // result list without altering its elements.
        return (java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures>)this.loadAll(
            TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform) {
        // A page number and page size of -1 fail the positive check in loadAll(int, int, int), so
        // every row is returned without paging.
        return loadAll(transform, -1, -1);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(
            final int pageNumber,
            final int pageSize) {
        // Paged load without transformation. For example, page 2 with size 50 returns the rows at
        // offsets 50 to 99.
        return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(
        final int transform,
        final int pageNumber,
        final int pageSize) {
        try {

            // The Criteria has no restrictions, so it selects every persisted
            // VesselPhysicalFeaturesImpl.
            Criteria criteria = this.getSession().createCriteria(VesselPhysicalFeaturesImpl.class);
            // Paging applies only when both values are positive. A zero or negative value in
            // either one leaves the query unbounded rather than returning an empty page.
            if (pageNumber > 0 && pageSize > 0) {
                // The offset comes from calculateFirstResult. For example, page 3 of size 20
                // starts at row 40 and returns at most 20 rows.
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            java.util.Collection<?> results = criteria.list();
            // transformEntities works in place and the same list object is returned. An override
            // that adds transforms must therefore modify this collection rather than build a new
            // one.
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            // Hibernate exceptions propagate to the caller unchanged.
            throw ex;
        }
    }

    /**
     * Calculate first result for pagination
     * @param pageNumber
     * @param pageSize
     * @return
     */
    protected int calculateFirstResult(final int pageNumber, final int pageSize) {
        // The offset is (pageNumber - 1) * pageSize, so page 1 gives 0 and page 4 of size 25 gives
        // 75. A page number of 0 or less yields 0. pageSize is not checked here, and a very large
        // product wraps around in int arithmetic.
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
     */
    public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures create(final fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures) {
        // The cast holds because TRANSFORM_NONE returns the saved instance itself.
        return (fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)this.create(TRANSFORM_NONE, vesselPhysicalFeatures);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(int, fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures) {
        // A null entity is rejected before it reaches the session.
        if (vesselPhysicalFeatures == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.create - 'vesselPhysicalFeatures' can not be null");
        }

    	// Session.save makes the given instance persistent in the current session and assigns its
    	// identifier. That same instance is then transformed, so with TRANSFORM_NONE the caller
    	// gets back the object it passed in.
    	this.getSessionFactory().getCurrentSession().save(vesselPhysicalFeatures);
        return this.transformEntity(transform, vesselPhysicalFeatures);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures>)
     */
    @SuppressWarnings("unchecked")
    public java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> create(final java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities) {
        // The cast holds because the transforming variant returns the caller's own collection.
        return (java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures>)this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(int, java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures>)
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities) {
        // A null collection is rejected. An empty one saves nothing and is returned as is.
        if (entities == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.create - 'entities' can not be null");
        }
		// Elements are saved one at a time. A null element throws IllegalArgumentException after
		// the elements before it have already been saved, and the per-element transform results
		// are discarded.
		for (Iterator<VesselPhysicalFeatures> entityIterator = entities.iterator(); entityIterator.hasNext();) {
			this.create(transform, entityIterator.next());
		}
        // The caller's collection is returned whatever the transform value, now holding the
        // persistent instances.
        return entities;
    }

    /**
     * @return the newly created entity instance.
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(java.lang.Short, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
     */
    public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures create(
        java.lang.Short rankOrder,
        java.lang.String name,
        java.lang.String exteriorMarking,
        java.lang.String IRCS,
        java.lang.String comments,
        java.util.Date startDate,
        java.util.Date endDate,
        java.util.Date creationDate,
        java.util.Date controlDate,
        java.util.Date validationDate,
        java.util.Date qualificationDate,
        java.lang.String qualificationComments,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId)
    {
        // Delegates with TRANSFORM_NONE, so the returned object is the newly built entity.
        return (fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)this.create(
            TRANSFORM_NONE,
            rankOrder,
            name,
            exteriorMarking,
            IRCS,
            comments,
            startDate,
            endDate,
            creationDate,
            controlDate,
            validationDate,
            qualificationDate,
            qualificationComments,
            updateDate,
            remoteId);
    }

    /**
     * @return the newly created entity instance.
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(int transform, java.lang.Short, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
     */
    public Object create(
        int transform,
        java.lang.Short rankOrder,
        java.lang.String name,
        java.lang.String exteriorMarking,
        java.lang.String IRCS,
        java.lang.String comments,
        java.util.Date startDate,
        java.util.Date endDate,
        java.util.Date creationDate,
        java.util.Date controlDate,
        java.util.Date validationDate,
        java.util.Date qualificationDate,
        java.lang.String qualificationComments,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId)
    {
        // A fresh implementation instance is filled from the scalar properties only. Program,
        // quality flag, vessel and recorder department are not set here.
        fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures entity = new VesselPhysicalFeaturesImpl();
        entity.setRankOrder(rankOrder);
        entity.setName(name);
        entity.setExteriorMarking(exteriorMarking);
        entity.setIRCS(IRCS);
        entity.setComments(comments);
        entity.setStartDate(startDate);
        entity.setEndDate(endDate);
        entity.setCreationDate(creationDate);
        entity.setControlDate(controlDate);
        entity.setValidationDate(validationDate);
        entity.setQualificationDate(qualificationDate);
        entity.setQualificationComments(qualificationComments);
        entity.setUpdateDate(updateDate);
        entity.setRemoteId(remoteId);
        // Persisting and transforming are shared with create(int, VesselPhysicalFeatures), which
        // also supplies the null check.
        return this.create(transform, entity);
    }

    /**
     * @return the newly created entity instance.
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(java.util.Date, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.data.vessel.Vessel, fr.lorlerex.adagio.core.dao.administration.user.Department)
     */
    public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures create(
        java.util.Date creationDate,
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
        fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
        fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment)
    {
        // Delegates with TRANSFORM_NONE, so the cast receives the new entity itself.
        return (fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)this.create(
            TRANSFORM_NONE,
            creationDate,
            program,
            qualityFlag,
            vessel,
            recorderDepartment);
    }

    /**
     * @return the newly created entity instance.
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#create(int transform, java.util.Date, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.data.vessel.Vessel, fr.lorlerex.adagio.core.dao.administration.user.Department)
     */
    public Object create(
        int transform,
        java.util.Date creationDate,
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
        fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
        fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment)
    {
        // Sets only the creation date and the four associations. Every other scalar property keeps
        // whatever value VesselPhysicalFeaturesImpl gives a new instance.
        fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures entity = new VesselPhysicalFeaturesImpl();
        entity.setCreationDate(creationDate);
        entity.setProgram(program);
        entity.setQualityFlag(qualityFlag);
        entity.setVessel(vessel);
        entity.setRecorderDepartment(recorderDepartment);
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#update(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
     */
    public void update(final fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures) {
        // A null entity is rejected with a message naming update.
        if (vesselPhysicalFeatures == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.update - 'vesselPhysicalFeatures' can not be null");
        }

        // Session.update attaches the given instance to the current session so that its state is
        // written when the session flushes.
        this.getSessionFactory().getCurrentSession().update(vesselPhysicalFeatures); 
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#update(Collection<VesselPhysicalFeatures>)
     */
    public void update(final java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities)
    {
        // A null collection is rejected. An empty one updates nothing.
        if (entities == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.update - 'entities' can not be null");
        }
		for (Iterator<VesselPhysicalFeatures> entityIterator = entities.iterator(); entityIterator.hasNext();) {
			// Each element goes through update(VesselPhysicalFeatures), so a null element throws
			// after the earlier elements have already been attached.
			this.update(entityIterator.next());
		}
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#remove(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures) {
        // A null entity is rejected before delete is attempted.
        if (vesselPhysicalFeatures == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.remove - 'vesselPhysicalFeatures' can not be null");
        }

      // Session.delete schedules the instance for removal from the persistent store.
      this.getSessionFactory().getCurrentSession().delete(vesselPhysicalFeatures);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id)
    {
        // Checked here so that the exception message names remove rather than get.
        if (id == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.remove - 'id' can not be null");
        }
		// The entity is looked up first, and remove is called only when the lookup returns one. An
		// id with no row does nothing and raises no error.
		VesselPhysicalFeatures entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#remove(Collection<VesselPhysicalFeatures>)
     */
    @SuppressWarnings("rawtypes")
	public void remove(final java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "VesselPhysicalFeatures.remove - 'entities' can not be null");
        }
        // The whole collection is handed to the inherited deleteAll in one call rather than being
        // removed element by element.
        this.deleteAll(entities);
    }

    /**
     * Default implementation
     * returns the entity itself, whatever the transform.
     * This method can be overridden if a different behavior is needed
     * @param entity the entity to transform
     * @return the transformed entity (the entity itself in this case).
     */
    public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures entity) {
        // A null entity yields null. Every transform value, including unknown ones, falls through
        // to the default branch and returns the entity unchanged.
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
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities) {
        // Every transform value reaches the same empty branch, so the collection is left as it is.
        // Callers return the collection they passed in, so overrides must change its elements in
        // place.
        switch (transform) {
            case TRANSFORM_NONE : // fall-through
            default :
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#toEntities(java.util.Collection)
     */
    public void toEntities(
        java.util.Collection<?> results)
    {
        // A null collection is ignored rather than rejected.
        if (results != null)
        {
            // CollectionUtils.transform replaces each element of the collection with the
            // transformer's output for that element.
            CollectionUtils.transform(results, this.ENTITYTRANSFORMER);
        }
    }

    /**
     * Converts a result row into a {@link VesselPhysicalFeatures} entity.
     */
    private final Transformer ENTITYTRANSFORMER = new Transformer() {
        // An Object[] row becomes the first VesselPhysicalFeatures it contains, and an entity is
        // kept as is. Anything else, including null, becomes null, so non-matching rows turn into
        // null entries.
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[])input);
            } else if (input instanceof fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures) {
                result = input;
            }
            return result;
        }
    };

    /**
     * Tries to convert the row (an array of objects)
     * into an instance of fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures.
     * If unsuccessful null is returned.
     * @param row
     * @return VesselPhysicalFeatures
     */
    protected VesselPhysicalFeatures toEntity(Object[] row) {
        // Scans the row left to right and stops at the first VesselPhysicalFeatures. For example,
        // a row of a vessel, a features entity and a program yields that features entity. A row
        // with none, or a null row, yields null.
        fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures) {
                    target = (fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)object;
                    break;
                }
            }
        }
        return target;
    }

    protected Principal getPrincipal(){
        // Returns the principal supplied by PrincipalStore.get(), for subclasses that need the
        // current principal.
        return PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#search(int, int, int, Search)
     */
    public PaginationResult search(int transform, final int pageNumber, final int pageSize, final Search search) {

        try {
            // The page settings are written into the caller's Search object, which must not be
            // null. That object keeps these values after the call.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            // The PropertySearch runs against the current session and the mapped implementation
            // class, using the criteria in the given Search.
            PropertySearch propertySearch =
                    new PropertySearch(getSession(), VesselPhysicalFeaturesImpl.class, search);

             List<?> results = propertySearch.executeAsList();

            // TRANSFORM
            transformEntities(transform, results);

            // The page of results is copied into an array. The total count comes from
            // PropertySearch, not from the size of this page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#search(int, int, Search)
     */
    public PaginationResult search(final int pageNumber, final int pageSize, final Search search) {

        // Untransformed variant of the paged search.
        return search(VesselPhysicalFeaturesDao.TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#search(int, Search)
     */
    public Set<?> search(final int transform, final Search search) {

        try {
            // No page settings are written to the Search here. The query uses whatever the Search
            // object already holds.
            PropertySearch propertySearch =
                new PropertySearch(getSession(), VesselPhysicalFeaturesImpl.class, search);

            Set<?> results = propertySearch.executeAsSet();

            // TRANSFORM
            transformEntities(transform, results);

            // The same set is returned after transformEntities has worked on it in place.
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#search(Search)
     */
    public Set<VesselPhysicalFeatures> search(final Search search) {

        // The unchecked cast relies on TRANSFORM_NONE leaving the set returned by PropertySearch
        // unchanged.
        return (Set<VesselPhysicalFeatures>)search(VesselPhysicalFeaturesDao.TRANSFORM_NONE, search);
    }

    /**
     * @param queryObject the query object to process
     * @param transform one of {@link #TRANSFORM_NONE},...
     * @param pageNumber current page number, starting at 1.
     * @param pageSize current page size, number of items in a page
     * @return the pagination result
     */
    protected PaginationResult getPaginationResult(final Query queryObject,
                                                  final int transform,
                                                  final int pageNumber,
                                                  final int pageSize) {
        try {
            // Determine total row count
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                // Scrolling to the last row gives the count without loading every row into memory.
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // Closing in finally releases the scroll cursor even if moving to the last row
                // throws.
                scrollableResults.close();
            }
            // getRowNumber is zero-based and is -1 when there is no current row. So 25 rows give
            // 24 + 1 = 25, and an empty result gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;

            // Set filtering page offset
            if (pageNumber > 0 && pageSize > 0) {
                // The offset is applied after counting, so totalCount covers all matching rows,
                // not just this page.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // Get results
            Set<?> results = new LinkedHashSet(queryObject.list());

            // TRANSFORM
            transformEntities(transform, results);

            // Results are first gathered into a LinkedHashSet, which drops repeated rows and keeps
            // query order. The array can therefore be shorter than pageSize even when totalCount,
            // which includes repeats, shows more rows.
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
}
