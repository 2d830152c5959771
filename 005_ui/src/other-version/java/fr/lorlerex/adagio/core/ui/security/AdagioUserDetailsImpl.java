/*
 * Represents a logged-in user for Spring Security by a numeric user id and a password. It grants
 * one fixed ROLE_USER authority, reports the same username for every instance, and returns true
 * from every account-status check.
 */
package fr.lorlerex.adagio.core.ui.security;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

public class AdagioUserDetailsImpl implements AdagioUserDetails {

	private static final long serialVersionUID = 1L;
	
	private int userId;
	/**
	 * Starts as an empty string, so getPassword never returns null unless a caller passes null to
	 * the two-argument constructor.
	 */
	private String password = "";
	

	public AdagioUserDetailsImpl(int userId) {
		this.userId = userId;
		this.password = "";
		
	}
	
	public AdagioUserDetailsImpl(int userId, String password) {
		this.userId = userId;
		this.password = password;
		
	}

	@Override
	public int getUserId() {
		return userId;
	}
	
	@Override
	public Collection<? extends GrantedAuthority> getAuthorities() {
		// A new list is built on each call, so a caller that changes the returned collection does
		// not affect later calls.
		List<SimpleGrantedAuthority> authorities = Lists.newArrayList(
			new SimpleGrantedAuthority("ROLE_USER")
		);
		return authorities;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public String getUsername() {
		// The same constant is returned whatever the id, so the user id is the only value that
		// tells instances apart.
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
