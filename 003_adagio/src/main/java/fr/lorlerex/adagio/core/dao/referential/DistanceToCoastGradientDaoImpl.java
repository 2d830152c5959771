/*
 * Registers the DistanceToCoastGradient DAO as a lazily created Spring repository bean. Its
 * autowired constructor passes the SessionFactory to the base class, whose inherited session-based
 * operations all use it.
 */
package fr.lorlerex.adagio.core.dao.referential;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient
 */
@Repository("distanceToCoastGradientDao")
@Lazy
public class DistanceToCoastGradientDaoImpl
    extends DistanceToCoastGradientDaoBase
{

    /**
     * Constructor used by Spring for Dependency Injection
     */
    @Autowired
    public DistanceToCoastGradientDaoImpl(SessionFactory sessionFactory) {
        setSessionFactory(sessionFactory);
    }
}
