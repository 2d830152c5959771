/*
 * Resolves a login name to Spring Security user details for a mock security setup. The single
 * configured mock username gets the configured user id and password. Any other name is looked up
 * in the database through the person DAO to get its user id. A failed lookup and an unknown name
 * both end as UsernameNotFoundException.
 */
package fr.lorlerex.adagio.core.ui.security.mock;

import fr.lorlerex.adagio.core.dao.administration.user.PersonJdbcDao;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.security.AdagioUserDetailsImpl;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("userDetailsServiceMock")
@Lazy
@Transactional
public class UserDetailsServiceMock implements UserDetailsService {

    @Resource(name = "personJdbcDao")
    PersonJdbcDao personJdbcDao;

    @Resource
    AllegroWebConfiguration config;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {

        // The configured mock name is checked first, so it never reaches the database, even if a
        // person with the same name exists there.
        if (config.getSecurityMockUsername().equals(username)) {
            return new AdagioUserDetailsImpl(config.getSecurityMockUserId(), config.getSecurityMockPassword());
        }

        Integer userId = null;
        try {
            userId = personJdbcDao.getUserIdByUsername(username);
        }
        catch (Exception ex) {
            // Any lookup error, not just a missing row, is wrapped so callers only see
            // UsernameNotFoundException, with the original cause attached.
            throw new UsernameNotFoundException(String.format("Could not found the user for username [%s] in database", username), ex);
        }

        // Throws exception if user not found
        if (userId == null) {
            throw new UsernameNotFoundException(String.format("No user found for username [%s] in database", username));
        }

        return new AdagioUserDetailsImpl(userId, "");
    }

}
