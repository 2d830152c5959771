/*
 * Writes the table relations of the server schema to a JSON file, reads them back with GsonUtils,
 * and checks which tables the doc service reports as affected when a PERSON row is updated or
 * deleted. It checks their order and whether each is updated or deleted.
 */
package fr.lorlerex.adagio.synchro.service.doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.vo.synchro.SynchroTableMetaVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroTableRelationsVO;
import fr.lorlerex.adagio.synchro.service.SynchroTestSupport;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocSynchroServiceTest extends SynchroTestSupport {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so db.json never
     * outlives the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void relationsGiveTheTablesAffectedByAnUpdateOrADelete() throws Exception {
        DocSynchroServiceImpl service = new DocSynchroServiceImpl(config);
        File file = new File(folder.getRoot(), "db.json");
        // The relations come from the server database built by the support class.
        service.createTableRelationsFile(config.getImportConnectionProperties(), file);
        SynchroTableRelationsVO relations = GsonUtils.deserializeFile(file, SynchroTableRelationsVO.class);
        // The lookups below find elements with indexOf, so they rely on SynchroTableMetaVO.equals.
        SynchroTableMetaVO person = new SynchroTableMetaVO("PERSON", false, false);

        // PERSON_SESSION_ITEM references PERSON through PERSON_SESSION
        List<SynchroTableMetaVO> updated = service.getAffectedTablesForUpdateHierarchy(relations, person);
        assertTrue(updated.indexOf(new SynchroTableMetaVO("PERSON_SESSION", false, false))
                < updated.indexOf(new SynchroTableMetaVO("PERSON_SESSION_ITEM", false, false)));

        // PERSON_SESSION.PERSON_FK is mandatory: its rows are deleted, with their mandatory items;
        // FISHING_TRIP.RECORDER_PERSON_FK may be null: its rows are updated
        List<SynchroTableMetaVO> deleted = service.getAffectedTablesForDeleteHierarchy(relations, person);
        // If PERSON_SESSION were absent, indexOf would give -1 and get would throw instead of
        // failing an assertion.
        SynchroTableMetaVO session = deleted.get(deleted.indexOf(new SynchroTableMetaVO("PERSON_SESSION", false, false)));
        assertFalse(session.isToUpdate());
        SynchroTableMetaVO item = session.getChildren().get(session.getChildren().indexOf(new SynchroTableMetaVO("PERSON_SESSION_ITEM", false, false)));
        assertFalse(item.isToUpdate());
        SynchroTableMetaVO trip = deleted.get(deleted.indexOf(new SynchroTableMetaVO("FISHING_TRIP", true, false)));
        assertTrue(trip.isToUpdate() && trip.isData());
        // Since trip rows are updated, not deleted, the hierarchy stops there and no child tables
        // are listed.
        assertEquals(0, trip.getChildren().size());
    }
}
