package fr.lorlerex.adagio.core.dao.referential.location;

import fr.lorlerex.adagio.core.dao.Search;
import java.util.Collection;
import java.util.Set;
import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO providing access to instances of {@link LocationAssociation}
 * </p>
 */
public interface LocationAssociationDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Gets the instance of {@link LocationAssociation} having the given identifier, or null if none.
     */
    public Object get(int transform, LocationAssociationPK locationAssociationPk);

    public LocationAssociation get(LocationAssociationPK locationAssociationPk);

    /**
     * Loads the instance of {@link LocationAssociation} having the given identifier, or null if none.
     */
    public Object load(int transform, LocationAssociationPK locationAssociationPk);

    public LocationAssociation load(LocationAssociationPK locationAssociationPk);

    /**
     * Loads all instances of {@link LocationAssociation}; paged when the page number (1 based) and size are positive.
     */
    public Collection<LocationAssociation> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link LocationAssociation}.
     */
    public LocationAssociation create(LocationAssociation locationAssociation);

    public Object create(int transform, LocationAssociation locationAssociation);

    public Collection<LocationAssociation> create(Collection<LocationAssociation> entities);

    public Collection<?> create(int transform, Collection<LocationAssociation> entities);

    public LocationAssociation create(Float childSurfaceRatio, java.sql.Timestamp updateDate);

    public Object create(int transform, Float childSurfaceRatio, java.sql.Timestamp updateDate);

    public LocationAssociation create(Location childLocation, Float childSurfaceRatio, Location parentLocation);

    public Object create(int transform, Location childLocation, Float childSurfaceRatio, Location parentLocation);

    /**
     * Updates instances of {@link LocationAssociation} in the data store.
     */
    public void update(LocationAssociation locationAssociation);

    public void update(java.util.Collection<LocationAssociation> entities);

    /**
     * Removes instances of {@link LocationAssociation} from the data store.
     */
    public void remove(LocationAssociation locationAssociation);

    public void remove(LocationAssociationPK locationAssociationPk);

    public void remove(Collection<LocationAssociation> entities);

    /**
     * Transforms an instance of {@link LocationAssociation}; TRANSFORM_NONE returns it as is.
     */
    public Object transformEntity(int transform, LocationAssociation entity);

    /**
     * Transforms a collection of {@link LocationAssociation} in place.
     */
    public void transformEntities(int transform, Collection<?> entities);

    /**
     * Turns result rows into instances of {@link LocationAssociation}, in place.
     */
    public void toEntities(Collection<?> results);

    /**
     * Searches instances of {@link LocationAssociation} by the given criteria, paged when page number and size are given.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    public PaginationResult search(int pageNumber, int pageSize, Search search);

    public Set<?> search(int transform, Search search);

    public Set<LocationAssociation> search(Search search);
}
