package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see NearbySpecificArea
 */
public class NearbySpecificAreaImpl extends NearbySpecificArea {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3869420934073903929L;
}
