/*
 * Concrete entity class that the DepthGradient DAO instantiates and queries; it adds only a
 * serialization version.
 */
package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.DepthGradient
 */
public class DepthGradientImpl
    extends DepthGradient
{

    private static final long serialVersionUID = -5068197924884671335L;

}
