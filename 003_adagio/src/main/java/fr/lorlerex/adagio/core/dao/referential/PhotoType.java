/*
 * Models a photo type keyed by a string code, with a name, description, update timestamp and
 * status, each exposed through accessors. Equality and hashing read only the code, so without a
 * code an object matches nothing but itself. The Factory builds PhotoTypeImpl objects from a name,
 * description and status, optionally with an update date. It never sets the code. compareTo ranks
 * by code when both have one and otherwise falls back to name, description and update date.
 */
package fr.lorlerex.adagio.core.dao.referential;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class PhotoType implements Serializable, Comparable<PhotoType>
{
    /**
     * Version number Java serialization checks on read.
     */
    private static final long serialVersionUID = -2425261769950069490L;

    /**
     * Sole key for equality, hashing and the code branch of compareTo.
     */
    private String code;

    private String name;

    private String description;

    private Timestamp updateDate;

    /**
     * Ignored by equals, hashCode and compareTo.
     */
    private Status status;

    public String getCode()
    {
        return this.code;
    }

    public void setCode(String codeIn)
    {
        this.code = codeIn;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String nameIn)
    {
        this.name = nameIn;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String descriptionIn)
    {
        this.description = descriptionIn;
    }

    public Timestamp getUpdateDate()
    {
        return this.updateDate;
    }

    public void setUpdateDate(Timestamp updateDateIn)
    {
        this.updateDate = updateDateIn;
    }
    
    public Status getStatus()
    {
        return this.status;
    }

    public void setStatus(Status statusIn)
    {
        this.status = statusIn;
    }
    
    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        // Any subclass passes; a null argument returns false.
        if (!(object instanceof PhotoType) )
        {
            return false;
        }
        PhotoType that = (PhotoType) object;
        // Either code null, or codes differing case-sensitively, gives false: "A1" and "a1" do not
        // match.
        if (this.code == null || that.getCode() == null || !this.code.equals(that.getCode()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 0;
        // The seed of 0 leaves just the code's String hash; a null code gives 0.
        hashCode = 29 * hashCode + (this.code == null ? 0 : this.code.hashCode());
        return hashCode;
    }

    public static final class Factory
    {
        public static PhotoType newInstance()
        {
            return new PhotoTypeImpl();
        }
        
        /**
         * Update date stays null, so comparison by fields passes over it.
         */
        public static PhotoType newInstance(final java.lang.String name,
                                            final java.lang.String description,
                                            final Status status)
        {
            final PhotoType entity = new PhotoTypeImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setStatus(status);
            return entity;
        }

        public static PhotoType newInstance(final java.lang.String name,
                                            final java.lang.String description,
                                            final java.sql.Timestamp updateDate,
                                            final Status status)
        {
            final PhotoType entity = new PhotoTypeImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setUpdateDate(updateDate);
            entity.setStatus(status);
            return entity;
        }

    }

    @Override
    public int compareTo(PhotoType o)
    {
        // o.getCode() throws NullPointerException when o is null.
        int cmp = 0;
        if (this.getCode() != null && o.getCode() != null)
        {
            // When both have a code, codes alone decide.
            cmp = this.getCode().compareTo(o.getCode());
        }
        else
        {
            // Without both codes, name, description and update date are compared in that order, taking
            // the first non-zero result. Fields null on either side are skipped, and status never
            // affects the order.
            if (this.getName() != null && o.getName() != null)
            {
                // Case-sensitive order: "Macro" comes before "aerial".
                cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
            }
            if (this.getDescription() != null && o.getDescription() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
            }
            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
            {
                // Chronological order, nanoseconds included.
                cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
            }

        }
        // Zero for equal codes, or when no compared field differs.
        return cmp;
    }


}
