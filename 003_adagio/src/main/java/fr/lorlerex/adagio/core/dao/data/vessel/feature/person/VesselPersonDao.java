package fr.lorlerex.adagio.core.dao.data.vessel.feature.person;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

public interface VesselPersonDao {

    /**
     * Constant used to define the default transformation of an entity.
     */
    int TRANSFORM_NONE = 0;

    /**
     * <p>
     * Transforms the <code>results</code> from an HQL query into the entity
     * class, in place. Array elements are replaced by the first VesselPerson
     * they contain, VesselPerson elements are kept and any other element
     * becomes null.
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
    VesselPerson get(Integer id);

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
     * @return the entity instance or null if there is no entity for the given
     *         identity.
     */
    VesselPerson load(Integer id);

    /**
     * <p>
     * Loads the corresponding entity instance that is uniquely identified by
     * the given identifier, the instance object is then transformed to an
     * Object having the given <code>transform</code>.
     * </p>
     *
     * @param transform the flag indicating what transformation to use.
     * @param id        the identifier of the entity to load.
     * @return the entity instance or null if no entity is found for the given
     *         identity.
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
    Collection<VesselPerson> loadAll();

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
     * @param vesselPerson the entity to create
     * @see #create(int, VesselPerson)
     * @see #create(Collection<VesselPerson>)
     * @see #create(int, Collection<VesselPerson>)
     */
    VesselPerson create(VesselPerson vesselPerson);

    /**
     * <p/>
     * Creates a new entity instance and adds it to the persistent store. The
     * entity is then transformed as specified by the <code>transform</code>
     * flag.
     *
     * @param transform    the flag indicating what transformation to use.
     * @param vesselPerson the entity to create
     * @see #create(VesselPerson)
     * @see #create(Collection<VesselPerson>)
     * @see #create(int, Collection<VesselPerson>)
     */
    Object create(int transform, VesselPerson vesselPerson);

    /**
     * <p/>
     * Creates new entity instances and adds them to the persistent store.
     *
     * @param entities the entities to create
     * @see #create(VesselPerson)
     * @see #create(int, VesselPerson)
     * @see #create(int, Collection<VesselPerson>)
     */
    Collection<VesselPerson> create(Collection<VesselPerson> entities);

    /**
     * <p/>
     * Creates new entity instances and adds them to the persistent store. Each
     * created entity is transformed as specified by the
     * <code>transform</code> flag; the given collection is returned.
     *
     * @param transform the integer flag designating the transformation of the
     *                  Collection elements after they are created. See
     *                  {@link #create(int, VesselPerson)}.
     * @param entities  the entities to create
     * @see #create(VesselPerson)
     * @see #create(int, VesselPerson)
     * @see #create(Collection<VesselPerson>)
     */
    Collection<?> create(int transform, Collection<VesselPerson> entities);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPerson}, using the given
     * properties as arguments.
     *
     * @see #create(int, String, String, String, String, String, String, Date,
     * Date, String, String, String, String, Timestamp, Integer)
     * @see #create(VesselPerson)
     * @see #create(int, VesselPerson)
     */
    VesselPerson create(String registrationCode, String lastname, String firstname, String street, String zipCode, String city, Date dateOfBirth, Date retirementDate, String phoneNumber, String mobileNumber, String faxNumber, String email, Timestamp updateDate, Integer remoteId);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPerson}, using the given
     * properties as arguments, then transforms it as specified by the
     * <code>transform</code> flag.
     *
     * @see #create(String, String, String, String, String, String, Date, Date,
     * String, String, String, String, Timestamp, Integer)
     * @see #create(VesselPerson)
     * @see #create(int, VesselPerson)
     */
    Object create(int transform, String registrationCode, String lastname, String firstname, String street, String zipCode, String city, Date dateOfBirth, Date retirementDate, String phoneNumber, String mobileNumber, String faxNumber, String email, Timestamp updateDate, Integer remoteId);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPerson} for the given program.
     *
     * @see #create(int, Program)
     * @see #create(VesselPerson)
     * @see #create(int, VesselPerson)
     */
    VesselPerson create(Program program);

    /**
     * <p/>
     * Creates an entity of type {@link VesselPerson} for the given program,
     * then transforms it as specified by the <code>transform</code> flag.
     *
     * @see #create(Program)
     * @see #create(VesselPerson)
     * @see #create(int, VesselPerson)
     */
    Object create(int transform, Program program);

    /**
     * <p/>
     * Persists the given entity instance to the persistent store.
     *
     * @param vesselPerson the entity to update
     * @see #update(Collection<VesselPerson>)
     */
    void update(VesselPerson vesselPerson);

    /**
     * <p/>
     * Persists the given entity instances to the persistent store.
     *
     * @param entities the entity instances to update
     * @see #update(VesselPerson)
     */
    void update(Collection<VesselPerson> entities);

    /**
     * <p/>
     * Removes the given entity instance from the persistent store.
     *
     * @param vesselPerson the entity to remove.
     * @see #remove(Integer)
     * @see #remove(Collection<VesselPerson>)
     */
    void remove(VesselPerson vesselPerson);

    /**
     * <p/>
     * Removes the instance having the given identifier from the persistent
     * store.
     *
     * @param id the identifier of the entity to remove.
     * @see #remove(VesselPerson)
     * @see #remove(Collection<VesselPerson>)
     */
    void remove(Integer id);

    /**
     * <p/>
     * Removes the given entity instances from the persistent store.
     *
     * @param entities the entities to remove.
     * @see #remove(VesselPerson)
     * @see #remove(Integer)
     */
    void remove(Collection<VesselPerson> entities);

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
     * @see #search(int, Search)
     */
    Set<VesselPerson> search(Search search);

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
    Object transformEntity(int transform, VesselPerson entity);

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
