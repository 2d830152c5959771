/*
 * Implements the generic persistence operations for RightToProduce entities on the Hibernate
 * session exposed by the project's HibernateDaoSupport. Each convenience overload without a
 * transform argument forwards to its counterpart with TRANSFORM_NONE, and the transform variants
 * do the work. load and loadAll read through the session, the create, update and remove variants
 * write through it, and search hands filtering and paging to PropertySearch. Every read result
 * passes through transformEntity or transformEntities before it is returned, and both currently
 * return entities unchanged.
 */
package fr.lorlerex.adagio.core.dao.referential.regulation;

import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselOwner;

import java.util.Collection;
import java.util.Iterator;

import org.hibernate.Criteria;
import org.hibernate.Session;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

/**
* @see RightToProduce
*/
@SuppressWarnings("all")
public abstract class RightToProduceDaoBase  extends HibernateDaoSupport implements RightToProduceDao  {

    /**
     * Looks the entity up by primary key through the inherited get helper, then passes it to
     * transformEntity. Because transformEntity maps null to null, an id that get cannot resolve
     * reaches the caller as null.
     */
    public Object load(int transform, Integer id) {
        // A null id is rejected with IllegalArgumentException before the session is touched.
        if (id == null) {
            throw new IllegalArgumentException("RightToProduce.load - 'id' can not be null");
        }
        Integer entityPk = id;

        // The lookup names the concrete RightToProduceImpl class, and the result is cast to
        // RightToProduce so it can be handed to transformEntity.
        Object entity = this.get(RightToProduceImpl.class, entityPk);

        return transformEntity(transform, (RightToProduce) entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.regulation.RightToProduceDao#load(java.lang.Integer)
     */
    public RightToProduce load(Integer id) {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the loaded entity
        // itself, or null.
        return (RightToProduce) this.load(RightToProduceDao.TRANSFORM_NONE, id);
    }

    public Collection<RightToProduce>  loadAll() {
	    return (Collection<RightToProduce>) this.loadAll(RightToProduceDao.TRANSFORM_NONE);
	}

    public Collection<?> loadAll(final int transform) {
        // Passing -1 for both page arguments fails the paging test in the three-argument loadAll,
        // so every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    public Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return this.loadAll(RightToProduceDao.TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * Builds a Criteria over RightToProduceImpl with no restrictions, so the query selects every
     * row of that type, optionally cut down to one page.
     */
    public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            // No new session is opened; a transaction-bound session must already exist, or
            // Hibernate throws HibernateException.
            Session session = getSession();
            Criteria criteria = session.createCriteria(RightToProduceImpl.class);
            // Paging applies only when both values are positive. For example, pageNumber 0 or
            // pageSize -1 returns the full result, while pageNumber 2 with pageSize 25 skips 25
            // rows and returns at most 25.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber,pageSize));
                criteria.setMaxResults(pageSize);
            }
            Collection<?> results = criteria.list();
            // transformEntities works in place on the list, so the same list object is returned.
            transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }
    
    /**
     * Converts a 1-based page number into a 0-based row offset: pageNumber 3 with pageSize 20
     * gives (3 - 1) * 20 = 40, so rows 41 to 60 are fetched. A non-positive page number gives
     * offset 0, and the product is computed in int arithmetic.
     */
    private int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }
    
    public RightToProduce create(RightToProduce rightToProduce) {
        return (RightToProduce) this.create(RightToProduceDao.TRANSFORM_NONE, rightToProduce);
    }

	/**
	 * Session.save makes the instance persistent in the current session and assigns its
	 * identifier; the insert itself may wait until the session flushes. The same instance then
	 * goes back through transformEntity.
	 */
	public Object create(int transform, RightToProduce rightToProduce) {
	    if (rightToProduce == null) {
            throw new IllegalArgumentException(
                "RightToProduce.create - 'rightToProduce' can not be null");
        }
        getSession().save(rightToProduce);

        return this.transformEntity(transform, rightToProduce);
	}

    public Collection<RightToProduce>  create(Collection<RightToProduce>  entities) {
        return (Collection<RightToProduce> ) this.create(RightToProduceDao.TRANSFORM_NONE, entities);
    }

