/*
 * Serializable bean with a person's id, first name and last name and no other person data. Each
 * field starts null, and the setters take any value, null included, without checks.
 */
package fr.lorlerex.adagio.core.vo.synchro;

import java.io.Serializable;

/**
 * A person, names only.
 */
public class LightPersonVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String firstname;
    private String lastname;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
}
