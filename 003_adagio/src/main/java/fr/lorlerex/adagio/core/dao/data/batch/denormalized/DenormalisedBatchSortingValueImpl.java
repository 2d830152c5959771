/*
 * Concrete subclass of DenormalisedBatchSortingValue, adding nothing, which the DAO base
 * instantiates in create and queries by class.
 */
package fr.lorlerex.adagio.core.dao.data.batch.denormalized;

/**
 * @see fr.lorlerex.adagio.core.dao.data.batch.denormalized.DenormalisedBatchSortingValue
 */
public class DenormalisedBatchSortingValueImpl
		extends DenormalisedBatchSortingValue
{
	private static final long serialVersionUID = 3737230251296455652L;
}
