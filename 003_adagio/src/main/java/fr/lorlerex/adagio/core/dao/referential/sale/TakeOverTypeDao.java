package fr.lorlerex.adagio.core.dao.referential.sale;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * Types des mutations possibles
 *
 * @see TakeOverType
 */
public interface TakeOverTypeDao
{

    public static int TRANSFORM_NONE = 0;

    /**
     * Remplace chaque ligne de résultat de la collection donnée par l'entité {@link TakeOverType} qu'elle contient.
     *
     * @param results
     */
    public void toEntities(Collection<?> results);

    /**
     * <p>
     * Return <code>null</code> si aucun(e) {@link TakeOverType} trouvé(e) correspond à l'{@code id} donné.
     * </p>
     *
     * @param id
     * @return {@link TakeOverType}
     */
    public TakeOverType get(Integer id);

    /**
     * <p>
     * Return <code>null</code> si aucun(e) {@link TakeOverType} trouvé(e) correspond à l'{@code id} donné.
     * </p>
     *
     * @param id
     * @return {@link TakeOverType}
     */
    public Object get(int transform, Integer id);

    /**
     * <p>
     * Return <code>null</code> si aucun(e) {@link TakeOverType} trouvé(e) correspond à l'{@code id} donné.
     * </p>
     *
     * @param id
     * @return {@link TakeOverType}
     */
    public TakeOverType load(Integer id);

    /**
     * <p>
     * Return <code>null</code> si aucun(e) {@link TakeOverType} trouvé(e) correspond à l'{@code id} donné.
     * </p>
     *
     * @param id
     * @return {@link TakeOverType}
     */
    public Object load(int transform, Integer id);

    /**
     * <p>
     * Cette méthode retourne toutes les occurrences de l'entité {@link TakeOverType}.
     * </p>
     *
     * @return Collection<TakeOverType>
     */
    public Collection<TakeOverType> loadAll();

    /**
     * <p>
     * Cette méthode retourne toutes les occurrences de l'entité {@link TakeOverType}.
     * </p>
     *
     * @return Collection
     * @see TakeOverTypeDao#loadAll()
     */
    public Collection<?> loadAll(int transform);

    /**
     * <p>
     * Retrouve les occurrences de l'entité pour la page {@code pageNumber} de taille {@code pageSize}.
     * </p>
     *
     * @param pageNumber
     * @param pageSize
     * @return Collection
     */
    public Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * <p>
     * Retrouve les occurrences de l'entité pour la page {@code pageNumber} de taille {@code pageSize}.
     * </p>
     *
     * @param pageNumber
     * @param pageSize
     * @return Collection
     */
    public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
     * @param takeOverType
     * @return {@link TakeOverType}
     * @see #create(int, TakeOverType)
     */
    public TakeOverType create(TakeOverType takeOverType);

    /**
     * @param takeOverType l'entité {@link TakeOverType} à sauvegarder.
     * @return l'entité transformée selon {@code transform}.
     * @see #create(fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType)
     */
    public Object create(int transform, TakeOverType takeOverType);

    /**
     * @param entities
     * @return Collection<TakeOverType>
     * @see #create(int, Collection)
     */
    public Collection<TakeOverType> create(Collection<TakeOverType> entities);

    /**
     * @param entities
     * @return Collection
     * @see #create(fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType)
     */
    public Collection<?> create(int transform, Collection<TakeOverType> entities);

    /**
     * <p>
     * Crée une nouvelle instance de l'entité {@code type} en utilisant les attributs fournis.
     * </p>
     *
     * @param label
     * @param name
     * @param description
     * @param comments
     * @param updateDate
     * @return {@link TakeOverType}
     */
    public TakeOverType create(String label, String name, String description, String comments, Timestamp updateDate);

    /**
     * <p>
     * Crée une nouvelle instance de l'entité {@code type} en utilisant les attributs fournis.
     * </p>
     *
     * @param label
     * @param name
     * @param description
     * @param comments
     * @param updateDate
     * @return {@link TakeOverType}
     */
    public Object create(int transform, String label, String name, String description, String comments, Timestamp updateDate);

    /**
     * <p>
     * Crée une nouvelle instance de l'entité {@code type} en utilisant les attributs fournis.
     * </p>
     *
     * @param label
     * @param name
     * @param status
     * @return {@link TakeOverType}
     */
    public TakeOverType create(String label, String name, Status status);

    /**
     * <p>
     * Crée une nouvelle instance de l'entité {@code type} en utilisant les attributs fournis.
     * </p>
     *
     * @param label
     * @param name
     * @param status
     * @return {@link TakeOverType}
     */
    public Object create(int transform, String label, String name, Status status);

    /**
     * Met à jour une instance persistante de {@link TakeOverType}.
     *
     * @param takeOverType
     */
    public void update(TakeOverType takeOverType);

    /**
     * Met à jour un ensemble d'instances persistantes de {@link TakeOverType}.
     *
     * @param entities
     */
    public void update(Collection<TakeOverType> entities);

    /**
     * Supprime une instance persistante de {@link TakeOverType} à partir de la base de données.
     *
     * @param takeOverType
     */
    public void remove(TakeOverType takeOverType);

    /**
     * <p>
     * Supprime l'entité ayant l'identifiant donné.
     * </p>
     *
     *
     * @param id
     */
    public void remove(Integer id);

    /**
     * Supprime un ensemble d'instances persistantes de {@link TakeOverType} à partir de la base de données.
     *
     * @param entities
     */
    public void remove(Collection<TakeOverType> entities);
  
    /**
     * Performs the search as configured by {@link Search}.
     *
     * Pagination is applied by setting {@link Search#setPageNumber(int)} and {@link Search#setPageSize(int)}.
     *
     * @see org.andromda.spring.PaginationResult
     * 
     * @param search
     * @return The SearchResult
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    /**
     * @see #search(int, int, int, Search)
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search);
    
    /**
     * Performs the search as configured by {@link Search}.
     *
     * @param search
     * @return The query result matching the search
     */
    public Set<?> search(int transform, Search search);

    /**
     * @see #search(int, Search)
     */
    public Set<TakeOverType> search(Search search);

    /**
     * Transforme une entité selon la constante {@code transform} donnée.
     *
     * @param transform
     * @param entity
     * @return l'entité transformée, ou <code>null</code> si {@code entity} est null
     */
    public Object transformEntity(int transform, TakeOverType entity);

    /**
     * Transforme une collection d'entités selon la constante {@code transform} donnée.
     *
     * @param transform
     * @param entities
     */
    public void transformEntities(int transform, Collection<?> entities);

}
