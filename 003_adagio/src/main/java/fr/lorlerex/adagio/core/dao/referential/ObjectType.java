/*
 * Represents an object type keyed by a string code, with a name, description and update timestamp
 * behind getters and setters. equals and hashCode depend only on the code, so an object without a
 * code equals only itself. The Factory returns ObjectTypeImpl objects with a name, or with name,
 * description and update date. It never sets a code. compareTo orders by code when both sides have
 * one, otherwise by the other fields.
 */
package fr.lorlerex.adagio.core.dao.referential;

public abstract class ObjectType implements java.io.Serializable, Comparable<ObjectType>
{


    /**
     * Serialization version; changing it prevents reading instances stored under the old value.
     */
    private static final long serialVersionUID = -5204338962610147344L;

    /**
     * Identity key for equals, hashCode and compareTo; null until setCode.
     */
    private java.lang.String code;

    private java.lang.String name;

    private java.lang.String description;

    private java.sql.Timestamp updateDate;


    public java.lang.String getCode()
    {
        return this.code;
    }

    public void setCode(java.lang.String codeIn)
    {
        this.code = codeIn;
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

        // Subclasses pass the check; null returns false.
        if (!(object instanceof ObjectType))
            return false;

        ObjectType that = (ObjectType) object;

        // False if either code is null or the codes differ; the match is case-sensitive, so "ab"
        // and "AB" are not equal.
        if (this.code == null || that.getCode() == null || !this.code
                .equals(that.getCode()))
            return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 0;
        // Reduces to the code's String hash because the seed is 0; a null code hashes to 0.
        hashCode = 29 * hashCode + (this.code == null ? 0 : this.code.hashCode());
        return hashCode;
    }

    public static final class Factory
    {
        public static ObjectType newInstance()
        {
            return new fr.lorlerex.adagio.core.dao.referential.ObjectTypeImpl();
        }

        /**
         * Sets only the name, so description and update date are skipped in fallback ordering.
         */
        public static ObjectType newInstance(final java.lang.String name)
        {
            final ObjectType entity = new fr.lorlerex.adagio.core.dao.referential.ObjectTypeImpl();
            entity.setName(name);
            return entity;
        }

        public static ObjectType newInstance(final java.lang.String name, final java.lang.String description,
                final java.sql.Timestamp updateDate)
        {
            final ObjectType entity = new fr.lorlerex.adagio.core.dao.referential.ObjectTypeImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setUpdateDate(updateDate);

            return entity;
        }

    }
    @Override
    public int compareTo(ObjectType o)
    {
        // A null argument throws NullPointerException at o.getCode().
        int cmp = 0;
        if (this.getCode() != null && o.getCode() != null)
        {
            // If both have a code, codes alone decide.
            cmp = this.getCode().compareTo(o.getCode());
        }
        else
        {
            // Without both codes, ordering uses name, description and update date in turn. A field null
            // on either side is skipped, and a later field only breaks ties.
            if (this.getName() != null && o.getName() != null)
            {
                // Names compare by UTF-16 code unit: "Net" sorts before "boat".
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
        // 0 when codes match or no compared field differs, e.g. two new objects with no fields
        // set.
        return cmp;
    }

}
