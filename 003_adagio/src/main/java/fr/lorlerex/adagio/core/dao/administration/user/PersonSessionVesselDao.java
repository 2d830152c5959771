package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.dao.Search;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link PersonSessionVessel}
 * </p>
 */
public interface PersonSessionVesselDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link PersonSessionVessel} having the given identifier, or null if none.
     */
    public Object get(int transform, Long id);

    public PersonSessionVessel get(Long id);

    /**
     * Loads the instance of {@link PersonSessionVessel} having the given identifier, or null if none.
     */
    public Object load(int transform, Long id);

    public PersonSessionVessel load(Long id);

    /**
     * Loads all instances of {@link PersonSessionVessel}; paged when the page number (1 based) and size are positive.
     */
    public java.util.Collection<PersonSessionVessel> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link PersonSessionVessel}.
     */
    public PersonSessionVessel create(PersonSessionVessel personSessionVessel);

    public Object create(int transform, PersonSessionVessel personSessionVessel);

    public java.util.Collection<PersonSessionVessel> create(java.util.Collection<PersonSessionVessel> entities);

    public java.util.Collection<?> create(int transform, java.util.Collection<PersonSessionVessel> entities);

    public PersonSessionVessel create(Boolean readVessel, Boolean readData, Boolean writeData, Boolean validateData, java.sql.Timestamp startDateTime, java.sql.Timestamp endDateTime, java.sql.Timestamp updateDate);

    public Object create(int transform, Boolean readVessel, Boolean readData, Boolean writeData, Boolean validateData, java.sql.Timestamp startDateTime, java.sql.Timestamp endDateTime, java.sql.Timestamp updateDate);

    public PersonSessionVessel create(java.sql.Timestamp endDateTime, fr.lorlerex.adagio.core.dao.referential.ObjectType objectType, fr.lorlerex.adagio.core.dao.administration.user.PersonSession personSession, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, Boolean readData, Boolean readVessel, java.sql.Timestamp startDateTime, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel, Boolean writeData);

    public Object create(int transform, java.sql.Timestamp endDateTime, fr.lorlerex.adagio.core.dao.referential.ObjectType objectType, fr.lorlerex.adagio.core.dao.administration.user.PersonSession personSession, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, Boolean readData, Boolean readVessel, java.sql.Timestamp startDateTime, fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel, Boolean writeData);

    /**
     * Updates instances of {@link PersonSessionVessel} in the data store.
     */
    public void update(PersonSessionVessel personSessionVessel);

    public void update(java.util.Collection<PersonSessionVessel> entities);

    /**
     * Removes instances of {@link PersonSessionVessel} from the data store.
     */
    public void remove(PersonSessionVessel personSessionVessel);

    public void remove(Long id);

    public void remove(java.util.Collection<PersonSessionVessel> entities);

    /**
     * Transforms an instance of {@link PersonSessionVessel}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, PersonSessionVessel entity);

    /**
     * Transforms a collection of {@link PersonSessionVessel} in place.
     */
    public void transformEntities(int transform, java.util.Collection<?> entities);

    /**
     * Turns result rows into instances of {@link PersonSessionVessel}, in place.
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * Searches instances of {@link PersonSessionVessel} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public java.util.Set<?> search(int transform, Search search);

    public java.util.Set<PersonSessionVessel> search(Search search);
}
