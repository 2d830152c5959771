/*
 * Concrete entity class that the DAO's queries and create methods instantiate; it adds only a
 * serialization id.
 */
package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized.DenormalizedSamplingStrata
 */
public class DenormalizedSamplingStrataImpl
    extends DenormalizedSamplingStrata
{

	private static final long serialVersionUID = 132419748282316274L;

}
