/*
 * Declares the data-access operations for GroupingItem entities: lookup by id, full or paged
 * listing, creation, update, removal and property-based search. Paired overloads differ by an int
 * transform code that chooses how returned items are converted. The versions without that code use
 * TRANSFORM_NONE and return GroupingItem types.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.Search;

import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface GroupingItemDao
{

    public void toEntities(Collection<?> entities);

    /**
     * Transform code for no conversion, which keeps returned objects as GroupingItem instances.
     */
    public static final int TRANSFORM_NONE = 0;

    public GroupingItem get(Integer id);

    public Object get(int transform, Integer id);

    public GroupingItem load(Integer id);

    public Object load(int transform, Integer id);

    public Collection<GroupingItem> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    public GroupingItem create(GroupingItem groupingItem);

    public Object create(int transform, GroupingItem groupingItem);

    public Collection<GroupingItem> create(Collection<GroupingItem> collection);

    public Collection<?> create(int transform, Collection<GroupingItem> collection);

    public GroupingItem create(Integer objectId, String objectCode);

    public Object create(int transform, Integer objectId, String objectCode);

    /**
     * Creates an item from its parent Grouping alone, while the overload above sets only objectId
     * and objectCode.
     */
    public GroupingItem create(Grouping grouping);

    public Object create(int transform, Grouping grouping);

    public void update(GroupingItem groupingItem);

    public void update(Collection<GroupingItem> collection);

    public void remove(GroupingItem groupingItem);

    public void remove(Integer id);

    public void remove(Collection<GroupingItem> collection);

    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<GroupingItem> search(Search search);

    public Object transformEntity(int transform, GroupingItem entity);

    public void transformEntities(int transform, Collection<?> entities);
}
