/*
 * Implements the SampleDao contract on top of HibernateDaoSupport, using SampleImpl as the
 * concrete class for criteria queries, PropertySearch and new instances. Each typed overload calls
 * its transform-taking twin with TRANSFORM_NONE, and the transform variants pass results through
 * transformEntity or transformEntities, which here return entities unchanged. The two field-based
 * create methods build a SampleImpl from their arguments and then go through create(int, Sample),
 * the only method here that saves. calculateFirstResult supplies the paging offset for loadAll and
 * getPaginationResult, while the search methods leave paging and counting to PropertySearch.
 * toEntities and its transformer turn Object[] query tuples into the Sample they hold.
 */
package fr.lorlerex.adagio.core.dao.data.sample;

import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.Search;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.ScrollableResults;

/**
* @see fr.lorlerex.adagio.core.dao.data.sample.Sample
 */
public abstract class SampleDaoBase
    extends HibernateDaoSupport
    implements SampleDao
{

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#get(int, java.lang.Integer)
     */
    public Object get(
        int transform,
        final java.lang.Integer id)
    {
        // A null id is refused up front with IllegalArgumentException, before the session is
        // touched.
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Sample.get - 'id' can not be null");
        }
        // Looks up by the concrete SampleImpl class through the inherited class-and-id get; the
        // result, null included, goes through transformEntity, which returns null for null.
        Sample entity = this.get(
                SampleImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#get(java.lang.Integer)
     */
    public Sample get(final java.lang.Integer id) {
        // TRANSFORM_NONE makes transformEntity return the entity itself, so the cast yields that
        // Sample or null.
        return (Sample)this.get(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#load(int, java.lang.Integer)
     */
    public Object load(
        int transform,
        final java.lang.Integer id)
    {
        if (id == null)
        {
            throw new IllegalArgumentException(
                "Sample.load - 'id' can not be null");
        }
        // Same class-and-id get lookup as get(int, Integer), so load and get give the same result
        // for any id.
        Sample entity = this.get(
                SampleImpl.class, id);

        return transformEntity(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#load(java.lang.Integer)
     */
    public Sample load(final java.lang.Integer id) {
        return (Sample)this.load(TRANSFORM_NONE, id);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#loadAll()
     */
    public java.util.Collection<Sample> loadAll()
    {
        // The unchecked cast holds because transformEntities leaves the criteria query's
        // SampleImpl list untouched.
        return (java.util.Collection<Sample>) this.loadAll(TRANSFORM_NONE);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#loadAll(int)
     */
    public java.util.Collection<?> loadAll(final int transform)
    {
        // -1 for page number and page size fails the positive test in loadAll(int, int, int), so
        // the criteria has no offset or limit and all rows come back.
        return this.loadAll(transform, -1, -1);
    }    
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#loadAll(int, int)
     */
    public java.util.Collection<?> loadAll(int pageNumber, int pageSize)
    {
        // Here the two ints are page number and page size, not a transform; loadAll(int), with one
        // int, is the transform form.
        return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#loadAll(int, int, int)
     */
    public java.util.Collection<?> loadAll(int transform, int pageNumber, int pageSize)
    {
        try {
            org.hibernate.Criteria criteria = this.getSession().createCriteria(SampleImpl.class);
            // Both values must be positive for paging, otherwise the full table is listed.
            // Example: page 4 with size 25 sets first result 75 and max results 25.
            if (pageNumber > 0 && pageSize > 0) {
                criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
                criteria.setMaxResults(pageSize);
            }
            java.util.Collection<?> results = criteria.list();
            // transformEntities changes nothing for any transform, so this returns the criteria's
            // own list.
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }

    /**
     * Calculate the first result (in reference to the entire results)
     * @param pageNumber Start at 1
     * @param pageSize
     * @return 0 if the page number is undefined
     */
    protected int calculateFirstResult(int pageNumber, int pageSize) {
        // Offsets are for 1-based pages: page 1 gives 0, and page 4 with size 25 gives (4 - 1) *
        // 25 = 75. Page 0 or below gives 0 whatever the size. The product is int arithmetic, so it
        // wraps negative past Integer.MAX_VALUE.
        int firstResult = 0;
        if (pageNumber > 0)  firstResult = (pageNumber - 1) * pageSize;
        return firstResult;
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(fr.lorlerex.adagio.core.dao.data.sample.Sample)
     */
    public Sample create(Sample sample) {
        return (Sample)this.create(TRANSFORM_NONE, sample);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(int transform, fr.lorlerex.adagio.core.dao.data.sample.Sample)
     */
    public Object create(
        int transform,
        final fr.lorlerex.adagio.core.dao.data.sample.Sample sample)
    {
        // Null is refused here; the collection create relies on this check, so a null element
        // there fails after the elements before it were saved.
        if (sample == null)
        {
            throw new java.lang.IllegalArgumentException(
                "Sample.create - 'sample' can not be null");
        }

        // Saving uses the session factory's current session, so a current session must exist when
        // this is called; the saved instance is then passed to transformEntity.
        this.getSessionFactory().getCurrentSession().save(sample);
        return this.transformEntity(transform, sample);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(java.util.Collection)
     */
    public java.util.Collection<Sample> create(final java.util.Collection<Sample> samples) {
        return (java.util.Collection<Sample>)this.create(TRANSFORM_NONE, samples);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(int, java.util.Collection)
     */
    public java.util.Collection<?> create(final int transform, final java.util.Collection<Sample> entities)
    {
        if (entities == null)
        {
            throw new java.lang.IllegalArgumentException(
                "Sample.create - 'entities' can not be null");
        }
        // Each element is saved through create(int, Sample), and the per-element transform results
        // are thrown away.
        for (Sample entity : entities)
        {
            this.create(
                transform, entity);
        }
        // The caller's own collection comes back, not transformed copies, so the transform
        // argument never shows in the return value.
        return entities;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(java.lang.String, java.util.Date, java.lang.Short, java.lang.Float, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer, java.util.Date)
     */
    public Sample create(final java.lang.String label, final java.util.Date sampleDate, final java.lang.Short individualCount, final java.lang.Float size, final java.lang.String synchronizationStatus, final java.lang.String comments, final java.util.Date creationDate, final java.util.Date controlDate, final java.util.Date validationDate, final java.util.Date qualificationDate, final java.lang.String qualificationComments, final java.sql.Timestamp updateDate, Integer remoteId, java.util.Date ageMeasurementDate)
    {
        return (Sample)this.create(TRANSFORM_NONE, label, sampleDate, individualCount, size, synchronizationStatus, comments, creationDate, controlDate, validationDate, qualificationDate, qualificationComments, updateDate, remoteId, ageMeasurementDate);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(int, java.lang.String, java.util.Date, java.lang.Short, java.lang.Float, java.lang.String, java.lang.String, java.util.Date, java.util.Date, java.util.Date, java.util.Date, java.lang.String, java.sql.Timestamp, java.lang.Integer, java.util.Date)
     */
    public Object create(
        int transform,
        final java.lang.String label,
        final java.util.Date sampleDate,
        final java.lang.Short individualCount,
        final java.lang.Float size,
        final java.lang.String synchronizationStatus,
        final java.lang.String comments,
        final java.util.Date creationDate,
        final java.util.Date controlDate,
        final java.util.Date validationDate,
        final java.util.Date qualificationDate,
        final java.lang.String qualificationComments,
        final java.sql.Timestamp updateDate,
        final Integer remoteId,
        java.util.Date ageMeasurementDate)
    {
        // Only the scalar fields passed in are set, while matrix, program, quality flag and
        // recorder department stay at their defaults; the null check and the save happen in
        // create(int, Sample).
        Sample entity = new SampleImpl();
        entity.setLabel(label);
        entity.setSampleDate(sampleDate);
        entity.setIndividualCount(individualCount);
        entity.setSize(size);
        entity.setSynchronizationStatus(synchronizationStatus);
        entity.setComments(comments);
        entity.setCreationDate(creationDate);
        entity.setControlDate(controlDate);
        entity.setValidationDate(validationDate);
        entity.setQualificationDate(qualificationDate);
        entity.setQualificationComments(qualificationComments);
        entity.setUpdateDate(updateDate);
        entity.setRemoteId(remoteId);
        entity.setAgeMeasurementDate(ageMeasurementDate);
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(java.util.Date, java.lang.String, fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department , java.lang.String)
     */
    public Sample create(final java.util.Date creationDate, final java.lang.String label, final fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix matrix, final fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program, final fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag, final fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment, final java.lang.String synchronizationStatus)
    {
        return (Sample)this.create(TRANSFORM_NONE, creationDate, label, matrix, program, qualityFlag, recorderDepartment, synchronizationStatus);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#create(int, java.util.Date, java.lang.String, fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program, fr.lorlerex.adagio.core.dao.referential.QualityFlag, fr.lorlerex.adagio.core.dao.administration.user.Department, java.lang.String)
     */
    public Object create(
        int transform,
        final java.util.Date creationDate,
        final java.lang.String label,
        final fr.lorlerex.adagio.core.dao.referential.pmfm.Matrix matrix,
        final fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program,
        final fr.lorlerex.adagio.core.dao.referential.QualityFlag qualityFlag,
        final fr.lorlerex.adagio.core.dao.administration.user.Department recorderDepartment,
        final java.lang.String synchronizationStatus)
    {
        // Sets the creation date, label, the four references and the synchronization status; the
        // sample date, count, size, comments and the other dates stay at their defaults.
        Sample entity = new SampleImpl();
        entity.setCreationDate(creationDate);
        entity.setLabel(label);
        entity.setMatrix(matrix);
        entity.setProgram(program);
        entity.setQualityFlag(qualityFlag);
        entity.setRecorderDepartment(recorderDepartment);
        entity.setSynchronizationStatus(synchronizationStatus);
        // Funnels into create(int, Sample), the only place in this class where a Sample is saved.
        return this.create(transform, entity);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#update(fr.lorlerex.adagio.core.dao.data.sample.Sample)
     */
    public void update(final Sample sample)
    {
        if (sample == null)
        {
            throw new java.lang.IllegalArgumentException(
                "Sample.update - 'sample' can not be null");
        }
        // Update on the current session needs a non-null Sample; no id lookup or existence check
        // happens here.
        this.getSessionFactory().getCurrentSession().update(sample);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#update(java.util.Collection)
     */
    public void update(final java.util.Collection<Sample> entities)
    {
        if (entities == null)
        {
            throw new java.lang.IllegalArgumentException(
                "Sample.update - 'entities' can not be null");
        }
        // Each element goes through update(Sample), so a null element throws after the earlier
        // ones were updated.
        for (Sample entity : entities)
        {
            this.update(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#remove(fr.lorlerex.adagio.core.dao.data.sample.Sample)
     */
    public void remove(Sample sample)
    {
        if (sample == null)
        {
            throw new java.lang.IllegalArgumentException(
                "Sample.remove - 'sample' can not be null");
        }

        this.getSessionFactory().getCurrentSession().delete(sample);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#remove(java.lang.Integer)
     */
    public void remove(java.lang.Integer id)
    {
        if (id == null)
        {
            throw new java.lang.IllegalArgumentException(
                "Sample.remove - 'id' can not be null");
        }
        // If get returns null for this id, nothing is deleted and no error is raised; otherwise
        // the Sample is deleted through remove(Sample).
        Sample entity = this.get(id);
        if (entity != null)
        {
            this.remove(entity);
        }
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#remove(java.util.Collection)
     */
    public void remove(java.util.Collection<Sample> entities)
    {
        if (entities == null)
        {
            throw new java.lang.IllegalArgumentException(
                "Sample.remove - 'entities' can not be null");
        }
        // The collection is removed through the inherited deleteAll, not element by element
        // through the current session.
        this.deleteAll(entities);
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#transformEntity(int, fr.lorlerex.adagio.core.dao.data.sample.Sample)
     */
    public Object transformEntity(final int transform, final Sample entity)
    {
        Object target = null;
        // Null gives null for every transform; otherwise each transform code, unknown ones
        // included, falls through to default and returns the entity.
        if (entity != null)
        {
            switch (transform)
            {
                case TRANSFORM_NONE:   // fall-through
                default:
                    target = entity;
            }
        }
        return target;
    }

    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#transformEntities(int, java.util.Collection)
     */
    public void transformEntities(final int transform, final java.util.Collection<?> entities)
    {
        // Both branches are empty, so for every transform value the collection is left exactly as
        // the query returned it.
        switch (transform)
        {
            case TRANSFORM_NONE:   // fall-through
            default:
        }
    }

    /**
     * Default implementation for toEntities(Collection) method.
     */
    public void toEntities(java.util.Collection<?> entities)
    {
        if(entities != null) {
            // CollectionUtils.transform replaces each element of the given collection in place
            // with the transformer's output; a null collection is skipped.
            CollectionUtils.transform(entities, this.ENTITYTRANSFORMER);
        }
    }

    /**
     * Per-instance transformer shared by all toEntities calls; because it calls the overridable
     * toEntity, a subclass override changes how tuples are reduced.
     */
    private Transformer ENTITYTRANSFORMER = new Transformer()
    {
        public Object transform(Object input)
        {
            Object result = null;
            // Tuples are reduced to their Sample, Sample instances pass through unchanged, and any
            // other element, null included, is replaced by null.
            if (input instanceof Object[])
            {
                result = toEntity((Object[])input);
            }
            else if (input instanceof Sample)
            {
                result = (Sample)input;
            }
            return result;
        }

    };

    /**
     * Default implementation for the toEntity(Object[]) method.
     * This will try to locate the entity in the Object[], if the entity is not found,
     * then null is returned.
     */
    protected Sample toEntity(Object[] tuple)
    {
        Sample target = null;
        if (tuple != null)
        {
            // Scans from index 0 and stops at the first Sample, so for [String, Sample a, Sample
            // b] it returns a. A null tuple, an empty one or one with no Sample gives null.
            for (int i = 0, length = tuple.length; i < length; i++)
            {
                Object object = tuple[i];
                if (object instanceof Sample)
                {
                    target = (Sample)object;
                    break;
                }
            }
        }
        return target;
    }

    /**
     * Retrieves the Principal (security token) from context.
     * This can be used to perform authorization.
     * @return Principal the principal.
     */
    protected java.security.Principal getPrincipal()
    {
        // The principal is fetched from PrincipalStore on every call, not cached here.
        return fr.lorlerex.adagio.core.dao.PrincipalStore.get();
    }
    
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#search(int, int, int, Search search)
     */
	public PaginationResult search(int transform, int pageNumber, int pageSize, Search search) {
        try {
        	// These setters change the caller's Search, which keeps the page values after the
        	// call; a null search throws NullPointerException here.
        	search.setPageNumber(pageNumber);
        	search.setPageSize(pageSize);
            PropertySearch propertySearch = new PropertySearch(this.getSession(), SampleImpl.class, search);
            List results = propertySearch
                    .executeAsList();
            this.transformEntities(transform, results);
            // Copies the page rows into an Object array and pairs them with the total that
            // PropertySearch reports after executeAsList.
            return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#search(int, int, Search search)
     */
	public PaginationResult search(int pageNumber, int pageSize, Search search) {
		return search(TRANSFORM_NONE, pageNumber, pageSize, search);
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#search(int, Search search)
     */
	public Set<?> search(int transform, Search search) {
        try {
        	PropertySearch propertySearch = new PropertySearch(this.getSession(),
                    SampleImpl.class, search);
            Set<?> results = propertySearch.executeAsSet();
            // transformEntities leaves the set from executeAsSet unchanged, so it is returned as
            // PropertySearch built it.
            this.transformEntities(transform, results);
            return results;
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
	}
	
    /**
     * @see fr.lorlerex.adagio.core.dao.data.sample.SampleDao#search(Search search)
     */
	public Set<Sample> search(Search search) {
		// The cast is unchecked; it rests on transformEntities leaving the SampleImpl results
		// untouched.
		return (Set<Sample>)search(TRANSFORM_NONE, search);
	}
	
    /**
     * Default method for get pagination result
     * @param queryObject
     * @param transform
     * @param pageNumber
     * @param pageSize
     * @return
     */
    protected PaginationResult getPaginationResult(org.hibernate.Query queryObject, int transform, int pageNumber, int pageSize) {
        try {
        	
        	// Retrieve total while executing scrollable results
            ScrollableResults scrollableResults = queryObject.scroll();
            // Counts by scrolling to the last row of the whole query before any offset or limit is
            // applied, so the total spans every match, not just the page.
            int totalCount;
            // The finally block closes the scroll cursor even if last() or getRowNumber() throws,
            // so the underlying result set is not left open.
            try {
                scrollableResults.last();
                totalCount = scrollableResults.getRowNumber();
            } finally {
                scrollableResults.close();
            }
            // getRowNumber is zero-based and negative when there are no rows, so 75 rows give 74 +
            // 1 = 75 and an empty query gives 0.
            totalCount = (totalCount >= 0) ? totalCount + 1 : 0;
            
            // The limits are set on the caller's Query, which keeps them afterwards; as in
            // loadAll, paging needs both values positive.
            if (pageNumber > 0 && pageSize > 0) {
            	queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
            	queryObject.setMaxResults(pageSize);
            }
            
            // retrieve results
            java.util.Set results = new LinkedHashSet(queryObject.list());
            this.transformEntities(transform, results);
            
           // The rows went through a LinkedHashSet, which keeps order but drops rows equal to
           // earlier ones, so the array may hold fewer than pageSize entries while totalCount
           // counts every scrolled row.
           return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
        } catch (org.hibernate.HibernateException ex) {
            throw ex;
        }
    }    
    
}
