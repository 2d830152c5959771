package fr.lorlerex.adagio.core.dao.referential.regulation;

/**
 * @see Corpus
 */
public class CorpusImpl extends Corpus {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3344587853341815258L;
}
