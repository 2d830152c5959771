/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.actions;

import java.util.ArrayList;
import java.util.List;

/** The actions of one menu: its categories and, inside them, their actions. */
public class ActionsManager {
    private final List<ActionsCategory> categories = new ArrayList<>();

    public void addCategory(ActionsCategory category) { categories.add(category); }

    public List<ActionsCategory> getCategories() { return categories; }

    /** The action or category with this id, searched through the nested categories. */
    public NMAction getActionFor(String id) { return find(categories, id); }

    private static NMAction find(List<? extends NMAction> actions, String id) {
        for (NMAction action : actions) {
            NMAction found = id.equals(action.getID()) ? action
                    : action instanceof ActionsCategory ? find(((ActionsCategory) action).getActions(), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
