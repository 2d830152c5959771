/*
 * Spring repository bean "locationAssociationDao", created lazily, which inherits every create,
 * read, update, remove and search operation from LocationAssociationDaoBase and only supplies the
 * Hibernate session factory.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation
 */
@Repository("locationAssociationDao")
@Lazy
public class LocationAssociationDaoImpl 
	extends LocationAssociationDaoBase {
	
	@Autowired
	public LocationAssociationDaoImpl(SessionFactory sessionFactory) {
		// This must be set before any inherited method runs, because each one reaches Hibernate
		// through this factory's current session.
		super.setSessionFactory(sessionFactory);
	}
	
}
