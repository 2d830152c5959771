/*
 * Serializable value object of a user profile, with id, label and name as plain fields with
 * getters and setters. Each field stays null until set.
 */
package fr.lorlerex.adagio.core.vo.administration.user;

import java.io.Serializable;

/**
 * A user profile.
 */
public class UserProfilVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed type, so null means the id is unset.
     */
    private Integer id;
    private String label;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
