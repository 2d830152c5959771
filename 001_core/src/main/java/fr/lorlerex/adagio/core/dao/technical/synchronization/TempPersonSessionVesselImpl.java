package fr.lorlerex.adagio.core.dao.technical.synchronization;

/** 
 * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel
 */
public class TempPersonSessionVesselImpl
    extends TempPersonSessionVessel
{
	/**
	 * The serial version UID of this class. Needed for serialization.
	 */
	private static final long serialVersionUID = -4437489761323176072L;

}
