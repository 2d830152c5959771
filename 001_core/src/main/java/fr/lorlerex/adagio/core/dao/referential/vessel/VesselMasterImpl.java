/*
 * Concrete VesselMaster type that the DAO instantiates, loads and queries by, adding only a
 * serialization version.
 */
package fr.lorlerex.adagio.core.dao.referential.vessel;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster
 */
public class VesselMasterImpl
    extends VesselMaster {

	private static final long serialVersionUID = 5682318303281374852L;
}
