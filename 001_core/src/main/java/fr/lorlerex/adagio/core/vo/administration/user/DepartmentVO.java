/*
 * Serializable value object of a department with id, code and name. Setters store values exactly
 * as given, and each field starts null.
 */
package fr.lorlerex.adagio.core.vo.administration.user;

import java.io.Serializable;

/**
 * A department.
 */
public class DepartmentVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed type, so null stands for an unset id.
     */
    private Integer id;
    private String code;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
