/*
 * Hibernate-backed data access for VesselPerson entities: lookup by id, full or paged listing,
 * creation from an instance or from field values, update, removal and property-based search. Every
 * read and create path ends in transformEntity or transformEntities, which return entities
 * unchanged for every flag, so the transform argument has no effect on results. Overloads without
 * a transform pass TRANSFORM_NONE and cast the result back to VesselPerson. Paging shares
 * calculateFirstResult, which turns a 1-based page number into a row offset. The subclass supplies
 * VesselPersonImpl as the concrete mapped class used by every query and factory method.
 */
package fr.lorlerex.adagio.core.dao.data.vessel.feature.person;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.sql.Timestamp;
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
 * @see VesselPerson
 */
public abstract class VesselPersonDaoBase extends HibernateDaoSupport implements VesselPersonDao {

    /**
     * @see VesselPersonDao#get(int transform, Integer id)
     */
    @Override
    public Object get(int transform, final Integer id) {
        // A null id is rejected up front, so the session is never asked to look up a null key.
        if (id == null)
            throw new IllegalArgumentException("VesselPerson.get - 'id' can not be null");

        // The lookup targets the concrete VesselPersonImpl class; a missing row gives null, which
        // transformEntity passes through as null.
        VesselPerson entity = (VesselPerson) this.get(VesselPersonImpl.class, id);
        return transformEntity(transform, entity);

    }

    /**
     * @see VesselPersonDao#get(Integer)
     */
    @Override
    public VesselPerson get(Integer id) {
        return (VesselPerson) get(TRANSFORM_NONE, id);
    }

    /**
     * @see VesselPersonDao#load(int, Integer)
     */
    @Override
    public Object load(int transform, final Integer id) {
        if (id == null)
            throw new IllegalArgumentException("VesselPerson.load - 'id' can not be null");


        // load resolves through the same get call as get, so it also returns null rather than
        // failing when no row has this id.
        VesselPerson entity = (VesselPerson) this.get(VesselPersonImpl.class, id);
        return transformEntity(transform, entity);

    }

    /**
     * @see VesselPersonDao#load(Integer)
     */
    @Override
    public VesselPerson load(Integer id) {
        return (VesselPerson) load(TRANSFORM_NONE, id);
    }

    /**
     * @see VesselPersonDao#loadAll()
     */
    @Override
    public Collection<VesselPerson> loadAll() {
        // The cast holds because transformEntities leaves the listed elements as VesselPersonImpl
        // instances for TRANSFORM_NONE.
        return (Collection<VesselPerson>) loadAll(TRANSFORM_NONE);
    }

    /**
     * @see VesselPersonDao#loadAll(int transform)
     */
    @Override
    public Collection<?> loadAll(final int transform) {
        // Passing -1 for both page arguments fails the positive check in the three-argument
        // loadAll, so no paging limit is applied and every row is listed.
        return loadAll(transform, -1, -1);
    }

