package fr.lorlerex.adagio.core.dao.data.fishingArea;

/**
 * Extends FishingAreaDao with a single extra FishingArea2RegulationLocation lookup.
 */
public interface FishingAreaExtendDao extends FishingAreaDao {
	
	/**
	 * 
	 * @param fishingArea
	 * @param transform
	 * @param returnFishingAreaOnChild 
	 * @return
	 */
	FishingArea2RegulationLocation getFishingArea2RegulationLocation(
			final FishingArea fishingArea, final int transform, boolean returnFishingAreaOnChild);
}
