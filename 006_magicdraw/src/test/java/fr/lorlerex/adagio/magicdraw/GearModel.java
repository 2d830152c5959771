/*
 * Builds, in a fresh host project, a small UML model for tests of the transform action. It holds a
 * package of basic datatypes, two profiles of persistence stereotypes, and the classes Gear,
 * PhysicalGear and Position in packages under fr.lorlerex.adagio.core.dao. Every named element
 * goes through add(), which names it and attaches it to its owner through the host's elements
 * manager. The constructor makes the project the application's current one, and fire() does so
 * again before each action. The constructor flag chooses which of the two NaturalId stereotypes
 * marks natural ids; attribute() and tag() read results back from the model.
 */
package fr.lorlerex.adagio.magicdraw;

import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DataType;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Enumeration;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.EnumerationLiteral;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.LiteralInteger;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Type;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import fr.lorlerex.adagio.magicdraw.action.TransformModelAction;
import fr.lorlerex.adagio.magicdraw.action.TransformationType;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.util.List;

/**
 * The host's part: a project opened in the host, holding the profiles the action needs and the entities
 * referential Gear (remoteId, id, label, comments, code, updateDate), data PhysicalGear (id, the association
 * end gear whose opposite end is a natural id) and the embedded value Position (latitude).
 */
public class GearModel {
    static {
        // the action ends with a report dialog: no screen here, so it must fail rather than wait
        System.setProperty("java.awt.headless", "true");
    }
    /**
     * Settings resource name passed to every action created by action().
     */
    public static final String SETTINGS = "gear-model.properties";
    public final Project project = new Project();
    /**
     * Kept as fields so tests can check which stereotypes and tags the action applied.
     */
    public final Stereotype entity, embeddedValue, identifier, persistentProperty, persistentAttribute,
            persistentAssociationEnd, oldNaturalId, naturalId, localPersistentProperty;
    /**
     * Kept so tests can compare a generator tag value with this literal.
     */
    public final EnumerationLiteral assigned;
    public final Class gear, physicalGear, position;

    /** @param version34 natural ids carry the old (AndroMDA 3.4 profile) stereotype */
    public GearModel(boolean version34) throws ReadOnlyElementException {
        Element model = project.getModel();
        // Holds the Integer, String, Date and Double types that the entity properties use.
        Package types = add(new Package(), "datatypes", model);
        DataType integer = add(new DataType(), "Integer", types), string = add(new DataType(), "String", types);
        DataType date = add(new DataType(), "Date", types), real = add(new DataType(), "Double", types);
        Profile persistence = add(new Profile(), "andromda-persistence", model);
        entity = stereotype(persistence, "Entity", Class.class);
        // The enumeration belongs to the persistence profile and types the generator tag of the
        // Entity stereotype.
        Enumeration generators = add(new Enumeration(), "HibernateGeneratorClass", persistence);
        assigned = add(new EnumerationLiteral(), "assigned", generators);
        add(new EnumerationLiteral(), "sequence", generators);
        // A stereotype is a UML class, so property() adds a tag definition to Entity, typed by the
        // enumeration.
        property(entity, "andromda_hibernate_generator_class", generators);
        embeddedValue = stereotype(persistence, "EmbeddedValue", Class.class);
        persistentProperty = stereotype(persistence, "PersistentProperty", Property.class);
        persistentAttribute = stereotype(persistence, "PersistentAttribute", Property.class);
        persistentAssociationEnd = stereotype(persistence, "PersistentAssociationEnd", Property.class);
        identifier = stereotype(persistence, "Identifier", Property.class);
        // Two stereotypes are both named NaturalId but live in different profiles, so they are
        // distinct elements; natural below picks one of them.
        oldNaturalId = stereotype(persistence, "NaturalId", Property.class);
        Profile lorlerex = add(new Profile(), "andromda-lorlerex-profile", model);
        naturalId = stereotype(lorlerex, "NaturalId", Property.class);
        localPersistentProperty = stereotype(lorlerex, "LocalPersistentProperty", Property.class);
        Stereotype natural = version34 ? oldNaturalId : naturalId;

        // Creates fr, lorlerex, adagio, core and dao, each nested in the previous one, and returns
        // dao.
        Package dao = packages(model, "fr", "lorlerex", "adagio", "core", "dao");
        gear = entity(add(new Package(), "referential", dao), "Gear");
        // remoteId and updateDate are optional: multiplicity 0..1.
        multiplicity(property(gear, "remoteId", integer), 0, 1);
        StereotypesHelper.addStereotype(property(gear, "id", integer), identifier);
        Property label = property(gear, "label", string);
        // The label is not unique.
        label.setUnique(false);
        StereotypesHelper.addStereotype(label, persistentAttribute);
        StereotypesHelper.addStereotype(property(gear, "comments", string), persistentAttribute);
        StereotypesHelper.addStereotype(property(gear, "code", string), natural);
        multiplicity(property(gear, "updateDate", date), 0, 1);

        Package data = add(new Package(), "data", dao);
        physicalGear = entity(data, "PhysicalGear");
        StereotypesHelper.addStereotype(property(physicalGear, "id", integer), identifier);
        // gearEnd is typed by Gear and owned by PhysicalGear; physicalGearEnd is built with new
        // and not added to any owner.
        Property gearEnd = property(physicalGear, "gear", gear), physicalGearEnd = new Property();
        physicalGearEnd.setType(physicalGear); // the association's own end
        // Links gearEnd to the other end, through which the gear end's opposite is read.
        gearEnd.setOpposite(physicalGearEnd);
        StereotypesHelper.addStereotype(physicalGearEnd, natural);
        // Position carries only EmbeddedValue, not Entity.
        position = add(new Class(), "Position", data);
        StereotypesHelper.addStereotype(position, embeddedValue);
        property(position, "latitude", real);
        // Makes this project the application's current one, so host code run afterwards works on
        // it.
        Application.getInstance().setProject(project);
    }

