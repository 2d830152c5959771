/*
 * Base for chained row transforms: transform runs this task's doTransform, then hands the same row
 * array to the next task. Each task therefore sees the values that earlier tasks wrote.
 */
package fr.lorlerex.adagio.synchro.transform;

import fr.lorlerex.adagio.synchro.dao.data.DataSynchroDao;

import java.sql.SQLException;

public abstract class SynchroTransformRowAbstractTask implements SynchroTransformRowTask {
    private SynchroTransformRowTask nextTask;

    public SynchroTransformRowAbstractTask(SynchroTransformRowTask nextTask) {
        this.nextTask = nextTask;
    }

    public SynchroTransformRowAbstractTask() {
        this.nextTask = null;
    }

    @Override
    public void setNextTask(SynchroTransformRowTask nextTask) {
        this.nextTask = nextTask;
    }

    /**
     * Final so subclasses cannot skip the chain; an exception from doTransform stops the row
     * before any later task runs.
     */
    @Override
    public final void transform(Object[] incomingData, DataSynchroDao dao, SynchroTransformBuffer result) throws SQLException {
        doTransform(incomingData, dao, result);

        if (nextTask != null) {
            nextTask.transform(incomingData, dao, result);
        }
    }

    protected abstract void doTransform(Object[] incomingData, DataSynchroDao dao, SynchroTransformBuffer result) throws SQLException;
}
