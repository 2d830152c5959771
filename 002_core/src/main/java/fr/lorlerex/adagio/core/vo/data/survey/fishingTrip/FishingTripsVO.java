package fr.lorlerex.adagio.core.vo.data.survey.fishingTrip;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list of FishingTripVO. PROPERTY_FISHING_TRIPS holds the name of its
 * fishingTrips property.
 */
public class FishingTripsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Constant <code>PROPERTY_FISHING_TRIPS="fishingTrips"</code> */
    public static final String PROPERTY_FISHING_TRIPS = "fishingTrips";

    private List<FishingTripVO> fishingTrips;

    /**
     * <p>Getter for the field <code>fishingTrips</code>.</p>
     *
     * @return a {@link List} object.
     */
    public List<FishingTripVO> getFishingTrips() {
        return fishingTrips;
    }

    /**
     * <p>Setter for the field <code>fishingTrips</code>.</p>
     *
     * @param fishingTrips a {@link List} object.
     */
    public void setFishingTrips(List<FishingTripVO> fishingTrips) {
        // The caller's list is stored as is, null included, and is not copied.
        this.fishingTrips = fishingTrips;
    }
}
