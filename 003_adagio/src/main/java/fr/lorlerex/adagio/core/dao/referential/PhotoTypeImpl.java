/*
 * Concrete PhotoType class that the DAO instantiates and queries; it adds only a serialization
 * identifier.
 */
package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see PhotoType
 */
public class PhotoTypeImpl extends PhotoType {

	private static final long serialVersionUID = -2425261769950069490L;

}
