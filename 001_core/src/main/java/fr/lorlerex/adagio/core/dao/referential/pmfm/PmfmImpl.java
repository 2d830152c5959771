package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
 * @see Pmfm
 */
public class PmfmImpl extends Pmfm {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3218642656929060539L;
}
