package fr.lorlerex.adagio.core.vo.synchro;

/**
 * State of a synchronisation job.
 */
public enum SynchroProgressionStatus {
    NOT_STARTED,
    WAITING_EXECUTION,
    RUNNING,
    SUCCESS,
    FAILED,
    NO_DATA
}
