package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonName
 */
public class TaxonNameImpl extends TaxonName {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1310052231547219361L;
}
