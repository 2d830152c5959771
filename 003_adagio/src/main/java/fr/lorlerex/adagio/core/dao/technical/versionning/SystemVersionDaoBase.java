/*
 * Implements the SystemVersion DAO on top of Hibernate, with every overload funnelling into a few
 * core methods. Single-entity reads go through the inherited get(Class, id), writes go through the
 * session factory's current session, and the collection variants loop over the single-entity ones.
 * Every result passes through transformEntity or transformEntities, which return entities
 * unchanged whatever transform code is given. Paged reads turn a 1-based page number into a
 * 0-based offset with calculateFirstResult, while search delegates filtering and counting to
 * PropertySearch. create, update and remove call getCurrentSession(), so a session must already be
 * bound to the calling context.
 */
package fr.lorlerex.adagio.core.dao.technical.versionning;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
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
 * Abstract, so it is used through a concrete subclass; it relies on HibernateDaoSupport for
 * getSession, get(Class, id), deleteAll and getSessionFactory.
 */
public abstract class SystemVersionDaoBase 
	extends HibernateDaoSupport
	implements SystemVersionDao

{

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#get(int, Integer)
	 */
	@Override
	public Object get(int transform, Integer id) {

		// Check arguments
		
	   	if(id == null) {
	   		// The null id is rejected before any lookup, so the caller gets this message instead
	   		// of whatever the lookup would do with null.
	   		throw new IllegalArgumentException("SystemVersion.get - 'id' can not be null");
		}
				
		// The lookup is by the implementation class; whatever it returns, null included, goes
		// through transformEntity, which hands null back as null.
		SystemVersion entity = (SystemVersion) this.get(SystemVersionImpl.class, id);
			
		return transformEntity(transform, entity);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#get(Integer)
	 */
	@Override
	public SystemVersion get(Integer id) {
		// With TRANSFORM_NONE, transformEntity returns the entity itself, so this cast cannot
		// fail.
		return (SystemVersion) this.get(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#load(int, Integer)
	 */
	@Override
	public Object load(int transform, Integer id) {


		// Check arguments
		
	   	if(id == null) {
	   		throw new IllegalArgumentException("SystemVersion.load - 'id' can not be null");
		}
				
		// Same lookup as get(int, Integer), so load and get behave alike here for both present and
		// absent ids.
		SystemVersion entity = (SystemVersion) this.get(SystemVersionImpl.class, id);
			
		return transformEntity(transform, entity);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#load(Integer)
	 */
	@Override
	public SystemVersion load(Integer id) {
		return (SystemVersion) this.load(TRANSFORM_NONE, id);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#loadAll()
	 */
	@Override
	public Collection<SystemVersion> loadAll() {
		// Unchecked cast; it holds because transformEntities leaves the loaded entities in the
		// list.
		return (Collection<SystemVersion>) this.loadAll(TRANSFORM_NONE);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#loadAll(int)
	 */
	@Override
	public Collection<?> loadAll(int transform) {
		// Passing -1 for both fails the positive check in loadAll(int, int, int), so no limits are
		// set and every row is loaded.
		return this.loadAll(transform, -1, -1);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#loadAll(int, int)
	 */
	@Override
	public Collection<?> loadAll(int pageNumber, int pageSize) {
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#loadAll(int, int, int)
	 */
	@Override
	public Collection<?> loadAll(int transform, final int pageNumber, final int pageSize) {
		try {
			// Create query
			Criteria criteria = getSession().createCriteria(SystemVersionImpl.class);
			
			// Paging applies only when both values are positive; page 0 or size 0 loads every row
			// rather than an empty page.
			if (pageNumber > 0 && pageSize > 0) {
				// Example: page 3, size 20 gives first result 40 and at most 20 rows, so rows 40
				// to 59.
				criteria.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			
			Collection<?> results = criteria.list();
			// transformEntities works in place, so the same list returned by the criteria is
			// handed back.
			transformEntities(transform, results);
			return results;

		} catch (HibernateException ex) {
			// Rethrows the same exception unchanged, so the try block does not alter behaviour.
			throw ex;
		} 
	}
	
	/**
	 * Calculate the first result for a SQL query, and a pagination (page number and size).
	 * 
	 * @param pageNumber the page number. Starts at 1 (not at 0)
	 * @param pageSize the page size.
	 * @return the first result value, starting at 0 (not at 1)
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		// A page number of 0 or less gives offset 0; page 1 of size 10 gives 0 and page 2 gives
		// 10. The product is plain int arithmetic, so values past Integer.MAX_VALUE wrap.
		int firstResult = 0;
		if (pageNumber > 0) {
			// Change page numbering (start with 0)
			firstResult = (pageNumber-1) * pageSize;
		}
		return firstResult;
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#create(fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion)
	 */
	@Override
	public SystemVersion create(SystemVersion systemVersion)
	{
		return (SystemVersion) create(TRANSFORM_NONE, systemVersion);
	}
	

	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#create(int, fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion)
	 */
	@Override
	public Object create(int transform, SystemVersion systemVersion) {
		
		// Check arguments
		if (systemVersion == null) {
			// Checked before save so a null never reaches the session.
			throw new IllegalArgumentException("SystemVersion.create - 'systemVersion' can not be null");
		}

		// save registers the instance with the current session; the same instance is then passed
		// to transformEntity.
		this.getSessionFactory().getCurrentSession().save(systemVersion);

		return this.transformEntity(transform, systemVersion);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#create(java.util.Collection<fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion>)
	 */
	@Override
	public Collection<SystemVersion> create(Collection<SystemVersion> entities) {
		return (Collection<SystemVersion>) create(TRANSFORM_NONE, entities);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#create(int, java.util.Collection<fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion>)
	 */
	@Override
	public Collection<?> create(int transform, final Collection<SystemVersion> entities) {
		// Check arguments
		if (entities == null) {
			// A null collection is rejected, but null elements are only caught one by one in
			// create(int, SystemVersion).
			throw new IllegalArgumentException("SystemVersion.create - 'entities' can not be null");
		}

		// Add entities to session
		for (SystemVersion entity : entities) {
			// Each transformed result is discarded and the original collection is returned; if an
			// element is null, the exception stops the loop after earlier elements were already
			// saved.
			this.create(transform, entity);
		}
		
		return entities;
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#create(java.lang.String, java.lang.String, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
	 */
	@Override
	public SystemVersion create(String label, String description, Date creationDate, String comments, Timestamp updateDate, Integer remoteId)
	{
		return (SystemVersion) create(TRANSFORM_NONE, label, description, creationDate, comments, updateDate, remoteId);
	}
	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#create(int, java.lang.String, java.lang.String, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
	 */
	@Override
	public Object create(int transform, String label, String description, Date creationDate, String comments, Timestamp updateDate, Integer remoteId)
	{
			// Builds a fresh implementation instance and copies each value as given, without
			// checks, before delegating to create(int, SystemVersion).
			SystemVersion entity = new fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionImpl();
			entity.setLabel(label);
			entity.setDescription(description);
			entity.setCreationDate(creationDate);
			entity.setComments(comments);
			entity.setUpdateDate(updateDate);
			entity.setRemoteId(remoteId);
		
		return this.create(transform, entity);
	}
	

	
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#update(fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion)
	 */
	@Override
	public void update(SystemVersion systemVersion)
	{
		// Check arguments
		if (systemVersion == null) {
			throw new IllegalArgumentException("SystemVersion.update - 'systemVersion' can not be null");
		}
		
		// Session.update attaches the given instance to the current session; its state is written
		// when the session flushes.
		this.getSessionFactory().getCurrentSession().update(systemVersion);
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#update(java.util.Collection<fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion>)
	 */
	@Override
	public void update(final Collection<SystemVersion> entities)
	{
		// Check arguments
		if (entities == null) {
			throw new IllegalArgumentException("SystemVersion.update - 'entities' can not be null");
		}
		
		for (SystemVersion entity : entities) {
			// A null element throws from update(SystemVersion) part way, after earlier elements
			// were already updated.
			this.update(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#remove(fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion)
	 */
	@Override
	public void remove(SystemVersion systemVersion)
	{
		// Check arguments
		if (systemVersion == null) {
			throw new IllegalArgumentException("SystemVersion.remove - 'systemVersion' can not be null");
		}
			
		// Session.delete schedules the instance for deletion in the current session.
		this.getSessionFactory().getCurrentSession().delete(systemVersion);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#remove(java.lang.Integer)
	 */
	@Override
	public void remove(Integer id)
	{
		// Check arguments
		if (id == null) {
			throw new IllegalArgumentException("SystemVersion.remove - 'id' can not be null");
		}

		// The entity is fetched first; an id with no entity is silently ignored instead of raising
		// an error.
		SystemVersion entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#remove(java.util.Collection<fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion>)
	 */
	@Override
	public void remove(final Collection<SystemVersion> entities) {
		// Check arguments
		if (entities == null) {
			throw new IllegalArgumentException("SystemVersion.remove - 'entities' can not be null");
		}
		
		// The whole collection goes to the inherited deleteAll rather than through
		// remove(SystemVersion), so no per-element null check runs here.
		this.deleteAll(entities);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#transformEntity(int, fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion)
	 */
	@Override
	public Object transformEntity(int transform, SystemVersion systemVersion) {
		// A null input returns null whatever the transform code.
		Object target = null;
		if (systemVersion != null) {
			// Every transform code, known or not, falls through to the default, so the input
			// instance itself is returned.
			switch (transform) {
			case TRANSFORM_NONE:
			default :
				target = systemVersion;
			}
			
		}
		return target;
	}

	/** 
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#transformEntities(int, java.util.Collection)
	 */
	@Override	
	public void transformEntities(int transform, final Collection<?> entities) {
		// No transformation is supported: entities are left as is
		switch (transform) {
			// The empty switch leaves the collection untouched for any code; the callers that
			// return their query results as is depend on this.
			case TRANSFORM_NONE :
			default :
		}
	}
	/**
	 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#toEntities(java.util.Collection<?>)
	 */
	@Override
	public void toEntities(Collection<?> results) {
		// Only continue if the results aren't null
		if (results != null) {
			// CollectionUtils.transform replaces each element in place with the transformer's
			// output, so the caller's collection changes.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}
	
	/**
	 * Converts a query result (row or entity) into an entity.
	 *
	 * @see #toEntity(Object[])
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		// Rows are reduced to an entity by toEntity, entities pass through, and any other input,
		// null included, becomes null.
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof SystemVersion) {
				result = (SystemVersion) input;
			}
			return result;
		}
	};

	/**
	 * Gets the fully loaded entity object, given the (possibly partial) row returned
	 * from a <code>query</code>.
	 *
	 * @param row an object array of values representing the columns specified in a query.
	 * @return fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion the fully-loaded entity instance.
	 */
	protected SystemVersion toEntity(Object[] row) {
		// Stays null when the row is null, empty or holds no SystemVersion.
		SystemVersion target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			// Scans left to right and stops at the first match; for a row [Integer, a, b] where a
			// and b are both SystemVersion, the result is a.
			for (int ctr = 0; ctr<numberOfObjects; ctr++) {
				Object object = row[ctr];
				if (object instanceof SystemVersion) {
					target = (SystemVersion)object;
					break;
				}
			}

 		}
		return target;
	}
	
	/**
	 * Retrieves the Principal from the PrincipalStore, {@link PrincipalStore} to
	 * use as the 'create', 'update' system identifier when creating, saving,
	 * or updating auditable entities.
	 * 
	 */
	protected Principal getPrincipal() {
		// Returns whatever PrincipalStore currently holds for use as the audit identity.
		return PrincipalStore.get();
	}
	
		/**
		 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
		 */
		@Override	
		public PaginationResult search(int transform, final int pageNumber, final int pageSize, Search search) {
		    try {
			// These setters change the caller's Search object, so the page values stay on it after
			// the call.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			
			// PropertySearch applies the filter and paging from search; the total count it reports
			// is passed on alongside the page.
			PropertySearch propertySearch = new PropertySearch(getSession(), SystemVersionImpl.class, search);
			List results = propertySearch.executeAsList();
			
			transformEntities(transform, results);
			
			// The page rows are copied into an array and paired with the total count in the
			// PaginationResult.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
            } catch (HibernateException ex) {
                throw ex;
            }
		}
	
		/**
		 * Delegates with TRANSFORM_NONE, so entities come back as loaded.
		 */
		@Override	
		public PaginationResult search(int pageNumber, final int pageSize, Search search) {
			return search(TRANSFORM_NONE, pageNumber, pageSize, search);
		}
	
		/** 
		 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersionDao#search(int, Search)
		 */
		@Override	
		public Set<?> search(int transform, Search search) {
			try {
				// Unlike the paged variant, the page fields of search are left as they are, so
				// values set by an earlier paged call on the same object are still present.
				PropertySearch propertySearch = new PropertySearch(this.getSession(), SystemVersionImpl.class, search);
				Set<?> results = propertySearch.executeAsSet();
				
				transformEntities(transform, results);
				
				return results;
			} catch (HibernateException ex) {
				throw ex;
			}
		}
	
		/**
		 * The cast holds because TRANSFORM_NONE leaves the set holding entities.
		 */
		@Override	
		public Set<SystemVersion> search(Search search) {
			return (Set<SystemVersion>) search(TRANSFORM_NONE, search);
		}  
	
    
		/**
		 * Counts all matching rows by scrolling the query to its last row before paging is
		 * applied, then loads one page.
		 */
		protected PaginationResult getPaginationResult(Query queryObject, int transform, final int pageNumber, final int pageSize) {
        try {
            // Get count before setting pagination parameters
            ScrollableResults scrollableResults = queryObject.scroll();
            // getRowNumber is 0-based and is -1 when there is no row.
            scrollableResults.last();
            
            // Calcul total count
            int totalCount = scrollableResults.getRowNumber();
            scrollableResults.close();
            // Example: 25 rows put the last row at number 24, giving 25; an empty result gives -1,
            // giving 0.
            totalCount = (totalCount < 0) ? 0 : totalCount + 1;
            
            if (pageNumber > 0 && pageSize > 0) {
                // Paging is set only after the count, so totalCount covers every row, not just
                // this page.
                queryObject.setFirstResult(this.calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            
            // The LinkedHashSet keeps query order but drops duplicate results, so a page can hold
            // fewer items than pageSize while totalCount still counts every row.
            Set results = new LinkedHashSet(queryObject.list());
    
            // Transform entities
            transformEntities(transform, results);

            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);

        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
