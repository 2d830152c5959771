/*
 * Provides create, load, update, remove and search for VesselMaster entities keyed by an Integer
 * id. The work runs through the Hibernate support class it extends, and the class holds no fields
 * of its own. Overloads without a transform code pass TRANSFORM_NONE to the variant that takes
 * one. The collection and field-by-field creates both end in create(int, VesselMaster), which
 * saves and then transforms. Results pass through transformEntity or transformEntities, which
 * return values unchanged for every code. Paging in loadAll is 1-based, while search writes the
 * page values onto the given Search before building a PropertySearch.
 */
package fr.lorlerex.adagio.core.dao.referential.vessel;

import org.andromda.spring.PaginationResult;
import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;

import java.security.Principal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

/**
 * <p>
 * Data access object (DAO) for {@link VesselMasterImpl}.
 * <p>
 */
public abstract class VesselMasterDaoBase extends HibernateDaoSupport implements
		VesselMasterDao {

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#load(int,
	 * java.lang.Integer)
	 */
	public Object load(final int transform, final java.lang.Integer id) {
		// The id is checked before any session access, so a null id fails with
		// IllegalArgumentException and no lookup runs.
		if (id == null) {
			throw new IllegalArgumentException(
					"VesselMaster.load - 'id' can not be null");
		}
		final Integer entityPk = id;
		// The lookup uses the concrete VesselMasterImpl class. If get returns null for an unknown
		// id, transformEntity returns null as well.
		final Object entity = this.get(
				VesselMasterImpl.class, entityPk);
		return transformEntity(transform, (VesselMaster) entity);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#load
	 * (java.lang.Integer)
	 */
	public VesselMaster load(java.lang.Integer id) {
		// The cast holds because, under TRANSFORM_NONE, transformEntity hands back the loaded
		// entity itself or null.
		return (VesselMaster) this.load(
				fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE,
				id);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#loadAll()
	 */
	public Collection<VesselMaster> loadAll() {
		// The unchecked cast holds because TRANSFORM_NONE leaves the Criteria result untouched, so
		// it contains only loaded VesselMasterImpl rows.
		return (Collection<VesselMaster>) this.loadAll(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#loadAll(int)
	 */
	public Collection<?> loadAll(final int transform) {
		// Passing -1 for both page values fails the paging test in loadAll(int, int, int), so
		// every row is loaded.
		return this.loadAll(transform, -1, -1);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#loadAll(int,
	 * int)
	 */
	public Collection<?> loadAll(int pageNumber, int pageSize) {
		return this.loadAll(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE, pageNumber, pageSize);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#loadAll(int,
	 * int, int)
	 */
	public Collection<?> loadAll(int transform, int pageNumber, int pageSize) {
		try {
			 // getSession() never opens a new session, so a Hibernate session must already be
			 // bound, for example by a surrounding transaction.
			 Criteria criteria = super.getSession().createCriteria(VesselMasterImpl.class);
			 // Paging applies only when both values are positive. A zero or negative page number
			 // or size, as with the -1 defaults, returns every row.
			 if (pageNumber > 0 && pageSize > 0) {
			 	// Turns the 1-based page number into a row offset. Page 3 with size 20 skips 40
			 	// rows and then caps the result at 20.
			 	criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
			 	criteria.setMaxResults(pageSize);
			 }
			 final java.util.Collection<?> results =  criteria.list();
			// transformEntities works in place and returns nothing, so the list returned is the
			// same one the query produced.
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
		// Row offset of a 1-based page is (pageNumber - 1) * pageSize, so page 1 starts at 0 and
		// page 2 of size 10 starts at 10. A page number of 0 or less gives 0.
		int firstResult = 0;
		if (pageNumber > 0) {
			firstResult = (pageNumber - 1) * pageSize;
		}
		return firstResult;
	}
	
	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster)
	 */
	public VesselMaster create(
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster) {
		return (VesselMaster) this.create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE, vesselMaster);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #create(int, fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster)
	 */
	public Object create(
			final int transform,
			final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster) {
		// A null entity is rejected with IllegalArgumentException before any session call.
		if (vesselMaster == null) {
			throw new IllegalArgumentException(
					"VesselMaster.create - 'vesselMaster' can not be null");
		}
		// Hibernate's save makes the passed instance itself persistent in the current session, so
		// later changes to it are tracked there.
		getSession().save(vesselMaster);
		return this.transformEntity(transform, vesselMaster);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#create(java
	 * .util.Collection)
	 */
	public Collection<VesselMaster> create(
			final Collection<VesselMaster> entities) {
		return (Collection<VesselMaster>) this.create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE, entities);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#create(int,
	 * java.util.Collection)
	 */
	public Collection<?> create(
			final int transform,
			final Collection<VesselMaster> entities) {
		// A null collection is rejected, while an empty one saves nothing and is returned as is.
		if (entities == null) {
			throw new IllegalArgumentException(
					"VesselMaster.create - 'entities' can not be null");
		}
		// Every nested create shares the current Hibernate session.
				Iterator<VesselMaster> entityIterator = entities.iterator();
				while (entityIterator.hasNext()) {
					// Each element goes through create(int, VesselMaster). A null element stops
					// the loop with IllegalArgumentException after the earlier elements were
					// already saved.
					create(transform, entityIterator.next());
				}
		// Returns the argument collection, not the values produced by each nested create; under
		// TRANSFORM_NONE these are the same objects.
		return entities;
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #create(java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.util.Date, java.util.Date, java.lang.Boolean, java.sql.Timestamp,
	 * java.util.Date,
	 * fr.lorlerex.adagio.core.dao.referential.EducationGrade)
	 */
	public VesselMaster create(
			java.lang.String registrationCode, java.lang.String lastname,
			java.lang.String firstname, java.lang.String street,
			java.lang.String zipcode, java.lang.String city,
			java.lang.String address, java.util.Date dateOfBirth,
			java.util.Date retirementDate, java.lang.Boolean isInRetirment,
			java.sql.Timestamp updateDate, java.util.Date activityStartDate,
			fr.lorlerex.adagio.core.dao.referential.EducationGrade educationGrade) {
		return (VesselMaster) this.create(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE,
				registrationCode, lastname, firstname, street, zipcode, city,
				address, dateOfBirth, retirementDate, isInRetirment,
				updateDate, activityStartDate, educationGrade);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #create(int, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 * java.util.Date, java.util.Date, java.lang.Boolean, java.sql.Timestamp,
	 * java.util.Date,
	 * fr.lorlerex.adagio.core.dao.referential.EducationGrade)
	 */
	public Object create(
			final int transform,
			java.lang.String registrationCode, java.lang.String lastname,
			java.lang.String firstname, java.lang.String street,
			java.lang.String zipcode, java.lang.String city,
			java.lang.String address, java.util.Date dateOfBirth,
			java.util.Date retirementDate, java.lang.Boolean isInRetirment,
			java.sql.Timestamp updateDate, java.util.Date activityStartDate,
			fr.lorlerex.adagio.core.dao.referential.EducationGrade educationGrade) {
		// None of the arguments is null-checked here, so nulls are copied into the new entity as
		// given. No id is set before it goes down the same save path as a caller-built instance.
		final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster entity = new VesselMasterImpl();
		entity.setRegistrationCode(registrationCode);
		entity.setLastname(lastname);
		entity.setFirstname(firstname);
		entity.setStreet(street);
		entity.setZipcode(zipcode);
		entity.setCity(city);
		entity.setAddress(address);
		entity.setDateOfBirth(dateOfBirth);
		entity.setRetirementDate(retirementDate);
		entity.setIsInRetirment(isInRetirment);
		entity.setUpdateDate(updateDate);
		entity.setActivityStartDate(activityStartDate);
		entity.setEducationGrade(educationGrade);
		return this.create(transform, entity);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #update(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster)
	 */
	public void update(
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster) {
		if (vesselMaster == null) {
			throw new IllegalArgumentException(
					"VesselMaster.update - 'vesselMaster' can not be null");
		}
		// Hibernate's update reattaches the given instance to the current session so that its
		// state is written when the session flushes.
		getSession().update(vesselMaster);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#update(java
	 * .util.Collection)
	 */
	public void update(final Collection<VesselMaster> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"VesselMaster.update - 'entities' can not be null");
		}
				// Updates run one at a time in iteration order. A null element throws
				// IllegalArgumentException after the earlier elements were already passed to the
				// session.
				Iterator<VesselMaster> entityIterator = entities.iterator();
				while (entityIterator.hasNext()) {
					update(entityIterator.next());
				}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #remove(fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster)
	 */
	public void remove(
			fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster vesselMaster) {
		if (vesselMaster == null) {
			throw new IllegalArgumentException(
					"VesselMaster.remove - 'vesselMaster' can not be null");
		}
		// Hibernate's delete marks this instance for removal in the current session.
		getSession().delete(vesselMaster);
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #remove(java.lang.Integer)
	 */
	public void remove(java.lang.Integer id) {
		if (id == null) {
			throw new IllegalArgumentException(
					"VesselMaster.remove - 'id' can not be null");
		}
		final Integer entityPk = id;
		// The entity is loaded first because removal works on an instance, not an id. If load
		// returns null for an unknown id, nothing is removed and no error is raised.
		final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster entity = this
				.load(id);
		if (entity != null) {
			this.remove(entity);
		}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#remove(java
	 * .util.Collection)
	 */
	public void remove(
			final Collection<VesselMaster> entities) {
		if (entities == null) {
			throw new IllegalArgumentException(
					"VesselMaster.remove - 'entities' can not be null");
		}
		// The whole collection goes to the inherited deleteAll rather than through
		// remove(VesselMaster), so its elements are not null-checked one by one here.
		this.deleteAll(entities);
	}

	/**
	 * Transforms the given entity according to the transformation type.
	 */
	protected Object transformEntity(
			final int transform,
			final fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster entity) {
		// A null entity gives null whatever the code. Otherwise every code, known or not, falls
		// into the shared branch and the entity itself is returned, so a new transform needs its
		// own case ahead of default.
		Object target = null;
		if (entity != null) {
			switch (transform) {
			case fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE:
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
		// Every code falls into the empty default, so the collection stays exactly as loaded, and
		// the casts in the convenience overloads depend on this.
		switch (transform) {
		case fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE:
		default:
			// NOOP
		}
	}

	/**
	 * Gets the entity object from a CHAINED transformation.
	 * 
	 * @param row
	 * @return VesselMaster
	 */
	protected VesselMaster toEntity(
			Object[] row) {
		// Scans the row from left to right and returns the first element that is a VesselMaster.
		// For {otherObject, master} the result is master, and a null row or a row without one
		// gives null.
		VesselMaster target = null;
		if (row != null) {
			final int numberOfObjects = row.length;
			for (int ctr = 0; ctr < numberOfObjects; ctr++) {
				final Object object = row[ctr];
				if (object instanceof VesselMaster) {
					target = (VesselMaster) object;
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
		// Delegates to the static PrincipalStore.get(), so the result is whatever that store holds
		// at the moment of the call.
		return PrincipalStore.get();
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#search(int,
	 * int, int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int transform, int pageNumber, int pageSize,
			Search search) {
		try {
			// The page values are written onto the caller's Search, which keeps them after the
			// call. A null search fails here with NullPointerException before any query runs.
			search.setPageNumber(pageNumber);
			search.setPageSize(pageSize);
			PropertySearch propertySearch = new PropertySearch(super
					.getSession(),VesselMasterImpl.class, search);
			List results = propertySearch.executeAsList();
			transformEntities(transform, results);
			// The page of results is copied into an array and paired with the total count that the
			// PropertySearch reports.
			return new PaginationResult(results.toArray(new Object[0]), propertySearch.getTotalCount()); 
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#search(int,
	 * int, fr.lorlerex.adagio.core.dao.Search)
	 */
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		return this.search(
				fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE, pageNumber, pageSize,
				search);
	}
	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao#search(int,
	 * fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<?> search(int transform, Search search) {
		try {
			PropertySearch propertySearch = new PropertySearch(super
					.getSession(), VesselMasterImpl.class, search);
			// The page fields of search are not set here, unlike in the paged search, so whatever
			// the Search already holds reaches PropertySearch unchanged.
			Set<?> results = propertySearch.executeAsSet();
			transformEntities(transform, results);
			return results;
		} catch (org.hibernate.HibernateException ex) {
			throw ex;
		}
	}

	/*
	 * @see 
	 * fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao
	 * #search(fr.lorlerex.adagio.core.dao.Search)
	 */
	public Set<VesselMaster> search(Search search) {
		// The unchecked cast holds because TRANSFORM_NONE leaves the set exactly as PropertySearch
		// returned it.
		return (Set<VesselMaster>) this.search(
				fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao.TRANSFORM_NONE, search);
	}
}
