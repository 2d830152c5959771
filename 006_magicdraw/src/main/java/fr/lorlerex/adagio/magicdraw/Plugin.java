/*
 * Registers a main-menu configurator with the MagicDraw host, handing it one category of three
 * model-transformation actions. All three actions share one properties file name, which a system
 * property of that same name can replace.
 */
package fr.lorlerex.adagio.magicdraw;

import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;

import fr.lorlerex.adagio.magicdraw.action.TransformModelAction;
import fr.lorlerex.adagio.magicdraw.action.TransformationType;
import fr.lorlerex.adagio.magicdraw.menu.MainMenuConfigurator;

public class Plugin extends com.nomagic.magicdraw.plugins.Plugin {

	/**
	 * Builds the action category once and hands it to the configurator that adds it to the main
	 * menu.
	 */
	public void init() {
		ActionsConfiguratorsManager manager = ActionsConfiguratorsManager.getInstance();
		manager.addMainMenuConfigurator(new MainMenuConfigurator(getSeparatedActions()));
	}

	/**
	 * Returning true lets the host close the plugin without objection.
	 */
	public boolean close() {
		return true;
	}

	/**
	 * Reports support unconditionally.
	 */
	public boolean isSupported() {
		return true;
	}

	private NMAction getSeparatedActions() {
		// The null id and name make this an unnamed container passed on as a single NMAction.
		ActionsCategory category = new ActionsCategory(null, null);
		// The properties file can be overridden by a system property of the same name
		String propertyFile = "adagio-magicdraw-plugin.properties";
		if (System.getProperty("adagio-magicdraw-plugin.properties") != null) {
			propertyFile = System.getProperty("adagio-magicdraw-plugin.properties");
		}
		// The actions differ only in label and TransformationType. TO_ANDROMDA_3_4 is not offered
		// here.
		category.addAction(new TransformModelAction(null, "Transform model as PIM",
				TransformationType.ADAGIO_PIM, propertyFile));
		category.addAction(new TransformModelAction(null, "Transform model for PSF/server",
				TransformationType.ADAGIO_CORE, propertyFile));
		category.addAction(new TransformModelAction(null, "Transform model for PSF/client (Allegro)",
				TransformationType.ADAGIO_CORE_ALLEGRO, propertyFile));
		return category;
	}


}
