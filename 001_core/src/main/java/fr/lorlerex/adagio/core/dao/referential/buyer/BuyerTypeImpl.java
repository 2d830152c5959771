/*
 * Concrete BuyerType the DAO creates and uses as its Hibernate query class.
 */
package fr.lorlerex.adagio.core.dao.referential.buyer;

/**
 * @see BuyerType
 */
public class BuyerTypeImpl
		extends fr.lorlerex.adagio.core.dao.referential.buyer.BuyerType
{
	private static final long serialVersionUID = -4195507345747268911L;
}
