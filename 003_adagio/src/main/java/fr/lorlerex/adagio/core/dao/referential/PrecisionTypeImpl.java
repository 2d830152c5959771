/*
 * Concrete PrecisionType class that the DAO instantiates and queries; it adds only a serialization
 * identifier.
 */
package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see PrecisionType
 */
public class PrecisionTypeImpl extends PrecisionType {

	private static final long serialVersionUID = -6774819249128263400L;

}
