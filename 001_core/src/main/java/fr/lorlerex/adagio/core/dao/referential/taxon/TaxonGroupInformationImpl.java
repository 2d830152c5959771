package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * @see TaxonGroupInformation
 */
public class TaxonGroupInformationImpl extends TaxonGroupInformation {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3053312455905137054L;
}
