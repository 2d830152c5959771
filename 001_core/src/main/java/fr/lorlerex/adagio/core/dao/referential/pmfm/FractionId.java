package fr.lorlerex.adagio.core.dao.referential.pmfm;

import fr.lorlerex.adagio.core.dao.technical.AdagioEnumerationDef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.nuiton.i18n.I18n;

public enum FractionId
    implements Serializable, AdagioEnumerationDef<java.lang.Integer>
{
    ALL("adagio.enumeration.FractionId.ALL",
        I18n.n("adagio.enumeration.FractionId.ALL.description", new Object[0]),
        1),

    GEAR("adagio.enumeration.FractionId.GEAR",
        I18n.n("adagio.enumeration.FractionId.GEAR.description", new Object[0]),
        2);

    private static final long serialVersionUID = 9014368696487419155L;

    private String key;

    private String description;

    private Integer enumValue;

    /**
     * @param key
     * @param description
     * @param id
     */
    FractionId(String key, String description, Integer id)
    {
        this.key = key;
        this.description = description;
        this.enumValue = id;
    }

    /**
     * @param newValue
     */
    @Override
    public void setValue(Integer newValue)
    {
        // A null or unchanged value is ignored. Otherwise the constant is re-keyed in values and
        // literals, but valueList and names are left as they were. Enum constants are shared, so
        // the new value applies everywhere in the JVM.
        if (newValue != null && !this.enumValue.equals(newValue))
        {
            FractionId.values.remove(this.enumValue);
            FractionId.literals.remove(this.enumValue);
            this.enumValue = newValue;
            FractionId.values.put(this.enumValue, this);
            FractionId.literals.add(this.enumValue);
        }
    }

    public String getValueAsString()
    {
        return String.valueOf(this.enumValue);
    }

    /**
     * @param name
     * @return
     */
    public static FractionId fromString(String name)
    {
        // Matches the constant name such as ALL or GEAR, not the key or the value. An unknown name
        // throws IllegalArgumentException.
        return FractionId.valueOf(name);
    }

    /**
     * @return
     */
    public java.lang.Integer value()
    {
        return this.enumValue;
    }

    /**
     * @param value
     */
    public static FractionId fromValue(java.lang.Integer value)
    {
        for (FractionId enumName : FractionId.values())
        {
            // This scans the constants and does not use the values map. A null argument matches
            // nothing and then throws NullPointerException while building the message, not
            // IllegalArgumentException.
            if (enumName.getValue().equals(value))
            {
                return enumName;
            }
        }
        throw new IllegalArgumentException("FractionId.fromValue(" + value.toString() + ')');
    }

    /**
     * @return the int enumValue of this enumeration.
     */
    @Override
    public java.lang.Integer getValue()
    {
        return this.enumValue;
    }

    /**
     * The description of this enumeration instance.
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * The key of this enumeration instance.
     */
    public String getKey()
    {
        return this.key;
    }

    /**
     * The enumerated values of this enumeration.
     */
    private static Map<Integer, FractionId> values = new LinkedHashMap<Integer, FractionId>(2, 1.0f);

    /**
     * The enumerated literals of all values of this enumeration.
     */
    private static List<Integer> literals = new ArrayList<Integer>(2);
    /**
     * The enumerated names of all values of this enumeration.
     */
    private static List<String> names = new ArrayList<String>(2);
    /**
     * The list of values of this enumeration.
     */
    private static List<FractionId> valueList = new ArrayList<FractionId>(2);

    /**
     * enumeration Initializer
     */
    static
    {
        // The static block runs after both constants are built, so their enumValue fields are
        // already set. The map keeps declaration order.
        synchronized (FractionId.values)
        {
            FractionId.values.put(ALL.enumValue, ALL);
            FractionId.values.put(GEAR.enumValue, GEAR);
        }
        synchronized (FractionId.valueList)
        {
            FractionId.valueList.add(ALL);
            FractionId.valueList.add(GEAR);
        }
        synchronized (FractionId.literals)
        {
            FractionId.literals.add(ALL.enumValue);
            FractionId.literals.add(GEAR.enumValue);
        }
        synchronized (FractionId.names)
        {
            FractionId.names.add("ALL");
            FractionId.names.add("GEAR");
            // Only names is made read-only. literals stays mutable because setValue edits it.
            FractionId.names = Collections.unmodifiableList(FractionId.names);
        }
    }

    /**
     * Gets the type of the values (all the enum values have the same value
     * type).
     */
    public Class<?> getType()
    {
        return java.lang.Integer.class;
    }

    /**
     * @return the enumeration of literals.
     */
    public static List<Integer> literals()
    {
        // Returns the live list, so later setValue calls show up in it.
        return FractionId.literals;
    }

    /**
     * @return the enumeration of names.
     */
    public static List<String> names()
    {
        return FractionId.names;
    }

}
