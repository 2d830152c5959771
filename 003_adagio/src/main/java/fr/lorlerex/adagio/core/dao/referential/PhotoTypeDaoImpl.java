/*
 * Registers the PhotoType DAO as a lazily created Spring repository named photoTypeDao, passing
 * the injected SessionFactory to the inherited setter whose factory the base class's session calls
 * use.
 */
package fr.lorlerex.adagio.core.dao.referential;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository("photoTypeDao")
@Lazy
public class PhotoTypeDaoImpl extends PhotoTypeDaoBase
{

    @Autowired
    public PhotoTypeDaoImpl(SessionFactory sessionFactory) {
            super();
            this.setSessionFactory(sessionFactory);
    }
}
