/*
 * Implements the Grouping data-access operations with Hibernate, through the session and helpers
 * inherited from HibernateDaoSupport. Each typed method calls its transform-taking overload with
 * TRANSFORM_NONE. That overload runs the query or session call, then passes the result through
 * transformEntity or transformEntities, which leave entities as they are. Paging turns a 1-based
 * page number into a row offset, searches are built by PropertySearch, and raw query rows can be
 * mapped back to entities with toEntities.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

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

public abstract class GroupingDaoBase extends HibernateDaoSupport implements GroupingDao {

	public Object get(int transform, Integer id) {
		if (id == null) {
			throw new IllegalArgumentException("Grouping.get - 'id' can not be null");
		}
		// Both get and load look the entity up through the same inherited get call on
		// GroupingImpl, and a null lookup result stays null after transformEntity.
		Grouping entity = (Grouping) this.get(GroupingImpl.class, id);
		return transformEntity(transform, entity);
	}

	public Grouping get(Integer id) {
		return (Grouping) this.get(TRANSFORM_NONE, id);
	}

	public Object load(int transform, Integer id) {
		if (id == null) {
			throw new IllegalArgumentException("Grouping.load - 'id' can not be null");
		}
		Grouping entity = (Grouping) this.get(GroupingImpl.class, id);
		return transformEntity(transform, entity);
	}

	public Grouping load(Integer id) {
		return (Grouping) this.load(TRANSFORM_NONE, id);
	}

	@SuppressWarnings("unchecked")
	public Collection<Grouping> loadAll() {
		return (Collection<Grouping>) this.loadAll(TRANSFORM_NONE);
	}

	public Collection<?> loadAll(int transform) {
		return this.loadAll(transform, -1, -1);
	}

	public Collection<?> loadAll(int pageNumber, int pageSize) {
		return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
	}

	public Collection<?> loadAll(final int transform, int pageNumber, final int pageSize) {
		try {
			Criteria queryObject = getSession().createCriteria(GroupingImpl.class);
			if ((pageNumber > 0) && (pageSize > 0)) {
				queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
				queryObject.setMaxResults(pageSize);
			}
			Collection<?> results = queryObject.list();

			// The list is handed over for in-place conversion and is then returned as the same
			// object.
			this.transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	/**
	 * Turns a 1-based page number into a 0-based row offset. Page 3 with size 20 gives (3 - 1) *
	 * 20 = 40, and page 0 or below gives 0.
	 */
	protected int calculateFirstResult(int pPageNumber, int pPageSize) {
		int firstResult = 0;
		if (pPageNumber > 0) {
			firstResult = (pPageNumber - 1) * pPageSize;
		}
		return firstResult;
	}

	public Grouping create(Grouping grouping) {
		return (Grouping) this.create(TRANSFORM_NONE, grouping);
	}

	public Object create(int transform, Grouping grouping) {
		if (grouping == null) {
			throw new IllegalArgumentException("Grouping.create - 'grouping' can not be null");
		}
		// Saving goes through the current session, so a session must be bound to the running
		// context. The same instance that was saved is then transformed and returned.
		this.getSessionFactory().getCurrentSession().save(grouping);
		return this.transformEntity(transform, grouping);
	}

	public Collection<Grouping> create(Collection<Grouping> entities) {
		return (Collection<Grouping>) this.create(TRANSFORM_NONE, entities);
	}

	public Collection<?> create(int transform, Collection<Grouping> entities) {
		if (entities == null) {
			throw new IllegalArgumentException("Grouping.create - 'entities' can not be null");
		}
		// Entities are saved one by one in iteration order. A null element fails the single-entity
		// null check partway through, after earlier elements were already passed to save.
		for (Grouping entity : entities) {
			this.create(transform, entity);
		}
		// The transformed value of each entity is discarded, and the caller gets back the
		// collection it passed in.
		return entities;
	}

	public Grouping create(String label, String name, Double minValue, Double maxValue, Timestamp updateDate) {
		return (Grouping) this.create(TRANSFORM_NONE, label, name, minValue, maxValue, updateDate);
	}

	public Object create(int transform, String label, String name, Double minValue, Double maxValue, Timestamp updateDate) {
		// Only these five fields are set; classification, level and status stay as a new
		// GroupingImpl leaves them.
		Grouping entity = new GroupingImpl();
		entity.setLabel(label);
		entity.setName(name);
		entity.setMinValue(minValue);
		entity.setMaxValue(maxValue);
		entity.setUpdateDate(updateDate);
		return this.create(transform, entity);
	}

	public Grouping create(GroupingClassification groupingClassification, GroupingLevel groupingLevel, String label,
			String name, Status status) {
		return (Grouping) this.create(TRANSFORM_NONE, groupingClassification, groupingLevel, label, name, status);
	}

	public Object create(int transform, GroupingClassification groupingClassification, GroupingLevel groupingLevel,
			String label, String name, Status status) {
		// This variant sets classification, level, label, name and status. The min and max values
		// and the update date stay as a new GroupingImpl leaves them.
		Grouping entity = new GroupingImpl();
		entity.setGroupingClassification(groupingClassification);
		entity.setGroupingLevel(groupingLevel);
		entity.setLabel(label);
		entity.setName(name);
		entity.setStatus(status);
		return this.create(transform, entity);
	}

	public void update(Grouping grouping) {
		if (grouping == null) {
			throw new IllegalArgumentException("Grouping.update - 'grouping' can not be null");
		}
		this.getSessionFactory().getCurrentSession().update(grouping);
	}

	public void update(Collection<Grouping> entities) {
		if (entities == null) {
			throw new IllegalArgumentException("Grouping.update - 'entities' can not be null");
		}
		// Each element goes through the single-entity update, so a null element raises
		// IllegalArgumentException after earlier elements were updated.
		for (Grouping entity : entities) {
			this.update(entity);
		}
	}

	public void remove(Grouping grouping) {
		if (grouping == null) {
			throw new IllegalArgumentException("Grouping.remove - 'grouping' can not be null");
		}
		this.getSessionFactory().getCurrentSession().delete(grouping);
	}

	public void remove(Integer id) {
		if (id == null) {
			throw new IllegalArgumentException("Grouping.remove - 'id' can not be null");
		}
		Grouping entity = this.get(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	public void remove(Collection<Grouping> entities) {
		if (entities == null) {
			throw new IllegalArgumentException("Grouping.remove - 'entities' can not be null");
		}
		this.deleteAll(entities);
	}

	/**
	 * Every transform code, known or not, yields the entity itself, and a null entity yields null.
	 */
	public Object transformEntity(int transform, Grouping entity) {
		Object target = null;
		if (entity != null) {
			switch (transform) {
			case TRANSFORM_NONE: // fall-through
			default:
				target = entity;
				break;
			}
		}
		return target;
	}

	public void transformEntities(int transform, Collection<?> entities) {
		// The switch has no cases, so the collection is left unchanged for every transform code.
		switch (transform) {
		}
	}

	public void toEntities(Collection<?> entities) {
		if (entities != null) {
			// CollectionUtils.transform replaces each element with the transformer's output, so
			// the caller's collection is changed in place.
			CollectionUtils.transform(entities, ENTITYTRANSFORMER);
		}
	}

	/**
	 * Kept as an instance field rather than a static one because it calls toEntity on the
	 * enclosing DAO, which subclasses may override. Elements that are neither arrays nor Grouping
	 * instances become null.
	 */
	private Transformer ENTITYTRANSFORMER = new Transformer() {

		public Object transform(Object input) {
			Object result = null;
			if (input instanceof Object[]) {
				result = GroupingDaoBase.this.toEntity((Object[]) input);
			} else if (input instanceof Grouping) {
				result = (Grouping) input;
			}
			return result;
		}
	};

	/**
	 * Picks the first Grouping in a query row. For a row such as [id, grouping, other] it returns
	 * grouping, while a null row or a row without a Grouping gives null.
	 */
	protected Grouping toEntity(Object[] row) {
		Grouping target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			Object object;
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				object = row[ctr];
				if (object instanceof Grouping) {
					target = (Grouping) object;
					break;
				}
			}
		}
		return target;
	}

	protected Principal getPrincipal() {
		return PrincipalStore.get();
	}

	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
		try {
			// These setters change the caller's Search object, which keeps the page values after
			// the call.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(getSession(), GroupingImpl.class, search);
			List results = propertySearch.executeAsList();
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}

	public Set<?> search(int transform, Search search) {
		try {
			PropertySearch propertySearch = new PropertySearch(getSession(), GroupingImpl.class, search);
			Set<?> results = propertySearch.executeAsSet();
			this.transformEntities(transform, results);
			return results;
		} catch (HibernateException ex) {
			throw ex;
		}
	}

	public Set<Grouping> search(Search search) {
		return (Set<Grouping>) this.search(TRANSFORM_NONE, search);
	}

	protected PaginationResult getPaginationResult(Query queryObject, int transform, int pPageNumber, int pPageSize) {
		try {
			// The total is found by scrolling to the last row and adding one to its 0-based row
			// number, so 25 rows give 24 + 1 = 25. A negative row number gives 0.
			ScrollableResults scrollableResults = queryObject.scroll();
			scrollableResults.last();
			int totalCount = scrollableResults.getRowNumber();
			scrollableResults.close();
			totalCount = (totalCount >= 0) ? totalCount + 1 : 0;

			if ((pPageNumber > 0) && (pPageSize > 0)) {
				queryObject.setFirstResult(calculateFirstResult(pPageNumber, pPageSize));
				queryObject.setMaxResults(pPageSize);
			}

			// The LinkedHashSet drops repeated entities but keeps query order. A page can
			// therefore hold fewer than pPageSize items, even though totalCount counted every row.
			Set results = new LinkedHashSet(queryObject.list());
			this.transformEntities(transform, results);
			return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
		} catch (HibernateException ex) {
			throw ex;
		}
	}
}
