/*
 * Implements the TakeOverType data access contract on a Hibernate session: lookups, full or paged
 * listing, creation, update, removal and property-based searches all run against TakeOverTypeImpl
 * rows. Most public methods come in pairs, where the variant without a transform argument
 * delegates with TRANSFORM_NONE and casts the result back to TakeOverType types. Every result
 * passes through transformEntity or transformEntities, which keep each entity as it is for any
 * transform value, so those casts hold. loadAll and getPaginationResult share
 * calculateFirstResult, and a page is applied only when both page number and page size are
 * positive.
 */
package fr.lorlerex.adagio.core.dao.referential.sale;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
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
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * <p>
 * Types des mutations possibles
 * </p>
 *
 * 
 * @see TakeOverType
 */
public abstract class TakeOverTypeDaoBase
    extends HibernateDaoSupport
    implements TakeOverTypeDao
{

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#get(int, java.lang.Integer)
     */
    public Object get(
        int transform,
        Integer id)
    {
        // A null id is rejected before any session access, so callers get IllegalArgumentException
        // rather than a Hibernate error.
        if (id == null)
        {
            throw new IllegalArgumentException("TakeOverType.get - 'id' can not be null");
        }

        // The lookup targets the concrete TakeOverTypeImpl class; when it yields null,
        // transformEntity passes that null straight through to the caller.
        TakeOverType entity = (TakeOverType) this.get(
            fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeImpl.class,
            id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#get(java.lang.Integer)
     */
    public TakeOverType get(Integer id)
    {
        return (TakeOverType)this.get(TRANSFORM_NONE, id);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#load(int, java.lang.Integer)
     */
    public Object load(
        int transform,
        Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("TakeOverType.load - 'id' can not be null");
        }

        // Uses the same get lookup as get(int, Integer), so load and get differ only in the text
        // of their null-id error.
        TakeOverType entity = (TakeOverType) this.get(
            fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeImpl.class,
            id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#load(java.lang.Integer)
     */
    public TakeOverType load(Integer id)
    {
        return (TakeOverType)this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#loadAll()
     */
    public Collection<TakeOverType> loadAll()
    {
        return (Collection<TakeOverType>)this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#loadAll(int)
     */
    public Collection<?> loadAll(int transform)
    {
        // Passing -1 for both page values fails the positive check in loadAll(int, int, int), so
        // every row is returned.
        return this.loadAll(transform, -1, -1 /*no pagination*/);
    }

    /**
     * Retrouve les occurrences de l'entité pour la page {@code pageNumber} de taille {@code pageSize}.
     */
    public Collection<?> loadAll(int pageNumber, int pageSize)
    {
        return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * Retrouve les occurrences de l'entité pour la page {@code pageNumber} de taille {@code pageSize}.
     */
    public Collection<?> loadAll(int transform, int pageNumber, int pageSize)
    {
        try
        {
            final Criteria criteria = super.getSession().createCriteria(TakeOverTypeImpl.class);
            // Both values must be positive; for example page 0 with size 20, or page 2 with size
            // 0, lists all rows without paging.
            if (pageNumber > 0 && pageSize > 0)
            {
                // Page numbers are one-based: page 3 of size 20 starts at row offset 40 and
                // returns at most 20 rows.
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            Collection<?> results = criteria.list();
            // The list from Hibernate is returned directly, after transformEntities has had the
            // chance to rewrite it in place.
            this.transformEntities(transform, results);
            return results;
        }
        catch (HibernateException ex)
        {
            throw ex;
        }
    }
    
    /**
     * <p>
     * Calculate firstResult in search
     * </p>
     *
     * @param pageNumber
     * @param pageSize
     * @return int >= 0
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        // Offset 0 is kept for a page number of zero or less, so the result is not negative when
        // pageSize is not negative.
        int firstResult = 0;
        if (pageNumber > 0) {
            // Example: pageNumber 1 gives 0, and pageNumber 4 with pageSize 25 gives 75.
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType)
     */
    public TakeOverType create(TakeOverType takeOverType)
    {
        return (TakeOverType)this.create(TRANSFORM_NONE, takeOverType);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(int, fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType)
     */
    public Object create(int transform, TakeOverType takeOverType)
    {
        if (takeOverType == null)
        {
            throw new IllegalArgumentException(
                "TakeOverType.create - 'takeOverType' can not be null");
        }
        // save runs on the session bound to the current context, so such a session must already be
        // open; Hibernate assigns the identifier to the instance during save.
        this.getSessionFactory().getCurrentSession().save(takeOverType);
        // The saved instance itself is what gets transformed, so with TRANSFORM_NONE the caller
        // receives the same object it passed in.
        return this.transformEntity(transform, takeOverType);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(Collection)
     */
    public Collection<TakeOverType> create(final Collection<TakeOverType> entities)
    {
        return (Collection<TakeOverType>)this.create(TRANSFORM_NONE, entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(int, Collection)
     */
    public Collection<?> create(int transform, final Collection<TakeOverType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("TakeOverType.create - 'entities' can not be null");
        }
        // Each element goes through the single-entity create, so a null element stops the loop
        // with IllegalArgumentException after the earlier elements have already been saved.
        for (TakeOverType entity: entities)
        {
            this.create(transform, entity);
        }
        // The input collection is returned as is; the values create returned for each element are
        // not collected.
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp)
     */
    public TakeOverType create(
    	String label,
    	String name,
    	String description,
    	String comments,
    	Timestamp updateDate)
    {
        return (TakeOverType)this.create(
    		TRANSFORM_NONE, 
    		label, 
    		name, 
    		description, 
    		comments, 
    		updateDate);
    }

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(int, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp)
	 */
    public Object create(
		int transform, 
		String label,
		String name,
		String description,
		String comments,
		Timestamp updateDate)
    {
		// Status is not set on this path, so the entity is saved with whatever status a new
		// TakeOverTypeImpl holds, which is null.
		TakeOverType entity = new TakeOverTypeImpl();
        entity.setLabel(label);
        entity.setName(name);
        entity.setDescription(description);
        entity.setComments(comments);
        entity.setUpdateDate(updateDate);
        // Delegates to create(int, TakeOverType), which checks, saves and transforms the new
        // instance.
        return this.create(transform, entity);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(java.lang.String, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status)
     */
    public TakeOverType create(
        String label,
        String name,
        Status status)
    {
        return (TakeOverType)this.create(TRANSFORM_NONE, label, name, status);
    }

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#create(int, java.lang.String, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status)
	 */
	public Object create(
		int transform, 
		String label,
		String name,
		Status status)
	{
		// Only label, name and status are filled; description, comments and updateDate stay null.
		TakeOverType entity = new TakeOverTypeImpl();
		entity.setLabel(label);
		entity.setName(name);
		entity.setStatus(status);
		return this.create(transform, entity);
	}

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#update(fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType)
     */
    public void update(TakeOverType takeOverType)
    {
        if (takeOverType == null)
        {
            throw new IllegalArgumentException(
                "TakeOverType.update - 'takeOverType' can not be null");
        }
        // update attaches the given instance to the current session, so its state is written when
        // the session flushes.
        this.getSessionFactory().getCurrentSession().update(takeOverType);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#update(Collection)
     */
    public void update(final Collection<TakeOverType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("TakeOverType.update - 'entities' can not be null");
        }
        // Entities are updated one at a time through update(TakeOverType), so a null element
        // raises IllegalArgumentException partway through the collection.
        for (TakeOverType entity: entities)
        {
            this.update(entity);
        }
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#remove(fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType)
     */
    public void remove(TakeOverType takeOverType)
    {
        if (takeOverType == null)
        {
            throw new IllegalArgumentException(
                "TakeOverType.remove - 'takeOverType' can not be null");
        }
        // delete schedules removal of the row in the current session; the SQL runs when the
        // session flushes.
        this.getSessionFactory().getCurrentSession().delete(takeOverType);
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#remove(java.lang.Integer)
     */
    public void remove(Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException("TakeOverType.remove - 'id' can not be null");
        }
        // The entity is looked up first so it can be deleted through the session; an id whose
        // lookup yields null is ignored without error.
        TakeOverType entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#remove(Collection)
     */
    public void remove(final Collection<TakeOverType> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException("TakeOverType.remove - 'entities' can not be null");
        }
        // Unlike create and update, the whole collection goes to the support class's deleteAll in
        // one call rather than through remove(TakeOverType).
        this.deleteAll(entities);
    }

    /**
     * Transforme une entité selon la constante {@code transform} donnée.
     * Aucune transformation spécifique n'est définie : l'entité est retournée telle quelle,
     * ou <code>null</code> si elle est null.
     *
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#transformEntity(int, TakeOverType)
     */
    public Object transformEntity(int transform, TakeOverType entity) 
    {
        Object target = null;
        if (null != entity)
        {
            // Only a default branch exists, so every transform value, TRANSFORM_NONE included,
            // returns the entity unchanged.
            switch (transform)
            {
				default:
                	target = entity;
            }
        }
        return target;
    }


    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(int transform, final Collection<?> entities)
    {
        // With only an empty default branch, the collection is left untouched for every transform
        // value.
        switch (transform)
        {
	        default:
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#toEntities(java.util.Collection)
     */
    public void toEntities(Collection<?> results)
    {
        if (results != null)
        {
	        // CollectionUtils.transform replaces each element in place with the transformer's
	        // output, so the caller's collection is modified rather than copied.
	        CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
    }

    /**
     * Maps a result row to its entity: an Object[] row yields its first TakeOverType, an entity
     * stays as it is, and anything else, null included, becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[])input);
            } else if (input instanceof TakeOverType) {
                result = (TakeOverType)input;
            }
            return result;
        }
    };

    /**
     * Gets the first {@link TakeOverType} found in a query result row.
     */
    protected TakeOverType toEntity(Object[] row)
    {
        TakeOverType target = null;
        if (row != null)
        {
            Object object = null;
            final int numberOfObjects = row.length;
            // Scans left to right and stops at the first match, so for a row such as [count,
            // entityA, entityB] entityA is returned; a row without any TakeOverType gives null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                object = row[ctr];
                if (object instanceof TakeOverType)
                {
                    target = (TakeOverType)object;
		    break;
                }
            }
        }
        return target;
    }

    /**
     * Retrieves the current principal from {@link PrincipalStore}.
     */
    protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#search(int, int, int, Search)
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search)
    {
        try {

            // Affecte un pageNumber et une pageSize dans la recherche
            search.setPageNumber(pageNumber);
            // These setters change the caller's Search object, so its page settings remain after
            // the call returns.
            search.setPageSize(pageSize);

            // Charge les résultats (mais en tenant compte de la pagination)
            PropertySearch propertySearch =
                new PropertySearch(
                    super.getSession(),
                    fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeImpl.class,
                    search);
            // The page rows and the total count both come from the same PropertySearch, so the
            // total given to PaginationResult is whatever it reports, not results.size().
            List results = propertySearch.executeAsList();
            // Rows are copied into an array only after transformEntities, so any in-place rewrite
            // is what the caller sees.
            this.transformEntities(transform, results);
            // Création du résultat de pagination
            PaginationResult paginationResult =
                new PaginationResult(results.toArray(new Object[results.size()]),
                        propertySearch.getTotalCount());
            return paginationResult;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#search(int, int, Search)
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#search(int, Search)
     */
    public Set<?> search(int transform, Search search) {
        try {
            PropertySearch propertySearch =
                new PropertySearch(
                    super.getSession(),
                    fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeImpl.class,
                    search);
            // No page number or size is set here, so the Search object is used with whatever page
            // settings it already carries.
            Set<?> results = propertySearch.executeAsSet();

            this.transformEntities(transform, results);
            return results;
         } catch (HibernateException ex) {
            throw ex;
          }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverTypeDao#search(Search)
     */
    public Set<TakeOverType> search(Search search) {
        // TRANSFORM_NONE leaves entities in the set, so the cast holds.
        return (Set<TakeOverType>)this.search(TRANSFORM_NONE, search);
    }

    /**
     *
     * Performs the paged query using {@link ScrollableResults}.
     *
     * @param queryObject
     * @param transform
     * @param pageNumber
     * @param pageSize
     * @return PaginationResult
     * @throws org.hibernate.HibernateException
     */
    protected PaginationResult getPaginationResult(Query queryObject, int transform, int pageNumber, int pageSize) {
        try {

            // Obtains the total count
            final ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                // Moving to the last row is what yields the count; the rows themselves are not
                // read here.
                scrollableResults.last();
                // getRowNumber is zero-based and is -1 when the cursor is on no row, so a query
                // with 25 rows reports 24 here and becomes 25 below.
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // The cursor is closed in finally, even if moving it fails, before the query is
                // run again by list below.
                scrollableResults.close();
            }
            // Cas particulier ou aucun résultat
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;   // or 0 if no rows.

            // When using the pageNumber, then we return just the actual rows.
            if (pageNumber > 0 && pageSize > 0)
            {
               // Limits are set only after the count has been read, so totalCount covers every
               // matching row while the list holds one page.
               queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
               queryObject.setMaxResults(pageSize);
            }

            // using a LinkedHashSet in order to preserve the sort order.
            Set results = new LinkedHashSet(queryObject.list());

            // The LinkedHashSet built above has already dropped duplicate rows, so the page array
            // can be shorter than pageSize while totalCount still counts them.
            this.transformEntities(transform, results);
            // Création du résultat de pagination
            PaginationResult paginationResult =
                new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
            return paginationResult;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

}
