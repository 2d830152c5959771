package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

import org.andromda.spring.PaginationResult;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.referential.Status;

import java.util.Collection;
import java.util.Set;

/**
 * @see DenormalizedSamplingStrata
 */
public interface DenormalizedSamplingStrataDao {

	/**
	 * <p>
	 * Does not transform the entity.
	 * </p>
	 */
	public static final int TRANSFORM_NONE = 0;

	public DenormalizedSamplingStrata get(Integer id);

	public Object get(int transform, Integer id);

	/**
	 * <p>
	 * Loads an instance of {@link DenormalizedSamplingStrata} from the persistent store.
	 * </p>
	 */
	public DenormalizedSamplingStrata load(Integer id);

	/**
	 * <p>
	 * Loads an instance of {@link DenormalizedSamplingStrata} from the persistent store.
	 * </p>
	 */
	public Object load(int transform, Integer id);

	/**
	 * Loads all entities of type {@link DenormalizedSamplingStrata}.
	 */
	public Collection<DenormalizedSamplingStrata> loadAll();

	/**
	 * Loads all entities of type {@link DenormalizedSamplingStrata}.
	 * 
	 * @param transform
	 *            The {@link DenormalizedSamplingStrataDao} transformation constant.
	 * @return The loaded entities.
	 */
	public Collection<?> loadAll(final int transform);

	/**
	 * Loads all entities of type {@link DenormalizedSamplingStrata} on the specified
	 * page.
	 * 
	 * @param pageNumber
	 *            the number of the page to retrieve.
	 * @param pageSize
	 *            the size of the page to retrieve.
	 * @return the page of entities.
	 */
	public Collection<?> loadAll(final int pageNumber, final int pageSize);

	/**
	 * Loads all entities of type {@link DenormalizedSamplingStrata} on the specified
	 * page.
	 * 
	 * @param transform
	 *            The {@link DenormalizedSamplingStrataDao} transformation constant.
	 * @param pageNumber
	 *            the number of the page to retrieve.
	 * @param pageSize
	 *            the size of the page to retrieve.
	 * @return the page of entities.
	 */
	public Collection<?> loadAll(final int transform, final int pageNumber,
			final int pageSize);

	/**
	 * <p>
	 * Creates an entity of type {@link DenormalizedSamplingStrata}.
	 * </p>
	 */
	public DenormalizedSamplingStrata create(DenormalizedSamplingStrata samplingStrata);

	/**
	 * <p>
	 * Creates an entity of type {@link DenormalizedSamplingStrata}.
	 * </p>
	 */
	public Object create(int transform, DenormalizedSamplingStrata samplingStrata);

	/**
	 * Creates entities of type {@link DenormalizedSamplingStrata}.
	 */
	public Collection<DenormalizedSamplingStrata> create(
			Collection<DenormalizedSamplingStrata> entities);

	/**
	 * Creates entities of type {@link DenormalizedSamplingStrata}.
	 * 
	 * @param transform
	 *            The {@link DenormalizedSamplingStrataDao} transformation constant.
	 * @return The created entities.
	 */
	public Collection<?> create(final int transform,
			final Collection<DenormalizedSamplingStrata> entities);

	/**
	 * <p>
	 * Creates an entity of type {@link DenormalizedSamplingStrata}.
	 * </p>
	 */
	public DenormalizedSamplingStrata create(String label, java.util.Date startDate,
			java.util.Date endDate, String description, String comments,
			String observationLocationComments, String samplingStrategy,
			String taxonGroupName, String samplingSchemeLabel,
			String samplingSchemeName, String samplingSchemeDescription,
			java.sql.Timestamp updateDate, String gearMeshRange,
			String vesselLengthRange, String metier, String areaName,
			String subAreaLocationIds);

	/**
	 * <p>
	 * Creates an entity of type {@link DenormalizedSamplingStrata}.
	 * </p>
	 */
	public Object create(int transform, String label, java.util.Date startDate,
			java.util.Date endDate, String description, String comments,
			String observationLocationComments, String samplingStrategy,
			String taxonGroupName, String samplingSchemeLabel,
			String samplingSchemeName, String samplingSchemeDescription,
			java.sql.Timestamp updateDate, String gearMeshRange,
			String vesselLengthRange, String metier, String areaName,
			String subAreaLocationIds);

	/**
	 * <p>
	 * Creates an entity of type {@link DenormalizedSamplingStrata}.
	 * </p>
	 */
	public DenormalizedSamplingStrata create(String label, Program program, String samplingSchemeLabel, String samplingSchemeName, Status status);

	/**
	 * <p>
	 * Creates an entity of type {@link DenormalizedSamplingStrata}.
	 * </p>
	 */
	public Object create(int transform, String label, Program program, String samplingSchemeLabel, String samplingSchemeName, Status status);

	/**
	 * <p>
	 * Updates an entity of type {@link DenormalizedSamplingStrata}.
	 * </p>
	 */
	public void update(DenormalizedSamplingStrata samplingStrata);

	/**
	 * Updates entities of type {@link DenormalizedSamplingStrata}.
	 */
	public void update(Collection<DenormalizedSamplingStrata> entities);

	/**
	 * <p>
	 * Removes an instance of {@link DenormalizedSamplingStrata} from the persistent store.
	 * </p>
	 */
	public void remove(DenormalizedSamplingStrata samplingStrata);

	/**
	 * <p>
	 * Removes the instance of {@link DenormalizedSamplingStrata} having the given
	 * <code>identifier</code> from the persistent store.
	 * </p>
	 */
	public void remove(Integer id);

	/**
	 * Removes the given entities from this dao.
	 */
	public void remove(Collection<DenormalizedSamplingStrata> entities);

	/**
	 * Performs a search given the specified criterion
	 * 
	 * @param transform
	 *            The {@link DenormalizedSamplingStrataDao} transformation constant.
	 * @param pageNumber
	 *            the number of the page to retrieve.
	 * @param pageSize
	 *            the size of the page to retrieve.
	 * @param search
	 *            the search object with sort details and results to return.
	 * @return the page to return.
	 */
	public PaginationResult search(final int transform, final int pageNumber,
			final int pageSize, final Search search);

	/**
	 * Performs a search given the specified criterion
	 * 
	 * @param pageNumber
	 *            the number of the page to retrieve.
	 * @param pageSize
	 *            the size of the page to retrieve.
	 * @param search
	 *            the search object with sort details and results to return.
	 * @return the page to return.
	 */
	public PaginationResult search(final int pageNumber, final int pageSize,
			final Search search);

	/**
	 * Performs a search given the specified criterion
	 * 
	 * @param search
	 *            the search object with filters, details and results to return
	 * @param transform
	 *            The {@link DenormalizedSamplingStrataDao} transformation constant.
	 * @return the entities matching the criterion of the search object
	 */
	public Set<?> search(final int transform, final Search search);

	/**
	 * Performs a search given the specified criterion
	 * 
	 * @param search
	 *            the search object with filters, details and results to return
	 * @return the entities matching the criterion of the search object
	 */
	public Set<DenormalizedSamplingStrata> search(final Search search);

}
