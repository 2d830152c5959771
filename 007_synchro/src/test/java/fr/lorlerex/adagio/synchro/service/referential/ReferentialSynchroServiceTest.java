/*
 * Seeds the server with two programs, their links to person 7, sessions of persons 7 and 8 with
 * one item each, and two locations, then imports into the local database for person 7. The cases
 * check program and session filtering together with insert-or-update of locations, the
 * last-synchro date filter, and that simulate mode leaves the local database empty. Each test gets
 * fresh databases from the support class.
 */
package fr.lorlerex.adagio.synchro.service.referential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableSet;

import fr.lorlerex.adagio.synchro.service.SynchroDirection;
import fr.lorlerex.adagio.synchro.service.SynchroTestSupport;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class ReferentialSynchroServiceTest extends SynchroTestSupport {

    private ReferentialSynchroServiceImpl service;

    @Before
    public void fillServer() throws Exception {
        service = new ReferentialSynchroServiceImpl(null, config);
        // All rows are dated 2020-01-01 except the session items and location 1, which are dated
        // 2021-01-01. A date in between, such as 2020-06-01, therefore separates the two groups.
        execute(server, "INSERT INTO PROGRAM (CODE, NAME, UPDATE_DATE) VALUES ('P1', 'One', ?), ('P2', 'Two', ?)", date("2020-01-01"), date("2020-01-01"));
        // Link 1 is to P1 and link 2 to P2, so keeping only P1 must also drop link 2.
        execute(server, "INSERT INTO PROGRAM2PERSON (ID, PROGRAM_FK, PERSON_FK, PROGRAM_PRIVILEGE_FK, UPDATE_DATE) VALUES (1, 'P1', 7, 1, ?), (2, 'P2', 7, 1, ?)",
                date("2020-01-01"), date("2020-01-01"));
        // Session 10 belongs to person 7 and session 11 to person 8; only 10 passes the PERSON_FK
        // filter.
        execute(server, "INSERT INTO PERSON_SESSION (ID, PERSON_FK, UPDATE_DATE) VALUES (10, 7, ?), (11, 8, ?)", date("2020-01-01"), date("2020-01-01"));
        // Item 101 hangs on session 11 and so stays on the server.
        execute(server, "INSERT INTO PERSON_SESSION_ITEM (ID, PERSON_SESSION_FK, PROGRAM_FK, UPDATE_DATE) VALUES (100, 10, 'P1', ?), (101, 11, 'P1', ?)",
                date("2021-01-01"), date("2021-01-01"));
        execute(server, "INSERT INTO LOCATION (ID, NAME, UPDATE_DATE) VALUES (1, 'renamed', ?), (2, 'new', ?)", date("2021-01-01"), date("2020-01-01"));
    }

    @Test
    public void importKeepsProgramsAndPersonSessionsAndUpsertsByPrimaryKey() throws Exception {
        // Location 1 already exists locally, so it is updated while location 2 is inserted, giving
        // one of each in the counts below.
        execute(local, "INSERT INTO LOCATION (ID, NAME, UPDATE_DATE) VALUES (1, 'old', ?)", date("2019-01-01"));
        ReferentialSynchroContext context = service.createSynchroContext(config.getImportConnectionProperties(),
                SynchroDirection.IMPORT_SERVER2TEMP, 7, null, false, false);
        // Set after the context is created and before the copy, where beforeCopy turns it into
        // kept keys.
        context.setProgramCodes(ImmutableSet.of("P1"));

        service.prepare(context);
        service.synchronize(context);

        assertTrue(String.valueOf(context.getResult().getError()), context.getResult().isSuccess());
        assertEquals(Collections.singletonList("P1"), query(local, "SELECT CODE FROM PROGRAM"));
        assertEquals(Collections.singletonList("1"), query(local, "SELECT ID FROM PROGRAM2PERSON"));
        assertEquals(Collections.singletonList("10"), query(local, "SELECT ID FROM PERSON_SESSION"));
        assertEquals(Collections.singletonList("100"), query(local, "SELECT ID FROM PERSON_SESSION_ITEM"));
        // ORDER BY ID makes the expected list location 1 then location 2.
        assertEquals(Arrays.asList("renamed", "new"), query(local, "SELECT NAME FROM LOCATION ORDER BY ID"));
        assertEquals(1, context.getResult().getNbInserts("LOCATION"));
        assertEquals(1, context.getResult().getNbUpdates("LOCATION"));
    }

    @Test
    public void importFromDateCopiesRowsUpdatedAfterIt() throws Exception {
        // With 2020-06-01, only rows dated 2021 pass: location 1 and item 100. This case calls
        // synchronize without prepare.
        ReferentialSynchroContext context = service.createSynchroContext(config.getImportConnectionProperties(),
                SynchroDirection.IMPORT_SERVER2TEMP, 7, date("2020-06-01"), false, false);

        service.synchronize(context);

        assertTrue(String.valueOf(context.getResult().getError()), context.getResult().isSuccess());
        assertEquals(Collections.singletonList("1"), query(local, "SELECT ID FROM LOCATION"));
        // Both programs are dated 2020, so neither is copied.
        assertEquals(Collections.emptyList(), query(local, "SELECT CODE FROM PROGRAM"));
        // the session is older, but its item is new: the item follows its session all the same
        assertEquals(Collections.emptyList(), query(local, "SELECT ID FROM PERSON_SESSION"));
        assertEquals(Collections.singletonList("100"), query(local, "SELECT ID FROM PERSON_SESSION_ITEM"));
        // Read from the source, so it is the newest date there, 2021-01-01, whatever was copied.
        assertEquals(date("2021-01-01"), service.getSourceLastUpdateDate(context));
    }

    @Test
    public void simulateRollsBackTheTarget() throws Exception {
        // Simulate on, no date and no table emptying.
        ReferentialSynchroContext context = service.createSynchroContext(config.getImportConnectionProperties(),
                SynchroDirection.IMPORT_SERVER2TEMP, 7, null, true, false);

        service.synchronize(context);

        assertTrue(context.getResult().isSuccess());
        // Both locations are counted as inserts although the local table ends up empty: the counts
        // record the work done before the rollback.
        assertEquals(2, context.getResult().getNbInserts("LOCATION"));
        assertEquals(Collections.emptyList(), query(local, "SELECT ID FROM LOCATION"));
    }
}
