package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see VesselType
 */
public class VesselTypeImpl extends VesselType {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 297528798445770093L;
}
