/*
 * Describes a depth band as an id, name, description, short rank order, update timestamp and
 * status, each with a getter and setter. equals and hashCode depend on the id alone, so records
 * without ids never match one another. The Factory creates DepthGradientImpl objects from a name,
 * description, rank order and status, with or without an update date, and leaves the id unset.
 * compareTo orders by id when both sides have one; otherwise it falls back to the other fields,
 * with rank order ahead of the update date.
 */
package fr.lorlerex.adagio.core.dao.referential;

import java.io.Serializable;
import java.sql.Timestamp;

public abstract class DepthGradient implements Serializable, Comparable<DepthGradient>
{
    /**
     * Version number Java serialization checks when reading stored instances back.
     */
    private static final long serialVersionUID = -5068197924884671335L;

    /**
     * Identity key for equals, hashCode and compareTo; null until setId is called.
     */
    private Integer id;

    private String name;

    private String description;

    /**
     * Read only by the fallback branch of compareTo, after name and description have tied.
     */
    private Short rankOrder;

    private Timestamp updateDate;

    /**
     * Kept for callers but ignored by equals, hashCode and compareTo.
     */
    private Status status;

    public Integer getId()
    {
        return this.id;
    }

    public void setId(Integer idIn)
    {
        this.id = idIn;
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

    public Short getRankOrder()
    {
        return this.rankOrder;
    }

    public void setRankOrder(Short rankOrderIn)
    {
        this.rankOrder = rankOrderIn;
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

        // Any subclass passes the type test; a null argument fails it and yields false.
        if (!(object instanceof DepthGradient) )
        {
            return false;
        }
        DepthGradient that = (DepthGradient) object;


        // Without an id on both sides the objects are unequal, whatever their other fields hold.
        if (this.id == null || that.getId() == null)
        {
            return false;
        }

        if (!this.id.equals(that.getId()))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 0;
        // The result equals the id's own hash because the seed is 0: id 42 gives 42, and no id
        // gives 0.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }

    public static final class Factory
    {
        public static DepthGradient newInstance()
        {
            return new DepthGradientImpl();
        }

        /**
         * Update date stays null here, so the fallback ordering skips it for these objects.
         */
        public static DepthGradient newInstance(final java.lang.String name,
                                                final String description,
                                                final java.lang.Short rankOrder,
                                                final Status status)
        {
            final DepthGradient entity = new DepthGradientImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setRankOrder(rankOrder);
            entity.setStatus(status);
            return entity;
        }

        public static DepthGradient newInstance(final java.lang.String name,
                                                final String description,
                                                final java.lang.Short rankOrder,
                                                final java.sql.Timestamp updateDate,
                                                final Status status)
        {
            final DepthGradient entity = new DepthGradientImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setRankOrder(rankOrder);
            entity.setUpdateDate(updateDate);
            entity.setStatus(status);
            return entity;
        }

    }

    @Override
    public int compareTo(DepthGradient o)
    {
        // Passing null throws NullPointerException at o.getId().
        int cmp = 0;
        // If both have an id, ids alone decide.
        if (this.getId() != null && o.getId() != null)
        {
            // Ids compare numerically: 3 before 30.
            cmp = this.getId().compareTo(o.getId());
        }
        else
        {
            // Without both ids, the comparison runs through name, description, rank order and update
            // date in that order. The first non-zero result wins, and fields null on either side are
            // passed over.
            if (this.getName() != null && o.getName() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
            }

            if (this.getDescription() != null && o.getDescription() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
            }

            if (this.getRankOrder() != null && o.getRankOrder() != null)
            {
                // Short values compare numerically, so when name and description tie, rank 2 sorts
                // before rank 10 with a negative result.
                cmp = (cmp != 0 ? cmp : this.getRankOrder().compareTo(o.getRankOrder()));
            }

            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
            {
                // Timestamp order is chronological and includes the nanosecond part.
                cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
            }
        }
        // Stays 0 when every field is null on at least one side, so such objects tie.
        return cmp;
    }

}
