/*
 * A Spring Security UserDetails that holds a person id, a password and a list of user profiles.
 * Authorities are rebuilt from the profiles on each call to getAuthorities. The username is the
 * fixed text "Ldap User", and every account-status flag is true.
 */
package fr.lorlerex.adagio.core.ui.security;

import com.google.common.collect.Lists;

import fr.lorlerex.adagio.core.vo.administration.user.UserProfilVO;

import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

@SuppressWarnings("UnusedDeclaration")
public class AdagioUserDetailsImpl implements AdagioUserDetails {

	private static final long serialVersionUID = 1L;
	private int userId;
	private String password = "";
	/**
	 * Starts as an empty list. Only the two-argument profile constructor replaces it, possibly
	 * with null, which CollectionUtils.isNotEmpty treats as empty.
	 */
	private List<UserProfilVO> userProfils = Lists.newArrayList();

	public AdagioUserDetailsImpl(int userId) {
		this.userId = userId;
		this.password = "";
	}

	public AdagioUserDetailsImpl(int userId, List<UserProfilVO> userProfils) {
		this.userId = userId;
		this.password = "";
		this.userProfils = userProfils;
	}

	public AdagioUserDetailsImpl(int userId, String password) {
		this.userId = userId;
		this.password = password;
	}

	/**
	 * @return the userId
	 */
	@Override
	public int getUserId() {
		return userId;
	}

	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		// A new list is built on each call, so later changes to userProfils show up the next time.
		List<GrantedAuthority> authorities = Lists.newArrayList();

		// Add user profiles
		if (CollectionUtils.isNotEmpty(userProfils)) {
			for (UserProfilVO userProfil : userProfils) {
				// Profiles with a null id add no role.
				if (userProfil.getId() != null) {
					authorities.add(new AdagioGrantedAuthorityImpl(userProfil.getId()));
				}
			}
		}

		// Add the anonymous role
		if (CollectionUtils.isNotEmpty(userProfils)) {
			// Example: one REFERENTIAL_ADMINISTRATOR profile plus one with a null id gives
			// [ROLE_ADMIN, ROLE_ANONYMOUS]. Profiles whose ids are all null still give
			// [ROLE_ANONYMOUS], while an empty or null list gives no authorities at all.
			authorities.add(new SimpleGrantedAuthority(AdagioGrantedAuthorityImpl.ROLE_ANONYMOUS));
		}
		return authorities;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public String getUsername() {
		// This value never equals SecurityContextHelper.USER_ANONYMOUS, so the helper treats this
		// principal as non-anonymous.
		return "Ldap User";
	}

	@Override
	public boolean isAccountNonExpired() {
		return true;
	}

	@Override
	public boolean isAccountNonLocked() {
		return true;
	}

	@Override
	public boolean isCredentialsNonExpired() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
