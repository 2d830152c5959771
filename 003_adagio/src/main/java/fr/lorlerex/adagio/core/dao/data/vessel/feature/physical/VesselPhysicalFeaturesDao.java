package fr.lorlerex.adagio.core.dao.data.vessel.feature.physical;

/**
 * Data access object (DAO) for {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
 * @see VesselPhysicalFeatures
 */
public interface VesselPhysicalFeaturesDao {


	/**
	 * NONE = 0
	 * <p>
	 * Used by transformation methods to indicate in most cases that the entity need
	 * not be transformed at all
	 * </p>
	 * @see VesselPhysicalFeaturesDao#load(int, java.lang.Integer)
	 * @see #get(int, java.lang.Integer)
	 * @see #loadAll(int)
	 * @see #loadAll(int, int, int)
	 * @see #create(int, fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
	 * @see #create(java.util.Collection)
	 * @see #create(int, java.util.Collection)
	 * @see #create(java.lang.Short, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
	 * @see #create(int, java.lang.Short, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
	 * @see #create(java.util.Date, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.data.vessel.Vessel, fr.lorlerex.adagio.core.dao.administration.user.Department)
	 * @see #create(int, java.util.Date, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.data.vessel.Vessel, fr.lorlerex.adagio.core.dao.administration.user.Department)
	 * @see #update(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
	 * @see #update(java.util.Collection)
	 * @see #remove(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
	 * @see #remove(java.lang.Integer)
	 * @see #remove(java.util.Collection)
	 * @see #search(int, int, fr.lorlerex.adagio.core.dao.Search)
	 * @see #search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 * @see #search(fr.lorlerex.adagio.core.dao.Search)
	 * @see #search(int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public static final int TRANSFORM_NONE = 0;

	/**
	 * <p>
	 * Converts each row of the results <code>Collection</code> (if necessary)
	 * Transformations are done in place (the <code>Collection</code> that you
	 * pass will contain the transformations). Thus this method does not return
	 * a value.
	 * </p>
	 * If the given <code>Collection</code> has <code>null</code> entries, they
	 * will be ignored. Think of the rows of the query results to be the elements
	 * of the <code>Collection</code>.
	 */
	public void toEntities(
		java.util.Collection<?> results);

	/**
	 * Gets an instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * identified by the given <code>id</code>.
	 */
	public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures get(
		java.lang.Integer id);

	/**
	 * This method is used to obtained a "transformed" instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * identified by the given <code>id</code>.
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to the object before returning it from the method
	 * (for more information about allowed transformations see a concrete implementation of this interface)
	 * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#get(java.lang.Integer)
	 */
	public Object get(
		int transform,
		java.lang.Integer id);
	/**
	 * Loads an instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * from the persistent store.
	 */
	public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures load(
		java.lang.Integer id);

	/**
	 * This method is used to obtained a "transformed" instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * identified by the given <code>id</code>.
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to the object before returning it from the method
	 * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#load(java.lang.Integer)
	 */
	public Object load(
		int transform,
		java.lang.Integer id);

	/**
	 * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}.
	 */
	public java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> loadAll();

	/**
	 * This method is used to obtained all "transformed" instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}.
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to each object before returning the collection from the method
	 * (see {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao})
	 * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#loadAll()
	 */
	public java.util.Collection<?> loadAll(
		int transform);

	/**
	 * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 */
	public java.util.Collection<?> loadAll(
		int pageNumber,
		int pageSize);

	/**
	 * This method is used to obtained a subset of "transformed" instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}.
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to each object before returning the collection from the method
	 * @param pageNumber Current page number (starting at 1).
	 *
	 * @param pageSize Current page size, number of item accepted in one page.
	 *
	 * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#loadAll(int)
	 * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesDao#loadAll(int, int)
	 */
	public java.util.Collection<?> loadAll(
		int transform,
		int pageNumber,
		int pageSize);

	/**
	 * Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * and adds it into the persistent store.
	 */
	public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures create(
		fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures);
	/**
	 * This method is used to obtained a "transformed" instance
	 * of the newly created instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}.
	 *
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to the object before returning the collection from the method
	 * @see #create(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures)
	 */
	public Object create(
		int transform,
		fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures);

