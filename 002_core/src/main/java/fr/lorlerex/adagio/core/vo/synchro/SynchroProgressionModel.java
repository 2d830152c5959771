/*
 * Contract for a live, observable job progression. SynchroProgressionVO reads it once into a
 * snapshot, so a caller that must follow later changes registers a PropertyChangeListener.
 */
package fr.lorlerex.adagio.core.vo.synchro;

import java.beans.PropertyChangeListener;

/**
 * Progression of a synchronisation job: status, task, message and current step (0..100).
 */
public interface SynchroProgressionModel {

    SynchroProgressionStatus getStatus();

    void setStatus(SynchroProgressionStatus status);

    String getMessage();

    void setMessage(String message);

    String getTask();

    void setTask(String task);

    int getCurrent();

    void setCurrent(int current);

    /**
     * Two increments overloads: one takes a step count and the other a message.
     */
    void increments(int increment);

    void increments(String message);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void removePropertyChangeListener(PropertyChangeListener listener);
}
