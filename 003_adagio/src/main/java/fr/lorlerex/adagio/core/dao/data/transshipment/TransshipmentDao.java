package fr.lorlerex.adagio.core.dao.data.transshipment;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * Base Dao,
 * able to create, update, remove, load and search
 * entities of type
 * {@link Transshipment}.
 *
 * @see Transshipment
 */
public interface TransshipmentDao {

    /**
     * This constante can be used for method who has a transform parameter, like
     * <code>Object get(int, Integer)</code>
     * <p/>
     * <code>
     * get(TransshipmentDao.TRANSFORM_NONE, id)
     * </code>
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Transform a collection of access results (results.columns[]) into
     * persistent entities
     *
     * @param results the collection of results entities list to transform.
     */
    void toEntities(Collection<?> results);

    /**
     * Gets an entity using an id.
     *
     * @param id The transshipment identifier
     * @return The founded entity, or null
     */
    Transshipment get(Integer id);

    /**
     * Gets an entity using an id.
     *
     * @param transform The transformation constant.
     * @param id        The transshipment identifier
     * @return The founded entity, or null
     */
    Object get(int transform, Integer id);

    /**
     * Loads an entity using an id.
     *
     * @param id The transshipment identifier
     * @return The founded entity, or null
     */
    Transshipment load(Integer id);

    /**
     * Loads the persistent instance of the transshipment with the given identifier.
     *
     * @param transform The transformation constant.
     * @param id        The transshipment id.
     * @return Transshipment or a transformation of Transshipment, or null.
     */
    Object load(int transform, Integer id);

    /**
     * Loads all transshipments.
     */
    Collection<Transshipment> loadAll();

    /**
     * Loads all transshipments.
     */
    Collection<?> loadAll(int transform);

    /**
     * Loads all transshipments.
     *
     * @param pageNumber the pageNumber to load
     * @param pageSize   the pageSize to load
     */
    Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * Loads all transshipments.
     *
     * @param pageNumber the pageNumber to load
     * @param pageSize   the pageSize to load
     */
    Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates a new transshipment entity.
     */
    Transshipment create(Transshipment transshipment);

    /**
     * Creates a new transshipment entity.
     *
     * @param transform   the integer indicator of the desired transformation
     * @param transshipment the transshipment entity to create.
     */
    Object create(int transform,
                  Transshipment transshipment);

    /**
     * Create all transshipments entities.
     * <p/> *
     *
     * @param transshipments : transshipments to save
     */
    Collection<Transshipment> create(Collection<Transshipment> transshipments);

    /**
     * Create all transshipments entities.
     * <p/>
     *
     * @param transform   : the transform parameter
     * @param transshipments : transshipments to save
     */
    Collection<?> create(int transform, Collection<Transshipment> transshipments);

    /**
     * Creates a new transshipment entity.
     */
    Transshipment create(Date transshipmentDateTime, Short rankOrder,
                         String comments, Date creationDate, Date controlDate,
                         Date qualificationDate, String qualificationComments, Timestamp updateDate,
                         Integer remoteId);

    /**
     * Creates a new transshipment entity.
     *
     * @param transform                  the integer indicator of the desired transformation
     * @param transshipmentDateTime      of the 'transshipmentDateTime' attribute.
     * @param rankOrder                  of the 'rankOrder' attribute.
     * @param comments                   of the 'comments' attribute.
     * @param creationDate               of the 'creationDate' attribute.
     * @param controlDate                of the 'controlDate' attribute.
     * @param qualificationDate          of the 'qualificationDate' attribute.
     * @param qualificationComments      of the 'qualificationComments' attribute.
     * @param updateDate                 of the 'updateDate' attribute.
     * @param remoteId                   of the 'remoteId' attribute.
     */
    Object create(int transform, Date transshipmentDateTime,
                  Short rankOrder, String comments, Date creationDate,
                  Date controlDate, Date qualificationDate, String qualificationComments,
                  Timestamp updateDate, java.lang.Integer remoteId);

