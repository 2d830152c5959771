/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

public class NamedElement extends Element {
    private String name;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
