/*
 * Holds the values of one measurement (numeric or alphanumeric value, digit count, precision, and
 * control, validation and qualification data) together with links to referential objects such as
 * the Pmfm, quality flag and department. Identity rests on the id: equals and hashCode read only
 * that field, and compareTo orders by id when both sides have one. Without both ids, compareTo
 * falls back to a fixed chain of value fields. Every field is set through a plain setter with no
 * validation.
 */
package fr.lorlerex.adagio.core.dao.data.measure;

import fr.lorlerex.adagio.core.dao.administration.user.Department;
import fr.lorlerex.adagio.core.dao.referential.AnalysisInstrument;
import fr.lorlerex.adagio.core.dao.referential.NumericalPrecision;
import fr.lorlerex.adagio.core.dao.referential.PrecisionType;
import fr.lorlerex.adagio.core.dao.referential.QualityFlag;
import fr.lorlerex.adagio.core.dao.referential.pmfm.AggregationLevel;
import fr.lorlerex.adagio.core.dao.referential.pmfm.Pmfm;
import fr.lorlerex.adagio.core.dao.referential.pmfm.QualitativeValue;

public abstract class Measurement implements java.io.Serializable, Comparable<Measurement> {

	private static final long serialVersionUID = 3525709055852911378L;

	/**
	 * Primary key; the only field read by equals and hashCode, and the sole criterion of compareTo
	 * when both sides have one.
	 */
	private Integer id;

	private Float numericalValue;
	
	private String alphanumericalValue;

	private Integer digitCount;

	private Float precisionValue;

	private java.util.Date controlDate;

	private java.util.Date validationDate;

	private java.util.Date qualificationDate;

	private String qualificationComments;
	
	private Integer remoteId;

	private AggregationLevel aggregationLevel;

	private QualityFlag qualityFlag;

	private PrecisionType precisionType;
	
	private AnalysisInstrument analysisInstrument;
	
	private NumericalPrecision numericalPrecision;
	
	private Department department;
    
	private Pmfm pmfm;
	
	private QualitativeValue qualitativeValue;

	public Integer getId() {
		return this.id;
	}

	public void setId(final Integer idIn) {
		this.id = idIn;
	}

	/**
	 * measured value
	 */
	public Float getNumericalValue() {
		return this.numericalValue;
	}

	public void setNumericalValue(final Float numericalValueIn) {
		this.numericalValue = numericalValueIn;
	}

	/**
	 * measured value for alphanumeric type Pmfm
	 */
	public String getAlphanumericalValue() {
		return this.alphanumericalValue;
	}

	public void setAlphanumericalValue(final String alphanumericalValueIn) {
		this.alphanumericalValue = alphanumericalValueIn;
	}

	/**
	 * number of significant digit ; used to calculated the precision of the measure
	 */
	public Integer getDigitCount() {
		return this.digitCount;
	}

	public void setDigitCount(final Integer digitCountIn) {
		this.digitCount = digitCountIn;
	}

	/**
	 * estimated precision of the measure
	 */
	public Float getPrecisionValue() {
		return this.precisionValue;
	}

	public void setPrecisionValue(final Float precisionValueIn) {
		this.precisionValue = precisionValueIn;
	}

	public java.util.Date getControlDate() {
		return this.controlDate;
	}

	public void setControlDate(final java.util.Date controlDateIn) {
		this.controlDate = controlDateIn;
	}

	public java.util.Date getValidationDate() {
		return this.validationDate;
	}

	public void setValidationDate(final java.util.Date validationDateIn) {
		this.validationDate = validationDateIn;
	}

	/**
	 * date qualification of the measurement
	 */
	public java.util.Date getQualificationDate() {
		return this.qualificationDate;
	}

	public void setQualificationDate(final java.util.Date qualificationDateIn) {
		this.qualificationDate = qualificationDateIn;
	}

	/**
	 * comment on the qualification
	 */
	public String getQualificationComments() {
		return this.qualificationComments;
	}

	public void setQualificationComments(final String qualificationCommentsIn) {
		this.qualificationComments = qualificationCommentsIn;
	}
	
	public Integer getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(final Integer remoteIdIn) {
		this.remoteId = remoteIdIn;
	}

	public AggregationLevel getAggregationLevel() {
		return this.aggregationLevel;
	}

	public void setAggregationLevel(
			final AggregationLevel aggregationLevelIn) {
		this.aggregationLevel = aggregationLevelIn;
	}
	
	public QualityFlag getQualityFlag() {
		return this.qualityFlag;
	}

