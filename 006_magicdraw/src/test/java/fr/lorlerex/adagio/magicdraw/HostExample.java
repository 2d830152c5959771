/*
 * Drives the plug-in the way the host application would. It sets the settings property,
 * initialises the plug-in, lets every main-menu configurator fill a fresh ActionsManager and
 * prints each category with its actions. It then fires each gathered action, plus the AndroMDA 3.4
 * one added by hand, each on its own new GearModel. dump and stereotypes turn the model into
 * comparable text lines before and after each run, so only the attributes, multiplicities,
 * stereotypes and listed tag values that changed get printed.
 */
package fr.lorlerex.adagio.magicdraw;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import fr.lorlerex.adagio.magicdraw.action.TransformationType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the host: loads the plug-in, builds its menu and fires each transformation (the three of the menu,
 * then the AndroMDA 3.4 one) on a fresh Gear model, printing the model lines each one changed.
 */
public class HostExample {
    /**
     * Only these tag values are printed after each stereotype, so a tag a transformation changes
     * but that is missing here leaves no trace in the diff.
     */
    private static final String[] TAGS = {"andromda_persistence_table", "andromda_hibernate_generator_class",
            "andromda_persistence_column_length", "andromda_persistence_column_uniqueGroup", "andromda_persistence_column_index",
            "andromda_persistence_associationEnd_uniqueGroup", "andromda_local_persistence_synchronize",
            "andromda_local_persistence_integrity_violation"};

    public static void main(String[] args) throws Exception {
        // Set before init() runs, so the property is already in place when the plug-in starts.
        System.setProperty("adagio-magicdraw-plugin.properties", GearModel.SETTINGS); // the settings of this model
        new Plugin().init();
        ActionsManager menu = new ActionsManager();
        for (AMConfigurator configurator : ActionsConfiguratorsManager.getInstance().getMainMenuConfigurators()) {
            configurator.configure(menu);
        }
        List<NMAction> actions = new ArrayList<>();
        for (ActionsCategory category : menu.getCategories()) {
            // Each top-level entry of a category is cast to ActionsCategory, so a plain action
            // there would throw ClassCastException. The list is never cleared between categories,
            // so each printed line holds the actions of all categories so far.
            for (NMAction group : category.getActions()) {
                actions.addAll(((ActionsCategory) group).getActions());
            }
            System.out.println("Menu " + category.getName() + (category.isNested() ? " (submenu): " : ": ") + names(actions));
        }
        // Not gathered from the menu, so it is appended; being last, it is the only action whose
        // model is built with true.
        actions.add(GearModel.action(TransformationType.TO_ANDROMDA_3_4));
        for (NMAction action : actions) {
            // A new model per action makes every diff start from the same state, and the identity
            // test against the last element selects the appended action.
            GearModel model = new GearModel(action == actions.get(actions.size() - 1));
            List<String> before = dump(model);
            boolean reported = model.fire(action);
            List<String> after = dump(model);
            System.out.println("\n" + action.getName() + (reported ? "" : " (no screen for its report dialog)"));
            // Lines are compared as whole strings: a changed attribute prints its old line with
            // '-' and its new line with '+', and an unchanged one prints nothing.
            for (String line : before) {
                if (!after.contains(line)) {
                    System.out.println("  - " + line);
                }
            }
            for (String line : after) {
                if (!before.contains(line)) {
                    System.out.println("  + " + line);
                }
            }
        }
    }

    private static List<String> names(List<NMAction> actions) {
        List<String> names = new ArrayList<>();
        for (NMAction action : actions) {
            names.add(action.getName());
        }
        return names;
    }

    /**
     * Gives one line per class, its name and stereotypes, then one per owned attribute as
     * Class.attr:Type[lower..upper] unique, followed by its stereotypes and those of its opposite
     * end. The bracket part appears only when a lower value is set, and ' unique' only for unique
     * attributes.
     */
    private static List<String> dump(GearModel model) {
        List<String> lines = new ArrayList<>();
        for (Class c : Arrays.asList(model.gear, model.physicalGear, model.position)) {
            lines.add(c.getName() + stereotypes(c));
            for (Property p : c.getOwnedAttribute()) {
                lines.add(c.getName() + "." + p.getName() + ":" + p.getType().getName()
                        + (p.getLowerValue() == null ? "" : "[" + p.getLower() + ".." + p.getUpper() + "]")
                        + (p.isUnique() ? " unique" : "") + stereotypes(p)
                        + (p.getOpposite() == null ? "" : ", opposite end" + stereotypes(p.getOpposite())));
            }
        }
        return lines;
    }

    private static String stereotypes(Element element) {
        StringBuilder text = new StringBuilder();
        // Each applied stereotype prints as <<Owner::Name>>, its owner cast to NamedElement,
        // followed by ' tag=value' for each listed tag with a non-null value.
        for (Stereotype stereotype : StereotypesHelper.getStereotypes(element)) {
            text.append(" <<").append(((NamedElement) stereotype.getOwner()).getName()).append("::").append(stereotype.getName()).append(">>");
            for (String tag : TAGS) {
                String value = GearModel.tag(element, stereotype, tag);
                if (value != null) {
                    text.append(' ').append(tag).append('=').append(value);
                }
            }
        }
        return text.toString();
    }
}
