/*
 * Tests the DAOs whose keys are composite objects, string codes or values named by enumeration
 * constants, and a DAO create that takes collections of related entities. Each test saves the
 * entities a row refers to directly through the session, or loads vessel "V1" from the test data.
 * It then creates the row through the DAO and flushes and clears, so that lookups by the key type
 * read from the database. Most tests then remove the row and check that the lookup returns null.
 * The last test changes the values of two enumeration constants, which are static state, and
 * restores them in a finally block.
 */
package fr.lorlerex.adagio.core.dao;

import static fr.lorlerex.adagio.core.dao.DaoTestSupport.bean;
import static fr.lorlerex.adagio.core.dao.DaoTestSupport.flushAndClear;
import static fr.lorlerex.adagio.core.dao.DaoTestSupport.inRolledBackTransaction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fr.lorlerex.adagio.core.dao.administration.programStrategy.Program;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.ProgramImpl;
import fr.lorlerex.adagio.core.dao.data.survey.sale.Sale;
import fr.lorlerex.adagio.core.dao.data.survey.sale.SaleDao;
import fr.lorlerex.adagio.core.dao.data.survey.sale.SaleImpl;
import fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginDao;
import fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK;
import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import fr.lorlerex.adagio.core.dao.data.vessel.VesselImpl;
import fr.lorlerex.adagio.core.dao.referential.PhotoTypeDao;
import fr.lorlerex.adagio.core.dao.referential.location.LocationAssociation;
import fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationDao;
import fr.lorlerex.adagio.core.dao.referential.location.LocationAssociationPK;
import fr.lorlerex.adagio.core.dao.referential.location.LocationImpl;
import fr.lorlerex.adagio.core.dao.referential.pmfm.FractionDao;
import fr.lorlerex.adagio.core.dao.referential.regulation.Fishery;
import fr.lorlerex.adagio.core.dao.referential.regulation.FisheryImpl;
import fr.lorlerex.adagio.core.dao.referential.regulation.RightToProduce;
import fr.lorlerex.adagio.core.dao.referential.regulation.RightToProduceDao;
import fr.lorlerex.adagio.core.dao.referential.pmfm.FractionId;
import fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemType;
import fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemTypeDao;
import fr.lorlerex.adagio.core.dao.referential.transcribing.TranscribingItemTypeId;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselMaster;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterDao;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterImpl;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselMasterPeriodDao;
import fr.lorlerex.adagio.core.dao.referential.vessel.VesselOwner;
import fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVessel;
import fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselDao;
import fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselImpl;
import fr.lorlerex.adagio.core.dao.technical.synchronization.TempPersonSessionVesselPK;

import java.sql.Timestamp;
import java.util.Collections;

import org.junit.Test;

/**
 * The DAO beans whose identifier differs from a single generated number (composite keys, a code,
 * the ids named by enumerations) and the collections a DAO creates an entity with.
 */
public class DaoKeysTest {

    /**
     * Start and creation timestamp shared by the tests; T2 serves as the end, after T1.
     */
    private static final Timestamp T1 = Timestamp.valueOf("2020-06-01 08:00:00");

    private static final Timestamp T2 = Timestamp.valueOf("2020-06-02 08:00:00");

    @Test
    public void saleOriginIsKeyedBySaleAndProgram() {
        inRolledBackTransaction(session -> {
            SaleOriginDao dao = bean("saleOriginDao", SaleOriginDao.class);
            Program program = new ProgramImpl();
            program.setCode("SALE_P");
            // The program is saved through the session so that the sale origin created below
            // refers to a persisted row.
            session.save(program);
            Sale sale = bean("saleDao", SaleDao.class).create(new SaleImpl());
            // create takes the program first, while SaleOriginPK takes the sale first.
            dao.create(program, sale);
            flushAndClear(session);

            // A key built anew from the same sale and program finds the row, so key lookups match
            // by the parts rather than by instance.
            SaleOriginPK pk = new SaleOriginPK(sale, program);
            assertEquals(sale.getId(), dao.get(pk).getSale().getId());
            // The criterion follows the nested path program.code, and getTotalSize counts every
            // match, not only the first page of 10.
            assertEquals(1, dao.search(1, 10, new Search(new SearchParameter[]{
                new SearchParameter("program.code", "SALE_P", SearchParameter.EQUAL_COMPARATOR)})).getTotalSize());
            dao.remove(pk);
            flushAndClear(session);
            assertNull(dao.get(pk));
        });
    }