    /**
     * @see VesselPersonDao#loadAll(int , int )
     */
    @Override
    public Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see VesselPersonDao#loadAll(int , int , int )
     */
    @Override
    public Collection<?> loadAll(final int transform,
                                 final int pageNumber,
                                 final int pageSize) {
        try {
            Criteria criteria = this.getSession().createCriteria(VesselPersonImpl.class);
            // Paging applies only when both values are positive; a zero or negative page number or
            // size returns all rows. For example, page 2 of size 10 reads rows 10 to 19.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            java.util.Collection<?> results = criteria.list();
            // The list is transformed in place and the same list object is returned.
            transformEntities(transform, results);
            return results;

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Converts a 1-based page number to a zero-based row offset, e.g. page 3 with size 20 gives (3
     * - 1) * 20 = 40; a page number of zero or less gives offset 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see VesselPersonDao#create(VesselPerson)
     */
    @Override
    public VesselPerson create(VesselPerson vesselPerson) {
        return (VesselPerson) create(TRANSFORM_NONE, vesselPerson);
    }

    /**
     * @see VesselPersonDao#create(int, VesselPerson)
     */
    @Override
    public Object create(final int transform, final VesselPerson vesselPerson) {
        if (vesselPerson == null) {
            throw new IllegalArgumentException(
                    "VesselPerson.create - 'vesselPerson' can not be null");
        }
        // save makes the instance persistent in the current session; the same instance, not a
        // copy, is then handed to transformEntity.
        this.getSessionFactory().getCurrentSession().save(vesselPerson);
        return this.transformEntity(transform, vesselPerson);
    }

    /**
     * @see VesselPersonDao#create(Collection<VesselPerson>)
     */
    @Override
    public Collection<VesselPerson> create(final Collection<VesselPerson> entities) {
        return (Collection<VesselPerson>) create(TRANSFORM_NONE, entities);
    }

    /**
     * @see VesselPersonDao#create(int, Collection<VesselPerson>)
     */
    @Override
    public Collection<?> create(final int transform, final java.util.Collection<VesselPerson> entities) {
        // A null collection is rejected, but null elements reach create(int, VesselPerson), which
        // throws on the first one after earlier elements are already saved.
        if (entities == null) {
            throw new IllegalArgumentException(
                    "VesselPerson.create - 'entities' can not be null");
        }
        for (VesselPerson entity : entities) {
            create(transform, entity);
        }
        // Returns the caller's collection itself; the per-entity transformed values from create
        // are not stored back into it.
        return entities;
    }

    /**
     * @see VesselPersonDao#create(String, String, String, String, String, String, Date, Date, String, String, String, String, Timestamp, Integer)
     */
    @Override
    public VesselPerson create(String registrationCode, String lastname, String firstname, String street, String zipCode, String city, Date dateOfBirth, Date retirementDate, String phoneNumber, String mobileNumber, String faxNumber, String email, Timestamp updateDate, Integer remoteId) {
        return (VesselPerson) create(TRANSFORM_NONE, registrationCode, lastname, firstname, street, zipCode, city, dateOfBirth, retirementDate, phoneNumber, mobileNumber, faxNumber, email, updateDate, remoteId);
    }

    /**
     * @see VesselPersonDao#create(int, String, String, String, String, String, String, Date, Date, String, String, String, String, Timestamp, Integer)
     */
    @Override
    public Object create(final int transform, final String registrationCode, final String lastname, final String firstname, final String street, final String zipCode, final String city, final Date dateOfBirth, final Date retirementDate, final String phoneNumber, final String mobileNumber, final String faxNumber, final String email, final Timestamp updateDate, final Integer remoteId) {
        // Builds a new VesselPersonImpl from the field values and persists it through create(int,
        // VesselPerson), so it gets the same null check, save and transform.
        VesselPerson entity = new VesselPersonImpl();
        entity.setRegistrationCode(registrationCode);
        entity.setLastname(lastname);
        entity.setFirstname(firstname);
        entity.setStreet(street);
        entity.setZipCode(zipCode);
        entity.setCity(city);
        entity.setDateOfBirth(dateOfBirth);
        entity.setRetirementDate(retirementDate);
        entity.setPhoneNumber(phoneNumber);
        entity.setMobileNumber(mobileNumber);
        entity.setFaxNumber(faxNumber);
        entity.setEmail(email);
        entity.setUpdateDate(updateDate);
        entity.setRemoteId(remoteId);
        return this.create(transform, entity);
    }

    /**
     * @see VesselPersonDao#create(Program)
     */
    @Override
    public VesselPerson create(Program program) {
        return (VesselPerson) create(TRANSFORM_NONE, program);
    }

    /**
     * @see VesselPersonDao#create(int, Program)
     */
    @Override
    public Object create(final int transform, final Program program) {
        // Only the program is set; every other property keeps the default of VesselPersonImpl
        // before the entity is saved.
        VesselPerson entity = new VesselPersonImpl();
        entity.setProgram(program);
        return this.create(transform, entity);
    }

    /**
     * @see VesselPersonDao#update(VesselPerson)
     */
    @Override
    public void update(final VesselPerson vesselPerson) {
        if (vesselPerson == null) {
            throw new IllegalArgumentException(
                    "VesselPerson.update - 'vesselPerson' can not be null");
        }
        // Session update attaches the given instance so its state is written when the session
        // flushes.
        this.getSessionFactory().getCurrentSession().update(vesselPerson);
    }

    /**
     * @see VesselPersonDao#update(Collection<VesselPerson>)
     */
    @Override
    public void update(final Collection<VesselPerson> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "VesselPerson.update - 'entities' can not be null");
        }
        // Each element goes through update(VesselPerson), so a null element throws and stops the
        // loop, leaving earlier elements already attached.
        for (VesselPerson entity : entities) {
            update(entity);
        }
    }

