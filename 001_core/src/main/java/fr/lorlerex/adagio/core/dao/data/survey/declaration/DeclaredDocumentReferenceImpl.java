package fr.lorlerex.adagio.core.dao.data.survey.declaration;

/**
 * @see DeclaredDocumentReference
 */
public class DeclaredDocumentReferenceImpl extends DeclaredDocumentReference {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1714109676915769335L;
}