    @Test
    public void locationAssociationIsKeyedByParentAndChild() {
        inRolledBackTransaction(session -> {
            LocationAssociationDao dao = bean("locationAssociationDao", LocationAssociationDao.class);
            LocationImpl parent = new LocationImpl();
            // Both locations get their identifiers set by hand before being saved.
            parent.setId(900);
            LocationImpl child = new LocationImpl();
            child.setId(901);
            session.save(parent);
            session.save(child);
            // create takes the child, the surface ratio and then the parent, whereas the key takes
            // the parent first.
            dao.create(child, 0.5f, parent);
            flushAndClear(session);

            LocationAssociationPK pk = new LocationAssociationPK(parent, child);
            LocationAssociation association = dao.get(pk);
            // A delta of 0 asks for exact equality, which holds because 0.5 and 0.25 are exact in
            // binary floating point.
            assertEquals(0.5f, association.getChildSurfaceRatio(), 0f);
            // Detaches the association so that the new ratio is stored only through dao.update.
            session.clear();
            association.setChildSurfaceRatio(0.25f);
            dao.update(association);
            flushAndClear(session);
            assertEquals(0.25f, dao.load(pk).getChildSurfaceRatio(), 0f);
            dao.remove(pk);
            flushAndClear(session);
            assertNull(dao.get(pk));
        });
    }

    @Test
    public void tempPersonSessionVesselIsKeyedBySessionObjectTypeStartAndVessel() {
        inRolledBackTransaction(session -> {
            TempPersonSessionVesselDao dao = bean("tempPersonSessionVesselDao", TempPersonSessionVesselDao.class);
            // A four-part key, built from a session number, an object type, a start timestamp and
            // a vessel code, set on the entity before create.
            TempPersonSessionVesselPK pk = new TempPersonSessionVesselPK(1000L, "FISHING_TRIP", T1, "V1");
            TempPersonSessionVessel rights = new TempPersonSessionVesselImpl();
            rights.setTempPersonSessionVesselPk(pk);
            rights.setProgramFk("OBS");
            rights.setWriteData(true);
            dao.create(rights);
            flushAndClear(session);

            // Looks the row up with a separate but equal key, so the row must be found by the
            // key's values.
            TempPersonSessionVessel found = dao.get(new TempPersonSessionVesselPK(1000L, "FISHING_TRIP", T1, "V1"));
            assertEquals("OBS", found.getProgramFk());
            // Page 1 of size 10 holds exactly this row, so the table holds no other row within the
            // transaction.
            assertEquals(1, dao.loadAll(1, 10).size());
            dao.remove(pk);
            flushAndClear(session);
            assertNull(dao.get(pk));
        });
    }

    @Test
    public void vesselMasterPeriodIsKeyedByStartMasterAndVessel() {
        inRolledBackTransaction(session -> {
            VesselMasterPeriodDao dao = bean("vesselMasterPeriodDao", VesselMasterPeriodDao.class);
            VesselMaster master = bean("vesselMasterDao", VesselMasterDao.class).create(new VesselMasterImpl());
            Vessel vessel = (Vessel) session.get(VesselImpl.class, "V1");
            // create takes the start, the end, the master and the vessel; load and remove address
            // the row by start, master and vessel.
            dao.create(T1, T2, master, vessel);
            flushAndClear(session);

            assertEquals(T2, dao.load(T1, master, vessel).getEndDateTime());
            // The criterion compares the master part of the composite key with an entity.
            assertEquals(1, dao.search(new Search(new SearchParameter[]{
                new SearchParameter("vesselMasterPeriodPk.vesselMaster", master, SearchParameter.EQUAL_COMPARATOR)})).size());
            dao.remove(T1, master, vessel);
            flushAndClear(session);
            assertNull(dao.load(T1, master, vessel));
        });
    }

