/*
 * Provides create, load, update, remove and search for VesselMasterPeriod entities, identified by
 * a VesselMasterPeriodPK that combines a start date-time, a VesselMaster and a Vessel. Load and
 * remove by key build that composite key from its three parts and look the entity up through the
 * inherited get. The two field-based creates build a VesselMasterPeriodImpl with a fresh key and
 * end in create(int, VesselMasterPeriod), which saves and transforms. Overloads without a
 * transform code pass TRANSFORM_NONE, and both transform methods return values unchanged for every
 * code. Paging in loadAll is 1-based, while search writes page values onto the given Search.
 */
package fr.lorlerex.adagio.core.dao.referential.vessel;

import org.andromda.spring.PaginationResult;
import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;

import java.security.Principal;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

/**
 * <p>
 * Data access object (DAO) for {@link VesselMasterPeriodImpl}.
 * <p>
 */
public abstract class VesselMasterPeriodDaoBase extends HibernateDaoSupport implements
		VesselMasterPeriodDao {

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #load(java.util.Date,
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster,
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
	 */
	public VesselMasterPeriod load(
			java.util.Date startDateTime,
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster,
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel) {
		// The cast holds because transformEntity returns the loaded entity itself, or null, under
		// TRANSFORM_NONE.
		return (VesselMasterPeriod) this.load(TRANSFORM_NONE,
				startDateTime, vesselMaster, vessel);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #load(int, java.util.Date,
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster,
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
	 */
	public Object load(
			final int transform,
			java.util.Date startDateTime,
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster,
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel) {
		// The key object is created before the checks but filled only after all three pass. The
		// checks run in the order startDateTime, vesselMaster, vessel, and the first null fails
		// with an IllegalArgumentException naming it.
		final VesselMasterPeriodPK entityPk = new VesselMasterPeriodPK();
		if (startDateTime == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.load - 'startDateTime' can not be null");
		}
		if (vesselMaster == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.load - 'vesselMaster' can not be null");
		}
		if (vessel == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.load - 'vessel' can not be null");
		}		
		entityPk.setStartDateTime(startDateTime);
		entityPk.setVesselMaster(vesselMaster);
		entityPk.setVessel(vessel);
		// The lookup uses the assembled composite key against VesselMasterPeriodImpl. If get
		// returns null, transformEntity returns null too.
		final Object entity = this.get(
				VesselMasterPeriodImpl.class, entityPk);
		return transformEntity(transform,
				(VesselMasterPeriod) entity);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #loadAll()
	 */
	public Collection<VesselMasterPeriod> loadAll() {
		// The unchecked cast holds because TRANSFORM_NONE leaves the queried list untouched.
		return (Collection<VesselMasterPeriod>) this.loadAll(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #loadAll(int)
	 */
	public Collection<?> loadAll(final int transform) {
		// The -1 page values fail the paging test in loadAll(int, int, int), so every period is
		// loaded.
		return this.loadAll(transform, -1, -1);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #loadAll(int, int)
	 */
	public Collection<?> loadAll(int pageNumber, int pageSize) {
		return this.loadAll(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE, pageNumber, pageSize);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #loadAll(int, int, int)
	 */
	public Collection<?> loadAll(int transform, int pageNumber, int pageSize) {
		try {
			 // getSession() never opens a new session, so one must already be bound, for
			 // example by a surrounding transaction.
			 Criteria criteria = super.getSession()
			 	.createCriteria(VesselMasterPeriodImpl.class);
			 // Paging applies only when both values are positive; otherwise the full table comes
			 // back.
			 if (pageNumber > 0 && pageSize > 0) {
			 	// Page 2 with size 50 skips 50 rows and returns at most 50.
			 	criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
			 	criteria.setMaxResults(pageSize);
			 }
			 final java.util.Collection<?> results =  criteria.list();
			// transformEntities changes nothing in place, so the list from the query is the one
			// returned.
			this.transformEntities(transform, results);
			return results;
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}

    /**
	 * @param pageNumber
	 * @param pageSize
	 * @return the index of first element
	 */
	private int calculateFirstResult(int pageNumber, int pageSize) {
		// Row offset of a 1-based page is (pageNumber - 1) * pageSize, so page 4 of size 25 starts
		// at 75. A page number of 0 or less gives 0.
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}
    
	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod)
	 */
	public VesselMasterPeriod create(
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod) {
		return (VesselMasterPeriod) this.create(TRANSFORM_NONE, vesselMasterPeriod);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(int,
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod)
	 */
	public Object create(
			final int transform,
			final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod) {
		// A null entity is rejected with IllegalArgumentException before any session call.
		if (vesselMasterPeriod == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.create - 'vesselMasterPeriod' can not be null");
		}
		// This method neither builds nor checks the key, so a caller-built instance must already
		// carry its VesselMasterPeriodPK. The field-based creates attach one before calling here.
		getSession().save(vesselMasterPeriod);
		return this.transformEntity(transform,
				vesselMasterPeriod);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(java.util.Collection)
	 */
	public Collection<VesselMasterPeriod> create(
			final Collection<VesselMasterPeriod> entities) {
		return (Collection<VesselMasterPeriod>) this.create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE, entities);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(int, java.util.Collection)
	 */
	public Collection<?> create(
			final int transform,
			final Collection<VesselMasterPeriod> entities) {
		// A null collection is rejected, while an empty one saves nothing and is returned as is.
		if (entities == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.create - 'entities' can not be null");
		}
		// Every nested create shares the current Hibernate session.
				Iterator<VesselMasterPeriod> entityIterator = entities.iterator();
				while (entityIterator.hasNext()) {
					// A null element stops the loop with IllegalArgumentException after the
					// earlier elements were already saved.
					create(transform, entityIterator.next());
				}
		// Returns the argument collection itself, not the values from each nested create.
		return entities;
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(java.util.Date, java.util.Date,
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster,
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
	 */
	public VesselMasterPeriod create(
			java.util.Date startDateTime,
			java.util.Date endDateTime,
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster,
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel) {
		// Passes TRANSFORM_NONE, so the cast returns the newly saved VesselMasterPeriodImpl.
		return (VesselMasterPeriod) this.create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE,
				startDateTime, endDateTime, vesselMaster, vessel);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(int, java.util.Date, java.util.Date,
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster,
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
	 */
	public Object create(
			final int transform,
			java.util.Date startDateTime,
			java.util.Date endDateTime,
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster,
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel) {
		// None of the arguments is null-checked here, unlike in load and remove, so null key parts
		// are stored as given.
		final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod entity = new VesselMasterPeriodImpl();
		final VesselMasterPeriodPK entityPk = new VesselMasterPeriodPK();
		// The key is attached first and filled afterwards through the same reference, so the
		// setters that follow change the key the entity already holds.
		entity.setVesselMasterPeriodPk(entityPk);
		entityPk.setStartDateTime(startDateTime);
		// The end date is the only value stored on the entity itself; the other three arguments
		// form its key.
		entity.setEndDateTime(endDateTime);
		entityPk.setVesselMaster(vesselMaster);
		entityPk.setVessel(vessel);
		return this.create(transform, entity);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(java.util.Date,fr.lorlerex.adagio.core.dao.data.vessel.Vessel, 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster)
	 */
	public VesselMasterPeriod create(
			java.util.Date startDateTime,
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster) {
		// The arguments come as (start, vessel, vesselMaster) with no end date, and the overload
		// differs from the four-argument one by arity.
		return (VesselMasterPeriod) this.create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE,
				startDateTime, vessel, vesselMaster);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #create(int, java.util.Date, 
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel, 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster)
	 */
	public Object create(
			final int transform,
			java.util.Date startDateTime,
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel,
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster) {
		// Assembles the entity the same way as the other field-based create, but never sets
		// endDateTime, so it stays null on the new period.
		final VesselMasterPeriodImpl entity = new VesselMasterPeriodImpl();
		final VesselMasterPeriodPK entityPk = new VesselMasterPeriodPK();
		entity.setVesselMasterPeriodPk(entityPk);
		entityPk.setStartDateTime(startDateTime);
		entityPk.setVessel(vessel);
		entityPk.setVesselMaster(vesselMaster);	
		return this.create(transform, entity);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #update(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod)
	 */
	public void update(
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod) {
		if (vesselMasterPeriod == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.update - 'vesselMasterPeriod' can not be null");
		}
		// Hibernate's update reattaches the given instance to the current session so that its
		// state is written when the session flushes.
		getSession().update(vesselMasterPeriod);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #update(java.util.Collection)
	 */
	public void update(final Collection<VesselMasterPeriod> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.update - 'entities' can not be null");
		}
				// Updates run one at a time in iteration order. A null element throws
				// IllegalArgumentException after the earlier elements were already passed to the
				// session.
				Iterator<VesselMasterPeriod> entityIterator = entities.iterator();
				while (entityIterator.hasNext()) {
					update(entityIterator.next());
				}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #remove(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod)
	 */
	public void remove(
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod vesselMasterPeriod) {
		if (vesselMasterPeriod == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.remove - 'vesselMasterPeriod' can not be null");
		}
		// Hibernate's delete marks this instance for removal in the current session.
		getSession().delete(vesselMasterPeriod);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao
	 * #remove(java.util.Date,
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster,
	 * fr.lorlerex.adagio.core.dao.data.vessel.Vessel)
	 */
	public void remove(
			java.util.Date startDateTime,
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster,
			fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel) {
		final VesselMasterPeriodPK entityPk = new VesselMasterPeriodPK();
		// The three key parts are checked in the order startDateTime, vesselMaster, vessel, each
		// failing with its own IllegalArgumentException before any lookup.
		if (startDateTime == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.remove - 'startDateTime' can not be null");
		}
		entityPk.setStartDateTime(startDateTime);
		if (vesselMaster == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.remove - 'vesselMaster' can not be null");
		}
		entityPk.setVesselMaster(vesselMaster);
		if (vessel == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.remove - 'vessel' can not be null");
		}
		entityPk.setVessel(vessel);
		// Loads through load(Date, VesselMaster, Vessel), which builds its own key. A period that
		// is not found leaves nothing to remove and raises no error.
		final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod entity = this
				.load(startDateTime, vesselMaster, vessel);
		if (entity != null) {
			this.remove(entity);
		}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao#remove
	 * (java.util.Collection)
	 */
	public void remove(
			final Collection<VesselMasterPeriod> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"VesselMasterPeriod.remove - 'entities' can not be null");
		}
		// The whole collection goes to the inherited deleteAll rather than through
		// remove(VesselMasterPeriod), so its elements are not null-checked one by one here.
		this.deleteAll(entities);
	}

	/**
	 * Transforms the given entity according to the transformation type.
	 */
	protected Object transformEntity(
			final int transform,
			final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriod entity) {
		// A null entity gives null. Otherwise every code, including unknown ones, reaches the
		// shared branch and returns the entity itself.
		Object target = null;
		if (entity != null) {
			switch (transform) {
			case fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE:
			default:
				target = entity;
			}
		}
		return target;
	}

	/**
	 * Transforms the given entities in place according to the transformation type.
	 */
	protected void transformEntities(
			final int transform,
			final java.util.Collection<?> entities) {
		// Every code falls into the empty default, so collections stay as loaded, and the
		// convenience overloads' casts rely on this.
		switch (transform) {
		case fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE:
		default:
			// NOOP
		}
	}

	/**
	 * Gets the entity object from a CHAINED transformation.
	 * 
	 * @param row
	 * @return VesselMasterPeriod
	 */
	protected VesselMasterPeriod toEntity(
			Object[] row) {
		// Returns the first element of the row that is a VesselMasterPeriod, scanning from index
		// 0. For {vessel, period} the result is period, and a null row or a row without one gives
		// null.
		VesselMasterPeriod target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof VesselMasterPeriod) {
					target = (VesselMasterPeriod) object;
					break;
				}
			}
		}
		return target;
	}

	/**
	 * Gets the currently authenticated principal.
	 * <p/>
	 * @return Principal the principal held by the {@link PrincipalStore}
	 */
	protected Principal getPrincipal() {
		// Delegates to the static PrincipalStore.get() and returns whatever it holds at call time.
		return PrincipalStore.get();
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao#search
	 * (int, int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize,
			Search search) {
		try {
			// The page values are written onto the caller's Search and stay there after the call.
			// A null search fails here with NullPointerException before any query.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(super
					.getSession(),VesselMasterPeriodImpl.class, search);
			List results = propertySearch.executeAsList();
			transformEntities(transform, results);
			// The page of results is copied into an array and paired with the total count reported
			// by the PropertySearch.
			return new PaginationResult(results.toArray(new Object[0]), propertySearch.getTotalCount()); 
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao#search
	 * (int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		return this.search(
				fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE, pageNumber, pageSize,
				search);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao#search
	 * (int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<?> search(int transform, Search search) {
		try {
			PropertySearch propertySearch = new PropertySearch(super
					.getSession(), VesselMasterPeriodImpl.class, search);
			// The page fields of search are not set here, so whatever paging the Search already
			// carries reaches PropertySearch unchanged.
			Set<?> results = propertySearch.executeAsSet();
			transformEntities(transform, results);
			return results;
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao#search
	 * (fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<VesselMasterPeriod> search(Search search) {
		// The unchecked cast holds because TRANSFORM_NONE leaves the set exactly as PropertySearch
		// returned it.
		return (Set<VesselMasterPeriod>) this.search(
				fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao.TRANSFORM_NONE, search);
	}
}
