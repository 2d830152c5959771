/*
 * Wraps a single string setting whose value is the declared default unless the "enumerations-v3"
 * resource bundle supplies "SaleDateControlByProgram.MAX_DAYS_AFTER_FISHING_TRIP". The static
 * block registers that one constant in a value-keyed map and in read-only lists of its value and
 * name, and fromString maps the value back to the constant.
 */
package fr.lorlerex.adagio.core.dao.referential;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;

import org.apache.commons.logging.LogFactory;

public enum SaleDateControlByProgram implements Serializable {   
    
   MAX_DAYS_AFTER_FISHING_TRIP("SIH_OBSMER|3,SIH_OBSVENTE|3", "MAX_DAYS_AFTER_FISHING_TRIP");    
	private static final long serialVersionUID = -1392618203912724667L;
    private String value;
    private String name;
    private boolean initError = true;
    /**
     * Sized for one entry with load factor 1, so the single put below does not trigger a resize.
     */
    private static final Map<String,SaleDateControlByProgram> values = new LinkedHashMap<String,SaleDateControlByProgram>(1, 1);
    private static List<String> literals = new ArrayList<String>(1);
    private static List<String> names = new ArrayList<String>(1);
    private static List<SaleDateControlByProgram> valueList = new ArrayList<SaleDateControlByProgram>(1);

    static {
        values.put(MAX_DAYS_AFTER_FISHING_TRIP.value, MAX_DAYS_AFTER_FISHING_TRIP);
        valueList.add(MAX_DAYS_AFTER_FISHING_TRIP);
        literals.add(MAX_DAYS_AFTER_FISHING_TRIP.value);
        names.add("MAX_DAYS_AFTER_FISHING_TRIP");
        valueList = Collections.unmodifiableList(valueList);
        literals = Collections.unmodifiableList(literals);
        names = Collections.unmodifiableList(names);
    }

    /**
     * The name argument both builds the bundle key and is kept as name, so the key always uses the
     * constant's declared name regardless of the value.
     */
    SaleDateControlByProgram(String defaultValue, String name) {
        value = defaultValue;
        try {
            // Whether the bundle is missing or only the key is, the exception is caught, the
            // warning is logged and the declared default remains the value.
            String stringValue = PropertyResourceBundle.getBundle("enumerations-v3").getString("SaleDateControlByProgram." + name);
            value = new String(stringValue);
            initError = false;
        } catch (Exception e) {
            LogFactory.getLog(getClass()).warn("Could not read enumeration value for 'SaleDateControlByProgram." + name + "'.\nThis property must be define in the enumerations file, and value must be compatible with the java type 'java.lang.String'.\nCaused by : " + e.getMessage());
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
     * With the default, fromString("SIH_OBSMER|3,SIH_OBSVENTE|3") returns
     * MAX_DAYS_AFTER_FISHING_TRIP; any other string, including that constant's name, throws
     * IllegalArgumentException listing the one accepted literal.
     */
    public static SaleDateControlByProgram fromString(String value) {
        SaleDateControlByProgram typeValue = values.get(value);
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
