package fr.lorlerex.adagio.core.dao.referential.location;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * Spring DAO interface: is able to create, update, remove, get and load
 * <code>fr.lorlerex.adagio.core.dao.referential.location.LocationClassification</code>
 * entities.
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassification
 */
public interface LocationClassificationDao
{

    /**
     * Transformation flag: <code>TRANSFORM_NONE</code> - no transformation will occur.
     */
    public final static int TRANSFORM_NONE = 0;

    /**
     * Transforms a collection of entities according to the given transform flag.
     * 
     * @param transform one of the constants defined in this interface.
     * @param entities the collection of entities that will be transformed.
     * @see #transformEntity(int,LocationClassification)
     */
    public void transformEntities(
        int transform,
        java.util.Collection<?> entities);

    /**
     * Replaces, in place, each query result row of the collection by the
     * entity it contains.
     * 
     * @param entities the collection of objects to transform.
     */
    public abstract void toEntities(Collection<?> entities);

    /**
     * Gets the entity having the specified
     * <code>locationClassificationFk</code>, returning <code>null</code> if none exists.
     * 
     * @param locationClassificationFk
     * @return LocationClassification the entity
     * @see #load(Integer)
     */
    public LocationClassification get(
        Integer locationClassificationFk);

    /**
     * Gets the entity having the specified
     * <code>locationClassificationFk</code>, returning <code>null</code> if none exists.
     * 
     * @param transform one of the constants defined in this interface.
     * @param locationClassificationFk
     * @return Object either the entity or a value object depending on the
     *         transform flag.
     * @see #load(int,Integer)
     */
    public Object get(
        int transform,
        Integer locationClassificationFk);

    /**
     * Loads the entity having the specified
     * <code>locationClassificationFk</code>, returning <code>null</code> if none
     * exists.
     * 
     * @param locationClassificationFk
     * @return LocationClassification
     * @see #get(Integer)
     */
    public LocationClassification load(
        Integer locationClassificationFk);

    /**
     * Loads the entity having the specified
     * <code>locationClassificationFk</code>, returning <code>null</code> if none
     * exists.
     * 
     * @param transform one of the constants defined in this interface.
     * @param locationClassificationFk
     * @return Object either the entity or a value object depending on the
     *         transform flag.
     * @see #get(int,Integer)
     */
    public Object load(
        int transform,
        Integer locationClassificationFk);

    /**
     * Loads all entities.
     * 
     * @return the loaded entities.
     */
    public java.util.Collection<LocationClassification> loadAll();

    /**
     * Loads all entities.
     *
     * @param transform one of the constants defined in this interface.
     * @return the loaded entities.
     */
    public java.util.Collection<?> loadAll(
            int transform);

    /**
     * Loads all entities with pagination.
     *
     * @param pageNumber the page number to display (start from 1).
     * @param pageSize the page Size.
     * @return the loaded entities.
     */
    public java.util.Collection<?> loadAll(
            final int pageNumber,
            final int pageSize);

    /**
     * Loads all entities.
     *
     * @param transform one of the constants defined in this interface.
     * @param pageNumber the page number to display (start from 1).
     * @param pageSize the page Size.
     * @return the loaded entities.
     */
    public java.util.Collection<?> loadAll(
            final int transform,
            final int pageNumber,
            final int pageSize);

    /**
     * Adds the persistent instance of 
     * <code>locationClassification</code> entity to the persistent store.
     *
     * @param locationClassification the instance to persist.
     * @return LocationClassification
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassification
     * @see #create(int,LocationClassification)
     */
    public LocationClassification create(
            LocationClassification locationClassification);

    /**
     * Adds the persistent instance of 
     * <code>locationClassification</code> entity to the persistent store.
     *
     * @param transform one of the constants defined in this class.
     * @param locationClassification the instance to persist.
     * @return Object either the entity or a value object depending on the
     *         transform flag.
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassification
     * @see #create(LocationClassification)
     */
    public Object create(
            int transform,
            LocationClassification locationClassification);

    /**
     * Adds the persistent instances of 
     * <code>locationClassification</code> entities to the persistent store.
     *
     * @param locationClassifications the collection of {@link LocationClassification} to persist.
     * @return the persisted collection.
     * @see #create(LocationClassification)
     */
    public Collection<LocationClassification> create(
            final Collection<LocationClassification> locationClassifications);

