package fr.lorlerex.adagio.core.dao.technical.configuration;

/**
 * 
 * A software property class
 * 
 * @see fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty
 */
public interface SoftwarePropertyDao {

    /**
     * The only transform code declared. Overloads taking a transform return Object or wildcard
     * collections because the result type depends on the code. Each has a counterpart without the
     * parameter that returns SoftwareProperty types directly.
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Replaces, in place, each element of the collection by the
     * SoftwareProperty instance it holds.
     */
    public void toEntities(java.util.Collection<?> collection);

    /**
     * Gets the entity having the given identifier.
     */
    public SoftwareProperty get(java.lang.Integer id);

    /**
     * Gets the entity having the given identifier, transformed.
     */
    public Object get(int transform, java.lang.Integer id);

    /**
     * Loads the entity having the given identifier.
     */
    public SoftwareProperty load(java.lang.Integer id);

    /**
     * Loads the entity having the given identifier, transformed.
     */
    public Object load(int transform, java.lang.Integer id);

    /**
     * <p>
     * Gets all entities in this model.
     * </p>
     */
    public java.util.Collection<SoftwareProperty> loadAll();

    /**
     * Gets all entities in this model, transformed.
     */
    public java.util.Collection<?> loadAll(int transform);

    /**
     * Gets one page of entities in this model.
     */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * Gets one page of entities in this model, transformed.
     */
    public java.util.Collection<?> loadAll(int transform, int pageNumber,
        int pageSize);

    /**
     * Persists a new entity.
     */
    public SoftwareProperty create(
        SoftwareProperty softwareProperty);

    /**
     * Persists a new entity and returns it transformed.
     */
    public Object create(
        int transform,
        SoftwareProperty softwareProperty);

    /**
     * Persists new entities.
     */
    public java.util.Collection<SoftwareProperty> create(
        java.util.Collection<SoftwareProperty> entities);

    /**
     * Persists new entities, transformed.
     */
    public java.util.Collection<?> create(
        int transform,
        java.util.Collection<SoftwareProperty> entities);

    /**
     * Creates and persists a new entity from the given values.
     */
    public SoftwareProperty create(
        java.lang.String label,
        java.lang.String name,
        java.util.Date creationDate,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId,
        fr.lorlerex.adagio.core.dao.referential.Status status,
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software);

    /**
     * Creates and persists a new entity from the given values, transformed.
     */
    public Object create(
        int transform,
        java.lang.String label,
        java.lang.String name,
        java.util.Date creationDate,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId,
        fr.lorlerex.adagio.core.dao.referential.Status status,
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software);

    /**
     * Updates the given entity.
     */
    public void update(SoftwareProperty softwareProperty);

    /**
     * Updates the given entities.
     */
    public void update(
        java.util.Collection<SoftwareProperty> entities);

    /**
     * Removes the given entity.
     */
    public void remove(SoftwareProperty softwareProperty);

    /**
     * Removes the entity having the given identifier.
     */
    public void remove(java.lang.Integer id);

    /**
     * Removes the given entities.
     */
    public void remove(
        java.util.Collection<SoftwareProperty> entities);

    /**
     * <p>
     * Searches entities in this model with the given search criterias
     * </p>
     * 
     * 
     * This method supports paging via the parameters page and size.
     * 
     * @param page
     *            Page number
     * @param size
     *            Rows count per page
     * @param search
     *            Search criteria
     */
    public org.andromda.spring.PaginationResult search(int page,
        int size,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * 
     * 
     * This method supports paging and object transformation via the parameters
     * page, size, and transform respectively.
     * 
     * @param page
     *            Page number
     * @param size
     *            Rows count per page
     * @param transform
     *            the type of transformation to apply (if any)
     * @param search
     *            Search criteria
     */
    public org.andromda.spring.PaginationResult search(int transform,
        int page,
        int size,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Searches entities in this DAO with the given search criteria.
     * </p>
     * 
     * @param search
     *            the search criteria
     */
    public java.util.Set<SoftwareProperty> search(
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * This method behaves exactly like {@link #search(fr.lorlerex.adagio.core.dao.Search)} while having the
     * capability to convert the source objects into another target object.
     * 
     * @param search
     *            the search criteria
     * @param transform
     *            the type of transformation to apply (if any)
     */
    public java.util.Set<?> search(
        int transform,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Transforms the passed entity from the source type to the target type.
     * </p>
     */
    public Object transformEntity(int transform,
        fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareProperty entity);

    /**
     * <p>
     * Transforms the passed collection from the source type to the target type.
     * </p>
     */
    public void transformEntities(int transform,
        java.util.Collection<?> entities);

}
