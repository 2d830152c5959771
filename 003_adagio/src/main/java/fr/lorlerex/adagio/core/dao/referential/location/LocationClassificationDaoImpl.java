/*
 * Spring repository bean "locationClassificationDao", created lazily, which inherits every create,
 * read, update, remove and search operation from LocationClassificationDaoBase and only supplies
 * the Hibernate session factory.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationClassification
 */
@Repository("locationClassificationDao")
@Lazy
public class LocationClassificationDaoImpl 
	extends LocationClassificationDaoBase {
	
	@Autowired
	public LocationClassificationDaoImpl(SessionFactory sessionFactory) {
		// Must be set before any inherited method runs, since each one reaches Hibernate through
		// this factory's current session.
		super.setSessionFactory(sessionFactory);
	}
	
}
