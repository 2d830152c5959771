/*
 * Declares location lookups beyond the base location DAO, plus a call that rebuilds the stored
 * location hierarchy.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

public interface LocationExtendDao extends LocationDao {

    String getLocationLabelByLatLong(Float latitude, Float longitude);

    Integer getLocationIdByLabelAndLocationLevel(String label, Integer[] locationLevelIds);

    void refreshLocationHierarchy();

    /**
     * Both ids are primitive ints, so callers cannot pass null here, unlike the boxed parameters
     * above.
     */
    Location getParentLocationByLebel(int locationId, int locationLevelId);
}
