package fr.lorlerex.adagio.core.dao.referential.transcribing;

import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.referential.Status;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p/>
 * A {@link TranscribingItemType} DAO.
 *
 * @see TranscribingItemType
 */
public interface TranscribingItemTypeDao {

    /**
     * Constant used to request a non-transformed entity from a DAO method.
     *
     * @see TranscribingItemTypeDao#get(int, Integer)
     * @see TranscribingItemTypeDao#load(int, Integer)
     * @see TranscribingItemTypeDao#loadAll(int)
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Converts, in place, the elements of the given collection to {@link TranscribingItemType} entities.
     *
     * @param results the collection to convert
     */
    public void toEntities(Collection<?> results);

    /**
     * Gets the instance of {@link TranscribingItemType} with the given identifier,
     * or null if there is no such entity.
     *
     * @param id the identifier of the entity to get
     * @return the entity with the given identifier, or null when not found
     */
    public TranscribingItemType get(Integer id);

    /**
     * Gets the instance of {@link TranscribingItemType} with the given identifier,
     * or null if there is no such entity.
     *
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param id        the identifier of the entity to get
     * @return the entity with the given identifier, or null when not found
     */
    public Object get(final int transform, final Integer id);

    /**
     * Loads the instance of {@link TranscribingItemType} with the given identifier,
     * or null if there is no such entity.
     *
     * @param id the identifier of the entity to load
     * @return the entity with the given identifier, or null when not found
     */
    public TranscribingItemType load(Integer id);

    /**
     * Loads the instance of {@link TranscribingItemType} with the given identifier,
     * or null if there is no such entity.
     *
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param id        the identifier of the entity to load
     * @return the entity with the given identifier, or null when not found
     */
    public Object load(final int transform, final Integer id);

    /**
     * Loads all entities of type {@link TranscribingItemType}.
     *
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<TranscribingItemType> loadAll();

    /**
     * Loads all entities of type {@link TranscribingItemType}.
     *
     * @param transform the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<?> loadAll(final int transform);

    /**
     * Loads all entities of type {@link TranscribingItemType}.
     *
     * @param pageNumber the page number
     * @param pageSize   the page size
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<?> loadAll(int pageNumber, int pageSize);

    /**
     * Loads all entities of type {@link TranscribingItemType}.
     *
     * @param transform  the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param pageNumber the page number
     * @param pageSize   the page size
     * @return the loaded entities (as a java.util.Collection)
     */
    public Collection<?> loadAll(final int transform, int pageNumber, int pageSize);

    /**
     * Adds the given <code>TranscribingItemType</code> instance to the persistent store.
     *
     * @param transcribingItemType the TranscribingItemType to create
     * @return the created entity
     */
    public TranscribingItemType create(TranscribingItemType transcribingItemType);

    /**
     * Adds the given <code>TranscribingItemType</code> instance to the persistent store.
     *
     * @param transform            the type of returned entity (see {@link #TRANSFORM_NONE},...)
     * @param transcribingItemType the TranscribingItemType to create
     * @return the created entity
     */
    public Object create(final int transform, final TranscribingItemType transcribingItemType);

    /**
     * Adds the given <code>TranscribingItemType</code> instances to the persistent store.
     * The same as {@link #create(TranscribingItemType)} except that a collection will be passed in,
     * a collection will be returned.
     *
     * @param entities the collection of TranscribingItemType to create
     * @return the created entities
     * @see TranscribingItemTypeDao#create(TranscribingItemType)
     */
    public Collection<TranscribingItemType> create(Collection<TranscribingItemType> entities);

    /**
     * The same as {@link #create(TranscribingItemType)} except that a collection will be passed in,
     * a collection will be returned.
     *
     * @param entities the collection of TranscribingItemType to create
     * @return the created entities
     * @see TranscribingItemTypeDao#create(TranscribingItemType)
     */
    public Collection<?> create(final int transform, final Collection<TranscribingItemType> entities);

    /**
     * <p/>
     * Creates a new <code>TranscribingItemType</code> instance and adds it to the persistent store.
     * <p/>
     * This is a convenience method to create an entity using the given parameters.
     * </p>
     *
     * @param label
     * @param name
     * @param isMandatory
     * @param description
     * @param comments
     * @param updateDate
     * @param objectReferenceQuery
     */
    public TranscribingItemType create(String label, String name, Boolean isMandatory, String description, String comments,
                                       Timestamp updateDate, String objectReferenceQuery);

