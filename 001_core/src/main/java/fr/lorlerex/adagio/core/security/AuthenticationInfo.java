package fr.lorlerex.adagio.core.security;

/**
 * The credentials a client sends to a remote server.
 */
public class AuthenticationInfo {

	private final String login;

	private final String password;

	public AuthenticationInfo(String login, String password) {
		this.login = login;
		this.password = password;
	}

	public String getLogin() {
		return login;
	}

	public String getPassword() {
		return password;
	}
}
