/*
 * Registered as the "securityContext" bean; it implements the core SecurityContext by delegating
 * to SecurityContextHelper, and returns -1 for anonymous callers.
 */
package fr.lorlerex.adagio.core.ui.security;

import fr.lorlerex.adagio.core.security.SecurityContext;

import org.springframework.stereotype.Component;

@Component("securityContext")
public class SecurityContextImpl implements SecurityContext {

    @Override
    public int getPrincipalUserId() {
        return SecurityContextHelper.getPrincipalUserId();
    }

}
