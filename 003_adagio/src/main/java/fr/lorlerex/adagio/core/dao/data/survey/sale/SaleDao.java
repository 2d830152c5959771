package fr.lorlerex.adagio.core.dao.data.survey.sale;

import fr.lorlerex.adagio.core.dao.Search;
import java.util.Collection;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link Sale}
 * </p>
 */
public interface SaleDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link Sale} having the given identifier, or null if none.
     */
    public Object get(int transform, java.lang.Integer id);

    public Sale get(java.lang.Integer id);

    /**
     * Loads the instance of {@link Sale} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public Sale load(java.lang.Integer id);

    /**
     * Loads all instances of {@link Sale}; paged when the page number (1 based) and size are positive.
     */
    public Collection<Sale> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link Sale}.
     */
    public Sale create(Sale sale);

    public Object create(int transform, Sale sale);

    public Collection<Sale> create(Collection<Sale> entities);

    public Collection<?> create(int transform, java.util.Collection<Sale> entities);

    public Sale create(java.util.Date saleStartDate, java.util.Date saleEndDate, java.lang.String synchronizationStatus, java.lang.String comments, java.util.Date creationDate, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.sql.Timestamp updateDate, java.lang.Integer remoteId);

    public Object create(int transform, java.util.Date saleStartDate, java.util.Date saleEndDate, java.lang.String synchronizationStatus, java.lang.String comments, java.util.Date creationDate, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.sql.Timestamp updateDate, java.lang.Integer remoteId);

    public Sale create(java.util.Date creationDate, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, java.lang.String synchronizationStatus, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

    public Object create(int transform, java.util.Date creationDate, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, java.lang.String synchronizationStatus, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel);

    /**
     * Updates instances of {@link Sale} in the data store.
     */
    public void update(Sale sale);

    public void update(java.util.Collection<Sale> entities);

    /**
     * Removes instances of {@link Sale} from the data store.
     */
    public void remove(Sale sale);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<Sale> entities);

    /**
     * Transforms an instance of {@link Sale}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, Sale entity);

    /**
     * Transforms a collection of {@link Sale} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Turns result rows into instances of {@link Sale}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link Sale} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<Sale> search(Search search);
}
