package fr.lorlerex.adagio.core.dao.referential.regulation;

import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselOwner;
import java.util.Collection;

/**
 * <p>
 * DAO providing access to instances of {@link RightToProduce}
 * </p>
 */
public interface RightToProduceDao {

    /**
     * Constant that can be used to tell the transform methods to NOT transform the
     * entities
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Loads the instance of {@link RightToProduce} having the given identifier, or null if none.
     */
    public Object load(int transform, Integer id);

    public RightToProduce load(Integer id);

    /**
     * Loads all instances of {@link RightToProduce}; paged when the page number (1 based) and size are positive.
     */
    public Collection<RightToProduce> loadAll();

    public Collection<?> loadAll(int transform);

    public Collection<?> loadAll(int pageNumber, int pageSize);

    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * Creates and persists instances of {@link RightToProduce}.
     */
    public RightToProduce create(RightToProduce rightToProduce);

    public Object create(int transform, RightToProduce rightToProduce);

    public Collection<RightToProduce> create(Collection<RightToProduce> entities);

    public Collection<?> create(int transform, Collection<RightToProduce> entities);

    public RightToProduce create(java.util.Date startDate, java.util.Date endDate, String reference, java.sql.Timestamp updateDate, Corpus corpus, java.util.Collection<Fishery> fisheries, java.util.Collection<VesselOwner> vesselOwners, java.util.Collection<Vessel> vessels);

    public Object create(int transform, java.util.Date startDate, java.util.Date endDate, String reference, java.sql.Timestamp updateDate, Corpus corpus, java.util.Collection<Fishery> fisheries, java.util.Collection<VesselOwner> vesselOwners, java.util.Collection<Vessel> vessels);

    public RightToProduce create(java.util.Date startDate);

    public Object create(int transform, java.util.Date startDate);

    /**
     * Updates instances of {@link RightToProduce} in the data store.
     */
    public void update(RightToProduce rightToProduce);

    public void update(Collection<RightToProduce> entities);

    /**
     * Removes instances of {@link RightToProduce} from the data store.
     */
    public void remove(RightToProduce rightToProduce);

    public void remove(Integer id);

    public void remove(Collection<RightToProduce> entities);

    /**
     * Searches instances of {@link RightToProduce} by the given criteria, paged when page number and size are given.
     */
    public org.andromda.spring.PaginationResult search(int transform,int pageNumber,int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public org.andromda.spring.PaginationResult search(int pageNumber,int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

    public java.util.Set<RightToProduce> search(fr.lorlerex.adagio.core.dao.Search search);
}
