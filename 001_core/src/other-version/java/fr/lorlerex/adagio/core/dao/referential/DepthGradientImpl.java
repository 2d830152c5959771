package fr.lorlerex.adagio.core.dao.referential;

/**
 * <p>
 * Implementation of the DepthGradient entity.
 * </p>
 * 
 * @see DepthGradient
 */
public class DepthGradientImpl extends DepthGradient {

    /** The serial version UID of this class. Needed for serialization. */
    private static final long serialVersionUID = -7029361894189856668L;
    

}
