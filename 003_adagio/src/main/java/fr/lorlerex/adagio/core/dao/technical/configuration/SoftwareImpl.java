package fr.lorlerex.adagio.core.dao.technical.configuration;

/**
 * <p>
 * A software class
 * </p>
 */
public class SoftwareImpl
    extends Software
{

    /**
     * Adds no state; this is the concrete type behind the abstract Software.
     */
    private static final long serialVersionUID = -1215851496828073353L;

}
