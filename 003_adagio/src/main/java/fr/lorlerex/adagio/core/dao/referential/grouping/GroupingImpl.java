package fr.lorlerex.adagio.core.dao.referential.grouping;

public class GroupingImpl
    extends Grouping
{
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = -7175025509967376115L;

}
