package fr.lorlerex.adagio.core.dao.referential.conversion;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.location.Location;
import fr.lorlerex.adagio.core.dao.referential.pmfm.QualitativeValue;
import fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroup;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * Dao for the entity RoundWeightConversion.
 * </p>
 * <p>
 * Data access object (DAO) in the context of Hibernate.
 * </p>
 * @see fr.lorlerex.adagio.core.dao.referential.conversion.RoundWeightConversion
 */
public interface RoundWeightConversionDao
{

	/**
	 * Converts entities in results to their corresponding
	 * RoundWeightConversion objects.
	 * @param results a Collection of RoundWeightConversion objects.
	 */
	void toEntities(Collection<?> results);

	/**
	 * <p>
	 * Gets a RoundWeightConversion from the persistent store from the given
	 * identifier.
	 * <p>
	 * @param id the identifier of the entity RoundWeightConversion to load.
	 * @return the RoundWeightConversion in its entity form.
	 */
	RoundWeightConversion get(Integer id);

	/**
	 * <p>
	 * Gets a RoundWeightConversion from the persistent store from the given
	 * identifier. This method allows to get the entity in its basic form or to
	 * transform it to a view object.
	 * <p>
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @param id the identifier of the entity RoundWeightConversion to load.
	 * @return the RoundWeightConversion in the type indicated by the transform
	 *         parameter.
	 */
	Object get(int transform, Integer id);

	/**
	 * <p>
	 * Loads a RoundWeightConversion from the persistent store from the given
	 * identifier. Will return <code>null</code> if a RoundWeightConversion
	 * could not be found for the specified <code>id</code>.
	 * </p>
	 * <p>
	 * This method is considered <strong>SAFE</strong> to use as its expected
	 * that the RoundWeightConversion will not be found.
	 * </p>
	 * <p>
	 * <p>
	 * A typical case in which this method is particularly useful: checking for
	 * the existence of a record.
	 * </p>
	 * @param id the identifier of the entity RoundWeightConversion to load.
	 * @return the RoundWeightConversion in its entity form or <code>null</code> of
	 *         none could be loaded.
	 */
	RoundWeightConversion load(Integer id);

	/**
	 * <p>
	 * Loads a RoundWeightConversion from the persistent store from the given
	 * identifier. This method allows to get the entity in its basic form or to
	 * transform it to a view object.
	 * <p>
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @param id the identifier of the entity RoundWeightConversion to load.
	 * @return the RoundWeightConversion in the type indicated by the transform
	 *         parameter.
	 */
	Object load(int transform, Integer id);

	/**
	 * <p>
	 * A generic collection containing all the RoundWeightConversions.
	 * </p>
	 * <p>
	 * <em>Warning</em>: Use with care, this could potentially return a large
	 * number of entities.
	 * </p>
	 * @return Collection the loaded entities.
	 */
	Collection<RoundWeightConversion> loadAll();

	/**
	 * <p>
	 * A generic collection containing all the RoundWeightConversions. This
	 * method allows to get the entity in its basic form or to transform it to a
	 * view object.
	 * </p>
	 * <p>
	 * <em>Warning</em>: Use with care, this could potentially return a large
	 * number of entities.
	 * </p>
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @return Collection the loaded entities.
	 */
	Collection<?> loadAll(int transform);

	/**
	 * <p>
	 * A generic collection containing all the RoundWeightConversions between an
	 * interval.
	 * </p>
	 * <p>
	 * <em>Warning</em>: Use with care, this could potentially return a large
	 * number of entities.
	 * </p>
	 * @param pageNumber The the page number to return (should be >= 1).
	 * @param pageSize the number of element to include on each page.
	 * @return Collection the loaded entities.
	 */
	public Collection<?> loadAll(int pageNumber, int pageSize);

	/**
	 * <p>
	 * A generic collection containing all the RoundWeightConversions. This
	 * method allows to get the entity in its basic form or to transform it to a
	 * view object.
	 * </p>
	 * <p>
	 * <em>Warning</em>: Use with care, this could potentially return a large
	 * number of entities.
	 * </p>
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @return Collection the loaded entities.
	 */
	Collection<?> loadAll(int transform, int pageNumber, int pageSize);

	/**
	 * Constant indicating <code>no</code> transformation will be applied to
	 * results.
	 */
	public static final int TRANSFORM_NONE = 0;

	/**
	 * <p>
	 * Creates an instance of RoundWeightConversion and adds it to the persistent
	 * store.
	 * </p>
	 * @param roundWeightConversion an instance of the entity
	 *        RoundWeightConversion.
	 * @return the instance RoundWeightConversion that was created.
	 */
	RoundWeightConversion create(RoundWeightConversion roundWeightConversion);

	/**
	 * <p>
	 * Creates an instance of RoundWeightConversion and adds it to the persistent
	 * store. This method allows to return the entity in its basic form or to
	 * transform it to a view object.
	 * </p>
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @param roundWeightConversion an instance of the entity
	 *        RoundWeightConversion.
	 * @return the instance RoundWeightConversion that was created.
	 */
	Object create(int transform, RoundWeightConversion roundWeightConversion);

	/**
	 * <p>
	 * Creates a RoundWeightConversion by its conversionCoefficient, startDate,
	 * endDate, description, comments, updateDate and adds it to the persistent
	 * store.
	 * </p>
	 * @return RoundWeightConversion the created entity.
	 */
	RoundWeightConversion create(
			Float conversionCoefficient,
			Date startDate,
			Date endDate,
			String description,
			String comments,
			Timestamp updateDate);

