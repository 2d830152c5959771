/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.magicdraw.openapi.uml;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

public class ModelElementsManager {
    private static final ModelElementsManager INSTANCE = new ModelElementsManager();

    public static ModelElementsManager getInstance() { return INSTANCE; }

    /** Puts the element into its new owner (a property into a class goes among its owned attributes). */
    public void addElement(Element element, Element parent) throws ReadOnlyElementException {
        element.setOwner(parent);
    }
}
