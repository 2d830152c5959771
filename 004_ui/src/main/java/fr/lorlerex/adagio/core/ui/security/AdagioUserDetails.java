package fr.lorlerex.adagio.core.ui.security;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * Spring user details that also carry the numeric person id read by the security helpers.
 */
public interface AdagioUserDetails extends UserDetails {

	/**
	 * Return user id (from R_PERSON table)
	 *
	 * @return the userId
	 */
	int getUserId();

}
