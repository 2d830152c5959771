package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * Classe de profil d'utilisateur
 *
 * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfil
 * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDaoImpl
 */
public interface UserProfilDao
{
    /**
     * The possible constants used to define transformations for this DAO.
     */

    /**
     * <p>
     * Does not perform a transformation (see
     * {@link #transformEntity(int, UserProfil)} method for more information.
     * This field indicates that any results returned from an operation should
     * remain as the DAO returns them (potentially as an Object collection or an
     * individual Object instance).
     * </p>
     */
    public static final int TRANSFORM_NONE = 0;
    

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#toEntities(java.util.Collection)
     */
    public void toEntities(final java.util.Collection<?> entities);

    /**
     * Gets a complete entity instance given the entities identifier.
     * Useful for all kinds of loading being independant of retrivial (loading
     * with locking for ensureing/establishing exclusive ownership, partial
     * loading for performance optimizing etc..)
     * 
     * @param id
     *        the identifier of the instance to retrieve.
     * @return the entity with the given identifier.
     */
    public UserProfil get(
        Integer id);
     

    /**
     * Gets a complete entity instance given the entities identifier. Useful for all kinds of
     * loading being independant of retrivial (loading with locking for ensureing/establishing
     * exclusive ownership, partial loading for performance optimizing
     * etc..).
     *
     * @param id the identifier of the instance to retrieve.
     * @return the entity with the given identifier.
     */
    public Object get(
        int transform, 
        Integer id);
    /**
     * Loads a complete entity instance given the entities identifier. Useful
     * for all kinds of loading being independant of retrivial (loading with
     * locking for ensureing/establishing exclusive ownership, partial loading
     * for performance optimizing etc..)
     * 
     * @param id
     *        the identifier of the instance to retrieve.
     * @return the entity with the given identifier.
     */
    public UserProfil load(
        Integer id);
    
    /**
     * Loads a complete entity instance given its identifier. Useful for all kinds of
     * loading being independant of retrivial (loading with locking for ensureing/establishing
     * exclusive ownership, partial loading for performance optimizing
     * etc..).
     *
     * @param id the identifier of the instance to retrieve.
     * @return the entity with the given identifier.
     */
    public Object load(
        int transform, 
        Integer id);
    /**
     * <p>
     * Get all <code>UserProfil</code> instances of type <code>UserProfil</code>.
     * </p>
     */
    public java.util.Collection<UserProfil> loadAll();
    
    /**
     * <p>
     * Get all <code>UserProfil</code> instances.
     * </p>
     */
    public java.util.Collection<?> loadAll(
        final int transform);

    /**
     * <p>
     * Same as {@link #loadAll()}, excepted it manage pagination.
     * </p>
     */
    public java.util.Collection<?> loadAll(
        int pageNumber,
        int pageSize);
    
    /**
     * <p>
     * Same as {@link #loadAll()}, excepted it manage pagination.
     * </p>
     */
    public java.util.Collection<?> loadAll(
        final int transform,
        final int pageNumber,
        final int pageSize);

    /**
     * <p>
     * Create a new instance of type <code>UserProfil</code>.
     * </p>
     */
    public fr.lorlerex.adagio.core.dao.administration.user.UserProfil create(
        fr.lorlerex.adagio.core.dao.administration.user.UserProfil userProfil);
    
    /**
     * <p>
     * Create a new instance of type <code>UserProfil</code>.
     * </p>
     */
    public Object create(
        int transform,
        fr.lorlerex.adagio.core.dao.administration.user.UserProfil userProfil);

    /**
     * <p>
     * Adds the given Collection of <code>UserProfil</code> instances to the system.
     * </p>
     */
    public java.util.Collection<UserProfil> create(final java.util.Collection<UserProfil> entities);

    /**
     * <p>
     * Adds the given Collection of <code>UserProfil</code> instances to the system.
     * </p>
     */
    public java.util.Collection<?> create(
        int transform,
        final java.util.Collection<UserProfil> entities);

    /**
     * <p>
     * Create a new instance of type <code>UserProfil</code>.
     * </p>
     */
    public fr.lorlerex.adagio.core.dao.administration.user.UserProfil create(
        final Integer id, 
        final String label, 
        final String name, 
        final java.sql.Timestamp updateDate);

    /**
     * <p>
     * Create a new instance of type <code>UserProfil</code>.
     * </p>
     */
    public Object create(
        int transform,
        final Integer id, 
        final String label, 
        final String name, 
        final java.sql.Timestamp updateDate);
    
    /**
     * <p>
     * Updates the <code>userProfil</code> instance.
     * </p>
     */
    public void update(final fr.lorlerex.adagio.core.dao.administration.user.UserProfil userProfil);

    /**
     * Updates the <code>UserProfil</code> instances given Collection.
     */
    public void update(final java.util.Collection<UserProfil> entities);

    /**
     * <p>
     * Removes the instance of <code>UserProfil</code> from the
     * persistent store.
     * </p>
     */
    public void remove(fr.lorlerex.adagio.core.dao.administration.user.UserProfil userProfil);
    
    
    /**
     * <p>
     * Removes the instance having the given <code>identifier</code>
     * from the persistent store.
     * </p>
     */
    public void remove(Integer id);
    
    /**
     * <p>
     * Removes the instances from the persistent store.
     * </p>
     */
    public void remove(final java.util.Collection<UserProfil> entities);

    /**
     * Search using filter all <code>UserProfil</code> instances fitting the filter.
     * Filter is composed by name, criteria adn the rows limit.
     * The result associates a total of rows (with limit to 0) and the list of top founded rows (the max length is filter limit).
     * The search criteria can concerne null fields and sub objects fields.
     * <p>
     *
     * @param search search object containing the name, criteria and limit (nullable).
     * @return the limited results of selection.
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
            final int transform,
            final int pageNumber,
            final int pageSize,
            final Search search);

    /**
     * Search using filter all <code>UserProfil</code> instances fitting the filter.
     * Filter is composed by name, criteria adn the rows limit.
     * The result associates a total of rows (with limit to 0) and the list of top founded rows (the max length is filter limit).
     * The search criteria can concerne null fields and sub objects fields.
     * <p>
     *
     * @param pageSize the rows limit.
     * @param search search object containing the name, criteria and limit (nullable).
     * @return the limited results of selection.
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
            final int pageNumber,
            final int pageSize,
            final Search search);    
    

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(int transform, fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<?> search(
            final int transform,
            final Search search);
 
    
    /**
     * Search using filter all <code>UserProfil</code> instances fitting the filter.
     * Filter is composed by name, criteria adn the rows limit.
     * The search criteria can concerne null fields and sub objects fields.
     * <p>
     *
     * @param search search object containing the name, criteria and limit.
     * @return a set of collected records.
     * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfilDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<UserProfil> search(final Search search);
    

	// ##### TRANSFORMERS #####

	/**
	 * Allows transformation of entities into value objects
	 */
    public Object transformEntity(
    		final int transform, 
            final fr.lorlerex.adagio.core.dao.administration.user.UserProfil userProfil);

    /**
     * Applies the transform to the given collection in place and returns nothing, so callers keep
     * using the same collection, which may be a List or a Set. With TRANSFORM_NONE the elements
     * stay as UserProfil entities. In UserProfilDaoBase no branch changes the collection, so every
     * code passed there has the same effect as TRANSFORM_NONE. Callers that need another shape
     * must not rely on this call to supply it unless an implementation adds a branch for that
     * code.
     */
    public void transformEntities(
    		final int transform,
    		final java.util.Collection<?> instances);
}
