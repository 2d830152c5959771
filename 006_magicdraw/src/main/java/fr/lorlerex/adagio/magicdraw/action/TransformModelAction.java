/*
 * A platform menu action that rewrites persistence stereotypes, tagged values, multiplicities and
 * the uniqueness flag on the open project's classes carrying the Entity or EmbeddedValue
 * stereotype. The rules come from the selected transformation type and from per-entity, per-column
 * and per-package defaults in a properties resource. actionPerformed calls init, which opens an
 * editing session and resolves the profiles, stereotypes, Integer type, generator-class literals
 * and properties into fields. processModel then walks the stereotyped classes and runs the
 * property checks, and release ends the session. The checks read those fields, so they only work
 * between init and release. Each check returns an empty string when it changed nothing, or a short
 * marker that is added to the report shown at the end.
 */
package fr.lorlerex.adagio.magicdraw.action;

import com.nomagic.magicdraw.actions.MDAction;
import com.nomagic.magicdraw.core.Application;
import com.nomagic.magicdraw.core.Project;
import com.nomagic.magicdraw.openapi.uml.ModelElementsManager;
import com.nomagic.magicdraw.openapi.uml.ReadOnlyElementException;
import com.nomagic.magicdraw.openapi.uml.SessionManager;
import com.nomagic.magicdraw.ui.dialogs.MDDialogParentProvider;
import com.nomagic.uml2.ext.jmi.helpers.ModelHelper;
import com.nomagic.uml2.ext.jmi.helpers.StereotypesHelper;
import com.nomagic.uml2.ext.magicdraw.auxiliaryconstructs.mdmodels.Model;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Classifier;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.DataType;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Enumeration;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.EnumerationLiteral;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.LiteralInteger;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.NamedElement;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Property;
import com.nomagic.uml2.ext.magicdraw.classes.mdkernel.VisibilityKindEnum;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Profile;
import com.nomagic.uml2.ext.magicdraw.mdprofiles.Stereotype;
import com.nomagic.uml2.impl.ElementsFactory;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TransformModelAction extends MDAction {

    private static final long serialVersionUID = 1L;

    private Profile datatypeProfile = null;
    /**
     * Resolved in init and used as the type of any remoteId attribute that transformAddRemoteId
     * creates or normalizes.
     */
    private DataType integerType = null;
    private Profile persistenceProfile = null;
    private Stereotype entityStereotype = null;
    /**
     * Maps literal names of the Entity stereotype's andromda_hibernate_generator_class enumeration
     * to the literal objects, so a tag can be set from a name; init requires the key "assigned" to
     * be present.
     */
    private Map<String, EnumerationLiteral> hibernateGeneratorClassMap = null;
    private Stereotype embeddedValueStereotype = null;
    
    private Stereotype identifierStereotype = null;
    private Stereotype persistentPropertyStereotype = null;
    private Stereotype persistentAssociationEndStereotype = null;
    private Stereotype persistentAttributeStereotype = null;
    /**
     * NaturalId from the andromda-persistence profile; init only insists on it for
     * TO_ANDROMDA_3_4, so for other types it may be null.
     */
    private Stereotype oldNaturalIdStereotype = null;
    /**
     * NaturalId from the andromda-lorlerex-profile; the natural-id transforms test for this one,
     * not the older stereotype.
     */
    private Stereotype naturalIdStereotype = null;
    private Stereotype localPersistentPropertyStereotype = null;

    /**
     * Filled from the resource in init on every run and used by all the default-value lookups.
     */
    private Properties properties = null;

    /**
     * Resource name resolved through this class's class loader, not a file system path.
     */
    private String propertyFile = null;

    /**
     * Decides which checks processEntity runs and also labels the editing session.
     */
    private TransformationType transformationType = null;
    
    /**
     * Only stores the configuration; nothing is looked up in the project until the action runs.
     */
    public TransformModelAction(String id, String name, TransformationType transformationType, String propertyFile) {
        super(id, name, null, null);
        this.propertyFile = propertyFile;
        this.transformationType = transformationType;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Project project = Application.getInstance().getProject();
        // init needs a project to open a session on, so the check comes first and returns before
        // any session exists.
        if (project == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Please load a project first.");
            return;
        }

        // init opens the session as its first step, so release on both paths below is needed even
        // when init returns false.
        boolean isInit = init(project);

        if (isInit) {
            Model model = project.getModel();
            if (model == null) {
                JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                        "No model found !");
                // The shared release at the end is not reached after this return, so the session
                // is closed here.
                release(project);
                return;
            }

            processModel(project, model);
        }

        release(project);
    }

    /**
     * Resolves each required element in a fixed order, shows a dialog and returns false at the
     * first one missing; fields set before that point keep their values and the open session is
     * left for the caller's release.
     */
    private boolean init(Project project) {
        // The session wraps every model change made later in processModel.
        SessionManager sessionManager = SessionManager.getInstance();

        // need a session
        sessionManager.createSession(project, "Transform model: " + transformationType.name());

        // Get the Integer datatype
        Collection searchTypeRestriction = new ArrayList();
        Classifier integerTypeClassifier = ModelHelper.findDataTypeFor(project, "Integer", searchTypeRestriction);
        if (integerTypeClassifier == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load datatype 'Integer' !");
            return false;
        }
        // The found classifier must be a DataType, or this cast throws ClassCastException.
        this.integerType = (DataType)integerTypeClassifier;
        
        // get profile
        persistenceProfile = StereotypesHelper.getProfile(project, "andromda-persistence");
        if (persistenceProfile == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load profile 'andromda-persistence' !");
            return false;
        }

        // Load the stereotype 'Entity'
        this.entityStereotype = StereotypesHelper.getStereotype(project, "Entity", persistenceProfile);
        if (this.entityStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'Entity' !");
            return false;
        }
        
        // load Enumerations : 'andromda_hibernate_generator_class'
        hibernateGeneratorClassMap = new HashMap<String, EnumerationLiteral>();
        // Only the tag with exactly this name and an enumeration type feeds the map; a later
        // literal with the same name replaces an earlier one.
        for (Property entityProperty : this.entityStereotype.getOwnedAttribute()) {
            if ("andromda_hibernate_generator_class".equals(entityProperty.getName()) &&
                    entityProperty.getType() instanceof Enumeration) {
                Enumeration generatorClassEnum =  (Enumeration)entityProperty.getType();
                for (EnumerationLiteral generatorClassValue : ModelHelper.getAllLiterals(generatorClassEnum)) {
                    hibernateGeneratorClassMap.put(generatorClassValue.getName(), generatorClassValue);
                }
                
            }
        }
        // An empty map means the tag was absent or its enumeration had no literals.
        if (hibernateGeneratorClassMap.size() == 0) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load 'andromda_hibernate_generator_class' in stereotype 'Entity' !");
            return false;
        }
        // transformIdentifierGeneratorToAssigned writes this literal, so it has to exist before
        // any entity is processed.
        if(hibernateGeneratorClassMap.get("assigned") == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not value 'assigned' from enumeration 'andromda_hibernate_generator_class' in stereotype 'Entity' !");
            return false;
        }
        
        // get stereotype 'EmbeddedValue'
        this.embeddedValueStereotype = StereotypesHelper.getStereotype(project, "EmbeddedValue", persistenceProfile);
        if (this.embeddedValueStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'EmbeddedValue' !");
            return false;
        }
        
        // get stereotype 'PersistentProperty'
        persistentPropertyStereotype = StereotypesHelper.getStereotype(project, "PersistentProperty", persistenceProfile);
        if (persistentPropertyStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'PersistentProperty' !");
            return false;
        }

        // get stereotype 'PersistentAttribute'
        persistentAttributeStereotype = StereotypesHelper.getStereotype(project, "PersistentAttribute", persistenceProfile);
        if (persistentAttributeStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'PersistentAttribute' !");
            return false;
        }
        
        // get stereotype 'PersistentAssociationEnd'
        persistentAssociationEndStereotype = StereotypesHelper.getStereotype(project, "PersistentAssociationEnd", persistenceProfile);
        if (persistentAssociationEndStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'PersistentAssociationEnd' !");
            return false;
        }
        
        // get stereotype 'Identifier'
        identifierStereotype = StereotypesHelper.getStereotype(project, "Identifier", persistenceProfile);
        if (identifierStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'Identifier' !");
            return false;
        }
        
        

        // get stereotype 'NaturalId' from old profile (andromda 3.4 profile)
        oldNaturalIdStereotype = StereotypesHelper.getStereotype(project, "NaturalId", persistenceProfile);
        if (transformationType == TransformationType.TO_ANDROMDA_3_4 && oldNaturalIdStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'NaturalId' in profile 'andromda-persistence' !");
            return false;
        }
        
        // get stereotype 'NaturalId' from Lorlerex profile
        Profile andromdaLorlerexProfile = StereotypesHelper.getProfile(project, "andromda-lorlerex-profile");
        naturalIdStereotype = StereotypesHelper.getStereotype(project, "NaturalId", andromdaLorlerexProfile);
        if (naturalIdStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'NaturalId' from profile 'andromda-lorlerex-profile' !");
            return false;
        }
        
        // get stereotype 'LocalPersistentProperty'
        localPersistentPropertyStereotype = StereotypesHelper.getStereotype(project, "LocalPersistentProperty", andromdaLorlerexProfile);
        if (localPersistentPropertyStereotype == null) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Could not load Stereotype 'LocalPersistentProperty' from profile 'andromda-lorlerex-profile' !");
            return false;
        }
        
        // Load plugin property file
        this.properties = new Properties();
        try {
            InputStream is = this.getClass().getClassLoader().getResourceAsStream(propertyFile);
            if (is == null) {
                JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                        "Could not load properties file '" + propertyFile + "' in the plugin classloader. Please check 'plugin.xml' file validity");
                return false;
            }
            // The inner finally closes the stream even when load throws; the IOException then
            // reaches the outer catch.
            try {
                properties.load(is);
            }
            finally {
                is.close();
            }
        }
        catch (IOException e) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Error while loadinf the properties file '" + propertyFile);
            return false;
        }
        

        return true;
    }

    /**
     * Ends the session opened in init, after the model changes made in processModel.
     */
    private void release(Project project) {

        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.closeSession(project);

        // Only some fields are reset; the rest keep their references until the next init
        // overwrites them.
        this.entityStereotype = null;
        this.persistenceProfile = null;
        this.persistentPropertyStereotype = null;
        this.persistentAttributeStereotype = null;
        this.oldNaturalIdStereotype = null;
        this.naturalIdStereotype = null;
        this.properties = null;
        this.hibernateGeneratorClassMap = null;
    }

    /**
     * Entities are processed before embedded values and each returns its own report block; the
     * blocks are joined into one text.
     */
    private void processModel(Project project, Model model) {
        String text = "";
        
        // Parse all entity in model
        for (Element entity : getEntities(model)) {
            // Every element extended by Entity is assumed to be a UML Class; any other kind would
            // fail this cast.
            text += processEntity((com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class)entity);
        }
        
        // Parse all embedded values in model
        for (Element embeddedValue : getEmbeddedValues(model)) {
            text += processEmbeddedValue((com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Class)embeddedValue);
        }
        
        // An empty report shows a short notice instead of an empty text area.
        if (text == null || text.trim().length() == 0) {
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    "Nothing done");
        }
        else {
            // A read-only 25-row by 70-column area in a scroll pane, so a long report stays
            // readable inside the dialog.
            JTextArea textArea = new JTextArea(25,70);
            textArea.setText(text);
            textArea.setEditable(false);
            JScrollPane scrollPane = new JScrollPane(textArea);
            JOptionPane.showMessageDialog(MDDialogParentProvider.getProvider().getDialogParent(),
                    scrollPane);
        }
    }

    private List<Element> getEntities(Model model) {

        // The result comes from every element extended by the stereotype, not from a walk of the
        // model argument.
        List<Element> classes = StereotypesHelper.getExtendedElements(entityStereotype);

        return classes;
    }
    
    
    private List<Element> getEmbeddedValues(Model model) {

        List<Element> embeddedValues = StereotypesHelper.getExtendedElements(embeddedValueStereotype);

        return embeddedValues;
    }
    

    private String processEntity(Class entity) {
        String text = "";
        // Iterates over a copy because transformRemoveRemoteId deletes an owned attribute during
        // the pass; looping over the live list while removing would throw
        // ConcurrentModificationException or skip elements.
        for (Property p : new ArrayList<Property>(entity.getOwnedAttribute())) {
            if (!entity.getOwnedAttribute().contains(p)) {
                // skip an attribute removed earlier in this pass
                continue;
            }
            String propertyText = "";
            // ADAGIO_PIM only forces the unique flag; every other type runs the shared checks and
            // then its own extras.
            if (transformationType == TransformationType.ADAGIO_PIM) {
                propertyText += resetUnique(entity, p);
            }
            else {
                propertyText += checkAttributeLength(entity, p);
                propertyText += checkMultiplicity(entity, p);
                propertyText += checkSynchronize(entity, p);
                // Runs before the ADAGIO_CORE and ADAGIO_CORE_ALLEGRO transforms below because
                // they read the integrity_violation tag this call may have just written.
                propertyText += checkIntegrityViolation(entity, p);
                propertyText += checkUnique(entity, p);

                if (transformationType == TransformationType.TO_ANDROMDA_3_4) {
                    propertyText += checkNaturalId(entity, p);
                    propertyText += checkUnsedStereotype(entity, p);
                }
                
                if (transformationType == TransformationType.ADAGIO_CORE) {
                    // checkMultiplicity above may already have set the lower bound to 1; these
                    // calls run later, so their bounds win.
                    propertyText += checkUpdateDateNotNull(entity, p);
                    propertyText += transformIntegrityViolationToNotNull(entity, p);
                    propertyText += transformNaturalIdToUniqueConstraint(entity, p);
                }

                if (transformationType == TransformationType.ADAGIO_CORE_ALLEGRO) {
                    // The nullable variants can lower a bound that checkMultiplicity set to 1
                    // earlier in the same call, leaving 0..1.
                    propertyText += checkUpdateDateNullable(entity, p);
                    propertyText += transformIntegrityViolationToNullbale(entity, p);
                    propertyText += checkRemoteId(entity, p);
                    propertyText += checkAssignedId(entity, p);
                    propertyText += transformNaturalIdToIndex(entity, p);
                }

            }
            if (propertyText.length() > 0) {
                
                // Association ends often have no name, so the type name labels the report line
                // instead.
                String propertyName = p.getName();
                if (propertyName == null || propertyName.length() == 0) {
                    propertyName = p.getType().getName();
                }
                
                // Each changed property adds a line with its markers, for example "\n    code
                // (10)".
                text += "\n    " + propertyName + propertyText;
            }
        }
        
        if ("".equals(text)) {
            return "";
        }
        
        // Example block: entity Ship with one changed attribute gives "\n\r  Ship\n    code (10)";
        // an entity with no changes adds nothing.
        return "\n\r  " + entity.getName() + text;
    }
    
    private String processEmbeddedValue(Class embeddedValue) {
        String text = "";
        
        // Only the integrity-violation check applies here and it removes nothing, so the live list
        // is iterated directly.
        for (Property p : embeddedValue.getOwnedAttribute()) {
            String propertyText = "";
            propertyText += checkIntegrityViolation(embeddedValue, p);
            if (propertyText.length() > 0) {
                String propertyName = p.getName();
                if (propertyName == null || propertyName.length() == 0) {
                    propertyName = p.getType().getName();
                }
                
                text += "\n    " + propertyName + propertyText;
            }
        }
        
        if ("".equals(text)) {
            return "";
        }
        
        return "\n\r  " + embeddedValue.getName() + text;
    }

    /**
     * Applies a configured column length to a named attribute, always overwriting; for example
     * column.label.length=50 gives " (50)" when the stored length differed.
     */
    private String checkAttributeLength(Class entity, Property attribute) {
        String entityName = entity.getName();
        String name = attribute.getName();
        // Unnamed attributes, such as many association ends, have no key to look up and are
        // skipped.
        if (name == null || "".equals(name.trim())) {
            return "";
        }

        String type = "No TYPE";
        if (attribute.getType() != null) {
            type = attribute.getType().getName();
        }

        String text = "";

        String defaultLength = getDefaultLength(entityName, name);
        if (defaultLength != null) {
            // Both "-1" and "NULL" mean no length: setLength then removes the tag and the
            // PersistentProperty stereotype.
            if ("-1".equals(defaultLength) || "NULL".equals(defaultLength)) {
                text += setLength(attribute, null, true);
            } else {
                text += setLength(attribute, defaultLength, true);
            }
        }

        if (text != null && !"".equals(text.trim())) {
            return text;
        }

        return "";
    }

    /**
     * Looks up the length from the most specific key to the least: entity and column, then column,
     * then column patterns.
     */
    private String getDefaultLength(String entityName, String propertyName) {

        String defaultLength = null;

        // get length par entite et colonne
        defaultLength = properties.getProperty(entityName + "." + propertyName + ".length");
        if (defaultLength != null) {
            return defaultLength;
        }

        // get length par colonne
        defaultLength = properties.getProperty("column." + propertyName
                + ".length");
        if (defaultLength != null) {
            return defaultLength;
        }

        // get length par pattern de colonne
        for (Object keyObj : properties.keySet()) {
            // Properties keys are strings here; a non-string key would fail this cast.
            String key = (String)keyObj;
            if (key.startsWith("column.regex.")) {
                // For column.regex.%Id.length the pattern part is "%Id", which becomes ".*Id" and
                // matches moduleId.
                String columnRegex = key.substring("column.regex.".length());
                if (key.endsWith(".length")) {
                    columnRegex = columnRegex.substring(0, columnRegex.length()
                            - ".length".length());
                    // use pattern (%id should match with moduleId: .*id)
                    columnRegex = columnRegex.replaceAll("[%]", ".*");
                    // String.matches needs the whole name to match; when several patterns match,
                    // the winner depends on the hash order of the key set.
                    if (propertyName.matches(columnRegex)) {
                        return properties.getProperty(key);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Passes false, so a length already stored on the attribute is kept.
     */
    private String setLength(Property attribute, int length) {
        return setLength(attribute, String.valueOf(length), false);
    }

    /**
     * Moves the length onto the PersistentProperty stereotype; a null length removes it, and the
     * returned marker shows what changed.
     */
    private String setLength(Property attribute, String length, boolean overrideIfExists) {

        if (StereotypesHelper.canApplyStereotype(attribute,
                persistentPropertyStereotype)) {

        }

        // PersistentAttribute is dropped whenever a length is handled, before the old value is
        // read.
        if (StereotypesHelper.hasStereotype(attribute,
                persistentAttributeStereotype)) {
            StereotypesHelper.removeStereotype(attribute,
                    persistentAttributeStereotype);
        }

        // The helper joins all stored values with commas and returns null when there are none.
        String oldTagValue = getStereotypePropertyValue(attribute,
                persistentPropertyStereotype,
                "andromda_persistence_column_length");

        if (!overrideIfExists && !"".equals(oldTagValue)) {
            return "";
        }
        
        // With no length, the tag is cleared and the stereotype removed, but "(no length)" is
        // reported only when the stereotype was actually applied.
        if (length == null) {
            if (StereotypesHelper.hasStereotype(attribute,
                    persistentPropertyStereotype)) {

                StereotypesHelper.clearStereotypeProperty(attribute,
                        persistentPropertyStereotype,
                        "andromda_persistence_column_length");
                StereotypesHelper.removeStereotype(attribute,
                        persistentPropertyStereotype);

                return "(no length)";
            } else {
                return "";
            }
        }

        // The stereotype is applied before its tag is set, so the write has an owner.
        if (!StereotypesHelper.hasStereotype(attribute,
                persistentPropertyStereotype)) {
            StereotypesHelper.addStereotype(attribute,
                    persistentPropertyStereotype);
        }

        String newTagValue = String.valueOf(length);

        // Example: stored "50" and new "50" return "" and nothing is written.
        if (newTagValue.equals(oldTagValue)) {
            return "";
        }

        StereotypesHelper.setStereotypePropertyValue(attribute,
                persistentPropertyStereotype,
                "andromda_persistence_column_length", newTagValue);

        return " (" + newTagValue + ")";

    }

    /**
     * Set the lower/upper value to 1 for every non-String property
     * without an upper value.
     */
    private String checkMultiplicity(Class entity, Property attribute) {
        // Compares only the type name, so a property with no type counts as non-String.
        String text = "";

        String type = null;
        if (attribute.getType() != null) {
            type = attribute.getType().getName();
        }
        // Example: an Integer attribute with no upper bound becomes 1..1 and reports " [1]"; a
        // String, or any attribute that has an upper bound, is left alone.
        if (!"String".equals(type) && attribute.getUpperValue() == null) {
            ElementsFactory ef = Application.getInstance().getProject().getElementsFactory();
            LiteralInteger lowerValue = ef.createLiteralIntegerInstance();
            lowerValue.setValue(1);
            attribute.setLowerValue(lowerValue);

            LiteralInteger upperValue = ef.createLiteralIntegerInstance();
            upperValue.setValue(1);
            attribute.setUpperValue(upperValue);

            text +=" [" + attribute.getLower() + "]";
        }

        return text;
    }

    /**
     * Swaps the older NaturalId stereotype for the new one and tags the attribute with the
     * entity's "_NATIDC" unique group name.
     */
    private String checkNaturalId(Class entity, Property attribute) {
        String text = "";
        Property otherEnd = attribute.getOpposite();
        // With no opposite the property is a plain attribute, and the stereotype is checked on the
        // attribute itself.
        if (otherEnd == null && StereotypesHelper.hasStereotype(attribute, oldNaturalIdStereotype)) {
            StereotypesHelper.replaceStereotype(attribute, oldNaturalIdStereotype, naturalIdStereotype);
            if (StereotypesHelper.canApplyStereotype(attribute, persistentPropertyStereotype)) {
                
                String uniqueConstraintName = getUniqueConstraintsName(entity);
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        persistentPropertyStereotype, "andromda_persistence_column_uniqueGroup", uniqueConstraintName);
                
            }
            return " <<NaturalId>>";
        }

        // For an association end the stereotype sits on the opposite end; it is swapped there, but
        // the unique group is written on this end.
        if (otherEnd != null &&
                StereotypesHelper.hasStereotype(otherEnd, oldNaturalIdStereotype) &&
                StereotypesHelper.hasStereotype(otherEnd, oldNaturalIdStereotype)) {
            StereotypesHelper.replaceStereotype(otherEnd, oldNaturalIdStereotype, naturalIdStereotype);
            if (StereotypesHelper.canApplyStereotype(attribute, persistentAssociationEndStereotype)) {
                
                // Example: entity Ship with no table tag gives SHIP_NATIDC.
                String uniqueConstraintName = getUniqueConstraintsName(entity);
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        persistentAssociationEndStereotype, "andromda_persistence_associationEnd_uniqueGroup", uniqueConstraintName);
                
            }
            return " <<NaturalId>>";
        }

        return text;
    }

    /**
     * Only a configured "false" has any effect; any other value or no value leaves the attribute's
     * tag as it is.
     */
    private String checkSynchronize(Class entity, Property attribute) {

        String text = "";

        //
        // set Synchronize as False
        //
        String defaultSynchronize = getDefaultValue(entity, attribute, "synchronize");
        // Example: column.code.synchronize=false writes "false" to the LocalPersistentProperty tag
        // unless it is already there, and reports " (no sync)".
        if ("false".equals(defaultSynchronize)) {
            String oldValue = getStereotypePropertyValue(attribute,
                    localPersistentPropertyStereotype, "andromda_local_persistence_synchronize");
            if (!defaultSynchronize.equals(oldValue)) {
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        localPersistentPropertyStereotype, "andromda_local_persistence_synchronize", defaultSynchronize);
                text += " (no sync)";
            }
            
        }
       
        return text;
    }

    /**
     * Run only for TO_ANDROMDA_3_4; drops PersistentAttribute from any attribute that still has
     * it.
     */
    private String checkUnsedStereotype(Class entity, Property attribute) {

        String text = "";

        if (StereotypesHelper.hasStereotype(attribute, persistentAttributeStereotype)) {
            StereotypesHelper.removeStereotype(attribute, persistentAttributeStereotype);
            text += " (remove <<PersistentAttribute>>)";
        }
        
        return text;
    }


    /**
     * Shared by entities and embedded values; only a configured "true" writes the tag, and nothing
     * ever sets it back to false.
     */
    private String checkIntegrityViolation(Class entity, Property attribute) {

        String text = "";

        //
        // set IntegrityViolation as True
        //
        String defaultIntegrityViolation = getDefaultValue(entity, attribute, "integrityViolation");
        if ("true".equals(defaultIntegrityViolation)) {
            String oldValue = getStereotypePropertyValue(attribute,
                    localPersistentPropertyStereotype, "andromda_local_persistence_integrity_violation");
            if (!defaultIntegrityViolation.equals(oldValue)) {
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        localPersistentPropertyStereotype, "andromda_local_persistence_integrity_violation", defaultIntegrityViolation);
                text += " (integrity violation)";
            }
            
        }
       
        return text;
    }
    
    /**
     * Unlike the other checks this one works both ways: any value other than "true", including no
     * key, clears the unique flag.
     */
    private String checkUnique(Class entity, Property attribute) {

        String text = "";

        boolean isUnique = attribute.isUnique();
        
        //
        // set Unique from the default value
        //
        String defaultUnique = getDefaultValue(entity, attribute, "unique");
        if ("true".equals(defaultUnique)) {
            if (!isUnique) {
                attribute.setUnique(true);
                text += " (unique)";
            }
            
        } 
        else if (isUnique) {
            attribute.setUnique(false);
            text += " (no unique)";
        }
       
        return text;
    }

    /**
     * Used only for ADAGIO_PIM; marks every attribute unique regardless of the properties.
     */
    private String resetUnique(Class entity, Property attribute) {

        String text = "";

        boolean isUnique = attribute.isUnique();
        
        //
        // set Unique as True
        //
        if (!isUnique) {
            attribute.setUnique(true);
            text += " (unique)";
        }
       
        return text;
    }


    private String checkRemoteId(Class entity, Property attribute) {

        String propertyName = attribute.getName();
        
        // only on Property 'id' for Identifier
        if (propertyName == null || "".equals(propertyName.trim()) || !"id".equals(propertyName) ||
            !StereotypesHelper.hasStereotype(attribute, identifierStereotype)) {
            // This limits the add or remove step to one call per entity, made while visiting its
            // identifier.
            return "";
        }
        
        
        // Keyed by entity name, then by its package and each parent package; see the Package
        // overloads below.
        String remoteId = getDefaultValue(entity.getPackage(), entity.getName(), "remoteId");

        String text = "";
        // Only "true" adds the attribute; "false", another value or no key removes any existing
        // remoteId.
        if ("true".equals(remoteId)) {
            text += transformAddRemoteId(entity);
        }
        else {
            text += transformRemoveRemoteId(entity);
        }
        
        return text;
    }
    
    private String checkUpdateDateNotNull(Class entity, Property attribute) {
        // ADAGIO_CORE requires a lower bound of 1 on updateDate.
        return checkUpdateDate(entity, attribute, false);
    }
    
    private String checkUpdateDateNullable(Class entity, Property attribute) {
        // ADAGIO_CORE_ALLEGRO allows updateDate to be absent, with lower bound 0.
        return checkUpdateDate(entity, attribute, true);
    }
    
    private String checkUpdateDate(Class entity, Property attribute, boolean nullable) {
        
        String propertyName = attribute.getName();
        
        // only on Attribute 'updateDate'
        if (propertyName == null || "".equals(propertyName.trim()) || !"updateDate".equals(propertyName)) {
            return "";
        }
        
        // getLower reads the current bound; only a different value is replaced, so a second run
        // changes nothing.
        int oldLowerValue = attribute.getLower();
        ElementsFactory ef = Application.getInstance().getProject().getElementsFactory();
        
        if (nullable && oldLowerValue != 0) {
            LiteralInteger lowerValue = ef.createLiteralIntegerInstance();
            lowerValue.setValue(0);
            attribute.setLowerValue(lowerValue);
            // The marker has no leading space, so the report line reads "updateDate[0]".
            return "[0]";
        }
        
        if (!nullable && oldLowerValue != 1) {
            LiteralInteger lowerValue = ef.createLiteralIntegerInstance();
            lowerValue.setValue(1);
            attribute.setLowerValue(lowerValue);
            return "[1]";
        }
        
        return "";
    }

    private String checkAssignedId(Class entity, Property attribute) {
        
        String propertyName = attribute.getName();
        
        // only on Property 'id' for Identifier
        if (propertyName == null || "".equals(propertyName.trim()) || !"id".equals(propertyName) ||
            !StereotypesHelper.hasStereotype(attribute, identifierStereotype)) {
            return "";
        }
        
        
        // An explicit assignedId key wins; when it is absent, the value is derived from remoteId.
        String assignedId = getDefaultValue(entity.getPackage(), entity.getName(), "assignedId");
        
        if (assignedId == null || assignedId.trim().length() == 0) {
            String remoteId = getDefaultValue(entity.getPackage(), entity.getName(), "remoteId");
            // Example: no assignedId and remoteId=true gives "false" and the generator tag is
            // cleared; no keys at all gives "true" and the generator becomes assigned.
            if ("true".equals(remoteId)) {
                assignedId = "false";
            }
            else {
                assignedId = "true";
            }
        }

        String text = "";
        if ("false".equals(assignedId)) {
            text += transformIdentifierGeneratorToSequence(entity, attribute);
        }
        else {
            text += transformIdentifierGeneratorToAssigned(entity, attribute);
        }
        
        return text;
    }

    /**
     * Makes sure the entity owns a public Integer attribute named remoteId with multiplicity 0..1,
     * creating it when missing.
     */
    private String transformAddRemoteId(Class entity) {
        
        // init sets this field before any entity is processed, so this only guards a call made
        // outside a run.
        if(this.integerType == null) {
            return "";
        }
        
        ElementsFactory ef = Application.getInstance().getProject().getElementsFactory();

        
        Property remoteId = getRemoteId(entity);
        if (remoteId == null) {
            remoteId = ef.createPropertyInstance();
            remoteId.setName("remoteId");
            ModelElementsManager modelElementsManager = ModelElementsManager.getInstance();
            try {
                // Adding through the elements manager makes the entity its owner; a read-only
                // entity throws, and the method then reports nothing.
                modelElementsManager.addElement(remoteId, entity);
            } catch (ReadOnlyElementException e) {
                return "";
            }
        }
        else if (remoteId.getType() == this.integerType &&
                 remoteId.getVisibility() == VisibilityKindEnum.PUBLIC &&
                 remoteId.getLower() == 0 &&
                 remoteId.getUpper() == 1) {
            // An attribute that already matches the target shape is not touched, so repeated runs
            // are quiet.
            return "";
        }

        // A new attribute ends up in the live owned list but not in processEntity's copy, so it
        // gets no checks in this pass.
        remoteId.setType(this.integerType);
        remoteId.setVisibility(VisibilityKindEnum.PUBLIC);
        LiteralInteger lowerValue = ef.createLiteralIntegerInstance();
        lowerValue.setValue(0);
        remoteId.setLowerValue(lowerValue);
        LiteralInteger upperValue = ef.createLiteralIntegerInstance();
        upperValue.setValue(1);
        remoteId.setUpperValue(upperValue);

        return " (remoteId)";
    }
    
    private String transformRemoveRemoteId(Class entity) {
        Property remoteId = getRemoteId(entity);
        if (remoteId == null) {
            return "";
        }
        
        // Detaches the attribute from the entity and then deletes the element; if it appears later
        // in processEntity's copy, the membership check there skips it.
        entity.getOwnedAttribute().remove(remoteId);
        remoteId.refDelete();
        
        return " (no remoteId)";
    }
    
    /**
     * Sets the entity's generator-class tag to the "assigned" literal taken from the map built in
     * init.
     */
    private String transformIdentifierGeneratorToAssigned(Class entity, Property attribute) {
        
        String propertyName = attribute.getName();
        
        // only on Property 'id' for Identifier
        if (propertyName == null || "".equals(propertyName.trim()) || !"id".equals(propertyName) ||
            !StereotypesHelper.hasStereotype(attribute, identifierStereotype)) {
            return "";
        }
        
        String identifierGeneratorClass = getStereotypePropertyValue(entity, entityStereotype, "andromda_hibernate_generator_class");
        
        // The stored value is compared by literal name, as returned by getStereotypePropertyValue.
        if (!"assigned".equals(identifierGeneratorClass)){
            EnumerationLiteral value = hibernateGeneratorClassMap.get("assigned");
            StereotypesHelper.setStereotypePropertyValue(entity, entityStereotype,
                    "andromda_hibernate_generator_class", value);
            
            return " (assigned)";
        }

        return "";
    }
    
    /**
     * Clears any generator class so the entity falls back to the default generator; there is no
     * literal for sequence itself.
     */
    private String transformIdentifierGeneratorToSequence(Class entity, Property attribute) {
        
        String propertyName = attribute.getName();
        
        // only on Property 'id' for Identifier
        if (propertyName == null || "".equals(propertyName.trim()) || !"id".equals(propertyName) ||
            !StereotypesHelper.hasStereotype(attribute, identifierStereotype)) {
            return "";
        }
        
        String identifierGeneratorClass = getStereotypePropertyValue(entity, entityStereotype, "andromda_hibernate_generator_class");
        
        // The helper returns null when no value is stored, so nothing is cleared or reported then.
        if (identifierGeneratorClass != null){
            
            StereotypesHelper.clearStereotypeProperty(entity, entityStereotype,
                    "andromda_hibernate_generator_class");

            return " (default)";
        }

        return "";
    }
    
    /**
     * Reads the integrity-violation tag, which checkIntegrityViolation may have written earlier in
     * the same call, and makes the attribute optional.
     */
    private String transformIntegrityViolationToNullbale(Class entity, Property attribute) {
        
        String integrityViolationValue = getStereotypePropertyValue(attribute, localPersistentPropertyStereotype, "andromda_local_persistence_integrity_violation");
        
        if ("true".equals(integrityViolationValue)){
            
            ElementsFactory ef = Application.getInstance().getProject().getElementsFactory();
            // A missing lower value object counts as a change even if getLower would already
            // report 0.
            if(attribute.getLowerValue() == null || attribute.getLower() != 0) {
                LiteralInteger lowerValue = ef.createLiteralIntegerInstance();
                lowerValue.setValue(0);
                attribute.setLowerValue(lowerValue);
    
                return " (nullable)";
            }
        }

        return "";
    }
    
    /**
     * The ADAGIO_CORE counterpart: the same tag forces a lower bound of 1.
     */
    private String transformIntegrityViolationToNotNull(Class entity, Property attribute) {
        
        String integrityViolationValue = getStereotypePropertyValue(attribute, localPersistentPropertyStereotype, "andromda_local_persistence_integrity_violation");
        
        if ("true".equals(integrityViolationValue)){
            
            ElementsFactory ef = Application.getInstance().getProject().getElementsFactory();
            if(attribute.getLowerValue() == null || attribute.getLower() != 1) {
                LiteralInteger lowerValue = ef.createLiteralIntegerInstance();
                lowerValue.setValue(1);
                attribute.setLowerValue(lowerValue);
    
                return " [1]";
            }
        }

        return "";
    }

    /**
     * Turns a NaturalId attribute or association end into a member of the entity's "_NATIDC"
     * unique group and drops an index that the Allegro transform had generated.
     */
    private String transformNaturalIdToUniqueConstraint(Class entity, Property attribute) {
        Property otherEnd = attribute.getOpposite();
        if (otherEnd == null && StereotypesHelper.hasStereotype(attribute, naturalIdStereotype)) {
            
            
            String index = getStereotypePropertyValue(attribute, persistentPropertyStereotype, "andromda_persistence_column_index");
            // Only an index ending in "_NATIDX" is treated as generated; any other index name is
            // kept.
            if (index != null && index.endsWith("_NATIDX")) {
                StereotypesHelper.clearStereotypeProperty(attribute, persistentPropertyStereotype, "andromda_persistence_column_index");
            }
            
            String uniqueConstraintName = getUniqueConstraintsName(entity);
            String oldValue = getStereotypePropertyValue(attribute,
                    persistentPropertyStereotype, "andromda_persistence_column_uniqueGroup");
            // The cleared index alone is not reported; a marker appears only when the unique group
            // value changes.
            if (!uniqueConstraintName.equals(oldValue)) {
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        persistentPropertyStereotype, "andromda_persistence_column_uniqueGroup", uniqueConstraintName);
                return " (NaturalId as uniqueGroup)";
            }
        }

        // For association ends the stereotype is checked on the opposite end, while both tags are
        // read and written on this end.
        if (otherEnd != null && StereotypesHelper.hasStereotype(otherEnd, naturalIdStereotype)) {

            String index = getStereotypePropertyValue(attribute, persistentPropertyStereotype, "andromda_persistence_column_index");
            if (index != null && index.endsWith("_NATIDX")) {
                StereotypesHelper.clearStereotypeProperty(attribute, persistentPropertyStereotype, "andromda_persistence_column_index");
            }
            
            String uniqueConstraintName = getUniqueConstraintsName(entity);
            String oldValue = getStereotypePropertyValue(attribute,
                    persistentAssociationEndStereotype, "andromda_persistence_associationEnd_uniqueGroup");
            if (!uniqueConstraintName.equals(oldValue)) {
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        persistentAssociationEndStereotype, "andromda_persistence_associationEnd_uniqueGroup", uniqueConstraintName);
                return " (NaturalId as uniqueGroup)";
            }
        }
     
        return "";
    }

    /**
     * Mirror of transformNaturalIdToUniqueConstraint for ADAGIO_CORE_ALLEGRO: the natural id
     * becomes the "_NATIDX" index and a generated "_NATIDC" unique group is cleared.
     */
    private String transformNaturalIdToIndex(Class entity, Property attribute) { 
        Property otherEnd = attribute.getOpposite();
        if (otherEnd == null && StereotypesHelper.hasStereotype(attribute, naturalIdStereotype)) {

            String uniqueGroup = getStereotypePropertyValue(attribute, persistentPropertyStereotype, "andromda_persistence_column_uniqueGroup");
            if (uniqueGroup != null && uniqueGroup.endsWith("_NATIDC")) {
                StereotypesHelper.clearStereotypeProperty(attribute, persistentPropertyStereotype, "andromda_persistence_column_uniqueGroup");
            }

            String uniqueIndexName = getUniqueIndexName(entity);
            String oldValue = getStereotypePropertyValue(attribute,
                    persistentPropertyStereotype, "andromda_persistence_column_index");
            if (!uniqueIndexName.equals(oldValue)) {
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        persistentPropertyStereotype, "andromda_persistence_column_index", uniqueIndexName);
                return " (NaturalId as index)";
            }
        }

        // For an association end the unique group lives on PersistentAssociationEnd, but the index
        // is still written on the PersistentProperty tag.
        if (otherEnd != null && StereotypesHelper.hasStereotype(otherEnd, naturalIdStereotype)) {

            String uniqueGroup = getStereotypePropertyValue(attribute, persistentAssociationEndStereotype, "andromda_persistence_associationEnd_uniqueGroup");
            if (uniqueGroup != null && uniqueGroup.endsWith("_NATIDC")) {
                StereotypesHelper.clearStereotypeProperty(attribute, persistentAssociationEndStereotype, "andromda_persistence_associationEnd_uniqueGroup");
            }
            
            String uniqueIndexName = getUniqueIndexName(entity);
            String oldValue = getStereotypePropertyValue(attribute,
                    persistentPropertyStereotype, "andromda_persistence_column_index");
            if (!uniqueIndexName.equals(oldValue)) {
                StereotypesHelper.setStereotypePropertyValue(attribute,
                        persistentPropertyStereotype, "andromda_persistence_column_index", uniqueIndexName);
                return " (NaturalId as index)";
            }
        }
     
        return "";
   }


    /**
     * An unnamed property falls back to its type name, and a property with no type has no default;
     * unlike the entity overload, there is no package fallback here.
     */
    private String getDefaultValue(Class entity, Property attribute, String features) {

        String propertyName = attribute.getName();
        if (propertyName == null || "".equals(propertyName)) {
            if (attribute.getType() == null) {
                return null;
            }

            propertyName = attribute.getType().getName();
        }

        return getDefaultValue(entity.getName(), propertyName, features);
    }

    /**
     * Walks from the full package name up to the top, dropping the last segment each time; an
     * empty value counts as unset.
     */
    private String getDefaultValue(Package aPackage, String features) {

        String packageName = getPackageFullName(aPackage);
        if (packageName == null || "".equals(packageName)) {
            return null;
        }

        String defaultValue = null;
        String suffix = "." + features;

        // Example: package fr.lorlerex.ship with feature remoteId tries fr.lorlerex.ship.remoteId,
        // then fr.lorlerex.remoteId, then fr.remoteId.
        do {

            defaultValue = properties.getProperty(packageName + suffix);

            if (defaultValue != null && defaultValue.length() > 0) {
                return defaultValue;
            }

            if (packageName.contains(".")) {
                packageName = packageName.substring(0, packageName.lastIndexOf('.'));
            }
            else {
                packageName = null;
            }
        } while(packageName != null);

        return null;
    }

    /**
     * The key uses the entity's simple name, such as Ship.remoteId, and is tried before any
     * package key.
     */
    private String getDefaultValue(Package aPackage, String entityName, String features) {

        if (entityName == null || entityName.length() == 0) {
            return null;
        }

        String defaultValue = null;
        String suffix = "." + features;

        // get features par entite
        defaultValue = properties.getProperty(entityName + suffix);

        if (defaultValue != null && defaultValue.length() > 0) {
            return defaultValue;
        }
        
        return getDefaultValue(aPackage, features);
    }

    /**
     * Same key order as getDefaultLength for any feature suffix, except that empty values are
     * skipped rather than returned.
     */
    private String getDefaultValue(String entityName, String propertyName, String features) {

        if (propertyName == null || propertyName.length() == 0) {
            return null;
        }

        String defaultValue = null;
        String suffix = "." + features;

        // get features par entite et colonne
        defaultValue = properties.getProperty(entityName + "." + propertyName + suffix);

        if (defaultValue != null && defaultValue.length() > 0) {
            return defaultValue;
        }
        
        // get features par colonne
        defaultValue = properties.getProperty("column." + propertyName
                + suffix);
        if (defaultValue != null && defaultValue.length() > 0) {
            return defaultValue;
        }

        // get features par pattern de colonne
        for (Object keyObj : properties.keySet()) {
            String key = (String)keyObj;
            if (key.startsWith("column.regex.")) {
                String columnRegex = key.substring("column.regex.".length());
                // Example: column.regex.%Date.synchronize=false gives the pattern ".*Date", which
                // matches updateDate.
                if (key.endsWith(suffix)) {
                    columnRegex = columnRegex.substring(0, columnRegex.length()
                            - suffix.length());
                    // use pattern (%id should match with moduleId: .*id)
                    columnRegex = columnRegex.replaceAll("[%]", ".*");
                    if (propertyName.matches(columnRegex)) {
                        defaultValue = properties.getProperty(key);

                        if (defaultValue != null & defaultValue.length() > 0) {
                            return defaultValue;
                        }
                    }
                }
            }
        }

        return null;
    }

    private String getUniqueConstraintsName(Class entity) {
        return getEntityConstrainName(entity, "_NATIDC");
    }
    
    private String getUniqueIndexName(Class entity) {
        return getEntityConstrainName(entity, "_NATIDX");
    }
    /**
     * Builds the constraint or index name from the table name plus a suffix, limited to 30
     * characters in total.
     */
    private String getEntityConstrainName(Class entity, String  constraintSuffix) {
        
        // Chercher le nom la table
        
        String tableName = getStereotypePropertyValue(entity, entityStereotype, "andromda_persistence_table");
        
        // With no explicit table tag, the name is derived from the entity name.
        if (tableName == null) {
            
            // default table: convert entity name ( enum: ObjectEnum -> OBJECT_ENUM)
            tableName = getTableFomEntityName(entity.getName());

            // Get from parent, if inheritance SINGLE_TABLE
            Collection<Class> classes = entity.getSuperClass();
            // Only direct superclasses are checked, and the loop stops at the first one with
            // SINGLE_TABLE inheritance; if that superclass has its own table tag, the name derived
            // from this entity is kept.
            if (classes != null && classes.size() > 0) {
                for  (Class superEntity : classes) {
                    String persistenceInheritance = getStereotypePropertyValue(superEntity, entityStereotype, "andromda_persistence_inheritance");
                    if ("SINGLE_TABLE".equals(persistenceInheritance)) {
                        String superTableName = getStereotypePropertyValue(superEntity, entityStereotype, "andromda_persistence_table");
                        if (superTableName == null) {
                            tableName = getTableFomEntityName(superEntity.getName());
                        }
                        break;
                    }
                }
            }

        }
        
        // Construire le nom de la constraint
        if (tableName.length() + constraintSuffix.length() > 30) {
            // Example: the 30-character table VERY_LONG_ENTITY_NAME_FOR_TEST plus "_NATIDC" would
            // be 37, so the first 23 characters are kept, giving VERY_LONG_ENTITY_NAME_F_NATIDC.
            tableName = tableName.substring(0, 30 - constraintSuffix.length());
        }
        return tableName + constraintSuffix;
    }

    private String getTableFomEntityName(String entityName) {
        // turn table nameEntity into TABLE_NAME_ENTITY
        StringBuilder sb = new StringBuilder();
        // Any character equal to its own upper case, after the first, gets an underscore before
        // it: ObjectEnum gives OBJECT_ENUM, Ship2 gives SHIP_2 and ABC gives A_B_C.
        for (int i = 0; i < entityName.length(); i++) {
            String letter = entityName.substring(i, i + 1);
            if (letter.toUpperCase().equals(letter) && sb.length() > 0) {
                sb.append('_');
            }
            sb.append(letter.toUpperCase());
        }
        
        return sb.toString();
    }
    
    /**
     * Joins every stored value with commas, using the name of enumeration literals and toString
     * for the rest, so the result can be compared with plain strings.
     */
    private String getStereotypePropertyValue(Element element, Stereotype stereotype, String tagValueName) {
        List oldTagValues = StereotypesHelper.getStereotypePropertyValue(element, stereotype, tagValueName);
        
        String oldTagValue = "";
        for(int k = 0; k < oldTagValues.size(); k++) {
            Object previousTagValue = oldTagValues.get(k);
            if (k > 0) {
                oldTagValue += ",";
            }
            if (previousTagValue instanceof EnumerationLiteral) {
                EnumerationLiteral aEnum = (EnumerationLiteral)previousTagValue;
                oldTagValue += aEnum.getName();
            }
            else {
                oldTagValue += previousTagValue.toString();
            }
        }
        
        // No values, or values that join to nothing, give null rather than an empty string, which
        // is why callers test for null.
        return "".equals(oldTagValue) ? null :  oldTagValue;
    }

    private Property getRemoteId(Class entity) {

        // Returns the first owned attribute named exactly remoteId, or null when there is none.
        for (Property p : entity.getOwnedAttribute()) {
            if ("remoteId".equals(p.getName())) {
                return p;
            }
        }
        
        return null;

    }
    
    /**
     * The full name comes from the owner chain, so it feeds the package lookups in
     * getDefaultValue.
     */
    private String getPackageFullName(com.nomagic.uml2.ext.magicdraw.classes.mdkernel.Package aPackage) {
        return getElementFullName(aPackage);
    }

    /**
     * The owner-less root adds nothing, so the model's own name is left out. Example: package
     * lorlerex inside package fr inside the model gives fr.lorlerex.
     */
    private String getElementFullName(Element element) {
        String elementName = "";
        if (element instanceof NamedElement) {
            elementName = ((NamedElement) element).getName();
        }

        String parentName = "";
        if (element.getOwner() != null) {
            parentName = getElementFullName(element.getOwner());
            // The root returns an empty name, so the top-level package gets no leading dot and its
            // children are joined with dots.
            if (parentName != null && parentName.length() > 0) {
                elementName = parentName + "." + elementName;
            }
        }
        else {
            // do not include the Model Name
            return "";
        }
        return elementName;
    }

}
