package fr.lorlerex.adagio.core.dao.data.survey.landing;

import fr.lorlerex.adagio.core.dao.Search;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link Landing}
 * </p>
 */
public interface LandingDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link Landing} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public Landing get(java.lang.Integer id);

    /**
     * Loads the instance of {@link Landing} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public Landing load(java.lang.Integer id);

    /**
     * Loads all instances of {@link Landing}; paged when the page number (1 based) and size are positive.
     */
    public java.util.Collection<Landing> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link Landing}.
     */
    public Landing create(Landing landing);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing);

    public java.util.Collection<Landing> create(java.util.Collection<Landing> entities);

    public java.util.Collection<?> create(int transform, java.util.Collection<Landing> entities);

    public Landing create(java.util.Date landingDateTime, java.lang.Short rankOrder, java.lang.String comments, java.util.Date creationDate, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.sql.Timestamp updateDate);

    public Object create(int transform, java.util.Date landingDateTime, java.lang.Short rankOrder, java.lang.String comments, java.util.Date creationDate, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.sql.Timestamp updateDate);

    public Landing create(java.util.Date creationDate, java.util.Date landingDateTime, fr.lorlerex.adagio.core.dao.referential.location.Location landingLocation, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, java.sql.Timestamp updateDate, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

    public Object create(int transform, java.util.Date creationDate, java.util.Date landingDateTime, fr.lorlerex.adagio.core.dao.referential.location.Location landingLocation, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, java.sql.Timestamp updateDate, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

    /**
     * Updates instances of {@link Landing} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing);

    public void update(java.util.Collection<Landing> entities);

    /**
     * Removes instances of {@link Landing} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.survey.landing.Landing landing);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<Landing> entities);

    /**
     * Transforms a collection of {@link Landing} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> landingList);

    /**
     * Transforms an instance of {@link Landing}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, fr.lorlerex.adagio.core.dao.data.survey.landing.Landing entity);

    /**
     * Turns result rows into instances of {@link Landing}, in place.
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * Searches instances of {@link Landing} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public java.util.Set<?> search(int transform, Search search);

    public java.util.Set<Landing> search(Search search);
}
