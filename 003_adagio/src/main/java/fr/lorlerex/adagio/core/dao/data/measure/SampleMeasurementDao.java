package fr.lorlerex.adagio.core.dao.data.measure;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
 * <p>
 * DAO for the measurement on samples.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement
 */
public interface SampleMeasurementDao {

	/**
	* Constant that can be used to specify that the create or transformation methods return the entity itself,
	* without any transformation.
	* @see #create
	*/
	public static final int TRANSFORM_NONE = 0;

	/**
	 * Replaces each element of results in place, so the collection must be modifiable; a null
	 * collection is ignored. In SampleMeasurementDaoBase an Object[] row becomes the first
	 * SampleMeasurement found in it, or null if the row holds none. A SampleMeasurement element
	 * stays as it is. Any other element becomes null. The caller can therefore get back a
	 * collection that contains nulls. With a Set, several rows that map to the same entity, or to
	 * null, collapse into one element. Every transform value, TRANSFORM_NONE included, returns
	 * entities unchanged. The casts in the no-transform overloads depend on this.
	 */
	public void toEntities(Collection<?> results);

	/**
	* Gets an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} from the persistent store.
	* @see #get
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement get(Integer id);

	/**
	 * <p>
	 * Gets an entity of type {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} from the persistent store. 
	 * Transform the result using the specified transform type (represented by defined TRANSFORM constants).
	 * </p>
	 */
	public Object get(int transform, Integer id);

	/**
	 * <p>
	 * Loads an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} from the persistent store. 
	 * The returned entity will be an instance of the concrete type specified by 
	 * {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement}.
	 * </p>
	 * @see #load(int, Integer)
	 */
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement load(Integer id);

	/**
	 * <p>
	 * Does the same thing as {@link #load(Integer id)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object load(int transform, Integer id);

	/**
	 * Gets all instances of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} from the persistent store.
	 * @see #loadAll(int)
	 */
	public Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> loadAll();

	/**
	 * <p>
	 * Gets all instances of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} from the persistent store. 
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
	* Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} and adds it to the persistent store. This
	* method delegates to the other {@link #create} methods depending on the parameters you specify
	* @see #create
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement create(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement);

	/**
	 * <p>
	 * Does the same thing as {@link #create(SampleMeasurement sampleMeasurement)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object create(int transform, fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement);

	/**
	 * <p>
	 * Adds a collection of entities of type {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} to the persistent store.
	 * </p>
	 * @return the entities that were added.
	 */
	public Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> create(Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities);

	/**
	 * <p>
	 * Adds a collection of entities of type {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} to the persistent store. 
	 * Transform the results using the specified transform type (represented by defined TRANSFORM constants).
	 * </p>
	 * @return the entities that were added.
	 */
	public Collection<?> create(int transform, Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities);

	/**
	* Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} and adds it to the persistent store. This
	* method is the same as calling
	* <code>
	* create(
	*   SampleMeasurementDao.TRANSFORM_NONE,
	*   individualNumber,
	*   isReferenceMeasurement,
	*   numericalValue,
	*   alphanumericalValue,
	*   digitCount,
	*   precisionValue,
	*   controlDate,
	*   validationDate,
	*   qualificationDate,
	*   qualificationComments,
	*   remoteSampleMeasurementId)
	* </code>
	* @see #create
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement create(
		Short individualNumber,
		Boolean isReferenceMeasurement,
		Float numericalValue,
		String alphanumericalValue,
		Integer digitCount,
		Float precisionValue,
		Date controlDate,
		Date validationDate,
		Date qualificationDate,
		String qualificationComments,
		Integer remoteSampleMeasurementId);

	/**
	 * <p>
	 * Does the same thing as {@link #create(SampleMeasurement sampleMeasurement)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object create(
		int transform,
		Short individualNumber,
		Boolean isReferenceMeasurement,
		Float numericalValue,
		String alphanumericalValue,
		Integer digitCount,
		Float precisionValue,
		Date controlDate,
		Date validationDate,
		Date qualificationDate,
		String qualificationComments,
		Integer remoteSampleMeasurementId);

	/**
	* Creates an instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} and adds it to the persistent store. This
	* method is the same as calling
	* <code>
	* create(
	*   SampleMeasurementDao.TRANSFORM_NONE,
	*   pmfm,
	*   qualityFlag,
	*   isReferenceMeasurement,
	*   sample)
	* </code>
	* @see #create
	*/
	public fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement create(
		fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm,
		fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
		Boolean isReferenceMeasurement,
		fr.lorlerex.adagio.core.dao.data.sample.Sample sample);

	/**
	 * <p>
	 * Does the same thing as {@link #create(SampleMeasurement sampleMeasurement)} with the additional
	 * flags specified by <code>transform</code>.
	 * </p>
	 */
	public Object create(
		int transform,
		fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm,
		fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
		Boolean isReferenceMeasurement,
		fr.lorlerex.adagio.core.dao.data.sample.Sample sample);

	/**
	 * <p>
	 * Updates the <code>sampleMeasurement</code> instance in the persistent store.
	 * </p>
	 */
	public void update(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement);

	/**
	 * <p>
	 * Updates the <code>entities</code> entity instances in the persistent store. 
	 * </p>
	 */
	public void update(Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities);

	/**
	 * <p>
	 * Removes the given instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement}
	 * from the persistent store.
	 * </p>
	 */
	public void remove(fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement sampleMeasurement);

	/**
	* Removes the instance of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} having the given
	* <code>identifier</code> from the persistent store.
	*/
	public void remove(Integer id);

	/**
	 * <p>
	 * Removes the given instances of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement}
	 * from the persistent store.
	 * </p>
	 */
	public void remove(Collection<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> entities);


	/**
	 * <p>
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} entities.
	 * </p>
	 * 
	 * @param pageNumber
	 * @param pageSize
	 * @return {@link org.andromda.spring.PaginationResult} the result of the search as well as some pagination info.
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search);


	/**
	 * <p>
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} entities.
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
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} entities.
	 * </p>
	 */
	public Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * <p>
	 * Performs a search against the persistent store of {@link fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement} entities.
	 * </p>
	 */
	public Set<fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement> search(fr.lorlerex.adagio.core.dao.Search search);

	/**
	 * Indicates Transform.
	 * @param transform
	 * @param entity
	 * @return Object
	 */
	public Object transformEntity(int transform, fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement entity);

	/**
	 * Indicates Transform Entities.
	 * @param transform
	 * @param entities
	 */
	public void transformEntities(int transform, Collection<?> entities);
}
