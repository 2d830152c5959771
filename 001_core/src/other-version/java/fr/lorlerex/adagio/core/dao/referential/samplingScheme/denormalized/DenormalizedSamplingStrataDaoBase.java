/*
 * Implements the generic persistence operations for DenormalizedSamplingStrata entities on top of
 * Spring's HibernateDaoSupport and HibernateTemplate. Convenience overloads without a transform
 * argument forward to their counterparts with TRANSFORM_NONE. Single-entity reads and writes go
 * through HibernateTemplate, while loadAll and the search methods use the thread-bound session
 * from getSession(false) and convert any HibernateException into Spring's DataAccessException.
 * Every result passes through transformEntity or transformEntities, which currently return
 * entities unchanged. The collection create and update variants run their loops inside one
 * HibernateTemplate callback.
 */
package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.administration.user.Person;
import fr.lorlerex.adagio.core.dao.referential.location.Location;

import java.util.Collection;
import java.util.Iterator;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * @see DenormalizedSamplingStrata
 */
@SuppressWarnings("all")
public abstract class DenormalizedSamplingStrataDaoBase  extends HibernateDaoSupport implements DenormalizedSamplingStrataDao  {

    /**
     * HibernateTemplate.get returns null when no row has this id, and transformEntity maps null to
     * null, so a missing entity yields null rather than an exception. Hibernate errors reach the
     * caller as DataAccessException.
     */
    public Object load(int transform, Integer id) {
        // A null id is rejected with IllegalArgumentException before any Hibernate access.
        if (id == null) {
            throw new IllegalArgumentException("DenormalizedSamplingStrata.load - 'id' can not be null");
        }
        Integer entityPk = id;

        Object entity = this.getHibernateTemplate().get(DenormalizedSamplingStrataImpl.class, entityPk);

        return transformEntity(transform, (DenormalizedSamplingStrata) entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized.DenormalizedSamplingStrataDao#load(java.lang.Integer)
     */
    public DenormalizedSamplingStrata load(Integer id) {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the loaded entity
        // itself, or null.
        return (DenormalizedSamplingStrata) this.load(DenormalizedSamplingStrataDao.TRANSFORM_NONE, id);
    }

    public Collection<DenormalizedSamplingStrata>  loadAll() {
	    return (Collection<DenormalizedSamplingStrata>) this.loadAll(DenormalizedSamplingStrataDao.TRANSFORM_NONE);
	}

    public Collection<?> loadAll(final int transform) {
        // Passing -1 for both page arguments fails the paging test in the three-argument loadAll,
        // so every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    public Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return this.loadAll(DenormalizedSamplingStrataDao.TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * Selects every DenormalizedSamplingStrataImpl row, optionally limited to one page, through a
     * Criteria with no restrictions.
     */
    public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        // Do not use getSession(), because it open HibernateSession if needed and
        // leave it open (without close it).
        try {
            // With allowCreate set to false, Spring throws IllegalStateException when no session
            // is bound to the thread and no transaction synchronization is active. This method
            // therefore needs a transactional or open-session context around it.
            Session session = getSession(false);
            Criteria criteria = session.createCriteria(DenormalizedSamplingStrataImpl.class);
            // Paging applies only when both values are positive. For example, pageNumber 4 with
            // pageSize 10 skips 30 rows and returns at most 10, while pageSize 0 returns
            // everything.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber,pageSize));
                criteria.setMaxResults(pageSize);
            }
            Collection<?> results = criteria.list();
            transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            // convertHibernateAccessException returns the matching Spring DataAccessException,
            // which is then thrown, so callers never see the raw Hibernate exception.
            throw super.convertHibernateAccessException(ex);
        }
    }
    
    /**
     * Converts a 1-based page number into a 0-based row offset: pageNumber 1 with pageSize 50
     * gives offset 0, and pageNumber 2 gives 50. Non-positive page numbers give offset 0.
     */
    private int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }
    
    public DenormalizedSamplingStrata create(DenormalizedSamplingStrata denormalizedSamplingStrata) {
        return (DenormalizedSamplingStrata) this.create(DenormalizedSamplingStrataDao.TRANSFORM_NONE, denormalizedSamplingStrata);
    }

	public Object create(int transform, DenormalizedSamplingStrata denormalizedSamplingStrata) {
	    if (denormalizedSamplingStrata == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.create - 'denormalizedSamplingStrata' can not be null");
        }
        // HibernateTemplate.save uses the session bound to the thread, or one it opens for this
        // call, and returns the same instance through transformEntity.
        this.getHibernateTemplate().save(denormalizedSamplingStrata);

        return this.transformEntity(transform, denormalizedSamplingStrata);
	}

    public Collection<DenormalizedSamplingStrata>  create(Collection<DenormalizedSamplingStrata>  entities) {
        return (Collection<DenormalizedSamplingStrata> ) this.create(DenormalizedSamplingStrataDao.TRANSFORM_NONE, entities);
    }

