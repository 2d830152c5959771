package fr.lorlerex.adagio.core.dao.data.survey.economy;

/**
 * Economical survey
 */
public abstract class EconomicalSurvey implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 942474329103884572L;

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
        if (!(object instanceof EconomicalSurvey)) {
            return false;
        }
        final EconomicalSurvey that = (EconomicalSurvey) object;
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link EconomicalSurvey}.
         */
        public static EconomicalSurvey newInstance() {
            return new EconomicalSurveyImpl();
        }
    }
}
