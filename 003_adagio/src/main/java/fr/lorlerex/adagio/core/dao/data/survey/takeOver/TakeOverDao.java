package fr.lorlerex.adagio.core.dao.data.survey.takeOver;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;
import fr.lorlerex.adagio.core.dao.referential.location.Location;
import fr.lorlerex.adagio.core.dao.referential.seller.Seller;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link TakeOver}
 * </p>
 */
public interface TakeOverDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link TakeOver} having the given identifier, or null if none.
     */
    public Object get(int transform, Integer id);

    public TakeOver get(Integer id);

    /**
     * Loads the instance of {@link TakeOver} having the given identifier, or null if none.
     */
    public Object load(int transform, Integer id);

    public TakeOver load(Integer id);

    /**
     * Loads all instances of {@link TakeOver}; paged when the page number (1 based) and size are positive.
     */
    public Collection<TakeOver> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link TakeOver}.
     */
    public TakeOver create(TakeOver takeOver);

    public Object create(int transform, TakeOver takeOver);

    public Collection<TakeOver> create(Collection<TakeOver> entities);

    public Collection<?> create(int transform, java.util.Collection<TakeOver> entities);

    public TakeOver create(String synchronizationStatus, Date takeOverDateTime, Date creationDate, Date controlDate, Date validationDate, Date qualificationDate, String qualificationComments, Timestamp updateDate, String comments, java.lang.Integer remoteId);

    public Object create(int transform, String synchronizationStatus, Date takeOverDateTime, Date creationDate, Date controlDate, Date validationDate, Date qualificationDate, String qualificationComments, Timestamp updateDate, String comments, java.lang.Integer remoteId);

    public TakeOver create(Date creationDate, Program program, QualityFlag qualityFlag, Department recorderDepartment, Seller seller, String synchronizationStatus, Date takeOverDateTime, Location takeOverLocation, Vessel vessel);

    public Object create(int transform, java.util.Date creationDate, Program program, QualityFlag qualityFlag, Department recorderDepartment, Seller seller, java.lang.String synchronizationStatus, java.util.Date takeOverDateTime, Location takeOverLocation, Vessel vessel);

    /**
     * Updates instances of {@link TakeOver} in the data store.
     */
    public void update(TakeOver takeOver);

    public void update(Collection<TakeOver> entities);

    /**
     * Removes instances of {@link TakeOver} from the data store.
     */
    public void remove(TakeOver takeOver);

    public void remove(Integer id);

    public void remove(Collection<TakeOver> entities);

    /**
     * Transforms a collection of {@link TakeOver} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Transforms an instance of {@link TakeOver}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, TakeOver entity);

    /**
     * Turns result rows into instances of {@link TakeOver}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link TakeOver} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<TakeOver> search(Search search);
}
