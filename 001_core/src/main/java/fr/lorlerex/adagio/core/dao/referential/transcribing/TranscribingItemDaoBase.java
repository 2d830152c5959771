/*
 * Hibernate-backed base DAO for TranscribingItem entities: lookup by id, listing with optional
 * paging, create/update/remove of single items or collections, property searches, and a helper
 * that pages an arbitrary query. Most public methods come in pairs, where the plain form passes
 * TRANSFORM_NONE to an int-transform form that does the work and then routes its result through
 * transformEntity or transformEntities. Every transform code reaches only a default branch in
 * those two methods, so callers always receive the TranscribingItem entities themselves, and
 * transformEntities leaves collections untouched. Work is done on the session obtained from the
 * inherited getSession() or from getSessionFactory().getCurrentSession(), so a current session
 * must be available before any call.
 */
package fr.lorlerex.adagio.core.dao.referential.transcribing;

import fr.lorlerex.adagio.core.dao.PropertySearch;
import fr.lorlerex.adagio.core.dao.technical.hibernate.HibernateDaoSupport;

import java.security.Principal;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.andromda.spring.PaginationResult;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Transformer;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;

/**
 * <p>
 * Base Spring DAO Class: is able to create, update, remove and load TranscribingItem entities.
 * </p>
 * 
 * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem
 * 
 */
