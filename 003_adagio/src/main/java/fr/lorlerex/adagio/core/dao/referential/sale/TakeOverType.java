package fr.lorlerex.adagio.core.dao.referential.sale;

import fr.lorlerex.adagio.core.dao.referential.Status;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Types des mutations possibles
 */
public abstract class TakeOverType
    implements Serializable, Comparable<TakeOverType>
{

    /** The serialVersionUID */
    private static final long serialVersionUID = 6560031507669899078L;

    /**
     * Only id is used by equals and hashCode. The other fields are used only by compareTo, and
     * only when this instance has no id.
     */
    private Integer id;
    private String label;
    private String name;
    private String description;
    private String comments;
    private Timestamp updateDate;
    private Status status;


    /** 
     * Identifiant du type des mutations possibles
     * @return the id
     */
    public Integer getId()
    {
        return this.id;
    }

    /**
     * @param idIn the id to set
     */
    public void setId(Integer idIn)
    {
        this.id = idIn;
    }

    /** 
     * Code unique des types des mutations possibles
     * @return the label
     */
    public String getLabel()
    {
        return this.label;
    }

    /**
     * @param labelIn the label to set
     */
    public void setLabel(String labelIn)
    {
        this.label = labelIn;
    }

    /** 
     * Libellé du types des mutations possibles
     * @return the name
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * @param nameIn the name to set
     */
    public void setName(String nameIn)
    {
        this.name = nameIn;
    }

    /** 
     * Description du types des mutations possibles
     * @return the description
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * @param descriptionIn the description to set
     */
    public void setDescription(String descriptionIn)
    {
        this.description = descriptionIn;
    }

    /** 
     * Commentaire libres relatifs aux types des mutations possibles
     * @return the comments
     */
    public String getComments()
    {
        return this.comments;
    }

    /**
     * @param commentsIn the comments to set
     */
    public void setComments(String commentsIn)
    {
        this.comments = commentsIn;
    }

    /** 
     * Dernière date de mise à jour
     * @return the updateDate
     */
    public Timestamp getUpdateDate()
    {
        return this.updateDate;
    }

    /**
     * @param updateDateIn the updateDate to set
     */
    public void setUpdateDate(Timestamp updateDateIn)
    {
        this.updateDate = updateDateIn;
    }

    /**
     * Statut (Valide, Qualifié ou Invalidé) du type des mutations possibles
     * @return the status
     */
    public Status getStatus()
    {
        return this.status;
    }

    /**
     * @param statusIn the status to set
     */
    public void setStatus(Status statusIn)
    {
        this.status = statusIn;
    }

    /**
     * The class is abstract, so instances are built through Factory, which returns
     * TakeOverTypeImpl.
     */
    public TakeOverType()
    {
    }

    /**
     * Returns <code>true</code> if the argument is an TakeOverType instance and all identifiers for this entity
     * equal the identifiers of the argument entity. Returns <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object object)
    {
        // The same reference is always equal, even when id is null.
        if (this == object)
        {
            return true;
        }
        if ( !(object instanceof TakeOverType))
        {
            return false;
        }
        final TakeOverType that = (TakeOverType) object;
        // Both ids must be set. An instance without an id is equal only to itself, so unsaved
        // entities never collide in a set. Any two subclass instances with the same id are equal,
        // because instanceof accepts either type.
        if (this.id != null && that.getId() != null)
        {
            if (this.id.equals(that.getId()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns <code>hashCode</code> using: the id(s) of the current instance.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 0;
        // Starting from 0, this gives exactly id.hashCode(). For example, id 7 gives 29*0+7 = 7,
        // and a null id gives 0. This agrees with equals.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());

        return hashCode;
    }

    /**
     * Factory methods for {@link TakeOverType} instances.
     */
    public static final class Factory
    {

        /**
         * Constructs a new instance of {@link TakeOverType}.
         * 
         * @return new TakeOverTypeImpl()
         */
        public static TakeOverType newInstance()
        {
            return new TakeOverTypeImpl();
        }

        /**
         * <p>
         * Constructs a new instance of {@link TakeOverType}, taking the required properties as arguments.
         * </p>
         * 
         * @param label
         * @param name
         * @param status
         * @return newInstance
         */
        public static TakeOverType newInstance(String label, String name, Status status)
        {
            // Only the three required properties are set. The id, description, comments and
            // updateDate stay null.
            final TakeOverType entity = new TakeOverTypeImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setStatus(status);
            return entity;
        }

        /**
         * <p>
         * Constructs a new instance of {@link TakeOverType}, taking all possible properties (except the identifier(s))as
         * arguments.
         * </p>
         * 
         * @param label
         * @param name
         * @param description
         * @param comments
         * @param updateDate
         * @param status
         * @return newInstance
         */
        public static TakeOverType newInstance(
            String label,
            String name,
            String description,
            String comments,
            Timestamp updateDate,
            Status status)
        {
            final TakeOverType entity = new TakeOverTypeImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setDescription(description);
            entity.setComments(comments);
            entity.setUpdateDate(updateDate);
            entity.setStatus(status);
            return entity;
        }

    }

    /**
     * Compares by id, or by the other properties when the id is not set.
     */
    @Override
    public int compareTo(TakeOverType o)
    {
        // When both instances have an id, they are ordered by id alone. Otherwise each field that
        // is non-null in both instances is compared in turn: label, name, description, comments,
        // then updateDate. Status is never used.
        int cmp = 0;
        if (this.getId() != null && o.getId() != null)
        {
            cmp = this.getId().compareTo(o.getId());
        }
        else
        {
            if (this.getLabel() != null && o.getLabel() != null)
            {
                // The guard keeps the first non-zero result, so a later field only breaks ties
                // left by earlier ones.
                cmp = (cmp != 0 ? cmp : this.getLabel().compareTo(o.getLabel()));
            }
            if (this.getName() != null && o.getName() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
            }
            if (this.getDescription() != null && o.getDescription() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
            }
            if (this.getComments() != null && o.getComments() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getComments().compareTo(o.getComments()));
            }
            if (this.getUpdateDate() != null && o.getUpdateDate() != null)
            {
                cmp = (cmp != 0 ? cmp : this.getUpdateDate().compareTo(o.getUpdateDate()));
            }
        }
        // This is 0 when either instance has no id and no listed field is set on both.
        return cmp;
    }
}
