package fr.lorlerex.adagio.core.dao.technical.configuration;

/**
 * 
 * A software class
 * 
 * @see fr.lorlerex.adagio.core.dao.technical.configuration.Software
 */
public interface SoftwareDao {

    /**
     * Transform constants.
     * 
     * @see SoftwareDao#get(int, Integer)
     * @see SoftwareDao#load(int, Integer)
     * @see SoftwareDao#loadAll(int)
     * @see SoftwareDao#create(int, fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     * @see SoftwareDao#create(int, java.util.Collection)
     * @see SoftwareDao#create(int transform, String label, String name, java.util.Date creationDate, java.sql.Timestamp updateDate, java.lang.Integer remoteId, fr.lorlerex.adagio.core.dao.referential.Status status)
     * @see SoftwareDao#toEntities(java.util.Collection)
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Replaces, in place, each element of the collection by the
     * {@link fr.lorlerex.adagio.core.dao.technical.configuration.Software}
     * instance it holds. This method does not instantiate a new collection.
     * <p>
     * 
     * This method is to be used internally only.
     * <p>
     * 
     * @param entities
     *            the collection of entities to massage.
     */
    public void toEntities(java.util.Collection<?> entities);

    /**
     * <p>
     * Gets the SoftwareEntity instance having the passed identifier.
     * </p>
     * 
     * @param id
     *            the identifier of the entity to load.
     * @return the loaded entity.
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software get(
        java.lang.Integer id);

    /**
     * <p>
     * Performs the same query as the method
     * {@link #get(java.lang.Integer id)}. However, this method accepts a
     * parameter telling what kind of transformation the specified
     * transformation. If {@link TRANSFORM_NONE} is used, then this method
     * behaves exactly like {@link #get(java.lang.Integer id)}.
     * </p>
     * 
     * @param id
     *            the identifier of the entity to load.
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @return the loaded entity (transformed).
     */
    public Object get(int transform, java.lang.Integer id);

    /**
     * <p>
     * Returns the instance having the given identifier, however if the
     * instance doesn't exist, then this method will return null
     * </p>
     * 
     * @param id
     *            the Software identifier used to try to load an entity
     * @return the loaded entity
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software load(
        java.lang.Integer id);

    /**
     * <p>
     * Performs the same query as the method
     * {@link #load(java.lang.Integer) load()}.
     * However, this method accepts a parameter telling what kind of
     * transformation the specified transformation. If
     * {@link TRANSFORM_NONE} is used, then this method behaves exactly
     * like {@link #load(java.lang.Integer) load()}.
     * </p>
     * 
     * @param id
     *            the Software identifier used to try to load an entity
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @return the loaded entity (transformed).
     */
    public Object load(int transform, java.lang.Integer id);

    /**
     * <p>
     * Gets all entities in this model.
     * </p>
     * 
     * @return the entity collection
     */
    public java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> loadAll();

    /**
     * <p>
     * Performs the same query as the method {@link #loadAll()}. However, this
     * method accepts a parameter telling what kind of transformation the
     * specified transformation. If {@link TRANSFORM_NONE} is used, then
     * this method behaves exactly like the method {@link #loadAll()}
     * </p>
     * 
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @return the entity collection
     */
    public java.util.Collection<?> loadAll(int transform);

    /**
     * <p>
     * Gets some entities in this model
     * </p>
     * 
     * @param pageNumber
     *            The page number
     * @param pageSize
     *            The size of the page
     * @return the entity collection
     */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * <p>
     * Gets some entities in this model
     * </p>
     * 
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @param pageNumber
     *            The page number
     * @param pageSize
     *            The size of the page
     * @return the entity collection
     */
    public java.util.Collection<?> loadAll(int transform, int pageNumber,
        int pageSize);

    /**
     * <p>
     * Creates a new instance of Software and persist them into database
     * </p>
     * 
     * @param software
     *            the entity to create.
     * @return the persisted entity.
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software create(
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software);

    /**
     * <p>
     * Creates a new instance of Software and persist them into database
     * </p>
     * <p>
     * 
     * Performs the same query as the method
     * {@link #create(fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     * create()}. However, this method accepts a parameter telling what kind of
     * transformation the specified transformation. If
     * {@link TRANSFORM_NONE} is used, then this method behaves exactly
     * like {@link #create(fr.lorlerex.adagio.core.dao.technical.configuration.Software)
     * create()}.
     * </p>
     * 
     * @param software
     *            the entity to create.
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @return the persisted entity (transformed).
     */
    public Object create(
        int transform,
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software);

    /**
     * <p>
     * Creates new instances of Software and persist them into database
     * </p>
     * 
     * @param entities
     *            entities to create.
     * @return entities the persisted entities.
     */
    public java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> create(
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities);

    /**
     * <p>
     * Creates new instances of Software and persist them into database
     * </p>
     * <p>
     * 
     * Performs the same query as the method
     * {@link #create(java.util.Collection) create()}. However, this method
     * accepts a parameter telling what kind of transformation the specified
     * transformation. If {@link TRANSFORM_NONE} is used, then this method
     * behaves exactly like {@link #create(java.util.Collection) create()}.
     * </p>
     * 
     * @param entities
     *            entities to create.
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @return the persisted entities (transformed).
     */
    public java.util.Collection<?> create(
        int transform,
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities);

