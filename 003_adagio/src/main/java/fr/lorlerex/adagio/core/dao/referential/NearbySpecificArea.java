/*
 * Models a nearby specific area with an integer id, name, description, update timestamp and
 * status, each with a getter and setter. equals and hashCode look only at the id, so areas without
 * an id never match, except an object compared with itself. The Factory hands back
 * NearbySpecificAreaImpl objects with name, description and status, optionally with an update
 * date. It never sets an id. compareTo decides by id when both are present and otherwise by the
 * descriptive fields.
 */
package fr.lorlerex.adagio.core.dao.referential;

public abstract class NearbySpecificArea implements java.io.Serializable, Comparable<NearbySpecificArea>
{


    /**
     * Version number Java serialization uses to match stored data to this class.
     */
    private static final long serialVersionUID = -9195865506570872658L;

    /**
     * The sole basis for equality and hashing; remains null until setId.
     */
    private java.lang.Integer id;

    private java.lang.String name;

    private java.lang.String description;

    private java.sql.Timestamp updateDate;

    /**
     * Not read by equals, hashCode or compareTo.
     */
    private fr.lorlerex.adagio.core.dao.referential.Status status;

    public java.lang.Integer getId()
    {
        return this.id;
    }

    public void setId(java.lang.Integer idIn)
    {
        this.id = idIn;
    }

    public java.lang.String getName()
    {
        return this.name;
    }

    public void setName(java.lang.String nameIn)
    {
        this.name = nameIn;
    }

    public java.lang.String getDescription()
    {
        return this.description;
    }

    public void setDescription(java.lang.String descriptionIn)
    {
        this.description = descriptionIn;
    }

    public java.sql.Timestamp getUpdateDate()
    {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn)
    {
        this.updateDate = updateDateIn;
    }

    public fr.lorlerex.adagio.core.dao.referential.Status getStatus()
    {
        return this.status;
    }

    public void setStatus(fr.lorlerex.adagio.core.dao.referential.Status statusIn)
    {
        this.status = statusIn;
    }


    @Override
    public boolean equals(Object object)
    {
        if (this == object)
            return true;

        // Any subclass instance passes; null fails and returns false.
        if (!(object instanceof NearbySpecificArea))
            return false;

        NearbySpecificArea that = (NearbySpecificArea) object;


        // Unequal whenever one id is missing, so two freshly built areas with the same name
        // differ.
        if (this.id == null || that.getId() == null)
            return false;

        if (!this.id.equals(that.getId()))
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 0;
        // The 0 seed reduces this to the id's hash: id 21 yields 21, a null id yields 0.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }

    public static final class Factory
    {
        public static fr.lorlerex.adagio.core.dao.referential.NearbySpecificArea newInstance()
        {
            return new fr.lorlerex.adagio.core.dao.referential.NearbySpecificAreaImpl();
        }

        /**
         * Update date is left null, so ordering by fields skips it.
         */
        public static fr.lorlerex.adagio.core.dao.referential.NearbySpecificArea newInstance(final java.lang.String name,
    final java.lang.String description, final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.NearbySpecificArea entity = new fr.lorlerex.adagio.core.dao.referential.NearbySpecificAreaImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setStatus(status);

            return entity;
        }

        public static fr.lorlerex.adagio.core.dao.referential.NearbySpecificArea newInstance(final java.lang.String name,
    final java.lang.String description, 
    final java.sql.Timestamp updateDate, 
    final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.NearbySpecificArea entity = new fr.lorlerex.adagio.core.dao.referential.NearbySpecificAreaImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setUpdateDate(updateDate);
            entity.setStatus(status);

            return entity;
        }

    }
    @Override
    public int compareTo(NearbySpecificArea o)
    {
        // o.getId() throws NullPointerException if o is null.
        int cmp = 0;
        // If both have an id, ids alone decide.
        if (this.getId() != null && o.getId() != null)
        {
            // Ids order numerically, so 8 before 80.
            cmp = this.getId().compareTo(o.getId());
        }
        else
        {
            // Lacking both ids, instances order by name, then description, then update date; status
            // is not compared. A later field counts only on a tie, and a field null on either side
            // is skipped.
            if (this.getName() != null && o.getName() != null)
            {
                // String ordering is case-sensitive: "North" comes before "bay".
                cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
            }
            if (this.getDescription() != null && o.getDescription() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
            }
            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
            {
                // Timestamps order by time, nanoseconds included, so only a tie on name and
                // description reaches here.
                cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
            }

        }
        // 0 when the ids are equal, or when no compared field differs between the two areas.
        return cmp;
    }

}
