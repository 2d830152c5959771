package fr.lorlerex.adagio.core.dao.referential.transcribing;

/**
 * @see TranscribingSystem
 */
public class TranscribingSystemImpl extends TranscribingSystem {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1776478646984322216L;
}
