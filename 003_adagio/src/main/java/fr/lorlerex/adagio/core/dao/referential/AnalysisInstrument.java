/*
 * Holds a referential record with an integer id, name, description, update timestamp and status,
 * exposed through plain getters and setters. Equality and hashing read only the id, so two
 * instances match only when both carry the same non-null id. An instance without an id equals
 * nothing but itself. The nested Factory builds AnalysisInstrumentImpl objects and fills the given
 * fields but never the id. compareTo uses the id when both sides have one and otherwise falls back
 * to the descriptive fields.
 */
package fr.lorlerex.adagio.core.dao.referential;

public abstract class AnalysisInstrument implements java.io.Serializable, Comparable<AnalysisInstrument>
{


    /**
     * Serialization version number; a changed value makes instances written under the old one fail
     * to deserialize.
     */
    private static final long serialVersionUID = 3396087480680033577L;

    /**
     * Sole key for equals, hashCode and the first branch of compareTo; no factory method sets it.
     */
    private java.lang.Integer id;

    private java.lang.String name;

    private java.lang.String description;

    private java.sql.Timestamp updateDate;

    /**
     * Stored and returned only; equals, hashCode and compareTo never read it.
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

        // The instanceof test lets any subclass through and returns false for null.
        if (!(object instanceof AnalysisInstrument))
            return false;

        AnalysisInstrument that = (AnalysisInstrument) object;



        // A null id on either side means not equal, even when name, description and the rest all
        // match.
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
        // With the seed at 0 the result is just the id's hash: for id 7, 29 * 0 + 7 gives 7, and a
        // null id gives 0. The hash therefore changes whenever setId assigns a different value.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }

    public static final class Factory
    {
        public static fr.lorlerex.adagio.core.dao.referential.AnalysisInstrument newInstance()
        {
            return new fr.lorlerex.adagio.core.dao.referential.AnalysisInstrumentImpl();
        }


        /**
         * Leaves description and update date null, so a later fallback comparison passes over
         * both.
         */
        public static fr.lorlerex.adagio.core.dao.referential.AnalysisInstrument newInstance(final java.lang.String name, final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.AnalysisInstrument entity = new fr.lorlerex.adagio.core.dao.referential.AnalysisInstrumentImpl();

            entity.setName(name);
            entity.setStatus(status);
            return entity;
        }

        public static fr.lorlerex.adagio.core.dao.referential.AnalysisInstrument newInstance(final java.lang.String name, final java.lang.String description, final java.sql.Timestamp updateDate, final fr.lorlerex.adagio.core.dao.referential.Status status)
        {
            final fr.lorlerex.adagio.core.dao.referential.AnalysisInstrument entity = new fr.lorlerex.adagio.core.dao.referential.AnalysisInstrumentImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setUpdateDate(updateDate);
            entity.setStatus(status);

            return entity;
        }

    }
    @Override
    public int compareTo(AnalysisInstrument o)
    {
        int cmp = 0;
        // When both sides have an id, ids alone decide.
        if (this.getId() != null && o.getId() != null)
        {
            // Integer order is numeric, so id 9 sorts before id 12.
            cmp = this.getId().compareTo(o.getId());
        }
        else
        {
            // Without both ids, ordering falls back to name, then description, then update date. Each
            // later field only breaks a tie, a field null on either side is skipped, and status
            // never takes part.
            if (this.getName() != null && o.getName() != null)
            {
                // String order is case-sensitive by UTF-16 code unit: "Zeta" sorts before "alpha"
                // because 'Z' is 90 and 'a' is 97.
                cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
            }
            if (this.getDescription() != null && o.getDescription() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
            }
            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
            }

        }
        // Zero when the ids match, or when no compared field differs, as with two new instances
        // whose fields are all null.
        return cmp;
    }

}
