package fr.lorlerex.adagio.core.dao.data.samplingScheme;

/**
 * @see SamplingScheme
 */
public class SamplingSchemeImpl extends SamplingScheme {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2804741713762123749L;
}
