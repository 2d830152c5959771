package fr.lorlerex.adagio.core.dao.referential.buyer;

import fr.lorlerex.adagio.core.dao.referential.Status;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Entity base class. The factories below always build BuyerImpl instances and never set the id, so
 * new entities start with a null id.
 */
public abstract class Buyer
    implements Serializable, Comparable<Buyer> {

	/**
	 * Constructor
	 */
	public Buyer() {
	}

	/** The serialVersionUID */
	private static final long serialVersionUID = 9014187474128657901L;

	private Integer id;
	private String registrationCode;
	private String name;
	private String street;
	private String zipCode;
	private String city;
	private Timestamp updateDate;
	private BuyerType buyerType;
	private Status status;

	public Integer getId() {
		return id;
	}
	
	public void setId(Integer idIn) {
		this.id = idIn;
	}
	public String getRegistrationCode() {
		return registrationCode;
	}
	
	public void setRegistrationCode(String registrationCodeIn) {
		this.registrationCode = registrationCodeIn;
	}
	public String getName() {
		return name;
	}
	
	public void setName(String nameIn) {
		this.name = nameIn;
	}
	public String getStreet() {
		return street;
	}
	
	public void setStreet(String streetIn) {
		this.street = streetIn;
	}
	public String getZipCode() {
		return zipCode;
	}
	
	public void setZipCode(String zipCodeIn) {
		this.zipCode = zipCodeIn;
	}
	public String getCity() {
		return city;
	}
	
	public void setCity(String cityIn) {
		this.city = cityIn;
	}
	public Timestamp getUpdateDate() {
		return updateDate;
	}
	
	public void setUpdateDate(Timestamp updateDateIn) {
		this.updateDate = updateDateIn;
	}
	public BuyerType getBuyerType() {
		return buyerType;
	}
	
	public void setBuyerType(BuyerType buyerTypeIn) {
		this.buyerType = buyerTypeIn;
	}
	public Status getStatus() {
		return status;
	}
	
	public void setStatus(Status statusIn) {
		this.status = statusIn;
	}
	
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof Buyer))
            return false;
        Buyer that = (Buyer) object;

        // Identity rests on the id alone. Two distinct instances with a null id are never equal,
        // even when every other field matches.
        if (this.id != null && that.getId() != null)
            if (this.id.equals(that.getId()))
                return true;

        return false;
    }

    public int hashCode() {
        int hashCode = 0;
        // With a single term this reduces to id.hashCode(), or 0 when id is null. Every unsaved
        // instance therefore shares hash 0.
        hashCode = hashCode
                * 29
                + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }
	
    /**
	 * Factory. Use it to create instances of the Buyer entity.
	 */
	public static final class Factory {
	    
	    	/**
		 * <p>
		 * Constructs a new, empty instance of the {@link fr.lorlerex.adagio.core.dao.referential.buyer.Buyer Buyer} entity.
		 * </p>
		 * 
		 * @return Buyer
		 */
		public static Buyer newInstance(){
			return new BuyerImpl();
		}

		/**
		 * Constructs a new instance of the {@link fr.lorlerex.adagio.core.dao.referential.buyer.Buyer Buyer} entity from required fields.
		 * 
		 * @return a new instance of Buyer
		 */ 
		public static Buyer newInstance(BuyerType buyerType, Status status) {
			// Only buyerType and status are set here; registrationCode, name, address fields,
			// updateDate and id all stay null.
			final Buyer entity = new BuyerImpl();
			entity.setBuyerType(buyerType);
			entity.setStatus(status);
			return entity;
		}
		
		/**
		 * Constructs a new instance of the {@link fr.lorlerex.adagio.core.dao.referential.buyer.Buyer Buyer} entity, taking all required and/or read-only properties as arguments, iff any.
		 * 
		 * @return a new instance of Buyer
		 */ 
		public static Buyer newInstance(String registrationCode, String name, String street, String zipCode, String city, Timestamp updateDate, BuyerType buyerType, Status status) {
			final Buyer entity = new BuyerImpl();
			entity.setRegistrationCode(registrationCode);
			entity.setName(name);
			entity.setStreet(street);
			entity.setZipCode(zipCode);
			entity.setCity(city);
			entity.setUpdateDate(updateDate);
			entity.setBuyerType(buyerType);
			entity.setStatus(status);
			return entity;
		}

	}
	
	@Override
	public int compareTo(Buyer o) {

        int cmp = 0;

        // Once both ids are set, ids alone decide.
        if (this.getId() != null && o.getId() != null) {
            cmp = this.getId()
                   .compareTo(o.getId());
            
        } else {
        
			// Fields are tried in this order and the first non-zero result wins. A field that is
			// null on either side is skipped. If every field is skipped, the result is 0.
			if (getRegistrationCode() != null && o.getRegistrationCode() != null) { 
				cmp = (cmp != 0 ? cmp : getRegistrationCode().compareTo(o.getRegistrationCode()));
			}
			if (getName() != null && o.getName() != null) { 
				cmp = (cmp != 0 ? cmp : getName().compareTo(o.getName()));
			}
			if (getStreet() != null && o.getStreet() != null) { 
				cmp = (cmp != 0 ? cmp : getStreet().compareTo(o.getStreet()));
			}
			if (getZipCode() != null && o.getZipCode() != null) { 
				cmp = (cmp != 0 ? cmp : getZipCode().compareTo(o.getZipCode()));
			}
			if (getCity() != null && o.getCity() != null) { 
				cmp = (cmp != 0 ? cmp : getCity().compareTo(o.getCity()));
			}
			if (getUpdateDate() != null && o.getUpdateDate() != null) { 
				cmp = (cmp != 0 ? cmp : getUpdateDate().compareTo(o.getUpdateDate()));
			}
        }

        return cmp;

    }
	
}
