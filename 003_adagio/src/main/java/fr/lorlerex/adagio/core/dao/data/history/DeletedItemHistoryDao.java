package fr.lorlerex.adagio.core.dao.data.history;

import fr.lorlerex.adagio.core.dao.referential.ObjectType;

/**
* @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
*/
public interface DeletedItemHistoryDao
{

    // Transformation constants
    public static final int TRANSFORM_NONE = 0;


    //
    // Utility method
    //

    /**
     * Replaces each element of the collection by its DeletedItemHistory entity (or null).
     */
     void toEntities(java.util.Collection<?> entities);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    DeletedItemHistory get(java.lang.Long id);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    Object get(int transform, java.lang.Long id);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    DeletedItemHistory load(java.lang.Long id);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    Object load(int transform, java.lang.Long id);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    java.util.Collection<DeletedItemHistory> loadAll();

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    java.util.Collection<?> loadAll(final int transform);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    java.util.Collection<?> loadAll(final int pageNumber, final int pageSize);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    DeletedItemHistory create(DeletedItemHistory deletedItemHistory);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    Object create(final int transform, final DeletedItemHistory deletedItemHistory);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    java.util.Collection<DeletedItemHistory> create(final java.util.Collection<DeletedItemHistory> entities);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    java.util.Collection<?> create(final int transform, final java.util.Collection<DeletedItemHistory> entities);


    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    DeletedItemHistory create(String vesselCode, java.lang.Long objectId, java.lang.String comments, java.sql.Timestamp updateDate, java.lang.String objectCode, java.lang.Integer remoteId);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    Object create(final int transform, String vesselCode, java.lang.Long objectId, java.lang.String comments, java.sql.Timestamp updateDate, java.lang.String objectCode, java.lang.Integer remoteId);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    DeletedItemHistory create(ObjectType objectType);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    Object create(final int transform, ObjectType objectType);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    void update(DeletedItemHistory deletedItemHistory);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    void update(final java.util.Collection<DeletedItemHistory> entities);

    /**
     * DeletedItemHistoryDaoBase rejects a null argument here with IllegalArgumentException and
     * deletes through the current session. remove(Long) differs: it looks the entity up first and
     * does nothing when none is found. remove(Collection) hands every element straight to
     * deleteAll.
     */
    void remove(DeletedItemHistory deletedItemHistory);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    void remove(java.lang.Long id);

    /**
    * @see fr.lorlerex.adagio.core.dao.data.history.DeletedItemHistory
    */
    void remove(final java.util.Collection<DeletedItemHistory> entities);

    /**
     * <p>
     * Retourne la date système de la base de données.
     * </p>
     * 
     * @return la date/heure système
     */
    public java.sql.Timestamp getSysdate();

    /**
     * Recherche une liste de résultats en utilisant l'objet de recherche.
     * 
     * @param transform:
     *            le typ ede transformation souhaité.
     * @param search:
     *            les critères de recherche à appliqué. Les résultats seront triés selon les résultats spécifiés, et si
     *            aucune propriete d'ordre n'as été spécifié, le résultat retourné pourra etre dans n'importe quel ordre.
     * @see fr.lorlerex.adagio.core.dao.Search
     * @return un objet PaginationResult constitué de la liste résultante, du nombre total de résultats et du nombre
     *         total de page.
     */
    public org.andromda.spring.PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Recherche une liste de résultat en utilisant l'objet de recherche.
     * 
     * @param search
     *            les critères de recherche à appliqué. Les résultats seront triés selon les résultats spécifiés, et si
     *            aucune propriete d'ordre n'as été spécifié, le résultat retourné pourra etre dans n'importe quel ordre.
     * @see fr.lorlerex.adagio.core.dao.Search
     * @return un objet PaginationResult constitué de la liste résultante, du nombre total de résultats et du nombre
     *         total de page.
     */
    public org.andromda.spring.PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Recherche une liste de résultat en utilisant l'objet de recherche.
     * 
     * @param transform:
     *            le typ ede transformation souhaité.
     * @param search:
     *            les critères de recherche à appliqué. Les résultats seront triés selon les résultats spécifiés, et si
     *            aucune propriete d'ordre n'as été spécifié, le résultat retourné pourra etre dans n'importe quel ordre.
     * @see fr.lorlerex.adagio.core.dao.Search
     * @return un objet ensemble (Set) constitué de la liste résultante.
     * 
     */
    public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Recherche une liste de résultat en utilisant l'objet de recherche.
     * 
     * @param search:
     *            les critères de recherche à appliqué. Les résultats seront triés selon les résultats spécifiés, et si
     *            aucune propriete d'ordre n'as été spécifié, le résultat retourné pourra etre dans n'importe quel ordre.
     * @see fr.lorlerex.adagio.core.dao.Search
     * @return un objet ensemble (Set) constitué de la liste résultante.
     * 
     */
    public java.util.Set<DeletedItemHistory> search(fr.lorlerex.adagio.core.dao.Search search);

    /**
    * Transforms a collection of entities using the {@link #transformEntity(int,DeletedItemHistory)}
    * method.
    * This method does not instantiate a new collection.
    * <p/>
    * This method is to be used internally only.
    *
    * @param transform a numeric constant specifying which transformation
    *        type to use (depends on implementation)
    * @param entities the Collection of entities that will have their 
    *        elements transformed
    * @see #transformEntity(int,DeletedItemHistory)
    */
    void transformEntities(final int transform, final java.util.Collection<?> entities);

    /**
    * Can be used as a callback method to perform custom transformation of any
    * entity property into a value that might have a relation to the entity.
    * E.g. when we need to hide some kind of internal status in the value object.  
    * <p/>
    * For instance, this method can be used for transforming and adding in  
    * transform various other properties (attributes, associations or methods
    * returning values or objects), depending on the <code>transform</code> 
    * flag.
    *
    * @param transform a numeric constant specifying which transformation
    *        type to use (depends on implementation)
    * @param entity the entity to be transformed.
    * @see #transformEntities(int,java.util.Collection)
    */
    Object transformEntity(final int transform, final DeletedItemHistory entity);

}
