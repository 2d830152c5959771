/*
 * Concrete Spring repository bean named sampleMeasurementDao, created lazily, which takes all
 * persistence behaviour from SampleMeasurementDaoBase and gets its Hibernate SessionFactory
 * through constructor injection.
 */
package fr.lorlerex.adagio.core.dao.data.measure;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurementDao
 */
@Repository("sampleMeasurementDao")
@Lazy
public class SampleMeasurementDaoImpl
    extends SampleMeasurementDaoBase
{
	@Autowired
	public SampleMeasurementDaoImpl(SessionFactory sessionFactory) {
		this.setSessionFactory(sessionFactory);
	}

}
