package fr.lorlerex.adagio.core.dao.referential.pmfm;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * @see Fraction
 */
public abstract class FractionDaoBase extends HibernateDaoSupport implements FractionDao {

    /**
     * @see FractionDao#get(int, java.lang.Integer)
    */
    public Object get(int transform, java.lang.Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("Fraction.get - 'id' can not be null");
        }
        Fraction entity = (Fraction)this.get(
                fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl.class,
                id
        );
        return transformEntity(transform, entity);
    }
    /**
     * @see FractionDao#get(java.lang.Integer)
    */
    public Fraction get(java.lang.Integer id) {
        return (Fraction)this.get(0, id);
    }

    /**
     * @see FractionDao#load(int, java.lang.Integer)
    */
    public Object load(int transform, java.lang.Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("Fraction.load - 'id' can not be null");
        }
        // This uses the same lookup as get, so load and get return the same result for a given id.
        Fraction entity = (Fraction)this.get(
            fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl.class,
            id
        );
        return transformEntity(transform, entity);
    }
    /**
     * @see FractionDao#load(java.lang.Integer)
    */
    public Fraction load(java.lang.Integer id) {
        return (Fraction)this.load(0, id);
    }

    /**
     * @see FractionDao#loadAll()
	 */
    public java.util.Collection<Fraction> loadAll() {
        // The unchecked cast holds because transform 0 leaves the results as Fraction entities.
        return (java.util.Collection<Fraction>)this.loadAll(0);
    }

    /**
     * @see FractionDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform) {
        return this.loadAll(transform, -1, -1);
    }

    /**
     * @see FractionDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize) {
        // The first argument here is a page number, not a transform code. This overload always
        // uses transform 0.
        return this.loadAll(0, pageNumber, pageSize);
    }

    /**
     * @see FractionDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            Criteria criteria = getSession().createCriteria(fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl.class);
            // Paging applies only when both values are positive. The -1, -1 passed by loadAll(int)
            // reads every row.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            Collection<?> results = criteria.list();
            this.transformEntities(transform, results);
            return results;
        }
        catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Calculates the first result number given the paging parameters.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            // Pages start at 1, so page 3 with a size of 20 starts at row 40. A page number of
            // zero or less starts at row 0.
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    /**
     * @see FractionDao#create(fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction)
     */
    public Fraction create(Fraction fraction) {
        return (Fraction)this.create(0, fraction);
    }

    /**
     * @see FractionDao#create(int, fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction)
     */
    public Object create(int transform, final Fraction fraction) {
        if (fraction == null) {
            throw new IllegalArgumentException("Fraction.create - 'fraction' can not be null");
        }
        this.getSessionFactory().getCurrentSession().save(fraction);
        return this.transformEntity(transform, fraction);
    }

    /**
     * @see FractionDao#create(java.util.Collection)
     */
    public java.util.Collection<Fraction> create(final java.util.Collection<Fraction> entities) {
        return (java.util.Collection<Fraction>)create(0, entities);
    }

    /**
     * @see FractionDao#create(int transform, java.util.Collection)
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<Fraction> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("Fraction.create - 'entities' can not be null");
        }
        for (Iterator<Fraction> entityIterator = entities.iterator(); entityIterator.hasNext(); ) {
            // Entities are saved one at a time in iteration order. A null element throws after the
            // earlier ones have already been saved.
            this.create(transform, entityIterator.next());
        }
        // The collection passed in is returned, whatever the transform code.
        return entities;
    }

    /**
     * @see FractionDao#create(String name, String description, java.util.Date creationDate, java.sql.Timestamp updateDate)
     */
    public Fraction create(final java.lang.String name, final java.lang.String description, final java.util.Date creationDate, final java.sql.Timestamp updateDate) {
        return (Fraction)this.create(0, name, description, creationDate, updateDate);
    }

    /**
     * @see FractionDao#create(int transform, String name, String description, java.util.Date creationDate, java.sql.Timestamp updateDate)
     */
    public Object create(final int transform, final java.lang.String name, final java.lang.String description, final java.util.Date creationDate, final java.sql.Timestamp updateDate) {
        
        // Status is left unset by this overload.
        Fraction entity = new fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl();
        entity.setName(name);
        entity.setDescription(description);
        entity.setCreationDate(creationDate);
        entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }

    /**
     * @see FractionDao#create(java.util.Date creationDate, String name, Status status)
     */
    public Fraction create(final java.util.Date creationDate, final java.lang.String name, final Status status) {
        return (Fraction)this.create(0, creationDate, name, status);
    }

    /**
     * @see FractionDao#create(int transform, java.util.Date creationDate, String name, Status status)
     */
    public Object create(final int transform, final java.util.Date creationDate, final java.lang.String name, final Status status) {
        
        // Description and updateDate are left unset by this overload.
        Fraction entity = new fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl();
        entity.setCreationDate(creationDate);
        entity.setName(name);
        entity.setStatus(status);
        return this.create(transform, entity);
    }

    /**
     * @see FractionDao#update(fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction)
     */
    public void update(final Fraction fraction) {
        if (fraction == null) {
            throw new IllegalArgumentException("Fraction.update - 'fraction' can not be null");
        }
        this.getSessionFactory().getCurrentSession().update(fraction);
    }

    /**
     * @see FractionDao#update(java.util.Collection)
     */
    public void update(final java.util.Collection<Fraction> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("Fraction.update - 'entities' can not be null");
        }
        for (Iterator<Fraction> entityIterator = entities.iterator(); entityIterator.hasNext(); ) {
            // A null element throws after the earlier elements have already been updated.
            this.update(entityIterator.next());
        }
    }

    /**
     * @see FractionDao#remove(fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction)
     */
    public void remove(Fraction fraction) {
        if (fraction == null) {
            throw new IllegalArgumentException("Fraction.remove - 'fraction' can not be null");
        }
	this.getSessionFactory().getCurrentSession().delete(fraction);
    }

    /**
     * @see FractionDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("Fraction.remove - 'id' can not be null");
        }
        Fraction entity = this.get(id);
        // An id with no matching row is ignored rather than reported.
        if (entity != null) {
            this.remove(entity);
        }
    }

    /**
     * @see FractionDao#remove(java.util.Collection)
     */
    public void remove(java.util.Collection<Fraction> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("Fraction.remove - 'entities' can not be null");
        }
        // Elements are not checked for null here; the whole collection goes to deleteAll in one
        // call.
        this.deleteAll(entities);
    }

    /**
     * Transforms an entity according to the given <code>transform</code> code;
     * every code currently returns the entity itself.
     */
    public Object transformEntity(final int transform, final Fraction entity) {
        Object target = null;
        // A null entity stays null whatever the code, so a missing row reaches get and load
        // callers as null.
        if (entity != null) {
            switch (transform) {
                case 0 :
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * A transformEntity method operates on a collection of entities.
     */
    public void transformEntities(final int transform, final Collection<?> entities) {
        // No code changes anything, so callers receive the collection exactly as queried.
        switch (transform) {
            case 0 :
            default:
            // do nothing;
        }
    }

    

    /**
     * @see FractionDao#toEntities(java.util.Collection)
     */
    public void toEntities(Collection<?> results) {
        if (results != null) {
            // Each element is replaced in place. Row arrays become their first Fraction, Fraction
            // elements stay, and anything else becomes null, including arrays holding no Fraction.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                 result = toEntity((Object[])input);
            }
            else if (input instanceof Fraction) {
                result = input;
                
            }
            return result;
        }
    };

    /**
     * This method will transform the array of properties into an entity 
     * by finding type of <code>fraction</code> array and returning the first object matching it.
     * Note: if there are more than one object of the same type, only the first one will be taken and the rest will be ignored.
     * 
     * @param fraction an array of objects with each object representing a property.
     */
    protected Fraction toEntity(Object[] fraction)
    {
        Fraction target = null;
        if (fraction != null)
        {
            final int numberOfObjects = fraction.length;
            // A null array, or one holding no Fraction, yields null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                Object object = fraction[ctr];
                if (object instanceof Fraction)
                {
                    target = (Fraction)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Gets the principal held by the PrincipalStore.
     */
    protected Principal getPrincipal()
    {
        // Returns whatever PrincipalStore holds; this class neither sets nor clears it.
        return PrincipalStore.get();
    }



	/**
	 * @see FractionDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search)
	{
		try
		{
    	    // The caller's Search object is changed before use and keeps these page settings
    	    // afterwards. A null search fails here.
    	    search.setPageNumber(pageNumber);
    	    search.setPageSize(pageSize);
    	    PropertySearch propertySearch = new PropertySearch(this
    			    .getSession(), fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl.class, search);
    	    List results = propertySearch.executeAsList();
    	    this.transformEntities(transform, results);
    	    // The total comes from the search itself, not from the size of this page.
    	    return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
		}
		catch (org.hibernate.HibernateException ex)
		{
			throw ex;
		}
	}
	/**
	 * @see FractionDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search)
	{
		return this.search(0, pageNumber, pageSize, search);
	}

	/**
	 * @see FractionDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search)
	{
		try
		{
    	    PropertySearch propertySearch = new PropertySearch(this
    			    .getSession(), fr.lorlerex.adagio.core.dao.referential.pmfm.FractionImpl.class, search);
    			// Unlike the paged search, this does not write a page number or size into the
    			// search object.
    			java.util.Set<?> results = propertySearch.executeAsSet();
    	    this.transformEntities(transform, results);
    	    return results;
		}
		catch (org.hibernate.HibernateException ex)
		{
			throw ex;
		}
	}
	/**
	 * @see FractionDao#search(fr.lorlerex.adagio.core.dao.Search)
	 */
	public java.util.Set<Fraction> search(fr.lorlerex.adagio.core.dao.Search search)
	{
		return (java.util.Set<Fraction>)this.search(0, search);
	}

	/**
	 * Gets a <code>PaginationResult</code> instance containing the results of the query
	 * transformed by the given <code>transform</code>. If the <code>pageNumber</code> or <code>pageSize</code>
	 * parameter is not positive then no paging will occur.
	 *
	 * @param queryObject the Query instance to be executed.
	 * @param transform the identifier indicating how the result will be transformed.
	 * @param pageNumber the number of the page to retrieve.
	 * @param pageSize the maximum amount of records returned on each page.
	 */
	protected PaginationResult getPaginationResult(Query queryObject, int transform, int pageNumber, int pageSize)
	{
		try
		{
			// The query runs twice. It is scrolled once to count every row, then listed again for
			// the requested page.
			org.hibernate.ScrollableResults scrollableResults = queryObject.scroll();
			int totalCount;
			try
			{
				scrollableResults.last();
				// Row numbers are zero-based and -1 when nothing matches. With 25 rows this gives 24,
				// which becomes a total of 25; an empty result gives 0.
				totalCount = scrollableResults.getRowNumber();
			}
			finally
			{
				scrollableResults.close();
			}
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;
			// Paging limits are set only after counting, so totalCount covers the whole query
			// rather than just this page.
			if (pageNumber > 0 && pageSize > 0)
			{
				queryObject.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// The LinkedHashSet drops duplicate rows but keeps the query order. A page can
			// therefore hold fewer than pageSize items while totalCount still counts the
			// duplicates.
			java.util.Set results = new LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		}
		catch (org.hibernate.HibernateException ex)
		{
			throw ex;
		}
	}

}