	/**
	 * <p>
	 * This method allows transform the created entity to a view object or
	 * another type of entity.
	 * </p>
	 * <p>
	 * Creates a RoundWeightConversion by its conversionCoefficient, startDate,
	 * endDate, description, comments, updateDate and adds it to the persistent
	 * store. This method allows to return the entity in its basic form or to
	 * transform it to a view object.
	 * <p>
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @return Object the transformed created entity.
	 */
	Object create(
			int transform,
			Float conversionCoefficient,
			Date startDate,
			Date endDate,
			String description,
			String comments,
			Timestamp updateDate);

	/**
	 * <p>
	 * Creates a RoundWeightConversion by its conversionCoefficient, dressing,
	 * location, preserving, startDate, taxonGroup, updateDate and adds it to
	 * the persistent store.
	 * </p>
	 * @return RoundWeightConversion the created entity.
	 */
	RoundWeightConversion create(
			Float conversionCoefficient,
			QualitativeValue dressing,
			Location location,
			QualitativeValue preserving,
			Date startDate,
			TaxonGroup taxonGroup,
			java.sql.Timestamp updateDate);

	/**
	 * <p>
	 * This method allows transform the created entity to a view object or
	 * another type of entity.
	 * </p>
	 * <p>
	 * Creates a RoundWeightConversion by its conversionCoefficient, dressing,
	 * location, preserving, startDate, taxonGroup, updateDate and adds it to
	 * the persistent store. This method allows to return the entity in its
	 * basic form or to transform it to a view object.
	 * <p>
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @return Object the transformed created entity.
	 */
	Object create(
			int transform,
			Float conversionCoefficient,
			QualitativeValue dressing,
			Location location,
			QualitativeValue preserving,
			Date startDate,
			TaxonGroup taxonGroup,
			java.sql.Timestamp updateDate);

	/**
	 * A bulk create of RoundWeightConversion objects.
	 * @param entities the collection of RoundWeightConversion objects to create
	 *        as RoundWeightConversion objects.
	 * @return the collection of created RoundWeightConversion objects in their
	 *         entity form.
	 */
	Collection<RoundWeightConversion> create(Collection<RoundWeightConversion> entities);

	/**
	 * A bulk create of RoundWeightConversion objects.
	 * @param entities the collection of RoundWeightConversion objects to create
	 *        as RoundWeightConversion objects.
	 * @return the collection of created RoundWeightConversion objects in their
	 *         entity form. after transformation.
	 */
	Collection<?> create(int transform, Collection<RoundWeightConversion> entities);

	/**
	 * <p>
	 * Updates the <code>roundWeightConversion</code> instance in the persistent
	 * store.
	 * </p>
	 * @param roundWeightConversion the <code>RoundWeightConversion</code>
	 *        instance to update.
	 */
	void update(RoundWeightConversion roundWeightConversion);

	/**
	 * Updates all of the <code>roundWeightConversions</code> in the persistent
	 * store.
	 * @param entities a collection of the <code>RoundWeightConversion</code>
	 *        instances to update.
	 */
	void update(Collection<RoundWeightConversion> entities);

	/**
	 * <p>
	 * Removes the given instance of RoundWeightConversion from the persistent
	 * store.
	 * </p>
	 */
	void remove(RoundWeightConversion roundWeightConversion);

	/**
	 * <p>
	 * Removes the instance of RoundWeightConversion having the given
	 * <code>identifier</code> from the persistent store.
	 * </p>
	 */
	void remove(Integer id);

	/**
	 * Removes all the given RoundWeightConversion instances from the
	 * persistent store.
	 */
	void remove(Collection<RoundWeightConversion> entities);

	/**
	 * Returns Lookups on RoundWeightConversion.
	 * @return the list of query results.
	 */

	PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

	/**
	 * Same as search(int, int, int, Search) with TRANSFORM_NONE. Page numbers start at 1. The
	 * implementation in RoundWeightConversionDaoBase writes pageNumber and pageSize into the given
	 * Search, so the caller's object keeps them after the call. The result holds the returned rows
	 * together with a separate total count reported by the search.
	 */
	PaginationResult search(int pageNumber, int pageSize, Search search);

	/**
	 * Returns search results on RoundWeightConversion.
	 * @param transform the transformation constant, one of the
	 *        TRANSFORM_&lt;XXXX&gt; constants defined in this class.
	 * @param search the search parameters
	 * @return Collection<?> the results.
	 */
	Set<?> search(int transform, Search search);

	/**
	 * Returns search results on RoundWeightConversion.
	 * @param search the search parameters
	 * @return Collection the results.
	 * @see fr.lorlerex.adagio.core.dao.referential.conversion.RoundWeightConversionDao#search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	Set<RoundWeightConversion> search(Search search);

	/**
	 * Allows transformation of entities into value objects (or something else
	 * for that matter), when the <code>transform</code> flag is set to one of
	 * the transformation constants defined in this class.
	 * <p>
	 * By default, nothing will be done, entities will be returned "as is".
	 * Subclasses should override this method to put their transformation logic
	 * here.
	 * </p>
	 * @param transform one of the constants declared in this class.
	 * @param entity an entity that was found
	 * @return the transformed entity (i.e. new value object, etc)
	 * @see #transformEntities(int,Collection)
	 */
	Object transformEntity(int transform, RoundWeightConversion entity);

	/**
	 * Transforms a collection of entities in place. This method does not
	 * instantiate a new collection.
	 * <p>
	 * This method is to be used only when the <code>transform</code> flag is set
	 * to a value other than {@link #TRANSFORM_NONE}.
	 * </p>
	 * @param transform one of the constants declared in this interface.
	 * @param entities the collection of entities to transform
	 */

	void transformEntities(int transform, Collection<?> entities);

}
