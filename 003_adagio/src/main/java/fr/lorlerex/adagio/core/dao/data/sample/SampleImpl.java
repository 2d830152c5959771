/*
 * Concrete Sample subclass the DAO creates and queries; adds only a serialization id.
 */
package fr.lorlerex.adagio.core.dao.data.sample;

/**
 * @see fr.lorlerex.adagio.core.dao.data.sample.Sample
 */
public class SampleImpl
    extends Sample
{
    private static final long serialVersionUID = -4183507388760793776L;

}
