/*
 * Declares the data access contract for Location entities: lookup by integer id, full or paged
 * loading, creation from an entity, a collection or field values, update, removal and searching
 * through a Search object. Most operations come in two forms. One returns the typed entity; the
 * other takes an int transform code and returns Object or a wildcard collection, so
 * implementations can hand back converted values. transformEntity and transformEntities are the
 * hooks that do that conversion, and toEntities turns raw query rows back into entities.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.referential.ValidityStatus;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface LocationDao
{
	/**
	 * Transform code 0. In the DAO base classes shown alongside, the overloads without a transform
	 * argument pass this value. Their default transformEntity returns the entity itself for it,
	 * which is what lets the typed overloads cast the Object result back.
	 */
	public static final int TRANSFORM_NONE = 0;

	/**
	 * @see LocationDao#toEntities
	 */
	public abstract void toEntities(Collection<?> results);

	/**
	 * Typed lookup by id; the paired overload below takes a transform code and returns whatever
	 * transformEntity yields for the found entity.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.Location get(Integer id);

	public abstract Object get(int transform, Integer id);

	/**
	 * Same shape as get: a typed form and a transform form, both keyed by the integer id.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.Location load(Integer id);

	public abstract Object load(int transform, Integer id);

	/**
	 * The four loadAll variants combine an optional transform code with an optional page number
	 * and page size. In the DAO base classes shown alongside, paging applies only when both page
	 * arguments are positive; otherwise every row is returned.
	 */
	public abstract java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.Location> loadAll();

	public abstract java.util.Collection<?> loadAll(final int transform);

	public abstract java.util.Collection<?> loadAll(final int pageNumber, final int pageSize);

	public abstract java.util.Collection<?> loadAll(
		final int transform,
		final int pageNumber,
		final int pageSize);

	/**
	 * Persists a Location already built by the caller; the transform form returns the converted
	 * entity instead.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.Location create(fr.lorlerex.adagio.core.dao.referential.location.Location location);

    public abstract Object create(
    	int transform,
        final fr.lorlerex.adagio.core.dao.referential.location.Location location);

	/**
	 * @see LocationDao#create(java.util.Collection<Location>)
	 */
	public abstract java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.Location> create(
		final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.Location> entities);

	/**
	 * @see LocationDao#create(int, java.util.Collection<Location>)
	 */
	public abstract Collection<?> create(
		int transform,
		final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.Location> entities);

	/**
	 * Builds a new Location from these scalar fields and persists it; the transform overload that
	 * follows takes the same fields after the code.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.Location create(
		String label,
		String name,
		Float surface,
		Short level,
		Boolean isReferent,
		String comments,
		Timestamp updateDate);

	public abstract Object create(
		int transform,
		final String label,
		final String name,
		final Float surface,
		final Short level,
		final Boolean isReferent,
		final String comments,
		final Timestamp updateDate);

	/**
	 * A second field-based pair that sets the related classification, location level, status and
	 * validity status objects instead of the scalar fields above.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.Location create(
		fr.lorlerex.adagio.core.dao.referential.location.LocationClassification classification,
		fr.lorlerex.adagio.core.dao.referential.location.LocationLevel locationLevel,
		String name,
		Status status,
		java.sql.Timestamp updateDate,
		ValidityStatus validityStatus);

	public abstract Object create(
		int transform,
		final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification classification,
		final fr.lorlerex.adagio.core.dao.referential.location.LocationLevel locationLevel,
		final java.lang.String name,
		final Status status,
		final java.sql.Timestamp updateDate,
		final ValidityStatus validityStatus);

	/**
	 * Update has a single-entity form and a collection form; neither takes a transform code
	 * because nothing is returned.
	 */
	public abstract void update(final fr.lorlerex.adagio.core.dao.referential.location.Location location);

	/**
	 * @see LocationDao#update(java.util.Collection<Location>)
	 */
	public abstract void update(final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.Location> entities);

	public abstract void remove(fr.lorlerex.adagio.core.dao.referential.location.Location location);

	/**
	 * Removal by id, alongside removal by instance above and by collection below.
	 */
	public abstract void remove(Integer id);

	/**
	 * @see LocationDao#remove(java.util.Collection<Location>)
	 */
	public abstract void remove(
	    final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.Location> entities);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationDao#search(Search)
	 */
	public abstract PaginationResult search(
	    final int transform,
	    final int pageNumber,
	    final int pageSize,
	    final Search search);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationDao#search(int, int, Search)
	 */
	public abstract PaginationResult search(
	    final int pageNumber,
	    final int pageSize,
	    final Search search);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationDao#search(Search)
	 */
	public abstract Set<?> search(
	    final int transform,
	    final Search search);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationDao#search(Search)
	 */
	public abstract Set<fr.lorlerex.adagio.core.dao.referential.location.Location> search(
	    final Search search);

	/**
	 * Transforms a collection of entities using the transformEntity(int, Location) 
	 * method. This method is to be implemented by descendants.
	 */
	public abstract void transformEntities(final int transform, final java.util.Collection<?> entities);

	/**
	 * Transforms the entity according to the given transform flag.
	 */
	public abstract Object transformEntity(
		final int transform, 
		final fr.lorlerex.adagio.core.dao.referential.location.Location entity);
}
