/*
 * Composite key for VesselPhysicalFeaturesOrigin, built from a VesselPhysicalFeaturesImpl and a
 * ProgramImpl. equals and hashCode combine both parts through commons-lang builders, so key
 * equality depends on how those two implementation classes define equality. compareTo treats every
 * pair of keys as equal.
 */
package fr.lorlerex.adagio.core.dao.data.vessel.feature.physical;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.ProgramImpl;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VesselPhysicalFeaturesOriginPK
    implements Serializable, Comparable<VesselPhysicalFeaturesOriginPK> {

	private static final long serialVersionUID = -1663117792379027283L;

	private VesselPhysicalFeaturesImpl vesselPhysicalFeatures;

    private ProgramImpl program;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof VesselPhysicalFeaturesOriginPK)) return false;

        final VesselPhysicalFeaturesOriginPK that = (VesselPhysicalFeaturesOriginPK) object;
        // Both parts must match under their own equals. EqualsBuilder treats two null parts as
        // equal, so two keys with both parts unset are equal.
        return new EqualsBuilder()
                .append(getVesselPhysicalFeatures(), that.getVesselPhysicalFeatures())
                .append(getProgram(), that.getProgram())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals, so keys that are equal also share a hash code.
        return new HashCodeBuilder()
                .append(getVesselPhysicalFeatures())
                .append(getProgram())
                .toHashCode();
    }


    /**
     * Leaves both parts null until the setters are called.
     */
    public VesselPhysicalFeaturesOriginPK() {
    }

    public VesselPhysicalFeaturesOriginPK(VesselPhysicalFeaturesImpl vesselPhysicalFeatures, ProgramImpl program) {
        this.vesselPhysicalFeatures = vesselPhysicalFeatures;
        this.program = program;
    }

    /**
     * @return vesselPhysicalFeatures
     */
    public VesselPhysicalFeaturesImpl getVesselPhysicalFeatures() {
        return this.vesselPhysicalFeatures;
    }

    public void setVesselPhysicalFeatures(VesselPhysicalFeaturesImpl vesselPhysicalFeatures) {
        this.vesselPhysicalFeatures = vesselPhysicalFeatures;
    }

    /**
     * @return program
     */
    public ProgramImpl getProgram() {
        return this.program;
    }

    /**
     * Sets the value of the '{@link #getProgram() program}' attribute.
     * @param programIn the value to set.
     */
    public void setProgram(ProgramImpl programIn) {
        this.program = programIn;
    }

    @Override
    public int compareTo(final VesselPhysicalFeaturesOriginPK o) {
        // All keys compare as equal.
        int cmp = 0;
        // Returns 0 for every argument, including one with different parts, so sorting by this key
        // keeps the existing order.
        return cmp;
    }

}
