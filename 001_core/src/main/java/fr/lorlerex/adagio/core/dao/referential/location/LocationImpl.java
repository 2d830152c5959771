package fr.lorlerex.adagio.core.dao.referential.location;

/**
 * @see Location
 */
public class LocationImpl extends Location {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3459609504200243425L;
}
