/*
 * Maps two constants to string values, each starting from the default given in its declaration and
 * overridden by the matching "ProgramObjectTypeMapping.<name>" key of the "enumerations-v3"
 * resource bundle when that key can be read. Once both constants are built, the static block
 * registers them in a value-keyed map and in ordered lists of values and names. fromString reads
 * the map, and literals and names return the lists.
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

public enum ProgramObjectTypeMapping implements Serializable {   
    
   FISHING_TRIP("SIH_OBSMER|OBSERVED_FISHING_TRIP", "FISHING_TRIP"),              SALE("SIH_OBSVENTE|OBSERVED_SALE", "SALE");    
	private static final long serialVersionUID = 536919458842295628L;
    private String value;
    private String name;
    private boolean initError = true;
    private static final Map<String,ProgramObjectTypeMapping> values = new LinkedHashMap<String,ProgramObjectTypeMapping>(2, 1);
    private static List<String> literals = new ArrayList<String>(2);
    private static List<String> names = new ArrayList<String>(2);
    private static List<ProgramObjectTypeMapping> valueList = new ArrayList<ProgramObjectTypeMapping>(2);

    static {
        // The static block runs only after both constructors finish, so the keys it stores are the
        // values already taken from the bundle, not necessarily the declared defaults.
        values.put(FISHING_TRIP.value, FISHING_TRIP);
        valueList.add(FISHING_TRIP);
        literals.add(FISHING_TRIP.value);
        names.add("FISHING_TRIP");
        values.put(SALE.value, SALE);
        valueList.add(SALE);
        literals.add(SALE.value);
        names.add("SALE");
        // From here on the three lists are unmodifiable views, so any caller trying to add to
        // literals() or names() gets UnsupportedOperationException.
        valueList = Collections.unmodifiableList(valueList);
        literals = Collections.unmodifiableList(literals);
        names = Collections.unmodifiableList(names);
    }

    ProgramObjectTypeMapping(String defaultValue, String name) {
        value = defaultValue;
        try {
            String stringValue = PropertyResourceBundle.getBundle("enumerations-v3").getString("ProgramObjectTypeMapping." + name);
            value = new String(stringValue);
            initError = false;
        } catch (Exception e) {
            LogFactory.getLog(getClass()).warn("Could not read enumeration value for 'ProgramObjectTypeMapping." + name + "'.\nThis property must be define in the enumerations file, and value must be compatible with the java type 'java.lang.String'.\nCaused by : " + e.getMessage());
        }
        this.name=name;
    }

     /**
      * Returns true when the constructor fell back to the declared default because the bundle
      * lookup threw.
      */
     public boolean hasInitError() {
        return initError;
    }

    public String toString() {
        return String.valueOf(value);
    }

    /**
     * If the bundle sets FISHING_TRIP to some other string,
     * fromString("SIH_OBSMER|OBSERVED_FISHING_TRIP") no longer matches and throws
     * IllegalArgumentException naming the current literals.
     */
    public static ProgramObjectTypeMapping fromString(String value) {
        ProgramObjectTypeMapping typeValue = values.get(value);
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
