/*
 * Hibernate-based data access for SpatialItemLine entities. Reads go through get(Class, id), a
 * Criteria query or PropertySearch. Writes go through the current session's save, update and
 * delete. Every read and create result then passes through transformEntity or transformEntities,
 * which leave entities unchanged for every transform code. Each overload without a transform
 * argument delegates to its int-transform twin with TRANSFORM_NONE and casts the result. Paging
 * takes a 1-based page number that calculateFirstResult turns into a row offset; if either the
 * page number or the size is not positive, paging is off.
 */
package fr.lorlerex.adagio.core.dao.referential.spatial;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Collection;
import java.util.Iterator;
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
 * Spring Based Hibernate Dao object used to access SpatialItemLine objects.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemLine
 * 
 */
public abstract class SpatialItemLineDaoBase extends HibernateDaoSupport
		implements SpatialItemLineDao {

	@Override
	public Object get(final int transform, final Integer id) {
		// A null id is rejected here, so callers get an IllegalArgumentException instead of a null
		// key reaching the session lookup.
		if (id == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.get - 'id' can not be null");
		}
		// The lookup targets the concrete SpatialItemLineImpl class; if it returns null,
		// transformEntity returns null as well.
		SpatialItemLine entity = (SpatialItemLine) this.get(
				SpatialItemLineImpl.class, id);
		return transformEntity(transform, entity);
	}

	@Override
	public SpatialItemLine get(Integer id) {
		return (SpatialItemLine) get(TRANSFORM_NONE, id);
	}

	@Override
	public Object load(int transform, Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.load - 'id' can not be null");
		}
		// load uses the same get lookup as get(transform, id), so the two behave alike, including
		// when no row has the id.
		SpatialItemLine entity = (SpatialItemLine) get(SpatialItemLineImpl.class, id);
		return transformEntity(transform, entity);
	}

	@Override
	public SpatialItemLine load(Integer id) {
		return (SpatialItemLine) load(TRANSFORM_NONE, id);
	}

	@Override
	public Collection<SpatialItemLine> loadAll() {
		// This unchecked cast holds only because TRANSFORM_NONE leaves every element as a
		// SpatialItemLine.
		return (Collection<SpatialItemLine>) loadAll(TRANSFORM_NONE);
	}

	@Override
	public Collection<?> loadAll(int transform) {
		// Passing -1 for both page number and size fails the positive check in loadAll(int, int,
		// int), so every row is returned unpaged.
		return loadAll(transform, -1, -1);
	}

	@Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
		return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	@Override
	public Collection<?> loadAll(final int transform, final int pageNumber,
			final int pageSize) {
		try {
			final Criteria criteria = this.getSession().createCriteria(
					SpatialItemLineImpl.class);

			// Paging applies only when both values are positive. For example, page 3 with size 20
			// starts at row 40 and returns at most 20 rows. A zero or negative value in either
			// loads everything.
			if (pageNumber > 0 && pageSize > 0) {
				criteria.setFirstResult(calculateFirstResult(pageNumber,
						pageSize));
				criteria.setMaxResults(pageSize);
			}

			final Collection<?> results = criteria.list();
			// The list is transformed in place and returned; with the current transform codes it
			// is left untouched.
			transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * Converts a 1-based page number to a 0-based row offset: page 1 gives 0, and page 2 with size
	 * 10 gives 10. A page number of 0 or less gives 0.
	 */
	protected int calculateFirstResult(final int pageNumber, final int pageSize) {
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	@Override
	public SpatialItemLine create(SpatialItemLine item) {
		return (SpatialItemLine) create(TRANSFORM_NONE, item);
	}

	@Override
	public Object create(final int transform, final SpatialItemLine spatialItemLine) {
		if (spatialItemLine == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.create - 'spatialItemLine' can not be null");
		}
		// The same instance that was saved is handed to transformEntity, so with TRANSFORM_NONE
		// the caller gets back its own object.
		this.getSessionFactory().getCurrentSession().save(spatialItemLine);
		return transformEntity(transform, spatialItemLine);
	}

	@Override
	public Collection<SpatialItemLine> create(Collection<SpatialItemLine> items) {
		return (Collection<SpatialItemLine>) create(TRANSFORM_NONE, items);
	}

	@Override
	public Collection<?> create(final int transform, final Collection<SpatialItemLine> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.create - 'entities' can not be null");
		}
		// Each element goes through create(transform, entity), so a null element throws partway
		// through, after earlier elements were already saved. The per-element transformed values
		// are dropped and the original collection is returned.
		for (Iterator<SpatialItemLine> it = entities.iterator(); it.hasNext();) {
			create(transform, it.next());
		}
		return entities;
	}

	@Override
	public SpatialItemLine create(final java.lang.String localizedName, final java.lang.String position) {
		return (SpatialItemLine) create(TRANSFORM_NONE, localizedName, position);
	}

	@Override
	public Object create(final int transform, final java.lang.String localizedName, final java.lang.String position) {
		// The new entity has no spatialItem set before it is persisted through the single-entity
		// create.
		final SpatialItemLine entity = new SpatialItemLineImpl();
		entity.setLocalizedName(localizedName);
		entity.setPosition(position);
		return this.create(transform, entity);
	}

	@Override
	public SpatialItemLine create(final SpatialItem spatialItem) {
		return (SpatialItemLine) create(TRANSFORM_NONE, spatialItem);
	}

	@Override
	public Object create(final int transform, final SpatialItem spatialItem) {
		// Only spatialItem is set; localizedName and position stay null.
		final SpatialItemLine entity = new SpatialItemLineImpl();
		entity.setSpatialItem(spatialItem);
		return this.create(transform, entity);
	}

	@Override
	public void update(SpatialItemLine spatialItemLine) {
		if (spatialItemLine == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.update - 'spatialItemLine' can not be null");
		}
		this.getSessionFactory().getCurrentSession().update(spatialItemLine);
	}

	@Override
	public void update(Collection<SpatialItemLine> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.update - 'entities' can not be null");
		}
		// A null element reaches update(SpatialItemLine) and throws, after earlier elements were
		// already updated.
		for (Iterator<SpatialItemLine> it = entities.iterator(); it.hasNext();) {
			this.update(it.next());
		}
	}

	@Override
	public void remove(SpatialItemLine spatialItemLine)
	{
		if (spatialItemLine == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.remove - 'spatialItemLine' can not be null");
		}
		this.getSessionFactory().getCurrentSession().delete(spatialItemLine);
	}

	@Override
	public void remove(Integer id)
	{
		if (id == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.remove - 'id' can not be null");
		}
		// Looking the entity up first makes an unknown id a no-op instead of a delete of a row
		// that is not there.
		SpatialItemLine entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	@Override
	public void remove(Collection<SpatialItemLine> entities)
	{
		if (entities == null) {
			throw new IllegalArgumentException(
					"SpatialItemLine.remove - 'entities' can not be null");
		}
		// Unlike the id overload, the whole collection is passed to deleteAll in one call rather
		// than removed entity by entity.
		this.deleteAll(entities);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.spatial.SpatialItemLineDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public PaginationResult search(
			int transform,
			int pageNumber,
			int pageSize,
			Search search) {

		try {
			// Set paging on the search object
			search.setPageNumber(pageNumber);
			// The page number and size are written onto the caller's Search object before it is
			// handed to PropertySearch, so the caller's object is changed by this call.
			search.setPageSize(pageSize);

			PropertySearch propertySearch =	new PropertySearch(this.getSession(), SpatialItemLineImpl.class, search);
			List results = propertySearch.executeAsList();

			transformEntities(transform, results);
			// The result pairs this page's transformed rows, as an array, with the total count
			// reported by PropertySearch.
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	@Override
	public PaginationResult search(
			int pageNumber,
			int pageSize,
			Search search) {
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Set<?> search(
			int transform,
			Search search) {

		try {
			PropertySearch propertySearch =	new PropertySearch(this.getSession(), SpatialItemLineImpl.class, search);
			// The rows come back as a Set with no total count, unlike the paged variant.
			Set<?> results = propertySearch.executeAsSet();

			transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
        }
	}

	@Override
	public Set<SpatialItemLine> search(
			Search search) {
		// The cast holds because TRANSFORM_NONE keeps the elements as entities.
		return (Set<SpatialItemLine>) search(TRANSFORM_NONE, search);
	}

	@Override
	public Object transformEntity(final int transform, final SpatialItemLine entity) {
		Object target = null;
		if (entity != null) {
			// Every transform code, known or not, reaches the default branch, so the entity is
			// returned as is; a null entity gives null.
			switch (transform) {
			case TRANSFORM_NONE: // fall-through
			default:
				target = entity;
			}
		}
		return target;
	}

	@Override
	public void transformEntities(final int transform,
			final Collection<?> entities) {
        // Every code reaches the empty default branch, so the collection is never modified here.
        switch (transform) {
            case TRANSFORM_NONE: // fall-through
            default:
            // do nothing;
        }
	}

	@Override
	@SuppressWarnings("unchecked")
	public void toEntities(Collection<?> results) {
		if (results != null) {
			// CollectionUtils.transform replaces each element in place with the transformer's
			// output, so the caller's collection itself changes.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * An Object[] row is reduced to its first SpatialItemLine, an entity passes through unchanged,
	 * and any other element, including null, becomes null.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof SpatialItemLine) {
				result = (SpatialItemLine) input;
			}
			return result;
		}
	};

	/**
	 * 
	 * Returns the first element of the given row that is a SpatialItemLine,
	 * or <code>null</code> if there is none.
	 * 
	 */
	protected SpatialItemLine toEntity(Object[] row) {
		SpatialItemLine target = null;
		// A null row, or a row with no SpatialItemLine in it, yields null.
		if (row != null) {
			final int numberOfObjects = row.length;
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof SpatialItemLine) {
					target = (SpatialItemLine) object;
					break;
				}
			}
		}
		return target;
	}

	/**
	 * Gets the currently authenticated principal.
	 * 
	 * @return Principal the authenticated user
	 */
	protected Principal getPrincipal() {
		return (PrincipalStore.get());
	}

    protected PaginationResult getPaginationResult(
            final Query queryObject, 
            int transform, 
            int pageNumber, 
            int pageSize) {
        try {
            // Scrolling to the last row counts the results without loading them. getRowNumber is
            // 0-based, so a 5-row result reports 4, which is then corrected to 5.
            final ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                // Closing in finally releases the scroll even if last() or getRowNumber() throws.
                scrollableResults.close();
            }

            // correct count value. If count is 0, then the ScrollableResult
            // returns -1,
            // but really count should be 0.
            totalCount = totalCount >= 0 ? totalCount + 1 : 0;

            // Paging is set only after counting, so totalCount covers the whole query and not just
            // one page.
            if (pageNumber > 0 && pageSize > 0) {
                queryObject.setFirstResult(calculateFirstResult(pageNumber,
                        pageSize));
                queryObject.setMaxResults(pageSize);
            }
            // LinkedHashSet keeps the query order but drops rows that are equal, so a page may
            // hold fewer than pageSize items while totalCount still counts every row.
            final java.util.Set results = new LinkedHashSet(queryObject.list());
            transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results
                    .size()]), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
