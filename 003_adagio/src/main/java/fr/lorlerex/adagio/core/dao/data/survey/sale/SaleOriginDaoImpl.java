/*
 * Registers the concrete SaleOrigin DAO as the lazily created Spring bean saleOriginDao; all of
 * its behaviour is inherited from SaleOriginDaoBase.
 */
package fr.lorlerex.adagio.core.dao.data.survey.sale;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao
 */
@Repository("saleOriginDao")
@Lazy
public class SaleOriginDaoImpl
    extends SaleOriginDaoBase
{
    /**
     * <p>
     * Constructs a new instance of <code>SaleOriginDaoImpl</code>.
     * </p>
     */
    @Autowired
    public SaleOriginDaoImpl(SessionFactory sessionFactory) {
        super();
        // The factory must be set here, because the inherited create, update and remove take their
        // session from getSessionFactory().
        this.setSessionFactory(sessionFactory);
    }

}
