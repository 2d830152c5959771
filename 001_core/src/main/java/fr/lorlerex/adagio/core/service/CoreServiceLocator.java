package fr.lorlerex.adagio.core.service;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.service.data.survey.scientificCruise.ScientificCruiseService;

/**
 * Gets all core services.
 * <p/>
 * <p>
 * The goal of this class is to provide a single entry point to all core
 * services.
 * </p>
 * <p>
 * By using this class, the developper doesn't need to known the Service's name
 * and doesn't need to use explicit casting.
 * </p>
 *
 */
public class CoreServiceLocator {

	/**
	 * The lookup name must match the name the configuration bean is registered under.
	 */
	public static AdagioConfiguration getConfig() {
		return ServiceLocator.instance()
				.getService("adagioConfiguration", AdagioConfiguration.class);
	}

	/**
	 * Same lookup by bean name, so callers get a typed service without knowing its name.
	 */
	public static ScientificCruiseService getScientificCruiseService() {
		return ServiceLocator.instance()
				.getService("scientificCruiseService", ScientificCruiseService.class);
	}

}