    public static TransformModelAction action(TransformationType type) {
        // The enum name is the action's name, and the first argument is null.
        return new TransformModelAction(null, type.name(), type, SETTINGS);
    }

    /** Fires the action on this project; false when its report dialog could not be shown. */
    public boolean fire(NMAction action) {
        // Set again because another model built since may have replaced the current project.
        Application.getInstance().setProject(project);
        try {
            // The event source is this model and its command is the action's name.
            action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, action.getName()));
            return true;
        } catch (HeadlessException e) {
            // the edits are made; the dialog failed before the action closed its session
            SessionManager.getInstance().closeSession(project);
            return false;
        }
    }

    public static Property attribute(Class owner, String name) {
        // Only owned attributes are searched; the first with the name wins, and null is returned
        // when none matches.
        for (Property p : owner.getOwnedAttribute()) {
            if (name.equals(p.getName())) {
                return p;
            }
        }
        return null;
    }

    /** The tag's values joined with commas (literals by name), or null. */
    public static String tag(Element element, Stereotype stereotype, String tag) {
        String text = null;
        // The values come back as a list: a literal "assigned" gives "assigned", two strings "a"
        // and "b" give "a,b", and an empty list gives null.
        for (Object v : (List<?>) StereotypesHelper.getStereotypePropertyValue(element, stereotype, tag)) {
            String value = v instanceof NamedElement ? ((NamedElement) v).getName() : v.toString();
            text = text == null ? value : text + "," + value;
        }
        return text;
    }

    public void multiplicity(Property p, int lower, int upper) {
        // Two fresh literals from the project's factory give the bounds, e.g. 0 and 1 for 0..1.
        LiteralInteger l = project.getElementsFactory().createLiteralIntegerInstance(), u = project.getElementsFactory().createLiteralIntegerInstance();
        l.setValue(lower);
        u.setValue(upper);
        p.setLowerValue(l);
        p.setUpperValue(u);
    }

    private Property property(Class owner, String name, Type type) throws ReadOnlyElementException {
        // The property comes from the project's factory, then is named and added to its owner
        // before its type is set.
        Property p = add(project.getElementsFactory().createPropertyInstance(), name, owner);
        p.setType(type);
        return p;
    }

    private Class entity(Package owner, String name) throws ReadOnlyElementException {
        Class c = add(new Class(), name, owner);
        StereotypesHelper.addStereotype(c, entity);
        return c;
    }

    private static Stereotype stereotype(Profile profile, String name, java.lang.Class<? extends Element> metaclass)
            throws ReadOnlyElementException {
        // The metaclass given to the constructor sets which kind of element the stereotype can be
        // applied to.
        return add(new Stereotype(metaclass), name, profile);
    }

    private static Package packages(Element root, String... names) throws ReadOnlyElementException {
        for (String name : names) {
            // root is replaced by each new package, so the next name is created inside it.
            root = add(new Package(), name, root);
        }
        return (Package) root;
    }

    private static <T extends NamedElement> T add(T element, String name, Element owner) throws ReadOnlyElementException {
        // The name is set before the element is attached; addElement fails with
        // ReadOnlyElementException when the owner cannot be edited.
        element.setName(name);
        ModelElementsManager.getInstance().addElement(element, owner);
        return element;
    }
}
