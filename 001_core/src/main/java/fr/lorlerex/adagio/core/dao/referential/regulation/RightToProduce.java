/*
 * Holds one right-to-produce record: its id, a corpus, start and end dates, a reference text, an
 * update timestamp, and the sets of fisheries, vessel owners and vessels it covers. Identity rests
 * on the id alone, because equals and hashCode ignore every other field. Two records with the same
 * id therefore match even when their other fields differ. Instances are built through the nested
 * Factory, which returns the RightToProduceImpl subclass.
 */
package fr.lorlerex.adagio.core.dao.referential.regulation;

import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselOwner;

/**
 * Right to produce
 */
public abstract class RightToProduce implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4282782865950348664L;

    private java.lang.Integer id;
    private Corpus corpus;
    private java.util.Date endDate;
    /**
     * Each to-many link starts as an empty HashSet. Its getter therefore returns an empty
     * collection rather than null until a setter replaces it.
     */
    private java.util.Collection<Fishery> fisheries = new java.util.HashSet<Fishery>();
    private java.lang.String reference;
    private java.util.Date startDate;
    private java.sql.Timestamp updateDate;
    private java.util.Collection<VesselOwner> vesselOwners = new java.util.HashSet<VesselOwner>();
    private java.util.Collection<Vessel> vessels = new java.util.HashSet<Vessel>();

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public Corpus getCorpus() {
        return this.corpus;
    }

    public void setCorpus(Corpus corpusIn) {
        this.corpus = corpusIn;
    }

    public java.util.Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(java.util.Date endDateIn) {
        this.endDate = endDateIn;
    }

    public java.util.Collection<Fishery> getFisheries() {
        return this.fisheries;
    }

    /**
     * Stores the collection passed in as is, so changes the caller later makes to it show through
     * getFisheries.
     */
    public void setFisheries(java.util.Collection<Fishery> fisheriesIn) {
        this.fisheries = fisheriesIn;
    }

    public java.lang.String getReference() {
        return this.reference;
    }

    public void setReference(java.lang.String referenceIn) {
        this.reference = referenceIn;
    }

    public java.util.Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(java.util.Date startDateIn) {
        this.startDate = startDateIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public java.util.Collection<VesselOwner> getVesselOwners() {
        return this.vesselOwners;
    }

    public void setVesselOwners(java.util.Collection<VesselOwner> vesselOwnersIn) {
        this.vesselOwners = vesselOwnersIn;
    }

    public java.util.Collection<Vessel> getVessels() {
        return this.vessels;
    }

    public void setVessels(java.util.Collection<Vessel> vesselsIn) {
        this.vessels = vesselsIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RightToProduce)) {
            return false;
        }
        final RightToProduce that = (RightToProduce) object;
        // A null id never matches. Two unsaved records are equal only when they are the same
        // object.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and id 5 gives 29 * 5 = 145 because an Integer hashes to its own
        // value. Records that are equal by id therefore share a hash.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link RightToProduce}.
         */
        public static RightToProduce newInstance() {
            // The abstract type cannot be instantiated, so the factory hands back the concrete
            // subclass.
            return new RightToProduceImpl();
        }
    }
}
