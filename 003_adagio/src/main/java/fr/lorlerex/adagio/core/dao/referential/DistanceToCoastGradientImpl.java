/*
 * Concrete DistanceToCoastGradient type, used as the Hibernate query target and for new instances;
 * adds only a serialVersionUID.
 */
package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.DistanceToCoastGradient
 */
public class DistanceToCoastGradientImpl
    extends DistanceToCoastGradient
{

    private static final long serialVersionUID = -5512880304059767224L;

}
