/*
 * Concrete RoundWeightConversion the DAO builds in its create methods and passes to Hibernate
 * lookups.
 */
package fr.lorlerex.adagio.core.dao.referential.conversion;

/**
 * @see RoundWeightConversion
 */
public class RoundWeightConversionImpl
		extends fr.lorlerex.adagio.core.dao.referential.conversion.RoundWeightConversion
{
	 private static final long serialVersionUID = 1891434524212437230L;
}
