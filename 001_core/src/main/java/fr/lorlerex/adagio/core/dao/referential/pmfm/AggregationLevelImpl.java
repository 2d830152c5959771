package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
 * @see AggregationLevel
 */
public class AggregationLevelImpl extends AggregationLevel {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3216008509845193617L;
}