public abstract class TranscribingItemDaoBase extends HibernateDaoSupport implements TranscribingItemDao {

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#get(int, java.lang.Integer)
   */
  public Object get(
    final int transform,
    final java.lang.Integer id
  ) {
    // A null id is rejected before any session access, so no lookup is attempted.
    if (id == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.get - 'id' can not be null"
      );
    }
    // Uses the inherited class-and-id get overload; if it yields null, transformEntity also
    // returns null rather than failing.
    TranscribingItem entity = (TranscribingItem)this.get(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemImpl.class, id);
    return transformEntity(transform, entity);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#get(java.lang.Integer)
   */
  public TranscribingItem get(final java.lang.Integer id) {
    // TRANSFORM_NONE falls into the default branch of transformEntity, which returns the entity
    // itself, so this cast holds.
    return(TranscribingItem)this.get(TRANSFORM_NONE, id);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#load(int, java.lang.Integer)
   */
  public Object load(
    final int transform,
    final java.lang.Integer id
  ) {
    // Same null-id guard as get.
    if (id == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.load - 'id' can not be null"
      );
    }
    // This is the same inherited get(Class, id) lookup that get uses, so load and get behave
    // identically in this class.
    TranscribingItem entity = (TranscribingItem)this.get(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemImpl.class, id);
    return transformEntity(transform, entity);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#load(java.lang.Integer)
   */
  public TranscribingItem load(final java.lang.Integer id) {
    // The cast holds because TRANSFORM_NONE makes transformEntity return the entity itself, or
    // null.
    return(TranscribingItem)this.load(TRANSFORM_NONE, id);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#loadAll()
   */
  public java.util.Collection<TranscribingItem> loadAll() {
    // The cast holds because TRANSFORM_NONE leaves the listed elements as TranscribingItem entities.
    return(java.util.Collection<TranscribingItem>)this.loadAll(TRANSFORM_NONE);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#loadAll(int)
   */
  public java.util.Collection<?> loadAll(final int transform) {
    // Passing -1 for both paging values fails the positive test in the three-argument loadAll, so
    // every row is returned unpaged.
    return this.loadAll(transform, -1, -1);
  }
  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#loadAll(int, int)
   */
  public java.util.Collection<?> loadAll(final int pageNumber, final int pageSize) {
    // The two ints are paging values here, not a transform; the transform is fixed to
    // TRANSFORM_NONE.
    return this.loadAll(TRANSFORM_NONE, pageNumber, pageSize);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#loadAll(int, int, int)
   */
  public java.util.Collection<?> loadAll(final int transform, final int pageNumber, final int pageSize) {
    try {
        Criteria criteria = getSession().createCriteria(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemImpl.class);
        // Paging applies only when both values are positive, e.g. page 3 with size 20 gives first
        // result 40 and at most 20 rows; zero or negative values list all rows.
        if (pageNumber > 0 && pageSize > 0) {
            criteria.setFirstResult(calculateFirstResult(pageNumber, pageSize));
            criteria.setMaxResults(pageSize);
        }
        java.util.Collection<?> results = criteria.list();
        // transformEntities works in place and returns nothing, so results is returned as the list
        // Hibernate built.
        transformEntities(transform, results);
        return results;
    }
    catch (org.hibernate.HibernateException ex) {
        throw ex;
    }
  }

    /**
     * Calculate the first result using the given page number and page size
     * @param pageNumber
     * @param pageSize
     * @return the first result number
     */
    protected int calculateFirstResult(final int pageNumber, final int pageSize) {
        // Pages are 1-based: page 1 starts at 0, page 3 with size 20 starts at (3 - 1) * 20 = 40,
        // and a page number of 0 or less falls back to 0.
        int firstResult = 0;
        if (pageNumber > 0) {
            firstResult = (pageNumber - 1) * pageSize;
        }
        return firstResult;
    }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem)
   */
  public fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem create(final fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem) {
    // The cast holds since the TRANSFORM_NONE path returns the same instance that was saved.
    return (TranscribingItem)this.create(TRANSFORM_NONE, transcribingItem);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(int, fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem)
   */
  public Object create(final int transform, final fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem) {
    // Null is rejected before the session is touched.
    if (transcribingItem == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.create - 'transcribingItem' can not be null"
      );
    }
    this.getSessionFactory().getCurrentSession().save(transcribingItem);
    // Returns the instance that was passed in and saved, after transformEntity, which hands it
    // back unchanged.
    return transformEntity(transform, transcribingItem);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(java.util.Collection)
   */
  public java.util.Collection<TranscribingItem> create(final java.util.Collection<TranscribingItem> entities) {
    return(java.util.Collection<TranscribingItem>)this.create(TRANSFORM_NONE, entities);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(int, java.util.Collection)
   */
  public java.util.Collection<?> create(final int transform, final java.util.Collection<TranscribingItem> entities) {
    if (entities == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.create - 'entities' can not be null"
      );
    }
    // Items are saved one by one in iteration order; a null element throws from the single-item
    // create after the earlier elements have already been saved.
    for (TranscribingItem transcribingItem : entities) {
        this.create(transform, transcribingItem);
    }
    // The per-item transformed results are discarded and the input collection itself is returned,
    // so the transform argument never changes what comes back.
    return entities;
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(java.lang.Integer, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp)
   */
  public fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem create(final java.lang.Integer objectId, final java.lang.String objectCode, final java.lang.String externalCode, final java.lang.String comments, final java.sql.Timestamp updateDate) {
    return (TranscribingItem)this.create(TRANSFORM_NONE, objectId, objectCode, externalCode, comments, updateDate);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(int, java.lang.Integer, java.lang.String, java.lang.String, java.lang.String, java.sql.Timestamp)
   */
  public Object create(final int transform, final java.lang.Integer objectId, final java.lang.String objectCode, final java.lang.String externalCode, final java.lang.String comments, final java.sql.Timestamp updateDate) {
    // Builds a new TranscribingItemImpl from the raw values; none of them are null-checked here,
    // but the entity itself is never null, so the delegate's guard always passes.
    TranscribingItem entity = new TranscribingItemImpl();
    entity.setObjectId(objectId);
    entity.setObjectCode(objectCode);
    entity.setExternalCode(externalCode);
    entity.setComments(comments);
    entity.setUpdateDate(updateDate);
    return this.create(transform, entity);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(java.lang.String, fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType, java.sql.Timestamp, fr.lorlerex.adagio.core.dao.referential.ValidityStatus)
   */
  public fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem create(final java.lang.String externalCode, final fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType transcribingItemType, final java.sql.Timestamp updateDate, final fr.lorlerex.adagio.core.dao.referential.ValidityStatus validityStatus) {
    return (TranscribingItem)this.create(TRANSFORM_NONE, externalCode, transcribingItemType, updateDate, validityStatus);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#create(int, java.lang.String, fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType, java.sql.Timestamp, fr.lorlerex.adagio.core.dao.referential.ValidityStatus)
   */
  public Object create(final int transform, final java.lang.String externalCode, final fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType transcribingItemType, final java.sql.Timestamp updateDate, final fr.lorlerex.adagio.core.dao.referential.ValidityStatus validityStatus) {
    // Second construction path, which sets the type and validity status instead of object id,
    // object code and comments.
    TranscribingItem entity = new TranscribingItemImpl();
    entity.setExternalCode(externalCode);
    entity.setTranscribingItemType(transcribingItemType);
    entity.setUpdateDate(updateDate);
    entity.setValidityStatus(validityStatus);
    return this.create(transform, entity);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#update(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem)
   */
  public void update(final fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem) {
    // Null is rejected before the update is handed to the current session.
    if (transcribingItem == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.update - 'transcribingItem' can not be null"
      );
    }
    this.getSessionFactory().getCurrentSession().update(transcribingItem);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#update(java.util.Collection)
   */
  public void update(final java.util.Collection<TranscribingItem> entities) {
    if (entities == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.update - 'entities' can not be null"
      );
    }
    // Updates run in iteration order; a null element throws after the preceding elements were
    // already updated.
    for (TranscribingItem transcribingItem : entities) {
        this.update(transcribingItem);
    }
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#remove(fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem)
   */
  public void remove(final fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItem transcribingItem) {
    if (transcribingItem == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.remove - 'transcribingItem' can not be null"
      );
    }
    // Deletion goes through the current session; the null guard above runs first.
    this.getSessionFactory().getCurrentSession().delete(transcribingItem);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#remove(java.lang.Integer)
   */
  public void remove(java.lang.Integer id) {
    if (id == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.remove - 'id' can not be null"
      );
    }
    // The lookup goes through get, so an id with no row yields null and the method returns quietly
    // without deleting anything.
    TranscribingItem entity = this.get(id);
    if (entity != null) this.remove(entity);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#remove(java.util.Collection)
   */
  public void remove(final java.util.Collection<TranscribingItem> entities) {
    if (entities == null) {
      throw new IllegalArgumentException(
          "TranscribingItem.remove - 'entities' can not be null"
      );
    }
    // The collection is handed whole to the inherited deleteAll rather than looping over the
    // single-item remove.
    deleteAll( entities );
  }

  /**
   * Returns null for a null entity; for any non-null entity every transform value lands in the
   * default branch, so the entity comes back as is.
   */
  public Object transformEntity(final int transform, final TranscribingItem entity) {
    // VO or entity name
    Object target = null;
    if (entity != null) {
      switch (transform) {
        default:
          target = entity;
      }
    }
    return target;
  }

  /**
   * No transform value has a case, so the collection is left exactly as received for every call.
   */
  public void transformEntities(final int transform, final java.util.Collection<?> entities) {
    switch (transform) {
      default:
        // null operation, transform to entity is not possible
    }
  }

  /**
   * CollectionUtils.transform replaces each element in place with ENTITYTRANSFORMER's output, so
   * the caller's collection is modified; a null collection is skipped.
   */
  public void toEntities(java.util.Collection<?> results) {
    if (results != null) {
      CollectionUtils.transform(results, ENTITYTRANSFORMER);
    }
  }

  // <editor-fold defaultstate="collapsed" desc="Cutom Search Criteria">
  private Transformer ENTITYTRANSFORMER = new Transformer()
  {
      // Object[] rows, e.g. from a multi-column query, are reduced to their first
      // TranscribingItem; entity elements pass through unchanged, and any other element, including
      // null, becomes null.
      public Object transform(Object input)
      {
          Object result = null;
          if (input instanceof Object[])
          {
              result = toEntity((Object[]) input);
          }
          else if (input instanceof TranscribingItem)
          {
              result =  (TranscribingItem) input;
          }
          return result;
      }
  };

  /**
   * Converts an object array to an TranscribingItem entity
   * @param row
   * @return the entity
   */
  protected TranscribingItem toEntity(Object[] row)
  {
     // Scans the row from index 0 and returns the first TranscribingItem found, e.g. {42, itemA,
     // itemB} gives itemA; a null row or a row without an entity yields null.
     TranscribingItem target = null;

     if (row != null)
     {
         final int numberOfObjects = row.length;
        for (int ctr = 0; ctr < numberOfObjects; ctr++)
        {
            final Object object = row[ctr];
            if (object instanceof TranscribingItem)
            {
                target = (TranscribingItem) object;
                return target;
            }
        }
    }
    return target;
  }
    /**
     * Obtains a Principal for the current authenticated user
     * @return the current authenticated Principal
     */
    protected Principal getPrincipal()
    {
        return fr.lorlerex.adagio.core.dao.PrincipalStore.get();
    }

  // </editor-fold>
  
  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#search(int, int, int, fr.lorlerex.adagio.core.dao.Search)
   */
  public PaginationResult search(int transform, int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search) {
     // Changing pagination properies
      search.setPageNumber(pageNumber);
      // Both setters write into the caller's Search object before PropertySearch reads it, so the
      // caller's object keeps the new page number and size after the call; a null search throws
      // NullPointerException.
      search.setPageSize(pageSize);  
      // The search runs over TranscribingItemImpl on the inherited session and takes its criteria
      // and paging from the Search object.
      PropertySearch propertySearch = new PropertySearch(getSession(), TranscribingItemImpl.class, search);                     
      List results = propertySearch.executeAsList();
      transformEntities(transform, results);
      // The page rows are copied into an array sized to the list, and the total is taken from
      // propertySearch.getTotalCount() rather than from the array length.
      return new PaginationResult(results.toArray(new Object[results.size()]), propertySearch.getTotalCount());
  }
  
  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#search(int, int, fr.lorlerex.adagio.core.dao.Search)
   */
  public PaginationResult search(int pageNumber, int pageSize, fr.lorlerex.adagio.core.dao.Search search) {
      // TRANSFORM_NONE keeps the array elements as TranscribingItem entities.
      return this.search(TRANSFORM_NONE, pageNumber, pageSize, search);
  }

  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#search(int, fr.lorlerex.adagio.core.dao.Search)
   */
  public java.util.Set<?> search(int transform, fr.lorlerex.adagio.core.dao.Search search) {
       // Unlike the paged search, this one does not change the Search object's paging fields
       // before running.
       PropertySearch propertySearch = new PropertySearch(getSession(), TranscribingItemImpl.class, search);                     
       Set<?> results = propertySearch.executeAsSet();
       transformEntities(transform, results);
       return results;     
  }  
  
  /**
   * @see fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemDao#search(fr.lorlerex.adagio.core.dao.Search)
   */
  public java.util.Set<TranscribingItem> search(fr.lorlerex.adagio.core.dao.Search search) {
     // The cast holds because transformEntities leaves the set's elements as the entities
     // PropertySearch returned.
     return (Set<TranscribingItem>)this.search(TRANSFORM_NONE, search);
  }
  
    /**
     * Obtains the pagination result with the given <code>queryObject</code> query and of the requested 
     * <code>pageNumber</code> and <code>pageSize</code>.
     * @param queryObject the query object used to return some result
     * @param transform an integer constant indicating if we must transform the resulted collection items
     * @param pageNumber the requested page number
     * @param pageSize the page size (the number of elements per page)
     * @return the pagination result object (See the {@link PaginationResult} class.
     */
    protected PaginationResult getPaginationResult(Query queryObject, int transform, int pageNumber, int pageSize) {

       try
       {
           // The count is taken by scrolling to the last row: getRowNumber is zero-based and
           // negative when there are no rows, so 25 rows give last index 24, total 25, and an
           // empty result gives 0.
           ScrollableResults scrollableResults = queryObject.scroll();
           scrollableResults.last();     
           
           // Determine the total count
           int totalCount = scrollableResults.getRowNumber();
           // The scroll is closed before the query is run again with paging, so the two executions
           // do not overlap.
           scrollableResults.close();
           totalCount =  totalCount >= 0 ? totalCount + 1 : 0; // increment the scrollable result set max index (and check if set is not empty)
           
           // Paging is set after counting, so totalCount covers all rows, e.g. page 2 with size 10
           // over 25 rows returns rows 11 to 20 with total 25.
           if (pageNumber > 0 && pageSize > 0)
           {
             queryObject.setFirstResult(calculateFirstResult(pageNumber, pageSize));
             queryObject.setMaxResults(pageSize);
           }
           
           // The LinkedHashSet drops duplicate rows while keeping query order, so the returned
           // array can be shorter than the page even though totalCount counts every row.
           final Set results = new LinkedHashSet(queryObject.list());
           transformEntities(transform, results);
           return new PaginationResult(results.toArray(new Object[results.size()]), totalCount);
       }
       catch (org.hibernate.HibernateException ex)
       {
          throw ex;
       }
    }
  
}
