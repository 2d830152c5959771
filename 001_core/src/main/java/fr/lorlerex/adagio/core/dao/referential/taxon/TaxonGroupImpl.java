package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonGroup
 */
public class TaxonGroupImpl extends TaxonGroup {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4396796921168181284L;
}
