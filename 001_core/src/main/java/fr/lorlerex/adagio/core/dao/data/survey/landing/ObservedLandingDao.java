package fr.lorlerex.adagio.core.dao.data.survey.landing;

/**
 * <p>
 * Data access object (DAO) for the domain entity ObservedLanding.
 * </p>
 */
public interface ObservedLandingDao
{

    /**
     * <p>
     * Indicates that no transformation will occur.
     * </p>
     */
    static final int TRANSFORM_NONE = 0;

    /**
     * Converts the result of a search to a Domain Object.
     * <p>
     * The result is converted depending on the configuration of the attribute <code>landingList</code>.
     * Valid types of result objects are :
     * </p>
     * <ul>
     * <li>Array of Objects, org.andromda.spring.PaginationResult</li>
     * <li>A list of Objects or any of his subclasses</li>
     * <li>A non null individual Object</li>
     * </ul>
     *
     * @param results the raw results from a search 
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * <p>
     * Gets the Landing instance having the given identifier. The 
     * returned entity may be a proxy, so its attributes may not be directly accessible. 
     * </p>
     * <p>
     * NOTE: This is the default form of the method, transform will be called with 
     * <code>TRANSFORM_NONE</code>.
     * </p>
     *
     * @param id the identifier of the Landing.
     * @return the Landing instance or <code>null</code> if no instance with the
     * given identifier exists (possibly the primary key is invalid).
     */
    public ObservedLanding get(
        java.lang.Integer id);

    /**
     * The Landing identified by the given id, transformed to another object
     * according to the given transformation type.
     *
     * @param transform the transformation to use
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * <p>
     * Use <code>TRANSFORM_NONE</code> when you do not want to force the initialization of the relations of this entity.
     * You can use this method to obtain just the basic entity or value object without relations
     * </p>
     * @return the transformed Landing object.
     * @see #get(int,java.lang.Integer)
     */
    public Object get(
        int transform,
        java.lang.Integer id);
    /**
     * <p>
     * Gets the Landing instance having the given identifier. The 
     * returned entity will be always loaded. (not a proxy). Its attributes will be initialized. 
     * </p>
     * <p>
     * NOTE: This is the default form of the method, transform will be called with 
     * <code>TRANSFORM_NONE</code>.
     * </p>
     *
     * @param id the identifier of the Landing.
     * @return the Landing instance or <code>null</code> if no instance with the
     * given identifier exists (possibly the primary key is invalid).
     */
    public ObservedLanding load(
        java.lang.Integer id);

    /**
     * The Landing identified by the given id, transformed to another object
     * according to the given transformation type.
     *
     * @param transform the transformation to use
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * <p>
     * Use <code>TRANSFORM_NONE</code> when you do not want to force the initialization of the relations of this entity.
     * You can use this method to obtain just the basic entity or value object without relations
     * </p>
     * @return the transformed Landing object.
     * @see #get(int,java.lang.Integer)
     */
    public Object load(
        int transform,
        java.lang.Integer id);

    /**
     * Gets all entities.
     *
     * @return the Collection of Landing entities.
     */
    public java.util.Collection<ObservedLanding> loadAll();

    /**
     * Gets all entities transformed to another object
     * according to the given transformation type.
     *
     * @param transform the transformation to use
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * @return the collection of entities or value objects
     * <p>
     * Use <code>TRANSFORM_NONE</code> when you do not want to force the initialization of the relations of this entity.
     * You can use this method to obtain just the basic entity or value object without relations
     * </p>
     * @see #loadAll()
     */
    public java.util.Collection<?> loadAll(int transform);

    /**
     * <p>
     * Gets a collection of Landing entities, limiting the 
     * collection to the given <code>pageSize</code> and starting at the given
     * <code>pageNumber</code>. Please note that the set of data
     * is in no particular order (so the results don't necessarily make sense unless the
     * ordering is specified within the DAO configuration).
     * </p>
     *
     * @param pageNumber the number of the page to retrieve, page numbers
     *        are counted from <code>1</code>.
     * @param pageSize the maximum size of the page to retrieve, must be a
     *        positive number.
     * @return the collection of Landing entities.
     */
    public java.util.Collection<?> loadAll(
        int pageNumber,
        int pageSize);