    public Collection<?> create(
            final int transform, final Collection<DenormalizedSamplingStrata>  entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.create - 'entities' can not be null");
        }
        // Runs the loop inside a single HibernateTemplate callback. The callback ignores its
        // session argument and saves each element through create(transform, entity), which goes
        // back through the template.
        this.getHibernateTemplate().execute(
            new org.springframework.orm.hibernate3.HibernateCallback() {
                public Object doInHibernate(Session session) throws org.hibernate.HibernateException {
                    Iterator<DenormalizedSamplingStrata>  entityIterator = entities.iterator();
                    while (entityIterator.hasNext()) {
                        // A null element makes create throw IllegalArgumentException, which
                        // propagates out of the callback and stops the loop with the earlier
                        // elements already saved.
                        create(transform, (DenormalizedSamplingStrata) entityIterator.next());
                    }
                    return null;
                }
            }
        );
        // Returns the collection that was passed in; the transformed values from each create call
        // are discarded.
        return entities;
    }

    public DenormalizedSamplingStrata create(String label, java.util.Date startDate, java.util.Date endDate, String description, String comments, String observationLocationComments, String samplingStrategy, String taxonGroupName, String samplingSchemeLabel, String samplingSchemeName, String samplingSchemeDescription, java.sql.Timestamp updateDate, String gearMeshRange, String vesselLengthRange, String metier, String areaName, String subAreaLocationIds, Program observationProgram, Location observationLocation, Person observationPerson, Department observationDepartment) {
        return (DenormalizedSamplingStrata) this.create(DenormalizedSamplingStrataDao.TRANSFORM_NONE, label, startDate, endDate, description, comments, observationLocationComments, samplingStrategy, taxonGroupName, samplingSchemeLabel, samplingSchemeName, samplingSchemeDescription, updateDate, gearMeshRange, vesselLengthRange, metier, areaName, subAreaLocationIds, observationProgram, observationLocation, observationPerson, observationDepartment);
    }

    /**
     * Builds a new DenormalizedSamplingStrataImpl, copies each argument onto it without
     * validation, then persists it through create(transform, entity). The observation arguments go
     * to differently named setters: observationProgram to setProgram, observationPerson to
     * setPerson and observationDepartment to setDepartment, while observationLocation keeps its
     * name.
     */
    public Object create(int transform, String label, java.util.Date startDate, java.util.Date endDate, String description, String comments, String observationLocationComments, String samplingStrategy, String taxonGroupName, String samplingSchemeLabel, String samplingSchemeName, String samplingSchemeDescription, java.sql.Timestamp updateDate, String gearMeshRange, String vesselLengthRange, String metier, String areaName, String subAreaLocationIds, Program observationProgram, Location observationLocation, Person observationPerson, Department observationDepartment) {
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
        entity.setProgram(observationProgram);
        entity.setObservationLocation(observationLocation);
        entity.setPerson(observationPerson);
        entity.setDepartment(observationDepartment);
        return this.create(transform, entity);
    }

    public DenormalizedSamplingStrata create(String label, Program program, String samplingSchemeLabel, String samplingSchemeName) {
        return (DenormalizedSamplingStrata) this.create(DenormalizedSamplingStrataDao.TRANSFORM_NONE, label, program, samplingSchemeLabel, samplingSchemeName);
    }

    /**
     * Sets only the label, the program and the two sampling scheme fields; every other property
     * keeps the value a fresh DenormalizedSamplingStrataImpl has when it is saved.
     */
    public Object create(int transform, String label, Program program, String samplingSchemeLabel, String samplingSchemeName) {
        DenormalizedSamplingStrataImpl entity = new DenormalizedSamplingStrataImpl();
        entity.setLabel(label);
        entity.setProgram(program);
        entity.setSamplingSchemeLabel(samplingSchemeLabel);
        entity.setSamplingSchemeName(samplingSchemeName);
        return this.create(transform, entity);
    }

	public void update(DenormalizedSamplingStrata denormalizedSamplingStrata) {
        if (denormalizedSamplingStrata == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.update - 'denormalizedSamplingStrata' can not be null");
        }
        // HibernateTemplate.update attaches the instance to the session for update, and failures
        // arrive as DataAccessException.
        this.getHibernateTemplate().update(denormalizedSamplingStrata);
	}

    public void update(Collection<DenormalizedSamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.update - 'entities' can not be null");
        }
        // Updates the elements in iteration order inside one template callback. A null element
        // makes update throw IllegalArgumentException, leaving the earlier elements updated and
        // the later ones untouched.
        this.getHibernateTemplate().execute(
            new org.springframework.orm.hibernate3.HibernateCallback() {
                public Object doInHibernate(Session session) throws org.hibernate.HibernateException {
                    Iterator<DenormalizedSamplingStrata>  entityIterator = entities.iterator();
                    while (entityIterator.hasNext()) {
                        update(entityIterator.next());
                    }
                    return null;
                }
            }
        );
    }

	public void remove(DenormalizedSamplingStrata denormalizedSamplingStrata) {
        if (denormalizedSamplingStrata == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.remove - 'denormalizedSamplingStrata' can not be null");
        }
	    // HibernateTemplate.delete removes the instance through the session, and errors are
	    // converted to DataAccessException.
	    this.getHibernateTemplate().delete(denormalizedSamplingStrata);
	}

	/**
	 * Loads the entity first so that deletion goes through remove(entity). Because
	 * HibernateTemplate.get yields null for an unknown id, such an id deletes nothing and raises
	 * no error.
	 */
	public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.remove - 'id' can not be null");
        }
        Integer entityPk = id;

        DenormalizedSamplingStrata entity = this.load(id);

        if (entity != null) {
            this.remove(entity);
        }
	}

    public void remove(Collection<DenormalizedSamplingStrata> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "DenormalizedSamplingStrata.remove - 'entities' can not be null");
        }
        // HibernateTemplate.deleteAll deletes every element in one template call; the elements are
        // not null-checked here.
        this.getHibernateTemplate().deleteAll(entities);
    }

    /**
     * Transforms a collection of entities in place, without instantiating a new collection.
     * No transformation is defined, so the collection is left unchanged.
     * <p/>
     * This method is to be used internally only.
     *
     * @param entities the collection of entities to transform.
     * @param transform the desired transformation constant (defined in this dao).
     */
    protected void transformEntities(int transform, Collection<?> entities) {
        // Every transform value, known or unknown, falls into the same branch, so the collection
        // is never modified.
        switch (transform) {
            case DenormalizedSamplingStrataDao.TRANSFORM_NONE: // fall-through
            default:
                // do nothing;
                break;
        }
    }

    /**
     * Transforms a single entity according to the given transform constant.
     * No transformation is defined, so the entity itself is returned.
     *
     * @param transform a transform constant (defined in this dao).
     * @param entity a single entity instance to be transformed
     * @see #TRANSFORM_NONE
     */
    protected Object transformEntity(final int transform, final DenormalizedSamplingStrata entity) {
        // A null entity maps to null, and any non-null entity is returned as it is, whatever the
        // transform value.
        Object target = null;
        if (entity != null) {
            switch (transform) {
                case DenormalizedSamplingStrataDao.TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Transforms an array of objects into a {@link DenormalizedSamplingStrata} instance.
     *
     * @param row an array of objects, expected to have an DenormalizedSamplingStrata instance.
     * @return an DenormalizedSamplingStrata instance, any other elements in the object array are ignored
     */
    protected DenormalizedSamplingStrata toEntity(Object[] row) {
        // Returns the first element of the row that is a DenormalizedSamplingStrata; for example,
        // {program, strata} returns strata. A null row, an empty row or a row without such an
        // element returns null.
        DenormalizedSamplingStrata target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized.DenormalizedSamplingStrata) {
                    target = (DenormalizedSamplingStrata) object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Returns whatever PrincipalStore currently holds; no method in this class calls it.
     */
    protected java.security.Principal getPrincipal() {
	    return fr.lorlerex.adagio.core.dao.PrincipalStore.get();
    }

    /**
     * Stores the page number and size in the caller's Search object, which keeps them afterwards,
     * and runs PropertySearch on the thread-bound session under the same session rule as loadAll.
     * The page is copied into an array and paired with PropertySearch's total count in the
     * project's PaginationResult.
     */
    public fr.lorlerex.adagio.core.dao.PaginationResult search(int transform,final int pageNumber,final int pageSize, fr.lorlerex.adagio.core.dao.Search search){
        // Do not use getSession(), because it open HibernateSession if needed and
        // leave it open (without close it).
        try {
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(
                    getSession(false),
                    DenormalizedSamplingStrataImpl.class,
                    search);
            java.util.List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            return new fr.lorlerex.adagio.core.dao.PaginationResult(results.toArray(new Object[0]), propertySearch.getTotalCount());
        }
        catch (org.hibernate.HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    public fr.lorlerex.adagio.core.dao.PaginationResult search(final int pageNumber,final int pageSize, fr.lorlerex.adagio.core.dao.Search search){
        return this.search(DenormalizedSamplingStrataDao.TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * Runs the same PropertySearch without changing the Search object's page settings and returns
     * the matches as a set. HibernateException is converted as in the paged variant.
     */
    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search){
        // Do not use getSession(), because it open HibernateSession if needed and
        // leave it open (without close it).
        try {
            fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(
                    getSession(false),
                    DenormalizedSamplingStrataImpl.class,
                    search);
            java.util.Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    public java.util.Set<DenormalizedSamplingStrata> search(fr.lorlerex.adagio.core.dao.Search search){
        // The unchecked cast holds because TRANSFORM_NONE leaves the set holding the entities
        // themselves.
        return (java.util.Set<DenormalizedSamplingStrata>) this.search(DenormalizedSamplingStrataDao.TRANSFORM_NONE, search);
    }

}
