/*
 * Concrete FishingArea type that the DAO base queries and instantiates; it adds only a
 * serialization id.
 */
package fr.lorlerex.adagio.core.dao.data.fishingArea;

/**
 * @see fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea
 */
public class FishingAreaImpl
    extends fr.lorlerex.adagio.core.dao.data.fishingArea.FishingArea
{

    private static final long serialVersionUID = -1175291070403446393L;

}
