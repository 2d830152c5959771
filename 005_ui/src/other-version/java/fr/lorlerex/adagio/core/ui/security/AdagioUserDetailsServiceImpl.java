/*
 * Resolves a login name to a Spring Security principal. It asks the person DAO for a numeric user
 * id and wraps that id in an AdagioUserDetailsImpl with an empty password. A null name, a DAO
 * exception and a missing id each end in a UsernameNotFoundException.
 */
package fr.lorlerex.adagio.core.ui.security;

import fr.lorlerex.adagio.core.dao.administration.user.PersonExtendDao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("adagioUserDetailsService")
@Lazy
@Transactional
public class AdagioUserDetailsServiceImpl implements UserDetailsService {

	@Resource(name = "personDao")
	PersonExtendDao personDao;

	@Override
	public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
		Integer userId = null;

		if (username == null) {
			throw new UsernameNotFoundException("Provided username is null");
		}

		// Any DAO exception is wrapped with its cause kept, so callers only ever have to handle
		// UsernameNotFoundException.
		try {
			userId = this.personDao.getUserIdByUsername(username);
		} catch (Exception ex) {
			throw new UsernameNotFoundException("User not found from " +
					"username: " + username, ex);
		}

		if (userId == null) {
			throw new UsernameNotFoundException("User not found from " +
					"username: " + username);
		}

		// The one-argument constructor leaves the password empty.
		return new AdagioUserDetailsImpl(userId);
	}
}
