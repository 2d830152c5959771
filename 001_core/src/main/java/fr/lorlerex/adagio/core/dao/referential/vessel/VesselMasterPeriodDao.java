package fr.lorlerex.adagio.core.dao.referential.vessel;

import org.andromda.spring.PaginationResult;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod
 */
public interface VesselMasterPeriodDao {

    /**
     * Transformation type that returns the entity in its raw and natural state.
     * This is the <code>default</code> state.
     */
    int TRANSFORM_NONE = 0;

	/**
	 * Loads the {@link fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod}
	 * instance identified by the {@link java.util.Date <code>startDateTime</code>} {@link
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster <code>VesselMaster</code>} {@link
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel <code>Vessel</code>}.
	 * @param startDateTime
	 * @param vesselMaster
	 * @param vessel
	 * @return fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod
	 */
	 fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod load(java.util.Date startDateTime, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

	/**
	 * Loads the {@link fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod}
	 * instance identified by the {@link java.util.Date <code>startDateTime</code>} {@link
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster <code>VesselMaster</code>} {@link
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel <code>Vessel</code>}, and
	 * transforms the {@link fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} to the
	 * specified <code>target</code> (one of the <code>TRANSFORM_</code> constants).
	 * @param transform the type of transformation
	 * @param startDateTime
	 * @param vesselMaster
	 * @param vessel
	 * @return Object
	 */
	 Object load(
			int transform, java.util.Date startDateTime, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

    /**
     * @see  #loadAll(int)
     * @return  Collection
     */
     Collection<VesselMasterPeriod> loadAll();

    /**
     * @see  #loadAll(int, int, int)
     * @param transform
     * @return  Collection
     */
     Collection<?> loadAll(int transform);

    /**
     * @see #loadAll(int, int, int)
     * @param pageNumber
     * @param pageSize
     * @return  Collection
     */
     Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * Loads all instances, optionally paginated and transformed.
     * @param transform
     * @param pageNumber
     * @param pageSize
     * @return  Collection
     */
     Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Create a new instance of {@link
     * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} and add it to the
     * persistence store.
     *
     * @param vesselMasterPeriod
     * @return fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod
     */
     fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod);

    /**
     * Adds the given {@link
     * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} to the persistence
     * store and transforms it.
     *
     * @param transformationType the transformation type
     * @param vesselMasterPeriod
     * @return Object a new instance of {@link
     *         fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod}
     */
     Object create(int transformationType, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod);

    /**
     * @see  #create(int, java.util.Collection)
     * @param entities
     * @return  Collection
     */
     Collection<VesselMasterPeriod> create(Collection<VesselMasterPeriod> entities);

    /**
     * Adds the given entities to the persistence store.
     * @param transform
     * @param entities
     * @return  Collection
     */
     Collection<?> create(int transform, Collection<VesselMasterPeriod> entities);

	/**
	 * Creates a new instance of {@link
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} and add it to the
	 * persistence store.
	 * @param startDateTime
	 * @param endDateTime
	 * @param vesselMaster
	 * @param vessel
	 * @return fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod
	 */
	 fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod create(
			java.util.Date startDateTime, java.util.Date endDateTime, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

	/**
	 * Creates a new instance of {@link
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} and add it to the
	 * persistence store.
	 * @param transformationType the transformation type
	 * @param startDateTime
	 * @param endDateTime
	 * @param vesselMaster
	 * @param vessel
	 * @return Object a new instance of {@link
	 *         fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod}
	 */
	 Object create(
			int transformationType, java.util.Date startDateTime, java.util.Date endDateTime, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

	/**
	 * Creates a new instance of {@link fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} and add it to the
	 * persistence store.
	 * 
	 * @param startDateTime
	 * @param vessel
	 * @param vesselMaster
	 * @return new VesselMasterPeriod
	 */
	VesselMasterPeriod create(Date startDateTime, Vessel vessel,
			VesselMaster vesselMaster);

	/**
	 * Creates a new instance of {@link fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} and add it to the
	 * persistence store and transform it.
	 * 
	 * @param transformationType
	 * @param startDateTime
	 * @param vessel
	 * @param vesselMaster
	 * @return new VesselMasterPeriod
	 */
	Object create(int transformationType, Date startDateTime,
			Vessel vessel, VesselMaster vesselMaster);

    /**
     * Updates the <code>vesselMasterPeriod</code> instance in the persistence store.
     *
     * @param vesselMasterPeriod
     */
     void update(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod);

    /**
     * @see  #update(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod)
     * @param entities
     */
     void update(Collection<VesselMasterPeriod> entities);

    /**
     * Removes the instance of {@link
     * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} from the persistence
     * store.
     * @param vesselMasterPeriod
     */
     void remove(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod);

	/**
	 * Removes the instance of {@link
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} having the given
	 * <code>identifier</code> from the persistence store.
	 * @param startDateTime
	 * @param vesselMaster
	 * @param vessel
	 */
	 void remove(java.util.Date startDateTime, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

    /**
     * Removes the given entities from the persistence store.
     * @param entities
    */
     void remove(Collection<VesselMasterPeriod> entities);

    /**
     * <p>
     * Finds instance of {@link
     * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} using the given
     * <code>search</code> criteria optionally transforming the result
     * (see this class' constants for the possible values).
     * </p>
     *
     * @param transform the type of transformation
     * @param pageNumber the number of the page to return
     * @param pageSize the size of the page to return
     * @param search the search object
     * @return PaginationResult
     */
     PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    /**
     * <p>
     * Finds instance of {@link
     * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} using the given
     * <code>search</code> criteria.
     * </p>
     *
     * @param pageNumber the number of the page to return
     * @param pageSize the size of the page to return
     * @param search the search object
     * @return PaginationResult
     */
     PaginationResult search(int pageNumber, int pageSize, Search search);

    /**
     * <p>
     * Finds instance of {@link
     * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} using the given
     * <code>search</code> criteria optionally transforming the result
     * (see this class' constants for the possible values).
     * </p>
     *
     * @param transformationType the transformation type
     * @param search the search object
     * @return Set
     */
     Set<?> search(int transformationType, Search search);

    /**
     * <p>
     * Finds instance of {@link
     * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod} using the given
     * <code>search</code> criteria.
     * </p>
     *
     * @param search the search object
     * @return Set
     */
     Set<VesselMasterPeriod> search(Search search);
}
