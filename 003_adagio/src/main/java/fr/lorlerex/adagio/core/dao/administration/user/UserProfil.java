/*
 * Models a user profile with an Integer id, a label, a name and an update timestamp, all reached
 * through plain getters and setters. Equality and hashing use the id alone, and
 * Factory.newInstance returns a UserProfilImpl because this class is abstract.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * Profile of a user
 */
public abstract class UserProfil implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3494193854281725381L;

    private java.lang.Integer id;
    private java.lang.String label;
    private java.lang.String name;
    private java.sql.Timestamp updateDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserProfil)) {
            return false;
        }
        final UserProfil that = (UserProfil) object;
        // Label and name are ignored: two profiles with id 3 are equal even if their names differ,
        // while two with null ids are equal only when they are the same object.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Id 3 has Integer hash 3, giving 87; a null id gives 0, so all profiles without an id
        // share one hash.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link UserProfil}.
         */
        public static UserProfil newInstance() {
            return new UserProfilImpl();
        }
    }
}
