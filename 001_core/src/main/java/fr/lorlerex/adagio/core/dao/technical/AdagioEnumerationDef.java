package fr.lorlerex.adagio.core.dao.technical;

/**
 * An enumeration whose value can be overridden.
 *
 * @param <T> the type of the value
 */
public interface AdagioEnumerationDef<T> {

    T getValue();

    void setValue(T newValue);
}
