/*
 * Concrete Fraction type that FractionDaoBase instantiates and queries against; it adds no state
 * of its own.
 */
package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction
 */
public class FractionImpl
	extends fr.lorlerex.adagio.core.dao.referential.pmfm.Fraction
{
    private static final long serialVersionUID = 889767786548315432L;
}