    /**
     * @see VesselPersonDao#remove(VesselPerson)
     */
    @Override
    public void remove(VesselPerson vesselPerson) {
        if (vesselPerson == null) {
            throw new IllegalArgumentException(
                    "VesselPerson.remove - 'vesselPerson' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(vesselPerson);
    }

    /**
     * @see VesselPersonDao#remove(Integer)
     */
    @Override
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "VesselPerson.remove - 'id' can not be null");
        }
        // Looks up by id first; an id with no matching row is ignored silently instead of raising
        // an error.
        VesselPerson entity = this.get(id);
        if (entity != null) {
            remove(entity);
        }
    }

    /**
     * @see VesselPersonDao#remove(Collection<VesselPerson>)
     */
    @Override
    public void remove(java.util.Collection<VesselPerson> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "VesselPerson.remove - 'entities' can not be null");
        }
        // Deletion of the whole collection is delegated to deleteAll inherited from
        // HibernateDaoSupport.
        this.deleteAll(entities);
    }

    /**
     * @see VesselPersonDao#transformEntity(int, VesselPerson)
     */
    @Override
    public Object transformEntity(final int transform, final VesselPerson entity) {
        // A null entity yields null whatever the flag; for a non-null entity, every flag, known or
        // not, falls to the default branch and returns the entity unchanged.
        Object target = null;
        if (entity != null) {
            switch (transform) {

                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Transforms a collection of entities in place. Only
     * {@link VesselPersonDao#TRANSFORM_NONE} is supported, so the entities are
     * left unchanged.
     *
     * @param transform one of the constants declared in {@link VesselPersonDao}
     * @param entities  the collection of entities to transform.
     */
    @Override
    public void transformEntities(final int transform, final Collection<?> entities) {
        // No branch modifies the collection, so callers always get back the entities they passed
        // in.
        switch (transform) {

            case TRANSFORM_NONE: // fall-through
            default:
            // do nothing;
        }
    }

    /**
     * @see VesselPersonDao#toEntities(Collection<?>)
     */
    @Override
    public void toEntities(Collection<?> results) {
        // A null collection is skipped; otherwise CollectionUtils.transform replaces each element
        // in place with the transformer's output.
        if (results != null) {
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * The {@link Transformer} used to transform Object[]
     * elements into VesselPerson entities.
     */
    private Transformer ENTITYTRANSFORMER
            = new Transformer() {
        @Override
        public Object transform(Object input) {
            // Array rows, as returned by multi-column HQL queries, collapse to their first
            // VesselPerson; any element that is neither an array nor a VesselPerson becomes null.
            Object result = null;
            if (input instanceof Object[]) {
                // keep the first VesselPerson found in the array
                result = toEntity((Object[]) input);
            } else if (input instanceof VesselPerson) {
                result = input;
            }
            return result;
        }
    };

    /**
     * Scans the row left to right and returns the first VesselPerson, e.g. a row of a String, then
     * a VesselPerson, then a Vessel yields the VesselPerson at index 1; a null row or one without
     * any VesselPerson gives null.
     */
    protected VesselPerson toEntity(Object[] row) {
        VesselPerson target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof VesselPerson) {
                    target = (VesselPerson) object;
                    break; // exit loop
                }
            }
        }
        return target;
    }

    /**
     * Gives subclasses the Principal currently held by PrincipalStore.
     */
    protected Principal getPrincipal() {
        return PrincipalStore.get();
    }

    @Override
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
        try {
            // The page number and size are written onto the caller's Search object, so that object
            // keeps these values after the call.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            // PropertySearch runs the Search against VesselPersonImpl in the current session and
            // also supplies the total match count used below.
            PropertySearch propertySearch = new PropertySearch(this.getSession(), VesselPersonImpl.class, search);
            List results = propertySearch.executeAsList();
            transformEntities(transform, results);

            // The page rows go into an array, and the PaginationResult pairs them with the total
            // count of all matches, not just the rows on this page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    @Override
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    @Override
    public Set<?> search(int transform, Search search) {
        try {
            // Unlike the paged search, this leaves the Search page settings untouched, so any
            // values already set on it still apply.
            PropertySearch propertySearch = new PropertySearch(this.getSession(), VesselPersonImpl.class, search);
            Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    @Override
    public Set<VesselPerson> search(Search search) {
        return (Set<VesselPerson>) search(TRANSFORM_NONE, search);
    }

    /**
     * Counts the rows of an already built query, then runs it again limited to the requested page,
     * returning that page with the total count.
     */
    protected PaginationResult getPaginationResult(Query queryObject, int transform, int pageNumber, int pageSize) {
        try {
            // Count entities
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                // The cursor moves to the last row and its zero-based row number gives the count;
                // it is closed in finally so it is released even if counting fails.
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // Converts the last row index into a count, e.g. 25 rows end at index 24 and give 25;
            // an empty result reports a row number below zero and gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;

            // Set page filter
            if (pageNumber > 0 && pageSize > 0) {
                // The page limits are set only after counting, because applying them first would
                // cap the count at the page size.
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            // Process search
            java.util.Set<?> results = new LinkedHashSet(queryObject.list());
            transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }
    }


}
