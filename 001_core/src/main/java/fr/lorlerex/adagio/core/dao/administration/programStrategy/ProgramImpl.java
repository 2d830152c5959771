package fr.lorlerex.adagio.core.dao.administration.programStrategy;

/**
 * @see Program
 */
public class ProgramImpl extends Program {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 789061347083384602L;
}
