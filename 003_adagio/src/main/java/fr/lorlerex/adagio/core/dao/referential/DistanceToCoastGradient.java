/*
 * Represents a distance-to-coast band with an integer id, name, description, short rank order,
 * update timestamp and status behind getters and setters. Only the id feeds equals and hashCode,
 * so an object lacking an id equals no other object. Factory methods return
 * DistanceToCoastGradientImpl instances with the passed fields set. Neither Factory method sets
 * the id. compareTo ranks by id when both objects have one and otherwise by name, description,
 * rank order and update date.
 */
package fr.lorlerex.adagio.core.dao.referential;

public abstract class DistanceToCoastGradient implements java.io.Serializable, Comparable<DistanceToCoastGradient>
{


    /**
     * Serialization version; stored forms written under another value are rejected on read.
     */
    private static final long serialVersionUID = -5512880304059767224L;

    /**
     * The only field that decides equality and hashing; the Factory never assigns it.
     */
    private java.lang.Integer id;

    private java.lang.String name;

    private java.lang.String description;

    /**
     * Used by compareTo only when ids are missing and the name and description tie.
     */
    private java.lang.Short rankOrder;

    private java.sql.Timestamp updateDate;

    /**
     * No part of equals, hashCode or compareTo reads this field.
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

    public java.lang.Short getRankOrder()
    {
        return this.rankOrder;
    }

    public void setRankOrder(java.lang.Short rankOrderIn)
    {
        this.rankOrder = rankOrderIn;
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

        // Accepts the base type and every subclass; null is rejected here with false.
        if (!(object instanceof DistanceToCoastGradient))
            return false;

        DistanceToCoastGradient that = (DistanceToCoastGradient) object;

        

        // Two objects whose ids are both null are still unequal, which keeps unsaved records
        // apart.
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
        // 29 * 0 leaves only the id's hash: id 15 hashes to 15 and a missing id to 0, so assigning
        // an id later moves the object to a different hash value.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }

    /**
     * Creators that return the abstract type, each backed by a new DistanceToCoastGradientImpl.
     */
    public static final class Factory
    {
        public static fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient newInstance()
        {
            return new fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientImpl();
        }

        /**
         * No update date is set here, so it stays null and is skipped in the fallback comparison.
         */
        public static fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient newInstance(final java.lang.String name,
    final java.lang.String description, final java.lang.Short rankOrder, 
    final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient entity = new fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setRankOrder(rankOrder);
            entity.setStatus(status);

            return entity;
        }

        /**
         * Same as the four-argument creator plus an update date.
         */
        public static fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient newInstance(final java.lang.String name,
    final java.lang.String description, final java.lang.Short rankOrder, 
    final java.sql.Timestamp updateDate, 
    final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient entity = new fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradientImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setRankOrder(rankOrder);
            entity.setUpdateDate(updateDate);
            entity.setStatus(status);

            return entity;
        }

    }
    @Override
    public int compareTo(DistanceToCoastGradient o)
    {
        // Calling with null throws NullPointerException when o.getId() runs.
        int cmp = 0;
        // With an id on both sides, ids alone decide.
        if (this.getId() != null && o.getId() != null)
        {
            // Numeric id order: 4 comes before 40.
            cmp = this.getId().compareTo(o.getId());
        }
        else
        {
            // Without both ids, the comparison chains name, description, rank order and update date. A
            // later field matters only when the earlier ones tie; fields null on either side are
            // ignored, and status is never compared.
            if (this.getName() != null && o.getName() != null)
            {
                // Case-sensitive string order: "Offshore" precedes "coastal" since uppercase
                // letters have lower code units.
                cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
            }
            if (this.getDescription() != null && o.getDescription() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
            }
            if (this.getRankOrder() != null && o.getRankOrder() != null)
            {
                // For equal name and description, rank 1 against rank 3 returns a negative value
                // and the lower rank sorts first.
                cmp = (cmp != 0 ? cmp : this.getRankOrder().compareTo(o.getRankOrder()));
            }
            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
            }

        }
        // 0 means equal ids or no differing compared field, e.g. two objects with only a status
        // set.
        return cmp;
    }

}
