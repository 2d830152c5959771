package fr.lorlerex.adagio.core.dao.referential.pmfm;

import fr.lorlerex.adagio.core.dao.referential.Status;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

/**
* Fraction use to group the differents combinaison possible in PMFM table
* to apply a same unit (qualitative values) or in case of measurement, to group
* parameters by matrix.
*/
public abstract class Fraction
    implements Serializable, Comparable<Fraction>
{
    private static final long serialVersionUID = 4926786808051558217L;

    private Integer id;

    private String name;

    private String description;

    private Date creationDate;

    private String comments;

    private Timestamp updateDate;

    /**
     * @return id
     */
    public Integer getId()
    {
        return id;
    }

    /**
     * @param idIn
     */
    public void setId(Integer idIn)
    {
        this.id = idIn;
    }

    /**
     * @return name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param nameIn
     */
    public void setName(String nameIn)
    {
        this.name = nameIn;
    }

    /**
     * @return description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @param descriptionIn
     */
    public void setDescription(String descriptionIn)
    {
        this.description = descriptionIn;
    }

    /**
     * @return creationDate
     */
    public Date getCreationDate()
    {
        return creationDate;
    }

    /**
     * @param creationDateIn
     */
    public void setCreationDate(Date creationDateIn)
    {
        this.creationDate = creationDateIn;
    }

    /**
     * @return comments
     */
    public String getComments()
    {
        return comments;
    }

    /**
     * @param commentsIn
     */
    public void setComments(String commentsIn)
    {
        this.comments = commentsIn;
    }

    /**
     * @return updateDate
     */
    public Timestamp getUpdateDate()
    {
        return updateDate;
    }

    /**
     * @param updateDateIn
     */
    public void setUpdateDate(Timestamp updateDateIn)
    {
        this.updateDate = updateDateIn;
    }

    /**
     * Starts as an empty set, but setMatrixes stores the given reference as is, so the caller's
     * collection is shared. After setMatrixes(null), addMatrixes and removeMatrixes throw
     * NullPointerException.
     */
    private Collection<Matrix> matrixes = new HashSet<Matrix>();

    private Status status;

    /**
     * @return matrixes
     */
    public Collection<Matrix> getMatrixes()
    {
        return this.matrixes;
    }

    /**
     * @param matrixesIn
     */
    public void setMatrixes(Collection<Matrix> matrixesIn)
    {
        this.matrixes = matrixesIn;
    }

    /**
     * @param elementToAdd
     */
    public boolean addMatrixes(Matrix elementToAdd)
    {
        return this.matrixes.add(elementToAdd);
    }

    /**
     * @param elementToRemove
     */
    public boolean removeMatrixes(Matrix elementToRemove)
    {
        return this.matrixes.remove(elementToRemove);
    }

    /**
     * @return status
     */
    public Status getStatus()
{
        return status;
    }

    /**
     * @param statusIn
     */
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
        if (!(object instanceof Fraction))
        {
            return false;
        }
        final Fraction that = (Fraction) object;
        // Equality rests on the id alone, so an instance without an id equals only itself, and two
        // unsaved fractions with identical fields are still different.
        if (this.id == null || that.getId() == null || !this.id.equals(that.getId()))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int hashCode = 0;
        // Only the id feeds the hash, so every unsaved instance hashes to 0, and the hash changes
        // once an id is set. An instance put in a hash set before it gets an id is then looked up
        // in the wrong bucket.
        hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
        return hashCode;
    }

    /**
     * <p>
     * Base Factory used to create new instances of Fraction.
     * </p>
     */
        public static final class Factory
        {

            /**
            * Creates a new instance of <code>Fraction</code>.
            */
            public static Fraction newInstance()
            {
                return new FractionImpl();
            }

            /**
            * Creates a new instance of <code>Fraction</code>, taking the required properties
            *
             @param name
             @param creationDate
             @param updateDate
             @param status
            */
            public static Fraction newInstance(String name, Date creationDate, Timestamp updateDate, Status status)
            {
                // Matrixes is not passed here and keeps its initial empty set.
                final Fraction entity = new FractionImpl();
                entity.setName(name);
                entity.setCreationDate(creationDate);
                entity.setUpdateDate(updateDate);
                entity.setStatus(status);
                return entity;
            }

        /**
        * Creates a new instance of <code>Fraction</code>, taking all possible properties (except the identifier(s))
        *
         @param name
         @param description
         @param creationDate
         @param comments
         @param updateDate
         @param matrixes
         @param status
        */
        public static Fraction newInstance(
            String name, String description, Date creationDate, String comments, Timestamp updateDate, Collection<Matrix> matrixes, Status status)
        {
            final Fraction entity = new FractionImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setCreationDate(creationDate);
            entity.setComments(comments);
            entity.setUpdateDate(updateDate);
            // The given collection becomes the matrix set without a copy; null leaves add and
            // remove unusable.
            entity.setMatrixes(matrixes);
            entity.setStatus(status);
            return entity;
        }

        }

        /**
         * Order entities based on primary key, or on the other properties when it is not set
         */
        @Override
        public int compareTo(Fraction o)
        {
            int cmp = 0;
            if (this.getId() != null && o.getId() != null)
            {
                // With an id on both sides, only ids are compared.
                cmp = this.getId().compareTo(o.getId());
            }
            else
            {
                // Without both ids, fields are tried in order (name, description, creation date,
                // comments, update date), and the first non-zero result wins. A field that is null
                // on either side is skipped. Two distinct unsaved fractions with equal fields compare
                // as 0 even though equals returns false.
                if (this.getName() != null && o.getName() != null)
                {
                    cmp = (cmp != 0 ? cmp : this.getName().compareTo(o.getName()));
                }
                if (this.getDescription() != null && o.getDescription() != null)
                {
                    cmp = (cmp != 0 ? cmp : this.getDescription().compareTo(o.getDescription()));
                }
                if (this.getCreationDate() != null && o.getCreationDate() != null)
                {
                    cmp = (cmp != 0 ? cmp : this.getCreationDate().compareTo(o.getCreationDate()));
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
            return cmp;
        }

}