    /**
     * <p>
     * Gets a collection of Landing entities (or value objects), limiting the 
     * collection to the given <code>pageSize</code> and starting at the given
     * <code>pageNumber</code>. Please note that the set of data
     * is in no particular order (so the results don't necessarily make sense unless the
     * ordering is specified within the DAO configuration).
     * </p>
     *
     * @param transform the transformation to use
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * <p>
     * Use <code>TRANSFORM_NONE</code> when you do not want to force the initialization of the relations of this entity.
     * You can use this method to obtain just the basic entity or value object without relations
     * </p>
     * @param pageNumber the number of the page to retrieve, page numbers
     *        are counted from <code>1</code>.
     * @param pageSize the maximum size of the page to retrieve, must be a
     *        positive number.
     * @return the collection of Landing entities.
     */
    public java.util.Collection<?> loadAll(
        int transform,
        int pageNumber,
        int pageSize);

    /**
     * Creates a new <code>ObservedLanding</code> instance and persists it.
     *
     * @param observedLanding the ObservedLanding to persist.
     * @return the created ObservedLanding.
     */
    public ObservedLanding create(
        ObservedLanding observedLanding);

    /**
     * <p>
     * Creates a new <code>ObservedLanding</code> instance and persists it.
     * The object returned depends on the transformation used.
     * </p>
     *
     * @param transform the transformation to use
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * @param observedLanding the ObservedLanding to persist.
     * @return return the resulting object of the creation. If no transformation
     * is specified or if the transformation doesn't exist, <code>null</code> is returned.
     * @see #create(fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLanding)
     */
    public Object create(
        int transform,
        ObservedLanding observedLanding);

    /**
     * Creates a set of <code>Landing</code> instances and persists them.
     *
     * @param entities the Landing instances to persist.
     * @return the created Landing instances.
     */
    public java.util.Collection<ObservedLanding> create(final java.util.Collection<ObservedLanding> entities);

    /**
     * Creates a set of <code>Landing</code> instances and persists them.
     * The objects returned depends on the transformation used.
     *
     * @param transform the type of transformation to apply
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * @param entities the Landing instances to persist.
     * @return the created Landing instances transformed to objects of the given <code>transform</code> type.
     */
    public java.util.Collection<?> create(int transform, final java.util.Collection<ObservedLanding> entities);

    /**
     * <p>
     * Creates a new <code>Landing</code> instance and persists it.
     * The new instance will have the given values for its attributes.
     * </p>
     *
     * @param landingDateTime the landingDateTime for the new instance.
     * @param rankOrder the rankOrder for the new instance.
     * @param comments the comments for the new instance.
     * @param creationDate the creationDate for the new instance.
     * @param controlDate the controlDate for the new instance.
     * @param validationDate the validationDate for the new instance.
     * @param qualificationDate the qualificationDate for the new instance.
     * @param qualificationComments the qualificationComments for the new instance.
     * @param updateDate the updateDate for the new instance.
     * @return the created instance.
     */
    public ObservedLanding create(
        java.util.Date landingDateTime,
        java.lang.Short rankOrder,
        java.lang.String comments,
        java.util.Date creationDate,
        java.util.Date controlDate,
        java.util.Date validationDate,
        java.util.Date qualificationDate,
        java.lang.String qualificationComments,
        java.sql.Timestamp updateDate);

