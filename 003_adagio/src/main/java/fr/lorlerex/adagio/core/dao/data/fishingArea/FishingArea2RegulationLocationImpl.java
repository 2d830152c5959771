package fr.lorlerex.adagio.core.dao.data.fishingArea;

/**
 * @see FishingArea2RegulationLocation
 */
public class FishingArea2RegulationLocationImpl extends FishingArea2RegulationLocation {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 356542764978888785L;
}
