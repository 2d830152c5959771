/*
 * Declares the data-access operations for Grouping entities: lookup by id, full or paged listing,
 * creation from an entity or from field values, update, removal and property-based search. Most
 * operations come in pairs. One overload takes an int transform code that selects how each
 * returned entity is converted. The other uses TRANSFORM_NONE and returns Grouping types directly.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface GroupingDao {

	public void toEntities(Collection<?> entities);

	/**
	 * Transform code for no conversion; the typed overloads pass it so that their results can be
	 * cast back to Grouping.
	 */
	public static final int TRANSFORM_NONE = 0;

	public Grouping get(Integer id);

	public Object get(int transform, Integer id);

	public Grouping load(Integer id);

	public Object load(int transform, Integer id);

	public Collection<Grouping> loadAll();

	public Collection<?> loadAll(int transform);

	/**
	 * Page numbers start at 1, and the base implementation pages only when both values are
	 * positive.
	 */
	public Collection<?> loadAll(int pageNumber, int pageSize);

	public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

	public Grouping create(Grouping grouping);

	public Object create(int transform, Grouping grouping);

	public Collection<Grouping> create(Collection<Grouping> collection);

	public Collection<?> create(int transform, Collection<Grouping> collection);

	public Grouping create(String label, String name, Double minValue, Double maxValue, Timestamp updateDate);

	public Object create(int transform, String label, String name, Double minValue, Double maxValue,
			Timestamp updateDate);

	public Grouping create(GroupingClassification groupingClassification, GroupingLevel groupingLevel, String label,
			String name, Status status);

	public Object create(int transform, GroupingClassification groupingClassification, GroupingLevel groupingLevel,
			String label, String name, Status status);

	public void update(Grouping grouping);

	public void update(Collection<Grouping> collection);

	public void remove(Grouping grouping);

	public void remove(Integer id);

	public void remove(Collection<Grouping> collection);

	/**
	 * Returns one page of matches together with a total count.
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

	public PaginationResult search(int pageNumber, int pageSize, Search search);

	public Set<?> search(int transform, Search search);

	public Set<Grouping> search(Search search);

	public Object transformEntity(int transform, Grouping entity);

	public void transformEntities(int transform, Collection<?> entities);
}
