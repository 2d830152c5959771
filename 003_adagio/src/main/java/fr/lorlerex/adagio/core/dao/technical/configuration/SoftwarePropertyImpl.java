package fr.lorlerex.adagio.core.dao.technical.configuration;

/**
 * @see SoftwareProperty
 */
public class SoftwarePropertyImpl extends SoftwareProperty {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2655396306227117422L;
}
