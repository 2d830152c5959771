package fr.lorlerex.adagio.core.dao;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Runs a {@link Search} on an entity class as a Hibernate Criteria query.
 */
public class PropertySearch {

    private final Session session;

    private final Class<?> entityClass;

    private final Search search;

    private int totalCount;

    public PropertySearch(Session session, Class<?> entityClass, Search search) {
        this.session = session;
        this.entityClass = entityClass;
        this.search = search;
    }

    /**
     * @return the matching entities of the page that the search asks for (all of them when it
     * asks for no page); also counts all the matches, see {@link #getTotalCount()}
     */
    public List executeAsList() {
        this.totalCount = ((Number) createCriteria().setProjection(Projections.rowCount())
                .uniqueResult()).intValue();
        Criteria criteria = createCriteria();
        String idName = session.getSessionFactory().getClassMetadata(entityClass).getIdentifierPropertyName();
        if (idName != null) {
            criteria.addOrder(Order.asc(idName));
        }
        int pageNumber = search.getPageNumber();
        int pageSize = search.getPageSize();
        if (pageNumber > 0 && pageSize > 0) {
            criteria.setFirstResult((pageNumber - 1) * pageSize);
            criteria.setMaxResults(pageSize);
        }
        return criteria.list();
    }

    /**
     * @see #executeAsList()
     */
    public Set executeAsSet() {
        return new LinkedHashSet(executeAsList());
    }

    /**
     * @return the number of matches of the last execution, without paging
     */
    public int getTotalCount() {
        return this.totalCount;
    }

    private Criteria createCriteria() {
        Criteria criteria = session.createCriteria(entityClass);
        if (search.getParameters() != null) {
            for (SearchParameter parameter : search.getParameters()) {
                criteria.add(toCriterion(parameter));
            }
        }
        return criteria;
    }

    private static Criterion toCriterion(SearchParameter parameter) {
        String name = parameter.getName();
        Object value = parameter.getValue();
        if (value == null) {
            return Restrictions.isNull(name);
        }
        switch (parameter.getComparator()) {
            case SearchParameter.LIKE_COMPARATOR:
                return Restrictions.like(name, value);
            case SearchParameter.INSENSITIVE_LIKE_COMPARATOR:
                return Restrictions.ilike(name, value);
            default:
                return Restrictions.eq(name, value);
        }
    }
}
