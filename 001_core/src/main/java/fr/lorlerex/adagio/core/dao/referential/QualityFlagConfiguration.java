/*
 * Provides two string settings, each taken from its "QualityFlagConfiguration.<name>" entry in the
 * "enumerations-v3" resource bundle when available and otherwise from the default in its
 * declaration. The static block that follows construction indexes both constants by their final
 * strings for fromString. It also records those strings and the constant names in read-only
 * ordered lists. The values are stored as whole strings, and nothing here splits them into parts.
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

public enum QualityFlagConfiguration implements Serializable {   
    
   /**
    * Declared order fixes the order of literals() and names(): COLOR_MAPPING first,
    * INVALID_FLAG_LIST second.
    */
   COLOR_MAPPING("GOOD|64,128,128;BAD|128,128,128;DOUBTFUL|128,64,128", "COLOR_MAPPING"),              INVALID_FLAG_LIST("0,2,4,8,9", "INVALID_FLAG_LIST");    
	private static final long serialVersionUID = 4697854738693360031L;
    private String value;
    private String name;
    private boolean initError = true;
    private static final Map<String,QualityFlagConfiguration> values = new LinkedHashMap<String,QualityFlagConfiguration>(2, 1);
    private static List<String> literals = new ArrayList<String>(2);
    private static List<String> names = new ArrayList<String>(2);
    private static List<QualityFlagConfiguration> valueList = new ArrayList<QualityFlagConfiguration>(2);

    static {
        values.put(COLOR_MAPPING.value, COLOR_MAPPING);
        valueList.add(COLOR_MAPPING);
        literals.add(COLOR_MAPPING.value);
        names.add("COLOR_MAPPING");
        values.put(INVALID_FLAG_LIST.value, INVALID_FLAG_LIST);
        valueList.add(INVALID_FLAG_LIST);
        literals.add(INVALID_FLAG_LIST.value);
        names.add("INVALID_FLAG_LIST");
        valueList = Collections.unmodifiableList(valueList);
        literals = Collections.unmodifiableList(literals);
        names = Collections.unmodifiableList(names);
    }

    QualityFlagConfiguration(String defaultValue, String name) {
        value = defaultValue;
        try {
            // getBundle uses the default locale; when it or getString throws, the catch keeps the
            // default and logs a warning with the exception message.
            String stringValue = PropertyResourceBundle.getBundle("enumerations-v3").getString("QualityFlagConfiguration." + name);
            value = new String(stringValue);
            initError = false;
        } catch (Exception e) {
            LogFactory.getLog(getClass()).warn("Could not read enumeration value for 'QualityFlagConfiguration." + name + "'.\nThis property must be define in the enumerations file, and value must be compatible with the java type 'java.lang.String'.\nCaused by : " + e.getMessage());
        }
        this.name=name;
    }

     /**
      * Lets callers tell a bundle-supplied value from a declared default: true means the lookup
      * failed.
      */
     public boolean hasInitError() {
        return initError;
    }

    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Finds a constant only by its complete current string; with defaults, fromString("0,2,4,8,9")
     * returns INVALID_FLAG_LIST, while fromString("COLOR_MAPPING") throws
     * IllegalArgumentException.
     */
    public static QualityFlagConfiguration fromString(String value) {
        QualityFlagConfiguration typeValue = values.get(value);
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
