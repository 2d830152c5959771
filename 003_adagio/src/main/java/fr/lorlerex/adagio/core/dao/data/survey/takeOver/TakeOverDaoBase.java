/*
 * Abstract Hibernate data access for TakeOver records: it reads TakeOverImpl rows by id or as a
 * whole table, optionally one page at a time, saves, updates and deletes them, and runs
 * property-based searches that return either a set or a paginated result. Each convenience
 * overload supplies TRANSFORM_NONE and forwards to a variant taking a transform code, and reads,
 * searches and single creates pass their output through transformEntity or transformEntities
 * before returning it. The field-based create overloads fill a new TakeOverImpl and hand it to
 * create(int, TakeOver), so saving happens in one place. Paging turns a one-based page number into
 * a row offset through calculateFirstResult, which loadAll and getPaginationResult share.
 */
package fr.lorlerex.adagio.core.dao.data.survey.takeOver;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;
import fr.lorlerex.adagio.core.dao.referential.location.Location;
import fr.lorlerex.adagio.core.dao.referential.seller.Seller;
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
 * Spring DAO base class for {@link TakeOverDao}.
 *
 * @see TakeOverDao
 */
public abstract class TakeOverDaoBase
        extends HibernateDaoSupport
        implements TakeOverDao {


    /**
     * @see TakeOverDao#get(int, Integer)
     */
    public Object get(int transform, final Integer id) {
        // A null id is rejected before any lookup, so callers get IllegalArgumentException rather
        // than an error from the session layer.
        if (id == null) {
            throw new IllegalArgumentException(
                    "TakeOver.get - 'id' can not be null");
        }
        // The lookup names the concrete TakeOverImpl class, which is the class mapped for this
        // entity.
        TakeOver entity = (TakeOver) this.get(TakeOverImpl.class, id);
        // If the lookup yields null, transformEntity passes null on whatever the transform code
        // is.
        return transformEntity(transform, entity);
    }

    /**
     * @see TakeOverDao#get(Integer)
     */
    public TakeOver get(Integer id) {
        // The cast holds because TRANSFORM_NONE makes transformEntity return the entity object
        // itself.
        return (TakeOver) this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see TakeOverDao#load(int, Integer)
     */
    public Object load(int transform, final Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "TakeOver.load - 'id' can not be null");
        }
        // This uses the same this.get lookup as get(int, Integer), so load and get behave alike
        // here, including when no row matches.
        TakeOver entity = (TakeOver) this.get(TakeOverImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see TakeOverDao#load(Integer)
     */
    public TakeOver load(Integer id) {
        return (TakeOver) this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see TakeOverDao#loadAll()
     */
    @SuppressWarnings("unchecked")
    public Collection<TakeOver> loadAll() {
        // The unchecked cast holds because transformEntities leaves the list's elements as the
        // TakeOver entities Hibernate returned.
        return (Collection<TakeOver>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see TakeOverDao#loadAll(int)
     */
    public Collection<?> loadAll(final int transform) {
        // Passing -1 for both page values fails the positive check in loadAll(int, int, int), so
        // no offset or limit is applied and every row is fetched.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see TakeOverDao#loadAll(int, int)
     */
    public Collection<?> loadAll(int pageNumber, int pageSize) {
        // The two ints here are page number and size, not a transform; a caller needing both a
        // transform and paging must use the three-argument form.
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see TakeOverDao#loadAll(int, int, int)
     */
    public Collection<?> loadAll(final int transform, int pageNumber,
                                 int pageSize) {
        try {
            Criteria criteria = getSession().createCriteria(
                    TakeOverImpl.class);
            // Paging applies only when both values are positive; for example page 2 with size 0
            // loads the whole table.
            if (pageNumber > 0 && pageSize > 0) {

                // For example page 3 with size 20 gives offset 40, so rows 41 to 60 are returned.
                int firstResult = this.calculateFirstResult(pageNumber,
                        pageSize);

                criteria.setFirstResult(firstResult);
                criteria.setMaxResults(pageSize);
            }

            Collection<?> results = criteria.list();
            // The list is handed over in place; whatever transformEntities does to it is what the
            // caller receives.
            this.transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            // The Hibernate exception is rethrown unchanged, so callers see the original type and
            // message.
            throw ex;
        }
    }

    /**
     * Calculates the real firstResult depending on the values for pageNumber
     * and pageSize
     *
     * @param pageNumber
     * @param pageSize
     * @return
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        // A page number of zero or below yields offset 0; pageSize is not checked here, so callers
        // guard it themselves.
        if (pageNumber > 0) {
            // Pages are one-based: page 1 starts at row 0, page 4 with size 25 starts at 75. The
            // product is int arithmetic and wraps past Integer.MAX_VALUE.
            firstResult = (pageNumber - 1) * pageSize;
        }

        return firstResult;
    }

    /**
     * @see TakeOverDao#create(TakeOver)
     */
    public TakeOver create(TakeOver takeOver) {
        // The cast holds because TRANSFORM_NONE returns the saved entity itself.
        return (TakeOver) this
                .create(TRANSFORM_NONE, takeOver);
    }

    /**
     * @see TakeOverDao#create(int, TakeOver)
     */
    public Object create(int transform,
                         final TakeOver takeOver) {
        // Null is rejected before the save so no session call is made with it.
        if (takeOver == null) {
            throw new IllegalArgumentException(
                    "TakeOver.create - 'takeOver' can not be null");
        }
        // Saving goes through the session factory's current session, so a session must be bound to
        // the current context when this runs.
        this.getSessionFactory().getCurrentSession().save(takeOver);
        // The same object that was saved is passed to transformEntity, so with TRANSFORM_NONE the
        // caller gets back its own instance.
        return this.transformEntity(transform, takeOver);
    }

    /**
     * @see TakeOverDao#create(Collection)
     */
    public Collection<TakeOver> create(
            Collection<TakeOver> entities) {
        // The cast holds because the called method returns the very collection it received.
        return (Collection<TakeOver>) this.create(
                TRANSFORM_NONE, entities);
    }

    /**
     * @see TakeOverDao#create(int, Collection)
     */
    public Collection<?> create(
            int transform,
            final java.util.Collection<TakeOver> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "TakeOver.create - 'entities' can not be null");
        }
        // Elements are saved one by one; a null element throws partway through, after the earlier
        // elements have already been saved.
        for (TakeOver entity : entities) {
            this.create(transform, entity);
        }
        // The input collection is returned as is; the values transformEntity produced for each
        // element are discarded.
        return entities;
    }

    /**
     * @see TakeOverDao#create(String, Date, Date, Date, Date, Date, String,
     * Timestamp, String, Integer)
     */
    public TakeOver create(
            String synchronizationStatus,
            Date takeOverDateTime, Date creationDate, Date controlDate,
            Date validationDate, Date qualificationDate, String qualificationComments, Timestamp updateDate, String comments,
            java.lang.Integer remoteId) {
        return (TakeOver) this.create(
                TRANSFORM_NONE, synchronizationStatus, takeOverDateTime,
                creationDate, controlDate, validationDate, qualificationDate, qualificationComments, updateDate, comments,
                remoteId);
    }

    /**
     * @see TakeOverDao#create(int, String, Date, Date, Date, Date, Date,
     * String, Timestamp, String, Integer)
     */
    public Object create(
            int transform,
            final String synchronizationStatus,
            final Date takeOverDateTime,
            final Date creationDate,
            final Date controlDate,
            final Date validationDate,
            final Date qualificationDate,
            final String qualificationComments,
            final Timestamp updateDate,
            final String comments,
            final java.lang.Integer remoteId) {
        // Only the listed attributes are set; associations such as program, seller, vessel and
        // location stay unset on the new entity.
        TakeOver entity = new TakeOverImpl();
        entity.setSynchronizationStatus(synchronizationStatus);
        entity.setTakeOverDateTime(takeOverDateTime);
        entity.setCreationDate(creationDate);
        entity.setControlDate(controlDate);
        entity.setValidationDate(validationDate);
        entity.setQualificationDate(qualificationDate);
        entity.setQualificationComments(qualificationComments);
        entity.setUpdateDate(updateDate);
        entity.setComments(comments);
        entity.setRemoteId(remoteId);
        // Saving and transforming are delegated to create(int, TakeOver), which also performs its
        // null check.
        return this.create(transform, entity);
    }

    /**
     * @see TakeOverDao#create(Date, Program, QualityFlag, Department, Seller,
     * String, Date, Location, Vessel)
     */
    public TakeOver create(
            Date creationDate,
            Program program, QualityFlag qualityFlag,
            Department recorderDepartment, Seller seller,
            String synchronizationStatus, Date takeOverDateTime,
            Location takeOverLocation,
            Vessel vessel) {
        return (TakeOver) this.create(
                TRANSFORM_NONE, creationDate, program, qualityFlag,
                recorderDepartment, seller, synchronizationStatus,
                takeOverDateTime, takeOverLocation, vessel);
    }

    /**
     * @see TakeOverDao#create(int, Date, Program, QualityFlag, Department,
     * Seller, String, Date, Location, Vessel)
     */
    public Object create(
            int transform,
            final java.util.Date creationDate,
            final Program program,
            final QualityFlag qualityFlag,
            final Department recorderDepartment,
            final Seller seller,
            final java.lang.String synchronizationStatus,
            final java.util.Date takeOverDateTime,
            final Location takeOverLocation,
            final Vessel vessel) {
        // This overload sets the associations and key dates; comments, remoteId and the control,
        // validation and qualification dates stay unset.
        TakeOver entity = new TakeOverImpl();
        entity.setCreationDate(creationDate);
        entity.setProgram(program);
        entity.setQualityFlag(qualityFlag);
        entity.setRecorderDepartment(recorderDepartment);
        entity.setSeller(seller);
        entity.setSynchronizationStatus(synchronizationStatus);
        entity.setTakeOverDateTime(takeOverDateTime);
        entity.setTakeOverLocation(takeOverLocation);
        entity.setVessel(vessel);
        return this.create(transform, entity);
    }

    /**
     * @see TakeOverDao#update(TakeOver)
     */
    public void update(TakeOver takeOver) {
        if (takeOver == null) {
            throw new IllegalArgumentException(
                    "TakeOver.update - 'takeOver' can not be null");
        }
        // Updates go through the current session, like create.
        this.getSessionFactory().getCurrentSession().update(takeOver);
    }

    /**
     * @see TakeOverDao#update(Collection)
     */
    @SuppressWarnings("unchecked")
    public void update(Collection<TakeOver> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "TakeOver.update - 'entities' can not be null");
        }
        // Each element goes through update(TakeOver), so a null element throws after the preceding
        // ones were updated.
        for (TakeOver entity : entities) {
            this.update(entity);
        }
    }

    /**
     * @see TakeOverDao#remove(TakeOver)
     */
    public void remove(TakeOver takeOver) {
        if (takeOver == null) {
            throw new IllegalArgumentException(
                    "TakeOver.remove - 'takeOver' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(takeOver);
    }

    /**
     * @see TakeOverDao#remove(Integer)
     */
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "TakeOver.remove - 'id' can not be null");
        }
        // The row is first fetched through get; an id with no row is silently ignored rather than
        // raising an error.
        TakeOver entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * @see TakeOverDao#remove(Collection)
     */
    public void remove(Collection<TakeOver> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "TakeOver.remove - 'entities' can not be null");
        }
        // The whole collection is passed in one call to the inherited deleteAll, without the
        // per-element null check that update(Collection) gets.
        this.deleteAll(entities);
    }

    /**
     * Transforms a collection of entities using the
     * {@link #transformEntity(int,TakeOver)} method. This method does not instantiate a
     * new collection.
     * <p/>
     * This method is to be used internally only.
     *
     * @param transform the integer indicator of the desired transformation
     * @param entities  the collection of entities to transform.
     */
    public void transformEntities(final int transform,
                                  final Collection<?> entities) {
        // Every transform value, TRANSFORM_NONE included, reaches the empty default, so the
        // collection is never changed; a subclass adding transforms must override this and
        // transformEntity together so lists and single results agree.
        switch (transform) {
            case TRANSFORM_NONE: // fall-through
            default:
                // do nothing;
        }
    }

    /**
     * @see TakeOverDao#transformEntity(int, TakeOver)
     */
    public Object transformEntity(final int transform,
                                  final TakeOver entity) {
        Object target = null;
        // A null entity stays null for every transform code.
        if (entity != null) {
            switch (transform) {
                case TRANSFORM_NONE: // fall-through
                default:
                    // Any transform code returns the entity unchanged.
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see TakeOverDao#toEntities(Collection)
     */
    public void toEntities(Collection<?> results) {
        if (results != null) {
            // Each element is replaced in place by ENTITYTRANSFORMER's result; elements it cannot
            // map become null, so the collection keeps its size.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * Returns the first element of the row that is a <code>TakeOver</code>, or null.
     */
    protected TakeOver toEntity(Object[] row) {
        TakeOver target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // The first match wins: for a row of [Vessel, TakeOver, TakeOver] the element at index
            // 1 is returned; an empty row or one with no TakeOver gives null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof TakeOver) {
                    target = (TakeOver) object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * An instance field, not static, because the inner class calls this object's toEntity, so a
     * subclass override of toEntity is used.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        /**
         * @see Transformer#transform(Object)
         */
        public Object transform(Object input) {
            Object result = null;
            // Query rows arriving as Object arrays are reduced to their first TakeOver element.
            if (input instanceof Object[]) {
                result = TakeOverDaoBase.this
                        .toEntity((Object[]) input);
            } else if (input instanceof TakeOver) {
                // Entities pass through untouched; any other input type maps to null.
                result = input;
            }
            return result;
        }
    };

    /**
     * Gets the current <code>Principal</code> accessing this DAO.
     *
     * @return the current principal.
     */
    protected Principal getPrincipal() {
        // The principal comes from PrincipalStore; this DAO keeps no principal of its own.
        return PrincipalStore.get();
    }

    /**
     * @see TakeOverDao#search(int, int, int, Search)
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize,
                                   Search search) {
        try {
            // Search preparation
            search.setPageNumber(pageNumber);
            // Together with setPageNumber just before, this writes the paging into the caller's
            // Search object, which keeps those values after the call returns.
            search.setPageSize(pageSize);
            // PropertySearch is built on the current session and the TakeOverImpl class, with the
            // criteria taken from the Search.
            PropertySearch propertySearch = new PropertySearch(getSession(), TakeOverImpl.class, search);

            // Execute search
            List results = propertySearch.executeAsList();

            // Transform (if need)
            transformEntities(transform, results);

            // The total comes from PropertySearch's own count, not from the page size, so it
            // reports all matches across pages.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see TakeOverDao#search(int, int, Search)
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see TakeOverDao#search(int, Search)
     */
    public Set<?> search(int transform, Search search) {
        // No page values are set here, so the Search keeps whatever page number and size it
        // already held, for example from an earlier paged search with the same object.
        try {
            // Search preparation
            PropertySearch propertySearch = new PropertySearch(getSession(), TakeOverImpl.class, search);

            // Execute search
            Set<?> results = propertySearch.executeAsSet();

            // Transform (if need)
            transformEntities(transform, results);

            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see TakeOverDao#search(Search)
     */
    public Set<TakeOver> search(Search search) {
        // The unchecked cast holds because transformEntities leaves the set's TakeOver elements as
        // they are.
        return (Set<TakeOver>) search(TRANSFORM_NONE, search);
    }

    /**
     * <p>
     * Get the pagination result seen the page number and size.
     * </p>
     *
     * @param queryObject a {@link org.hibernate.Query} object.
     * @param pageNumber  a int.
     * @param pageSize    a int.
     * @return a {@link PaginationResult} object.
     */
    protected PaginationResult getPaginationResult(
            Query queryObject, final int transform, int pageNumber,
            int pageSize) {
        try {
            // The count is taken by scrolling the unpaged query to its last row before any limit
            // is applied.
            ScrollableResults scrollableResults = queryObject.scroll();
            scrollableResults.last();
            int totalCount = scrollableResults.getRowNumber();
            // The scroll is closed before the second, paged execution of the same query runs.
            scrollableResults.close();
            // The row number is zero-based and -1 when there are no rows: 57 rows give 56, hence
            // 57; an empty result gives 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
            if (pageNumber > 0 && pageSize > 0) {
                int firstResult = calculateFirstResult(pageNumber, pageSize);

                // Offset and limit are set on the caller's Query object itself, so they remain on
                // it after this method returns.
                queryObject.setFirstResult(firstResult);
                queryObject.setMaxResults(pageSize);
            }

            // A LinkedHashSet drops duplicate rows while keeping query order, so a page can hold
            // fewer than pageSize items even though totalCount counted every row, duplicates
            // included.
            Set results = new LinkedHashSet(queryObject.list());

            this.transformEntities(transform, results);

            return new PaginationResult(results.toArray(new Object[results
                    .size()]), totalCount);

        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
