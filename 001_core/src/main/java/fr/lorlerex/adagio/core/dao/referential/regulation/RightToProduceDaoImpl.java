/*
 * Registers a Spring repository bean named rightToProduceDao that inherits all its DAO behaviour
 * from RightToProduceDaoBase.
 */
package fr.lorlerex.adagio.core.dao.referential.regulation;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.regulation.RightToProduce
 */
@Repository("rightToProduceDao")
public class RightToProduceDaoImpl
	extends fr.lorlerex.adagio.core.dao.referential.regulation.RightToProduceDaoBase
{
    @Autowired
    public RightToProduceDaoImpl(SessionFactory sessionFactory) {
        super();
        // The injected SessionFactory must be set here, because every base-class operation obtains
        // its session from it.
        super.setSessionFactory(sessionFactory);
    }
}
