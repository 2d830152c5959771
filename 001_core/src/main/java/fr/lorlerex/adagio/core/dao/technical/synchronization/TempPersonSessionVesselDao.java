/*
 * Declares the data-access contract for the temporary person-session-vessel rows: lookup by
 * composite key, full or paged listing, single, bulk and field-based creation, update, removal by
 * entity, key or collection, and property searches. Most operations come in pairs. The variant
 * taking a transform code returns Object or wildcard collections, while the other passes
 * TRANSFORM_NONE and returns typed entities. Transform codes are interpreted by transformEntity
 * and transformEntities, which the base implementation applies to its results.
 */
package fr.lorlerex.adagio.core.dao.technical.synchronization;

import fr.lorlerex.adagio.core.dao.Search;

/**
 * 
 * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel
 */
public interface TempPersonSessionVesselDao 
{

    /**
     * This is the only transform code declared. The base implementation returns entities unchanged
     * for it and for any other value.
     */
    public final static int TRANSFORM_NONE = 0;
    
    
    /**
     * Load all entities of type {@link fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel}
     */
    public abstract java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> loadAll();

    /**
     * Transform-aware variant; the element type depends on the transform, hence the wildcard.
     */
    public abstract java.util.Collection<?> loadAll(final int transform);

    /**
     * Page numbers start at 1. In the base implementation paging applies only when both values are
     * above 0; otherwise every row is returned.
     */
    public abstract java.util.Collection<?> loadAll(final int pageNumber, final int pageSize);

    public abstract java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize);

    /**
     * @param tempPersonSessionVesselPk
     */
    public abstract fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel get(
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk);

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#get(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK)
     */
    public abstract java.lang.Object get(
        final int transform,
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk);

    /**
     * @param tempPersonSessionVesselPk
     */
    public abstract fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel load(
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk);

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#load(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK)
     */
    public abstract java.lang.Object load(
        final int transform,
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk);

    /**
     * Saves the given entity and returns it as TRANSFORM_NONE leaves it, which is the same
     * instance. The base implementation rejects null with IllegalArgumentException.
     */
    public abstract fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel create(
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel);

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#create(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel)
     */
    public abstract java.lang.Object create(
        final int transform,
        fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel);

    /**
     * Saves each element in iteration order and returns the same collection that was passed in.
     */
    public abstract java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> create(
            java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities);

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#create(java.util.Collection)
     */
    public abstract java.util.Collection<?> create(
        final int transform,
        java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities);

    /**
     * Builds an entity from the non-key fields and saves it; the composite key is not among the
     * parameters.
     */
    public abstract fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel create(
            final java.lang.Boolean readData, final java.lang.Boolean readVessel, final java.lang.Boolean writeData, final java.lang.Boolean validateData, 
            final java.lang.String programFk, final java.sql.Timestamp endDateTime);

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#create(java.lang.Boolean, java.lang.Boolean,
     *      java.lang.Boolean, java.lang.Boolean, java.lang.String, java.sql.Timestamp)
     */
    public abstract java.lang.Object create(
        final int transform,
        final java.lang.Boolean readData,
        final java.lang.Boolean readVessel,
        final java.lang.Boolean writeData,
        final java.lang.Boolean validateData,
        final java.lang.String programFk,
        final java.sql.Timestamp endDateTime);

    /**
     * Attaches the given entity to the current session so its state is written; null is rejected.
     */
    public abstract void update(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel);

    /**
     * Updates each element in turn, so a failure partway leaves the earlier elements already
     * updated in the session.
     */
    public abstract void update(java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities);

    public abstract void remove(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel);

    /**
     * Looks the entity up by key first and does nothing when no row is found.
     */
    public abstract void remove(fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK tempPersonSessionVesselPk);

    /**
     * Removes all given entities in one call; null is rejected.
     */
    public abstract void remove(java.util.Collection<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> entities);

    /**
     * @see fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public abstract org.andromda.spring.PaginationResult search(final int transform, final int pageNumber, final int pageSize, final Search search);

    /**
     * Writes the page number and size into the Search before running it, so the Search object
     * passed in is changed.
     */
    public abstract org.andromda.spring.PaginationResult search(final int pageNumber, final int pageSize, final Search search);

    /**
     * Runs the search with the Search's own settings and returns the results as a set.
     */
    public abstract java.util.Set<?> search(final int transform, final Search search);

    public abstract java.util.Set<fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel> search(final Search search);
	

    /**
     * Maps one entity to the representation chosen by the transform code; a null entity gives
     * null.
     */
    java.lang.Object transformEntity(final int transform, final fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel tempPersonSessionVessel);

    /**
     * Transforms the collection in place rather than returning a new one.
     */
    void transformEntities(final int transform, final java.util.Collection<?> entities);
	
    /**
     * Allow to transform entities collection in other representation.
     * 
     * @param entities entities colections to transformation outputs
     */
    public abstract void toEntities(java.util.Collection<?> entities);


}
