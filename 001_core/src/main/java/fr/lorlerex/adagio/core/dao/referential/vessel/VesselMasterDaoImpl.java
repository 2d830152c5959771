/*
 * Registers the concrete VesselMaster DAO as the Spring repository bean vesselMasterDao and passes
 * the constructor-injected SessionFactory to the inherited setSessionFactory.
 */
package fr.lorlerex.adagio.core.dao.referential.vessel;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster
 */
@Repository("vesselMasterDao")
public class VesselMasterDaoImpl extends VesselMasterDaoBase {
	
	/**
	 * @param sessionFactory the session factory (injected by Spring)
	 */
	@Autowired
	public VesselMasterDaoImpl(final SessionFactory sessionFactory) {
		super();
		this.setSessionFactory(sessionFactory);
	}
}
