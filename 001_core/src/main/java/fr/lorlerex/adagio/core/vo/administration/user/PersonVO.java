/*
 * Serializable value object of a person: names, email, username, and a department given both as an
 * id and as an optional nested DepartmentVO, plus a list of profiles. Setters store values as
 * given and apply no checks. The list is stored and returned as the same reference, so a caller
 * that changes it changes this object.
 */
package fr.lorlerex.adagio.core.vo.administration.user;

import java.io.Serializable;
import java.util.List;

/**
 * A person, with the department and profiles when loaded.
 */
public class PersonVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String lastname;
    private String firstname;
    private String email;
    private String username;
    /**
     * This can be set without loading the department. Nothing here keeps it equal to the nested
     * department's id.
     */
    private Integer departmentId;
    private DepartmentVO department;
    /**
     * Null until set. Java serialization of this object also writes the list and its UserProfilVO
     * elements.
     */
    private List<UserProfilVO> userProfiles;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public DepartmentVO getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentVO department) {
        this.department = department;
    }

    public List<UserProfilVO> getUserProfiles() {
        return userProfiles;
    }

    public void setUserProfiles(List<UserProfilVO> userProfiles) {
        this.userProfiles = userProfiles;
    }
}
