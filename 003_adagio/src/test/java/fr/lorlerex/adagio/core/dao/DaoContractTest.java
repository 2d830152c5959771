/*
 * Checks by reflection that each listed DAO bean keeps the generic contract of its base class. For
 * every bean it finds the entity type from the bean's typed load method, instantiates the matching
 * implementation class and fills one String or date property. It then creates, loads, updates,
 * counts, pages, searches and removes that entity, comparing every count with the row count read
 * before the create. Hibernate's ClassMetadata sets and reads the identifier and the property, so
 * no per-entity code is needed. Each bean runs in its own transaction, rolled back at the end, so
 * rows from one bean never reach the next.
 */
package fr.lorlerex.adagio.core.dao;

import static fr.lorlerex.adagio.core.dao.DaoTestSupport.bean;
import static fr.lorlerex.adagio.core.dao.DaoTestSupport.flushAndClear;
import static fr.lorlerex.adagio.core.dao.DaoTestSupport.inRolledBackTransaction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

import org.andromda.spring.PaginationResult;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.metadata.ClassMetadata;
import org.junit.Test;

/**
 * Walks every Hibernate DAO bean with a single-column identifier through the contract its DaoBase
 * offers: create, get, load, update, loadAll (whole and paged), search (paged and as a set), remove.
 */
public class DaoContractTest {

    /**
     * Every bean must offer create and update taking the entity, load, loadAll and search (plain
     * and paged) and remove by id; call throws an AssertionError naming any method it cannot find.
     * get is optional.
     */
    static final String[] DAO_BEANS = {"denormalizedSamplingStrataDao", "depthGradientDao", "distanceToCoastGradientDao",
        "fractionDao", "groupingDao", "groupingItemDao", "groupingLevelDao", "landingDao", "locationClassificationDao",
        "matrixDao", "observedLocationMeasurementDao", "personSessionVesselDao", "photoTypeDao", "precisionTypeDao",
        "rightToProduceDao", "saleDao", "sampleMeasurementDao", "samplingStrataDao", "sellerDao", "sellerTypeDao",
        "softwareDao", "takeOverTypeDao", "transcribingItemTypeDao", "userProfilDao", "vesselMasterDao"};

    @Test
    public void everyDaoBeanDoesItsCrudAndPaging() {
        for (final String name : DAO_BEANS) {
            // The bean is fetched as a plain Object because it is only used through reflection. An
            // exception thrown inside walk is rethrown as IllegalStateException, which stops the
            // loop at the first failing bean.
            inRolledBackTransaction(session -> walk(name, bean(name, Object.class), session));
        }
    }

