package fr.lorlerex.adagio.core.ui.config;

import java.util.Locale;

import org.nuiton.config.ApplicationConfigProvider;
import org.nuiton.config.ConfigActionDef;
import org.nuiton.config.ConfigOptionDef;

/**
 * Gives the options of the synchronisation server, with their defaults, to every configuration
 * (service registered in META-INF/services).
 */
public class AllegroWebConfigurationProvider implements ApplicationConfigProvider {

    @Override
    public String getName() {
        return "adagio-synchro-server";
    }

    @Override
    public String getDescription(Locale locale) {
        return "Synchronisation server options";
    }

    @Override
    public ConfigOptionDef[] getOptions() {
        return AllegroWebConfigurationOption.values();
    }

    @Override
    public ConfigActionDef[] getActions() {
        return new ConfigActionDef[0];
    }
}
