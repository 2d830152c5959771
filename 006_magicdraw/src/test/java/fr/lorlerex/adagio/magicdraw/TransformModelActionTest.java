/*
 * JUnit tests that fire one transformation on a freshly built GearModel, sometimes after seeding
 * tags or multiplicities with StereotypesHelper, then check the uniqueness, multiplicities,
 * stereotypes and tag values it leaves. The last test builds the main menu from the configurators
 * after Plugin.init() and checks the registered actions. Each test builds its own model, so none
 * depends on another's changes.
 */
package fr.lorlerex.adagio.magicdraw;

import static com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper.hasStereotype;
import static com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper.setStereotypePropertyValue;
import static fr.lorlerex.adagio.magicdraw.GearModel.action;
import static fr.lorlerex.adagio.magicdraw.GearModel.attribute;
import static fr.lorlerex.adagio.magicdraw.GearModel.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nomagic.actions.AMConfigurator;
import com.nomagic.actions.ActionsCategory;
import com.nomagic.actions.ActionsManager;
import com.nomagic.actions.NMAction;
import com.nomagic.magicdraw.actions.ActionsConfiguratorsManager;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.VisibilityKindEnum;
import fr.lorlerex.adagio.magicdraw.action.TransformModelAction;
import fr.lorlerex.adagio.magicdraw.action.TransformationType;
import java.util.List;
import org.junit.Test;

public class TransformModelActionTest {
    private static final String LENGTH = "andromda_persistence_column_length", GROUP = "andromda_persistence_column_uniqueGroup",
            INDEX = "andromda_persistence_column_index", END_GROUP = "andromda_persistence_associationEnd_uniqueGroup",
            INTEGRITY = "andromda_local_persistence_integrity_violation", GENERATOR = "andromda_hibernate_generator_class";

    @Test
    public void pimMakesAttributesUnique() throws Exception {
        // The Adagio transformation tests build the model with false; only the AndroMDA 3.4 test
        // uses true.
        GearModel m = new GearModel(false);
        m.fire(action(TransformationType.ADAGIO_PIM));
        assertTrue(attribute(m.gear, "label").isUnique());
        // PIM only sets uniqueness here: no column length is written on label.
        assertNull(tag(attribute(m.gear, "label"), m.persistentProperty, LENGTH));
    }

    @Test
    public void coreSetsLengthsMultiplicitiesAndNaturalIdAsUniqueGroup() throws Exception {
        GearModel m = new GearModel(false);
        Property label = attribute(m.gear, "label"), code = attribute(m.gear, "code"), id = attribute(m.gear, "id");
        Property gearEnd = attribute(m.physicalGear, "gear");
        // Starts the gear end at 0..1, so the assertion below shows core raising its lower bound
        // to 1.
        m.multiplicity(gearEnd, 0, 1);
        // Seeds an index name ending in NATIDX; core turns it into a unique group with the same
        // prefix ending in NATIDC (GEAR_NATIDX gives GEAR_NATIDC) and removes the index tag.
        setStereotypePropertyValue(code, m.persistentProperty, INDEX, "GEAR_NATIDX");
        m.fire(action(TransformationType.ADAGIO_CORE));

        // Lengths differ per attribute: 100 for label, 40 for code; label also loses the
        // persistent-attribute stereotype.
        assertEquals("100", tag(label, m.persistentProperty, LENGTH));
        assertFalse(hasStereotype(label, m.persistentAttribute));
        assertEquals("40", tag(code, m.persistentProperty, LENGTH));
        assertEquals(1, id.getLower());
        assertEquals(1, id.getUpperValue().getValue());
        // Uniqueness follows the natural id: code, which gets the unique group, is unique, and
        // label is not.
        assertFalse(label.isUnique());
        assertTrue(code.isUnique());
        // comments is marked not to synchronise, while the gear end gets an integrity-violation
        // flag and a lower bound of 1.
        assertEquals("false", tag(attribute(m.gear, "comments"), m.localPersistentProperty, "andromda_local_persistence_synchronize"));
        assertEquals(1, attribute(m.gear, "updateDate").getLower());
        assertEquals("true", tag(gearEnd, m.localPersistentProperty, INTEGRITY));
        assertEquals(1, gearEnd.getLower());
        assertNull(tag(code, m.persistentProperty, INDEX));
        assertEquals("GEAR_NATIDC", tag(code, m.persistentProperty, GROUP));
        // The association end gets its own group, PHYSICAL_GEAR_NATIDC, with the same NATIDC
        // ending.
        assertEquals("PHYSICAL_GEAR_NATIDC", tag(gearEnd, m.persistentAssociationEnd, END_GROUP));
        assertEquals("true", tag(attribute(m.position, "latitude"), m.localPersistentProperty, INTEGRITY));
    }

