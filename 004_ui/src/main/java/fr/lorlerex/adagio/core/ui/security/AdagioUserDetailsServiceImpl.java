/*
 * A Spring Security UserDetailsService that resolves a login name to a person id, then loads that
 * person's profiles through PersonJdbcDao and wraps both in an AdagioUserDetailsImpl. Every
 * failure surfaces as UsernameNotFoundException: a null name, a DAO exception during either
 * lookup, or a name with no matching id. The DAO's exception is attached as the cause when there
 * is one. The bean is created lazily, and its method runs inside a transaction.
 */
package fr.lorlerex.adagio.core.ui.security;

import fr.lorlerex.adagio.core.dao.administration.user.PersonJdbcDao;
import fr.lorlerex.adagio.core.vo.administration.user.UserProfilVO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Adagio implementation for Spring Core UserDetailsService
 */
@Service("adagioUserDetailsService")
@Lazy
@Transactional
public class AdagioUserDetailsServiceImpl implements UserDetailsService {

    /**
     * Injected by bean name.
     */
    @Resource(name = "personJdbcDao")
    PersonJdbcDao personJdbcDao;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {

        // Get userId from username
        Integer userId = null;
        if (username == null) {
            throw new UsernameNotFoundException("Provided username is null");
        } else {
            try {
                userId = personJdbcDao.getUserIdByUsername(username);
            } catch (Exception ex) {
                // Any DAO error is turned into the single exception type that callers of
                // loadUserByUsername expect.
                throw new UsernameNotFoundException("User not found from username: " + username, ex);
            }
            // A null id from the DAO means no person matches this name.
            if (userId == null) {
                throw new UsernameNotFoundException("User not found from username: " + username);
            }
        }

        // Get user profiles
        List<UserProfilVO> userProfiles = null;
        try {
            // userId is non-null here, because every path that leaves it null has already thrown.
            userProfiles = personJdbcDao.getUserProfilesByPersonId(userId);
        } catch (Exception ex) {
            throw new UsernameNotFoundException("Could not load user profiles from personId: " + userId, ex);
        }

        // Instanciate the UserDetails (Doesn't load any authorities here)
        return new AdagioUserDetailsImpl(userId, userProfiles);
    }
}
