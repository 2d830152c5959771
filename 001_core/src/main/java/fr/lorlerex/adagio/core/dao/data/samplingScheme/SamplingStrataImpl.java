package fr.lorlerex.adagio.core.dao.data.samplingScheme;

/**
 * A group of sampling metadata with same characteristics in a more general sampling frame.
 * @see fr.lorlerex.adagio.core.dao.data.samplingScheme.SamplingStrata
 */
public class SamplingStrataImpl
    extends SamplingStrata
{

    /**
     * A fixed serial version keeps serialized instances readable across rebuilds.
     */
    private static final long serialVersionUID = -600598895829055537L;

}
