/*
 * Concrete Seller class that the DAO instantiates and uses as its mapped type.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.seller.Seller
 */
public class SellerImpl extends Seller {

	private static final long serialVersionUID = -6888058020105206775L;

}
