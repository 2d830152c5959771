package fr.lorlerex.adagio.core.dao.administration.programStrategy;

/**
 * @see AcquisitionLevel
 */
public class AcquisitionLevelImpl extends AcquisitionLevel {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2655654529776049172L;
}
