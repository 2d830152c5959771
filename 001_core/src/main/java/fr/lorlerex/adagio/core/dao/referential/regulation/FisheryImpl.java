package fr.lorlerex.adagio.core.dao.referential.regulation;

/**
 * @see Fishery
 */
public class FisheryImpl extends Fishery {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2980506330165700610L;
}
