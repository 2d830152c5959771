/*
 * Holds the progress of a synchronization (task, message, counter and status) and notifies
 * PropertyChangeListeners through PropertyChangeSupport on each change. Every method is
 * synchronized on the instance. Setting a task also replaces the message, and increments(String)
 * adds one to the counter and then sets the message. Listeners therefore receive one event per
 * property changed.
 */
package fr.lorlerex.adagio.core.ui.vo.synchro;

import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class SynchroProgressionModelImpl implements SynchroProgressionModel, Serializable {

    private static final long serialVersionUID = 1L;

    protected String task;

    protected String message;

    protected int current;

    protected SynchroProgressionStatus status;

    /**
     * Transient, so registered listeners are not serialized with the progress state.
     */
    protected final transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

    public SynchroProgressionModelImpl() {
        this.status = SynchroProgressionStatus.NOT_STARTED;
        this.task = "";
        this.message = "";
        this.current = 0;
    }

    public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public synchronized String getMessage() {
        return message;
    }

    public synchronized void setTask(final String task) {
        String oldValue = this.task;
        this.task = task;
        // PropertyChangeSupport skips the event when the old and new values are equal and
        // non-null.
        propertyChangeSupport.firePropertyChange(
                "task",
                oldValue,
                this.task
        );
        // Also send the task as the message
        setMessage(task);
    }

    public synchronized String getTask() {
        return task;
    }


    public synchronized void setMessage(final String progressionMessage) {
        String oldValue = message;
        this.message = progressionMessage;
        propertyChangeSupport.firePropertyChange(
                "message",
                oldValue,
                this.message
        );
    }

    public synchronized int getCurrent() {
        return current;
    }

    public synchronized void increments(final int increment) {
        // Example: with current 3, increments(2) calls setCurrent(5) and fires a "current" event
        // from 3 to 5.
        setCurrent(current + increment);
    }

    public synchronized void setCurrent(final int current) {
        int oldValue = this.current;
        this.current = current;
        propertyChangeSupport.firePropertyChange(
                "current",
                oldValue,
                this.current
        );
    }

    public synchronized void increments(final String message) {
        // Fires a "current" event and then a "message" event, in that order.
        increments(1);
        setMessage(message);
    }

    public synchronized SynchroProgressionStatus getStatus() {
        // A null status, such as one set through setStatus(null), reads back as NOT_STARTED, and
        // this lazy reset fires no event.
        if (status == null) {
            status = SynchroProgressionStatus.NOT_STARTED;
        }
        return status;
    }

    public synchronized void setStatus(final SynchroProgressionStatus progressionStatus) {
        SynchroProgressionStatus oldValue = this.status;
        this.status = progressionStatus;
        propertyChangeSupport.firePropertyChange(
                "status",
                oldValue,
                this.status
        );
    }

}
