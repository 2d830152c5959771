package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.data.survey.activity.ActivityCalendar;
import fr.lorlerex.adagio.core.dao.data.survey.activity.DailyActivityCalendar;
import fr.lorlerex.adagio.core.dao.data.survey.declaration.DeclaredDocumentReference;
import fr.lorlerex.adagio.core.dao.data.survey.economy.EconomicalSurvey;
import fr.lorlerex.adagio.core.dao.data.survey.fishingEffort.FishingEffortCalendar;
import fr.lorlerex.adagio.core.dao.data.survey.fishingTrip.FishingTrip;
import fr.lorlerex.adagio.core.dao.data.survey.landing.Landing;
import fr.lorlerex.adagio.core.dao.data.survey.physicalGear.PhysicalGearSurvey;
import fr.lorlerex.adagio.core.dao.data.survey.sale.Sale;
import fr.lorlerex.adagio.core.dao.data.transshipment.Transshipment;

import java.util.Date;

/**
 * A measurement that can be linked to several kinds of survey record. The ten link fields start
 * null and are set only through their setters or the full Factory method. The class is abstract,
 * so instances come from SurveyMeasurementImpl through Factory.
 */
public abstract class SurveyMeasurement extends MeasurementImpl {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1870938358102565731L;
    /**
     * Each link is a plain reference. Nothing in this class limits how many are set or updates the
     * other side of the link.
     */
    private DeclaredDocumentReference declaredDocumentReference;
    private ActivityCalendar activityCalendar;
    private DailyActivityCalendar dailyActivityCalendar;
    private Landing landing;
    private EconomicalSurvey economicalSurvey;
    private Sale sale;
    private PhysicalGearSurvey physicalGearSurvey;
    private FishingEffortCalendar fishingEffortCalendar;
    private FishingTrip fishingTrip;
    private Transshipment transshipment;

    /**
     * <p>
     * Returns the value of the '<em>declared Document Reference</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>declared Document Reference</em>' attribute.
     */
    public DeclaredDocumentReference getDeclaredDocumentReference() {
        return this.declaredDocumentReference;
    }

