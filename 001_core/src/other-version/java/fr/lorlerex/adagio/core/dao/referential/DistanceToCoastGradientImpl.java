package fr.lorlerex.adagio.core.dao.referential;

/**
 * <p>
 * Implementation of the DistanceToCoastGradient entity.
 * </p>
 * 
 * @see DistanceToCoastGradient
 */
public class DistanceToCoastGradientImpl extends DistanceToCoastGradient {

    /** The serial version UID of this class. Needed for serialization. */
    private static final long serialVersionUID = 5737467518842046909L;
    

}
