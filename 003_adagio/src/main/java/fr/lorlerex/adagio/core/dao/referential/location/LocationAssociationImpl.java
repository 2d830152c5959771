/*
 * Concrete entity class that LocationAssociationDaoBase instantiates and queries; it adds no
 * state.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

public class LocationAssociationImpl extends fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation {
	private static final long serialVersionUID = 6358749952819942603L;

}
