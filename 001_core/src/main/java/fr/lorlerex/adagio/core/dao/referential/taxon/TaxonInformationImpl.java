package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonInformation
 */
public class TaxonInformationImpl extends TaxonInformation {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4251048471716557830L;
}
