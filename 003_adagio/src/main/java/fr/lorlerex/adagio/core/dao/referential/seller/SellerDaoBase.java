/*
 * Implements SellerDao on Hibernate, using SellerImpl as the mapped class in every lookup,
 * criteria query and property search. Reads go through inherited session helpers, while create,
 * update and single delete use the session factory's current session. Each typed overload
 * delegates to its transform-taking twin with TRANSFORM_NONE. Lookup and query results pass
 * through transformEntity or transformEntities before being returned. Paging is 1-based and is
 * turned into a row offset by calculateFirstResult.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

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
 * @see fr.lorlerex.adagio.core.dao.referential.seller.Seller
 */
public abstract class SellerDaoBase extends HibernateDaoSupport implements SellerDao {

    /**
     * Rejects a null id before touching the session. If the inherited lookup yields null,
     * transformEntity returns null too.
     */
    public Object get(final int transform, Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("Seller.get - 'id' can not be null");
        }

        final Seller entity = (Seller) this.get(SellerImpl.class, id);
        return transformEntity(transform, entity);
    }

    public Seller get(Integer id) {
        return (Seller) this.get(TRANSFORM_NONE, id);
    }

    /**
     * Follows the same steps as get(transform, id), including the inherited get lookup, so both
     * return the same result for a given id.
     */
    public Object load(final int transform, Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("Seller.load - 'id' can not be null");
        }

        final Seller entity = (Seller) this.get(SellerImpl.class, id);
        return transformEntity(transform, entity);
    }

    public Seller load(Integer id) {
        return (Seller) this.load(TRANSFORM_NONE, id);
    }

    @SuppressWarnings("unchecked")
    public Collection<Seller> loadAll() {
        return (Collection<Seller>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * Passes -1 for both paging arguments. This fails the positive check in the full overload, so
     * every Seller is listed.
     */
    public Collection<?> loadAll(final int transform) {
        return this.loadAll(transform, -1, -1);
    }

    public Collection<?> loadAll(final int pageNumber, final int pageSize) {
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * With pageNumber 2 and pageSize 10, the criteria skips 10 rows and returns at most 10.
     * Without paging it returns all SellerImpl rows.
     */
    public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
        try {
            final Criteria criteria = getSession().createCriteria(SellerImpl.class);
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            final Collection<?> results = criteria.list();
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Converts the page number to a zero-based offset: page 3 of size 20 gives (3 - 1) * 20 = 40,
     * and page 0 or below gives 0. This is plain int arithmetic, so very large inputs wrap around.
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

    public Seller create(Seller seller) {
        return (Seller) this.create(TRANSFORM_NONE, seller);
    }

    /**
     * Saves the given instance itself. With TRANSFORM_NONE, the caller gets back the same object
     * it passed in.
     */
    public Object create(final int transform, Seller seller) {
        if (seller == null) {
            throw new IllegalArgumentException("Seller.create - 'seller' can not be null");
        }

        this.getSessionFactory().getCurrentSession().save(seller);
        Object result = transformEntity(transform, seller);

        return result;
    }

    @SuppressWarnings("unchecked")
    public Collection<Seller> create(Collection<Seller> entities) {
        return (Collection<Seller>) this.create(TRANSFORM_NONE, entities);
    }

    /**
     * Saves the elements one by one in iteration order and returns the very collection it was
     * given. A null element raises IllegalArgumentException, but only after the earlier elements
     * were saved.
     */
    public Collection<?> create(final int transform, Collection<Seller> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("Seller.create - 'entities' can not be null");
        }
        for (Iterator<Seller> it = entities.iterator(); it.hasNext();) {
            create(transform, it.next());
        }
        return entities;
    }

    public Seller create(String registrationCode, java.lang.String name, java.sql.Timestamp updateDate) {
        return (Seller) this.create(TRANSFORM_NONE, registrationCode, name, updateDate);
    }

    /**
     * Builds a new SellerImpl from the three values and saves it through create(transform,
     * entity). The seller type keeps whatever value SellerImpl starts with.
     */
    public Object create(final int transform, String registrationCode, java.lang.String name,
            java.sql.Timestamp updateDate) {
        Seller entity = new SellerImpl();

        entity.setRegistrationCode(registrationCode);
        entity.setName(name);
        entity.setUpdateDate(updateDate);
        return this.create(transform, entity);
    }

    public Seller create(SellerType sellerType) {
        return (Seller) this.create(TRANSFORM_NONE, sellerType);
    }

    /**
     * Fills only the seller type. The registration code, name and update date are left unset
     * before the save.
     */
    public Object create(final int transform, SellerType sellerType) {
        Seller entity = new SellerImpl();

        entity.setSellerType(sellerType);
        return this.create(transform, entity);
    }

    public void update(Seller seller) {
        if (seller == null) {
            throw new IllegalArgumentException("Seller.update - 'seller' can not be null");
        }

        this.getSessionFactory().getCurrentSession().update(seller);
    }

    /**
     * A null element stops the loop with IllegalArgumentException, after the earlier elements were
     * already updated.
     */
    public void update(Collection<Seller> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("Seller.update - 'entities' can not be null");
        }
        for (Iterator<Seller> it = entities.iterator(); it.hasNext();) {
            update(it.next());
        }
    }

    public void remove(Seller seller) {
        if (seller == null) {
            throw new IllegalArgumentException("Seller.remove - 'seller' can not be null");
        }

        this.getSessionFactory().getCurrentSession().delete(seller);
    }

    /**
     * When get returns null, nothing is deleted and no error is raised.
     */
    public void remove(Integer id) {
        if (id == null) {
            throw new IllegalArgumentException("Seller.remove - 'id' can not be null");
        }

        Seller entity = this.get(id);
        if (entity != null) {
            remove(entity);
        }
    }

    /**
     * Does not loop like the other collection methods; it hands the whole collection to the
     * inherited deleteAll.
     */
    public void remove(Collection<Seller> entities) {
        if (entities == null) {
            throw new IllegalArgumentException("Seller.remove - 'entities' can not be null");
        }
        this.deleteAll(entities);
    }

    /**
     * Every transform value reaches the default branch, so the entity itself is returned. A null
     * entity stays null.
     */
    public Object transformEntity(final int transform, Seller entity) {
        Object target = null;
        if (entity != null) {
            switch (transform) {
            default:
                target = entity;
                break;
            }
        }
        return target;
    }

    public void transformEntities(final int transform, final Collection<?> entities) {
        switch (transform) {
        default:
        }
    }

    /**
     * Rewrites the collection in place with ENTITYTRANSFORMER. Each element becomes a Seller or
     * null; a null collection is ignored.
     */
    public void toEntities(Collection<?> results) {
        if (results != null) {
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * An Object[] row becomes the first Seller found in it, and a Seller stays as it is. Any other
     * input becomes null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer() {
        public Object transform(Object input) {
            Object result = null;
            if (input instanceof Object[]) {
                result = toEntity((Object[]) input);
            } else if (input instanceof Seller) {
                result = (Seller) input;
            }
            return result;
        }
    };

    /**
     * For a row such as [name, seller, type], the loop returns the seller. A null row, an empty
     * row or a row with no Seller gives null.
     */
    protected Seller toEntity(Object[] row) {
        Seller target = null;
        if (row != null) {
            final int numberOfObjects = row.length;
            for (int ctr = 0; ctr < numberOfObjects; ctr++) {
                final Object object = row[ctr];
                if (object instanceof Seller) {
                    target = (Seller) object;
                    break;
                }
            }
        }

        return target;
    }

    protected Principal getPrincipal() {
        return PrincipalStore.get();
    }

    /**
     * Writes the page number and size into the caller's Search, so that object keeps these values
     * after the call. A null search fails at the first setter. The rows are copied into an array
     * alongside the total count reported by PropertySearch.
     */
    public PaginationResult search(final int transform, final int pageNumber, final int pageSize, Search search) {
        try {
            // Prepare internal search
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            // Execute search action
            PropertySearch propertySearch = new PropertySearch(getSession(), SellerImpl.class, search);

            // Transform results
            @SuppressWarnings("unchecked")
            List<Object[]> results = (List<Object[]>) propertySearch.executeAsList();

            transformEntities(transform, results);

            // Return as pagination object
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    public PaginationResult search(final int pageNumber, final int pageSize, Search search) {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /**
     * Uses the Search as given, without setting any paging values.
     */
    public Set<?> search(final int transform, Search search) {
        try {

            // Execute search action
            PropertySearch propertySearch = new PropertySearch(getSession(), SellerImpl.class, search);

            // Transform results
            Set<?> results = propertySearch.executeAsSet();

            transformEntities(transform, results);

            return results;

        } catch (HibernateException ex) {
            throw ex;
        }
    }

    public Set<Seller> search(Search search) {
        return (Set<Seller>) search(TRANSFORM_NONE, search);
    }

    /**
     * Counts the whole result first: it scrolls to the last row and adds one to its zero-based
     * number. For example, 45 rows give row 44 and a count of 45, while an empty result gives a
     * negative number and a count of 0. The scroll is closed before list runs. Paging is applied
     * after the count, so the total ignores it. The LinkedHashSet drops duplicate rows but keeps
     * query order, so a page can hold fewer than pageSize rows.
     */
    @SuppressWarnings("unchecked")
    protected PaginationResult getPaginationResult(final Query queryObject, final int transform, final int pageNumber,
            final int pageSize) {
        try {
            final ScrollableResults scrollableResults = queryObject.scroll();
            int totalCount;
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            totalCount = (totalCount >= 0) ? totalCount + 1 : 0;
            if (pageNumber > 0 && pageSize > 0) {
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }
            Set<Object> results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, (Collection<?>) results);
            return new PaginationResult(results.toArray(), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
