/*
 * Registers the base DAO as the lazily created Spring repository bean tempPersonSessionVesselDao.
 * Its Hibernate SessionFactory is passed in through the constructor.
 */
package fr.lorlerex.adagio.core.dao.technical.synchronization;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/** 
 * 
 * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel
 */
@Repository("tempPersonSessionVesselDao")
@Lazy
public class TempPersonSessionVesselDaoImpl
    extends TempPersonSessionVesselDaoBase {

    /**
     * The base class obtains every session from this factory.
     */
    @Autowired
    public TempPersonSessionVesselDaoImpl(SessionFactory sessionFactory) {
        super();
        this.setSessionFactory(sessionFactory);
    }

}