    @Test
    public void rightToProduceKeepsItsVesselsAndFisheries() {
        inRolledBackTransaction(session -> {
            RightToProduceDao dao = bean("rightToProduceDao", RightToProduceDao.class);
            Fishery fishery = new FisheryImpl();
            fishery.setId(900);
            session.save(fishery);
            Vessel vessel = (Vessel) session.get(VesselImpl.class, "V1");
            // Creates a right with one fishery, no owners and one vessel; the null argument is
            // passed through unchanged.
            Integer id = dao.create(T1, T2, "R-1", T1, null, Collections.singleton(fishery),
                Collections.<VesselOwner>emptySet(), Collections.singleton(vessel)).getId();
            flushAndClear(session);

            // After the clear, load reads the right and its collections from the database. Each
            // collection held one element, so iterator().next() returns that element.
            RightToProduce right = dao.load(id);
            assertEquals("V1", right.getVessels().iterator().next().getCode());
            assertEquals(Integer.valueOf(900), right.getFisheries().iterator().next().getId());
        });
    }

    @Test
    public void photoTypeIsKeyedByItsCode() {
        inRolledBackTransaction(session -> {
            PhotoTypeDao dao = bean("photoTypeDao", PhotoTypeDao.class);
            // The code "HULL" is the identifier, so get and remove take that string directly.
            dao.create("HULL", "Hull", "Photo of the hull", T1);
            flushAndClear(session);
            assertEquals("Hull", dao.get("HULL").getName());
            dao.remove("HULL");
            flushAndClear(session);
            assertNull(dao.get("HULL"));
        });
    }

    @Test
    public void enumerationsNameTheIdsOfFractionsAndTranscribingItemTypes() {
        inRolledBackTransaction(session -> {
            FractionDao fractionDao = bean("fractionDao", FractionDao.class);
            TranscribingItemTypeDao typeDao = bean("transcribingItemTypeDao", TranscribingItemTypeDao.class);
            // Rows whose ids no constant holds yet, so that each constant is moved onto a row of its own
            Integer allId;
            // Creation repeats until the new id is held by no FractionId constant. If ALL were
            // pointed at an id that another constant also holds, fromValue could return that other
            // constant and fail assertSame. Rows skipped by the loop go away with the rollback.
            do {
                allId = fractionDao.create("All", null, T1, null, T1).getId();
            } while (FractionId.literals().contains(allId));
            TranscribingItemType type;
            int n = 0;
            // n grows with each attempt, so every created type gets a label of its own, such as
            // REFTAX0 and then REFTAX1.
            do {
                type = typeDao.create("TAXON_NAME.REFTAX" + n++, "Reftax code", false, null, null, T1, null);
            } while (TranscribingItemTypeId.literals().contains(type.getId()));
            flushAndClear(session);
            // The enumeration constants are static and shared by every test in the JVM, so their
            // values are kept here to be put back.
            Integer allDefault = FractionId.ALL.getValue();
            Integer typeDefault = TranscribingItemTypeId.TAXON_NAME_REFTAX_CODE.getValue();
            try {
                FractionId.ALL.setValue(allId);
                TranscribingItemTypeId.TAXON_NAME_REFTAX_CODE.setValue(type.getId());

                // fromValue must map the new id back to the repointed constant.
                assertSame(FractionId.ALL, FractionId.fromValue(allId));
                assertEquals("All", fractionDao.get(FractionId.ALL.getValue()).getName());
                assertEquals(type.getId(), typeDao.get(TranscribingItemTypeId.TAXON_NAME_REFTAX_CODE.getValue()).getId());
                // searchUniqueLabel finds the type by its label, and returns null for a label that
                // no row has.
                assertEquals(type.getId(), typeDao.searchUniqueLabel(type.getLabel()).getId());
                assertNull(typeDao.searchUniqueLabel("NONE"));
            } finally {
                // Restores the values even when an assertion fails, so later tests see the usual
                // ids.
                FractionId.ALL.setValue(allDefault);
                TranscribingItemTypeId.TAXON_NAME_REFTAX_CODE.setValue(typeDefault);
            }
        });
    }
}
