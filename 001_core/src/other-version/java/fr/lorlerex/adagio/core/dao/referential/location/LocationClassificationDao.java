/*
 * Declares the data access contract for LocationClassification entities, in the same layout as the
 * location DAO. It offers typed and transform-code variants of get, load, loadAll, create, update,
 * remove and search, plus the transformEntity and transformEntities hooks and toEntities for raw
 * query rows. LocationClassificationDaoBase implements every one of these on Hibernate and leaves
 * the transform hooks as identity defaults for subclasses to override.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface LocationClassificationDao
{
	/**
	 * Transform code 0. LocationClassificationDaoBase passes it from each overload whose twin
	 * takes a transform code, and its default transformEntity returns the entity unchanged for it.
	 */
	public static final int TRANSFORM_NONE = 0;

	/**
	 * @see LocationClassificationDao#toEntities
	 */
	public abstract void toEntities(Collection<?> results);

	/**
	 * get and load each pair a typed lookup by integer id with a transform form. In the base class
	 * both reach the same get(Class, id) lookup and throw IllegalArgumentException for a null id.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.LocationClassification get(Integer id);

	public abstract Object get(int transform, Integer id);

	public abstract fr.lorlerex.adagio.core.dao.referential.location.LocationClassification load(
		Integer id);

	public abstract Object load(int transform, Integer id);

	/**
	 * loadAll with no page arguments reads every row. In the base class a page is applied only
	 * when page number and page size are both above zero, with pages counted from 1.
	 */
	public abstract java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> loadAll();

	public abstract java.util.Collection<?> loadAll(final int transform);

	public abstract java.util.Collection<?> loadAll(final int pageNumber, final int pageSize);

	public abstract java.util.Collection<?> loadAll(
		final int transform,
		final int pageNumber,
		final int pageSize);

	/**
	 * Persists a caller-built LocationClassification; the transform form returns the converted
	 * entity, and the collection forms below return the collection that was passed in.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.LocationClassification create(
		fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification);

    public abstract Object create(
    	int transform,
        final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification);

	/**
	 * @see LocationClassificationDao#create(java.util.Collection<LocationClassification>)
	 */
	public abstract java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> create(
		final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities);

	/**
	 * @see LocationClassificationDao#create(int, java.util.Collection<LocationClassification>)
	 */
	public abstract Collection<?> create(
		int transform,
		final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities);

	/**
	 * Field-based creation. Unlike the location and association DAOs, the identifier is among the
	 * fields, and the base class sets it on a new LocationClassificationImpl with setId before
	 * saving.
	 */
	public abstract fr.lorlerex.adagio.core.dao.referential.location.LocationClassification create(
		java.lang.Integer id,
		java.lang.String name,
		java.lang.String description,
		java.lang.String comments,
		Timestamp updateDate);

	public abstract Object create(
		int transform,
		final java.lang.Integer id,
		final java.lang.String name,
		final java.lang.String description,
		final java.lang.String comments,
		final Timestamp updateDate);

	/**
	 * Update and remove take no transform code; the base class rejects a null argument with
	 * IllegalArgumentException.
	 */
	public abstract void update(
		final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification);

	/**
	 * @see LocationClassificationDao#update(java.util.Collection<LocationClassification>)
	 */
	public abstract void update(
		final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities);

	public abstract void remove(
		fr.lorlerex.adagio.core.dao.referential.location.LocationClassification locationClassification);

	/**
	 * In the base class, removal by id first looks the entity up and does nothing if the lookup
	 * returns null.
	 */
	public abstract void remove(Integer id);

	/**
	 * @see LocationClassificationDao#remove(java.util.Collection<LocationClassification>)
	 */
	public abstract void remove(
	    final java.util.Collection<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> entities);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(Search)
	 */
	public abstract PaginationResult search(
	    final int transform,
	    final int pageNumber,
	    final int pageSize,
	    final Search search);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(int, int, Search)
	 */
	public abstract PaginationResult search(
	    final int pageNumber,
	    final int pageSize,
	    final Search search);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(Search)
	 */
	public abstract Set<?> search(
	    final int transform,
	    final Search search);

	/**
	 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassificationDao#search(Search)
	 */
	public abstract Set<fr.lorlerex.adagio.core.dao.referential.location.LocationClassification> search(
	    final Search search);

	/**
	 * Transforms a collection of entities using the transformEntity(int, LocationClassification) 
	 * method. This method is to be implemented by descendants.
	 */
	public abstract void transformEntities(final int transform, final java.util.Collection<?> entities);

	/**
	 * Transforms the entity according to the given transform flag.
	 */
	public abstract Object transformEntity(
		final int transform, 
		final fr.lorlerex.adagio.core.dao.referential.location.LocationClassification entity);
}