	/**
	 * Creates instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * and adds them into the persistent store.
	 */
	public java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> create(
		java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities);
	/**
	 * This method is used to obtained "transformed" instances
	 * of the newly created instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}.
	 *
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to each object before returning the collection from the method
	 * @see #create(java.util.Collection)
	 */
	public java.util.Collection<?> create(
		int transform,
		java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities);

	/**
	 * Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * and adds it into the persistent store.
	 */
	public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures create(
		java.lang.Short rankOrder,
		java.lang.String name,
		java.lang.String exteriorMarking,
		java.lang.String IRCS,
		java.lang.String comments,
		java.util.Date startDate,
		java.util.Date endDate,
		java.util.Date creationDate,
		java.util.Date controlDate,
		java.util.Date validationDate,
		java.util.Date qualificationDate,
		java.lang.String qualificationComments,
		java.sql.Timestamp updateDate,
		java.lang.Integer remoteId);
	/**
	 * This method is used to obtained a "transformed" instance
	 * of the newly created instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}.
	 *
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to the object before returning the collection from the method
	 * @see #create(java.lang.Short, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer)
	 */
	public Object create(
		int transform,
		java.lang.Short rankOrder,
		java.lang.String name,
		java.lang.String exteriorMarking,
		java.lang.String IRCS,
		java.lang.String comments,
		java.util.Date startDate,
		java.util.Date endDate,
		java.util.Date creationDate,
		java.util.Date controlDate,
		java.util.Date validationDate,
		java.util.Date qualificationDate,
		java.lang.String qualificationComments,
		java.sql.Timestamp updateDate,
		java.lang.Integer remoteId);

	/**
	 * Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * and adds it into the persistent store.
	 */
	public fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures create(
		java.util.Date creationDate,
		fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
		fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
		fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
		fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment);
	/**
	 * This method is used to obtained a "transformed" instance
	 * of the newly created instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}.
	 *
	 * @param transform one of the constants declared in {@link VesselPhysicalFeaturesDao},
	 * its value determines what will be done to the object before returning the collection from the method
	 * @see #create(java.util.Date, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.data.vessel.Vessel, fr.lorlerex.adagio.core.dao.administration.user.Department)
	 */
	public Object create(
		int transform,
		java.util.Date creationDate,
		fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
		fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
		fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
		fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment);

	/**
	 * Updates the instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * in the persistent store.
	 */
	public void update(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures);

	/**
	 * Updates the instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * in the persistent store.
	 */
	public void update(java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities);

	/**
	 * Removes the instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * from the persistent store.
	 */
	public void remove(fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures vesselPhysicalFeatures);

	/**
	 * Removes the instance of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * having the given <code>identifier</code> from the persistent store.
	 */
	public void remove(java.lang.Integer id);

	/**
	 * Removes the given instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * from the persistent store.
	 */
	@SuppressWarnings("rawtypes")
	public void remove(java.util.Collection<fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures> entities);
	/**
	 * Finds instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * matching the given {@link fr.lorlerex.adagio.core.dao.Search}.
	 */
	public org.andromda.spring.PaginationResult search(
			int transform,
			int pageNumber,
			int pageSize,
			fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * Finds instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * matching the given {@link fr.lorlerex.adagio.core.dao.Search}.
	 */

	public org.andromda.spring.PaginationResult search(
			int pageNumber,
			int pageSize,
			fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * Finds instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * matching the given {@link fr.lorlerex.adagio.core.dao.Search}.
	 */
	public java.util.Set<?> search(
			int transform,
			fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * Finds instances of {@link fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures}
	 * matching the given {@link fr.lorlerex.adagio.core.dao.Search}.
	 */
	public java.util.Set<VesselPhysicalFeatures> search(
			fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * Transforms a single entity according to the given <code>transform</code> constant.
	 */
	public Object transformEntity(int transform, fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeatures entity);
	/**
	 * <p>
	 * Transforms a collection of entities using the {@link #transformEntity(int,VesselPhysicalFeatures)}
	 * method.  This method is to be used in the case that <code>transform</code>
	 * is something other than {@link #TRANSFORM_NONE}.
	 * </p>
	 * Entities are objects that are loaded into memory when Hibernate (or EJB) persistence is used.
	 * @see #transformEntity(int, VesselPhysicalFeatures)
	 */
	public void transformEntities(int transform,
			java.util.Collection<?> entities);

}
