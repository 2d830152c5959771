package fr.lorlerex.adagio.core.dao.referential;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p/> DAO used to access persistent objects of type {@link PrecisionType}.
 * @see PrecisionType
 */
public interface PrecisionTypeDao
{

    /**
     * The available transformation constants.
     */
    public final static int TRANSFORM_NONE = 0;

    /**
     * Replaces each element of results in place with its entity. An Object[] row becomes the first
     * PrecisionType in it, or null if it holds none; a PrecisionType stays as is; any other
     * element becomes null. A null collection is ignored. TRANSFORM_NONE above is the only
     * transform code, and the base class treats every other code the same way, returning entities
     * unchanged.
     */
    public void toEntities(Collection<?> results);

    /**
     * Gets an entity of type {@link PrecisionType} from the persistent store.
     */
    public PrecisionType get(Integer id);

    /**
     * Gets an entity of type {@link PrecisionType} from the persistent store. Transforms the
     * result into the specified form (see constants defined above).
     */
    public Object get(int transform, Integer id);

    /**
     * Loads an entity of type {@link PrecisionType} from the persistent store.
     */
    public PrecisionType load(Integer id);

    /**
     * Loads an entity of type {@link PrecisionType} from the persistent store.
     * <p/>Transforms the result into the specified form (see constants defined
     * above).
     */
    public Object load(int transform, Integer id);

    /**
     * Gets all entities of type {@link PrecisionType} from the persistent store.
     */
    public Collection<PrecisionType> loadAll();

    /**
     * Gets all entities of type {@link PrecisionType} from the persistent store.
     * Transforms the result into the specified form (see constants defined
     * above).
     */
    public Collection<?> loadAll(int transform);

    /**
     * Gets entities from the persistent store, using pagination. 
     */
    public Collection<?> loadAll(final int pageNumber, final int limit);

    /**
     * Gets entities from the persistent store, using pagination. 
     * Transforms the result into the specified form (see constants defined 
     * above).
     */
    public Collection<?> loadAll(
            final int transform,
            final int pageNumber,
            final int limit);

    /**
     * Creates an instance of {@link PrecisionType} and adds it to the persistent store.
     */
    public PrecisionType create(PrecisionType precisionType);

    /**
     * Creates an instance of {@link PrecisionType} and adds it to the persistent store.
     * Transforms the result into the specified form (see constants defined
     * above).
     */
    public Object create(int transform, PrecisionType precisionType);

    /** 
     * Creates a collection of instances of {@link fr.lorlerex.adagio.core.dao.referential.PrecisionType} and adds them to the persistent
     * store.
     */
    public Collection<PrecisionType> create(Collection<PrecisionType> entities);

    /** 
     * Creates a collection of instances of {@link fr.lorlerex.adagio.core.dao.referential.PrecisionType} and adds them to the persistent
     * store. Transforms the result into the specified form (see constants
     * defined above).
     */
    public Collection<?> create(
            int transform, 
            Collection<PrecisionType> entities);

    /**
     * Creates an instance of {@link fr.lorlerex.adagio.core.dao.referential.PrecisionType} and adds it to the persistent store.
     */
    public PrecisionType create(
        java.lang.String name, 
        Timestamp updateDate);

    /**
     * Creates an instance of {@link fr.lorlerex.adagio.core.dao.referential.PrecisionType} and adds it to the persistent store.
     * Transforms the result into the specified form (see constants defined
     * above).
     */
    public Object create(
        int transform, 
        java.lang.String name, 
        Timestamp updateDate);

    /**
     * Creates an instance of {@link fr.lorlerex.adagio.core.dao.referential.PrecisionType} and adds it to the persistent store.
     */
    public PrecisionType create(
        java.lang.String name, 
        fr.lorlerex.adagio.core.dao.referential.Status status);

    /**
     * Creates an instance of {@link fr.lorlerex.adagio.core.dao.referential.PrecisionType} and adds it to the persistent store.
     * Transforms the result into the specified form (see constants defined
     * above).
     */
    public Object create(
        int transform, 
        java.lang.String name, 
        fr.lorlerex.adagio.core.dao.referential.Status status);

    /**
     * <p/>Updates the <code>precisionType</code> instance in the persistent
     * store. </p>
     */
    public void update(PrecisionType precisionType);

    /** 
     * Updates a collection of instances of {@link PrecisionType} in the
     * persistent store.
     */
    public void update(Collection<PrecisionType> entities);

    /**
     * <p/>Removes the instance of {@link PrecisionType} from the persistent store. </p>
     */
    public void remove(PrecisionType precisionType);

    /**
     * <p/>Removes the instance of {@link PrecisionType} having the given identifier
     * from the persistent store. </p>
     */
    public void remove(Integer id);

    /** 
     * Removes a collection of instances of {@link PrecisionType} from the
     * persistent store.
     */
    public void remove(Collection<PrecisionType> entities);

    /**
     * Searches for entities using pagination.
     */
    public PaginationResult search(
        final int transform, 
        final int pageNumber, 
        final int limit, 
        final Search search);

    /**
     * Searches for entities using pagination, without transformation.
     */
    public PaginationResult search(
        final int pageNumber, 
        final int limit, 
        final Search search);

    /**
     * Searches for entities using specified search, without pagination.
     */
    public Set<?> search(
        final int transform, 
        final Search search);

    /**
     * Searches for entities using specified search, without pagination.
     */
    public Set<PrecisionType> search(Search search);

    /** 
     * {@inheritDoc} */
    public Object transformEntity(
            final int transform,
            final PrecisionType entity);

    /** 
     * {@inheritDoc} */
    public void transformEntities(
            final int transform, 
            final Collection<?> entities);
}
