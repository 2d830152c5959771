package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
 * @see Matrix
 */
public class MatrixImpl extends Matrix {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 4263454425374606029L;
}
