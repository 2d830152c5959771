package fr.lorlerex.adagio.core.dao.data.produce;

/**
 * @see Produce
 */
public class ProduceImpl extends Produce {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4482378319606629848L;
}
