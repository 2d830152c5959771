/*
 * Holds one row of temporary person-session rights on a vessel: read, vessel-read, write and
 * validate flags, a program reference and an end time, all keyed by a composite
 * TempPersonSessionVesselPK. The person session, object type, start time and vessel live inside
 * that key, and their accessors here forward to it, so a key object must be set before they are
 * used. Equality and hash code depend only on the key. Ordering uses the key when both sides have
 * one and the plain fields otherwise. Instances are built through the nested Factory, which
 * creates the concrete TempPersonSessionVesselImpl.
 */
package fr.lorlerex.adagio.core.dao.technical.synchronization;

import java.io.Serializable;
import java.sql.Timestamp;

/** 
 * <div>
 * <p>Entity object used to temporary storage of person session rights on the vessel.</p>
 * </div>
 *
 */

public abstract class TempPersonSessionVessel  implements Serializable, Comparable<TempPersonSessionVessel> 
{
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = -4437489761323176072L;

	/**
	 * Composite key. It stays null after the no-argument factory until
	 * setTempPersonSessionVesselPk is called.
	 */
	private TempPersonSessionVesselPK tempPersonSessionVesselPk;
	/**
	 * These are nullable Boolean flags, where null means unset. compareTo skips a flag that is
	 * null on either side.
	 */
	private Boolean readData;
	private Boolean readVessel;
	private Boolean writeData;
    private Boolean validateData;
	private String programFk;
	private java.sql.Timestamp endDateTime;

    /**
     * Gets the composite id(primary key) of this {@link TempPersonSessionVessel}
     */
    public TempPersonSessionVesselPK getTempPersonSessionVesselPk() 
    {
        return this.tempPersonSessionVesselPk;
    }

    /**
     * Sets the composite id(primary key) of this {@link TempPersonSessionVessel}
     */    
    public void setTempPersonSessionVesselPk(TempPersonSessionVesselPK tempPersonSessionVesselPkIn)
    {
        this.tempPersonSessionVesselPk = tempPersonSessionVesselPkIn;
    }
    
    /**
     * Forwards to the key. With no key set, getTempPersonSessionVesselPk() returns null and this
     * call throws NullPointerException, and the same holds for every other key-backed accessor
     * below.
     */
    public Long getPersonSessionFk() 
    {
        return getTempPersonSessionVesselPk().getPersonSessionFk();
    }

    public void setPersonSessionFk(Long personSessionFkIn)
    {
        getTempPersonSessionVesselPk().setPersonSessionFk(personSessionFkIn);
    }
	
    /**
     * Returns a Boolean that may be null, so unboxing it in an if or an && test throws
     * NullPointerException while the flag is unset.
     */
    public Boolean isReadData() 
    {
        return this.readData;
    }

    public void setReadData(Boolean readDataIn)
    {
        this.readData = readDataIn;
    }
	
    public Boolean isReadVessel() 
    {
        return this.readVessel;
    }

    public void setReadVessel(Boolean readVesselIn)
    {
        this.readVessel = readVesselIn;
    }
	
    public Boolean isWriteData() 
    {
        return this.writeData;
    }

    public void setWriteData(Boolean writeDataIn)
    {
        this.writeData = writeDataIn;
    }
	
    /**
     * Unlike the other flags this one uses a get prefix. It is null for entities built by the
     * five-argument factory.
     */
    public Boolean getValidateData()
    {
        return validateData;
    }

    /**
     * @see TempPersonSessionVessel#getValidateData()
     */
    public void setValidateData(Boolean validateDataIn)
    {
        this.validateData = validateDataIn;
    }

    public String getObjectTypeFk() 
    {
        return getTempPersonSessionVesselPk().getObjectTypeFk();
    }

    public void setObjectTypeFk(String objectTypeFkIn)
    {
        getTempPersonSessionVesselPk().setObjectTypeFk(objectTypeFkIn);
    }
	
    public String getProgramFk() 
    {
        return this.programFk;
    }

    public void setProgramFk(String programFkIn)
    {
        this.programFk = programFkIn;
    }
	
    public java.sql.Timestamp getStartDateTime() 
    {
        return getTempPersonSessionVesselPk().getStartDateTime();
    }

    public void setStartDateTime(java.sql.Timestamp startDateTimeIn)
    {
        getTempPersonSessionVesselPk().setStartDateTime(startDateTimeIn);
    }
	
    public java.sql.Timestamp getEndDateTime()
    {
        return this.endDateTime;
    }

    public void setEndDateTime(java.sql.Timestamp endDateTimeIn)
    {
        this.endDateTime = endDateTimeIn;
    }

    public String getVesselFk()
    {
        return getTempPersonSessionVesselPk().getVesselFk();
    }

