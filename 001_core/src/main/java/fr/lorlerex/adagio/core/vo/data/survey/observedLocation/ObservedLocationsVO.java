/*
 * Holds a list of ObservedLocationVO in a serializable object. The field stays null until the
 * setter is called, and the getter hands back the stored list itself, so changes to it show
 * through.
 */
package fr.lorlerex.adagio.core.vo.data.survey.observedLocation;

import java.io.Serializable;
import java.util.List;

/**
 * A list of observed locations.
 */
public class ObservedLocationsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ObservedLocationVO> observedLocations;

    public List<ObservedLocationVO> getObservedLocations() {
        return observedLocations;
    }

    public void setObservedLocations(List<ObservedLocationVO> observedLocations) {
        this.observedLocations = observedLocations;
    }
}
