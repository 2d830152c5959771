package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
* Fraction use to group the differents combinaison possible in PMFM table
* to apply a same unit (qualitative values) or in case of measurement, to group
* parameters by matrix.
*/
public class FractionImpl
    extends Fraction
{
    /**
     * This is the concrete class created by the factories and queried by the DAO. It reuses the
     * serialVersionUID of Fraction.
     */
    private static final long serialVersionUID = 4926786808051558217L;
}
