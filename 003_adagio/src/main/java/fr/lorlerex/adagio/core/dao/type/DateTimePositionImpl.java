package fr.lorlerex.adagio.core.dao.type;

import java.io.Serializable;

/**
 * Concrete class built by DateTimePosition.newInstance; it adds no state.
 */
public class DateTimePositionImpl
    extends DateTimePosition
    implements Serializable
{

    /**
    * The serial version UID of this class. Needed for serialization.
    */
    private static final long serialVersionUID = -6920512159144003675L;

}
