package fr.lorlerex.adagio.core.dao.referential.transcribing;

/**
 * @see TranscribingSide
 */
public class TranscribingSideImpl extends TranscribingSide {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1036716646497709460L;
}
