/*
 * Concrete SampleMeasurement subclass that the DAO instantiates and queries by class, adding only
 * a fixed serialization version.
 */
package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * @see fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement
 */
public class SampleMeasurementImpl
    extends fr.lorlerex.adagio.core.dao.data.measure.SampleMeasurement
{
	private static final long serialVersionUID = 4164573865635600759L;

}
