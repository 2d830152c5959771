/*
 * Registers the Landing DAO as a lazily created Spring repository named landingDao, injecting the
 * Hibernate SessionFactory through its constructor.
 */
package fr.lorlerex.adagio.core.dao.data.survey.landing;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository("landingDao")
@Lazy(true)
public class LandingDaoImpl extends LandingDaoBase {

	@Autowired
	public LandingDaoImpl(SessionFactory sessionFactory) {
		this.setSessionFactory(sessionFactory);
	}

}
