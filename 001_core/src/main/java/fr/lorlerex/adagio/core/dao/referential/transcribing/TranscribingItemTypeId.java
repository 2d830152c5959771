/*
 * Enumerates the two fixed TranscribingItemType identifiers, each with a message key, a
 * description key and an integer id. The static block fills lookup tables keyed by that integer
 * after the constants are built. setValue can move a constant to another integer at runtime and
 * updates values and literals to match. fromValue resolves an integer against the current values.
 */
package fr.lorlerex.adagio.core.dao.referential.transcribing;

import fr.lorlerex.adagio.core.dao.technical.AdagioEnumerationDef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.i18n.I18n;

/**
 * <p>
 * Enumeration that holds constant for fixed TranscribingItemType.
 * </p>
 *
 * @see TranscribingItemType
 */
public enum TranscribingItemTypeId implements Serializable, AdagioEnumerationDef<Integer> {

    TAXON_NAME_REFTAX_CODE("adagio.enumeration.TranscribingItemTypeId.TAXON_NAME_REFTAX_CODE",
            I18n.n("adagio.enumeration.TranscribingItemTypeId.TAXON_NAME_REFTAX_CODE.description"), 55),
    TAXON_NAME_LOCAL_NAME("adagio.enumeration.TranscribingItemTypeId.TAXON_NAME_LOCAL_NAME",
            I18n.n("adagio.enumeration.TranscribingItemTypeId.TAXON_NAME_LOCAL_NAME.description"), 56);

    private static final long serialVersionUID = -5189459584821470514L;

    private String key;

    private String description;

    private Integer enumValue;
    
	/**
	 * Sized for exactly two entries with load factor 1; insertion order keeps the declaration
	 * order.
	 */
	private static Map<Integer, TranscribingItemTypeId> values = new LinkedHashMap<Integer, TranscribingItemTypeId>( 2, 1 );
	private static List<Integer> literals = new ArrayList<Integer>( 2 );
	private static List<String> names = new ArrayList<String>( 2 );
	private static List<TranscribingItemTypeId> valueList = new ArrayList<TranscribingItemTypeId>( 2 );

	static {

		synchronized (values) {
			values.put( TAXON_NAME_REFTAX_CODE.enumValue, TAXON_NAME_REFTAX_CODE );
			values.put( TAXON_NAME_LOCAL_NAME.enumValue, TAXON_NAME_LOCAL_NAME );
		}

		synchronized (valueList) {
			valueList.add( TAXON_NAME_REFTAX_CODE );
			valueList.add( TAXON_NAME_LOCAL_NAME );
		}

		synchronized (literals) {
			literals.add( TAXON_NAME_REFTAX_CODE.enumValue );
			literals.add( TAXON_NAME_LOCAL_NAME.enumValue );
		}

		synchronized (names) {
			names.add( "TAXON_NAME_REFTAX_CODE" );
			names.add( "TAXON_NAME_LOCAL_NAME" );
			// Only names is made read-only; values and literals stay mutable because setValue
			// changes them.
			names = Collections.unmodifiableList( names );
		}
	}
	
    TranscribingItemTypeId( String key, String description, Integer value ) {
        this.key = key;
        this.description = description;
        this.enumValue = value;
    }

	@Override
	public void setValue(Integer newValue) {
		// A null or unchanged value is ignored. setValue(57) on TAXON_NAME_LOCAL_NAME drops 56
		// from both tables and appends 57 to the end of literals. Because enumValue is an Integer,
		// literals.remove takes the remove(Object) overload and removes the value 56, not the
		// element at index 56.
		if (newValue != null && !this.enumValue.equals(newValue)) {
			values.remove(this.enumValue);
			literals.remove(this.enumValue);
			this.enumValue = newValue;
			values.put(this.enumValue, this);
			literals.add(this.enumValue);
		}
	}

    public String getValueAsString() {
        return String.valueOf(this.enumValue);
    }
    
    public static TranscribingItemTypeId fromString( String name ) {
        // Matches the constant name, such as "TAXON_NAME_LOCAL_NAME", not the integer id.
        return valueOf( name );
    }

    public Integer value() {
        return this.enumValue;
    }
    
    public static TranscribingItemTypeId fromValue( Integer value ) {
		// Compares against getValue(), so ids changed through setValue are honoured. An unknown id
		// throws IllegalArgumentException, and a null argument throws NullPointerException when
		// the message is built.
		for (TranscribingItemTypeId enumName : TranscribingItemTypeId.values()) {
            if (enumName.getValue().equals( value )) {
                return enumName;
            }
        }
        throw new IllegalArgumentException( "TranscribingItemTypeId.fromValue(" + value.toString() + ')' );
    }

    @Override
    public Integer getValue() {
        return enumValue;
    }

    public String getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }

	public Class<?> getType() {
		return Integer.class;
	}

	public static List<Integer> literals() {
		// Returns the live list, so changes made later by setValue show through it.
		return literals;
	}

	public static List<String> names() {
		return names;
	}
}
