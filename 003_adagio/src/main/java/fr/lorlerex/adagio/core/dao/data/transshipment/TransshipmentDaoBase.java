/*
 * Abstract Hibernate data access for Transshipment records, with the same layout as the other
 * generated DAOs: lookups by id, full or paged listing, save, update and delete through the
 * current session, and searches built with PropertySearch. Overloads without a transform code pass
 * TRANSFORM_NONE to the transform-taking versions, which route results through transformEntity or
 * transformEntities; both currently return entities unchanged. The field-based create methods only
 * populate a new TransshipmentImpl and delegate saving to create(int, Transshipment), and
 * calculateFirstResult converts one-based page numbers into row offsets for loadAll and
 * getPaginationResult.
 */
package fr.lorlerex.adagio.core.dao.data.transshipment;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;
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
 * Spring DAO base class for {@link TransshipmentDao}.
 *
 * @see TransshipmentDao
 */
public abstract class TransshipmentDaoBase
        extends HibernateDaoSupport
        implements TransshipmentDao {


    /**
     * @see TransshipmentDao#get(int, Integer)
     */
    public Object get(int transform, final Integer id) {
        // A null id fails fast with IllegalArgumentException before the session is touched.
        if (id == null) {
            throw new IllegalArgumentException(
                    "Transshipment.get - 'id' can not be null");
        }
        // Lookup is by the concrete TransshipmentImpl class; a null result is passed through
        // transformEntity as null.
        Transshipment entity = (Transshipment) this.get(TransshipmentImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see TransshipmentDao#get(Integer)
     */
    public Transshipment get(Integer id) {
        // Casting back is valid only because TRANSFORM_NONE hands back the entity object itself.
        return (Transshipment) this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see TransshipmentDao#load(int, Integer)
     */
    public Object load(int transform, final Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "Transshipment.load - 'id' can not be null");
        }
        // The same this.get call as in get(int, Integer) is used, so this load and get return the
        // same thing for the same id.
        Transshipment entity = (Transshipment) this.get(TransshipmentImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see TransshipmentDao#load(Integer)
     */
    public Transshipment load(Integer id) {
        return (Transshipment) this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see TransshipmentDao#loadAll()
     */
    @SuppressWarnings("unchecked")
    public Collection<Transshipment> loadAll() {
        // The cast relies on transformEntities leaving every element a Transshipment.
        return (Collection<Transshipment>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see TransshipmentDao#loadAll(int)
     */
    public Collection<?> loadAll(final int transform) {
        // Page values of -1 disable paging in the three-argument loadAll, so the full table is
        // read.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see TransshipmentDao#loadAll(int, int)
     */
    public Collection<?> loadAll(int pageNumber, int pageSize) {
        // These two ints are page number and page size; no transform code can be given through
        // this overload.
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see TransshipmentDao#loadAll(int, int, int)
     */
    public Collection<?> loadAll(final int transform, int pageNumber,
                                 int pageSize) {
        try {
            Criteria criteria = getSession().createCriteria(
                    TransshipmentImpl.class);
            // Both values must be positive for an offset and limit to be set; otherwise all rows
            // are returned.
            if (pageNumber > 0 && pageSize > 0) {

                // For example page 2 with size 50 gives offset 50, so rows 51 to 100 are loaded.
                int firstResult = this.calculateFirstResult(pageNumber,
                        pageSize);

                criteria.setFirstResult(firstResult);
                criteria.setMaxResults(pageSize);
            }

            Collection<?> results = criteria.list();
            // transformEntities works on the list in place and the same list object is returned.
            this.transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Calculates the real firstResult depending on the values for
     * pageNumber
     * and pageSize
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        // Pages count from 1; a page number of 0 or below gives offset 0, and pageSize is trusted
        // as given.
        if (pageNumber > 0) {
            // For example page 5 with size 10 gives (5 - 1) * 10 = 40; the multiplication is in
            // int and wraps on very large inputs.
            firstResult = (pageNumber - 1) * pageSize;
        }

        return firstResult;
    }

    @Override
    public Transshipment create(Transshipment transshipment) {
        return (Transshipment) this
                .create(TRANSFORM_NONE, transshipment);
    }

    /**
     * The one place where transshipments are actually saved; the other create overloads end up
     * here.
     */
    @Override
    public Object create(int transform,
                         final Transshipment transshipment) {
        if (transshipment == null) {
            throw new IllegalArgumentException(
                    "Transshipment.create - 'transshipment' can not be null");
        }
        // The save uses getCurrentSession, which needs a session bound to the running context.
        this.getSessionFactory().getCurrentSession().save(transshipment);
        // With TRANSFORM_NONE the very instance just saved is returned.
        return this.transformEntity(transform, transshipment);
    }

    @Override
    public Collection<Transshipment> create(
            Collection<Transshipment> entities) {
        return (Collection<Transshipment>) this.create(TRANSFORM_NONE, entities);
    }

    /**
     * The caller's collection is returned unchanged rather than the transformed values.
     */
    @Override
    public Collection<?> create(
            int transform,
            final java.util.Collection<Transshipment> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "Transshipment.create - 'entities' can not be null");
        }
        // A null element stops the loop with IllegalArgumentException, leaving earlier elements
        // saved.
        for (Transshipment entity : entities) {
            this.create(transform, entity);
        }
        return entities;
    }

    @Override
    public Transshipment create(Date transshipmentDateTime,
                                      Short rankOrder, String comments, Date creationDate,
                                      Date controlDate, Date qualificationDate,
                                      String qualificationComments, Timestamp updateDate, Integer remoteId) {
        return (Transshipment) this
                .create(TRANSFORM_NONE, transshipmentDateTime, rankOrder, comments,
                        creationDate, controlDate, qualificationDate,
                        qualificationComments, updateDate, remoteId);
    }

    @Override
    public Object create(int transform, final Date transshipmentDateTime,
                         final Short rankOrder, final String comments,
                         final Date creationDate, final Date controlDate,
                         final Date qualificationDate,
                         final String qualificationComments,
                         final Timestamp updateDate,
                         final java.lang.Integer remoteId) {
        // Associations such as fromVessel, toVessel, program and recorderDepartment are left unset
        // by this overload.
        Transshipment entity = new TransshipmentImpl();
        entity.setTransshipmentDateTime(transshipmentDateTime);
        entity.setRankOrder(rankOrder);
        entity.setComments(comments);
        entity.setCreationDate(creationDate);
        entity.setControlDate(controlDate);
        entity.setQualificationDate(qualificationDate);
        entity.setQualificationComments(qualificationComments);
        entity.setUpdateDate(updateDate);
        entity.setRemoteId(remoteId);
        // Saving and the null check happen in create(int, Transshipment).
        return this.create(transform, entity);
    }

    @Override
    public Transshipment create(Date creationDate,
                                Vessel fromVessel,
                                Program program, QualityFlag qualityFlag,
                                Department recorderDepartment,
                                Vessel toVessel,
                                Date transshipmentDateTime) {
        return (Transshipment) this
                .create(TRANSFORM_NONE, creationDate, fromVessel,
                        program, qualityFlag, recorderDepartment,
                        toVessel, transshipmentDateTime);
    }

    @Override
    public Object create(int transform, final Date creationDate,
                         final Vessel fromVessel,
                         final Program program,
                         final QualityFlag qualityFlag,
                         final Department recorderDepartment,
                         final Vessel toVessel,
                         final java.util.Date transshipmentDateTime) {
        // This overload sets associations and the two key dates; rankOrder, comments, remoteId and
        // the remaining dates stay unset.
        Transshipment entity = new TransshipmentImpl();
        entity.setCreationDate(creationDate);
        entity.setFromVessel(fromVessel);
        entity.setProgram(program);
        entity.setQualityFlag(qualityFlag);
        entity.setRecorderDepartment(recorderDepartment);
        entity.setToVessel(toVessel);
        entity.setTransshipmentDateTime(transshipmentDateTime);
        return this.create(transform, entity);
    }

    @Override
    public void update(Transshipment transshipment) {
        if (transshipment == null) {
            throw new IllegalArgumentException(
                    "Transshipment.update - 'transshipment' can not be null");
        }
        // The update uses the current session, just as create does.
        this.getSessionFactory().getCurrentSession()
                .update(transshipment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void update(Collection<Transshipment> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "Transshipment.update - 'entities' can not be null");
        }
        // Each element goes through the single update, so a null element throws after earlier ones
        // were updated.
        for (Transshipment entity : entities) {
            this.update(entity);
        }
    }

    @Override
    public void remove(Transshipment transshipment) {
        if (transshipment == null) {
            throw new IllegalArgumentException(
                    "Transshipment.remove - 'transshipment' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(transshipment);
    }

    @Override
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "Transshipment.remove - 'id' can not be null");
        }
        // The entity is fetched first; an unknown id leads to no delete and no exception.
        Transshipment entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    @Override
    public void remove(Collection<Transshipment> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "Transshipment.remove - 'entities' can not be null");
        }
        // The collection is handed whole to the inherited deleteAll, with no per-element null
        // check here.
        deleteAll(entities);
    }

    /**
     * Transforms a collection of entities using the
     * {@link #transformEntity(int,Transshipment)}
     * method. This method does not instantiate a new collection.
     * <p/>
     * This method is to be used internally only.
     *
     * @param transform the integer indicator of the desired transformation
     * @param entities  the collection of entities to transform.
     */
    public void transformEntities(final int transform,
                                  final Collection<?> entities) {
        // All transform codes land in the empty default branch, so the entities are never altered;
        // adding a transform means changing this and transformEntity in step.
        switch (transform) {
            case TRANSFORM_NONE: // fall-through
            default:
                // do nothing;
        }
    }

    @Override
    public Object transformEntity(final int transform,
                                  final Transshipment entity) {
        Object target = null;
        // A null entity yields null regardless of the transform code.
        if (entity != null) {
            switch (transform) {
                case TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    @Override
    public void toEntities(Collection<?> results) {
        if (results != null) {
            // ENTITYTRANSFORMER rewrites the elements in place; anything that is neither a row
            // array nor a Transshipment becomes null and the size is kept.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * Returns the first element of the row that is a <code>Transshipment</code>, or null.
     */
    protected Transshipment toEntity(Object[] row) {
        Transshipment target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            // The scan stops at the first Transshipment: a row of [Vessel, Transshipment] returns
            // index 1, and a row without one returns null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof Transshipment) {
                    target = (Transshipment) object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Non-static so the anonymous class can call this instance's toEntity, which subclasses may
     * override.
     */
    @SuppressWarnings("unchecked")
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        /**
         * @see Transformer#transform(Object)
         */
        public Object transform(Object input) {
            Object result = null;
            // Object array rows are reduced to the first Transshipment they contain; a plain
            // Transshipment is kept as is and other inputs become null.
            if (input instanceof Object[]) {
                result = TransshipmentDaoBase.this
                        .toEntity((Object[]) input);
            } else if (input instanceof Transshipment) {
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
        // The principal is read from PrincipalStore on each call; nothing is cached here.
        return PrincipalStore.get();
    }

    @Override
    public PaginationResult search(int transform, int pageNumber, int pageSize,
                                   Search search) {
        try {
            // Search preparation
            search.setPageNumber(pageNumber);
            // The page number just set and this page size are written onto the caller's Search and
            // stay there after the call.
            search.setPageSize(pageSize);
            // PropertySearch binds the Search criteria to the current session and the
            // TransshipmentImpl class.
            PropertySearch propertySearch = new PropertySearch(getSession(), TransshipmentImpl.class, search);

            // Execute search
            List results = propertySearch.executeAsList();

            // Transform (if need)
            transformEntities(transform, results);

            // The total is PropertySearch's count of all matches, independent of how many rows are
            // on this page.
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
        // Paging is not touched here, so a Search reused after a paged call still carries its
        // earlier page number and size.
        try {
            // Search preparation
            PropertySearch propertySearch = new PropertySearch(getSession(), TransshipmentImpl.class, search);

            // Execute search
            Set<?> results = propertySearch.executeAsSet();

            // Transform (if need)
            transformEntities(transform, results);

            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    @Override
    public Set<Transshipment> search(Search search) {
        // The unchecked cast holds because the set's elements are left as Transshipment entities.
        return (Set<Transshipment>) search(TRANSFORM_NONE, search);
    }

    /**
     * Get the pagination result seen the page number and size.
     */
    protected PaginationResult getPaginationResult(
            Query queryObject, final int transform, int pageNumber,
            int pageSize) {
        try {
            // Counting scrolls the query to its last row before any offset or limit is placed on
            // it.
            ScrollableResults scrollableResults = queryObject.scroll();
            scrollableResults.last();
            int totalCount = scrollableResults.getRowNumber();
            scrollableResults.close();
            // Row numbers start at 0 and are -1 for an empty result: 12 rows end at row 11, giving
            // 12, and no rows give 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;
            if (pageNumber > 0 && pageSize > 0) {
                int firstResult = calculateFirstResult(pageNumber, pageSize);

                // The offset and limit are applied to the caller's Query object and remain set on
                // it afterwards.
                queryObject.setFirstResult(firstResult);
                queryObject.setMaxResults(pageSize);
            }

            // Duplicates are removed in query order by the LinkedHashSet, so the page may be
            // shorter than pageSize while totalCount includes the duplicates.
            Set results = new LinkedHashSet(queryObject.list());

            this.transformEntities(transform, results);

            return new PaginationResult(results.toArray(new Object[results
                    .size()]), totalCount);

        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
