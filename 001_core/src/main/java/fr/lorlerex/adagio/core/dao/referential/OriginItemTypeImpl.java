package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see OriginItemType
 */
public class OriginItemTypeImpl extends OriginItemType {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1703941588270752200L;
}
