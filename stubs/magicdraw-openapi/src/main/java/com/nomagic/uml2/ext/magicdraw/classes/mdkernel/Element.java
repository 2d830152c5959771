/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.magicdraw.classes.mdkernel;

import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A model element: its owner and the elements it owns. */
public class Element {
    private Element owner;
    private final List<Element> ownedElement = new ArrayList<>();

    public Element getOwner() { return owner; }

    /** Moves the element from its old owner to the new one (null: out of the model). */
    public void setOwner(Element owner) {
        if (this.owner != null) {
            this.owner.ownedElement.remove(this);
        }
        this.owner = owner;
        if (owner != null) {
            owner.ownedElement.add(this);
        }
    }

    public Collection<Element> getOwnedElement() { return ownedElement; }

    /** Deletes the element, what it owns and its stereotype applications from the model. */
    public void refDelete() {
        for (Element owned : new ArrayList<>(ownedElement)) {
            owned.refDelete();
        }
        for (Stereotype stereotype : StereotypesHelper.getStereotypes(this)) {
            StereotypesHelper.removeStereotype(this, stereotype);
        }
        setOwner(null);
    }
}
