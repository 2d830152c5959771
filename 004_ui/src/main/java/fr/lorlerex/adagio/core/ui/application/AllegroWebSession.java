/*
 * Per-user Wicket session whose identity and roles come from the Spring Security context, not from
 * Wicket's own login. It builds per-user file paths under the configured synchro directory and
 * carries one import output file between requests.
 */
package fr.lorlerex.adagio.core.ui.application;

import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;

import java.io.File;

import org.apache.wicket.authroles.authentication.AuthenticatedWebSession;
import org.apache.wicket.authroles.authorization.strategies.role.Roles;
import org.apache.wicket.request.Request;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

public class AllegroWebSession extends AuthenticatedWebSession {

    private static final long serialVersionUID = 1L;

    /**
     * Null until setImportOutputFile is called.
     */
    private File importOutputFile;

    public AllegroWebSession(Request request) {
        super(request);
        // Binding makes Wicket keep this session across requests instead of treating it as
        // temporary.
        bind();
        importOutputFile = null;
    }

    @Override
    public boolean authenticate(String username, String password) {
        // Always false, so Wicket's built-in sign-in never succeeds through this session.
        return false;
    }

    public final int getUserId() {
        return SecurityContextHelper.getPrincipalUserId();
    }

    public File getFileFromUserDirectory(String fileName) {
        // Path is synchroDirectory/userId/fileName, e.g. user 12 and "a.csv" give
        // <synchro>/12/a.csv.
        return new File(getConfiguration().getSynchroDirectory(), String.format("%s%s%s", getUserId(), File.separator, fileName));
    }

    public boolean isUserAdmin() {
        return getRoles().hasRole("ROLE_ADMIN");
    }

    public Roles getRoles() {
        Roles roles = new Roles();
        // Left empty when neither authentication check passes.
        getRolesIfSignedIn(roles);
        return roles;
    }

    public boolean isUserAuthenticated() {
        // Any user id above zero counts as signed in; zero or negative means no user.
        return (getUserId() > 0);
    }

    public void setImportOutputFile(File importOutputFile) {
        this.importOutputFile = importOutputFile;
    }

    public File getImportOutputFile() {
        return importOutputFile;
    }

    protected AllegroWebConfiguration getConfiguration() {
        return ((AllegroWebApplication) getApplication()).getConfiguration();
    }

    private void getRolesIfSignedIn(Roles roles) {

        // Either check is enough; each granted authority's name is then copied in as a role.
        if (isUserAuthenticated() || SecurityContextHelper.isAuthenticateNotAnonymous()) {
            Authentication authentication = SecurityContextHolder.getContext()
                    .getAuthentication();
            for (GrantedAuthority authority : authentication.getAuthorities()) {
                roles.add(authority.getAuthority());
            }
        }
    }
}
