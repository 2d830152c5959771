package fr.lorlerex.adagio.core.vo.synchro;

/**
 * Progression of a job that could not be found or started: status FAILED with a message.
 */
public class SynchroProgressionErrorVO extends SynchroProgressionVO {

    private static final long serialVersionUID = 1L;

    public SynchroProgressionErrorVO(String message) {
        setStatus(SynchroProgressionStatus.FAILED.name());
        setMessage(message);
    }
}
