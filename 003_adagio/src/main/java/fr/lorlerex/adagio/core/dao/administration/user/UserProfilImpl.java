package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * @see UserProfil
 */
public class UserProfilImpl extends UserProfil {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3718453276507534980L;
}