    /**
     * <p/>
     * Creates a new <code>TranscribingItemType</code> instance and adds it to the persistent store.
     * <p/>
     * This is a convenience method to create an entity using the given parameters.
     * </p>
     *
     * @param transform
     * @param label
     * @param name
     * @param isMandatory
     * @param description
     * @param comments
     * @param updateDate
     * @param objectReferenceQuery
     */
    public Object create(final int transform, String label, String name, Boolean isMandatory, String description,
                         String comments, Timestamp updateDate, String objectReferenceQuery);

    /**
     * <p/>
     * Creates a new <code>TranscribingItemType</code> instance and adds it to the persistent store.
     * <p/>
     * This is a convenience method to create an entity using the given parameters.
     * </p>
     *
     * @param isMandatory
     * @param label
     * @param name
     * @param objectType
     * @param status
     * @param transcribingSide
     * @param updateDate
     */
    public TranscribingItemType create(Boolean isMandatory, String label, String name, ObjectType objectType, Status status,
                                       TranscribingSide transcribingSide, Timestamp updateDate);

    /**
     * <p/>
     * Creates a new <code>TranscribingItemType</code> instance and adds it to the persistent store.
     * <p/>
     * This is a convenience method to create an entity using the given parameters.
     * </p>
     *
     * @param transform
     * @param isMandatory
     * @param label
     * @param name
     * @param objectType
     * @param status
     * @param transcribingSide
     * @param updateDate
     */
    public Object create(final int transform, Boolean isMandatory, String label, String name, ObjectType objectType, Status status,
                         TranscribingSide transcribingSide, Timestamp updateDate);

    /**
     * Updates the <code>transcribingItemType</code> instance in the persistent store.
     *
     * @param transcribingItemType the TranscribingItemType to update
     */
    public void update(TranscribingItemType transcribingItemType);

    /**
     * Updates the <code>transcribingItemType</code> instances in the persistent store.
     * The same as {@link #update(TranscribingItemType)} except that this method takes a collection.
     *
     * @param entities the collection of TranscribingItemType to update
     * @see TranscribingItemTypeDao#update(TranscribingItemType)
     */
    public void update(Collection<TranscribingItemType> entities);

    /**
     * Removes the instance of {@link TranscribingItemType} from the persistent store.
     *
     * @param transcribingItemType the TranscribingItemType to remove
     */
    public void remove(TranscribingItemType transcribingItemType);

    /**
     * Removes the instance of {@link TranscribingItemType} having the given <code>identifier</code> from the persistent store.
     *
     * @param id the identifier of the TranscribingItemType entity to remove.
     */
    public void remove(Integer id);

    /**
     * Removes the <code>transcribingItemType</code> instances from the persistent store.
     * The same as {@link #remove(TranscribingItemType)} except that here we are
     * taking a collection as an argument and deleting them all at the same time.
     *
     * @param entities the collection of TranscribingItemType to remove
     * @see TranscribingItemTypeDao#remove(TranscribingItemType)
     */
    public void remove(Collection<TranscribingItemType> entities);

    /**
     * @param pageNumber the page number
     * @param pageSize   the page size
     * @return the page
     */
    public PaginationResult search(final int transform, int pageNumber, int pageSize, Search search);

    /**
     * @param pageNumber the page number
     * @param pageSize   the page size
     * @return the page
     */
    public PaginationResult search(int pageNumber, int pageSize, Search search);

    /**
     * @param search the search criteria
     * @return the search results
     */
    public Set<?> search(final int transform, Search search);

    /**
     * @param search the search criteria
     * @return the search results
     */
    public Set<TranscribingItemType> search(Search search);

    /**
     * <p>Transforms a single entity.</p>
     *
     * @param transform the constant indicating what transformation should be applied
     * @param transcribingItemType the entity to be transformed.
     */
    public Object transformEntity(final int transform, final TranscribingItemType transcribingItemType);

    /**
     * <p>Transforms a collection of entities.</p>
     *
     * @param entities the entities to be transformed.
     * @param transform the constant indicating what transformation should be applied to
     */
    public void transformEntities(final int transform, final Collection<?> entities);

	/**
     * Gets the unique entity having the given <code>properties</code>, or null if no entity matches.
     * If more than one unique entity found, a {@link org.hibernate.NonUniqueResultException} will be thrown.
     *
     * @param label
     * @return the matching entity (can be null if not found)
	 * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType#getLabel()
     */
    public TranscribingItemType searchUniqueLabel(String label);
    
    /**
     * Gets the entity having the given attributes, or null if not found.
     * See {@link #searchUniqueLabel(String)} for more information.
     * 
     * @param transform the constant indicating what transformation should be applied to
     * @param label
     * @return the matching entity (can be null if not found)
	 * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType#getLabel()
     */
    public Object searchUniqueLabel(final int transform, String label);
    

}
