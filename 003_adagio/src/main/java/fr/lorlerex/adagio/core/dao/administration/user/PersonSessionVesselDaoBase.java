/*
 * Gives Hibernate data access for PersonSessionVessel records: fetching one by id, listing with
 * optional paging, saving, updating, deleting, and searching through PropertySearch. Saves,
 * updates and single deletes go through the current session of the inherited session factory.
 * Criteria reads and searches use getSession(). Each read and create passes its result through
 * transformEntity or transformEntities, and both leave values unchanged for every transform code,
 * so callers get the entities themselves. Overloads without a transform argument delegate with
 * TRANSFORM_NONE. The field-based create overloads build a PersonSessionVesselImpl and hand it to
 * the single-entity create.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.dao.PrincipalStore;
import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel
 */
public abstract class PersonSessionVesselDaoBase
    extends HibernateDaoSupport
    implements PersonSessionVesselDao
{

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#get(int, java.lang.Long)
     */
    public Object get(
        int transform,
        final Long id)
    {
        // A null id is rejected before any lookup is attempted, so no session work happens for it.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.get - 'id' can not be null");
        }
        // The lookup targets the concrete PersonSessionVesselImpl class, the same class every
        // criteria and search in this DAO is built on, and the result is cast to the
        // PersonSessionVessel supertype.
        PersonSessionVessel entity = 
            (PersonSessionVessel)get(PersonSessionVesselImpl.class, id);
        // A null entity stays null here, because transformEntity only assigns a target for
        // non-null input.
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#get(java.lang.Long)
     */
    public PersonSessionVessel get(Long id)
    {
        // TRANSFORM_NONE falls into the only branch of transformEntity, which returns the entity
        // itself, so this cast always holds.
        return (PersonSessionVessel)this.get(TRANSFORM_NONE, id);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#load(int, java.lang.Long)
     */
    public Object load(
        int transform,
        final Long id)
    {
        // load validates its id the same way as get and then follows the identical lookup and
        // transform path, so the two differ only in their error message.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.load - 'id' can not be null");
        }
        PersonSessionVessel entity = 
            (PersonSessionVessel)get(PersonSessionVesselImpl.class, id);
        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#load(java.lang.Long)
     */
    public PersonSessionVessel load(Long id)
    {
        return (PersonSessionVessel)this.load(TRANSFORM_NONE, id);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#loadAll()
     */
    public java.util.Collection<PersonSessionVessel> loadAll()
    {
        // The unchecked cast relies on TRANSFORM_NONE leaving the criteria list untouched, so each
        // element is still a PersonSessionVessel.
        return (java.util.Collection<PersonSessionVessel>) loadAll(TRANSFORM_NONE);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform)
    {
        // Passing -1 for both page number and size fails the both-positive test in the
        // three-argument loadAll, so every row is returned unpaged.
        return loadAll(transform, -1, -1);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(
        int pageNumber,
        int pageSize
    )
    {
        // In this two-int overload both ints are paging values, not a transform code; the
        // transform is fixed to TRANSFORM_NONE.
        return loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(
        final int transform,
        final int pageNumber,
        final int pageSize)
    {
        try {
            final Criteria criteria = 
                getSession().createCriteria(PersonSessionVesselImpl.class);
            // Paging applies only when both values are positive. A zero or negative value in
            // either one returns every row. Example: page 2 with size 50 starts at row 50 and
            // fetches at most 50 rows.
            if (pageNumber > 0 && pageSize > 0) {            
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }     
            java.util.Collection<?> results = criteria.list();
            // transformEntities makes no change for any code, so the list from criteria.list() is
            // returned as the query built it.
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }   
    }

    /** 
     * Calculates the index of the first row returned by a paged query.
     */
    protected int calculateFirstResult(
        int pageNumber,
        int pageSize)
    {
        int firstResult = 0;
        // Pages are numbered from 1. Page 3 of size 20 gives (3-1)*20 = 40, and a page number of 0
        // or below leaves the offset at 0.
        if (pageNumber > 0) 
            firstResult = (pageNumber-1) * pageSize;
        return firstResult;
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel)
     */
    public PersonSessionVessel create(PersonSessionVessel personSessionVessel)
    {
        return (PersonSessionVessel)this.create(TRANSFORM_NONE, personSessionVessel);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(int transform, 
     * fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel)
     */
    public Object create(
        int transform,
        final PersonSessionVessel personSessionVessel)
    {
        if (personSessionVessel == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.create - 'personSessionVessel' can not be null");
        }        
        // save needs a session bound to the current context of the session factory. The same
        // instance is then passed to transformEntity and returned.
        this.getSessionFactory().getCurrentSession().save(personSessionVessel);
        return transformEntity(transform, personSessionVessel);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(java.util.Collection)
     */
    public java.util.Collection<PersonSessionVessel> create(final java.util.Collection<PersonSessionVessel> entities)
    {
        return (java.util.Collection<PersonSessionVessel> )create(TRANSFORM_NONE, entities);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(int transform, java.util.Collection)
     */
    public java.util.Collection<?> create(
        int transform,
        final java.util.Collection<PersonSessionVessel> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.create - 'entities' can not be null");
        }
        // Entities are saved one at a time through the single-entity create. The per-entity
        // transform results are discarded and the input collection itself is returned. A null
        // element throws IllegalArgumentException partway through, after the earlier elements were
        // already saved.
        for (PersonSessionVessel entity : entities)
        {    
            this.create(transform, entity);
        }
        return entities;        
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(java.lang.Boolean, java.lang.Boolean, java.lang.Boolean, java.lang.Boolean, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp)
     */
    public PersonSessionVessel create(
        final Boolean readVessel, 
        final Boolean readData, 
        final Boolean writeData, 
        final Boolean validateData, 
        final java.sql.Timestamp startDateTime, 
        final java.sql.Timestamp endDateTime, 
        final java.sql.Timestamp updateDate)
    {
        return (PersonSessionVessel)this.create(
            TRANSFORM_NONE,
            readVessel,
            readData,
            writeData,
            validateData,
            startDateTime,
            endDateTime,
            updateDate);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(int, java.lang.Boolean, java.lang.Boolean, java.lang.Boolean, java.lang.Boolean, java.sql.Timestamp, java.sql.Timestamp, java.sql.Timestamp)
     */
    public Object create(
        int transform,
        final Boolean readVessel, 
        final Boolean readData, 
        final Boolean writeData, 
        final Boolean validateData, 
        final java.sql.Timestamp startDateTime, 
        final java.sql.Timestamp endDateTime, 
        final java.sql.Timestamp updateDate)
    {
        // Only the four flags and three timestamps are set in this overload. objectType,
        // personSession, program and vessel are not assigned here.
        PersonSessionVessel entity = new PersonSessionVesselImpl();
        entity.setReadVessel(readVessel);
        entity.setReadData(readData);
        entity.setWriteData(writeData);
        entity.setValidateData(validateData);
        entity.setStartDateTime(startDateTime);
        entity.setEndDateTime(endDateTime);
        entity.setUpdateDate(updateDate);
        // Arguments are copied as given, nulls included. The only null check on this path is the
        // one on the entity in the single-entity create.
        return this.create(transform, entity);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(java.sql.Timestamp, fr.lorlerex.adagio.core.dao.referential.ObjectType, fr.lorlerex.adagio.core.dao.administration.user.PersonSession, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, java.lang.Boolean, java.lang.Boolean, java.sql.Timestamp, fr.lorlerex.adagio.core.dao.data.vessel.Vessel, java.lang.Boolean)
     */
    public PersonSessionVessel create(
        final java.sql.Timestamp endDateTime, 
        final fr.lorlerex.adagio.core.dao.referential.ObjectType objectType, 
        final fr.lorlerex.adagio.core.dao.administration.user.PersonSession personSession,
        final fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, 
        final Boolean readData, 
        final Boolean readVessel, 
        final java.sql.Timestamp startDateTime, 
        final fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel, 
        final Boolean writeData)
    {
        return (PersonSessionVessel)this.create(
            TRANSFORM_NONE,
            endDateTime,
            objectType,
            personSession,
            program,
            readData,
            readVessel,
            startDateTime,
            vessel,
            writeData);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#create(int, java.sql.Timestamp, fr.lorlerex.adagio.core.dao.referential.ObjectType, fr.lorlerex.adagio.core.dao.administration.user.PersonSession, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, java.lang.Boolean, java.lang.Boolean, java.sql.Timestamp, fr.lorlerex.adagio.core.dao.data.vessel.Vessel, java.lang.Boolean)
     */
    public Object create(
        int transform,
        final java.sql.Timestamp endDateTime, 
        final fr.lorlerex.adagio.core.dao.referential.ObjectType objectType, 
        final fr.lorlerex.adagio.core.dao.administration.user.PersonSession personSession,
        final fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, 
        final Boolean readData, 
        final Boolean readVessel, 
        final java.sql.Timestamp startDateTime, 
        final fr.lorlerex.adagio.core.dao.data.vessel.Vessel vessel, 
        final Boolean writeData)
    {
        // This overload sets the associations and three flags, but not validateData or updateDate.
        PersonSessionVessel entity = new PersonSessionVesselImpl(); 
        entity.setEndDateTime(endDateTime);
        entity.setObjectType(objectType);
        entity.setPersonSession(personSession);
        entity.setProgram(program);
        entity.setReadData(readData);
        entity.setReadVessel(readVessel);
        entity.setStartDateTime(startDateTime);
        entity.setVessel(vessel);
        entity.setWriteData(writeData);        
        return this.create(transform, entity);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#update(fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel)
     */
    public void update(final PersonSessionVessel personSessionVessel)
    {
        if (personSessionVessel == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.update - 'personSessionVessel' can not be null");
        }         
        // The given instance is passed straight to the current session's update without being
        // looked up first.
        this.getSessionFactory().getCurrentSession().update(personSessionVessel);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#update(java.util.Collection)
     */
    public void update(final java.util.Collection<PersonSessionVessel> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.update - 'entities' can not be null");
        }     
        // Each element goes through the single-entity update. A null element throws after the
        // earlier elements have already been updated.
        for (PersonSessionVessel entity : entities)
        {    
            this.update(entity);
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#remove(fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel)
     */
    public void remove(PersonSessionVessel personSessionVessel)
    {
        if (personSessionVessel == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.remove - 'personSessionVessel' can not be null");
        }
        this.getSessionFactory().getCurrentSession().delete(personSessionVessel);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#remove(java.lang.Long)
     */
    public void remove(Long id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.remove - 'id' can not be null");
        }
        // The entity is fetched first, so an unknown id is silently ignored instead of reaching
        // delete.
        PersonSessionVessel entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#remove(java.util.Collection)
     */
    public void remove(final java.util.Collection<PersonSessionVessel> entities)
    {
        if (entities == null)
        {
            throw new IllegalArgumentException(
                "PersonSessionVessel.remove - 'entities' can not be null");
        }
        // The whole collection goes to the inherited deleteAll in one call, unlike create and
        // update, which loop over their single-entity methods. Elements are not null-checked here.
        this.deleteAll(entities);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#transformEntity(int, fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVessel)
     */
    public Object transformEntity(
        int transform,
        PersonSessionVessel entity)
    {
        Object target = null;
        if (entity != null)
        {
            // The switch has only a default branch, so every transform code returns the non-null
            // entity unchanged, and a null entity returns null.
            switch (transform)
            {
                default:
                target = entity;
            }
        }
        return target;
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(
        int transform, 
        java.util.Collection<?> entities)
    {
        // No branch touches the collection, so loadAll, search and getPaginationResult return raw
        // query results whatever transform they are given.
        switch (transform)
        {
            default:
                // - do nothing -
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#toEntities(java.util.Collection)
     */
    public void toEntities(java.util.Collection<?> results)
    {
        if (results != null)
        {
            // CollectionUtils.transform replaces each element in place with the transformer's
            // output, so the caller's collection is modified rather than copied.
            CollectionUtils.transform(results, ENTITYTRANSFORMER);
        }
    }

    /**
     * Maps each query result to an entity. An Object[] row becomes its first PersonSessionVessel
     * via toEntity, an entity passes through as it is, and any other value, null included, becomes
     * null.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        public Object transform(Object input)
        {
            Object result = null;
            if (input instanceof Object[])
            {
                result = PersonSessionVesselDaoBase.this.toEntity((Object[])input);
            }
            else if (input instanceof PersonSessionVessel)
            {
                result = (PersonSessionVessel)input;
            }
            return result;
        }
    };

    /**
     * Returns the first <code>PersonSessionVessel</code> found in the given row, or null.
     */
    protected PersonSessionVessel toEntity(Object[] row)
    {
        PersonSessionVessel target = null;
        if (row != null)
        {
            final int numberOfObjects = row.length;
            // Scans left to right and stops at the first match. For a row {label, entity, vessel}
            // it returns the entity. A row with no such element, or an empty row, returns null.
            for (int ctr = 0; ctr < numberOfObjects; ctr++)
            {
                final Object object = row[ctr];
                if (object instanceof PersonSessionVessel)
                {
                    target = (PersonSessionVessel)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Retrieves the Principal instance from the PrincipalStore.
     */
    protected Principal getPrincipal()
    {
        return PrincipalStore.get();
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
        final int transform,
        final int pageNumber,
        final int pageSize,
        final Search search)
    {
        try {
            // The page number and size are written into the caller's Search object, which keeps
            // them after the call. A null search throws NullPointerException here.
            search.setPageNumber(pageNumber);
            search.setPageSize(pageSize);

            // PropertySearch builds the query from search against PersonSessionVesselImpl and
            // supplies both the page of rows and the total count used below.
            final PropertySearch propertySearch = new PropertySearch(getSession(), PersonSessionVesselImpl.class, search);
            List results = propertySearch.executeAsList();
            transformEntities(transform, results);    
            // The rows are copied into an array sized to the list, and paired with the total count
            // that propertySearch reports rather than with the page length.
            return new PaginationResult(
                results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
     */
    public PaginationResult search(
        final int pageNumber,
        final int pageSize,
        final Search search)
    {
        return search(TRANSFORM_NONE, pageNumber, pageSize, search);
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#search(int, fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<?> search(final int transform, final Search search)
    {
        try {
            // Unlike the paged search, this one leaves the page settings on search as the caller
            // set them and returns the rows as a set.
            PropertySearch propertySearch = new PropertySearch(getSession(), PersonSessionVesselImpl.class, search);    
            Set<?> results = propertySearch.executeAsSet();
            transformEntities(transform, results);
            return results;
        } catch (HibernateException ex) {
            throw ex;
        }
    }

    /** 
     * @see fr.lorlerex.adagio.core.dao.administration.user.PersonSessionVesselDao#search(fr.lorlerex.adagio.core.dao.Search)
     */
    public java.util.Set<PersonSessionVessel> search(final Search search)
    {
        // The unchecked cast holds because TRANSFORM_NONE leaves every element as the entity itself.
        return (java.util.Set<PersonSessionVessel>)search(TRANSFORM_NONE, search);
    }

    /**     
     * Runs the given query with pagination and returns the page with the total row count.
     */
    protected PaginationResult getPaginationResult(Query queryObject, int transform, final int pageNumber, final int pageSize)
    {
        try {
            // Count rows by scrolling to the last one
            final ScrollableResults scrollableResults = queryObject.scroll();
            // The cursor is moved to the last row of the unpaged query. getRowNumber is
            // zero-based, so a last row numbered 24 means 25 rows.
            scrollableResults.last();
            int totalCount = scrollableResults.getRowNumber();
            scrollableResults.close();
            // A negative row number is counted as zero rows, and any other value is incremented to
            // turn the zero-based index into a count.
            totalCount = totalCount >= 0 ? totalCount+1 : 0;
            
            // The count above was taken before setFirstResult and setMaxResults, so it covers the
            // whole query rather than the page. Paging follows the same both-positive rule as
            // loadAll.
            if (pageNumber > 0 && pageSize > 0)  {
                // Apply pagination
                queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                queryObject.setMaxResults(pageSize);
            }

            // Fetch the set
            final java.util.Set<?> results = new LinkedHashSet(queryObject.list());
            // The page was copied into a LinkedHashSet just above, which keeps query order but
            // drops repeated rows. The array may therefore hold fewer than pageSize items, while
            // totalCount still counts every row.
            transformEntities(transform, results);
            
            return new PaginationResult(
                    results.toArray(new Object[results.size()]), totalCount);
        } catch (HibernateException ex) {
            throw ex;
        }
    }
}
