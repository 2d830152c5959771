/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.AMConfigurator;
import java.util.ArrayList;
import java.util.List;

/** Keeps the main menu configurators that plug-ins register; the host applies them to its menu. */
public class ActionsConfiguratorsManager {
    private static final ActionsConfiguratorsManager INSTANCE = new ActionsConfiguratorsManager();
    private final List<AMConfigurator> mainMenuConfigurators = new ArrayList<>();

    public static ActionsConfiguratorsManager getInstance() { return INSTANCE; }

    public void addMainMenuConfigurator(AMConfigurator configurator) { mainMenuConfigurators.add(configurator); }

    public List<AMConfigurator> getMainMenuConfigurators() { return mainMenuConfigurators; }
}
