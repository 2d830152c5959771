/*
 * Runs the core services against the test data. Each test gets its bean by name through
 * CoreServiceTestSupport.getService, and the first call loads the data script once per JVM through
 * a static flag. The tests therefore share one data load, so the expected ids, names and orders
 * come from that script. Writes such as the opened session or the cache entry stay for the tests
 * that run after.
 */
package fr.lorlerex.adagio.core.service;

import static fr.lorlerex.adagio.core.service.CoreServiceTestSupport.getService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.service.administration.programStrategy.ProgramService;
import fr.lorlerex.adagio.core.service.administration.user.PersonService;
import fr.lorlerex.adagio.core.service.administration.user.PersonSessionService;
import fr.lorlerex.adagio.core.service.administration.user.UserNotFoundException;
import fr.lorlerex.adagio.core.service.data.measure.file.MeasurementFileService;
import fr.lorlerex.adagio.core.service.data.survey.activity.DailyActivityCalendarService;
import fr.lorlerex.adagio.core.service.data.survey.fishingTrip.FishingTripService;
import fr.lorlerex.adagio.core.service.data.survey.landing.LandingService;
import fr.lorlerex.adagio.core.service.data.survey.observedLocation.ObservedLocationService;
import fr.lorlerex.adagio.core.service.data.survey.scientificCruise.ScientificCruiseService;
import fr.lorlerex.adagio.core.service.technical.CacheService;
import fr.lorlerex.adagio.core.vo.administration.programStrategy.ProgramVO;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;
import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;
import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripVO;
import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingVO;
import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationVO;
import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruiseVO;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.springframework.dao.DataRetrievalFailureException;

public class CoreServicesTest {

    /**
     * Timestamp.valueOf needs the form yyyy-mm-dd hh:mm:ss[.f...] and throws
     * IllegalArgumentException otherwise; the result is returned as a plain Date.
     */
    private static Date date(String value) {
        return Timestamp.valueOf(value);
    }

    /**
     * Builds the specs for writableData. The int location id is boxed into Integer by
     * setLocationId.
     */
    private static DataSpecVO dataSpec(String programCode, int locationId, String start, String end) {
        DataSpecVO result = new DataSpecVO();
        result.setProgramCode(programCode);
        result.setLocationId(locationId);
        result.setStartDateTime(date(start));
        result.setEndDateTime(date(end));
        return result;
    }

    /**
     * Person 1 must have last name Martin, department LAB and profile 2 first in its list. get(0)
     * depends on the order the service returns. Person 2 is checked through the lighter lookup.
     */
    @Test
    public void currentPersonWithDepartmentAndProfiles() throws Exception {
        PersonService service = getService("personService", PersonService.class);
        PersonVO person = service.getPersonWithDepartmentAndProfilesByPersonId(1);
        assertEquals("Martin", person.getLastname());
        assertEquals("LAB", person.getDepartment().getCode());
        assertEquals(Integer.valueOf(2), person.getUserProfiles().get(0).getId());
        assertEquals("Paul", service.getLightPersonById(2).getFirstname());
    }

    /**
     * An id that is not in the test data must raise Spring's DataRetrievalFailureException instead
     * of returning null.
     */
    @Test(expected = DataRetrievalFailureException.class)
    public void unknownPersonIsAnError() throws Exception {
        getService("personService", PersonService.class).getPersonWithDepartmentAndProfilesByPersonId(99);
    }

    /**
     * Read rights give CRUISE_A then CRUISE_B, and asList equality checks that order. Passing true
     * for write rights narrows the result to CRUISE_A only.
     */
    @Test
    public void scientificCruiseProgramsToReadOrWrite() throws Exception {
        ProgramService service = getService("programService", ProgramService.class);
        List<String> readable = new ArrayList<String>();
        for (ProgramVO program : service.getScientificCruiseProgramsByUserId(1, false)) {
            readable.add(program.getCode());
        }
        assertEquals(Arrays.asList("CRUISE_A", "CRUISE_B"), readable);
        List<ProgramVO> writable = service.getScientificCruiseProgramsByUserId(1, true);
        assertEquals(1, writable.size());
        assertEquals("CRUISE_A", writable.get(0).getCode());
    }

    @Test
    public void openPersonSession() throws Exception {
        PersonSessionService service = getService("personSessionService", PersonSessionService.class);
        // None yet: 0, from which the referential synchronisation opens one
        assertEquals(0, service.getPersonSessionIdByPerson(2));
        // The id returned by initPersonSession is the one the lookup must then give for the same
        // person.
        int sessionId = service.initPersonSession(2);
        assertEquals(sessionId, service.getPersonSessionIdByPerson(2));
    }

    /**
     * Opening a session checks that the person exists. Id 99 gives UserNotFoundException, not the
     * data access error that the person lookup throws.
     */
    @Test(expected = UserNotFoundException.class)
    public void openSessionOfUnknownPerson() throws Exception {
        getService("personSessionService", PersonSessionService.class).initPersonSession(99);
    }

