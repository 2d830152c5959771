package fr.lorlerex.adagio.core.dao.data.survey.takeOver;

/**
 * The concrete class the DAO passes to Hibernate lookups and instantiates in create.
 */
public class TakeOverImpl extends TakeOver {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3460100181469157604L;

}
