/*
 * Provides Hibernate-backed storage, lookup, paging and search for TranscribingItemType entities
 * through the session that HibernateDaoSupport supplies. Each overload without a transform code
 * delegates to its twin with TRANSFORM_NONE and casts the result, so the behaviour lives in the
 * transform-taking methods. Those methods read or write through the session and then pass their
 * results through transformEntity or transformEntities, which in this class hand entities back
 * unchanged. Paged reads turn a 1-based page number into a row offset with calculateFirstResult.
 * searchUniqueLabel runs an equality search on label through search(Search) and accepts zero or
 * one match.
 */
package fr.lorlerex.adagio.core.dao.referential.transcribing;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.SearchParameter;
import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * <p/>
 * Base DAO implementation for {@link TranscribingItemType}.
 *
 * @see TranscribingItemType
 */
public abstract class TranscribingItemTypeDaoBase
        extends HibernateDaoSupport
        implements TranscribingItemTypeDao {

    /**
     * @see TranscribingItemTypeDao#get(int, Integer)
     */
    @Override
    public Object get(final int transform, final Integer id) {
        // A null id is rejected here, before the session is touched; a missing entity gives null
        // instead, because transformEntity maps a null entity to null.
        if (id == null) {
            throw new IllegalArgumentException("TranscribingItemType.get - 'id' can not be null");
        }
        TranscribingItemType entity = (TranscribingItemType) this.get(TranscribingItemTypeImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see TranscribingItemTypeDao#get(Integer)
     */
    @Override
    public TranscribingItemType get(Integer id) {
        return (TranscribingItemType) this.get(TranscribingItemTypeDao.TRANSFORM_NONE, id);
    }

    /**
     * @see TranscribingItemTypeDao#load(int, Integer)
     */
    @Override
    public Object load(int transform, final Integer id) {
        // load performs the same get lookup as get(int, Integer), so an unknown id yields null
        // here too rather than a proxy or an exception.
        if (id == null) {
            throw new IllegalArgumentException("TranscribingItemType.load - 'id' can not be null");
        }
        TranscribingItemType entity = (TranscribingItemType) get(TranscribingItemTypeImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see TranscribingItemTypeDao#load(Integer)
     */
    @Override
    public TranscribingItemType load(Integer id) {
        return (TranscribingItemType) this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see TranscribingItemTypeDao#loadAll()
     */
    @Override
	@SuppressWarnings({ "cast", "unchecked" })
    public Collection<TranscribingItemType> loadAll() {
        return (Collection<TranscribingItemType>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see TranscribingItemTypeDao#loadAll(int)
     */
    @Override
    public Collection<?> loadAll(final int transform) {
        // Passing -1 for both page values fails the pageNumber > 0 && pageSize > 0 guard below, so
        // every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see TranscribingItemTypeDao#loadAll(int, int)
     */
    @Override
    public Collection<?> loadAll(int pageNumber, int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see TranscribingItemTypeDao#loadAll(int, int, int)
     */
    @Override
    public Collection<?> loadAll(final int transform, int pageNumber, int pageSize) {
        try {
            Criteria criteria = getSession().createCriteria(TranscribingItemTypeImpl.class);

            // Set pagination configuration
            if (pageNumber > 0 && pageSize > 0) {
                // Offset and limit are applied only when both values are positive; a zero or
                // negative page number or size gives the whole table, not an empty page.
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            final Collection<?> results = criteria.list();
            // The list is handed to transformEntities to be changed in place and is then returned;
            // with the transforms defined here it comes back as the raw entities.
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }


    /**
     * Converts a 1-based page number into a 0-based row offset: page 3 with size 20 gives (3 - 1)
     * * 20 = 40, so rows 40 to 59 are read. A page number of 0 or less gives offset 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        // Recherche du premier resultat par pagination
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see TranscribingItemTypeDao#create(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType)
     */
    @Override
    public TranscribingItemType create(TranscribingItemType transcribingItemType) {
        return (TranscribingItemType) this.create(TRANSFORM_NONE, transcribingItemType);
    }

    /**
     * @see TranscribingItemTypeDao#create(int, fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType)
     */
    @Override
    public Object create(final int transform, final TranscribingItemType transcribingItemType) {
        if (transcribingItemType == null) {
            throw new IllegalArgumentException(
                    "TranscribingItemType.create - 'transcribingItemType' can not be null");
        }

        // save runs on the current session, so the entity becomes persistent within the caller's
        // transaction; the same instance is then passed to transformEntity and returned.
        getSessionFactory().getCurrentSession().save(transcribingItemType);
        return this.transformEntity(transform, transcribingItemType);
    }

    /**
     * @see TranscribingItemTypeDao#create(java.util.Collection)
     */
    @Override
	@SuppressWarnings({ "cast", "unchecked" })
    public Collection<TranscribingItemType> create(Collection<TranscribingItemType> entities) {
        return (Collection<TranscribingItemType>) this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see TranscribingItemTypeDao#create(int, java.util.Collection)
     */
    @Override
    public Collection<?> create(final int transform, final Collection<TranscribingItemType> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "TranscribingItemType.create - 'entities' can not be null");
        }
        // Entities are saved one by one through create(int, entity). A null element throws
        // IllegalArgumentException partway through, after the earlier elements were already saved.
        // The caller's collection is returned as is, not the per-element transform results.
        for (TranscribingItemType entity : entities) {
            create(transform, entity);
        }
        return entities;
    }

    @Override
    public TranscribingItemType create(String label, String name, Boolean isMandatory, String description,
                                       String comments, Timestamp updateDate, String objectReferenceQuery) {
        return (TranscribingItemType) create(TRANSFORM_NONE,
                label,
                name,
                isMandatory,
                description,
                comments,
                updateDate,
                objectReferenceQuery);
    }

    @Override
    public Object create(final int transform, final String label, final String name, final Boolean isMandatory, final String description, final String comments, final Timestamp updateDate, final String objectReferenceQuery) {

        // Sets only label, name, isMandatory, description, comments, updateDate and
        // objectReferenceQuery; the id and the associations to object type, status and side are
        // left unset.
        TranscribingItemType entity = new TranscribingItemTypeImpl();
        entity.setLabel(label);
        entity.setName(name);
        entity.setIsMandatory(isMandatory);
        entity.setDescription(description);
        entity.setComments(comments);
        entity.setUpdateDate(updateDate);
        entity.setObjectReferenceQuery(objectReferenceQuery);

        return create(transform, entity);
    }

    @Override
    public TranscribingItemType create(final Boolean isMandatory, final String label, final String name, final ObjectType objectType, final Status status, final TranscribingSide transcribingSide, final Timestamp updateDate) {
        return (TranscribingItemType)this.create(
            TRANSFORM_NONE,
                    isMandatory,
                    label,
                    name,
                    objectType,
                    status,
                    transcribingSide,
                    updateDate
            );
    }

    @Override
    public Object create(final int transform, final Boolean isMandatory, final String label, final String name, final ObjectType objectType, final Status status, final TranscribingSide transcribingSide, final Timestamp updateDate) {

        // Unlike the other convenience create, this one sets the objectType, status and
        // transcribingSide associations, but not description, comments or objectReferenceQuery.
        TranscribingItemType entity = new TranscribingItemTypeImpl();
        entity.setIsMandatory(isMandatory);
        entity.setLabel(label);
        entity.setName(name);
        entity.setObjectType(objectType);
        entity.setStatus(status);
        entity.setTranscribingSide(transcribingSide);
        entity.setUpdateDate(updateDate);

        return create(transform, entity);
    }

    /**
     * @see TranscribingItemTypeDao#update(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType)
     */
    @Override
    public void update(TranscribingItemType transcribingItemType) {
        if (transcribingItemType == null) {
            throw new IllegalArgumentException(
                    "TranscribingItemType.update - 'transcribingItemType' can not be null");
        }

        // update on the current session re-attaches the given instance, and its state is written
        // when the session flushes.
        getSessionFactory().getCurrentSession().update(transcribingItemType);
    }

    /**
     * @see TranscribingItemTypeDao#update(java.util.Collection)
     */
    @Override
    public void update(Collection<TranscribingItemType> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "TranscribingItemType.update - 'entities' can not be null");
        }
        // Each element goes through update(entity), so a null element throws after the earlier
        // ones have been re-attached.
        for (TranscribingItemType entity : entities) {
            update(entity);
        }
    }

    /**
     * @see TranscribingItemTypeDao#remove(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType)
     */
    @Override
    public void remove(TranscribingItemType transcribingItemType) {
        if (transcribingItemType == null) {
            throw new IllegalArgumentException(
                    "TranscribingItemType.remove - 'transcribingItemType' can not be null");
        }

        getSessionFactory().getCurrentSession().delete(transcribingItemType);
    }

    /**
     * @see TranscribingItemTypeDao#remove(Integer)
     */
    @Override
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "TranscribingItemType.remove - 'id' can not be null");
        }
        // The id is resolved through get first, so removing an id that does not exist does nothing
        // and throws nothing.
        TranscribingItemType entity = this.get(id);
        if (entity != null) {
            remove(entity);
        }
    }

    /**
     * @see TranscribingItemTypeDao#remove(java.util.Collection)
     */
    @Override
    public void remove(Collection<TranscribingItemType> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "TranscribingItemType.remove - 'entities' can not be null");
        }
        deleteAll(entities);
    }

    /**
     * Default <code>transform</code> implementation
     *
     * @see TranscribingItemTypeDao#transformEntity(int, TranscribingItemType)
     */
    @Override
    public Object transformEntity(final int transform, final TranscribingItemType entity) {
        // A null entity always gives null; every transform code, known or not, returns the entity
        // itself.
        Object target = null;
        if (entity != null) {
            switch (transform) {
                case TranscribingItemTypeDao.TRANSFORM_NONE: // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * Default <code>transform</code> implementation
     *
     * @see TranscribingItemTypeDao#transformEntities(int, java.util.Collection)
     */
    @Override
    public void transformEntities(final int transform, final Collection<?> entities) {
        // Every transform code leaves the collection untouched, so the callers that pass lists and
        // sets through here get the entities back as loaded.
        switch (transform) {
            case TranscribingItemTypeDao.TRANSFORM_NONE: // fall-through
            default:
                // do nothing;
        }
    }

    /* (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemTypeDao#toEntities(java.util.Collection)
     */
    @Override
    public void toEntities(Collection<?> results) {
        if (results != null) {
            // A null collection is ignored. Otherwise each element is replaced in place by
            // ENTITYTRANSFORMER's output, so elements that are neither rows nor entities become
            // null.
            CollectionUtils.transform(results, this.ENTITYTRANSFORMER);
        }
    }

    /**
     * {@link Transformer} use to transform entities.
     * {@code Object input} is either an array of Object (Object[]) or a {@link TranscribingItemType};
     * {@code Object result} will be a {@link TranscribingItemType} type, or null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {

        // A query row such as [someString, entityA, entityB] is reduced to entityA through
        // toEntity. An entity passes through unchanged. Any other input, including null, becomes
        // null.
        @Override
        public Object transform(final Object input) {

            // Default result of transformation
            Object result = null;

            // a row: pick the entity out of it
            if (input instanceof Object[]) {
                result = toEntity((Object[]) input);
            } // already an entity: keep it as is
            else if (input instanceof TranscribingItemType) {
                result = input;
            }

            return result;
        }
    };

    /**
     * Returns the first {@link TranscribingItemType} found in the given row, or null.
     */
    protected TranscribingItemType toEntity(Object[] row) {

        // Default result
        TranscribingItemType target = null;

        // A null row gives null. The row is scanned left to right and the first
        // TranscribingItemType wins; a row that holds none gives null.
        if (row != null) {
            // Number of object in the row
            int numberOfObjects = row.length;
            // Recherche dans le tableau d'objet une entité ayant le type concret.
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof TranscribingItemType) {
                    target = (TranscribingItemType) object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Retrieves the current authenticated user<br/>
     *
     * @return user the current authenticated user
     */
    protected Principal getPrincipal() {
        return PrincipalStore.get();
    }

    /* (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemTypeDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    @Override
    public PaginationResult search(final int transform,
                                   int pageNumber,
                                   int pageSize,
                                   Search search) {
        try {
            // The caller's Search object is changed here, since the page values are written into
            // it before PropertySearch reads it; a null search fails with a NullPointerException
            // at this line.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            PropertySearch propertySearch = new PropertySearch(getSession(), TranscribingItemTypeImpl.class, search);

            List results = propertySearch.executeAsList();
            transformEntities(transform, results);
            // The page is copied into an array, and the total comes from PropertySearch, so it
            // counts every match, not just the rows on this page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /* (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemTypeDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    @Override
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TranscribingItemTypeDao.TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /* (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemTypeDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    @Override
    public Set<?> search(final int transform, Search search) {
        try {

            // No page values are written into the Search here, so the Search is used exactly as
            // the caller built it.
            PropertySearch propertySearch = new PropertySearch(getSession(), TranscribingItemTypeImpl.class, search);

            Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /* (non-Javadoc)
     * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemTypeDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    @Override
    public Set<TranscribingItemType> search(Search search) {
        return (Set<TranscribingItemType>) search(TranscribingItemTypeDao.TRANSFORM_NONE, search);
    }

    protected PaginationResult getPaginationResult(Query queryObject, final int transform, int pageNumber, int pageSize) {
        try {
            // Get total Count : Execute the query to get the number of rows returned
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                scrollableResults.last();
                // Get the number of rows
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // The scroll is closed in finally, so its cursor is released even if last() or
                // getRowNumber() throws.
                scrollableResults.close();
            }
            // Row numbers start at 0, so a last row numbered 4 gives a total of 5; an empty result
            // reports a negative row number and gives 0.
            totalCount = (totalCount >= 0) ? totalCount + 1 : 0; // row number start at 0

            // Set pagination configuration
            if (pageNumber > 0 && pageSize > 0) {
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // Wrapping the list in a LinkedHashSet keeps query order but drops duplicate rows, so
            // a page can hold fewer items than pageSize even when the total is larger.
            Set results = new LinkedHashSet(queryObject.list());
            transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);

        } catch (HibernateException ex) {
            throw ex;
        }
    }

	/**
	 * @see TranscribingItemTypeDao#searchUniqueLabel(String)
	 */
	@Override
    public TranscribingItemType searchUniqueLabel(final String label){	
		// A single EQUAL condition on the label property, passed through search(Search) with
		// TRANSFORM_NONE, so the set holds raw entities.
		Search search = new Search(new SearchParameter[]{new SearchParameter("label", label, SearchParameter.EQUAL_COMPARATOR)});
    	Set<TranscribingItemType> searchResult = search(search);

        // if empty result then return null
        // if more than one result throw exception
        switch (searchResult.size()) {
            // No match gives null, one match gives that entity, and two or more throw
            // NonUniqueResultException carrying the count, for example 2.
            case 0: return null;
            case 1: return searchResult.iterator().next();
            default: throw new NonUniqueResultException(searchResult.size());
        }
	}
    
    /**
     * @see TranscribingItemTypeDao#searchUniqueLabel(int, String)
     */
    @Override
    public Object searchUniqueLabel(final int transform, final String label) {
    	// The transform is applied only to a found entity; a missing label stays null.
    	TranscribingItemType entity = this.searchUniqueLabel(label);
        return (entity == null) ? null : transformEntity(transform, entity);
    }
    

}
