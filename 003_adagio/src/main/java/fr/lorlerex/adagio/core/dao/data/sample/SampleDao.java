/*
 * Declares the persistence contract for Sample entities: lookup by id, bulk and paged loading,
 * creation from an entity, a collection or field values, update, removal and property-based
 * search. Most operations come in pairs: one returns typed Sample results, and the other takes an
 * int transform code and returns Object or wildcard collections. SampleDaoBase implements each
 * typed form by calling its transform form with TRANSFORM_NONE.
 */
package fr.lorlerex.adagio.core.dao.data.sample;

import fr.lorlerex.adagio.core.dao.Search;

import java.util.Set;

import org.andromda.spring.PaginationResult;

/**
* @see fr.lorlerex.adagio.core.dao.data.sample.Sample
 */
public interface SampleDao
{

    /**
     * Transform code meaning no conversion; in SampleDaoBase every code, this one included,
     * returns entities unchanged.
     */
    public static final int TRANSFORM_NONE = 0;

    public abstract void toEntities(java.util.Collection<?> results);

    public abstract Sample get(java.lang.Integer id);

    public abstract Object get(final int transform, final java.lang.Integer id);

    public abstract Sample load(java.lang.Integer id);

    public abstract Object load(final int transform, final java.lang.Integer id);

    public abstract java.util.Collection<Sample> loadAll();

    public abstract java.util.Collection<?> loadAll(final int transform);    
    
    /**
     * Both int parameters are paging values; the three-int overload below takes the transform
     * first, so only the argument count separates paging from transform.
     */
    public abstract java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public abstract java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    public abstract Sample create(Sample sample);

    public abstract Object create(final int transform, final Sample sample);

    public abstract java.util.Collection<Sample> create(java.util.Collection<Sample> samples);

    public abstract java.util.Collection<?> create(final int transform, java.util.Collection<Sample> entities);

    /**
     * Builds a Sample from scalar fields only, leaving matrix, program, quality flag and recorder
     * department unset, then persists it.
     */
    public abstract Sample create(java.lang.String label, java.util.Date sampleDate, java.lang.Short individualCount, java.lang.Float size, java.lang.String synchronizationStatus, java.lang.String comments, java.util.Date creationDate, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments, java.sql.Timestamp updateDate, Integer remoteId, java.util.Date ageMeasurementDate);

    public abstract Object create(final int transform, final java.lang.String label, final java.util.Date sampleDate, final java.lang.Short individualCount, final java.lang.Float size, final java.lang.String synchronizationStatus, final java.lang.String comments, final java.util.Date creationDate, final java.util.Date controlDate, final java.util.Date validationDate, final java.util.Date qualificationDate, final java.lang.String qualificationComments, final java.sql.Timestamp updateDate, final Integer remoteId, java.util.Date ageMeasurementDate);

    /**
     * Alternative creation from the creation date, label and the referenced matrix, program,
     * quality flag and recorder department; scalar fields such as the sample date stay unset.
     */
    public abstract Sample create(java.util.Date creationDate, java.lang.String label, fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix matrix, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, java.lang.String synchronizationStatus);

    public abstract Object create(final int transform, final java.util.Date creationDate, final java.lang.String label, final fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix matrix, final fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, final fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, final fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, final java.lang.String synchronizationStatus);

    public abstract void update(Sample sample);

    public abstract void update(java.util.Collection<Sample> samples);

    public abstract void remove(Sample sample);

    public abstract void remove(java.lang.Integer id);

    public abstract void remove(java.util.Collection<Sample> samples);

    public abstract Object transformEntity(final int transform, final Sample entity);

    public abstract void transformEntities(final int transform, final java.util.Collection<?> entities);

	/**
	 * Paged search returning the page rows together with a total count; SampleDaoBase writes
	 * pageNumber and pageSize into the given Search.
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search);

	public PaginationResult search(int pageNumber, int pageSize, Search search);

	/**
	 * Unpaged search returning a Set, so equal rows appear only once.
	 */
	public Set<?> search(int transform, Search search);

	public Set<Sample> search(Search search);
	
}
