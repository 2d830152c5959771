package fr.lorlerex.adagio.core.dao.technical.versionning;

/**
 * @see fr.lorlerex.adagio.core.dao.technical.versionning.SystemVersion
 */
public  class SystemVersionImpl
	extends SystemVersion
{

    /**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = 5339866508836191889L;
}
