/*
 * Composite key of the temporary rows, made of a person session id, an object type code, a start
 * time and a vessel code. Equality and hash code use all four fields through the Apache Commons
 * builders. These builders treat two nulls in the same field as equal, so equal keys always share
 * a hash code. All fields have setters, so a key must not be changed while it sits in a hashed
 * collection.
 */
package fr.lorlerex.adagio.core.dao.technical.synchronization;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * @see TempPersonSessionVessel
 */
public class TempPersonSessionVesselPK
    implements java.io.Serializable, Comparable<TempPersonSessionVesselPK>{

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4437489761323176072L;

    private Long personSessionFk;
    private String objectTypeFk;
	private java.sql.Timestamp startDateTime;
    private String vesselFk;

    /**
     * Leaves all four fields null; the setters fill them one by one.
     */
    public TempPersonSessionVesselPK ()
    {
        super();
    }


    public TempPersonSessionVesselPK(
            final Long personSessionFk, 
            final String objectTypeFk, 
            final java.sql.Timestamp startDateTime, 
            final String vesselFk)
    {
        this.personSessionFk = personSessionFk;
        this.objectTypeFk = objectTypeFk;
        this.startDateTime = startDateTime;
        this.vesselFk = vesselFk;
    }
    
    
    public Long getPersonSessionFk() {
        return personSessionFk;
    }
    
    public void setPersonSessionFk(final Long personSessionFk) {
        this.personSessionFk = personSessionFk;
    }

    public String getObjectTypeFk() {
        return objectTypeFk;
    }

    public void setObjectTypeFk(final String objectTypeFk) {
        this.objectTypeFk = objectTypeFk;
    }

	public java.sql.Timestamp getStartDateTime() {
        return startDateTime;
    }
	
	public void setStartDateTime(final java.sql.Timestamp startDateTime) {
        this.startDateTime = startDateTime;
    } 

    public String getVesselFk() {
        return vesselFk;
    }

    public void setVesselFk(final String vesselFk) {
        this.vesselFk = vesselFk;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(final Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK))
        {
            return false;
        }
        final fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK that = (fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK) object;
        // Fields are compared in the order personSessionFk, objectTypeFk, startDateTime, vesselFk,
        // each with its own equals. A Timestamp matches only when its nanoseconds match too.
        return new EqualsBuilder().append(this.getPersonSessionFk(), that.getPersonSessionFk()).append(this.getObjectTypeFk(), that.getObjectTypeFk()).append(this.getStartDateTime(), that.getStartDateTime()).append(this.getVesselFk(), that.getVesselFk()).isEquals();
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Appends the same four fields as equals, in the same order. A null field adds a fixed
        // value instead of failing.
        return new HashCodeBuilder().append(this.getPersonSessionFk()).append(this.getObjectTypeFk()).append(this.getStartDateTime()).append(this.getVesselFk()).toHashCode();
    }

    /**
     * <p> Compare this composite PK with another. </p>
     */
    @Override
    public int compareTo(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK o) {
        int cmp = 0;
        // The order is personSessionFk, then objectTypeFk, startDateTime and vesselFk. A field
        // that is null on either side is skipped, and the first non-zero result decides.
        if (this.getPersonSessionFk() != null && o.getPersonSessionFk() != null) {
            // Example: (1, "A", t, "V1") against (1, "A", t, "V2") gives 0 for the first three
            // fields and "V1".compareTo("V2") = -1 from vesselFk.
            cmp = this.getPersonSessionFk().compareTo(o.getPersonSessionFk());
        }
        if (this.getObjectTypeFk() != null && o.getObjectTypeFk() != null) {
            cmp = (cmp != 0 ? cmp : this.getObjectTypeFk().compareTo(o.getObjectTypeFk()));
        }
        if (this.getStartDateTime() != null && o.getStartDateTime() != null) {
            cmp = (cmp != 0 ? cmp : this.getStartDateTime().compareTo(o.getStartDateTime()));
        }
        if (this.getVesselFk() != null && o.getVesselFk() != null) {
            cmp = (cmp != 0 ? cmp : this.getVesselFk().compareTo(o.getVesselFk()));
        }
        // Two keys whose every field is null on one side or the other compare as 0.
        return cmp;
    }

}
