/*
 * Describes a link between a set of vessel physical features and a program, with an optional
 * acquisition level. The link is held as plain properties alongside a separate composite key
 * object. equals and hashCode fall back to Object, so two instances are equal only when they are
 * the same object, while ordering is delegated to the composite key. The nested Factory creates
 * VesselPhysicalFeaturesOriginImpl instances and fills the associations but never the key.
 */
package fr.lorlerex.adagio.core.dao.data.vessel.feature.physical;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.AcquisitionLevel;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;

import java.io.Serializable;

/**
 * Links a {@link VesselPhysicalFeatures} to a {@link Program}, with an optional acquisition level.
 */
public abstract class VesselPhysicalFeaturesOrigin
    implements Serializable, Comparable<VesselPhysicalFeaturesOrigin> {


	private static final long serialVersionUID = -1663117792379027283L;

	@Override
    public boolean equals(Object object) {
        // Requires an instance of this type and then defers to Object.equals, so two origins with
        // identical fields are still unequal unless they are the same instance.
        return (object instanceof VesselPhysicalFeaturesOrigin) &&
            (super.equals(object));
    }

    @Override
    public int hashCode() {
        // Identity hash, matching the identity-based equals above.
        return super.hashCode();
    }

    /**
     * The key is stored independently of the vesselPhysicalFeatures and program fields below.
     * Setting one side does not update the other.
     */
    private VesselPhysicalFeaturesOriginPK vesselPhysicalFeaturesOriginPk;

    /**
     * <p>
     * Primary key.
     * </p>
     */
    public VesselPhysicalFeaturesOriginPK getVesselPhysicalFeaturesOriginPk() {
        return this.vesselPhysicalFeaturesOriginPk;
    }

    public void setVesselPhysicalFeaturesOriginPk(VesselPhysicalFeaturesOriginPK vesselPhysicalFeaturesOriginPkIn) {
        this.vesselPhysicalFeaturesOriginPk = vesselPhysicalFeaturesOriginPkIn;
    }

    private AcquisitionLevel acquisitionLevel;

    /**
     * @return acquisitionLevel
     */
    public AcquisitionLevel getAcquisitionLevel() {
        return this.acquisitionLevel;
    }

    /**
     * Sets the value of the '{@link #getAcquisitionLevel() acquisitionLevel}' attribute.
     * @param acquisitionLevelIn the value to set.
     */
    public void setAcquisitionLevel(AcquisitionLevel acquisitionLevelIn) {
        this.acquisitionLevel = acquisitionLevelIn;
    }

    private VesselPhysicalFeatures vesselPhysicalFeatures;

    /**
     * @return vesselPhysicalFeatures
     */
    public VesselPhysicalFeatures getVesselPhysicalFeatures() {
        return this.vesselPhysicalFeatures;
    }

    /**
     * Sets the value of the '{@link #getVesselPhysicalFeatures() vesselPhysicalFeatures}' attribute.
     * @param vesselPhysicalFeaturesIn the value to set.
     */
    public void setVesselPhysicalFeatures(VesselPhysicalFeatures vesselPhysicalFeaturesIn) {
        this.vesselPhysicalFeatures = vesselPhysicalFeaturesIn;
    }

    private Program program;

    /**
     * @return program
     */
    public Program getProgram() {
        return this.program;
    }

    /**
     * Sets the value of the '{@link #getProgram() program}' attribute.
     * @param programIn the value to set.
     */
    public void setProgram(Program programIn) {
        this.program = programIn;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.vessel.feature.physical.VesselPhysicalFeaturesOrigin
     */
    public static final class Factory {
        /**
         * @return new VesselPhysicalFeaturesOriginImpl()
         */
        public static VesselPhysicalFeaturesOrigin newInstance() {
             // Returns an empty VesselPhysicalFeaturesOriginImpl with every field null.
             return new VesselPhysicalFeaturesOriginImpl();
        }


        /**
         * @return newInstance
         */
        public static VesselPhysicalFeaturesOrigin newInstance(
                VesselPhysicalFeatures vesselPhysicalFeatures, 
                Program program) {
        
	        // Only the two associations are set. The acquisition level and the composite key stay
	        // null.
	        final VesselPhysicalFeaturesOrigin entity = new VesselPhysicalFeaturesOriginImpl();
	        entity.setVesselPhysicalFeatures(vesselPhysicalFeatures);
	        entity.setProgram(program);
	
	        return entity;
        }

        /**
         * @return newInstance
         */
        public static VesselPhysicalFeaturesOrigin newInstance(
            final AcquisitionLevel acquisitionLevel, 
	        final VesselPhysicalFeatures vesselPhysicalFeatures, 
	        final Program program)
        {

            // Same as the two-argument factory but also sets the acquisition level. The composite
            // key is still left null.
            final VesselPhysicalFeaturesOrigin entity = new VesselPhysicalFeaturesOriginImpl();
            entity.setAcquisitionLevel(acquisitionLevel);
            entity.setVesselPhysicalFeatures(vesselPhysicalFeatures);
            entity.setProgram(program);

            return entity;
        }

    }

    @Override
    public int compareTo(final VesselPhysicalFeaturesOrigin o) {
        int cmp = 0;
        // If either key is null the origins compare as equal. Since the key's compareTo returns 0
        // for every pair, this method returns 0 for all inputs.
        if (getVesselPhysicalFeaturesOriginPk() != null && o.getVesselPhysicalFeaturesOriginPk() != null) {
            cmp = getVesselPhysicalFeaturesOriginPk().compareTo(o.getVesselPhysicalFeaturesOriginPk());
        }
        return cmp;
    }
}
