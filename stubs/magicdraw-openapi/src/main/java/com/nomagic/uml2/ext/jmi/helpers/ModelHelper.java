/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.jmi.helpers;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DataType;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Enumeration;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.EnumerationLiteral;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ModelHelper {

    /** The data type of this name anywhere in the project's model. */
    public static Classifier findDataTypeFor(Project project, String name, Collection restriction) {
        return find(project.getModel(), DataType.class, name);
    }

    public static Collection<EnumerationLiteral> getAllLiterals(Enumeration enumeration) {
        List<EnumerationLiteral> literals = new ArrayList<>();
        for (Element e : enumeration.getOwnedElement()) {
            if (e instanceof EnumerationLiteral) {
                literals.add((EnumerationLiteral) e);
            }
        }
        return literals;
    }

    /** The first element of this kind and name in the tree under root, root included. */
    static <T extends NamedElement> T find(Element root, Class<T> kind, String name) {
        if (kind.isInstance(root) && name.equals(((NamedElement) root).getName())) {
            return kind.cast(root);
        }
        for (Element e : root.getOwnedElement()) {
            T found = find(e, kind, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
