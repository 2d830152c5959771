package fr.lorlerex.adagio.core.dao.data.measure;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO for the measurement on sorting batches.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement
 */
public interface SortingMeasurementDao {

	/**
	* Constant that can be used to specify that the create or transformation methods return the entity itself,
	* without any transformation.
	* @see #create
	*/
	public static final int TRANSFORM_NONE = 0;

	/**
	 * Takes no return value, so any conversion has to happen inside the given collection. The
	 * same-named method on SampleMeasurementDao replaces each result row in place with the entity
	 * that the row holds.
	 */
	public void toEntities(Collection<?> results);

	/**
	* Gets an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} from the persistent store.
	* @see #get
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement get(Integer id);

	/**
	 * <p>
	 * Gets an entity of type {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} from the persistent store. 
	 * Transform the result using the specified transform type (represented by defined TRANSFORM constants).
	 * </p>
	 */
	public Object get(int transform, Integer id);

	/**
	 * <p>
	 * Loads an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} from the persistent store. 
	 * The returned entity will be an instance of the concrete type specified by 
	 * {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement}.
	 * </p>
	 * @see #load(int, Integer)
	 */
	public fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement load(Integer id);

	/**
	 * <p>
	 * Does the same thing as {@link #load(Integer id)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object load(int transform, Integer id);

	/**
	 * Gets all instances of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} from the persistent store.
	 * @see #loadAll(int)
	 */
	public Collection<fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement> loadAll();

	/**
	 * <p>
	 * Gets all instances of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} from the persistent store. 
	 * Transform the results using the specified transform type (represented by defined TRANSFORM constants).
	 * </p>
	 * <p>
	 * In this implementation, this method is functionally equivalent to calling
	 * <pre>
	 *   &lt;!-- lang: java --&gt;
	 *   loadAll(transform, -1, -1);
	 * </pre>
	 * </p>
	 */
	public Collection<?> loadAll(int transform);

	/**
	* @see #loadAll() 
	*/
	public Collection<?> loadAll(int pageNumber, int pageSize);
	
	/**
	* @see #loadAll(int) 
	*/
	public Collection<?> loadAll(int transform, int pageNumber, int pageSize);

	/**
	* Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} and adds it to the persistent store. This
	* method delegates to the other {@link #create} methods depending on the parameters you specify
	* @see #create
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement create(fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement sortingMeasurement);

	/**
	 * <p>
	 * Does the same thing as {@link #create(SortingMeasurement sortingMeasurement)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object create(int transform, fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement sortingMeasurement);

	/**
	 * <p>
	 * Adds a collection of entities of type {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} to the persistent store.
	 * </p>
	 * @return the entities that were added.
	 */
	public Collection<fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement> create(Collection<fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement> entities);

	/**
	 * <p>
	 * Adds a collection of entities of type {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} to the persistent store. 
	 * Transform the results using the specified transform type (represented by defined TRANSFORM constants).
	 * </p>
	 * @return the entities that were added.
	 */
	public Collection<?> create(int transform, Collection<fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement> entities);

	/**
	* Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} and adds it to the persistent store. This
	* method is the same as calling
	* <code>
	* create(
	*   SortingMeasurementDao.TRANSFORM_NONE,
	*   rankOrder,
	*   numericalValue,
	*   alphanumericalValue,
	*   digitCount,
	*   precisionValue,
	*   controlDate,
	*   validationDate,
	*   qualificationDate,
	*   qualificationComments,
	*   remoteSortingMeasurementId)
	* </code>
	* @see #create
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement create(
		Integer rankOrder,
		Float numericalValue,
		String alphanumericalValue,
		Integer digitCount,
		Float precisionValue,
		Date controlDate,
		Date validationDate,
		Date qualificationDate,
		String qualificationComments,
		Integer remoteSortingMeasurementId);

	/**
	 * <p>
	 * Does the same thing as {@link #create(SortingMeasurement sortingMeasurement)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object create(
		int transform,
		Integer rankOrder,
		Float numericalValue,
		String alphanumericalValue,
		Integer digitCount,
		Float precisionValue,
		Date controlDate,
		Date validationDate,
		Date qualificationDate,
		String qualificationComments,
		Integer remoteSortingMeasurementId);

	/**
	* Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} and adds it to the persistent store. This
	* method is the same as calling
	* <code>
	* create(
	*   SortingMeasurementDao.TRANSFORM_NONE,
	*   pmfm,
	*   qualityFlag,
	*   rankOrder,
	*   sortingBatch)
	* </code>
	* @see #create
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement create(
		fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm,
		fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
		Integer rankOrder,
		fr.lorlerex.adagio.core.dao.data.batch.SortingBatch sortingBatch);

	/**
	 * <p>
	 * Does the same thing as {@link #create(SortingMeasurement sortingMeasurement)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object create(
		int transform,
		fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm,
		fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
		Integer rankOrder,
		fr.lorlerex.adagio.core.dao.data.batch.SortingBatch sortingBatch);

	/**
	 * <p>
	 * Updates the <code>sortingMeasurement</code> instance in the persistent store.
	 * </p>
	 */
	public void update(fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement sortingMeasurement);

	/**
	 * <p>
	 * Updates the <code>entities</code> entity instances in the persistent store. 
	 * </p>
	 */
	public void update(Collection<fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement> entities);

	/**
	 * <p>
	 * Removes the given instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement}
	 * from the persistent store.
	 * </p>
	 */
	public void remove(fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement sortingMeasurement);

	/**
	* Removes the instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} having the given
	* <code>identifier</code> from the persistent store.
	*/
	public void remove(Integer id);

	/**
	 * <p>
	 * Removes the given instances of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement}
	 * from the persistent store.
	 * </p>
	 */
	public void remove(Collection<fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement> entities);


	/**
	 * <p>
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} entities.
	 * </p>
	 * 
	 * @param pageNumber
	 * @param pageSize
	 * @return {@link org.andromda.spring.PaginationResult} the result of the search as well as some pagination info.
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);


	/**
	 * <p>
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} entities.
	 * </p>
	 * 
	 * @param pageNumber
	 * @param pageSize
	 * @return {@link org.andromda.spring.PaginationResult} the result of the search as well as some pagination info.
	 * 
	 */
	public PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * <p>
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} entities.
	 * </p>
	 */
	public Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * <p>
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement} entities.
	 * </p>
	 */
	public Set<fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement> search(fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * Indicates Transform.
	 * @param transform
	 * @param entity
	 * @return Object
	 */
	public Object transformEntity(int transform, fr.lorlerex.adagio.core.dao.data.measure.SortingMeasurement entity);

	/**
	 * Indicates Transform Entities.
	 * @param transform
	 * @param entities
	 */
	public void transformEntities(int transform, Collection<?> entities);
}
