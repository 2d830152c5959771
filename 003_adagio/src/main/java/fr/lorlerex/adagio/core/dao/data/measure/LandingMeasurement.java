/*
 * Carries one measurement tied to a Landing and a Pmfm as a serializable bean. Besides those links
 * it holds numeric and text value fields, a digit count and precision, control, validation and
 * qualification dates, a QualityFlag and qualification comments. Setters store what they are given
 * with no checks or copies. So nothing ties the numerical and alphanumerical values together, and
 * nothing requires the landing or pmfm to be set. Identity rests on the Integer id alone, which
 * both equals and hashCode read. The nested Factory builds the concrete LandingMeasurementImpl.
 */
package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.data.survey.landing.Landing;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;
import fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm;

/**
 * Measurement on a landing
 */
public abstract class LandingMeasurement implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2028357475131618489L;

    /**
     * Identity key. A null id makes the instance equal only to itself and hash to 0. Changing the
     * id alters the hash, so set it before storing the instance in a HashSet or using it as a
     * HashMap key.
     */
    private java.lang.Integer id;
    private java.lang.String alphanumericalValue;
    /**
     * The three Date fields store and return the same mutable references the caller passed.
     * Mutating a Date after setting it therefore changes this measurement.
     */
    private java.util.Date controlDate;
    private java.lang.Integer digitCount;
    private Landing landing;
    private java.lang.Float numericalValue;
    private Pmfm pmfm;
    private java.lang.Float precisionValue;
    private java.lang.String qualificationComments;
    private java.util.Date qualificationDate;
    private QualityFlag qualityFlag;
    private java.lang.Integer remoteId;
    private java.util.Date validationDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getAlphanumericalValue() {
        return this.alphanumericalValue;
    }

    public void setAlphanumericalValue(java.lang.String alphanumericalValueIn) {
        this.alphanumericalValue = alphanumericalValueIn;
    }

    public java.util.Date getControlDate() {
        return this.controlDate;
    }

    public void setControlDate(java.util.Date controlDateIn) {
        this.controlDate = controlDateIn;
    }

    public java.lang.Integer getDigitCount() {
        return this.digitCount;
    }

    public void setDigitCount(java.lang.Integer digitCountIn) {
        this.digitCount = digitCountIn;
    }

    public Landing getLanding() {
        return this.landing;
    }

    public void setLanding(Landing landingIn) {
        this.landing = landingIn;
    }

    public java.lang.Float getNumericalValue() {
        return this.numericalValue;
    }

    public void setNumericalValue(java.lang.Float numericalValueIn) {
        this.numericalValue = numericalValueIn;
    }

    public Pmfm getPmfm() {
        return this.pmfm;
    }

    public void setPmfm(Pmfm pmfmIn) {
        this.pmfm = pmfmIn;
    }

    public java.lang.Float getPrecisionValue() {
        return this.precisionValue;
    }

    public void setPrecisionValue(java.lang.Float precisionValueIn) {
        this.precisionValue = precisionValueIn;
    }

    public java.lang.String getQualificationComments() {
        return this.qualificationComments;
    }

    public void setQualificationComments(java.lang.String qualificationCommentsIn) {
        this.qualificationComments = qualificationCommentsIn;
    }

    public java.util.Date getQualificationDate() {
        return this.qualificationDate;
    }

    public void setQualificationDate(java.util.Date qualificationDateIn) {
        this.qualificationDate = qualificationDateIn;
    }

    public QualityFlag getQualityFlag() {
        return this.qualityFlag;
    }

    public void setQualityFlag(QualityFlag qualityFlagIn) {
        this.qualityFlag = qualityFlagIn;
    }

    public java.lang.Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(java.lang.Integer remoteIdIn) {
        this.remoteId = remoteIdIn;
    }

    public java.util.Date getValidationDate() {
        return this.validationDate;
    }

    public void setValidationDate(java.util.Date validationDateIn) {
        this.validationDate = validationDateIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LandingMeasurement)) {
            return false;
        }
        final LandingMeasurement that = (LandingMeasurement) object;
        // Any LandingMeasurement subclass passes the check. When this id is null the result is
        // false, even if the other id is also null.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both depend only on id: id 7 gives 29 * 7 = 203, and a
        // null id gives 0.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link LandingMeasurement}.
         */
        public static LandingMeasurement newInstance() {
            // The abstract class cannot be instantiated, so callers receive the
            // LandingMeasurementImpl subclass.
            return new LandingMeasurementImpl();
        }
    }
}