    private void walk(String name, Object dao, Session session) throws Exception {
        Method create = entityMethod(dao, "create");
        // The parameter type of create is the entity interface, and its implementation class is
        // that name with "Impl" appended, as Sale gives SaleImpl.
        Object entity = Class.forName(create.getParameterTypes()[0].getName() + "Impl").newInstance();
        ClassMetadata meta = bean("sessionFactory", SessionFactory.class).getClassMetadata(entity.getClass());
        Class<?> idType = meta.getIdentifierType().getReturnedClass();
        // These three entities get an identifier set before create: "ID900" when the identifier
        // type is String, otherwise 900 boxed to Integer through the double cast.
        if (name.equals("userProfilDao") || name.equals("locationClassificationDao") || name.equals("photoTypeDao")) {
            meta.setIdentifier(entity, idType == String.class ? "ID900" : (Serializable) (Object) 900, (SessionImplementor) session);
        }
        String property = firstPlainProperty(meta);
        // value n = 1 gives "value 1" for a String property, or a Timestamp of 1000 ms for a date
        // property.
        meta.setPropertyValue(entity, property, value(meta, property, 1));
        // The later size and paging checks are relative to this count, so rows already in the test
        // data do not matter.
        int before = ((Collection<?>) call(dao, "loadAll")).size();

        create.invoke(dao, entity);
        Serializable id = meta.getIdentifier(entity, (SessionImplementor) session);
        assertNotNull(name, id);
        // Writes the insert and empties the session, so the load below reads the row back from the
        // database instead of returning the same instance.
        flushAndClear(session);

        Object found = call(dao, "load", id);
        assertEquals(name, value(meta, property, 1), meta.getPropertyValue(found, property));
        // get is checked only when the DAO has a get accepting the id, and its result must be
        // equal to the loaded entity.
        if (find(dao, "get", id) != null) {
            assertEquals(name, found, call(dao, "get", id));
        }
        // Detaches found, so its change reaches the database only through update; on a managed
        // instance Hibernate's dirty check would flush the change even without update.
        session.clear();
        meta.setPropertyValue(found, property, value(meta, property, 2));
        entityMethod(dao, "update").invoke(dao, found);
        flushAndClear(session);
        assertEquals(name, value(meta, property, 2), meta.getPropertyValue(call(dao, "load", id), property));

        assertEquals(name, before + 1, ((Collection<?>) call(dao, "loadAll")).size());
        // The paged loadAll is asserted to take a 1-based page number and a page size: with before
        // = 4 and a page size of 1, page 5 holds the new row and page 6 is empty.
        assertEquals(name, 1, ((Collection<?>) call(dao, "loadAll", before + 1, 1)).size());
        assertEquals(name, 0, ((Collection<?>) call(dao, "loadAll", before + 2, 1)).size());
        Search byId = new Search(new SearchParameter[]{
            new SearchParameter(meta.getIdentifierPropertyName(), id, SearchParameter.EQUAL_COMPARATOR)});
        assertEquals(name, 1, ((Collection<?>) call(dao, "search", byId)).size());
        // Asks for page 1 of size 1 with no criteria; the total counts all before + 1 rows, while
        // the page itself holds only one.
        PaginationResult all = (PaginationResult) call(dao, "search", 1, 1, new Search(new SearchParameter[0]));
        assertEquals(name, before + 1, all.getTotalSize());
        assertEquals(name, 1, all.getData().length);

        call(dao, "remove", id);
        flushAndClear(session);
        // A missing row makes this DAO's load return null rather than throw.
        assertNull(name, call(dao, "load", id));
        assertEquals(name, before, ((Collection<?>) call(dao, "loadAll")).size());
    }

    /** The single-argument method taking the entity, whose type is the one load(id) returns. */
    static Method entityMethod(Object dao, String name) throws Exception {
        Class<?> entityType = null;
        for (Method m : dao.getClass().getMethods()) {
            // A load declared to return Object is skipped because it names no entity type; when
            // several typed loads exist, the last one seen wins.
            if (m.getName().equals("load") && m.getParameterTypes().length == 1 && m.getReturnType() != Object.class) {
                entityType = m.getReturnType();
            }
        }
        return dao.getClass().getMethod(name, entityType);
    }

    /** Calls the public method of the given name whose parameters take the given arguments. */
    static Object call(Object dao, String name, Object... args) throws Exception {
        Method m = find(dao, name, args);
        if (m == null) {
            throw new AssertionError(name + " not found on " + dao);
        }
        return m.invoke(dao, args);
    }

    private static Method find(Object dao, String name, Object... args) {
        for (Method m : dao.getClass().getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            // Only methods with the same name and the same number of parameters are candidates.
            if (!m.getName().equals(name) || p.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < p.length; i++) {
                // A primitive parameter accepts only an Integer argument, as the int page
                // arguments are. A reference parameter accepts an argument of its type, so a null
                // argument fits none. Once a parameter fails, &= keeps fits false.
                fits &= p[i].isPrimitive() ? args[i] instanceof Integer : p[i].isInstance(args[i]);
            }
            // The first fitting method is returned, and getMethods gives no fixed order, so among
            // several fitting overloads the one chosen is not fixed.
            if (fits) {
                return m;
            }
        }
        return null;
    }

    private static String firstPlainProperty(ClassMetadata meta) {
        for (int i = 0; i < meta.getPropertyNames().length; i++) {
            Class<?> type = meta.getPropertyTypes()[i].getReturnedClass();
            // Only String, Date and Timestamp properties qualify, because value can build a
            // distinct value of just these types; Hibernate lists the identifier apart from these
            // property names.
            if (type == String.class || type == Date.class || type == Timestamp.class) {
                return meta.getPropertyNames()[i];
            }
        }
        throw new AssertionError("no plain property on " + meta.getEntityName());
    }

    private static Object value(ClassMetadata meta, String property, int n) {
        // A Timestamp also fills a Date property, since it extends Date: n = 2 gives a Timestamp
        // of 2000 ms.
        return meta.getPropertyType(property).getReturnedClass() == String.class ? "value " + n : new Timestamp(n * 1000L);
    }
}
