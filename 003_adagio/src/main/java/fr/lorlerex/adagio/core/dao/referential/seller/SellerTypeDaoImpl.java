/*
 * Exposes the concrete SellerType DAO as the lazily created Spring repository bean
 * "sellerTypeDao". The constructor passes the injected SessionFactory to the base class, whose
 * session calls depend on it.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.seller.SellerType
 */
@Repository("sellerTypeDao")
@Lazy
public class SellerTypeDaoImpl extends SellerTypeDaoBase {
    @Autowired
    public SellerTypeDaoImpl(SessionFactory sessionFactory) {
        this.setSessionFactory(sessionFactory);
    }

}
