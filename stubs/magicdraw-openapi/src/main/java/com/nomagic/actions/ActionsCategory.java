/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.actions;

import java.util.ArrayList;
import java.util.List;

public class ActionsCategory extends NMAction {
    private final List<NMAction> actions = new ArrayList<>();
    private boolean nested;

    public ActionsCategory(String id, String name) { super(id, name); }

    public void addAction(NMAction action) { actions.add(action); }

    public List<NMAction> getActions() { return actions; }

    public void setNested(boolean nested) { this.nested = nested; }

    public boolean isNested() { return nested; }
}
