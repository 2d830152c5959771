package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see ObjectType
 */
public class ObjectTypeImpl extends ObjectType {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4108286258137886373L;
}
