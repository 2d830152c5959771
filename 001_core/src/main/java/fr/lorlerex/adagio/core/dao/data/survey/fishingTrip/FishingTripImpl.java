package fr.lorlerex.adagio.core.dao.data.survey.fishingTrip;

/**
 * @see FishingTrip
 */
public class FishingTripImpl extends FishingTrip {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2976281848637395927L;
}
