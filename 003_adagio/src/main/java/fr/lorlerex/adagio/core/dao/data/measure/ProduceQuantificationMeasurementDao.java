package fr.lorlerex.adagio.core.dao.data.measure;

import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * This is a code generated Data Access Object class.
 * This class defines crud methods for the fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement
 * entity.
 * 
 *
 */
public interface ProduceQuantificationMeasurementDao {

    /**
     * Defines the <em>Null</em> transformation.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#create(int,
     *         java.util.Collection)
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#loadAll(int)
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#toEntities(Collection)
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#transformEntities(int,
     *         java.util.Collection)
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Converts a collection of entities to <code>ProduceQuantificationMeasurement</code> (or <code>ProduceQuantificationMeasurement</code> elements).
     * Note: <code>ProduceQuantificationMeasurement</code> elements must be a subtype
     * of their corresponding entities.
     * @param entities the collection of entities to transform from.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public void toEntities(Collection<?> entities);

    /**
     * <p>
     * Gets the ProduceQuantificationMeasurement instance having the given <code>id</code>.
     * </p>
     *
     * @param id the identifier of the entity to load.
     * @return ProduceQuantificationMeasurement or null if not found.
     */
    public fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement get(java.lang.Integer id);

    /**
     * <p>
     * Gets the ProduceQuantificationMeasurement instance having the given <code>id</code>. The
     * <code>transformationType</code> will be used to define the nature of the returned objects.
     * </p>
     *
     * @param id the identifier of the entity to load.
     * @return ProduceQuantificationMeasurement or null if not found.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public Object get(final int transform, final java.lang.Integer id);

    /**
     * <p>
     * Loads the ProduceQuantificationMeasurement entity having the given <code>id</code>.
     * </p>
     *
     * @param id the identifier of the entity to load.
     * @return the loaded entity.
     */
    public fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement load(java.lang.Integer id);

    /**
     * <p>
     * Loads the ProduceQuantificationMeasurement entity having the given <code>id</code>. The
     * <code>transformationType</code> will be used to define the nature of the returned objects.
     * </p>
     *
     * @param id the identifier of the entity to load.
     * @return the loaded entity.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public Object load(final int transform, final java.lang.Integer id);

    /**
     * <p>
     * Loads all ProduceQuantificationMeasurement entites.
     * </p>
     *
     * @return the loaded entities.
     */
    public java.util.Collection<fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement> loadAll();

