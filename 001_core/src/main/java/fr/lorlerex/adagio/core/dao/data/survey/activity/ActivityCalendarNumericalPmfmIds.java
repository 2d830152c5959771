/*
 * Holds two constants carrying Integer values, each built from a declared default and replaced by
 * the number parsed from its "ActivityCalendarNumericalPmfmIds.<name>" entry in the
 * "enumerations-v3" bundle when one can be read and parsed. A static block then indexes the
 * constants by those final numbers so fromInteger can map a number back to its constant. The same
 * block exposes the numbers and constant names as ordered read-only lists.
 */
package fr.lorlerex.adagio.core.dao.data.survey.activity;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;

import org.apache.commons.logging.LogFactory;

public enum ActivityCalendarNumericalPmfmIds implements Serializable {   
    
   GREATER_VALUE_PMFM(82, "GREATER_VALUE_PMFM"),              LOWER_VALUE_PMFM(85, "LOWER_VALUE_PMFM");    
	private static final long serialVersionUID = 5387111826365327711L;
    private Integer value;
    private String name;
    private boolean initError = true;
    /**
     * Keys are Integer objects, so lookups go through equals and any Integer of the same numeric
     * value finds the entry.
     */
    private static final Map<Integer,ActivityCalendarNumericalPmfmIds> values = new LinkedHashMap<Integer,ActivityCalendarNumericalPmfmIds>(2, 1);
    private static List<Integer> literals = new ArrayList<Integer>(2);
    private static List<String> names = new ArrayList<String>(2);
    private static List<ActivityCalendarNumericalPmfmIds> valueList = new ArrayList<ActivityCalendarNumericalPmfmIds>(2);

    static {
        values.put(GREATER_VALUE_PMFM.value, GREATER_VALUE_PMFM);
        valueList.add(GREATER_VALUE_PMFM);
        literals.add(GREATER_VALUE_PMFM.value);
        names.add("GREATER_VALUE_PMFM");
        values.put(LOWER_VALUE_PMFM.value, LOWER_VALUE_PMFM);
        valueList.add(LOWER_VALUE_PMFM);
        literals.add(LOWER_VALUE_PMFM.value);
        names.add("LOWER_VALUE_PMFM");
        valueList = Collections.unmodifiableList(valueList);
        literals = Collections.unmodifiableList(literals);
        names = Collections.unmodifiableList(names);
    }

    ActivityCalendarNumericalPmfmIds(Integer defaultValue, String name) {
        value = defaultValue;
        try {
            String stringValue = PropertyResourceBundle.getBundle("enumerations-v3").getString("ActivityCalendarNumericalPmfmIds." + name);
            // A non-numeric entry throws NumberFormatException here, which the catch handles like
            // a missing key: the declared default stays and initError remains true.
            value = new Integer(stringValue);
            initError = false;
        } catch (Exception e) {
            LogFactory.getLog(getClass()).warn("Could not read enumeration value for 'ActivityCalendarNumericalPmfmIds." + name + "'.\nThis property must be define in the enumerations file, and value must be compatible with the java type 'java.lang.Integer'.\nCaused by : " + e.getMessage());
        }
        this.name=name;
    }

     public boolean hasInitError() {
        return initError;
    }

    /**
     * Gives the number in decimal, for example "82" for GREATER_VALUE_PMFM when no bundle entry
     * overrides it.
     */
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Example: with a bundle entry setting GREATER_VALUE_PMFM to 90, fromInteger(90) returns that
     * constant while fromInteger(82) throws IllegalArgumentException; a null argument also throws,
     * since no key is null.
     */
    public static ActivityCalendarNumericalPmfmIds fromInteger(Integer value) {
        ActivityCalendarNumericalPmfmIds typeValue = values.get(value);
        if (typeValue == null) {
            throw new IllegalArgumentException("invalid value '" + value + "', possible values are: " + literals);      
        }     
        return typeValue;
    }
    
    public Integer getValue() {
        return value;
    }
   
    public String getName() {
        return name;
    }
    
    public static List<Integer> literals() {
        return literals;
    }
    
    public static List<String> names() { 
        return names;
    }

    private Object readResolve() throws ObjectStreamException {
        return fromInteger(this.value);
    }

 }
