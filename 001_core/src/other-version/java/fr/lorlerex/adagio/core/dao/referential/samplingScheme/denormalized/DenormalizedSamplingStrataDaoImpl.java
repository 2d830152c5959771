/*
 * Registers a Spring repository bean named denormalizedSamplingStrataDao that inherits all its DAO
 * behaviour from DenormalizedSamplingStrataDaoBase.
 */
package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized.DenormalizedSamplingStrata
 */
@Repository("denormalizedSamplingStrataDao")
public class DenormalizedSamplingStrataDaoImpl
	extends DenormalizedSamplingStrataDaoBase
{
    @Autowired
    public DenormalizedSamplingStrataDaoImpl(SessionFactory sessionFactory) {
        super();
        // The injected SessionFactory must be set here, because getHibernateTemplate and
        // getSession(false) in the base class both depend on it.
        super.setSessionFactory(sessionFactory);
    }
}
