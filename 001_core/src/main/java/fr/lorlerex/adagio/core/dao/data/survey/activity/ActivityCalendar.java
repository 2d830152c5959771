package fr.lorlerex.adagio.core.dao.data.survey.activity;

/**
 * Activity calendar
 */
public abstract class ActivityCalendar implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4517137890443781003L;

    private java.lang.Integer id;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivityCalendar)) {
            return false;
        }
        final ActivityCalendar that = (ActivityCalendar) object;
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link ActivityCalendar}.
         */
        public static ActivityCalendar newInstance() {
            return new ActivityCalendarImpl();
        }
    }
}
