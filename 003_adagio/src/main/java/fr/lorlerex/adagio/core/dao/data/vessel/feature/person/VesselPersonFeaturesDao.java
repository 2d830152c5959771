package fr.lorlerex.adagio.core.dao.data.vessel.feature.person;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface VesselPersonFeaturesDao {

    /**
     * Constant used to define the default transformation of an entity.
     */
    int TRANSFORM_NONE = 0;

    /**
     * <p>
     * Transforms the <code>results</code> from an HQL query into the entity
     * class, in place.
     * </p>
     */
    void toEntities(Collection<?> results);

    /**
     * <p>
     * Gets the corresponding entity instance that is uniquely identified by the
     * given identifier.
     * </p>
     *
     * @param id the identifier of the entity to load.
     * @return the entity instance or null if there is no entity for the given
     *         identity.
     */
    VesselPersonFeatures get(Integer id);

    /**
     * <p>
     * Gets the corresponding entity instance that is uniquely identified by the
     * given identifier, the instance object is then transformed to an Object
     * having the given <code>transform</code>.
     * </p>
     *
     * @param transform the flag indicating what transformation to use.
     * @param id        the identifier of the entity to load.
     * @return the entity instance or null if there is no entity for the given
     *         identity.
     */
    Object get(int transform, Integer id);

    /**
     * <p>
     * Loads the corresponding entity instance that is uniquely identified by
     * the given identifier.
     * </p>
     *
     * @param id the identifier of the entity to load.
     * @return the entity instance.
     */
    VesselPersonFeatures load(Integer id);

    /**
     * <p>
     * Loads the corresponding entity instance that is uniquely identified by
     * the given identifier, the instance object is then transformed to an
     * Object having the given <code>transform</code>.
     * </p>
     *
     * @param transform the flag indicating what transformation to use.
     * @param id        the identifier of the entity to load.
     * @return the transformed entity instance.
     */
    Object load(int transform, Integer id);

    /**
     * <p>
     * Loads all entity instances.
     * </p>
     *
     * @return A collection containing the entity instances
     * @see #loadAll(int)
     * @see #load(int, Integer)
     * @see #loadAll(int, int, int)
     */
    Collection<VesselPersonFeatures> loadAll();

    /**
     * <p>
     * Loads all entity instances, transforming each instance of the entity into
     * an object as specified by the <code>transform</code> argument.
     * </p>
     *
     * @param transform the {@link #TRANSFORM_NONE} constant or another
     *                  transformation flag.
     * @return A collection containing the entity instances.
     * @see #loadAll()
     * @see #load(int, Integer)
     * @see #loadAll(int, int, int)
     */
    Collection<?> loadAll(int transform);

    /**
     * <p/>
     * Loads page of entities specified by pageNumber and pageSize args.
     *
     * @param pageNumber the number of the page (start at 1) to load.
     * @param pageSize   the size of the page to be loaded.
     * @return A collection containing the entity instances
     * @see #loadAll()
     * @see #loadAll(int)
     * @see #loadAll(int, int, int)
     */
    public Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * <p/>
     * Loads page of entities specified by pageNumber and pageSize args using a
     * transform (specified by the <code>transform</code> args). See
     * {@link #loadAll(int)}.
     *
     * @see #loadAll()
     * @see #loadAll(int)
     * @see #loadAll(int, int)
     */
    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * <p/>
     * Creates a new entity instance and adds it to the persistent store.
     *
     * @param vesselPersonFeatures the entity to create
     * @see #create(int, VesselPersonFeatures)
     * @see #create(Collection<VesselPersonFeatures>)
     * @see #create(int, Collection<VesselPersonFeatures>)
     * @see #create(Program, QualityFlag, Date, Vessel)
     * @see #create(int, Program, QualityFlag, Date, Vessel)
     * @see #create(Date, Date, Short, Date, Date, Date, Date, String, Timestamp,
     * Integer)
     * @see #create(int, Date, Date, Short, Date, Date, Date, Date, String, Timestamp,
     * Integer)
     */
    VesselPersonFeatures create(VesselPersonFeatures vesselPersonFeatures);

    /**
     * <p/>
     * Creates a new entity instance and adds it to the persistent store. The
     * entity is then transformed as specified by the <code>transform</code>
     * flag.
     *
     * @param transform            the flag indicating what transformation to use.
     * @param vesselPersonFeatures the entity to create
     * @see #create(VesselPersonFeatures)
     * @see #create(Collection<VesselPersonFeatures>)
     * @see #create(int, Collection<VesselPersonFeatures>)
     */
    Object create(int transform, VesselPersonFeatures vesselPersonFeatures);

    /**
     * <p/>
     * Creates new entity instances and adds them to the persistent store.
     *
     * @param entities the entities to create
     * @see #create(VesselPersonFeatures)
     * @see #create(int, VesselPersonFeatures)
     * @see #create(int, Collection<VesselPersonFeatures>)
     */
    Collection<VesselPersonFeatures> create(Collection<VesselPersonFeatures> entities);

    /**
     * <p/>
     * Creates new entity instances and adds them to the persistent store. Each
     * created entity is transformed as specified by the
     * <code>transform</code> flag.
     *
     * @param transform the integer flag designating the transformation of the
     *                  Collection elements after they are created. See
     *                  {@link #create(int, VesselPersonFeatures)}.
     * @param entities  the entities to create
     * @see #create(VesselPersonFeatures)
     * @see #create(int, VesselPersonFeatures)
     * @see #create(Collection<VesselPersonFeatures>)
     */
    Collection<?> create(int transform, Collection<VesselPersonFeatures> entities);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPersonFeatures}, using the given
     * properties as arguments.
     *
     * @see #create(int, Date, Date, Short, Date, Date, Date, Date, String, Timestamp,
     * Integer)
     * @see #create(VesselPersonFeatures)
     * @see #create(int, VesselPersonFeatures)
     */
    VesselPersonFeatures create(Date startDate, Date endDate, Short rankOrder, Date controlDate, Date creationDate, Date approvalDate, Date expirationDate, String comments, Timestamp updateDate, Integer remoteId);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPersonFeatures}, using the given
     * properties as arguments, then transforms it as specified by the
     * <code>transform</code> flag.
     *
     * @see #create(Date, Date, Short, Date, Date, Date, Date, String, Timestamp,
     * Integer)
     * @see #create(VesselPersonFeatures)
     * @see #create(int, VesselPersonFeatures)
     */
    Object create(int transform, Date startDate, Date endDate, Short rankOrder, Date controlDate, Date creationDate, Date approvalDate, Date expirationDate, String comments, Timestamp updateDate, Integer remoteId);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPersonFeatures}, using the given
     * properties as arguments.
     *
     * @see #create(int, Program, QualityFlag, Date, Vessel)
     * @see #create(VesselPersonFeatures)
     * @see #create(int, VesselPersonFeatures)
     */
    VesselPersonFeatures create(Program program, QualityFlag qualityFlag, Date startDate, Vessel vessel);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPersonFeatures}, using the given
     * properties as arguments, then transforms it as specified by the
     * <code>transform</code> flag.
     *
     * @see #create(Program, QualityFlag, Date, Vessel)
     * @see #create(VesselPersonFeatures)
     * @see #create(int, VesselPersonFeatures)
     */
    Object create(int transform, Program program, QualityFlag qualityFlag, Date startDate, Vessel vessel);

    /**
     * <p/>
     * Persists the given entity instance to the persistent store.
     *
     * @param vesselPersonFeatures the entity to update
     * @see #update(Collection<VesselPersonFeatures>)
     */
    void update(VesselPersonFeatures vesselPersonFeatures);

    /**
     * <p/>
     * Persists the given entity instances to the persistent store.
     *
     * @param entities the entity instances to update
     * @see #update(VesselPersonFeatures)
     */
    void update(Collection<VesselPersonFeatures> entities);

    /**
     * <p/>
     * Removes the given entity instance from the persistent store.
     *
     * @param vesselPersonFeatures the entity to remove.
     * @see #remove(Integer)
     * @see #remove(Collection<VesselPersonFeatures>)
     */
    void remove(VesselPersonFeatures vesselPersonFeatures);

    /**
     * <p/>
     * Removes the instance having the given identifier from the persistent
     * store.
     *
     * @param id the identifier of the entity to remove.
     * @see #remove(VesselPersonFeatures)
     * @see #remove(Collection<VesselPersonFeatures>)
     */
    void remove(Integer id);

    /**
     * <p/>
     * Removes the given entity instances from the persistent store.
     *
     * @param entities the entities to remove.
     * @see #remove(VesselPersonFeatures)
     * @see #remove(Integer)
     */
    void remove(Collection<VesselPersonFeatures> entities);

    /**
     * <p/>
     * Searches the entities matching the given search and returns the
     * requested page, transformed as specified by the <code>transform</code>
     * flag.
     *
     * @see #search(int, int, Search)
     */
    PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    /**
     * <p/>
     * Searches the entities matching the given search and returns the
     * requested page.
     *
     * @see #search(int, int, int, Search)
     */
    PaginationResult search(int pageNumber, int pageSize, Search search);

    /**
     * <p/>
     * Searches all entities matching the given search, transformed as
     * specified by the <code>transform</code> flag.
     *
     * @see #search(Search)
     */
    Set<?> search(int transform, Search search);

    /**
     * <p/>
     * Searches all entities matching the given search.
     *
     * @param search the search criteria
     * @see #search(int, Search)
     */
    Set<VesselPersonFeatures> search(Search search);

    /**
     * <p/>
     * Transforms the given <code>entity</code> into the specified
     * <code>target</code> object. The integer <code>transform</code> argument
     * defines into which type the given <code>entity</code> will be transformed
     * into.
     *
     * @param entity    the entity to transform
     * @param transform the flag indicating the type of transformation to
     *                  execution.
     * @return the transformed entity.
     * @see #load(int, Integer)
     * @see #loadAll(int)
     */
    Object transformEntity(int transform, VesselPersonFeatures entity);

    /**
     * <p/>
     * Transforms the given entities in place as specified by the
     * <code>transform</code> argument.
     *
     * @param transform the flag indicating how the entity are to be transformed.
     *                  See the TRANSFORM constants defined in this class.
     * @param entities  the entities to be transformed.
     */
    void transformEntities(int transform, Collection<?> entities);
}
