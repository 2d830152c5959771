package fr.lorlerex.adagio.core.dao.data.measure;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * <p>ObservedLocationMeasurement DAO.</p>
 * 
 * <p>@see fr.lorlerex.adagio.core.dao.data.measure.ObservedLocationMeasurement</p>
 * 
 */
@Repository("observedLocationMeasurementDao")
@Lazy
public class ObservedLocationMeasurementDaoImpl extends ObservedLocationMeasurementDaoBase {

    /**
     * <p>
     * Constructor of the ObservedLocationMeasurement DAO.
     * </p>
     * 
     * @param sessionFactory the session factory.
     */
    @Autowired
    public ObservedLocationMeasurementDaoImpl(final SessionFactory sessionFactory) {
        // Spring injects the session factory through this constructor, and every DAO call depends
        // on it. @Lazy delays building the bean until it is first needed.
        super.setSessionFactory(sessionFactory);
    }

}
