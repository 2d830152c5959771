package fr.lorlerex.adagio.core.dao.referential.grouping;

/**
 * @see GroupingClassification
 */
public class GroupingClassificationImpl extends GroupingClassification {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1251871164155923506L;
}
