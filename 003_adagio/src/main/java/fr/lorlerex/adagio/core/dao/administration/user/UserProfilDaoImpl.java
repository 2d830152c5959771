/*
 * Spring repository registered as userProfilDao and created lazily. It inherits all UserProfil
 * operations and only injects the SessionFactory those methods run on.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * Classe de profil d'utilisateur
 *
 * @see fr.lorlerex.adagio.core.dao.administration.user.UserProfil
 */
@Repository("userProfilDao")
@Lazy
public class UserProfilDaoImpl extends UserProfilDaoBase {

	@Autowired
	public UserProfilDaoImpl(SessionFactory sessionFactory) {
		setSessionFactory(sessionFactory);
	}
}
