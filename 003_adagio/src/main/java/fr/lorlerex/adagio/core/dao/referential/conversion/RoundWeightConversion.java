/*
 * Holds one round-weight conversion record: a coefficient, a start and end date, free-text
 * description and comments, an update timestamp, and links to a location, two qualitative values
 * and a taxon group. The nested Factory is the way to get instances; each of its methods returns a
 * RoundWeightConversionImpl and fills in only some fields. Identity rests on the id alone in
 * equals and hashCode. compareTo orders by id when both sides have one and otherwise by a chain of
 * scalar fields.
 */
package fr.lorlerex.adagio.core.dao.referential.conversion;

import fr.lorlerex.adagio.core.dao.referential.location.Location;
import fr.lorlerex.adagio.core.dao.referential.pmfm.QualitativeValue;
import fr.lorlerex.adagio.core.dao.referential.taxon.TaxonGroup;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public abstract class RoundWeightConversion
    implements Serializable, Comparable<RoundWeightConversion> {

	/**
	 * Constructor
	 */
	public RoundWeightConversion() {
	}

	/** The serialVersionUID */
	private static final long serialVersionUID = -2235925763984374257L;

	/**
	 * Stays null until something calls setId, since no Factory method sets it; equals, hashCode
	 * and the first branch of compareTo all depend on it.
	 */
	private Integer id;
	/**
	 * Boxed, so it may be null; compareTo then skips this field rather than failing.
	 */
	private Float conversionCoefficient;
	private Date startDate;
	private Date endDate;
	private String description;
	private String comments;
	private Timestamp updateDate;
	private Location location;
	private QualitativeValue preserving;
	private QualitativeValue dressing;
	private TaxonGroup taxonGroup;

	public Integer getId() {
		return id;
	}
	
	public void setId(Integer idIn) {
		this.id = idIn;
	}
	public Float getConversionCoefficient() {
		return conversionCoefficient;
	}
	
	public void setConversionCoefficient(Float conversionCoefficientIn) {
		this.conversionCoefficient = conversionCoefficientIn;
	}
	public Date getStartDate() {
		return startDate;
	}
	
	public void setStartDate(Date startDateIn) {
		this.startDate = startDateIn;
	}
	public Date getEndDate() {
		return endDate;
	}
	
	public void setEndDate(Date endDateIn) {
		this.endDate = endDateIn;
	}
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String descriptionIn) {
		this.description = descriptionIn;
	}
	public String getComments() {
		return comments;
	}
	
	public void setComments(String commentsIn) {
		this.comments = commentsIn;
	}
	public Timestamp getUpdateDate() {
		return updateDate;
	}
	
	public void setUpdateDate(Timestamp updateDateIn) {
		this.updateDate = updateDateIn;
	}
	public Location getLocation() {
		return location;
	}
	
	public void setLocation(Location locationIn) {
		this.location = locationIn;
	}
	public QualitativeValue getPreserving() {
		return preserving;
	}
	
	public void setPreserving(QualitativeValue preservingIn) {
		this.preserving = preservingIn;
	}
	public QualitativeValue getDressing() {
		return dressing;
	}
	
	public void setDressing(QualitativeValue dressingIn) {
		this.dressing = dressingIn;
	}
	public TaxonGroup getTaxonGroup() {
		return taxonGroup;
	}
	
	public void setTaxonGroup(TaxonGroup taxonGroupIn) {
		this.taxonGroup = taxonGroupIn;
	}
	
    /**
     * An instance without an id equals only itself. Ids 5 and 5 give true even across two separate
     * objects, while null and null give false.
     */
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof RoundWeightConversion))
            return false;
        RoundWeightConversion that = (RoundWeightConversion) object;

        if (this.id != null && that.getId() != null)
            if (this.id.equals(that.getId()))
                return true;

        return false;
    }

    /**
     * Reduces to id.hashCode(), because the starting 0 times 29 adds nothing: id 7 gives 7 and a
     * null id gives 0. Set the id before putting the entity in a hash-based collection, since its
     * hash changes once the id is assigned.
     */
    public int hashCode() {
        int hashCode = 0;
        hashCode = hashCode
                * 29
                + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }
	
    /**
	 * Factory. Use it to create instances of the RoundWeightConversion entity.
	 */
	public static final class Factory {
	    
	    	/**
		 * <p>
		 * Constructs a new, empty instance of the {@link fr.lorlerex.adagio.core.dao.referential.conversion.RoundWeightConversion RoundWeightConversion} entity.
		 * </p>
		 * 
		 * @return RoundWeightConversion
		 */
		public static RoundWeightConversion newInstance(){
			// Every field, id included, starts out null.
			return new RoundWeightConversionImpl();
		}

		/**
		 * Constructs a new instance of the {@link fr.lorlerex.adagio.core.dao.referential.conversion.RoundWeightConversion RoundWeightConversion} entity from required fields.
		 * 
		 * @return a new instance of RoundWeightConversion
		 */ 
		public static RoundWeightConversion newInstance(Float conversionCoefficient, Date startDate, Location location, QualitativeValue preserving, QualitativeValue dressing, TaxonGroup taxonGroup) {
			// Leaves id, endDate, description, comments and updateDate null.
			final RoundWeightConversion entity = new RoundWeightConversionImpl();
			entity.setConversionCoefficient(conversionCoefficient);
			entity.setStartDate(startDate);
			entity.setLocation(location);
			entity.setPreserving(preserving);
			entity.setDressing(dressing);
			entity.setTaxonGroup(taxonGroup);
			return entity;
		}
		
		/**
		 * Constructs a new instance of the {@link fr.lorlerex.adagio.core.dao.referential.conversion.RoundWeightConversion RoundWeightConversion} entity, taking all required and/or read-only properties as arguments, iff any.
		 * 
		 * @return a new instance of RoundWeightConversion
		 */ 
		public static RoundWeightConversion newInstance(Float conversionCoefficient, Date startDate, Date endDate, String description, Timestamp updateDate, Location location, QualitativeValue preserving, QualitativeValue dressing, TaxonGroup taxonGroup) {
			// Sets every field except id and comments, which stay null.
			final RoundWeightConversion entity = new RoundWeightConversionImpl();
			entity.setConversionCoefficient(conversionCoefficient);
			entity.setStartDate(startDate);
			entity.setEndDate(endDate);
			entity.setDescription(description);
			entity.setUpdateDate(updateDate);
			entity.setLocation(location);
			entity.setPreserving(preserving);
			entity.setDressing(dressing);
			entity.setTaxonGroup(taxonGroup);
			return entity;
		}

	}
	
	@Override
	public int compareTo(RoundWeightConversion o) {

        // Starts at 0 so that the first compared field giving a non-zero result fixes the answer,
        // because each later step keeps cmp once it is non-zero.
        int cmp = 0;

        // Set ids on both sides decide alone.
        if (this.getId() != null && o.getId() != null) {
            // If only one side has an id, this branch is not taken, and the field chain below
            // decides even though one instance has an id.
            cmp = this.getId()
                   .compareTo(o.getId());
            
        } else {
        
			// Location, preserving, dressing and taxonGroup never take part in ordering. Two
			// instances without ids that differ only in those therefore compare as 0.
			// Float.compareTo places NaN above every other value and -0.0 below 0.0. A field null
			// on either side is skipped.
			if (getConversionCoefficient() != null && o.getConversionCoefficient() != null) { 
				// Coefficients 1.2 and 1.5 give -1, and no later field can change that. Equal
				// coefficients give 0, so startDate is tried next.
				cmp = (cmp != 0 ? cmp : getConversionCoefficient().compareTo(o.getConversionCoefficient()));
			}
			if (getStartDate() != null && o.getStartDate() != null) { 
				cmp = (cmp != 0 ? cmp : getStartDate().compareTo(o.getStartDate()));
			}
			if (getEndDate() != null && o.getEndDate() != null) { 
				cmp = (cmp != 0 ? cmp : getEndDate().compareTo(o.getEndDate()));
			}
			if (getDescription() != null && o.getDescription() != null) { 
				cmp = (cmp != 0 ? cmp : getDescription().compareTo(o.getDescription()));
			}
			// Both values are Timestamps, so the comparison also takes nanoseconds into account.
			if (getUpdateDate() != null && o.getUpdateDate() != null) { 
				cmp = (cmp != 0 ? cmp : getUpdateDate().compareTo(o.getUpdateDate()));
			}
        }

        // A result of 0 does not mean equals is true. Two instances without ids and with matching
        // compared fields give 0 here yet are unequal, so a sorted set keeps only one of them.
        return cmp;

    }
	
}
