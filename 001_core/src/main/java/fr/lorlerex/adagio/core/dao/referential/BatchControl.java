/*
 * Defines five configuration constants whose string values start from declared defaults and are
 * replaced by "BatchControl.<name>" entries of the "enumerations-v3" resource bundle when those
 * can be read. After all five constructors have run, the static block registers each constant in a
 * value-keyed map and in lists of values and names kept in declaration order. fromString resolves
 * a value string back to a constant through the map. literals and names return read-only lists,
 * and hasInitError tells whether a constant kept its default.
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

public enum BatchControl implements Serializable {   
    
   /**
    * Two constants share the same default string "SIH_OBSMER|10,SIH_OBSVENTE|10", so without
    * bundle overrides their values are equal even though the constants are distinct.
    */
   SORTING_CRITERIA_PARAMETER_NEEDS_REFERENCE_WEIGHT("PRES,SIZE_UNLI_CAT,SEX", "SORTING_CRITERIA_PARAMETER_NEEDS_REFERENCE_WEIGHT"),              CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_THRESHOLD_PERCENT("SIH_OBSMER|10,SIH_OBSVENTE|10", "CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_THRESHOLD_PERCENT"),              CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_KILO_MIN("SIH_OBSMER|30,SIH_OBSVENTE|30", "CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_KILO_MIN"),              CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_THRESHOLD_PERCENT("SIH_OBSMER|10,SIH_OBSVENTE|10", "CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_THRESHOLD_PERCENT"),              CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_KILO_MAX("SIH_OBSMER|5,SIH_OBSVENTE|5", "CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_KILO_MAX");    
	private static final long serialVersionUID = -7540482412466321981L;
    private String value;
    private String name;
    private boolean initError = true;
    /**
     * Capacity 5 matches the constant count; because values with equal strings share one key, the
     * map can end up with fewer than five entries.
     */
    private static final Map<String,BatchControl> values = new LinkedHashMap<String,BatchControl>(5, 1);
    private static List<String> literals = new ArrayList<String>(5);
    private static List<String> names = new ArrayList<String>(5);
    private static List<BatchControl> valueList = new ArrayList<BatchControl>(5);

    static {
        values.put(SORTING_CRITERIA_PARAMETER_NEEDS_REFERENCE_WEIGHT.value, SORTING_CRITERIA_PARAMETER_NEEDS_REFERENCE_WEIGHT);
        valueList.add(SORTING_CRITERIA_PARAMETER_NEEDS_REFERENCE_WEIGHT);
        literals.add(SORTING_CRITERIA_PARAMETER_NEEDS_REFERENCE_WEIGHT.value);
        names.add("SORTING_CRITERIA_PARAMETER_NEEDS_REFERENCE_WEIGHT");
        values.put(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_THRESHOLD_PERCENT.value, CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_THRESHOLD_PERCENT);
        valueList.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_THRESHOLD_PERCENT);
        literals.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_THRESHOLD_PERCENT.value);
        names.add("CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_THRESHOLD_PERCENT");
        values.put(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_KILO_MIN.value, CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_KILO_MIN);
        valueList.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_KILO_MIN);
        literals.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_KILO_MIN.value);
        names.add("CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE1_KILO_MIN");
        // When both threshold constants keep their defaults, this put reuses the key already
        // stored for RULE1_THRESHOLD_PERCENT and replaces that mapping: the map then holds four
        // entries while literals holds five, and fromString on the shared string returns
        // RULE2_THRESHOLD_PERCENT.
        values.put(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_THRESHOLD_PERCENT.value, CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_THRESHOLD_PERCENT);
        valueList.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_THRESHOLD_PERCENT);
        literals.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_THRESHOLD_PERCENT.value);
        names.add("CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_THRESHOLD_PERCENT");
        values.put(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_KILO_MAX.value, CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_KILO_MAX);
        valueList.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_KILO_MAX);
        literals.add(CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_KILO_MAX.value);
        names.add("CHILDREN_SUM_DIFFERENCE_BETWEEN_REFERENCE_AND_SIZE_WEIGHT_RULE2_KILO_MAX");
        valueList = Collections.unmodifiableList(valueList);
        literals = Collections.unmodifiableList(literals);
        names = Collections.unmodifiableList(names);
    }

    /**
     * Runs once per constant, before the static block, so every value the block reads has already
     * been through the bundle lookup.
     */
    BatchControl(String defaultValue, String name) {
        value = defaultValue;
        try {
            // A missing bundle or key throws here, and the catch keeps the default while leaving
            // initError true; the warning names the full key that was tried.
            String stringValue = PropertyResourceBundle.getBundle("enumerations-v3").getString("BatchControl." + name);
            value = new String(stringValue);
            initError = false;
        } catch (Exception e) {
            LogFactory.getLog(getClass()).warn("Could not read enumeration value for 'BatchControl." + name + "'.\nThis property must be define in the enumerations file, and value must be compatible with the java type 'java.lang.String'.\nCaused by : " + e.getMessage());
        }
        this.name=name;
    }

     public boolean hasInitError() {
        return initError;
    }

    /**
     * Returns the resolved value string, which may differ from the declared default when the
     * bundle overrides it.
     */
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Matching compares the whole value string: with defaults,
     * fromString("SIH_OBSMER|5,SIH_OBSVENTE|5") gives RULE2_KILO_MAX, whereas a constant name or a
     * reordered string such as "SIH_OBSVENTE|5,SIH_OBSMER|5" throws IllegalArgumentException.
     */
    public static BatchControl fromString(String value) {
        BatchControl typeValue = values.get(value);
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
    
    /**
     * Contains all five values in declaration order, duplicates included, and cannot be modified
     * by callers.
     */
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