    /**
     * Adds the persistent instances of 
     * <code>locationClassification</code> entities to the persistent store.
     *
     * @param transform one of the constants defined in this class.
     * @param locationClassifications the collection of {@link LocationClassification} to persist.
     * @return the persisted collection.
     * @see #create(LocationClassification)
     */
    public Collection<?> create(
            int transform,
            final Collection<LocationClassification> locationClassifications);

    /**
     * Creates a new instance of LocationClassificationImpl and adds the persistent instance of 
     * the new entity to the persistent store.
     * <p>
     * Creates a new instance of the LocationClassification entity, using the given arguments, and then add it to the persistent store.
     *
     * @param id
     * @param name
     * @param updateDate
     * @see #create(LocationClassification)
     */
    public LocationClassification create(
            final Integer id, final java.lang.String name,
            final java.sql.Timestamp updateDate);

    /**
     * Creates a new instance of LocationClassificationImpl and adds the persistent instance of 
     * the new entity to the persistent store.
     * <p>
     * Creates a new instance of the LocationClassification entity, using the given arguments, and then add it to the persistent store.
     *
     * @param transform one of the constants defined in this interface.
     * @param id
     * @param name
     * @param updateDate
     * @see #create(LocationClassification)
     */
    public Object create(
            int transform,
            final Integer id, final java.lang.String name,
            final java.sql.Timestamp updateDate);

    /**
     * <p>
     * Updates the <code>locationClassification</code> instance in the persistent store.
     * </p>
     *
     * @param locationClassification the 
     *        <code>fr.lorlerex.adagio.core.dao.referential.location.LocationClassification</code>
     *        entity to update.
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassification
     */
    public void update(
        LocationClassification locationClassification);

    /**
     * <p>
     * Updates the collection of <code>locationClassification</code>
     * instances in the persistent store.
     * </p>
     *
     * @param locationClassifications the 
     *        <code>fr.lorlerex.adagio.core.dao.referential.location.LocationClassification</code>
     *        entities to update.
     * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassification
     */
    public void update(
            Collection<LocationClassification> locationClassifications);

    /**
     * Removes the instance of LocationClassification entity instance having the given <code>locationClassification</code> from the 
     * persistent store.
     *
     * @param locationClassification
     */
    public void remove(
            LocationClassification locationClassification);

    /**
     * Removes the instance of LocationClassification having the given identifier
     *
     * @param locationClassificationFk
     */
    public void remove(
            Integer locationClassificationFk);

    /**
     * Removes all <code>LocationClassification</code> entities from the persistent
     * store when found.
     *
     * @param locationClassifications
     */
    public void remove(
            Collection<LocationClassification> locationClassifications);

    /**
     * Runs a paged search. In LocationClassificationDaoBase, pageNumber and pageSize are written
     * into the given Search before it runs, so the caller's Search keeps them. The
     * PaginationResult holds the page of rows, after the transform flag is applied, and the total
     * count reported by the search. Pages start at 1.
     */
    public PaginationResult search(
            final int transform, 
            final int pageNumber, 
            final int pageSize, 
            final Search search);
    
    /**
     * Runs the same paged search as the four-argument form, with TRANSFORM_NONE, so the rows in
     * the result are the found entities themselves.
     */
    public PaginationResult search(
            final int pageNumber, 
            final int pageSize, 
            final Search search);
    
    /**
     * Runs an unpaged search. The caller's Search is used as given, with no page settings written
     * into it. The results come back as a set, transformed in place according to the flag, and
     * that same set is returned.
     */
    public Set<?> search(
            final int transform, 
            final Search search);

    /**
     * Runs the same search as the two-argument form, with TRANSFORM_NONE, so every element of the
     * returned set is a LocationClassification entity.
     */
    public Set<LocationClassification> search(
            final Search search);

    /**
     * Transforms the given entity according to the given transform flag.
     *
     * @param transform one of the constants defined in this interface.
     * @param locationClassification the entity to transform
     * @return the transformed object, or null if the entity is null
     */
    Object transformEntity(
            int transform,
            LocationClassification locationClassification);

}
