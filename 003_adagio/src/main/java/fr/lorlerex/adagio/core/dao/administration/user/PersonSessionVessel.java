/*
 * Holds a person session's rights on a vessel. It carries references to the session, vessel,
 * program and object type, four nullable Boolean flags, and start, end and update timestamps, all
 * set through plain accessors. Identity rests only on the Long id, which is all that equals and
 * hashCode read, so two instances with different flags but one id compare equal. The class is
 * abstract, so Factory.newInstance supplies a PersonSessionVesselImpl, and
 * PersonSessionVesselDao's create overloads take these same field values.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.ObjectType;

/**
 * Rights of a person session on a vessel
 */
public abstract class PersonSessionVessel implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1179012407135849429L;

    /**
     * This key is a Long, unlike the Integer keys of PersonSession and the other entities here; it
     * is null on a new instance.
     */
    private java.lang.Long id;
    private java.sql.Timestamp endDateTime;
    private ObjectType objectType;
    private PersonSession personSession;
    private Program program;
    /**
     * Boolean wrappers can stay null, which is distinct from false; unboxing a null flag into a
     * boolean throws NullPointerException.
     */
    private java.lang.Boolean readData;
    private java.lang.Boolean readVessel;
    private java.sql.Timestamp startDateTime;
    private java.sql.Timestamp updateDate;
    private java.lang.Boolean validateData;
    private Vessel vessel;
    private java.lang.Boolean writeData;

    public java.lang.Long getId() {
        return this.id;
    }

    public void setId(java.lang.Long idIn) {
        this.id = idIn;
    }

    public java.sql.Timestamp getEndDateTime() {
        return this.endDateTime;
    }

    /**
     * Stores the given Timestamp reference as is, so later changes to that object show up here.
     */
    public void setEndDateTime(java.sql.Timestamp endDateTimeIn) {
        this.endDateTime = endDateTimeIn;
    }

    public ObjectType getObjectType() {
        return this.objectType;
    }

    public void setObjectType(ObjectType objectTypeIn) {
        this.objectType = objectTypeIn;
    }

    public PersonSession getPersonSession() {
        return this.personSession;
    }

    public void setPersonSession(PersonSession personSessionIn) {
        this.personSession = personSessionIn;
    }

    public Program getProgram() {
        return this.program;
    }

    public void setProgram(Program programIn) {
        this.program = programIn;
    }

    public java.lang.Boolean getReadData() {
        return this.readData;
    }

    public void setReadData(java.lang.Boolean readDataIn) {
        this.readData = readDataIn;
    }

    public java.lang.Boolean getReadVessel() {
        return this.readVessel;
    }

    public void setReadVessel(java.lang.Boolean readVesselIn) {
        this.readVessel = readVesselIn;
    }

    public java.sql.Timestamp getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(java.sql.Timestamp startDateTimeIn) {
        this.startDateTime = startDateTimeIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public java.lang.Boolean getValidateData() {
        return this.validateData;
    }

    public void setValidateData(java.lang.Boolean validateDataIn) {
        this.validateData = validateDataIn;
    }

    public Vessel getVessel() {
        return this.vessel;
    }

    public void setVessel(Vessel vesselIn) {
        this.vessel = vesselIn;
    }

    public java.lang.Boolean getWriteData() {
        return this.writeData;
    }

    public void setWriteData(java.lang.Boolean writeDataIn) {
        this.writeData = writeDataIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersonSessionVessel)) {
            return false;
        }
        final PersonSessionVessel that = (PersonSessionVessel) object;
        // An instance with a null id equals only itself, through the identity test above;
        // instanceof also makes a null argument return false.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // The hash comes from the id only: id 5 has Long hash 5, giving 145, and a null id gives
        // 0. An instance kept in a hash set while its id changes is no longer found under its new
        // hash.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link PersonSessionVessel}.
         */
        public static PersonSessionVessel newInstance() {
            // The abstract class cannot be instantiated, so this returns the concrete subclass
            // with every field null.
            return new PersonSessionVesselImpl();
        }
    }
}