    /**
     * <p>
     * Creates a new <code>Landing</code> instance and persists it.
     * The new instance will have the given values for its attributes.
     * </p>
     * <p>
     * The object returned depends on the transformation used.
     * </p>
     *
     * @param transform the transformation to use
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * @param landingDateTime the landingDateTime for the new instance.
     * @param rankOrder the rankOrder for the new instance.
     * @param comments the comments for the new instance.
     * @param creationDate the creationDate for the new instance.
     * @param controlDate the controlDate for the new instance.
     * @param validationDate the validationDate for the new instance.
     * @param qualificationDate the qualificationDate for the new instance.
     * @param qualificationComments the qualificationComments for the new instance.
     * @param updateDate the updateDate for the new instance.
     * @return return the resulting object of the creation. If no transformation
     * is specified or if the transformation doesn't exist, <code>null</code> is returned.
     * @see #create(fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLanding)
     */
    public Object create(
        int transform,
        java.util.Date landingDateTime,
        java.lang.Short rankOrder,
        java.lang.String comments,
        java.util.Date creationDate,
        java.util.Date controlDate,
        java.util.Date validationDate,
        java.util.Date qualificationDate,
        java.lang.String qualificationComments,
        java.sql.Timestamp updateDate);

    /**
     * <p>
     * Creates a new <code>Landing</code> instance and persists it.
     * The new instance will have the given values for its attributes.
     * </p>
     *
     * @param creationDate the creationDate for the new instance.
     * @param landingDateTime the landingDateTime for the new instance.
     * @param landingLocation the landingLocation for the new instance.
     * @param program the program for the new instance.
     * @param qualityFlag the qualityFlag for the new instance.
     * @param recorderDepartment the recorderDepartment for the new instance.
     * @param updateDate the updateDate for the new instance.
     * @param vessel the vessel for the new instance.
     * @param observers the observers for the new instance.
     * @return the created instance.
     */
    public ObservedLanding create(
        java.util.Date creationDate,
        java.util.Date landingDateTime,
        fr.lorlerex.adagio.core.dao.referential.location.Location landingLocation,
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
        fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment,
        java.sql.Timestamp updateDate,
        fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
        java.util.Collection<fr.lorlerex.adagio.core.dao.administration.user.Person> observers);

    /**
     * <p>
     * Creates a new <code>Landing</code> instance and persists it.
     * The new instance will have the given values for its attributes.
     * </p>
     * <p>
     * The object returned depends on the transformation used.
     * </p>
     *
     * @param transform the transformation to use
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * @param creationDate the creationDate for the new instance.
     * @param landingDateTime the landingDateTime for the new instance.
     * @param landingLocation the landingLocation for the new instance.
     * @param program the program for the new instance.
     * @param qualityFlag the qualityFlag for the new instance.
     * @param recorderDepartment the recorderDepartment for the new instance.
     * @param updateDate the updateDate for the new instance.
     * @param vessel the vessel for the new instance.
     * @param observers the observers for the new instance.
     * @return return the resulting object of the creation. If no transformation
     * is specified or if the transformation doesn't exist, <code>null</code> is returned.
     * @see #create(fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLanding)
     */
    public Object create(
        int transform,
        java.util.Date creationDate,
        java.util.Date landingDateTime,
        fr.lorlerex.adagio.core.dao.referential.location.Location landingLocation,
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
        fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment,
        java.sql.Timestamp updateDate,
        fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
        java.util.Collection<fr.lorlerex.adagio.core.dao.administration.user.Person> observers);

    /**
     * <p>
     * Updates the <code>observedLanding</code> instance persisted.
     * </p>
     *
     * @param observedLanding the ObservedLanding to update.
     */
    public void update(ObservedLanding observedLanding);

    /**
     * <p>
     * Updates a set of <code>Landing</code> instances and persists them.
     * </p>
     *
     * @param entities the Landing instances to update.
     */
    public void update(final java.util.Collection<ObservedLanding> entities);

    /**
     * <p>
     * Removes the instance of ObservedLanding from the persistent store.
     * </p>
     *
     * @param observedLanding the ObservedLanding to remove.
     */
    public void remove(ObservedLanding observedLanding);

