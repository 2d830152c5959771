/* Stand-in for the JAXX application API's progression model (org.nuiton.jaxx:jaxx-application-api,
 * not served by Maven Central): only the members this project calls, plus their getters. */
package org.nuiton.jaxx.application.type;

import java.io.Serializable;

/**
 * Progression of a long task, as shown to the user: a message, a total and a current value.
 */
public class ApplicationProgressionModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    private int total;

    private int current;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
