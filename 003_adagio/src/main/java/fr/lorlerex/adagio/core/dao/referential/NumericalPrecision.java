/*
 * Describes a numerical precision entry with an integer id, name, description, update timestamp
 * and status, accessed through getters and setters. Equality and hash code depend on the id only,
 * and a missing id on either side makes two objects unequal. Factory methods return
 * NumericalPrecisionImpl objects with name, description and status set, plus an update date in the
 * longer form; none sets the id. compareTo orders by id when both have one and otherwise by name,
 * description and update date.
 */
package fr.lorlerex.adagio.core.dao.referential;

public abstract class NumericalPrecision implements java.io.Serializable, Comparable<NumericalPrecision>
{


    /**
     * Serialization version; a different value stops older serialized forms from loading.
     */
    private static final long serialVersionUID = -8831090070803521991L;

    /**
     * Only this field drives equals and hashCode; the Factory leaves it null.
     */
    private java.lang.Integer id;

    private java.lang.String name;

    private java.lang.String description;

    private java.sql.Timestamp updateDate;

    /**
     * Carried for callers; equality, hashing and ordering skip it.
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

        // Accepts subclasses as well; null returns false here.
        if (!(object instanceof fr.lorlerex.adagio.core.dao.referential.NumericalPrecision))
            return false;

        fr.lorlerex.adagio.core.dao.referential.NumericalPrecision that = (NumericalPrecision) object;


        // Two objects without ids compare unequal even if all their other fields match.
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
        // With seed 0 only the id's hash remains: id 6 gives 6, no id gives 0. The value shifts
        // when setId changes the id.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }

    /**
     * Static creators returning the abstract type over NumericalPrecisionImpl.
     */
    public static final class Factory
    {
        public static fr.lorlerex.adagio.core.dao.referential.NumericalPrecision newInstance()
        {
            return new fr.lorlerex.adagio.core.dao.referential.NumericalPrecisionImpl();
        }

        /**
         * Update date stays null, so fallback comparison ignores it for these objects.
         */
        public static fr.lorlerex.adagio.core.dao.referential.NumericalPrecision newInstance(final java.lang.String name, final java.lang.String description,
                                                                                            final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.NumericalPrecision entity = new fr.lorlerex.adagio.core.dao.referential.NumericalPrecisionImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setStatus(status);

            return entity;
        }

        public static fr.lorlerex.adagio.core.dao.referential.NumericalPrecision newInstance(final java.lang.String name, final java.lang.String description,
                                                                                            final java.sql.Timestamp updateDate, final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.NumericalPrecision entity = new fr.lorlerex.adagio.core.dao.referential.NumericalPrecisionImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setUpdateDate(updateDate);
            entity.setStatus(status);

            return entity;
        }

    }

    @Override
    public int compareTo(fr.lorlerex.adagio.core.dao.referential.NumericalPrecision o)
    {
        // A null argument triggers NullPointerException at o.getId().
        int cmp = 0;
        // When both carry an id, ids alone decide.
        if (this.getId() != null && o.getId() != null)
        {
            // Numeric id comparison: 10 sorts after 9.
            cmp = this.getId().compareTo(o.getId());
        }
        else
        {
            // Without both ids, comparison proceeds through name, description and update date, taking
            // the first non-zero result. Fields null on either side are skipped, and status is
            // ignored.
            if (this.getName() != null && o.getName() != null)
            {
                // Case-sensitive string order, so "Z" sorts before "a".
                cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
            }
            if (this.getDescription() != null && o.getDescription() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
            }
            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
            {
                // Chronological order including nanoseconds.
                cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
            }

        }
        // Zero for equal ids, or when no compared field differs, e.g. two new objects with only
        // status set.
        return cmp;
    }

}
