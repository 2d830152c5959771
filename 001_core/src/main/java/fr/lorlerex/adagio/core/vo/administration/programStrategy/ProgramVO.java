/*
 * Serializable value object holding a program's code, name and description as plain fields with
 * getters and setters. It applies no validation or defaults, so each field stays null until set.
 */
package fr.lorlerex.adagio.core.vo.administration.programStrategy;

import java.io.Serializable;

/**
 * A program.
 */
public class ProgramVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
