/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

public class Type extends NamedElement {

    /** The nearest package among the owners. */
    public Package getPackage() {
        Element owner = getOwner();
        while (owner != null && !(owner instanceof Package)) {
            owner = owner.getOwner();
        }
        return (Package) owner;
    }
}
