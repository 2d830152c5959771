/*
 * Adds the given action to a nested main-menu category named by MENU_CATEGORY. It creates and
 * registers that category only when the manager lacks it, so repeated configuration reuses one
 * category.
 */
package fr.lorlerex.adagio.magicdraw.menu;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.MDActionsCategory;

public class MainMenuConfigurator implements AMConfigurator {
    String MENU_CATEGORY = "SIH-Adagio";
    private NMAction action;

    public MainMenuConfigurator(NMAction action)
    {
        this.action = action;
    }

    public void configure(ActionsManager manager)
    {
        // The cast assumes any entry under this id is a category.
        ActionsCategory category = (ActionsCategory)manager.getActionFor(MENU_CATEGORY);
        if(category == null)
        {
            category = new MDActionsCategory(MENU_CATEGORY, MENU_CATEGORY);
            category.setNested(true);
            manager.addCategory(category);
        }
        category.addAction(action);
    }

    public int getPriority()
    {
        // Fixed priority the host uses to order this configurator among others.
        return 10;
    }

}
