package fr.lorlerex.adagio.core.dao.data.measure;

import java.util.Collection;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link ObservedLocationMeasurement}
 * </p>
 */
public interface ObservedLocationMeasurementDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link ObservedLocationMeasurement} having the given identifier, or null if none.
     */
    public Object get(int transform, Integer id);

    public ObservedLocationMeasurement get(Integer id);

    /**
     * Loads the instance of {@link ObservedLocationMeasurement} having the given identifier, or null if none.
     */
    public Object load(int transform, Integer id);

    public ObservedLocationMeasurement load(Integer id);

    /**
     * Loads all instances of {@link ObservedLocationMeasurement}; paged when the page number (1 based) and size are positive.
     */
    public Collection<ObservedLocationMeasurement> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link ObservedLocationMeasurement}.
     */
    public ObservedLocationMeasurement create(ObservedLocationMeasurement observedLocationMeasurement);

    public Object create(int transform, ObservedLocationMeasurement observedLocationMeasurement);

    public Collection<ObservedLocationMeasurement> create(Collection<ObservedLocationMeasurement> entities);

    public java.util.Collection<?> create(int transform, java.util.Collection<ObservedLocationMeasurement> entities);

    public ObservedLocationMeasurement create(java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId);

    public Object create(int transform, java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId);

    public ObservedLocationMeasurement create(fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.data.survey.observedLocation.ObservedLocationFeatures observedLocationFeatures);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.data.survey.observedLocation.ObservedLocationFeatures observedLocationFeatures);

    /**
     * Updates instances of {@link ObservedLocationMeasurement} in the data store.
     */
    public void update(ObservedLocationMeasurement observedLocationMeasurement);

    public void update(Collection<ObservedLocationMeasurement> entities);

    /**
     * Removes instances of {@link ObservedLocationMeasurement} from the data store.
     */
    public void remove(ObservedLocationMeasurement observedLocationMeasurement);

    public void remove(Integer id);

    public void remove(Collection<ObservedLocationMeasurement> entities);

    /**
     * Transforms an instance of {@link ObservedLocationMeasurement}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, ObservedLocationMeasurement entity);

    /**
     * Transforms a collection of {@link ObservedLocationMeasurement} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> entities);

    /**
     * Turns result rows into instances of {@link ObservedLocationMeasurement}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link ObservedLocationMeasurement} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

    public Set<ObservedLocationMeasurement> search(fr.lorlerex.adagio.core.dao.Search search);
}
