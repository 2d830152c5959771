/*
 * Registers the concrete Seller DAO as the lazily created Spring repository bean "sellerDao". Its
 * constructor hands the injected SessionFactory to the base class, which needs it for every
 * session call.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.seller.Seller
 */
@Repository("sellerDao")
@Lazy
public class SellerDaoImpl extends SellerDaoBase {
    @Autowired
    public SellerDaoImpl(SessionFactory sessionFactory) {
        this.setSessionFactory(sessionFactory);
    }
}
