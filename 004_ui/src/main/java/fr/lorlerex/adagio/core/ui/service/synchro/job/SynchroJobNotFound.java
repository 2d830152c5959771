package fr.lorlerex.adagio.core.ui.service.synchro.job;

/**
 * The synchro job instance is not found.
 *
 */
public class SynchroJobNotFound extends RuntimeException {

	public SynchroJobNotFound(String message) {
		super(message);
	}
}
