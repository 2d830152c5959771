/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.actions;

import com.nomagic.actions.NMAction;
import javax.swing.KeyStroke;

public class MDAction extends NMAction {
    public MDAction(String id, String name, KeyStroke shortcut, String group) {
        super(id, name);
        putValue(ACCELERATOR_KEY, shortcut);
    }
}
