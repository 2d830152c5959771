package fr.lorlerex.adagio.core.dao.referential.vessel;

import org.andromda.spring.PaginationResult;
import fr.lorlerex.adagio.core.dao.Search;
import java.util.Collection;
import java.util.Set;

/**
 * <p>
 * DAO providing access to instances of {@link VesselMaster}
 * </p>
 */
public interface VesselMasterDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Loads the instance of {@link VesselMaster} having the given identifier, or null if none.
     */
    public Object load(int transform, java.lang.Integer id);

    public VesselMaster load(java.lang.Integer id);

    /**
     * Loads all instances of {@link VesselMaster}; paged when the page number (1 based) and size are positive.
     */
    public Collection<VesselMaster> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link VesselMaster}.
     */
    public VesselMaster create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster);

    public Collection<VesselMaster> create(Collection<VesselMaster> entities);

    public Collection<?> create(int transform, Collection<VesselMaster> entities);

    public VesselMaster create(java.lang.String registrationCode, java.lang.String lastname, java.lang.String firstname, java.lang.String street, java.lang.String zipcode, java.lang.String city, java.lang.String address, java.util.Date dateOfBirth, java.util.Date retirementDate, java.lang.Boolean isInRetirment, java.sql.Timestamp updateDate, java.util.Date activityStartDate, fr.lorlerex.adagio.core.dao.referential.EducationGrade educationGrade);

    public Object create(int transform, java.lang.String registrationCode, java.lang.String lastname, java.lang.String firstname, java.lang.String street, java.lang.String zipcode, java.lang.String city, java.lang.String address, java.util.Date dateOfBirth, java.util.Date retirementDate, java.lang.Boolean isInRetirment, java.sql.Timestamp updateDate, java.util.Date activityStartDate, fr.lorlerex.adagio.core.dao.referential.EducationGrade educationGrade);

    /**
     * Updates instances of {@link VesselMaster} in the data store.
     */
    public void update(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster);

    public void update(Collection<VesselMaster> entities);

    /**
     * Removes instances of {@link VesselMaster} from the data store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster);

    public void remove(java.lang.Integer id);

    public void remove(Collection<VesselMaster> entities);

    /**
     * Searches instances of {@link VesselMaster} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<VesselMaster> search(Search search);
}