    /**
     * Creates a new transshipment entity.
     */
    Transshipment create(Date creationDate,
                         Vessel fromVessel,
                         Program program, QualityFlag qualityFlag,
                         Department recorderDepartment,
                         Vessel toVessel,
                         Date transshipmentDateTime);

    /**
     * Creates a new transshipment entity.
     *
     * @param transform               the integer transformation indicator.
     * @param creationDate            of the 'creationDate' attribute.
     * @param fromVessel
     * @param program                 of the 'program' attribute.
     * @param qualityFlag             of the 'qualityFlag' attribute.
     * @param recorderDepartment      of the 'recorderDepartment' attribute.
     * @param toVessel
     * @param transshipmentDateTime          of the 'transshipmentDateTime' attribute.
     */
    Object create(int transform,
                  Date creationDate, Vessel fromVessel,
                  Program program, QualityFlag qualityFlag,
                  Department recorderDepartment, Vessel toVessel,
                  Date transshipmentDateTime);


    /**
     * Updates the <code>transshipment</code> instance in the persistent store.
     *
     * @param transshipment the <code>Transshipment</code> instance to update.
     */
    void update(Transshipment transshipment);

    /**
     * Updates the <code>transshipment</code> instances in the persistent store.
     *
     * @param transshipments the <code>java.util.Collection</code> collection of transshipments
     *                    to update.
     */
    void update(Collection<Transshipment> transshipments);

    /**
     * Removes the transshipment from the persistent store.
     *
     * @param transshipment the transshipment to remove.
     */
    void remove(Transshipment transshipment);

    /**
     * Removes the transshipment from the persistent store.
     *
     * @param id The identifier of the transshipment to remove.
     */
    void remove(Integer id);

    /**
     * Removes the transshipments from the persistent store.
     *
     * @param transshipments the collection of transshipments to be deleted.
     */
    void remove(Collection<Transshipment> transshipments);


    /**
     * Searches entities in the datasbase using
     * PropertySearch.
     *
     * @param transform  the transforamtion constant.
     * @param pageNumber the numero of the page
     * @param pageSize   the size of a page
     * @param search     the object that contains the parameter (LikeParameter,
     *                   PropertyParameter,OrderProperty....).
     * @return the results of the search
     */
    PaginationResult search(int transform, int pageNumber, int pageSize,
                            Search search);

    /**
     * Searches entities in the datasbase using
     * PropertySearch.
     *
     * @param pageNumber the numero of the page
     * @param pageSize   the size of a page
     * @param search     the object that contains the parameter (LikeParameter,
     *                   PropertyParameter,OrderProperty....).
     * @return the results of the search
     */
    PaginationResult search(int pageNumber, int pageSize, Search search);

    /**
     * Searches entities in the datasbase using
     * PropertySearch.
     *
     * @param transform the transforamtion constant.
     * @param search    the object that contains the parameter (LikeParameter,
     *                  PropertyParameter,OrderProperty....).
     * @return The results of the search
     */
    Set<?> search(int transform, Search search);

    /**
     * Searches entities in the datasbase using
     * PropertySearch.
     *
     * @param search the object that contains the parameter (LikeParameter,
     *               PropertyParameter,OrderProperty....).
     * @return The results of the search
     */
    Set<Transshipment> search(Search search);

    /**
     * Transforms an entity according to the given transformation constant.
     *
     * @param transform
     * @param entity
     * @return
     */
    Object transformEntity(int transform, Transshipment entity);

    /**
     * Transforms a collection of entities using the
     * {@link #transformEntity(int,Transshipment)} method. This method does not instantiate
     * a new collection.
     * <p/>
     * This method is to be used internally only.
     *
     * @param transform the integer indicator of the desired transformation
     * @param entities  the collection of entities to transform.
     */
    void transformEntities(int transform, Collection<?> entities);
}
