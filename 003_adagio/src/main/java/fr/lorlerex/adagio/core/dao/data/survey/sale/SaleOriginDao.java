package fr.lorlerex.adagio.core.dao.data.survey.sale;

import java.util.Collection;

/**
 * Data Access Object for SaleOrigin.
 * @see SaleOrigin
 */
public interface SaleOriginDao
{
    /**
     * <p>
     * Transforms the given objects into entities. Elements of <code>entities</code> must be
     * instances of Object[] or SaleOrigin.
     * </p>
     * 
     * @param entities
     */
    public void toEntities(java.util.Collection<?> entities);

    /**
     * <p>
     * No transformation
     * </p>
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * <p>
     * Gets the saleOrigin instance having the given <code>saleOriginPk</code> identifier.
     * </p>
     * 
     * @param saleOriginPk the identifier of the saleOrigin to retrieve.
     * @return SaleOrigin the saleOrigin instance or <code>null</code> if not found.
     */
    public SaleOrigin get(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk);

    /**
     * <p>
     * Gets the saleOrigin instance having the given <code>id</code> identifier and transforms it into a different
     * representation depending on the value of the <code>transform</code>. Possible value is
     * <code>TRANSFORM_NONE</code>.
     * </p>
     * 
     * @param transform The object transformation to execute
     * @param id the identifier of the saleOrigin to retrieve.
     * @return the saleOrigin instance or <code>null</code> if not found.
     */
    public Object get(int transform, fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK id);

    /**
     * <p>
     * Loads the saleOrigin instance having the given <code>id</code> identifier.
     * </p>
     * 
     * @param saleOriginPk the identifier of the saleOrigin to retrieve.
     * @return SaleOrigin the saleOrigin instance, or <code>null</code> if not found.
     */
    public SaleOrigin load(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk);

    /**
     * <p>
     * Loads the saleOrigin instance having the given <code>id</code> identifier and transforms it into a different
     * representation depending on the value of the <code>transform</code>. Possible value is
     * <code>TRANSFORM_NONE</code>.
     * </p>
     * 
     * @param transform The object transformation to execute
     * @param id the identifier of the saleOrigin to retrieve.
     * @return the saleOrigin instance or <code>null</code> if not found.
     */
    public Object load(int transform, fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK id);

    /**
     * <p>
     * Loads all saleOrigin instances.
     * </p>
     * 
     * @return a collection of all saleOrigin instances.
     */
    public Collection<SaleOrigin> loadAll();

    /**
     * <p>
     * Loads all saleOrigin instances transforming them into a different representation
     * depending on the value of the <code>transform</code> argument. Possible value is <code>TRANSFORM_NONE</code>.
     * </p>
     * 
     * @param transform the transformation to apply to each instance.
     * @return a collection of all saleOrigin instances.
     */
    public Collection<?> loadAll(int transform);

    /**
     * <p>
     * See {@link #loadAll()}, restricted to the given page.
     * </p>
     * 
     * @param pageNumber
     * @param pageSize
     * @return a new collection
     */
    public Collection<?> loadAll(final int pageNumber, final int pageSize);

