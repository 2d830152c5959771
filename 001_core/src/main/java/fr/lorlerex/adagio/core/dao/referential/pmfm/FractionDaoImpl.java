/*
 * Registers the Fraction DAO as the lazily created Spring repository bean "fractionDao", and wires
 * its session factory.
 */
package fr.lorlerex.adagio.core.dao.referential.pmfm;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
* @see fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction
*/
@Repository("fractionDao")
@Lazy
public class FractionDaoImpl
    extends FractionDaoBase
{

    @Autowired
    public FractionDaoImpl(SessionFactory sessionFactory) {
        // The session factory must be set before any DAO method runs.
        this.setSessionFactory(sessionFactory);
    }
}
