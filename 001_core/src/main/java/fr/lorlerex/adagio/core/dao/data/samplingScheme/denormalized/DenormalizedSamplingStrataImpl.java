package fr.lorlerex.adagio.core.dao.data.samplingScheme.denormalized;

/**
 * @see DenormalizedSamplingStrata
 */
public class DenormalizedSamplingStrataImpl extends DenormalizedSamplingStrata {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3351212781957686457L;
}
