/*
 * Holds a list of LandingVO in a serializable object. The field is null until the setter runs, and
 * the getter returns that same list, not a copy.
 */
package fr.lorlerex.adagio.core.vo.data.survey.landing;

import java.io.Serializable;
import java.util.List;

/**
 * A list of landings.
 */
public class LandingsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The stored list is the caller's own, so changes the caller makes to it later show here too.
     */
    private List<LandingVO> landings;

    public List<LandingVO> getLandings() {
        return landings;
    }

    public void setLandings(List<LandingVO> landings) {
        this.landings = landings;
    }
}
