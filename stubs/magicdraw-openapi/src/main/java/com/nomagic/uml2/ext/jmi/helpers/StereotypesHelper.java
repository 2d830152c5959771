/* Stand-in of the MagicDraw OpenAPI: holds only what the plug-in calls (and the few setters a host uses to build a model). */
package com.nomagic.uml2.ext.jmi.helpers;

import com.nomagic.magicdraw.core.Project;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stereotype applications and their tagged values: element -> stereotype -> tag -> values. */
public class StereotypesHelper {
    private static final Map<Element, Map<Stereotype, Map<String, List<Object>>>> APPLIED = new LinkedHashMap<>();

    public static Profile getProfile(Project project, String name) {
        return ModelHelper.find(project.getModel(), Profile.class, name);
    }

    /** The stereotype of this name in the profile, or anywhere in the project when profile is null. */
    public static Stereotype getStereotype(Project project, String name, Profile profile) {
        return ModelHelper.find(profile != null ? profile : project.getModel(), Stereotype.class, name);
    }

    public static List<Element> getExtendedElements(Stereotype stereotype) {
        List<Element> elements = new ArrayList<>();
        for (Map.Entry<Element, Map<Stereotype, Map<String, List<Object>>>> e : APPLIED.entrySet()) {
            if (e.getValue().containsKey(stereotype)) {
                elements.add(e.getKey());
            }
        }
        return elements;
    }

    public static List<Stereotype> getStereotypes(Element element) {
        return new ArrayList<>(applied(element).keySet());
    }

    public static boolean canApplyStereotype(Element element, Stereotype stereotype) {
        return stereotype.getMetaclass().isInstance(element);
    }

    public static boolean hasStereotype(Element element, Stereotype stereotype) {
        return applied(element).containsKey(stereotype);
    }

    public static void addStereotype(Element element, Stereotype stereotype) {
        if (canApplyStereotype(element, stereotype) && !hasStereotype(element, stereotype)) {
            applied(element).put(stereotype, new LinkedHashMap<String, List<Object>>());
        }
    }

    /** Removes the application with its tagged values. */
    public static void removeStereotype(Element element, Stereotype stereotype) {
        applied(element).remove(stereotype);
    }

    public static void replaceStereotype(Element element, Stereotype oldStereotype, Stereotype newStereotype) {
        removeStereotype(element, oldStereotype);
        addStereotype(element, newStereotype);
    }

    /** The tag's values (a new list, empty when unset). */
    public static List getStereotypePropertyValue(Element element, Stereotype stereotype, String tag) {
        Map<String, List<Object>> tags = applied(element).get(stereotype);
        return tags == null || tags.get(tag) == null ? new ArrayList<>() : new ArrayList<>(tags.get(tag));
    }

    /** Sets the tag to this one value, applying the stereotype first if it is not yet applied. */
    public static void setStereotypePropertyValue(Element element, Stereotype stereotype, String tag, Object value) {
        addStereotype(element, stereotype);
        Map<String, List<Object>> tags = applied(element).get(stereotype);
        if (tags != null) {
            List<Object> values = new ArrayList<>();
            values.add(value);
            tags.put(tag, values);
        }
    }

    public static void clearStereotypeProperty(Element element, Stereotype stereotype, String tag) {
        Map<String, List<Object>> tags = applied(element).get(stereotype);
        if (tags != null) {
            tags.remove(tag);
        }
    }

    private static Map<Stereotype, Map<String, List<Object>>> applied(Element element) {
        Map<Stereotype, Map<String, List<Object>>> stereotypes = APPLIED.get(element);
        if (stereotypes == null) {
            stereotypes = new LinkedHashMap<>();
            APPLIED.put(element, stereotypes);
        }
        return stereotypes;
    }
}
