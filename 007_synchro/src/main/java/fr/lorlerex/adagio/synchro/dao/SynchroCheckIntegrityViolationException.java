package fr.lorlerex.adagio.synchro.dao;

import java.util.Set;

import org.springframework.dao.DataIntegrityViolationException;

/**
 * Spring data-integrity exception that also carries the names of the tables behind the violation.
 */
public class SynchroCheckIntegrityViolationException extends DataIntegrityViolationException {

    /**
     * <p>Constructor for SynchroCheckIntegrityViolationException.</p>
     *
     * @param msg            a {@link java.lang.String} object.
     * @param causeTableNames a {@link java.util.Set} object.
     * @param cause          a {@link java.lang.Throwable} object.
     */
    public SynchroCheckIntegrityViolationException(String msg, Set<String> causeTableNames, Throwable cause) {
        super(msg, cause);
        // The set is kept as passed, not copied, so later changes by the caller show through
        // getCauseTableNames; null is not rejected.
        this.causeTableNames = causeTableNames;
    }

    /**
     * <p>Constructor for SynchroCheckIntegrityViolationException.</p>
     *
     * @param msg            a {@link java.lang.String} object.
     * @param causeTableNames a {@link java.util.Set} object.
     */
    public SynchroCheckIntegrityViolationException(String msg, Set<String> causeTableNames) {
        super(msg);
        this.causeTableNames = causeTableNames;
    }

    /**
     * <p>Getter for the field <code>causeTableNames</code>.</p>
     *
     * @return a {@link java.util.Set} object.
     */
    public Set<String> getCauseTableNames() {
        return causeTableNames;
    }

    /** Constant <code>serialVersionUID=-3347826640266779734L</code> */
    private static final long serialVersionUID = -3347826640266779734L;
    /**
     * Final, so only the constructors set this reference.
     */
    private final Set<String> causeTableNames;
}
