/*
 * Spring repository bean for SamplingStrata, created lazily, whose constructor passes the injected
 * SessionFactory to the inherited data-access methods.
 */
package fr.lorlerex.adagio.core.dao.data.samplingScheme;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.data.samplingScheme.SamplingStrata
 */
@Repository("samplingStrataDao")
@Lazy
public class SamplingStrataDaoImpl extends SamplingStrataDaoBase {

	@Autowired
	public SamplingStrataDaoImpl(SessionFactory sessionFactory) {
		super();
		// Must run before any DAO call, since inherited methods reach the session through
		// getSessionFactory().
		setSessionFactory(sessionFactory);
	}

}
