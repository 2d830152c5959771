/*
 * Exposes the PrecisionType DAO as a lazily created Spring repository named precisionTypeDao,
 * storing the injected SessionFactory through the inherited setter that the base methods rely on.
 */
package fr.lorlerex.adagio.core.dao.referential;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository("precisionTypeDao")
@Lazy
public class PrecisionTypeDaoImpl extends PrecisionTypeDaoBase
{

    @Autowired
    public PrecisionTypeDaoImpl(SessionFactory sessionFactory) {
            super();
            this.setSessionFactory(sessionFactory);
    }
}
