/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.actions;

public interface AMConfigurator {
    void configure(ActionsManager manager);

    int getPriority();
}
