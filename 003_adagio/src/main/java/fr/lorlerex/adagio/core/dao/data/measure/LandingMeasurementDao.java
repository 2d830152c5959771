package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.Search;
import java.util.Collection;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link LandingMeasurement}
 * </p>
 */
public interface LandingMeasurementDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link LandingMeasurement} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement get(java.lang.Integer id);

    /**
     * Loads the instance of {@link LandingMeasurement} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement load(java.lang.Integer id);

    /**
     * Loads all instances of {@link LandingMeasurement}; paged when the page number (1 based) and size are positive.
     */
    public java.util.Collection<LandingMeasurement> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link LandingMeasurement}.
     */
    public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement create(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement);

    public java.util.Collection<LandingMeasurement> create(Collection<LandingMeasurement> entities);

    public java.util.Collection<?> create(int transform, java.util.Collection<LandingMeasurement> entities);

    public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement create(java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId);

    public Object create(int transform, java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.lang.Integer remoteId);

    public fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement create(fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag);

    /**
     * Updates instances of {@link LandingMeasurement} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement);

    public void update(Collection<LandingMeasurement> entities);

    /**
     * Removes instances of {@link LandingMeasurement} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.measure.LandingMeasurement landingMeasurement);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<LandingMeasurement> entities);

    /**
     * Transforms an instance of {@link LandingMeasurement}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, LandingMeasurement entity);

    /**
     * Transforms a collection of {@link LandingMeasurement} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> entities);

    /**
     * Turns result rows into instances of {@link LandingMeasurement}, in place.
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * Searches instances of {@link LandingMeasurement} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public java.util.Set<?> search(int transform, Search search);

    public java.util.Set<LandingMeasurement> search(Search search);
}
