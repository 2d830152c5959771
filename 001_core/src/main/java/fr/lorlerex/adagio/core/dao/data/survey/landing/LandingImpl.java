package fr.lorlerex.adagio.core.dao.data.survey.landing;

/**
 * <p>
 * Represents a landing.
 * </p>
 */
public class LandingImpl
    extends Landing
{

	/**
	 * Fixed so that serialized landings still read back after this class is recompiled.
	 */
	private static final long serialVersionUID = 4064224678316890273L;
	
}
