/*
 * Serializable entity holding one person's identity and contact details: an integer id, names,
 * address parts, phone, fax and email strings, birth and retirement dates, a registration code, a
 * remote id and a Program reference. Each property is a bare getter and setter pair with no
 * validation, defaulting or copying, so any of them may be null. Equality and hashing rest on the
 * id alone. The nested Factory supplies the concrete VesselPersonImpl.
 */
package fr.lorlerex.adagio.core.dao.data.vessel.feature.person;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;

/**
 * Person on a vessel
 */
public abstract class VesselPerson implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3268858106516592791L;

    /**
     * Only field that equals and hashCode read; two persons with identical names and contact
     * details but null or different ids are never equal.
     */
    private java.lang.Integer id;
    private java.lang.String city;
    /**
     * Dates are kept by reference, so a caller that later mutates the Date it passed in also
     * changes this person.
     */
    private java.util.Date dateOfBirth;
    /**
     * Contact strings such as email, fax and phone are stored exactly as given; this class checks
     * neither their format nor emptiness.
     */
    private java.lang.String email;
    private java.lang.String faxNumber;
    private java.lang.String firstname;
    private java.lang.String lastname;
    private java.lang.String mobileNumber;
    private java.lang.String phoneNumber;
    private Program program;
    /**
     * Stored as given; this class does not check its format or its uniqueness among persons.
     */
    private java.lang.String registrationCode;
    private java.lang.Integer remoteId;
    private java.util.Date retirementDate;
    private java.lang.String street;
    /**
     * Typed as java.sql.Timestamp, unlike the java.util.Date fields above, so it can carry
     * nanoseconds.
     */
    private java.sql.Timestamp updateDate;
    private java.lang.String zipCode;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getCity() {
        return this.city;
    }

    public void setCity(java.lang.String cityIn) {
        this.city = cityIn;
    }

    public java.util.Date getDateOfBirth() {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(java.util.Date dateOfBirthIn) {
        this.dateOfBirth = dateOfBirthIn;
    }

    public java.lang.String getEmail() {
        return this.email;
    }

    public void setEmail(java.lang.String emailIn) {
        this.email = emailIn;
    }

    public java.lang.String getFaxNumber() {
        return this.faxNumber;
    }

    public void setFaxNumber(java.lang.String faxNumberIn) {
        this.faxNumber = faxNumberIn;
    }

    public java.lang.String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(java.lang.String firstnameIn) {
        this.firstname = firstnameIn;
    }

    public java.lang.String getLastname() {
        return this.lastname;
    }

    public void setLastname(java.lang.String lastnameIn) {
        this.lastname = lastnameIn;
    }

    public java.lang.String getMobileNumber() {
        return this.mobileNumber;
    }

    public void setMobileNumber(java.lang.String mobileNumberIn) {
        this.mobileNumber = mobileNumberIn;
    }

    public java.lang.String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(java.lang.String phoneNumberIn) {
        this.phoneNumber = phoneNumberIn;
    }

    public Program getProgram() {
        return this.program;
    }

    public void setProgram(Program programIn) {
        this.program = programIn;
    }

    public java.lang.String getRegistrationCode() {
        return this.registrationCode;
    }

    public void setRegistrationCode(java.lang.String registrationCodeIn) {
        this.registrationCode = registrationCodeIn;
    }

    public java.lang.Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(java.lang.Integer remoteIdIn) {
        this.remoteId = remoteIdIn;
    }

    public java.util.Date getRetirementDate() {
        return this.retirementDate;
    }

    public void setRetirementDate(java.util.Date retirementDateIn) {
        this.retirementDate = retirementDateIn;
    }

    public java.lang.String getStreet() {
        return this.street;
    }

    public void setStreet(java.lang.String streetIn) {
        this.street = streetIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public java.lang.String getZipCode() {
        return this.zipCode;
    }

    public void setZipCode(java.lang.String zipCodeIn) {
        this.zipCode = zipCodeIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VesselPerson)) {
            return false;
        }
        final VesselPerson that = (VesselPerson) object;
        // With a null id, the identity check above is the only way to return true; any subclass
        // instance can match through instanceof.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Multiplying by 29 keeps hashes consistent with equals: id 12 hashes to 348 and a null id
        // to 0. Because the hash changes when setId is called, set the id before the person goes
        // into a HashSet or HashMap.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link VesselPerson}.
         */
        public static VesselPerson newInstance() {
            // Returns a new VesselPersonImpl, whose fields all start null, since VesselPerson
            // itself is abstract.
            return new VesselPersonImpl();
        }
    }
}
