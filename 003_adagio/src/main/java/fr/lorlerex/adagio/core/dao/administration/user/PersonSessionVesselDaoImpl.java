/*
 * Concrete Spring repository for PersonSessionVessel access, registered as personSessionVesselDao
 * and created lazily. It inherits every operation and only supplies the SessionFactory they use.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel
 */
@Repository("personSessionVesselDao")
@Lazy
public class PersonSessionVesselDaoImpl extends PersonSessionVesselDaoBase
{

	@Autowired
	public PersonSessionVesselDaoImpl(SessionFactory sessionFactory) {
		setSessionFactory(sessionFactory);
	}   
    
}
