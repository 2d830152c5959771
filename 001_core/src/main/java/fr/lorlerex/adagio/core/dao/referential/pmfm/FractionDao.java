package fr.lorlerex.adagio.core.dao.referential.pmfm;

import fr.lorlerex.adagio.core.dao.Search;

import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
* @see fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction
*/
public interface FractionDao
{
    /**
    * Transformation flag: no transformation, the entities are returned as they are.
    */
    public static final int TRANSFORM_NONE = 0;

    /**
    * Transforms a collection of rows into entities "in-place".
    *
    * @param entities the collection of entities to transform "in-place".
    * @see fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction
    */
    public void toEntities(java.util.Collection<?> entities);

    /**
    * <p>
    * Returns the entity with the specified id from the persistent store.
    * </p>
    *
    * @param id the identifier of the entity to load, can not be <code>null</code>.
    * @return the entity or <code>null</code> if it could not be found in persistent storage.
    */
    public Fraction get(Integer id);

    /**
    * <p>
    * Returns the entity with the specified id from the persistent store, transformed
    * as specified by the <code>transform</code> flag.
    * </p>
    *
    * @param id the identifier of the entity to load, can not be <code>null</code>.
    * @return the entity or <code>null</code> if it could not be found in persistent storage.
    */
    public Object get(int transform, Integer id);

    /**
    * <p>
    * Loads an entity from the persistent store.
    * </p>
    *
    * @param id the identifier of the entity to load, can not be <code>null</code>.
    * @return the entity or <code>null</code> if it could not be found in persistent storage.
    */
    public Fraction load(Integer id);

    /**
    * <p>
    * Loads an entity from the persistent store, transformed as specified by the
    * <code>transform</code> flag.
    * </p>
    *
    * @param id the identifier of the entity to load, can not be <code>null</code>.
    * @return the entity or <code>null</code> if it could not be found in persistent storage.
    */
    public Object load(int transform, Integer id);

    /**
    * <p>
    * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction}.
    * </p>
    *
    * @return the loaded entities.
    */
    public java.util.Collection<Fraction> loadAll();

    /**
    * <p>
    * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction}.
    * </p>
    *
    * @param transform the flag indicating what transformation to use for the transformed object.
    * @return the loaded entities.
    */
    public java.util.Collection<?> loadAll(int transform);

    /**
    * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction} from the specified page and limits the result to the
    * specified size.
    *
    * @param pageNumber number page starting with 1
    * @return the loaded entities.
    */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    /**
    * Loads all entities of type {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction} from the specified page and limits the result to the
    * specified size.
    *
    * @param pageNumber number page starting with 1
    * @return the loaded entities.
    */
    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    /**
    * <p>
    * Adds an instance of {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction} to the persistent store.
    * </p>
    *
    * @param fraction <code>Fraction</code> to create
    * @return Object
    */
    public Fraction create(Fraction fraction);

    /**
    * Adds an instance of {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction} to the persistent store. The instance
    * returned from this method will be a transformed version of the fraction
    * object as specified by the <code>transform</code> flag.
    *
    * @return  Object
    * @see #TRANSFORM_NONE
    * @see #create(Fraction)
    */
    public Object create(int transform, Fraction fraction);

    /**
    * Creates the entities in the <code>entities</code> collection.
    *
    * @param entities the collection of entities to add
    * @return the same collection as passed in
    */
    public java.util.Collection<Fraction> create(java.util.Collection<Fraction> entities);

    /**
    * Creates the entities in the <code>entities</code> collection, transformed
    * as specified by the <code>transform</code> flag.
    *
    * @return Collection
    * @see #create(java.util.Collection)
    */
    public java.util.Collection<?> create(int transform, java.util.Collection<Fraction> entities);

    /**
    * <p>
    * Creates an instance of {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction} and adds it to the persistent store.
    * </p>
    @param name
     @param description
     @param creationDate
     @param comments
     @param updateDate
    */
    public Fraction create(java.lang.String name, java.lang.String description, java.util.Date creationDate, java.lang.String comments, java.sql.Timestamp updateDate);

    /**
    @return Object
    @see #create(java.lang.String, java.lang.String, java.util.Date, java.lang.String, java.sql.Timestamp)
    */
    public Object create(int transform, java.lang.String name, java.lang.String description, java.util.Date creationDate, java.lang.String comments, java.sql.Timestamp updateDate);

    /**
    * <p>
    * Creates an instance of {@link fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction} and adds it to the persistent store.
    * </p>
    *
    @param creationDate
    @param name
    @param status
    @param updateDate
    */
    public Fraction create(java.util.Date creationDate, java.lang.String name, fr.lorlerex.adagio.core.dao.referential.Status status, java.sql.Timestamp updateDate);

    /**
    @return Object
    @see #create(java.util.Date, java.lang.String, fr.lorlerex.adagio.core.dao.referential.Status, java.sql.Timestamp)
    */
    public Object create(int transform, java.util.Date creationDate, java.lang.String name, fr.lorlerex.adagio.core.dao.referential.Status status, java.sql.Timestamp updateDate);

    /**
    * <p>
    * Updates the <code>fraction</code> instance in
    * the persistent store.
    * </p>
    *
    * @param fraction the <code>Fraction</code> to update
    */
    public void update(Fraction fraction);

    /**
    * Updates the entities in the <code>entities</code> collection.
    *
    * @param entities the collection of <code>Fraction</code>
    *        entities to update
    * @see #update(Fraction)
    */
    public void update(java.util.Collection<Fraction> entities);

    /**
    * Removes the entity instance from persistent storage.
    *
    * @param fraction the <code>Fraction</code> to remove
    */
    public void remove(Fraction fraction);

    /**
    * Removes the instance of <code>Fraction</code>
    * having the given <code>identifier</code> from persistent storage.
    */
    public void remove(Integer id);

    /**
    * Removes all entities in the given <code>entities</code> collection from persistent storage.
    *
    * @param entities the collection of <code>Fraction</code>
    *        entities to remove.
    */
    public void remove(java.util.Collection<Fraction> entities);

    /**
    * Perform search from a list of criterias.
    *
    * @param pageNumber used for pagination
    * @param pageSize used for pagination
    * @param search the search criteria to apply. Can not be null.
    * @see PaginationResult
    */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    /**
    * Perform search from a list of criterias.
    *
    * @param pageNumber used for pagination
    * @param pageSize used for pagination
    * @param search the search criteria to apply. Can not be null.
    * @see PaginationResult
    */
    public PaginationResult search(int pageNumber, int pageSize, Search search);

    /**
    * Perform search from a list of criterias.
    *
    * @param search the search criteria to apply. Can not be null.
    */
    public Set<?> search(int transform, Search search);

    /**
    * Perform search from a list of criterias.
    *
    * @param search the search criteria to apply. Can not be null.
    */
    public Set<Fraction> search(Search search);

    /**
    * Transforms an entity as specified by the <code>transform</code> flag.
    */
    public Object transformEntity(int transform, Fraction fraction);

    /**
    * Transforms a collection of entities as specified by the <code>transform</code> flag.
    *
    * @see #transformEntity(int, Fraction)
    */
    public void transformEntities(int transform, java.util.Collection<?> entities);
}
