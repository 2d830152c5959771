/*
 * Implements SecurityContext by always returning -1 as the principal user id, with no lookup.
 */
package fr.lorlerex.adagio.core.security;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecurityContextMock implements SecurityContext {

    /* -- Internal variables -- */

    private static final Log log = LogFactory.getLog(SecurityContextMock.class);

    /* -- Constructors -- */

    public SecurityContextMock() {
        super();
    }

    /* -- Public methods -- */

    @Override
    public int getPrincipalUserId() {
        // The check lets the warning be skipped when warn output is off; -1 is returned either
        // way, on every call.
        if (log.isWarnEnabled()) {
            log.warn("Accessing to default security context [SecurityContextMock]. Should not be used in production environment !");
        }
        return -1;
    }

}