    /**
     * <p>
     * See {@link #loadAll(int)}, restricted to the given page.
     * </p>
     * 
     * @param transform
     * @param pageNumber
     * @param pageSize
     * @return a new collection
     */
    public Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize);

    /**
     * <p>
     * Persists the given SaleOrigin instance into the persistance store.
     * </p>
     * 
     * @param saleOrigin the SaleOrigin instance to persist to persistance store.
     */
    public SaleOrigin create(SaleOrigin saleOrigin);

    /**
     * <p>
     * Persists the given <code>saleOrigin</code> (argument) in the persistance store and returns it transformed
     * according to <code>transform</code>. Possible <code>transform</code> value is <code>TRANSFORM_NONE</code>.
     * </p>
     * 
     * @param transform the transformation to apply to the result
     * @param saleOrigin the instance to persist.
     */
    public Object create(
        int transform,
        SaleOrigin saleOrigin);

    /**
     * <p>
     * Creates the <code>fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin</code> objects for the given collection.
     * </p>
     * 
     * @param entities the collection of <code>fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin</code> objects to
     *        persist
     */
    public Collection<SaleOrigin> create(java.util.Collection<SaleOrigin> entities);

    /**
     * <p>
     * Creates the <code>fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin</code> objects for the given collection.
     * Possible <code>transform</code> value is <code>TRANSFORM_NONE</code>.
     * </p>
     * 
     * @param transform the object type to return.
     * @param entities the collection of fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin to persist
     */
    public Collection<?> create(
        int transform,
        java.util.Collection<SaleOrigin> entities);

    /**
     * <p>
     * Constructs a new instance of {@link fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin}.
     * </p>
     * 
     * @param program
     * @param sale
     * @return SaleOrigin the newly created instance.
     */
    public SaleOrigin create(
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.data.survey.sale.Sale sale);

    /**
     * <p>
     * Creates the saleOrigin instance with the given properties.
     * </p>
     * 
     * @param transform the transformation to apply to the result
     * @param program
     * @param sale
     * @return the newly created instance.
     */
    public Object create(
        int transform,
        fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        fr.lorlerex.adagio.core.dao.data.survey.sale.Sale sale);

    /**
     * <p>
     * Updates the instance with the given state.
     * </p>
     * 
     * @param saleOrigin the instance to update (with it's new state).
     */
    public void update(SaleOrigin saleOrigin);

    /**
     * <p>
     * Updates all the given instances.
     * </p>
     * 
     * @param entities the collection of saleOrigin instances to update.
     */
    public void update(Collection<SaleOrigin> entities);

    /**
     * <p>
     * Removes the instance from the persistance store (i.e. database).
     * </p>
     * 
     * @param saleOrigin the instance to remove from persistance store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin saleOrigin);

    /**
     * <p>
     * Removes the <code>fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin</code> instance having the given
     * <code>saleOriginPk</code> from the persistance store.
     * </p>
     * 
     * @param saleOriginPk the id of the instance to remove from the persistance store.
     */
    public void remove(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk);

    /**
     * <p>
     * Removes the given collection of saleOrigin instances from the persistance store.
     * </p>
     * 
     * @param entities the collection of instances to delete from persistance store.
     */
    public void remove(Collection<SaleOrigin> entities);

    /**
     * Searches using the specified <code>properties</code> (within <code>search</code>) and returns the paged
     * results.
     * 
     * @param transform flag defining the type of transformation (optional)
     * @param pageNumber the number of the page to return (starts with 1)
     * @param pageSize the desired page size (for pagination).
     * @param search the list of search properties (name, value, comparator and case sensitivity).
     */
    public org.andromda.spring.PaginationResult search(
        int transform,
        int pageNumber,
        int pageSize,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Searches using the specified <code>properties</code> (within <code>search</code>) and returns the paged
     * results.
     * 
     * @param pageNumber the number of the page to return (starts with 1)
     * @param pageSize the desired page size (for pagination).
     * @param search the list of search properties (name, value, comparator and case sensitivity).
     */
    public org.andromda.spring.PaginationResult search(
        int pageNumber,
        int pageSize,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Searches using the specified <code>properties</code> (within <code>search</code>) and returns the results as
     * a set (without duplicates).
     * 
     * @param transform flag defining the type of transformation (optional)
     * @param search the list of search properties (name, value, comparator and case sensitivity).
     */
    public java.util.Set<?> search(
        int transform,
        fr.lorlerex.adagio.core.dao.Search search);

    /**
     * Searches using the specified <code>properties</code> (within <code>search</code>) and returns the results as
     * a set (without duplicates).
     * 
     * @param search the list of search properties (name, value, comparator and case sensitivity).
     */
    public java.util.Set<SaleOrigin> search(fr.lorlerex.adagio.core.dao.Search search);

    /**
     * <p>
     * Default implementation for: 'transform' + <code>typeName</code>.
     * </p>
     * 
     * @param transform the transformation flag
     * @param saleOriginEntity
     */
    public Object transformEntity(
        int transform,
        final fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin saleOriginEntity);

    /**
     * <p>
     * Transforms the given entities in place depending on the <code>transform</code> flag.
     * </p>
     * 
     * @param transform the transformation flag
     * @param entities the entities to transform
     */
    public void transformEntities(
        int transform,
        Collection<?> entities);

}
