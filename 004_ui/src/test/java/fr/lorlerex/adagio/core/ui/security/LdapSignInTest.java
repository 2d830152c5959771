/*
 * Starts an in-memory directory holding one person entry and points the program's LDAP settings at
 * its port. It then builds the program's security context with the ldap profile, as a child of the
 * shared UI context, and authenticates through its authenticationManager. With the right password
 * the directory checks the password, and the principal carries the id of the matching user from
 * the program's database. A wrong password must raise BadCredentialsException. The finally block
 * closes the context and shuts the directory down even when an assertion fails.
 */
package fr.lorlerex.adagio.core.ui.security;

import static org.junit.Assert.assertEquals;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;

import fr.lorlerex.adagio.core.ui.UiTestSupport;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;

import org.junit.Test;
import org.nuiton.config.ApplicationConfig;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;

/**
 * Sign-in with adagio.ui.security.type=ldap: the program's security context, with the ldap profile,
 * against an in-memory directory.
 */
public class LdapSignInTest {

    @Test
    public void directoryChecksThePasswordOfTheDatabaseUser() throws Exception {
        UiTestSupport.init();
        InMemoryDirectoryServerConfig directoryConfig = new InMemoryDirectoryServerConfig("dc=example,dc=org");
        // Entries are added parent first: the domain, then the people unit, then the person below
        // it.
        InMemoryDirectoryServer directory = new InMemoryDirectoryServer(directoryConfig);
        directory.add("dn: dc=example,dc=org", "objectClass: domain", "dc: example");
        directory.add("dn: ou=people,dc=example,dc=org", "objectClass: organizationalUnit", "ou: people");
        directory.add("dn: uid=amartin,ou=people,dc=example,dc=org", "objectClass: inetOrgPerson", "uid: amartin",
                "cn: Anne Martin", "sn: Martin", "userPassword: secret");
        // No listen port is configured, so the directory listens on a free port, read back through
        // getListenPort().
        directory.startListening();

        ApplicationConfig settings = ServiceLocator.instance().getService("adagioConfiguration", AllegroWebConfiguration.class).getApplicationConfig();
        // Set before the security context is created below, so its beans are built with this port
        // and base.
        settings.setOption("adagio.ui.security.ldap.url", "ldap://localhost:" + directory.getListenPort());
        settings.setOption("adagio.ui.security.ldap.baseDn", "ou=people,dc=example,dc=org");
        // The false argument defers refresh, so the profile can be activated first; the parent is
        // the shared UI context that holds the configuration and user beans.
        ClassPathXmlApplicationContext security = new ClassPathXmlApplicationContext(new String[] {"applicationContext-security.xml"}, false,
                (ApplicationContext) ContextSingletonBeanFactoryLocator.getInstance("uiBeanRefFactory.xml").useBeanFactory("beanRefFactory").getFactory());
        // The profile must be active before refresh; otherwise the beans of the ldap profile are
        // not defined.
        security.getEnvironment().setActiveProfiles("ldap");
        try {
            security.refresh();
            AuthenticationManager authenticationManager = security.getBean("authenticationManager", AuthenticationManager.class);
            // The principal is the program's user details, and its user id is 1 for this login.
            assertEquals(1, ((AdagioUserDetailsImpl) authenticationManager
                    .authenticate(new UsernamePasswordAuthenticationToken("amartin", "secret")).getPrincipal()).getUserId());
            try {
                authenticationManager.authenticate(new UsernamePasswordAuthenticationToken("amartin", "wrong"));
                // Reached only if the wrong password was accepted.
                throw new AssertionError("signed in");
            } catch (BadCredentialsException expected) {
            }
        } finally {
            security.close();
            // The true argument also closes connections that are still open.
            directory.shutDown(true);
        }
    }
}
