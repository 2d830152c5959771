/*
 * Concrete RightToProduce type that the DAO instantiates and queries; it only adds a serialization
 * id.
 */
package fr.lorlerex.adagio.core.dao.referential.regulation;

/**
 * @see RightToProduce
 */
public class RightToProduceImpl
    extends RightToProduce {

    private static final long serialVersionUID = 6890728610735704105L;

    /**
	 * Constructeur
	 */
	public RightToProduceImpl()
	{
		super();
	}
}