    @Test
    public void writableData() throws Exception {
        PersonSessionService service = getService("personSessionService", PersonSessionService.class);
        // The direct check and the kept spec use the same program, location and period, so both
        // must agree that person 1 may write it.
        assertTrue(service.canPersonWriteData(1, "OBS", 10, date("2020-03-01 00:00:00"), date("2020-03-02 00:00:00")));
        DataSpecVO writable = dataSpec("OBS", 10, "2020-03-01 00:00:00", "2020-03-02 00:00:00");
        // Each of the three other specs breaks one condition, as marked.
        List<DataSpecVO> dataSpecs = Arrays.asList(
                dataSpec("OBS", 10, "2020-12-30 00:00:00", "2021-01-02 00:00:00"), // period not covered
                writable,
                dataSpec("OBS", 11, "2020-03-01 00:00:00", "2020-03-02 00:00:00"), // read only location
                dataSpec("CRUISE_A", 10, "2020-03-01 00:00:00", "2020-03-02 00:00:00")); // no right on program
        // DataSpecVO does not override equals, so this passes only if the filter returns the very
        // instance passed in. The result is copied into an ArrayList so that List.equals compares
        // elements in order, whatever collection type comes back.
        assertEquals(Arrays.asList(writable), new ArrayList<DataSpecVO>(service.filterWritableData(1, dataSpecs)));
    }

    @Test
    public void scientificCruisesOfProgram() throws Exception {
        // Program CRUISE_A has two cruises, and "Cruise 2021" is expected first, which depends on
        // the order the service returns.
        List<ScientificCruiseVO> cruises = getService("scientificCruiseService", ScientificCruiseService.class)
                .getScientificCruiseByProgramCode("CRUISE_A").getScientificCruises();
        assertEquals(2, cruises.size());
        assertEquals("Cruise 2021", cruises.get(0).getName());
    }

    @Test
    public void duplicates() throws Exception {
        // Landing 1 has one duplicate. The service must fill in the recorder's last name and the
        // location label, not just the ids.
        List<LandingVO> landings = getService("landingService", LandingService.class).getDuplicateLandingByLandingId(1).getLandings();
        assertEquals(1, landings.size());
        assertEquals("Durand", landings.get(0).getRecorderPersonLastName());
        assertEquals("XLO", landings.get(0).getLandingLocationLabel());

        List<ObservedLocationVO> observedLocations = getService("observedLocationService", ObservedLocationService.class)
                .getDuplicateObservedLocationByObservedLocationId(1).getObservedLocations();
        assertEquals(1, observedLocations.size());
        assertEquals(Integer.valueOf(2), observedLocations.get(0).getId());

        List<FishingTripVO> fishingTrips = getService("fishingTripService", FishingTripService.class)
                .getDuplicateFishingTripByFishingTripId(1).getFishingTrips();
        assertEquals(1, fishingTrips.size());
        assertEquals("Lorient", fishingTrips.get(0).getReturnLocationName());

        // The first duplicate calendar of calendar 1 must be calendar 2.
        assertEquals(Integer.valueOf(2), getService("calendarService", DailyActivityCalendarService.class)
                .getDuplicateCalendarByCalendarId(1).getDailyActivityCalendars().get(0).getId());
        // An unknown id gives an empty list, not null and not an exception, unlike the person
        // lookup.
        assertTrue(getService("landingService", LandingService.class).getDuplicateLandingByLandingId(99).getLandings().isEmpty());
    }

    @Test
    public void measurementFile() throws Exception {
        MeasurementFileService service = getService("measurementFileService", MeasurementFileService.class);
        File attachmentDirectory = AdagioConfiguration.getInstance().getDbAttachmentDirectory();
        // The expected file for measurement file 1 is photos/1.jpg under the configured attachment
        // directory.
        File file = new File(attachmentDirectory, "photos/1.jpg");
        file.getParentFile().mkdirs();
        // Deleting first makes the null case hold even if an earlier run left the file behind; the
        // service must return null while the file is absent.
        file.delete();
        assertNull(service.getFileByMeasurementFileId(1));
        // createNewFile makes an empty file; only its existence matters. File.equals compares
        // paths, so the service must build exactly this path.
        file.createNewFile();
        assertEquals(file, service.getFileByMeasurementFileId(1));
        // An unknown id also gives null.
        assertNull(service.getFileByMeasurementFileId(99));
    }

    @Test
    public void clearCache() throws Exception {
        CacheService service = getService("cacheService", CacheService.class);
        // The cache name must be known to the cache service. After clearCache on that name, the
        // entry put here must be gone.
        service.getCache("referentialLastUpdateDate").put("key", new Date());
        service.clearCache("referentialLastUpdateDate");
        assertNull(service.getCache("referentialLastUpdateDate").get("key"));
    }
}
