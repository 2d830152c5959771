/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.impl;

import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.LiteralInteger;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;

public class ElementsFactory {
    public LiteralInteger createLiteralIntegerInstance() { return new LiteralInteger(); }

    public Property createPropertyInstance() { return new Property(); }
}
