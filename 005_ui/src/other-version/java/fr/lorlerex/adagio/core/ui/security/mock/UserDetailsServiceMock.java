/*
 * Loads user details like AdagioUserDetailsServiceImpl, except for one name: "sampleuser" returns
 * fixed details for user id 263 with a set password, without touching the DAO. Every other name
 * goes through the DAO and gets an empty password.
 */
package fr.lorlerex.adagio.core.ui.security.mock;

import fr.lorlerex.adagio.core.dao.administration.user.PersonExtendDao;
import fr.lorlerex.adagio.core.ui.security.AdagioUserDetailsImpl;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import org.springframework.context.annotation.Lazy;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service("userDetailsServiceMock")
@Lazy
@Transactional
public class UserDetailsServiceMock implements UserDetailsService {

	@Resource(name = "personDao")
	PersonExtendDao personDao;

	@Override
	public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
		// The literal is compared first, so a null username does not throw here. It is passed on
		// to the DAO, because this class has no separate null check.
		if ("sampleuser".equals(username)) {
			return new AdagioUserDetailsImpl(263, "PLACEHOLDER_PASSWORD");
		}
		Integer userId = null;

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

		return new AdagioUserDetailsImpl(userId, "");
	}
}
