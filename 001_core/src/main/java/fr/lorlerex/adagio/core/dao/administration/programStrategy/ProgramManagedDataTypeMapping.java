/*
 * Defines a two-constant enum whose string values start from the default in each declaration and
 * are replaced, when possible, by an entry read from the "enumerations-v3" resource bundle. Each
 * constructor run records whether that read succeeded. A static block runs after both constants
 * exist and indexes them by their final values. fromString turns a stored value back into its
 * constant, while literals and names expose the values and constant names in declaration order.
 */
package fr.lorlerex.adagio.core.dao.administration.programStrategy;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;

import org.apache.commons.logging.LogFactory;

public enum ProgramManagedDataTypeMapping implements Serializable {   
    
   FISHING_TRIP("SIH_OBSMER|5", "FISHING_TRIP"),              SALE("SIH_OBSVENTE|7", "SALE");    
	private static final long serialVersionUID = -1888431468738340066L;
    private String value;
    private String name;
    private boolean initError = true;
    /**
     * Keyed by each constant's resolved value, not its name, so a bundle override changes which
     * string fromString accepts; capacity 2 with load factor 1 fits both entries without a resize.
     */
    private static final Map<String,ProgramManagedDataTypeMapping> values = new LinkedHashMap<String,ProgramManagedDataTypeMapping>(2, 1);
    private static List<String> literals = new ArrayList<String>(2);
    private static List<String> names = new ArrayList<String>(2);
    private static List<ProgramManagedDataTypeMapping> valueList = new ArrayList<ProgramManagedDataTypeMapping>(2);

    static {
        values.put(FISHING_TRIP.value, FISHING_TRIP);
        valueList.add(FISHING_TRIP);
        literals.add(FISHING_TRIP.value);
        names.add("FISHING_TRIP");
        values.put(SALE.value, SALE);
        valueList.add(SALE);
        literals.add(SALE.value);
        names.add("SALE");
        valueList = Collections.unmodifiableList(valueList);
        literals = Collections.unmodifiableList(literals);
        names = Collections.unmodifiableList(names);
    }

    ProgramManagedDataTypeMapping(String defaultValue, String name) {
        value = defaultValue;
        try {
            // Any failure, such as a missing bundle or a missing key, lands in the catch below and
            // leaves the default value in place with initError still true.
            String stringValue = PropertyResourceBundle.getBundle("enumerations-v3").getString("ProgramManagedDataTypeMapping." + name);
            value = new String(stringValue);
            initError = false;
        } catch (Exception e) {
            LogFactory.getLog(getClass()).warn("Could not read enumeration value for 'ProgramManagedDataTypeMapping." + name + "'.\nThis property must be define in the enumerations file, and value must be compatible with the java type 'java.lang.String'.\nCaused by : " + e.getMessage());
        }
        this.name=name;
    }

     public boolean hasInitError() {
        return initError;
    }

    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Lookup is by value: with no overrides, fromString("SIH_OBSMER|5") returns FISHING_TRIP,
     * while fromString("FISHING_TRIP") or null finds no entry and throws with the list of accepted
     * literals.
     */
    public static ProgramManagedDataTypeMapping fromString(String value) {
        ProgramManagedDataTypeMapping typeValue = values.get(value);
        if (typeValue == null) {
            throw new IllegalArgumentException("invalid value '" + value + "', possible values are: " + literals);      
        }     
        return typeValue;
    }
    
    public String getValue() {
        return value;
    }
   
    public String getName() {
        return name;
    }
    
    public static List<String> literals() {
        return literals;
    }
    
    public static List<String> names() { 
        return names;
    }

    private Object readResolve() throws ObjectStreamException {
        return fromString(this.value);
    }

 }
