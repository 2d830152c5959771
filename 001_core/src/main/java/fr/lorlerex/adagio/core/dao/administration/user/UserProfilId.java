package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * Identifiers of the user profiles (USER_PROFIL.ID) that the application gives rights to.
 */
public enum UserProfilId {

    REFERENTIAL_ADMINISTRATOR(1),
    PROJECT_MEMBER(2);

    private final Integer value;

    UserProfilId(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /** The profile of the given id, or null for any other profile. */
    public static UserProfilId fromValue(Integer value) {
        for (UserProfilId userProfilId : values()) {
            if (userProfilId.value.equals(value)) {
                return userProfilId;
            }
        }
        return null;
    }
}
