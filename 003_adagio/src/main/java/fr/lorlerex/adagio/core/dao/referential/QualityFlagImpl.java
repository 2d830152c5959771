package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see QualityFlag
 */
public class QualityFlagImpl extends QualityFlag {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2951009120784934649L;
}
