/*
 * Registers the Software DAO as a lazily created Spring repository bean named softwareDao, whose
 * constructor stores the injected Hibernate session factory that every inherited operation uses.
 */
package fr.lorlerex.adagio.core.dao.technical.configuration;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * A software class
 * </p>
 */
@Repository("softwareDao")
@Lazy
public class SoftwareDaoImpl
    extends SoftwareDaoBase
{

    /**
     * Constructs new instances of {@link fr.lorlerex.adagio.core.dao.technical.configuration.SoftwareDaoImpl}.
     */
    @Autowired
    public SoftwareDaoImpl(SessionFactory sessionFactory) 
    {
        this.setSessionFactory(sessionFactory);
    }

}
