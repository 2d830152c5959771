package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see ReferenceTaxon
 */
public class ReferenceTaxonImpl extends ReferenceTaxon {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3728960654905597077L;
}
