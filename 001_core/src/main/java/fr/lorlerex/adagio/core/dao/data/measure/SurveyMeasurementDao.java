package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.Search;

/**
 * @see SurveyMeasurement
 */
public interface SurveyMeasurementDao {

    /**
     * No transformation
     */
    public static final int TRANSFORM_NONE = 0;

    /**
     * Returns nothing, so any conversion of raw rows into entities has to happen inside the given
     * collection.
     */
    public void toEntities(java.util.Collection<?> entities);

    public SurveyMeasurement get(java.lang.Integer id);

    /**
     * Returns Object because the transform flag decides the form of the result. TRANSFORM_NONE
     * asks for the entity itself.
     */
    public Object get(int transform, java.lang.Integer id);

    public SurveyMeasurement load(java.lang.Integer id);

    public Object load(int transform, java.lang.Integer id);

    public java.util.Collection<SurveyMeasurement> loadAll();

    public java.util.Collection<?> loadAll(int transform);

    /**
     * Both ints here are paging values, while loadAll(int) above takes a transform flag. The
     * one-int and two-int overloads are easy to mix up.
     */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize);

    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize);

    public SurveyMeasurement create(SurveyMeasurement surveyMeasurement);

    public Object create(int transform, SurveyMeasurement surveyMeasurement);

    public java.util.Collection<SurveyMeasurement> create(java.util.Collection<SurveyMeasurement> entities);

    public java.util.Collection<?> create(int transform, java.util.Collection<SurveyMeasurement> entities);

    /**
     * Takes plain values only. pmfm and qualityFlag, which Factory.newInstance treats as required,
     * go through the other create pair.
     */
    public SurveyMeasurement create(java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments);

    public Object create(int transform, java.lang.Float numericalValue, java.lang.String alphanumericalValue, java.lang.Integer digitCount, java.lang.Float precisionValue, java.util.Date controlDate, java.util.Date validationDate, java.util.Date qualificationDate, java.lang.String qualificationComments);

    public SurveyMeasurement create(fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag);

    public Object create(int transform, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag);

    public void update(SurveyMeasurement surveyMeasurement);

    public void update(java.util.Collection<SurveyMeasurement> surveyMeasurement);

    public void remove(SurveyMeasurement surveyMeasurement);

    public void remove(java.lang.Integer id);

    public void remove(java.util.Collection<SurveyMeasurement> entities);

    /**
     * Gets a pagination result based on the specified {@link Search}.
     *
     * @param transform   a flag indicating what transformation to apply to each data element.
     * @param pageNumber  the page number of items.
     * @param pageSize    the number of items in the page
     * @param search
     * @return a pagination containing additional information on the paged results.
     * @throws RuntimeException if there was an error accessing the data access layer.
     */
    public org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search);

    /**
     * Gets a pagination result based on the specified {@link Search}.
     *
     * @param pageNumber the page number of items.
     * @param pageSize   the number of items in the page
     * @param search
     * @return a pagination containing additional information on the paged results.
     * @throws RuntimeException if there was an error accessing the data access layer.
     */
    public org.andromda.spring.PaginationResult search(final int pageNumber, final int pageSize, final Search search);

    /**
     * Searches performed the specified {@link Search}.
     *
     * @param transform the flag indicating what transformation to apply to each data element.
     * @param search
     * @return the set of search results.
     * @throws RuntimeException if there was an error accessing the data access layer.
     */
    public java.util.Set<?> search(final int transform, final Search search);

    /**
     * Searches performed the specified {@link Search}.
     *
     * @param search
     * @return the set of search results.
     * @throws RuntimeException if there was an error accessing the data access layer.
     */
    public java.util.Set<SurveyMeasurement> search(final Search search);

    public Object transformEntity(final int transform, final SurveyMeasurement entity);

    /**
     * Void, so any transformation has to change the given collection in place.
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities);

}
