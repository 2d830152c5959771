package fr.lorlerex.adagio.core.dao.referential.pmfm;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.Status;

import org.andromda.spring.PaginationResult;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix
 */
public interface MatrixDao {

    /**
     * Defines a transformation constant which indicates that NO transformation is to occur.
     */
    public final static int TRANSFORM_NONE = 0;

    /**
     * Gets all instances of type <code>MatrixImpl</code> from the persistent store.
     */
    public java.util.Collection<Matrix> loadAll();

    /**
     * Gets all instances of type <code>MatrixImpl</code> from the persistent store and
     * transforms them using the <code>transform</code> <code>transformIdentifier</code>.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     */
    public java.util.Collection<?> loadAll(int transformIdentifier);

    /**
     * Gets all instances of type <code>MatrixImpl</code> from the persistent store.
     * Pagination is enforced, returning only a subset of the full results.  If <code>pageNum</code> is &gt;
     * zero and <code>pageNumSize</code> is &gt; zero then the method will enforce paging.  <code>pageNum</code>
     * indicates the page number (which starts at 1) and <code>pageSize</code> indicates the number of elements which are
     * on a page.
     */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * Gets all instances of type <code>MatrixImpl</code> from the persistent store.
     * Pagination is enforced, returning only a subset of the full results.  If <code>pageNum</code> is &gt;
     * zero and <code>pageNumSize</code> is &gt; zero then the method will enforce paging.  <code>pageNum</code>
     * indicates the page number (which starts at 1) and <code>pageSize</code> indicates the number of elements which are
     * on a page.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     */
    public java.util.Collection<?> loadAll(int transformIdentifier, int pageNumber, int pageSize);

    /**
     * Converts the given collection of results into <code>Matrix</code> entities.
     *
     * @param results the Collection of entities to transform to this class
     */
    public void toEntities(java.util.Collection<?> results);

    /**
     * Gets the <code>MatrixImpl</code> instance with the given identifier.
     *
     * @return the found entity instance or null if the entity could not be found.
     */
    public Matrix get(java.lang.Integer id);

    /**
     * Gets the <code>MatrixImpl</code> instance with the given identifier and
     * transforms the persistent instance using the <code>transform</code> constant.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     * @param id an identifer to identify the <code>MatrixImpl</code> instance to retrieve.
     * @return the found entity instance or null if the entity could not be found.
     */
    public Object get(int transformIdentifier, java.lang.Integer id);

    /**
     * Loads an instance of <code>MatrixImpl</code> from the persistent store.
     *
     * @return the matrix
     */
    public Matrix load(java.lang.Integer id);

    /**
     * Loads an instance of <code>MatrixImpl</code> from the persistent store using
     * the <code>transform</code> constant.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     */
    public Object load(int transformIdentifier, java.lang.Integer id);

    /**
     * Creates a new instance of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.
     *
     * @param matrix the instance to create.
     */
    public Matrix create(Matrix matrix);

    /**
     * Creates a new instance of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.
     * This instance is then transformed using the given transform constant and returned.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     * @param matrix the instance to create.
     */
    public Object create(int transformIdentifier, Matrix matrix);

    /**
     * Creates new instances of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.  Each persistent
     * instance is then updated with its newly assigned identifier.
     *
     * @param entities the instances to create.
     * @return the create instances.
     */
    public java.util.Collection<Matrix> create(java.util.Collection<Matrix> entities);

    /**
     * Creates new instances of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.  Each persistent
     * instance is then updated with its newly assigned identifier. This resulting set of instances
     * is then transformed using the given transform constant and returned.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     * @param entities the instances to create.
     * @return the create instances.
     */
    public java.util.Collection<?> create(int transformIdentifier, java.util.Collection<Matrix> entities);

    /**
     * Creates a new instance of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.
     */
    public Matrix create(java.lang.String name, java.lang.String description, java.util.Date creationDate, java.sql.Timestamp updateDate);

    /**
     * Creates a new instance of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.
     * This instance is then transformed using the given transform constant and returned.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     */
    public Object create(int transformIdentifier, java.lang.String name, java.lang.String description, java.util.Date creationDate, java.sql.Timestamp updateDate);

    /**
     * Creates a new instance of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.
     */
    public Matrix create(java.util.Date creationDate, java.util.Collection<Fraction> fractions, java.lang.String name, Status status);

    /**
     * Creates a new instance of <code>MatrixImpl</code> and sets
     * the values with the given object's values. The object is then persisted to the store.
     * This instance is then transformed using the given transform constant and returned.
     *
     * @param transformIdentifier the code indicating which transform constant to use.
     */
    public Object create(int transformIdentifier, java.util.Date creationDate, java.util.Collection<Fraction> fractions, java.lang.String name, Status status);

    /**
     * Updates the matrix instance in the persistent store.
     *
     * @param matrix the <code>MatrixImpl</code> instance to update.
     */
    public void update(Matrix matrix);

    /**
     * Updates each instance of <code>MatrixImpl</code> found within
     * the persistent store with the corresponding <code>MatrixImpl</code> instance within
     * the given collection.
     *
     * @param entities the collection of <code>MatrixImpl</code> instances to update
     * within the persistent store.
     */
    public void update(java.util.Collection<Matrix> entities);

    /**
     * Removes the instance of <code>MatrixImpl</code> from the persistent store.
     */
    public void remove(Matrix matrix);

    /**
     * Removes the instance of <code>MatrixImpl</code> having the given
     * <code>identifier</code> from the persistent store.
     */
    public void remove(java.lang.Integer id);

    /**
    * Removes all entities in the given collection from the persistence store.
    *
    * @param entities the collection of <code>MatrixImpl</code> instances to remove
    * from the persistent store.
    */
    public void remove(java.util.Collection<Matrix> entities);

    /**
     * Performs a search based on the <code>search</code> parameter.
     * Pagination is enforced, returning only a subset of the full results.  The parameter <code>pageNumber</code>
     * indicates the page number (which starts at 1) and <code>pageSize</code> indicates the number of elements which are
     * on a page.
     *
     * @param pageNumber the page number to retrieve (starts at 1).
     * @param pageSize the number of elements on a page.
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search);
    /**
     * Performs a search based on the <code>search</code> parameter.
     * Pagination is enforced, returning only a subset of the full results.  The parameter <code>pageNumber</code>
     * indicates the page number (which starts at 1) and <code>pageSize</code> indicates the number of elements which are
     * on a page.
     *
     * @param transform a code indicating what kind of transformation should take place.
     * @param pageNumber the page number to retrieve (starts at 1).
     * @param pageSize the number of elements on a page.
     */
    public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

    /**
     * Performs a search based on the <code>search</code> parameter.
     */
    public java.util.Set<Matrix> search(Search search);

    /**
     * Performs a search based on the <code>search</code> parameter.
     *
     * @param transform a code indicating what kind of transformation should take place.
     */
    public java.util.Set<?> search(int transform, Search search);

    /**
     * Transforms a collection of entities using the
     * transform parameter as the transformation constant. The transformation will occur
     * in-memory, therefore it is better to avoid using this method if the transformation
     * can be done during the persistence query.
     */
    public void transformEntities(int transformIdentifier, java.util.Collection<?> entities);

    /**
     * Transforms an entity using the
     * transform code as the transformation constant. The transformation will occur
     * in-memory, therefore it is better to avoid using this method if the transformation
     * can be done during the persistence query.
     */
    public Object transformEntity(int transformIdentifier, Matrix entity);
}