    /**
     * <p>
     * Creates a new instance of Software and persist them into database
     * </p>
     * 
     * @param label
     * @param name
     * @param creationDate
     * @param updateDate
     * @param remoteId
     * @param status
     * @return the persisted entity
     */
    public fr.lorlerex.adagio.core.dao.technical.configuration.Software create(
        java.lang.String label,
        java.lang.String name,
        java.util.Date creationDate,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId,
        fr.lorlerex.adagio.core.dao.referential.Status status);

    /**
     * <p>
     * Creates a new instance of Software and persist them into database
     * </p>
     * <p>
     * 
     * Performs the same query as the method {@link #create(java.lang.String label, java.lang.String name, java.util.Date creationDate, java.sql.Timestamp updateDate, java.lang.Integer remoteId, fr.lorlerex.adagio.core.dao.referential.Status status)
     * create()}. However, this method accepts a parameter telling what kind of
     * transformation the specified transformation. If
     * {@link TRANSFORM_NONE} is used, then this method behaves exactly
     * like {@link #create(java.lang.String label, java.lang.String name, java.util.Date creationDate, java.sql.Timestamp updateDate, java.lang.Integer remoteId, fr.lorlerex.adagio.core.dao.referential.Status status)
     * create()}.
     * </p>
     * 
     * @param transform
     * @param label
     * @param name
     * @param creationDate
     * @param updateDate
     * @param remoteId
     * @param status
     * @return the persisted entity (transformed).
     */
    public Object create(
        int transform,
        java.lang.String label,
        java.lang.String name,
        java.util.Date creationDate,
        java.sql.Timestamp updateDate,
        java.lang.Integer remoteId,
        fr.lorlerex.adagio.core.dao.referential.Status status);

    /**
     * <p>
     * Updates an instance of Software and persist them into database
     * </p>
     * 
     * @param software
     *            the entity to update
     */
    public void update(
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software);

    /**
     * <p>
     * Updates a set of instances of Software and persist them into database
     * </p>
     * 
     * @param entities
     *            entities the entities to update
     */
    public void update(
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities);

    /**
     * <p>
     * Removes the instance of Software from the persistent store.
     * </p>
     * 
     * @param software
     *            the entity to remove.
     */
    public void remove(
        fr.lorlerex.adagio.core.dao.technical.configuration.Software software);

    /**
     * <p>
     * Removes the instance of Software having the given identifier from the
     * persistent store.
     * </p>
     * 
     * @param id
     *            the id of the entity to remove.
     */
    public void remove(java.lang.Integer id);

    /**
     * <p>
     * Removes the given instances of Software from the persistent store.
     * </p>
     * 
     * @param entities
     *            the entities to remove.
     */
    public void remove(
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.configuration.Software> entities);

    /**
     * <p>
     * Perform a search in the database. This search can be paged
     * through the <code>pageNumber</code> and <code>pageSize</code>
     * parameters.
     * </p>
     * 
     * @param page
     *            Numbers of the page to returned.
     * @param size
     *            Number of rows into one page
     * @param search
     *            the search object to perform.
     * @return the page of results
     */
    public org.andromda.spring.PaginationResult search(
        int page,
        int size,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Performs the same query as the method {@link #search(int,int,fr.lorlerex.adagio.core.dao.Search) search()}.
     * However, this method accepts a parameter telling what kind of
     * transformation the specified transformation. If {@link TRANSFORM_NONE}
     * is used, then this method behaves exactly like {@link #search(int,int,fr.lorlerex.adagio.core.dao.Search)
     * search()}.
     * </p>
     * 
     * @param page
     *            Numbers of the page to returned.
     * @param size
     *            Number of rows into one page
     * @param search
     *            the search object to perform.
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     */
    public org.andromda.spring.PaginationResult search(
        int transform,
        int page,
        int size,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Searches the entities matching the given search criteria.
     * 
     * @param search
     *            the search object to perform.
     * @return the result of the search.
     */
    public java.util.Set<fr.lorlerex.adagio.core.dao.technical.configuration.Software> search(
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Performs the same query as the method {@link #search(fr.lorlerex.adagio.core.dao.Search)
     * search()}. However, this method accepts a parameter telling what kind of
     * transformation the specified transformation. If {@link TRANSFORM_NONE}
     * is used, then this method behaves exactly like {@link #search(fr.lorlerex.adagio.core.dao.Search)
     * search()}.
     * </p>
     * 
     * @param search
     *            the search object to perform.
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     */
    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Transforms the passed entity from the source type to the target type.
     * </p>
     * 
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @param entity
     *            the entity to transform
     */
    public Object transformEntity(int transform,
        fr.lorlerex.adagio.core.dao.technical.configuration.Software entity);

    /**
     * <p>
     * Transforms the passed collection from the source type to the target type.
     * </p>
     * 
     * @param transform
     *            the type of transformation to apply (if any). Identifiers for
     *            specific transformations are defined by this class (i.e.
     *            <code>SoftwareDao.TRANSFORM_NONE</code>)
     * @param entities
     *            the collection to transform
     */
    public void transformEntities(int transform,
        java.util.Collection<?> entities);

}
