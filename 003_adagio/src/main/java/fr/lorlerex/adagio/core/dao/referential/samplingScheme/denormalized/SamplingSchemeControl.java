package fr.lorlerex.adagio.core.dao.referential.samplingScheme.denormalized;

/**
 * <p>
 * Enumeration des controles pouvant etre effectue dans le plan echantillonage
 * </p>
 */
public enum SamplingSchemeControl implements java.io.Serializable, fr.lorlerex.adagio.core.dao.technical.AdagioEnumerationDef<String>
{
	/**
	 * <p>
	 * <em>Flag stating that a program is mandatory to be associate with a sampling
	 * scheme</em>
	 * </p>
	 */
	MANDATORY_PROGRAM_LIST("adagio.enumeration.SamplingSchemeControl.MANDATORY_PROGRAM_LIST",
			org.nuiton.i18n.I18n.n("adagio.enumeration.SamplingSchemeControl.MANDATORY_PROGRAM_LIST.description"), "SIH-OBSVENTE"),
    /**
     * The lone semicolon ends the constant list. New constants go before it and must also be
     * registered in the static block below.
     */
    ;

    /**
     * For serializing By using this fixed id, you can expect future versions to
     * be compatible with this version.
     */
    private static final long serialVersionUID = -2446382057942540344L;

    /**
     * The backing static map containing the values.
     */
    private static java.util.Map<String, SamplingSchemeControl> values = new java.util.LinkedHashMap<String, SamplingSchemeControl>(1, 1);

    /**
     * A string list of all enumeration literals; maybe used for view layer.
     */
    private static java.util.List<String> literals = new java.util.ArrayList<String>(1);
    
    /**
     * A string list of all enumeration names.
     */
    private static java.util.List<String> names = new java.util.ArrayList<String>(1);
    
    /**
     * The List of all enumeration values.
     */
    private static java.util.List<SamplingSchemeControl> valueList = new java.util.ArrayList<SamplingSchemeControl>(1);
    
    /**
     * The runtime value of this enum value.
     */
    private String enumValue;

    /**
     * The internationalized description (in the configured locale).
     */
    private String description;

    /**
     * The key to this enum value (in the configured locale).
     */
    private String key;

    /**
     * The backing static initialization method.
     */
    static
    {
    	// The static block runs after the constants are built, so their enumValue fields are
    	// already set. Every constant must be added to all four collections.
    	synchronized (SamplingSchemeControl.values)
    	{
    		SamplingSchemeControl.values.put(MANDATORY_PROGRAM_LIST.enumValue, MANDATORY_PROGRAM_LIST);
    	}
    	synchronized (SamplingSchemeControl.valueList)
    	{
    		SamplingSchemeControl.valueList.add(MANDATORY_PROGRAM_LIST);
    	}
    	synchronized (SamplingSchemeControl.literals)
    	{
    		SamplingSchemeControl.literals.add(MANDATORY_PROGRAM_LIST.enumValue);
    	}
    	synchronized (SamplingSchemeControl.names)
    	{
    		SamplingSchemeControl.names.add("MANDATORY_PROGRAM_LIST");
    		// Only names becomes read-only. values and literals stay modifiable because setValue
    		// edits them later.
    		SamplingSchemeControl.names = java.util.Collections.unmodifiableList(SamplingSchemeControl.names);
    	}
    }

    /**
     * Privatizing the constructor.
     * @param key 			The key (with defaultValue) from i18nizable description
     * @param description 	The internationalized description (in the configured locale)
     * @param value 		The runtime value
     */
    private SamplingSchemeControl(String key, String description, String value)
    {
		this.key = key;
		this.description = description;
		this.enumValue = value;
    }

    /**
     * Assigns <code>newValue</code> to this enumeration.
     *
     * @param newValue the new enumeration value.
     */
    public void setValue(String newValue)
    {
        // A null or unchanged value is ignored. Otherwise the old value is replaced in values and
        // literals, and the new literal is appended at the end, so the order of literals can
        // change.
        if (newValue != null && ! enumValue.equals(newValue))
        {
            SamplingSchemeControl.values.remove(this.enumValue);
            SamplingSchemeControl.literals.remove(this.enumValue);
            this.enumValue = newValue;
            SamplingSchemeControl.values.put(this.enumValue, this);
            SamplingSchemeControl.literals.add(this.enumValue);
        }
    }

    /**
     * Returns the backing value of this enumeration.
     * @return the enumeration value.
     */
    public String getValueAsString()
    {
        return String.valueOf(this.enumValue);
    }

    /**
     * Converts the given enum constant name into the corresponding enum value, for the bean
     * property editor from values.
     *
     * @param name the enum constant name.
     * @return Corresponding enumeration value.
     */
    public static SamplingSchemeControl fromString(String name)
    {
        // This takes the constant name, such as MANDATORY_PROGRAM_LIST, not the runtime value. An
        // unknown name throws IllegalArgumentException.
        return SamplingSchemeControl.valueOf(name);
    }
    /**
     * Returns the runtime value of this enumeration.
     * @return    the runtime value
     */
	public String value()
    {
        return this.enumValue;
    }
    /**
     * Constructs a SamplingSchemeControl value from it's literal value
     * @param    value    the literal value of the enum.
     * @return    SamplingSchemeControl    the corresponding Enum
     * @throws IllegalArgumentException if no enum has this value
     */
    public static SamplingSchemeControl fromValue(String value)
    {
        // The match is on the runtime value and is case-sensitive. A null or unknown value ends in
        // IllegalArgumentException.
        for (SamplingSchemeControl enumName : SamplingSchemeControl.values())
        {
            if (enumName.getValue().equals(value))
            {
                return enumName;
            }
        }
        throw new IllegalArgumentException("SamplingSchemeControl.fromValue(" + value + ')');
    }

    /**
     * Returns the runtime value of this enumeration.
     *
     * @return the value of this enumeration.
     */
    @Override
	public String getValue()
    {
        return this.enumValue;
    }
    /**
     * @return the description
     */
    public String getDescription()
    {
        return this.description;
    }
    /**
     * @return the key
     */
    public String getKey()
    {
        return this.key;
    }

    /**
     * Returns the Class of the expected value.
     *
     * @return the Class of the expected value.
     */
	public Class<?> getType()
    {
        return String.class;
    }

    /**
     * Gets the literals for this enumeration.
     *
     * @return the string literals for this enumeration.
     */
    public static java.util.List<String> literals()
    {
        // The live list is returned, so callers see later changes made by setValue.
        return SamplingSchemeControl.literals;
    }

    /**
     * Gets the names for this enumeration.
     *
     * @return the names of this enumeration's constants.
     */
    public static java.util.List<String> names()
    {
        return SamplingSchemeControl.names;
    }
}
