package fr.lorlerex.adagio.core.dao.referential.transcribing;

/**
 * <p>
 * Implementation of TranscribingItemType.
 * </p>
 * 
 * @see TranscribingItemType
 */
public class TranscribingItemTypeImpl extends TranscribingItemType {

	/** The serial version UID of this class. Needed for serialization. */
	private static final long serialVersionUID = -3345601706751182488L;


}