	public void setQualityFlag(
			final QualityFlag qualityFlagIn) {
		this.qualityFlag = qualityFlagIn;
	}

	public PrecisionType getPrecisionType() {
		return this.precisionType;
	}

	public void setPrecisionType(final PrecisionType precisionTypeIn) {
		this.precisionType = precisionTypeIn;
	}
	
	public AnalysisInstrument getAnalysisInstrument() {
		return this.analysisInstrument;
	}

	public void setAnalysisInstrument(final AnalysisInstrument analysisInstrumentIn) {
		this.analysisInstrument = analysisInstrumentIn;
	}

	public NumericalPrecision getNumericalPrecision() {
		return this.numericalPrecision;
	}

	public void setNumericalPrecision(final NumericalPrecision numericalPrecisionIn) {
		this.numericalPrecision = numericalPrecisionIn;
	}
	
	public Department getDepartment() {
		return this.department;
	}

	public void setDepartment(final Department departmentIn) {
		this.department = departmentIn;
	}

	public Pmfm getPmfm() {
		return this.pmfm;
	}

	public void setPmfm(
			final Pmfm pmfmIn) {
		this.pmfm = pmfmIn;
	}

	public QualitativeValue getQualitativeValue() {
		return this.qualitativeValue;
	}

	public void setQualitativeValue(
			final QualitativeValue qualitativeValueIn) {
		this.qualitativeValue = qualitativeValueIn;
	}

	/**
	 * <p>
	 * Two measurements are equal when both have the same non-null id.
	 * </p>
	 */
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Measurement)) {
			return false;
		}
		Measurement that = (Measurement)object;
		// Ids are compared only when both are non-null, so two distinct instances without an id
		// are never equal, even with identical fields; a Measurement of any subclass can equal
		// another that has the same id.
		if (this.id != null && that.getId() != null) {
			if (this.id.equals(that.getId())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * <p>
	 * Hash code based on the id.
	 * </p>
	 */
	public int hashCode() {
		int hashCode = 0;
		// Starting from zero, the formula reduces to id.hashCode(), or 0 for a null id, so
		// measurements that are equal, and thus share an id, always share a hash, and every
		// instance without an id hashes to 0.
		hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
		return hashCode;
	}

	public int compareTo(final Measurement o) {
	    int cmp = 0;
	    // When both have an id, only ids are compared.
	    if (this.getId() != null && o.getId() != null) {
	    	// With ids 3 and 7 the result is negative, whatever the other fields hold.
	    	cmp =  this.getId().compareTo(o.getId());
	    }
	    else {
	    	// Without both ids, fields are compared in this order and the first non-zero result
	    	// decides. Fields null on either side are skipped.
	    	if (this.getNumericalValue() != null && o.getNumericalValue() != null) {
	    		// Each later field fills in cmp only while it is still 0: with no ids, numerical
	    		// values 1.5 and 2.0 give a negative result that no later field can change.
	    		cmp = (cmp != 0 ? cmp : this.getNumericalValue().compareTo(o.getNumericalValue()));
	    	}
	        // If numericalValue is null on one side, that step is skipped and the alphanumerical
	        // values decide, so "A" against "B" gives a negative result.
	        if (this.getAlphanumericalValue() != null && o.getAlphanumericalValue() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getAlphanumericalValue().compareTo(o.getAlphanumericalValue()));
	        }
	        if (this.getDigitCount() != null && o.getDigitCount() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getDigitCount().compareTo(o.getDigitCount()));
	        }
	        if (this.getPrecisionValue() != null && o.getPrecisionValue() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getPrecisionValue().compareTo(o.getPrecisionValue()));
	        }
	        if (this.getControlDate() != null && o.getControlDate() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getControlDate().compareTo(o.getControlDate()));
	        }
	        if (this.getValidationDate() != null && o.getValidationDate() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getValidationDate().compareTo(o.getValidationDate()));
	        }
	        if (this.getQualificationDate() != null && o.getQualificationDate() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getQualificationDate().compareTo(o.getQualificationDate()));
	        }
	        if (this.getQualificationComments() != null && o.getQualificationComments() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getQualificationComments().compareTo(o.getQualificationComments()));
	        }
	        if (this.getRemoteId() != null && o.getRemoteId() != null) {
	        	cmp = (cmp != 0 ? cmp : this.getRemoteId().compareTo(o.getRemoteId()));
	        }
	    }
	    // When only one side has an id, or neither does, the field chain decides; if every
	    // compared field is equal or skipped, 0 is returned.
	    return cmp;
	}

}
