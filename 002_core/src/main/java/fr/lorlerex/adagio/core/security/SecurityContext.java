package fr.lorlerex.adagio.core.security;

/**
 * Gives the id of the current user as a primitive int, so it is never null.
 */
public interface SecurityContext {

    /**
     * @return the principal user (as a integer)
     */
    int getPrincipalUserId();
}
