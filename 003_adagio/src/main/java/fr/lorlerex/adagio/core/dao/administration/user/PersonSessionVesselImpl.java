/*
 * Concrete PersonSessionVessel class that the DAO instantiates, fetches by id and builds criteria
 * and searches against.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel
 */
public class PersonSessionVesselImpl
    extends PersonSessionVessel
{

	private static final long serialVersionUID = 7904363713448482514L;

}
