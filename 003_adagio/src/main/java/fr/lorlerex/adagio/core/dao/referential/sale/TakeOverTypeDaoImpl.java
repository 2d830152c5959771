/*
 * Spring repository bean named takeOverTypeDao, created lazily; its autowired constructor hands
 * the Hibernate SessionFactory to the support superclass so the inherited DAO methods have
 * sessions to work with.
 */
package fr.lorlerex.adagio.core.dao.referential.sale;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType
 */
@Repository("takeOverTypeDao")
@Lazy
public class TakeOverTypeDaoImpl extends TakeOverTypeDaoBase
{

    /**
     * Construct the Dao with needed objects.
     */
    @Autowired
    public TakeOverTypeDaoImpl(SessionFactory sessionFactory)
    {
        super.setSessionFactory(sessionFactory);
    }

}
