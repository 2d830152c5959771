package fr.lorlerex.adagio.core.dao;

/**
 * A criterion of a {@link Search}: a property, a value and the way they compare.
 */
public class SearchParameter implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** The property value is like the given pattern */
    public static final int LIKE_COMPARATOR = 0;

    /** The property value is like the given pattern, ignoring case */
    public static final int INSENSITIVE_LIKE_COMPARATOR = 1;

    /** The property value equals the given value */
    public static final int EQUAL_COMPARATOR = 2;

    private String name;

    private Object value;

    private int comparator;

    /**
     * @param name       the property name (a path such as "sellerType.id" is allowed)
     * @param value      the value to compare with
     * @param comparator one of the COMPARATOR constants
     */
    public SearchParameter(String name, Object value, int comparator) {
        this.name = name;
        this.value = value;
        this.comparator = comparator;
    }

    public String getName() {
        return this.name;
    }

    public Object getValue() {
        return this.value;
    }

    public int getComparator() {
        return this.comparator;
    }
}
