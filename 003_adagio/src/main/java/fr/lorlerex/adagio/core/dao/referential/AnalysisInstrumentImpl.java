package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see AnalysisInstrument
 */
public class AnalysisInstrumentImpl extends AnalysisInstrument {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3027912069180701824L;
}
