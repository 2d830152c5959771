package fr.lorlerex.adagio.core.dao.type;

import java.io.Serializable;

/**
 * Concrete class built by DatePeriod.newInstance; it adds no state.
 */
public class DatePeriodImpl
    extends DatePeriod
    implements Serializable
{

    /**
    * The serial version UID of this class. Needed for serialization.
    */
    private static final long serialVersionUID = 1012917541621129891L;

}
