/*
 * Wicket model that loads a job's progression from the synchronisation job service by job id,
 * keeping only the id across requests.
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
		// Called again after each detach, so every request sees the service's current progression.
		SynchroProgressionModel object = ServiceLocator.instance().getSynchroJobService().getProgressionByJobId(jobId);
		return object;
	}
}
