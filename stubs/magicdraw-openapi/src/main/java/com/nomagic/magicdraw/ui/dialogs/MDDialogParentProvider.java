/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.ui.dialogs;

import java.awt.Frame;

public class MDDialogParentProvider {
    private static final MDDialogParentProvider INSTANCE = new MDDialogParentProvider();

    public static MDDialogParentProvider getProvider() { return INSTANCE; }

    /** The host has no main window here: dialogs get Swing's default parent. */
    public Frame getDialogParent() { return null; }
}
