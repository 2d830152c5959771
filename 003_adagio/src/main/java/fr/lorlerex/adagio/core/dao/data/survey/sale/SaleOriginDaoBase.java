/*
 * Implements SaleOrigin persistence on a Hibernate session, keyed by the composite SaleOriginPK
 * rather than a single number. Reads, paged listing, creation from an entity or from a program and
 * a sale, update, removal and property search each come as overloads. The variant without a
 * transform argument forwards with TRANSFORM_NONE. Results always leave through transformEntity or
 * transformEntities, which hand entities back unchanged for every transform value. loadAll and
 * getPaginationResult page only when page number and size are both positive, and convert the
 * one-based page into an offset with calculateFirstResult.
 */
package fr.lorlerex.adagio.core.dao.data.survey.sale;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * @see SaleOrigin
 */
public abstract class SaleOriginDaoBase extends HibernateDaoSupport implements SaleOriginDao {

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#get(int, fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK)
	 */
	@Override
	public Object get(int transform, final fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk) {
		// A null key is rejected before the session is used.
		if (saleOriginPk == null) {
			throw new IllegalArgumentException(
					"SaleOrigin.get - 'saleOriginPk' can not be null");
		}
		// Load Entity
		SaleOrigin entity = (SaleOrigin) this.get(SaleOriginImpl.class, saleOriginPk);
		// Transform
		return this.transformEntity(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#get(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK)
	 */
	@Override
	public SaleOrigin get(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk) {
		// The cast holds because, with TRANSFORM_NONE, transformEntity returns the found
		// SaleOrigin or null.
		return (SaleOrigin) this.get(TRANSFORM_NONE, saleOriginPk);
	}

	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#load(int, fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK)
	 */
	@Override
	public Object load(int transform, final fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk) {
		// load reads through the same inherited get(Class, key) as get, so for a given key both
		// return the same result.
		if (saleOriginPk == null) {
			throw new IllegalArgumentException(
					"SaleOrigin.load - 'saleOriginPk' can not be null");
		}
		// Load Entity
		SaleOrigin entity = (SaleOrigin) this.get(SaleOriginImpl.class, saleOriginPk);
		// Transform
		return this.transformEntity(transform, entity);
	}

	@Override
	public SaleOrigin load(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk) {
		return (SaleOrigin) this.load(TRANSFORM_NONE, saleOriginPk);
	}

	/**
	 * Unpaged and untransformed; the unchecked cast relies on transformEntities leaving the
	 * SaleOriginImpl rows unchanged.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Collection<SaleOrigin> loadAll() {
		return (Collection<SaleOrigin>) this.loadAll(TRANSFORM_NONE);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#loadAll(int)
	 */
	@Override
	public Collection<?> loadAll(final int transform) {
		// Passing -1 for both page values fails the positive check, so every row is loaded.
		return this.loadAll(transform, -1, -1);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#loadAll(int, int)
	 */
	@Override
	public Collection<?> loadAll(final int pageNumber, final int pageSize) {
		// Here the two ints are pageNumber and pageSize; for example loadAll(1, 10) gives the
		// first ten rows untransformed.
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#loadAll(int, int, int)
	 */
	@Override
	public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
		try {
			// No restrictions are added, so the criteria selects all SaleOriginImpl rows.
			org.hibernate.Criteria criteria = getSession().createCriteria(SaleOriginImpl.class);
			// A zero or negative value in either argument switches paging off and returns all
			// rows.
			if (pageNumber > 0 && pageSize > 0) {
				criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				criteria.setMaxResults(pageSize);
			}
			Collection<?> results = criteria.list();
			// Transforms the list in place and returns that same list object.
			this.transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * Offset is (pageNumber - 1) * pageSize: page 2 of size 30 starts at row 30, and a pageNumber
	 * of zero or below gives 0.
	 */
	protected int calculateFirstResult(int pageNumber, int pageSize) {
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}

	@Override
	public SaleOrigin create(SaleOrigin saleOrigin) {
		return (SaleOrigin) this.create(TRANSFORM_NONE, saleOrigin);
	}

	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#create(int, fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin)
	 */
	@Override
	public Object create(int transform, final SaleOrigin saleOrigin) {
		// A null origin is rejected before save is reached.
		if (saleOrigin == null) {
			throw new IllegalArgumentException(
					"SaleOrigin.create - 'saleOrigin' can not be null");
		}
		// Needs a session bound to the current context; save makes the passed origin persistent in
		// it.
		this.getSessionFactory().getCurrentSession().save(saleOrigin);

		// With TRANSFORM_NONE the caller gets back the very instance it passed in.
		return this.transformEntity(transform, saleOrigin);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#create(java.util.Collection)
	 */
	@Override
	public Collection<SaleOrigin> create(final Collection<SaleOrigin> entities) {
		return (Collection<SaleOrigin>) this.create(TRANSFORM_NONE, entities);
	}


	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#create(int, java.util.Collection)
	 */
	@Override
	public Collection<?> create(int transform, final java.util.Collection<SaleOrigin> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"SaleOrigin.create - 'entities' can not be null");
		}
		// Saves the elements one by one through create(int, SaleOrigin); a null element throws
		// after the earlier ones were saved, and the argument collection is returned rather than
		// the transformed values.
		for (Iterator<SaleOrigin> iterator = entities.iterator(); iterator.hasNext();) {
			this.create(transform, iterator.next());
		}
		return entities;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#create(fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.data.survey.sale.Sale)
	 */
	@Override
	public SaleOrigin create(fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.data.survey.sale.Sale sale) {
		// The program comes before the sale here, the reverse of the argument order in
		// SaleOrigin.Factory.newInstance(sale, program).
		return (SaleOrigin) this.create(
						TRANSFORM_NONE, 
						program, 
						sale);
	}


	/* (non-Javadoc)
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#create(int, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.data.survey.sale.Sale)
	 */
	@Override
	public Object create(
			int transform,
			fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, 
			fr.lorlerex.adagio.core.dao.data.survey.sale.Sale sale) {
		// Only the program and the sale are set on the new SaleOriginImpl; saleOriginPk is not
		// assigned here.
		SaleOrigin entity = new SaleOriginImpl();
		entity.setProgram(program);
		entity.setSale(sale);
		return this.create(transform, entity);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#update(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin)
	 */
	@Override
	public void update(final SaleOrigin saleOrigin) {
		if (saleOrigin == null) {
			throw new IllegalArgumentException(
				"SaleOrigin.update - 'saleOrigin' can not be null");
		}
		// update makes the passed origin persistent in the current-context session, so it must
		// already carry its key.
		this.getSessionFactory().getCurrentSession().update(saleOrigin);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#update(java.util.Collection)
	 */
	@Override
	public void update(final java.util.Collection<SaleOrigin> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"SaleOrigin.update - 'entities' can not be null");
		}
		// A null element stops the loop with IllegalArgumentException after the earlier elements
		// were updated.
		for (Iterator<SaleOrigin> iterator = entities.iterator(); iterator.hasNext();) {
			this.update(iterator.next());
		}
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#remove(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin)
	 */
	@Override
	public void remove(final SaleOrigin saleOrigin) {
		if (saleOrigin == null) {
			throw new IllegalArgumentException(
			"SaleOrigin.remove - 'saleOrigin' can not be null");
		}
		// Deletes through the current-context session, which must exist at call time.
		this.getSessionFactory().getCurrentSession().delete(saleOrigin);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#remove(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK)
	 */
	@Override
	public void remove(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk) {
		if (saleOriginPk == null) {
			throw new IllegalArgumentException(
			"SaleOrigin.remove - 'saleOriginPk' can not be null");
		}
		// get entity by id and remove it
		final fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin entity = this.get(saleOriginPk);
		// Only an origin that was found is deleted; an unknown key does nothing.
		if(entity != null) {
			this.remove(entity);
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#remove(java.util.Collection)
	 */
	@Override
	public void remove(java.util.Collection<SaleOrigin> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
			"SaleOrigin.remove - 'entities' can not be null");
		}
		// The whole collection goes to the inherited deleteAll, with no per-element loop here.
		this.deleteAll(entities);
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#transformEntity(int, fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin)
	 */
	@Override
	public Object transformEntity(final int transform, final SaleOrigin entity) {
		Object target = null;
		if (entity != null) {
			// Every transform value reaches the default branch, so the entity is returned as is;
			// null stays null.
			switch (transform) {
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#transformEntities(int, java.util.Collection)
	 */
	@Override
	public void transformEntities(final int transform, final Collection<?> entities) {
		// With no cases defined, the collection is left untouched for every transform value.
		switch (transform) {
		default:
		}
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#toEntities(java.util.Collection)
	 */
	@Override
	public void toEntities(Collection<?> results) {
		if (results != null) {
			// Replaces each element in place with the transformer's result; a null collection is
			// skipped.
			CollectionUtils.transform(results, ENTITYTRANSFORMER);
		}
	}

	/**
	 * Converts query rows (Object[] or SaleOrigin) into SaleOrigin entities.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {
		// An Object[] row becomes its first SaleOrigin via toEntity, a SaleOrigin passes through,
		// and anything else becomes null.
		public Object transform(Object input) {

			Object result = null;

			if (input instanceof Object[]) {
				result = toEntity((Object[]) input);
			} else if (input instanceof SaleOrigin) {
				result = (SaleOrigin) input;
			}

			return result;
		}
	};

	/**
	 * Default implementation for: object[] to 'SaleOrigin'.
	 */
	protected SaleOrigin toEntity(Object[] row) {

		SaleOrigin target = null;

		if (row != null) {
			// search for the SaleOrigin object
			int numberOfObjects = row.length;
			// The first SaleOrigin in the row wins; a null row, or a row without one, gives null.
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				Object object = row[ctr];
				if (object instanceof SaleOrigin) {
					target = (SaleOrigin) object;
					break;
				}
			}
		}

		return target;
	}


	/**
	 * Returns the principal held by the PrincipalStore.
	 */
	protected java.security.Principal getPrincipal() {
		// Hands back what PrincipalStore.get() holds.
		return PrincipalStore.get();
	}


	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public PaginationResult search(final int transform, final int pageNumber,
			final int pageSize, final Search search) {
		try {
			// The caller's Search is changed in place to carry the page settings; a null search
			// throws NullPointerException here.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(),
					SaleOriginImpl.class,
					search);

			// The rows and the total count both come from this one PropertySearch.
			List results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			return new PaginationResult(
					results.toArray(new Object[results.size()]),
					propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public PaginationResult search(int pageNumber, int pageSize,
			Search search) {
		// Forwards with TRANSFORM_NONE.
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<?> search(final int transform, final Search search) {
		try {
			// Leaves the Search's page fields as they are and returns the results as a Set.
			PropertySearch propertySearch = new PropertySearch(
					this.getSession(),
					SaleOriginImpl.class,
					search);
			Set<?> results = propertySearch.executeAsSet();
			this.transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao#search(fr.lorlerex.adagio.core.dao.Search)
	 */
	@Override
	public Set<SaleOrigin> search(final Search search) {
		// The unchecked cast relies on the set holding the untransformed SaleOriginImpl results.
		return (Set<SaleOrigin>) this.search(TRANSFORM_NONE, search);
	}

	/**
	 * Gets the PaginationResult instance for the given query, restricting it to the requested page when
	 * pageNumber and pageSize are positive.
	 *
	 * @param queryObject the query from which to retrieve the list and total count.
	 */
	protected PaginationResult getPaginationResult(final Query queryObject,
			final int transform, final int pageNumber, final int pageSize) {
		try {
			// First, get the total count for all rows EXCLUDING limit
			ScrollableResults scrollableResults = queryObject.scroll();
			// The count is read before any paging is applied: last() jumps to the final row,
			// getRowNumber gives its zero-based index, and the cursor is then closed.
			scrollableResults.last();
			int totalCount = scrollableResults.getRowNumber();
			scrollableResults.close();
			// An index of 9 becomes a total of 10; a negative index, meaning no current row,
			// becomes 0.
			totalCount = totalCount >= 0 ? totalCount + 1 : 0;
			// Paging is set only for positive values, and the query then runs again for just that
			// page.
			if (pageNumber > 0 && pageSize > 0) {
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			// The LinkedHashSet removes repeated rows but keeps their order, so a page can hold
			// fewer items than pageSize.
			Set results = new LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(
					results.toArray(new Object[results.size()]),
					totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}
}
