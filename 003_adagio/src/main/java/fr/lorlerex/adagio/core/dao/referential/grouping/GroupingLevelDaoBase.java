/*
 * Hibernate-backed create, read, update, delete and search operations for GroupingLevel entities,
 * always querying the concrete GroupingLevelImpl class. Each overload without a transform argument
 * delegates to its transform variant with TRANSFORM_NONE, and results then pass through
 * transformEntity or transformEntities, which in this class leave entities unchanged. Page numbers
 * are 1-based and are turned into row offsets by calculateFirstResult. Sessions come from the
 * HibernateDaoSupport base, either through getSession or through the session factory's current
 * session.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.Collection;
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
 * <p/>
 * DAO providing access to instances of {@link GroupingLevel}
 * </p>
 */
public abstract class GroupingLevelDaoBase extends HibernateDaoSupport implements GroupingLevelDao {

    /**
     * A null id is rejected with IllegalArgumentException before any lookup; an id with no row
     * gives a null entity, which transformEntity returns as null.
     */
    public Object get(int transform, Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.get - 'id' can not be null");
        }
        final GroupingLevel entity = (GroupingLevel) this.get(GroupingLevelImpl.class, id);
        return transformEntity(transform, entity);
    }

    public GroupingLevel get(Integer id) {
        return (GroupingLevel) this.get(TRANSFORM_NONE, id);
    }

    /**
     * Reads through the same get(Class, id) lookup as get, so both methods behave alike for a
     * given id.
     */
    public Object load(int transform, Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.load - 'id' can not be null");
        }
        final GroupingLevel entity = (GroupingLevel) this.get(GroupingLevelImpl.class, id);
        return transformEntity(transform, entity);
    }

    public GroupingLevel load(Integer id) {
        return (GroupingLevel) this.load(TRANSFORM_NONE, id);
    }

    public Collection<GroupingLevel> loadAll() {
        return (Collection<GroupingLevel>) this.loadAll(TRANSFORM_NONE);
    }

    public Collection<?> loadAll(int transform) {
        // Passing -1 for both the page number and the page size fails the positive check in the
        // paginated loadAll, so every row is returned.
        return this.loadAll(transform, -1, -1);
    }

    public Collection<?> loadAll(int pageNumber, int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize) {
        try {
            Criteria criteria = getSession().createCriteria(GroupingLevelImpl.class);

            // Pagination
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }

            Collection<?> results = criteria.list();
            // transformEntities returns nothing, so any transform has to act on this list in place
            // before the same list is returned.
            transformEntities(transform, results);
            return results;

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * pageNumber is 1-based: page 1 starts at row 0, and page 4 of size 10 starts at row 30; a
     * non-positive page number also yields 0.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    public GroupingLevel create(GroupingLevel groupingLevel) {
        return (GroupingLevel) this.create(TRANSFORM_NONE, groupingLevel);
    }

    public Object create(int transform, GroupingLevel groupingLevel) {
        if (groupingLevel == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.create - 'groupingLevel' can not be null");
        }
        // The entity is saved in the session factory's current session, and the same instance is
        // then passed through transformEntity.
        this.getSessionFactory().getCurrentSession().save(groupingLevel);
        return this.transformEntity(transform, groupingLevel);
    }

    public Collection<GroupingLevel> create(Collection<GroupingLevel> entities) {
        return (Collection<GroupingLevel>) this.create(TRANSFORM_NONE, entities);
    }

    public Collection<?> create(int transform, Collection<GroupingLevel> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.create - 'entities' can not be null");
        }
        // Entities are saved one by one, and each transformed result is discarded, so the caller's
        // collection itself is returned; a null element fails the single-create check after
        // earlier elements are already saved.
        for (GroupingLevel entity : entities) {
            create(transform, entity);
        }
        return entities;
    }

    public GroupingLevel create(java.lang.String label,
                                java.lang.String name,
                                java.lang.String description,
                                java.sql.Timestamp updateDate) {
        return (GroupingLevel) this.create(TRANSFORM_NONE, label, name, description, updateDate);
    }

    public Object create(int transform, final java.lang.String label,
                         final java.lang.String name, final java.lang.String description,
                         final java.sql.Timestamp updateDate) {
        // Only these four properties are set, so the classification, parent, pmfm and child
        // collections keep their defaults.
        GroupingLevel entity = new GroupingLevelImpl();
        entity.setLabel(label);
        entity.setName(name);
        entity.setDescription(description);
        entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }

    public GroupingLevel create(GroupingClassification groupingClassification,
                                java.lang.String label, java.lang.String name) {
        return (GroupingLevel) this.create(TRANSFORM_NONE, groupingClassification, label, name);
    }

    public Object create(int transform,
                         GroupingClassification groupingClassification,
                         java.lang.String label,
                         java.lang.String name) {
        // Sets just the classification, label and name, which matches the Factory overload that
        // takes the same three values.
        final GroupingLevel entity = new GroupingLevelImpl();
        entity.setGroupingClassification(groupingClassification);
        entity.setLabel(label);
        entity.setName(name);
        return this.create(transform, entity);
    }

    public void update(GroupingLevel groupingLevel) {
        if (groupingLevel == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.update - 'groupingLevel' can not be null");
        }
        // Applied to the session factory's current session; unlike create, no transform is
        // involved.
        this.getSessionFactory().getCurrentSession().update(groupingLevel);
    }

    public void update(Collection<GroupingLevel> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.update - 'entities' can not be null");
        }
        // A null element throws IllegalArgumentException from the single update, after earlier
        // elements have already been passed to the session.
        for (GroupingLevel entity : entities) {
            update(entity);
        }
    }

    public void remove(GroupingLevel groupingLevel) {
        if (groupingLevel == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.remove - 'groupingLevel' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(groupingLevel);
    }

    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.remove - 'id' can not be null");
        }
        // The entity is first looked up by id, so an id with no matching row is silently ignored
        // instead of raising an error.
        GroupingLevel entity = this.get(id);
        if (entity != null) {
            this.remove(entity);
        }
    }

    public void remove(Collection<GroupingLevel> entities) {
        if (entities == null) {
            throw new IllegalArgumentException(
                    "GroupingLevel.remove - 'entities' can not be null");

        }
        // The whole collection goes to the inherited deleteAll in a single call rather than
        // through the single-entity remove.
        this.deleteAll(entities);
    }

    /**
     * @see GroupingLevelDao#transformEntity(int, GroupingLevel)
     */
    public Object transformEntity(int transform, GroupingLevel entity) {
        // The switch has no case labels, so every transform value, TRANSFORM_NONE included,
        // returns the entity itself, and a null entity gives null.
        Object target = null;
        if (entity != null) {
            switch (transform) {
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see GroupingLevelDao#transformEntities(int, Collection<?>)
     */
    public void transformEntities(int transform, Collection<?> entities) {
        // The switch has no case labels, so the collection is left exactly as it came in.
        switch (transform) {
            default:
                // Do nothing
        }
    }

    public void toEntities(Collection<?> results) {
        if (results != null) {
            // CollectionUtils.transform replaces each element of the collection in place with the
            // output of ENTITYTRANSFORMER.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * Object[] rows are reduced to the GroupingLevel they contain and GroupingLevel elements are
     * kept as they are, while any other element becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[]) input);
            } else if (input instanceof GroupingLevel) {
                result = input;
            }
            return result;
        }
    };

    /**
     * Returns the first GroupingLevel in the row; for example, a row holding a Grouping, a
     * GroupingLevelImpl and a Pmfm yields the second element, and a null row or a row with no
     * match yields null.
     */
    protected GroupingLevel toEntity(Object[] row) {
        GroupingLevel target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                Object object = row[ctr];
                if (object instanceof GroupingLevel) {
                    target = (GroupingLevel) object;
                    break;
                }
            }
        }
        return target;
    }

    protected Principal getPrincipal() {
        return PrincipalStore.get();
    }

    @Override
    public PaginationResult search(int transform, final int pageNumber,
                                   final int pageSize, final Search search) {
        try {
            // Set pagination parameters
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            // Search
            PropertySearch propertySearch = new PropertySearch(getSession(), GroupingLevelImpl.class, search);
            List results = propertySearch.executeAsList();

            // Transforme entities
            this.transformEntities(transform, results);

            // The total comes from PropertySearch and counts every match, not just the current
            // page.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    @Override
    public PaginationResult search(final int pageNumber, final int pageSize, final Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    @Override
    public Set<?> search(int transform, final Search search) {
        try {
            // No paging is set on this path, so the returned set holds all matches.
            PropertySearch propertySearch = new PropertySearch(getSession(), GroupingLevelImpl.class, search);

            Set<?> results = propertySearch.executeAsSet();
            this.transformEntities(transform, results);
            return results;

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    @Override
    public Set<GroupingLevel> search(Search search) {
        return (Set<GroupingLevel>) this.search(TRANSFORM_NONE, search);
    }

    protected PaginationResult getPaginationResult(Query queryObject, int transform,
                                                   int pageNumber, int pageSize) {
        try {
            // The query is scrolled to its last row before any paging is set, so the count covers
            // the whole result.
            ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                scrollableResults.last();

                // Get total, without pagination
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // getRowNumber is zero-based: 25 rows put the last row at index 24, giving a total of
            // 25, and a negative value for an empty result becomes 0.
            totalCount = (totalCount >= 0) ? totalCount + 1 : 0;

            // Add pagination
            if (pageNumber > 0 && pageSize > 0) {
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // The LinkedHashSet drops duplicate rows while keeping query order, so a page can hold
            // fewer than pageSize elements.
            Set results = new java.util.LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);

        } catch (HibernateException ex) {
            throw ex;
        }
    }

}
