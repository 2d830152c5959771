/*
 * Declares the persistence contract for SellerType entities, keyed by Short ids. It covers lookup,
 * listing with optional paging, creation from an entity or from name, update date and label, then
 * update, removal and property-based search. Operations come in pairs: a typed variant and one
 * that takes a transform code and returns Object or a wildcard collection.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface SellerTypeDao {

    /**
     * Implicitly static and final. Passing 0 to a transform overload asks for the plain entity.
     */
    public int TRANSFORM_NONE = 0;

    public abstract void toEntities(Collection<?> results);

    public abstract SellerType get(Short id);

    public abstract Object get(final int transform, Short id);

    public abstract SellerType load(Short id);

    public abstract Object load(final int transform, Short id);

    public abstract Collection<SellerType> loadAll();

    public abstract Collection<?> loadAll(final int transform);

    /**
     * Takes a 1-based page number. The shown implementation turns paging off when either value is
     * zero or below.
     */
    public abstract Collection<?> loadAll(final int pageNumber, final int pageSize);

    public abstract Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize);

    public abstract SellerType create(SellerType sellerType);

    public abstract Object create(final int transform, SellerType sellerType);

    public abstract Collection<SellerType> create(Collection<SellerType> entities);

    public abstract Collection<?> create(final int transform, Collection<SellerType> entities);

    public abstract SellerType create(String name, Timestamp updateDate, String label);

    public abstract Object create(final int transform, String name, Timestamp updateDate, String label);

    public abstract void update(SellerType sellerType);

    public abstract void update(Collection<SellerType> entities);

    public abstract void remove(SellerType sellerType);

    public abstract void remove(Short id);

    public abstract void remove(Collection<SellerType> entities);

    /**
     * Returns a PaginationResult with one page of rows and the total count. The unpaged search
     * variants return a Set instead.
     */
    public abstract PaginationResult search(final int transform, final int pageNumber, final int pageSize, Search search);

    public abstract PaginationResult search(final int pageNumber, final int pageSize, Search search);

    public abstract Set<?> search(final int transform, Search search);

    public abstract Set<SellerType> search(Search search);

    public abstract Object transformEntity(final int transform, SellerType sellerType);

    /**
     * Returns nothing, so any change it makes must happen inside the given collection.
     */
    public abstract void transformEntities(final int transform, final Collection<?> entities);

}
