/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Class extends Classifier {
    private final List<Property> ownedAttribute = new ArrayList<>();
    private final List<Class> superClass = new ArrayList<>();

    /** The owned attributes, in order (kept in step by Property.setOwner). */
    public List<Property> getOwnedAttribute() { return ownedAttribute; }

    /** The general classes; the host adds to it. */
    public Collection<Class> getSuperClass() { return superClass; }
}
