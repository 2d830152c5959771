/*
 * Spring repository bean named depthGradientDao, created lazily on first request. It gives the DAO
 * base its Hibernate SessionFactory through constructor injection and inherits all data access
 * unchanged.
 */
package fr.lorlerex.adagio.core.dao.referential;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.DepthGradient
 */
@Repository("depthGradientDao")
@Lazy
public class DepthGradientDaoImpl
    extends DepthGradientDaoBase
{

    /**
     * Constructor used by Spring for Dependency Injection
     */
    @Autowired
    public DepthGradientDaoImpl(SessionFactory sessionFactory) {
        setSessionFactory(sessionFactory);
    }
}