    @Test
    public void allegroSetsRemoteIdGeneratorAndNaturalIdAsIndex() throws Exception {
        GearModel m = new GearModel(false);
        Property code = attribute(m.gear, "code"), gearEnd = attribute(m.physicalGear, "gear");
        // Seeds a unique group on code and the generator tag of physicalGear set to m.assigned, so
        // Allegro's reversal can be checked.
        setStereotypePropertyValue(code, m.persistentProperty, GROUP, "GEAR_NATIDC");
        setStereotypePropertyValue(m.physicalGear, m.entity, GENERATOR, m.assigned);
        m.fire(action(TransformationType.ADAGIO_CORE_ALLEGRO));

        // Allegro adds an optional public Integer remoteId, 0..1, to physicalGear; gear gets none.
        Property remoteId = attribute(m.physicalGear, "remoteId");
        assertEquals("Integer", remoteId.getType().getName());
        assertEquals(0, remoteId.getLower());
        assertEquals(1, remoteId.getUpper());
        assertSame(VisibilityKindEnum.PUBLIC, remoteId.getVisibility());
        // After the run physicalGear has no generator tag and gear's reads assigned.
        assertNull(tag(m.physicalGear, m.entity, GENERATOR));
        assertNull(attribute(m.gear, "remoteId"));
        assertEquals("assigned", tag(m.gear, m.entity, GENERATOR));
        // This is the reverse of core: the gear end drops to lower 0, and the NATIDC group becomes
        // a NATIDX index (GEAR_NATIDC gives GEAR_NATIDX). The gear end gets PHYSICAL_GEAR_NATIDX
        // as an index under persistentProperty.
        assertEquals(0, gearEnd.getLower());
        assertNull(tag(code, m.persistentProperty, GROUP));
        assertEquals("GEAR_NATIDX", tag(code, m.persistentProperty, INDEX));
        assertEquals("PHYSICAL_GEAR_NATIDX", tag(gearEnd, m.persistentProperty, INDEX));
    }

    @Test
    public void andromda34SwapsNaturalIdsWithConstraintNamesOf30Characters() throws Exception {
        // Only this test builds the model with true, the one the AndroMDA 3.4 transformation runs
        // on.
        GearModel m = new GearModel(true);
        // A 32-character table name shows the 30-character limit. GEAR_TABLE_WITH_A_VERY_LONG_NAME
        // is cut to its first 23 characters, GEAR_TABLE_WITH_A_VERY_, and _NATIDC is added (23 + 7
        // = 30), giving the expected GEAR_TABLE_WITH_A_VERY__NATIDC.
        setStereotypePropertyValue(m.gear, m.entity, "andromda_persistence_table", "GEAR_TABLE_WITH_A_VERY_LONG_NAME");
        Property code = attribute(m.gear, "code"), gearEnd = attribute(m.physicalGear, "gear");
        m.fire(action(TransformationType.TO_ANDROMDA_3_4));

        // The old natural-id stereotype is replaced by naturalId on code, and naturalId is also
        // applied to the opposite end of the gear end. PHYSICAL_GEAR_NATIDC, at 20 characters,
        // needs no cut.
        assertTrue(hasStereotype(code, m.naturalId));
        assertFalse(hasStereotype(code, m.oldNaturalId));
        assertEquals("GEAR_TABLE_WITH_A_VERY__NATIDC", tag(code, m.persistentProperty, GROUP));
        assertTrue(hasStereotype(gearEnd.getOpposite(), m.naturalId));
        assertEquals("PHYSICAL_GEAR_NATIDC", tag(gearEnd, m.persistentAssociationEnd, END_GROUP));
        assertFalse(hasStereotype(attribute(m.gear, "comments"), m.persistentAttribute));
    }

    @Test
    public void initRegistersTheThreeActionsInANestedMenu() {
        // init() comes first; the menu is then built the way the host builds it, from every
        // main-menu configurator.
        new Plugin().init();
        ActionsManager menu = new ActionsManager();
        for (AMConfigurator configurator : ActionsConfiguratorsManager.getInstance().getMainMenuConfigurators()) {
            configurator.configure(menu);
        }
        // Looks the category up by its id; the cast fails if that entry is a plain action.
        ActionsCategory category = (ActionsCategory) menu.getActionFor("SIH-Adagio");
        assertTrue(category.isNested());
        // The nested category holds one group whose three actions are the transformations, the
        // Allegro one third.
        List<NMAction> actions = ((ActionsCategory) category.getActions().get(0)).getActions();
        assertEquals(3, actions.size());
        assertTrue(actions.get(2) instanceof TransformModelAction);
        assertEquals("Transform model for PSF/client (Allegro)", actions.get(2).getName());
    }
}
