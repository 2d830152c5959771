/*
 * Registers the concrete Sale DAO as the lazily created Spring bean saleDao; all of its behaviour
 * comes from SaleDaoBase.
 */
package fr.lorlerex.adagio.core.dao.data.survey.sale;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao
 */
@Repository("saleDao")
@Lazy
public class SaleDaoImpl
    extends SaleDaoBase
{
    /**
     * <p>
     * Constructs a new instance of <code>SaleDaoImpl</code>.
     * </p>
     */
    @Autowired
    public SaleDaoImpl(SessionFactory sessionFactory) {
        super();
        // The injected factory has to be set here, because the inherited create, update and remove
        // read their session through getSessionFactory().
        this.setSessionFactory(sessionFactory);
    }

}
