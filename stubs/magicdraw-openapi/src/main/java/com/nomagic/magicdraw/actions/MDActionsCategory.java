/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.ActionsCategory;

public class MDActionsCategory extends ActionsCategory {
    public MDActionsCategory(String id, String name) { super(id, name); }
}
