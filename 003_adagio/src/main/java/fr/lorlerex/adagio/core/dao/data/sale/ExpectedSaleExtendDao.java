/*
 * Extends the ExpectedSale DAO contract with setting and reading a sale measurement for an
 * expected sale and a pmfm identifier.
 */
package fr.lorlerex.adagio.core.dao.data.sale;

import fr.lorlerex.adagio.core.dao.data.measure.SaleMeasurement;

/**
 * ExpectedSale Dao
 */
public interface ExpectedSaleExtendDao extends ExpectedSaleDao {

	SaleMeasurement setSaleMeasurement(ExpectedSale expectedSale, Integer pmfmId, Float numericalValue, String alphanumericalValue, Integer note, Integer imagingPmFmId);
	
	SaleMeasurement getSaleMeasurement(ExpectedSale sale, Integer pmfmId);
	
}
