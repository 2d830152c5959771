package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see ReferenceDocument
 */
public class ReferenceDocumentImpl extends ReferenceDocument {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3620934924092690646L;
}
