/*
 * Wicket model that stores only a job id and fetches that job's synchronization progression
 * through the service locator on each load, so the progression is discarded on detach and not kept
 * in the serialized page.
 */
package fr.lorlerex.adagio.core.ui.pages.synchro.model;

import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;

import org.apache.wicket.model.LoadableDetachableModel;

public class ImportProgressionModel extends LoadableDetachableModel<SynchroProgressionModel> {

    private static final long serialVersionUID = 1L;

    private final String jobId;

    public ImportProgressionModel(String jobId) {
        this.jobId = jobId;
    }

    @Override
    protected SynchroProgressionModel load() {
        return ServiceLocator.instance().getSynchroJobService().getProgressionByJobId(jobId);
    }
}