    /**
     * @see TempPersonSessionVessel#getVesselFk()
     */
    public void setVesselFk(String vesselFkIn)
    {
        getTempPersonSessionVesselPk().setVesselFk(vesselFkIn);
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object object)
    {
        // The same instance is equal to itself even when it has no key.
        if (this == object)
            return true;

        if(!(object instanceof TempPersonSessionVessel))
            return false;

        final TempPersonSessionVessel that = (TempPersonSessionVessel) object;

        // Compare Primary Key
        if (this.tempPersonSessionVesselPk != null && that.tempPersonSessionVesselPk!= null &&
                this.tempPersonSessionVesselPk.equals(that.tempPersonSessionVesselPk)) {
            return true;
        }

        // Two entities are never equal when either key is missing, unless they are the same
        // instance. Two key-less entities both hash to 0 but still stay distinct entries in a
        // HashSet.
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        int hashCode = 0;
        // Starting from 0, this reduces to the key's own hash code, or to 0 when there is no key.
        // For example, a key hashing to 42 gives 29 * 0 + 42 = 42, which matches equals looking
        // only at the key.
        hashCode = 29 * hashCode + (tempPersonSessionVesselPk == null ? 0 : tempPersonSessionVesselPk.hashCode());
        return hashCode;
    }

    /**
     * Builds entities as the concrete TempPersonSessionVesselImpl subclass, because this class is
     * abstract. No factory method sets the composite key.
     */
    public static final class Factory
    {
        /**
        *
        * @return new instance
        */
        public static TempPersonSessionVessel newInstance()
        {
            return new TempPersonSessionVesselImpl();
        }

        /**
        *
        * @return new instance
        */
        public static TempPersonSessionVessel newInstance(java.lang.Boolean readData, java.lang.Boolean readVessel, java.lang.Boolean writeData, java.lang.String programFk, java.sql.Timestamp endDateTime)
        {
            // Leaves validateData null. The key also stays null, so key-backed setters such as
            // setVesselFk throw until a key is set.
            final TempPersonSessionVessel entity = new TempPersonSessionVesselImpl();
            entity.setReadData(readData);
            entity.setReadVessel(readVessel);
            entity.setWriteData(writeData);
            entity.setProgramFk(programFk);
            entity.setEndDateTime(endDateTime);
            return entity;
        }

        /**
         *
         * @return new instance
         */
        public static TempPersonSessionVessel newInstance(java.lang.Boolean readData, java.lang.Boolean readVessel, java.lang.Boolean writeData, java.lang.Boolean validateData, java.lang.String programFk, java.sql.Timestamp endDateTime)
        {
            // Works like the five-argument variant but also sets validateData.
            final TempPersonSessionVessel entity = new TempPersonSessionVesselImpl();
            entity.setReadData(readData);
            entity.setReadVessel(readVessel);
            entity.setWriteData(writeData);
            entity.setValidateData(validateData);
            entity.setProgramFk(programFk);
            entity.setEndDateTime(endDateTime);
            return entity;
        }
    }
    
    /**
     * <p> Compare this entity with another. </p>
     */
    @Override
    public int compareTo(TempPersonSessionVessel o) {
        int cmp = 0;
        // When both entities have a key, only the keys decide the order. The other fields are
        // compared otherwise.
        if (this.getTempPersonSessionVesselPk() != null && o.getTempPersonSessionVesselPk() != null) {
            // Uses the key's own field-by-field order, so two entities with equal keys compare as
            // 0 even if their flags differ.
            cmp = this.getTempPersonSessionVesselPk().compareTo(o.getTempPersonSessionVesselPk());
        }
        else {
            // Fields that are null on either side are skipped. The first non-zero result is kept,
            // and Boolean orders false before true.
            if (this.isReadData() != null && o.isReadData() != null) {
                // Example: this has readData true and readVessel false, the other has true and
                // true. readData gives 0, readVessel gives false.compareTo(true) = -1, and every
                // later field keeps that -1.
                cmp = (cmp != 0 ? cmp : this.isReadData().compareTo(o.isReadData()));
            }
            if (this.isReadVessel() != null && o.isReadVessel() != null) {
                cmp = (cmp != 0 ? cmp : this.isReadVessel().compareTo(o.isReadVessel()));
            }
            if (this.isWriteData() != null && o.isWriteData() != null) {
                cmp = (cmp != 0 ? cmp : this.isWriteData().compareTo(o.isWriteData()));
            }
            if (this.getValidateData() != null && o.getValidateData() != null) {
                cmp = (cmp != 0 ? cmp : this.getValidateData().compareTo(o.getValidateData()));
            }
            if (this.getProgramFk() != null && o.getProgramFk() != null) {
                cmp = (cmp != 0 ? cmp : this.getProgramFk().compareTo(o.getProgramFk()));
            }
            if (this.getEndDateTime() != null && o.getEndDateTime() != null) {
                cmp = (cmp != 0 ? cmp : this.getEndDateTime().compareTo(o.getEndDateTime()));
            }
        }
        // In the field branch, 0 results when every field pair is equal or has a null side. This
        // branch also runs when one side has a key and the other does not.
        return cmp;
    }
}