    /**
     * <p>
     * Loads all ProduceQuantificationMeasurement entities.
     * <p>
     *
     * @param transformationType the desired transformation type for each entity.
     * @return the loaded entities (as value objects, domain entites, or entities simply (depending of the transformation type).
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public java.util.Collection<?> loadAll(final int transformationType);

    /**
     * <p>
     * Loads ProduceQuantificationMeasurement entities with pagination.
     * </p>
     *
     * @param pageNumber the page number to display.
     * @param pageSize the page size.
     * @return the loaded entities.
     */
    public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize);

    /**
     * <p>
     * Loads ProduceQuantificationMeasurement entities with pagination.
     * </p>
     *
     * @param transformationType the desired transformation type for each entity.
     * @param pageNumber the page number to display.
     * @param pageSize the page size.
     * @return the loaded entities.
     */
    public java.util.Collection<?> loadAll(final int transformationType, final int pageNumber, final int pageSize);

    /**
     * <p>
     * Adds the instance of <code>ProduceQuantificationMeasurement</code> to the database.
     * </p>
     *
     * @param produceQuantificationMeasurement
     * @return the entity already persisted
     */
    public fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement create(fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement produceQuantificationMeasurement);

    /**
     * <p>
     * Adds the instance of <code>ProduceQuantificationMeasurement</code> to the database.
     * </p>
     *
     * @param produceQuantificationMeasurement
     * @return the entity already persisted
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement produceQuantificationMeasurement);

    /**
     * <p>
     * Adds the instances of <code>ProduceQuantificationMeasurement</code> to the database.
     * </p>
     *
     * @param produceQuantificationMeasurements
     * @return the entities already persisted
     */
    public java.util.Collection<ProduceQuantificationMeasurement> create(final java.util.Collection<ProduceQuantificationMeasurement> produceQuantificationMeasurements);

    /**
     * <p>
     * Adds the instances of <code>ProduceQuantificationMeasurement</code> to the database.
     * </p>
     *
     * @param produceQuantificationMeasurements
     * @return the entities already persisted
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<ProduceQuantificationMeasurement> produceQuantificationMeasurements);

    /**
     * <p>
     * Adds an instance of ProduceQuantificationMeasurement having the given properties to the database.
     * </p>
     *
     * @param rankOrder
     * @param booleanValue
     * @param numericalValue
     * @param alphanumericalValue
     * @param digitCount
     * @param precisionValue
     * @param controlDate
     * @param validationDate
     * @param qualificationDate
     * @param qualificationComments
     * @param remoteId
     * @return the entity already persisted
     */
    public fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement create(java.lang.Short rankOrder, java.lang.Boolean booleanValue, java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId);

    /**
     * <p>
     * Adds an instance of ProduceQuantificationMeasurement having the given properties to the database.
     * </p>
     *
     * @param rankOrder
     * @param booleanValue
     * @param numericalValue
     * @param alphanumericalValue
     * @param digitCount
     * @param precisionValue
     * @param controlDate
     * @param validationDate
     * @param qualificationDate
     * @param qualificationComments
     * @param remoteId
     * @return the entity already persisted
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public Object create(final int transform, final java.lang.Short rankOrder, final java.lang.Boolean booleanValue, final java.lang.Float numericalValue, final java.lang.String alphanumericalValue, final java.lang.Integer digitCount, final java.lang.Float precisionValue, final java.util.Date controlDate, final java.util.Date validationDate, final java.util.Date qualificationDate, final java.lang.String qualificationComments, final java.lang.Integer remoteId);

    /**
     * <p>
     * Adds an instance of ProduceQuantificationMeasurement having the given properties to the database.
     * </p>
     *
     * @param pmfm
     * @param qualityFlag
     * @param produce
     * @return the entity already persisted
     */
    public fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement create(fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.data.produce.Produce produce);

    /**
     * <p>
     * Adds an instance of ProduceQuantificationMeasurement having the given properties to the database.
     * </p>
     *
     * @param pmfm
     * @param qualityFlag
     * @param produce
     * @return the entity already persisted
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, final fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, final fr.lorlerex.adagio.core.dao.data.produce.Produce produce);

    /**
     * <p>
     * Updates the instance of <code>ProduceQuantificationMeasurement</code> in the database.
     * </p>
     *
     * @param produceQuantificationMeasurement
     */
    public void update(final fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement produceQuantificationMeasurement);

    /**
     * <p>
     * Updates the instances of <code>ProduceQuantificationMeasurement</code> in the database.
     * </p>
     *
     * @param produceQuantificationMeasurements
     */
    public void update(final java.util.Collection<ProduceQuantificationMeasurement> produceQuantificationMeasurements);

    /**
     * <p>
     * Removes the instance of <code>ProduceQuantificationMeasurement</code> from the database.
     * </p>
     *
     * @param produceQuantificationMeasurement
     */
    public void remove(ProduceQuantificationMeasurement produceQuantificationMeasurement);

    /**
     * Removes the instance having the given <code>ProduceQuantificationMeasurementId</code>
     *
     * @param produceQuantificationMeasurementId
     */
    public void remove(Integer produceQuantificationMeasurementId);

    /**
     * <p>
     * Removes the instances of <code>ProduceQuantificationMeasurement</code> from the database.
     * </p>
     *
     * @param produceQuantificationMeasurements
     */
    public void remove(final java.util.Collection<ProduceQuantificationMeasurement> produceQuantificationMeasurements);

    /**
     * Searches the fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement entity matching the
     * specified <code>search</code> parameters.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Searches the fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement entity matching the
     * specified <code>search</code> parameters.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Searches the fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement entity matching the
     * specified <code>search</code> parameters.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public java.util.Set<?> search(final int transform, final fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Searches the fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement entity matching the
     * specified <code>search</code> parameters.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public Set<ProduceQuantificationMeasurement> search(fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Transforms a collection of entities using the
     * {@link #transformEntity(int,ProduceQuantificationMeasurement)}
     * method. This method does not instanciate a new collection.
     * @param entities the collection of entities to transform
     * Note that the entities themselves inside the collection will be modified (this is by-design).
     * @param transform the integer indicating the desired transform via the
     * <code>TRANSFORM</code> constants.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities);

    /**
     * Performs the transformation of an entity into an other class 
     * 
     * @param transform the integer indicating the desired transform via the
     * <code>TRANSFORM</code> constants.
     * @param entity the entity to transform
     * @return Object either the transformed entity or the entity itself (if
     * transformType is TRANSFORM_NONE). May return <code>null</code> if the entity could
     * not be transformed.
     * @see fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurementDao#TRANSFORM_NONE
     */
    public Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.data.measure.ProduceQuantificationMeasurement entity);

}
