/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.actions;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

public class NMAction extends AbstractAction {
    private final String id;

    public NMAction(String id, String name) {
        super(name);
        this.id = id;
    }

    public String getID() { return id; }

    public String getName() { return (String) getValue(NAME); }

    public void actionPerformed(ActionEvent e) {
    }
}
