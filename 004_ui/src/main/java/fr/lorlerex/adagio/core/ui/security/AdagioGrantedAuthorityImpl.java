/*
 * Turns a numeric user profile id into one of the role names used by Spring Security.
 * REFERENTIAL_ADMINISTRATOR maps to ROLE_ADMIN, PROJECT_MEMBER maps to ROLE_SUPER_USER, and every
 * other profile maps to ROLE_USER. ROLE_ANONYMOUS is never produced here; AdagioUserDetailsImpl
 * grants it directly.
 */
package fr.lorlerex.adagio.core.ui.security;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.administration.user.UserProfilId;

import org.springframework.security.core.GrantedAuthority;

/**
 * Adagio implementation for the spring  <code> GrantedAuthority </code>
 */
@SuppressWarnings("UnusedDeclaration")
public class AdagioGrantedAuthorityImpl implements GrantedAuthority {

    public static final String ROLE_ADMIN = "ROLE_ADMIN";
    public static final String ROLE_USER = "ROLE_USER";
    public static final String ROLE_SUPER_USER = "ROLE_SUPER_USER";
    public static final String ROLE_ANONYMOUS = "ROLE_ANONYMOUS";
    private static final long serialVersionUID = 7217651552530641376L;

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private String authority;

    /**
     * Build the authority from a user profile id
     */
    public AdagioGrantedAuthorityImpl(int userProfilId) {

        // Load config, to force it to be load
        AdagioConfiguration.getInstance();

        UserProfilId userProfilIdEnum= UserProfilId.fromValue(userProfilId);
        if (userProfilIdEnum == UserProfilId.REFERENTIAL_ADMINISTRATOR) {
            authority = ROLE_ADMIN;
        } else if (userProfilIdEnum == UserProfilId.PROJECT_MEMBER) {
            authority = ROLE_SUPER_USER;
        } else {
            // Also reached if fromValue returns null, because both == tests are then false.
            authority = ROLE_USER;
        }
    }

    @Override
    public String getAuthority() {
        return authority;
    }
}
