package fr.lorlerex.adagio.core.dao.referential.transcribing;

import fr.lorlerex.adagio.core.dao.Search;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * A {@link TranscribingSide} DAO.
 * </p>
 * 
 * @see TranscribingSide
 *
 */
public interface TranscribingSideDao {

	/**
	 * Constant used to request a non-transformed entity from a DAO method.
	 * 
	 * @see TranscribingSideDao#get(int, Integer)
	 * @see TranscribingSideDao#load(int, Integer)
	 * @see TranscribingSideDao#loadAll(int)
	 */
	public static final int TRANSFORM_NONE = 0;

    /**
     * Converts, in place, the elements of the given collection to {@link TranscribingSide} entities.
     * @param results the collection to convert
     */
    public void toEntities(Collection<?> results);

    /**
     * Gets the instance of {@link TranscribingSide} with the given identifier, 
     *        or null if there is no such entity.
     * 
     * @param id the identifier of the entity to get
     * @return the entity with the given identifier, or null when not found
     */    
    public TranscribingSide get(Integer id);

    /**
     * Gets the instance of {@link TranscribingSide} with the given identifier,
     * or null if there is no such entity.
     * 
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param id the identifier of the entity to get
     * @return the entity with the given identifier, or null when not found
     */
    public Object get(final int transform, final Integer id);

    /**
     * Loads the instance of {@link TranscribingSide} with the given identifier.
     * 
     * @param id the identifier of the entity to load
     * @return the entity with the given identifier
     */
    public TranscribingSide load(Integer id);

    /**
     * Loads the instance of {@link TranscribingSide} with the given identifier.
     * 
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param id the identifier of the entity to load
     * @return the entity with the given identifier
     */
    public Object load(final int transform, final Integer id);

    /**
     * Loads all entities of type {@link TranscribingSide}.
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<TranscribingSide> loadAll();

    /**
     * Loads all entities of type {@link TranscribingSide}.
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<?> loadAll(final int transform);

    /**
     * Loads all entities of type {@link TranscribingSide}.
     * @param pageNumber the page number
     * @param pageSize the page size
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<?> loadAll(int pageNumber, int pageSize);
    
    /**
     * Loads all entities of type {@link TranscribingSide}.
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param pageNumber the page number
     * @param pageSize the page size
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<?> loadAll(final int transform, int pageNumber, int pageSize);

    /**
     * Adds the given <code>TranscribingSide</code> instance 
     * to the persistent store.
     *
     * @param transcribingSide the TranscribingSide to create
     * @return the created entity
     */
    public TranscribingSide create(TranscribingSide transcribingSide);

    /**
     * Adds the given <code>TranscribingSide</code> instance 
     * to the persistent store.
     *
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param transcribingSide the TranscribingSide to create
     * @return the created entity
     */
    public Object create(final int transform, final TranscribingSide transcribingSide);

    /**
     * Adds the given <code>TranscribingSide</code> instances 
     * to the persistent store. The same as
     * {@link #create(TranscribingSide)} except that a collection will be passed
     * in, a collection will be returned.
     *
     * @param entities the collection of TranscribingSide to create
     * @return the created entities
     * @see TranscribingSideDao#create(TranscribingSide)
     */
    public Collection<TranscribingSide> create(Collection<TranscribingSide> entities);

    /**
     * The same as
     * {@link #create(TranscribingSide)} except that a collection will be passed
     * in, a collection will be returned.
     *
     * @param entities the collection of TranscribingSide to create
     * @return the created entities
     * @see TranscribingSideDao#create(TranscribingSide)
     */
    public Collection<?> create(final int transform, final Collection<TranscribingSide> entities);

     /**
	 * <p>
	 * Creates a new <code>TranscribingSide</code> instance and adds
	 * it to the persistent store.
	 * </p>
	 * <p>
	 * This is a convenience method to create an entity using the given
	 * parameters.
	 * </p>
	 *
	 * @param name
	 * @param description
	 * @param comments
	 * @param updateDate
	 */
	public TranscribingSide create( String name, String description, String comments, Timestamp updateDate );

     /**
	 * <p>
	 * Creates a new <code>TranscribingSide</code> instance and adds
	 * it to the persistent store.
	 * </p>
	 * <p>
	 * This is a convenience method to create an entity using the given
	 * parameters.
	 * </p>
	 *
	 * @param transform
	 * @param name
	 * @param description
	 * @param comments
	 * @param updateDate
	 */
    public Object create( final int transform, String name, String description, String comments, Timestamp updateDate );

    /**
     * Updates the <code>transcribingSide</code> instance in the persistent 
     * store.
     *
     * @param transcribingSide the TranscribingSide to update
     */
    public void update(TranscribingSide transcribingSide);

    /**
     * Updates the <code>transcribingSide</code> instances in the 
     * persistent store.  The same as
     * {@link #update(TranscribingSide)} except that this method takes a
     * collection.
     *
     * @param entities the collection of TranscribingSide to update
     * @see TranscribingSideDao#update(TranscribingSide)
     */
    public void update(Collection<TranscribingSide> entities);

    /**
     * Removes the instance of {@link TranscribingSide} from the persistent 
     * store.
     *
     * @param transcribingSide the TranscribingSide to remove
     */
    public void remove(TranscribingSide transcribingSide);

    /**
     * Removes the instance of {@link TranscribingSide} having the 
     * given <code>identifier</code> 
     * from the persistent store.
     *
     * @param id the TranscribingSide identifier of the TranscribingSide entity to remove.
     */
    public void remove(Integer id);

    /**
     * Removes the <code>transcribingSide</code> instances from the 
     * persistent store.  The same as
     * {@link #remove(TranscribingSide)} except that here we are taking
     * a collection as an argument.
     *
     * @param entities the collection of TranscribingSide to remove
     * @see TranscribingSideDao#remove(TranscribingSide)
     */
    public void remove(Collection<TranscribingSide> entities);

       
    /**
     * @param pageNumber the page number
     * @param pageSize the page size
     * @return the page
     */
    public PaginationResult search(final int transform,
                                   int pageNumber,
                                   int pageSize,
                                   Search criteria);

    /**
     * @param pageNumber the page number
     * @param pageSize the page size
     * @return the page
     */
    public PaginationResult search(int pageNumber,
                                   int pageSize,
                                   Search criteria);


    /**
     * @param criteria the search criteria
     * @return the search results
     */
    public Set<?> search(final int transform, Search criteria);

    /**
     * @param criteria the search criteria
     * @return the search results
     */
    public Set<TranscribingSide> search(Search criteria);

	/**
	 * <p>Transforms a single entity.</p>
	 *
	 * @param transform the constant indicating what transformation should be applied
	 * @param entity the entity to be transformed.
	 */
    public Object transformEntity(final int transform, final TranscribingSide entity);
    
	/**
	 * <p>Transforms a collection of entities.</p>
	 *
	 * @param entities the entities to be transformed.
	 * @param transform the constant indicating what transformation should be applied to
	 */
    public void transformEntities(final int transform, final Collection<?> entities);

}