    /**
     * <p>
     * Removes the instance of Landing having the given <code>identifier</code> 
     * from the persistent store.
     * </p>
     *
     * @param id the identifier of the Landing to remove.
     */
    public void remove(java.lang.Integer id);

    /**
     * <p>
     * Removes the given instances of Landing
     * from the persistent store.
     * </p>
     *
     * @param entities the Landing instances to remove.
     * @see #remove(fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLanding)
     */
    public void remove(final java.util.Collection<ObservedLanding> entities);

    /**
     * <p>
     * Gets all Landing entities that match the specified parameters
     * </p>
     *
     * @param transform The type of tranformation to apply.
     * @param pageNumber the number of the page of values to retrieve (used for
     *        paging, starts at <code>1</code>)
     * @param pageSize The page size of values to retrieve (used for
     *        paging)
     * @param search The specification of the search
     * @return org.andromda.spring.PaginationResult describing the result
     * @see fr.lorlerex.adagio.core.dao.Search
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLandingDao#TRANSFORM_NONE
     * @see org.andromda.spring.PaginationResult
     */
    public org.andromda.spring.PaginationResult search(
        int transform,
        int pageNumber,
        int pageSize,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Gets all Landing entities that match the specified parameters
     * </p>
     *
     * @param pageNumber the number of the page of values to retrieve (used for
     *        paging, starts at <code>1</code>)
     * @param pageSize The page size of values to retrieve (used for
     *        paging)
     * @param search The specification of the search
     * @return org.andromda.spring.PaginationResult describing the result
     * @see fr.lorlerex.adagio.core.dao.Search
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLandingDao#TRANSFORM_NONE
     * @see org.andromda.spring.PaginationResult
     */
    public org.andromda.spring.PaginationResult search(
        int pageNumber,
        int pageSize,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Gets all Landing entities that match the specified parameters
     * </p>
     *
     * @param transform The type of tranformation to apply.
     * @param search The specification of the search
     * @return the collection of results, if no results are found, the
     *         collection will be empty.
     * @see fr.lorlerex.adagio.core.dao.Search
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLandingDao#TRANSFORM_NONE
     */
    public java.util.Set<?> search(
        int transform,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Gets all Landing entities that match the specified parameters
     * </p>
     *
     * @param search The specification of the search
     * @return the collection of results, if no results are found, the
     *         collection will be empty.
     * @see fr.lorlerex.adagio.core.dao.Search
     * @see fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLandingDao#TRANSFORM_NONE
     */
    public java.util.Set<ObservedLanding> search(
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Transforms a collection of entities using the 
     * {@link #transformEntity(int, fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLanding)} method.
     * <p/>
     * This method does not instantiate a new collection. 
     * </p>
     *
     * @param transform The transformation constant
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * <p>
     * Use <code>TRANSFORM_NONE</code> when you do not want to force the initialization of the relations of this entity.
     * You can use this method to obtain just the basic entity or value object without relations
     * </p>
     * @param landingList The collection of entities to be transformed
     * @see #transformEntity(int, fr.lorlerex.adagio.core.dao.data.survey.landing.ObservedLanding)
     *      The methods used to transform the entities.
     */
    public void transformEntities(int transform, java.util.Collection<?> landingList);

    /**
     * Default implementation for transforming entities into value objects or
     * versions of the entity that <b>ARE NOT</b> the same reference as the entity.
     *
     * @param transform the transformation constant
     * Valid transformation types are:
     * <ul>
     * <li>{@link #TRANSFORM_NONE}: The Landing is directly accessible (as it is stored) </li>
     * </ul>
     * <p>
     * Use <code>TRANSFORM_NONE</code> when you do not want to force the initialization of the relations of this entity.
     * You can use this method to obtain just the basic entity or value object without relations
     * </p>
     * @param landing the ObservedLanding to be transformed.
     * @return the transformed object
     */
    public Object transformEntity(int transform, ObservedLanding landing);

}
