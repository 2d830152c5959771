/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.type;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Progression of a synchronisation: total and current row counts, and a message. Fires the
 * property changes "total", "current" (Integer) and "message" (String).
 */
public class ProgressionModel {

    private final transient PropertyChangeSupport pcs = new PropertyChangeSupport(this);

    private int total;
    private int current;
    private String message;

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        pcs.addPropertyChangeListener(propertyName, listener);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        int old = this.total;
        this.total = total;
        pcs.firePropertyChange("total", old, total);
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        int old = this.current;
        this.current = current;
        pcs.firePropertyChange("current", old, current);
    }

    public void increments(int nb) {
        setCurrent(current + nb);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        String old = this.message;
        this.message = message;
        pcs.firePropertyChange("message", old, message);
    }
}