    /**
     * <p>
     * Sets the value of the '<em>declared Document Reference</em>' attribute.
     * </p>
     *
     * @param declaredDocumentReferenceIn the new value of the '<em>declared Document Reference</em>' attribute.
     */
    public void setDeclaredDocumentReference(DeclaredDocumentReference declaredDocumentReferenceIn) {
        this.declaredDocumentReference = declaredDocumentReferenceIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>activity Calendar</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>activity Calendar</em>' attribute.
     */
    public ActivityCalendar getActivityCalendar() {
        return this.activityCalendar;
    }

    /**
     * <p>
     * Sets the value of the '<em>activity Calendar</em>' attribute.
     * </p>
     *
     * @param activityCalendarIn the new value of the '<em>activity Calendar</em>' attribute.
     */
    public void setActivityCalendar(ActivityCalendar activityCalendarIn) {
        this.activityCalendar = activityCalendarIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>daily Activity Calendar</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>daily Activity Calendar</em>' attribute.
     */
    public DailyActivityCalendar getDailyActivityCalendar() {
        return this.dailyActivityCalendar;
    }

    /**
     * <p>
     * Sets the value of the '<em>daily Activity Calendar</em>' attribute.
     * </p>
     *
     * @param dailyActivityCalendarIn the new value of the '<em>daily Activity Calendar</em>' attribute.
     */
    public void setDailyActivityCalendar(DailyActivityCalendar dailyActivityCalendarIn) {
        this.dailyActivityCalendar = dailyActivityCalendarIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>landing</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>landing</em>' attribute.
     */
    public Landing getLanding() {
        return this.landing;
    }

    /**
     * <p>
     * Sets the value of the '<em>landing</em>' attribute.
     * </p>
     *
     * @param landingIn the new value of the '<em>landing</em>' attribute.
     */
    public void setLanding(Landing landingIn) {
        this.landing = landingIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>economical Survey</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>economical Survey</em>' attribute.
     */
    public EconomicalSurvey getEconomicalSurvey() {
        return this.economicalSurvey;
    }

    /**
     * <p>
     * Sets the value of the '<em>economical Survey</em>' attribute.
     * </p>
     *
     * @param economicalSurveyIn the new value of the '<em>economical Survey</em>' attribute.
     */
    public void setEconomicalSurvey(EconomicalSurvey economicalSurveyIn) {
        this.economicalSurvey = economicalSurveyIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>sale</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>sale</em>' attribute.
     */
    public Sale getSale() {
        return this.sale;
    }

    /**
     * <p>
     * Sets the value of the '<em>sale</em>' attribute.
     * </p>
     *
     * @param saleIn the new value of the '<em>sale</em>' attribute.
     */
    public void setSale(Sale saleIn) {
        this.sale = saleIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>physical Gear Survey</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>physical Gear Survey</em>' attribute.
     */
    public PhysicalGearSurvey getPhysicalGearSurvey() {
        return this.physicalGearSurvey;
    }

    /**
     * <p>
     * Sets the value of the '<em>physical Gear Survey</em>' attribute.
     * </p>
     *
     * @param physicalGearSurveyIn the new value of the '<em>physical Gear Survey</em>' attribute.
     */
    public void setPhysicalGearSurvey(PhysicalGearSurvey physicalGearSurveyIn) {
        this.physicalGearSurvey = physicalGearSurveyIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>fishing Effort Calendar</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>fishing Effort Calendar</em>' attribute.
     */
    public FishingEffortCalendar getFishingEffortCalendar() {
        return this.fishingEffortCalendar;
    }

    /**
     * <p>
     * Sets the value of the '<em>fishing Effort Calendar</em>' attribute.
     * </p>
     *
     * @param fishingEffortCalendarIn the new value of the '<em>fishing Effort Calendar</em>' attribute.
     */
    public void setFishingEffortCalendar(FishingEffortCalendar fishingEffortCalendarIn) {
        this.fishingEffortCalendar = fishingEffortCalendarIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>fishing Trip</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>fishing Trip</em>' attribute.
     */
    public FishingTrip getFishingTrip() {
        return this.fishingTrip;
    }

    /**
     * <p>
     * Sets the value of the '<em>fishing Trip</em>' attribute.
     * </p>
     *
     * @param fishingTripIn the new value of the '<em>fishing Trip</em>' attribute.
     */
    public void setFishingTrip(FishingTrip fishingTripIn) {
        this.fishingTrip = fishingTripIn;
    }

    /**
     * <p>
     * Returns the value of the '<em>transshipment</em>' attribute.
     * </p>
     *
     * @return the value of the '<em>transshipment</em>' attribute.
     */
    public Transshipment getTransshipment() {
        return this.transshipment;
    }
    /**
     * <p>
     * Sets the value of the '<em>transshipment</em>' attribute.
     * </p>
     *
     * @param transshipmentIn the new value of the '<em>transshipment</em>' attribute.
     */
    public void setTransshipment(Transshipment transshipmentIn) {
        this.transshipment = transshipmentIn;
    }

    /**
     * @see Object#equals(Object)
     */
	@Override
	public boolean equals(Object object) {
		// Delegates to MeasurementImpl, so the ten link fields play no part in equality.
		return super.equals(object);
	}

    /**
     * @see Object#hashCode()
     */
	@Override
	public int hashCode() {
		// Uses the same delegation as equals and ignores the same fields, so equal objects still
		// share a hash code.
		return super.hashCode();
	}

    /**
     * <p>
     * Defines factory methods for the {@link fr.lorlerex.adagio.core.dao.data.measure.SurveyMeasurement} entity.
     * </p>
     *
     * @see SurveyMeasurement
     */
    public static final class Factory {
        /**
         * <p>
         * Constructs new instances of {@link SurveyMeasurement}.
         * </p>
         *
         * @return a new instance of {@link SurveyMeasurement}.
         */
        public static SurveyMeasurement newInstance() {
            // SurveyMeasurement is abstract, so the concrete SurveyMeasurementImpl is returned.
            return new SurveyMeasurementImpl();
        }

        /**
         * <p>
         * Constructs a new instances of {@link SurveyMeasurement}, taking all required and/or
         * read-only properties as arguments.
         * </p>
         *
         * @return a new instance of {@link SurveyMeasurement}.
         */
        public static SurveyMeasurement newInstance(fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm) {
            // Only qualityFlag and pmfm are set. Every other property, the links included, stays
            // null.
            final SurveyMeasurement entity = new SurveyMeasurementImpl();
            entity.setQualityFlag(qualityFlag);
            entity.setPmfm(pmfm);
            return entity;
        }

        /**
         * <p>
         * Constructs a new instances of {@link SurveyMeasurement}, taking all possible properties
         * (except the identifier(s))as arguments.
         * </p>
         *
         * @return a new instance of {@link SurveyMeasurement}.
         */
        public static SurveyMeasurement newInstance(Float numericalValue, String alphanumericalValue, Integer digitCount, Float precisionValue, Date controlDate, Date validationDate, Date qualificationDate, String qualificationComments, fr.lorlerex.adagio.core.dao.referential.pmfm.AggregationLevel aggregationLevel, fr.lorlerex.adagio.core.dao.referential.pmfm.QualitativeValue qualitativeValue, fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, fr.lorlerex.adagio.core.dao.referential.PrecisionType precisionType, fr.lorlerex.adagio.core.dao.referential.AnalysisInstrument analysisInstrument, fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm pmfm, fr.lorlerex.adagio.core.dao.administration.user.Department department, fr.lorlerex.adagio.core.dao.referential.NumericalPrecision numericalPrecision, DeclaredDocumentReference declaredDocumentReference, ActivityCalendar activityCalendar, DailyActivityCalendar dailyActivityCalendar, Landing landing, EconomicalSurvey economicalSurvey, Sale sale, PhysicalGearSurvey physicalGearSurvey, FishingEffortCalendar fishingEffortCalendar, FishingTrip fishingTrip, Transshipment transshipment) {
            // Copies every argument as given, nulls included. The identifier is left unset.
            final SurveyMeasurement entity = new SurveyMeasurementImpl();
            entity.setNumericalValue(numericalValue);
            entity.setAlphanumericalValue(alphanumericalValue);
            entity.setDigitCount(digitCount);
            entity.setPrecisionValue(precisionValue);
            entity.setControlDate(controlDate);
            entity.setValidationDate(validationDate);
            entity.setQualificationDate(qualificationDate);
            entity.setQualificationComments(qualificationComments);
            entity.setAggregationLevel(aggregationLevel);
            entity.setQualitativeValue(qualitativeValue);
            entity.setQualityFlag(qualityFlag);
            entity.setPrecisionType(precisionType);
            entity.setAnalysisInstrument(analysisInstrument);
            entity.setPmfm(pmfm);
            entity.setDepartment(department);
            entity.setNumericalPrecision(numericalPrecision);
            entity.setDeclaredDocumentReference(declaredDocumentReference);
            entity.setActivityCalendar(activityCalendar);
            entity.setDailyActivityCalendar(dailyActivityCalendar);
            entity.setLanding(landing);
            entity.setEconomicalSurvey(economicalSurvey);
            entity.setSale(sale);
            entity.setPhysicalGearSurvey(physicalGearSurvey);
            entity.setFishingEffortCalendar(fishingEffortCalendar);
            entity.setFishingTrip(fishingTrip);
            entity.setTransshipment(transshipment);
            return entity;
        }


    }

    /**
     * Orders by id, so ids 3 and 7 give a negative result. If either id is null the result is 0,
     * and such an object ranks equal to everything. A null other object throws a
     * NullPointerException.
     */
    public int compareTo(SurveyMeasurement o) {

        int cmp = 0;
        if(this.getId() != null && o.getId() != null) {
            cmp = this.getId().compareTo(o.getId());
        }
        return cmp;
    }
}
