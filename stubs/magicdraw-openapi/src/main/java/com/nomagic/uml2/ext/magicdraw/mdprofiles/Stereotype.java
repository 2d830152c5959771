/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.magicdraw.mdprofiles;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;

/** A stereotype extends one metaclass: it applies to elements of that kind only. */
public class Stereotype extends com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class {
    private final Class<? extends Element> metaclass;

    public Stereotype(Class<? extends Element> metaclass) { this.metaclass = metaclass; }

    public Class<? extends Element> getMetaclass() { return metaclass; }
}
