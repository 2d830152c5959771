package fr.lorlerex.adagio.core.dao.referential.grouping;

public class GroupingItemImpl
    extends GroupingItem
{
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = -7175166148239423737L;

}
