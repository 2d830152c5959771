package fr.lorlerex.adagio.core.dao.referential.pmfm;

import fr.lorlerex.adagio.core.dao.referential.Status;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

/**
* Matrix of the sample.
* For measurement example : fish, water, sediments, gaze, etc...
* For qualitative value example : Spawning season, age group, etc...
*/
public abstract class Matrix
    implements Serializable, Comparable<Matrix>
{
    private static final long serialVersionUID = -2762738603095957665L;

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
     * Starts empty, but setFractions stores the given reference without a copy. After
     * setFractions(null), addFractions and removeFractions throw NullPointerException.
     */
    private Collection<Fraction> fractions = new HashSet<Fraction>();

    private Status status;

    /**
     * @return fractions
     */
    public Collection<Fraction> getFractions()
    {
        return this.fractions;
    }

    /**
     * @param fractionsIn
     */
    public void setFractions(Collection<Fraction> fractionsIn)
    {
        this.fractions = fractionsIn;
    }

    /**
     * @param elementToAdd
     */
    public boolean addFractions(Fraction elementToAdd)
    {
        return this.fractions.add(elementToAdd);
    }

    /**
     * @param elementToRemove
     */
    public boolean removeFractions(Fraction elementToRemove)
    {
        return this.fractions.remove(elementToRemove);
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
        if (!(object instanceof Matrix))
        {
            return false;
        }
        final Matrix that = (Matrix) object;
        // Equality rests on the id alone, so an instance without an id equals only itself, and
        // unsaved matrices with identical fields are different.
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
        // Only the id feeds the hash, so unsaved instances all hash to 0, and the hash changes
        // when an id is assigned. A matrix held in a hash set before that point can no longer be
        // found.
        hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
        return hashCode;
    }

    /**
     * <p>
     * Base Factory used to create new instances of Matrix.
     * </p>
     */
        public static final class Factory
        {

            /**
            * Creates a new instance of <code>Matrix</code>.
            */
            public static Matrix newInstance()
            {
                return new MatrixImpl();
            }

            /**
            * Creates a new instance of <code>Matrix</code>, taking the required properties
            *
             @param name
             @param creationDate
             @param updateDate
             @param fractions
             @param status
            */
            public static Matrix newInstance(String name, Date creationDate, Timestamp updateDate, Collection<Fraction> fractions, Status status)
            {
                final Matrix entity = new MatrixImpl();
                entity.setName(name);
                entity.setCreationDate(creationDate);
                entity.setUpdateDate(updateDate);
                // Unlike the Fraction factory, the required-properties form takes the fractions
                // collection, stored as passed.
                entity.setFractions(fractions);
                entity.setStatus(status);
                return entity;
            }

        /**
        * Creates a new instance of <code>Matrix</code>, taking all possible properties (except the identifier(s))
        *
         @param name
         @param description
         @param creationDate
         @param comments
         @param updateDate
         @param fractions
         @param status
        */
        public static Matrix newInstance(
            String name, String description, Date creationDate, String comments, Timestamp updateDate, Collection<Fraction> fractions, Status status)
        {
            final Matrix entity = new MatrixImpl();
            entity.setName(name);
            entity.setDescription(description);
            entity.setCreationDate(creationDate);
            entity.setComments(comments);
            entity.setUpdateDate(updateDate);
            entity.setFractions(fractions);
            entity.setStatus(status);
            return entity;
        }

        }

        /**
         * Order entities based on primary key, or on the other properties when it is not set
         */
        @Override
        public int compareTo(Matrix o)
        {
            int cmp = 0;
            if (this.getId() != null && o.getId() != null)
            {
                // With an id on both sides, only ids are compared.
                cmp = this.getId().compareTo(o.getId());
            }
            else
            {
                // Without both ids, fields are tried in order and the first non-zero result wins.
                // Fields null on either side are skipped. Distinct unsaved matrices with equal fields
                // compare as 0 though equals is false.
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
