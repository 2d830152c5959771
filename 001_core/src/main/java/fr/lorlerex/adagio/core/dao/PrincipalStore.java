package fr.lorlerex.adagio.core.dao;

import java.security.Principal;

/**
 * Stores the principal of the current thread.
 */
public final class PrincipalStore {

    private static final ThreadLocal<Principal> STORE = new ThreadLocal<Principal>();

    private PrincipalStore() {
    }

    /**
     * @return the principal of the current thread, or null
     */
    public static Principal get() {
        return STORE.get();
    }
}
