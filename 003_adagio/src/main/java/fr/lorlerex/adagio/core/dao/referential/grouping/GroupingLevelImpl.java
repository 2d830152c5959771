package fr.lorlerex.adagio.core.dao.referential.grouping;

/**
 * Level of a grouping classification
 */
public class GroupingLevelImpl extends GroupingLevel {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2903166696133835446L;

}