    /**
     * Creates the elements one by one in iteration order through create(transform, entity). It
     * returns the collection that was passed in, not the transformed values.
     */
    public Collection<?> create(
            final int transform, final Collection<RightToProduce>  entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "RightToProduce.create - 'entities' can not be null");
        }
        // All saves share the current session; a null element throws and stops
        // the loop, leaving the later elements unsaved.
                    Iterator<RightToProduce>  entityIterator = entities.iterator();
                    while (entityIterator.hasNext()) {
                        create(transform, entityIterator.next());
                    }
        // The objects returned by each create call are discarded; with TRANSFORM_NONE they are the
        // same instances anyway.
        return entities;
    }

    public RightToProduce create(java.util.Date startDate, java.util.Date endDate, String reference, java.sql.Timestamp updateDate, Corpus corpus, java.util.Collection<Fishery> fisheries, java.util.Collection<VesselOwner> vesselOwners, java.util.Collection<Vessel> vessels) {
        return (RightToProduce) this.create(RightToProduceDao.TRANSFORM_NONE, startDate, endDate, reference, updateDate, corpus, fisheries, vesselOwners, vessels);
    }

    /**
     * Builds a new RightToProduceImpl and copies each argument onto it without validation, so
     * nulls are set as given. The three collections go straight to their setters, and the entity
     * is then persisted through create(transform, entity).
     */
    public Object create(int transform, java.util.Date startDate, java.util.Date endDate, String reference, java.sql.Timestamp updateDate, Corpus corpus, java.util.Collection<Fishery> fisheries, java.util.Collection<VesselOwner> vesselOwners, java.util.Collection<Vessel> vessels) {
        RightToProduce entity = new RightToProduceImpl();
        entity.setStartDate(startDate);
        entity.setEndDate(endDate);
        entity.setReference(reference);
        entity.setUpdateDate(updateDate);
        entity.setCorpus(corpus);
        entity.setFisheries(fisheries);
        entity.setVesselOwners(vesselOwners);
        entity.setVessels(vessels);
        return this.create(transform, entity);
    }

    public RightToProduce create(java.util.Date startDate) {
        return (RightToProduce) this.create(RightToProduceDao.TRANSFORM_NONE, startDate);
    }

    /**
     * Only startDate is set; every other property keeps whatever value a fresh RightToProduceImpl
     * has when it is saved.
     */
    public Object create(int transform, java.util.Date startDate) {
        RightToProduceImpl entity = new RightToProduceImpl();
        entity.setStartDate(startDate);
        return this.create(transform, entity);
    }

	/**
	 * Session.update attaches the given instance to the session for update. Hibernate throws if a
	 * different instance with the same identifier is already attached.
	 */
	public void update(RightToProduce rightToProduce) {
        if (rightToProduce == null) {
            throw new IllegalArgumentException(
                "RightToProduce.update - 'rightToProduce' can not be null");
        }
        getSession().update(rightToProduce);
	}

    /**
     * Updates the elements one at a time in iteration order. A null element makes update throw
     * IllegalArgumentException, so the elements before it are already updated in the session and
     * those after it are never reached.
     */
    public void update(Collection<RightToProduce> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "RightToProduce.update - 'entities' can not be null");
        }
                    Iterator<RightToProduce>  entityIterator = entities.iterator();
                    while (entityIterator.hasNext()) {
                        update(entityIterator.next());
                    }
    }

	public void remove(RightToProduce rightToProduce) {
        if (rightToProduce == null) {
            throw new IllegalArgumentException(
                "RightToProduce.remove - 'rightToProduce' can not be null");
        }
	    // Session.delete schedules the deletion; the row is removed when the session flushes.
	    getSession().delete(rightToProduce);
	}

	/**
	 * Loads the entity first so that deletion goes through remove(entity). If load yields null for
	 * the id, nothing is deleted and no error is raised.
	 */
	public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                "RightToProduce.remove - 'id' can not be null");
        }
        Integer entityPk = id;

        RightToProduce entity = this.load(id);

        if (entity != null) {
            this.remove(entity);
        }
	}

    public void remove(Collection<RightToProduce> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                "RightToProduce.remove - 'entities' can not be null");
        }
        // Delegates to the inherited deleteAll helper in one call instead of looping over
        // remove(entity), so the elements are not null-checked here.
        this.deleteAll(entities);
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
            case RightToProduceDao.TRANSFORM_NONE: // fall-through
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
    protected Object transformEntity(final int transform, final RightToProduce entity) {
        // A null entity maps to null, and any non-null entity is returned as it is, whatever the
        // transform value.
        Object target = null;
        if (entity != null) {
            switch (transform) {
                case RightToProduceDao.TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Transforms an array of objects into a {@link RightToProduce} instance.
     *
     * @param row an array of objects, expected to have an RightToProduce instance.
     * @return an RightToProduce instance, any other elements in the object array are ignored
     */
    protected RightToProduce toEntity(Object[] row) {
        // Scans the row from left to right and returns the first element that is a RightToProduce;
        // for example, the row {vessel, right, otherRight} returns right. A null row, an empty row
        // or a row without such an element returns null.
        RightToProduce target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof fr.lorlerex.adagio.core.dao.referential.regulation.RightToProduce) {
                    target = (RightToProduce) object;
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
     * Writes the page number and size into the caller's Search object, which keeps these values
     * after the call. PropertySearch then runs the query for RightToProduceImpl on the current
     * session. The page is copied into an array and paired with PropertySearch's total count, so
     * the result carries both the page and the overall number of matches.
     */
    public org.andromda.spring.PaginationResult search(int transform,final int pageNumber,final int pageSize, fr.lorlerex.adagio.core.dao.Search search){
        try {
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);
            fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(
                    getSession(),
                    RightToProduceImpl.class,
                    search);
            java.util.List results = propertySearch.executeAsList();
            this.transformEntities(transform, results);
            return new org.andromda.spring.PaginationResult(results.toArray(new Object[0]), propertySearch.getTotalCount());
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    public org.andromda.spring.PaginationResult search(final int pageNumber,final int pageSize, fr.lorlerex.adagio.core.dao.Search search){
        return this.search(RightToProduceDao.TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * Runs the same PropertySearch without touching the Search object's page settings and returns
     * the matches as a set.
     */
    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search){
        try {
            fr.lorlerex.adagio.core.dao.PropertySearch propertySearch = new fr.lorlerex.adagio.core.dao.PropertySearch(
                    getSession(),
                    RightToProduceImpl.class,
                    search);
            java.util.Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * The unchecked cast holds because TRANSFORM_NONE leaves the set holding the entities
     * themselves.
     */
    public java.util.Set<RightToProduce> search(fr.lorlerex.adagio.core.dao.Search search){
        return (java.util.Set<RightToProduce>) this.search(RightToProduceDao.TRANSFORM_NONE, search);
    }

}
