/*
 * Spring repository bean named "denormalizedSamplingStrataDao", created lazily on first use; its
 * constructor receives the Hibernate SessionFactory and passes it to setSessionFactory, which the
 * inherited session-based operations rely on.
 */
package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized.DenormalizedSamplingStrata
 */
@Repository("denormalizedSamplingStrataDao")
@Lazy
public class DenormalizedSamplingStrataDaoImpl
    extends DenormalizedSamplingStrataDaoBase
{
	
	/**
	 * Constructor used by Spring
	 */
	@Autowired
	public DenormalizedSamplingStrataDaoImpl(SessionFactory sessionFactory) {
		super();
		this.setSessionFactory(sessionFactory);
	}
}
