/*
 * Concrete subclass of LocationClassification; LocationClassificationDaoBase instantiates it and
 * queries it by class.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

public class LocationClassificationImpl
    extends LocationClassification
{
	private static final long serialVersionUID = -7591433994635112436L;
}
