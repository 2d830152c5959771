/*
 * Runs the data service between the two test databases: one import of fishing trips filtered by
 * person, and exports of observed location rows in which REMOTE_ID ties a local row to its central
 * id. Each case seeds rows, creates a context, calls prepare and then synchronize, and checks both
 * the result counts and the rows on the other side.
 */
package fr.lorlerex.adagio.synchro.service.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.lorlerex.adagio.synchro.service.SynchroDirection;
import fr.lorlerex.adagio.synchro.service.SynchroTestSupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

public class DataSynchroServiceTest extends SynchroTestSupport {

    private DataSynchroServiceImpl service;

    @Before
    public void createService() {
        // Built with no DataSource; the tests hand connection properties to createSynchroContext
        // instead.
        service = new DataSynchroServiceImpl(null, config);
    }

    @Test
    public void importCopiesTheRowsOfThePersonWithTheirIdAsRemoteId() throws Exception {
        // Trip 1 belongs to person 7 and trip 2 to person 8, so only trip 1 is expected locally.
        execute(server, "INSERT INTO FISHING_TRIP (ID, RECORDER_PERSON_FK, UPDATE_DATE) VALUES (1, 7, ?), (2, 8, ?)", date("2020-01-01"), date("2020-01-01"));
        // Person 7, no last-synchro date, and both flags set, as in the export helper below.
        DataSynchroContext context = service.createSynchroContext(config.getImportConnectionProperties(),
                SynchroDirection.IMPORT_SERVER2TEMP, 7, null, true, true);

        service.prepare(context);
        service.synchronize(context);

        // The error is used as the assertion message, so a failed run shows its cause.
        assertTrue(String.valueOf(context.getResult().getError()), context.getResult().isSuccess());
        // The local row keeps id 1 and records the central id, also 1, as REMOTE_ID.
        assertEquals(Collections.singletonList("1"), query(local, "SELECT REMOTE_ID FROM FISHING_TRIP WHERE ID = 1"));
        // Trip 2, which belongs to person 8, is not counted.
        assertEquals(1, context.getResult().getTotalTreated());
    }

    @Test
    public void exportGivesNewCentralIdsAndMapsForeignKeys() throws Exception {
        execute(server, "INSERT INTO OBSERVED_LOCATION_FEATURES (ID) VALUES (20), (21)");
        // Central measurement 30 points at feature 20 and has value 1.
        execute(server, "INSERT INTO OBSERVED_LOCATION_MEASUREMENT (ID, OBSERVED_LOCATION_FEATURES_FK, NUMERICAL_VALUE) VALUES (30, 20, 1)");
        // local rows: 5 is central 20, -1 is new; measurement 6 is central 30, -2 is new
        execute(local, "INSERT INTO OBSERVED_LOCATION_FEATURES (ID, REMOTE_ID) VALUES (5, 20), (-1, NULL)");
        execute(local, "INSERT INTO OBSERVED_LOCATION_MEASUREMENT (ID, REMOTE_ID, OBSERVED_LOCATION_FEATURES_FK, NUMERICAL_VALUE) VALUES (6, 30, 5, 2), (-2, NULL, -1, 3)");

        // No extra source properties, so any unknown REMOTE_ID would fail this export.
        DataSynchroContext context = export(new Properties());

        assertTrue(String.valueOf(context.getResult().getError()), context.getResult().isSuccess());
        // Feature 21 exists only centrally and stays. Local -1 becomes central 22.
        assertEquals(Arrays.asList("20", "21", "22"), query(server, "SELECT ID FROM OBSERVED_LOCATION_FEATURES ORDER BY ID"));
        // Expected rows read as id:feature:value. 30:20:2 is local 6 updated in place, with its
        // feature 5 translated to central 20. 31:22:3 is local -2 inserted under a new id, with
        // its feature -1 replaced by the id that -1 received. The CAST keeps the value printed as
        // a whole number.
        assertEquals(Arrays.asList("30:20:2", "31:22:3"), query(server,
                "SELECT ID || ':' || OBSERVED_LOCATION_FEATURES_FK || ':' || CAST(NUMERICAL_VALUE AS INTEGER) FROM OBSERVED_LOCATION_MEASUREMENT ORDER BY ID"));
        // One insert (local -2) and one update (local 6) in the measurement table.
        assertEquals(1, context.getResult().getNbInserts("OBSERVED_LOCATION_MEASUREMENT"));
        assertEquals(1, context.getResult().getNbUpdates("OBSERVED_LOCATION_MEASUREMENT"));
    }

    @Test
    public void exportOfAnUnknownRemoteIdFailsUnlessTheTableIsIgnored() throws Exception {
        // Local 5 claims central id 99, which the server does not have.
        execute(local, "INSERT INTO OBSERVED_LOCATION_FEATURES (ID, REMOTE_ID) VALUES (-1, NULL), (5, 99)");

        DataSynchroContext context = export(new Properties());
        // The mismatch fails the whole export: even the new row -1 is absent from the server.
        assertFalse(context.getResult().isSuccess());
        assertEquals(Collections.emptyList(), query(server, "SELECT ID FROM OBSERVED_LOCATION_FEATURES"));

        Properties ignore = new Properties();
        // The table is named in lower case while the schema uses upper case, and it still takes
        // effect.
        ignore.setProperty(DataSynchroDatabaseConfiguration.EXPORT_IGNORE_MISMATCH_REMOTE_ID_TABLES, "observed_location_features");
        context = export(ignore);
        assertTrue(String.valueOf(context.getResult().getError()), context.getResult().isSuccess());
        // With the mismatch ignored, the export succeeds and the server holds a single row, id 1.
        assertEquals(Collections.singletonList("1"), query(server, "SELECT ID FROM OBSERVED_LOCATION_FEATURES"));
    }

    private DataSynchroContext export(Properties sourceProperties) {
        // Exports read the local database, so its properties are the source; extra settings such
        // as the ignore list are merged into them.
        Properties source = config.getConnectionProperties();
        source.putAll(sourceProperties);
        // Person 7, no date, and both flags set.
        DataSynchroContext context = service.createSynchroContext(source, SynchroDirection.EXPORT_TEMP2SERVER, 7, null, true, true);
        service.prepare(context);
        service.synchronize(context);
        return context;
    }
}
