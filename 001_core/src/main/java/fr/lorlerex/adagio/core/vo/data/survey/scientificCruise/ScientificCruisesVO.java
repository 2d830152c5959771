/*
 * Holds a list of ScientificCruiseVO so that a service can return several cruises as one
 * serializable object. CoreServicesTest reads it through getScientificCruises(). The list is null
 * until set.
 */
package fr.lorlerex.adagio.core.vo.data.survey.scientificCruise;

import java.io.Serializable;
import java.util.List;

/**
 * A list of scientific cruises.
 */
public class ScientificCruisesVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ScientificCruiseVO> scientificCruises;

    public List<ScientificCruiseVO> getScientificCruises() {
        return scientificCruises;
    }

    public void setScientificCruises(List<ScientificCruiseVO> scientificCruises) {
        this.scientificCruises = scientificCruises;
    }
}
