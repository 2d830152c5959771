/*
 * Persistent record of a vessel master: birth date, postal address parts, education grade,
 * registration code, activity start, retirement state and update timestamp, each behind a plain
 * getter and setter with no checks. Equality and hashing rest on id alone. VesselMasterPeriodPK
 * holds a VesselMaster as one key part, so it matches masters by this equals and orders them by
 * getId. Factory hands out VesselMasterImpl instances.
 */
package fr.lorlerex.adagio.core.dao.referential.vessel;

import fr.lorlerex.adagio.core.dao.referential.EducationGrade;

/**
 * Master of a vessel
 */
public abstract class VesselMaster implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1073707889722542188L;

    /**
     * Only field read by equals and hashCode; it stays null for an unsaved instance.
     */
    private java.lang.Integer id;
    /**
     * The calendar values activityStartDate, dateOfBirth and retirementDate are java.util.Date,
     * while updateDate is a java.sql.Timestamp.
     */
    private java.util.Date activityStartDate;
    /**
     * Stored apart from street, zipcode and city; nothing here derives one from the others.
     */
    private java.lang.String address;
    private java.lang.String city;
    private java.util.Date dateOfBirth;
    private EducationGrade educationGrade;
    private java.lang.String firstname;
    /**
     * Boxed Boolean, so null is a third state distinct from false, and nothing here computes it
     * from retirementDate.
     */
    private java.lang.Boolean isInRetirment;
    private java.lang.String lastname;
    /**
     * First of the thirteen values taken by the field-by-field VesselMasterDao create overload,
     * which ends with activityStartDate and educationGrade.
     */
    private java.lang.String registrationCode;
    private java.util.Date retirementDate;
    private java.lang.String street;
    private java.sql.Timestamp updateDate;
    private java.lang.String zipcode;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.util.Date getActivityStartDate() {
        return this.activityStartDate;
    }

    public void setActivityStartDate(java.util.Date activityStartDateIn) {
        this.activityStartDate = activityStartDateIn;
    }

    public java.lang.String getAddress() {
        return this.address;
    }

    public void setAddress(java.lang.String addressIn) {
        this.address = addressIn;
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

    public EducationGrade getEducationGrade() {
        return this.educationGrade;
    }

    public void setEducationGrade(EducationGrade educationGradeIn) {
        this.educationGrade = educationGradeIn;
    }

    public java.lang.String getFirstname() {
        return this.firstname;
    }

    public void setFirstname(java.lang.String firstnameIn) {
        this.firstname = firstnameIn;
    }

    public java.lang.Boolean getIsInRetirment() {
        return this.isInRetirment;
    }

    public void setIsInRetirment(java.lang.Boolean isInRetirmentIn) {
        this.isInRetirment = isInRetirmentIn;
    }

    public java.lang.String getLastname() {
        return this.lastname;
    }

    public void setLastname(java.lang.String lastnameIn) {
        this.lastname = lastnameIn;
    }

    public java.lang.String getRegistrationCode() {
        return this.registrationCode;
    }

    public void setRegistrationCode(java.lang.String registrationCodeIn) {
        this.registrationCode = registrationCodeIn;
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

    public java.lang.String getZipcode() {
        return this.zipcode;
    }

    public void setZipcode(java.lang.String zipcodeIn) {
        this.zipcode = zipcodeIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VesselMaster)) {
            return false;
        }
        final VesselMaster that = (VesselMaster) object;
        // A null id makes two distinct unsaved masters unequal even when every other field
        // matches; only the same object equals itself then.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Example: id 10 gives 290 and a null id gives 0, so the hash changes once an id is
        // assigned.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link VesselMaster}.
         */
        public static VesselMaster newInstance() {
            // Returns a concrete VesselMasterImpl with every field null, to be filled through the
            // setters.
            return new VesselMasterImpl();
        }
    }
}
