package fr.lorlerex.adagio.core.dao.data.survey.fishingEffort;

/**
 * @see FishingEffortCalendar
 */
public class FishingEffortCalendarImpl extends FishingEffortCalendar {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1099886059363645802L;
}
