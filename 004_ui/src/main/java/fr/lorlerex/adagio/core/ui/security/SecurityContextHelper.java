/*
 * Static helpers that read the current thread's Spring Security Authentication and expose its
 * principal as AdagioUserDetails, along with the principal's username and user id. A caller counts
 * as anonymous when there is no Adagio principal or when its username is "anonymousUser". In those
 * cases the helpers return null or -1 instead of throwing.
 */
package fr.lorlerex.adagio.core.ui.security;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class SecurityContextHelper {

	public final static String USER_ANONYMOUS = "anonymousUser";
	public final static int USER_ID_ANONYMOUS = -1;

	public static String getPrincipalUsername() {
		AdagioUserDetails userDetails = getPrincipal();
		if (userDetails == null) return null;
		String username = userDetails.getUsername();
		if (USER_ANONYMOUS.equals(username)) return null;
		return username;
	}


	public static AdagioUserDetails getPrincipal() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		if (authentication == null || authentication.getPrincipal() == null) {
			return null;
		}
		Object principal = authentication.getPrincipal();

		// Any principal that does not implement AdagioUserDetails, such as a plain String, is
		// reported as no principal.
		if (principal instanceof AdagioUserDetails) {
			return (AdagioUserDetails) principal;
		}
		return null;
	}

	public static int getPrincipalUserId() {
		AdagioUserDetails userDetails = getPrincipal();
		if (userDetails != null) {
			// An Adagio principal named "anonymousUser" gets the same -1 id as a missing
			// principal.
			if (USER_ANONYMOUS.equals(userDetails.getUsername())) return USER_ID_ANONYMOUS;
			return userDetails.getUserId();
		}
		return USER_ID_ANONYMOUS;
	}

	/**
	 * True only for an AdagioUserDetails principal whose username is not "anonymousUser".
	 */
	public static boolean isAuthenticateNotAnonymous() {
		return getPrincipalUsername()!=null;
	}

	public static boolean isAuthenticateAnonymous() {
		return getPrincipalUserId() == USER_ID_ANONYMOUS;
	}

}
