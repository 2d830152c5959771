/*
 * Declares the persistence contract for Seller entities: lookup by Integer id, listing with
 * optional paging, creation from an entity or from field values, update, removal and
 * property-based search. Most operations come in pairs. One returns a typed Seller result; the
 * other takes a transform code and returns Object or a wildcard collection. Passing TRANSFORM_NONE
 * as that code asks for the plain entity.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface SellerDao {

    /**
     * Interface fields are implicitly static and final, so this is a shared constant. Passing 0 to
     * a transform overload requests the entity itself.
     */
    public int TRANSFORM_NONE = 0;

    public abstract void toEntities(Collection<?> results);

    public abstract Seller get(Integer id);

    public abstract Object get(final int transform, Integer id);

    public abstract Seller load(Integer id);

    public abstract Object load(final int transform, Integer id);

    public abstract Collection<Seller> loadAll();

    public abstract Collection<?> loadAll(final int transform);

    /**
     * The page number is 1-based. In the shown implementation, a page number or size of zero or
     * less switches paging off.
     */
    public abstract Collection<?> loadAll(final int pageNumber, final int pageSize);

    public abstract Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize);

    public abstract Seller create(Seller seller);

    public abstract Object create(final int transform, Seller seller);

    public abstract Collection<Seller> create(Collection<Seller> entities);

    public abstract Collection<?> create(final int transform, Collection<Seller> entities);

    public Seller create(String registrationCode, String name, Timestamp updateDate);

    public Object create(final int transform, String registrationCode, String name, Timestamp updateDate);

    public Seller create(SellerType sellerType);

    public Object create(final int transform, SellerType sellerType);

    public abstract void update(Seller seller);

    public abstract void update(Collection<Seller> entities);

    public abstract void remove(Seller seller);

    public abstract void remove(Integer id);

    public abstract void remove(Collection<Seller> entities);

    /**
     * The paged search returns a PaginationResult holding one page of rows and the total match
     * count. The unpaged search variants return a Set.
     */
    public abstract PaginationResult search(final int transform, final int pageNumber, final int pageSize, Search search);

    public abstract PaginationResult search(final int pageNumber, final int pageSize, Search search);

    public abstract Set<?> search(final int transform, Search search);

    public abstract Set<Seller> search(Search search);

    public abstract Object transformEntity(final int transform, Seller seller);

    /**
     * Works on the collection in place and returns nothing. Any change it makes is therefore seen
     * by whoever holds the list.
     */
    public abstract void transformEntities(final int transform, final Collection<?> entities);

}
