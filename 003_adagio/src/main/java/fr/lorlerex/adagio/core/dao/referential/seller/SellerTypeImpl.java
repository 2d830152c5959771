/*
 * Concrete SellerType class that the DAO instantiates and uses as its mapped type.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.seller.SellerType
 */
public class SellerTypeImpl extends SellerType {

	private static final long serialVersionUID = -7458757346975756275L;

}
