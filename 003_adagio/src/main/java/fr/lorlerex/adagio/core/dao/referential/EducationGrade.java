/*
 * Stores an education grade as an integer id, name, description and update timestamp, each read
 * and written through accessors. Identity is the id alone: equals and hashCode ignore the other
 * fields, and a grade without an id equals only itself. The Factory returns EducationGradeImpl
 * objects carrying a name, or a name with description and update date, never an id. compareTo
 * sorts by id when both grades have one, else by the text fields and date.
 */
package fr.lorlerex.adagio.core.dao.referential;

public abstract class EducationGrade implements java.io.Serializable, Comparable<EducationGrade>
{


    /**
     * Serialization version checked on deserialization; altering it breaks reading older stored
     * instances.
     */
    private static final long serialVersionUID = -3714458790642654996L;

    /**
     * Key for equality, hashing and the id branch of compareTo; unset by the Factory.
     */
    private java.lang.Integer id;

    private java.lang.String name;

    private java.lang.String description;

    private java.sql.Timestamp updateDate;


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


    @Override
    public boolean equals(Object object)
    {
        if (this == object)
            return true;

        // Subclasses pass this test; null does not and returns false.
        if (!(object instanceof EducationGrade))
            return false;

        EducationGrade that = (EducationGrade) object;


        // A missing id on either side gives false even for otherwise identical grades.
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
        // Seeded with 0, so the hash is the id's value for an Integer id, e.g. 5 gives 5; a null
        // id gives 0.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }

    public static final class Factory
    {
        public static fr.lorlerex.adagio.core.dao.referential.EducationGrade newInstance()
        {
            return new fr.lorlerex.adagio.core.dao.referential.EducationGradeImpl();
        }

        /**
         * Only the name is set; description and update date stay null and are skipped when
         * comparing.
         */
        public static fr.lorlerex.adagio.core.dao.referential.EducationGrade newInstance(final java.lang.String name)
        {
            final fr.lorlerex.adagio.core.dao.referential.EducationGrade entity = new fr.lorlerex.adagio.core.dao.referential.EducationGradeImpl();
            entity.setName(name);
            return entity;
        }

        public static fr.lorlerex.adagio.core.dao.referential.EducationGrade newInstance(final java.lang.String name,
    final java.lang.String description, 
    final java.sql.Timestamp updateDate)
        {
            final fr.lorlerex.adagio.core.dao.referential.EducationGrade entity = new fr.lorlerex.adagio.core.dao.referential.EducationGradeImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setUpdateDate(updateDate);

            return entity;
        }

    }
    @Override
    public int compareTo(EducationGrade o)
    {
        // A null argument throws NullPointerException at o.getId().
        int cmp = 0;
        // When both have an id, ids alone decide.
        if (this.getId() != null && o.getId() != null)
        {
            // Ids order numerically, 2 before 11.
            cmp = this.getId().compareTo(o.getId());
        }
        else
        {
            // Without both ids, order comes from name, then description, then update date. A later key
            // only settles ties, and keys null on either side are skipped.
            if (this.getName() != null && o.getName() != null)
            {
                // Names compare case-sensitively: "B" sorts before "a".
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
        // 0 also results when both grades lack an id and every field is null on one side or the
        // other.
        return cmp;
    }

}
