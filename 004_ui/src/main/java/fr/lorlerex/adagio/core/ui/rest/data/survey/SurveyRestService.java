/*
 * REST endpoints under /survey that look up scientific cruises by program code. They also return,
 * for an observed location, landing, fishing trip or daily activity calendar, the records the
 * matching service reports as duplicates of the given id. Each handler converts its path variable,
 * gets its service from the service locator and returns the service's value object unchanged. The
 * four duplicate endpoints share one pattern: the route accepts digits and hyphens, then
 * StringUtils.isNumeric returns null for anything containing a hyphen before Integer.parseInt
 * runs.
 */
package fr.lorlerex.adagio.core.ui.rest.data.survey;

import fr.lorlerex.adagio.core.service.data.survey.activity.DailyActivityCalendarService;
import fr.lorlerex.adagio.core.service.data.survey.fishingTrip.FishingTripService;
import fr.lorlerex.adagio.core.service.data.survey.landing.LandingService;
import fr.lorlerex.adagio.core.service.data.survey.observedLocation.ObservedLocationService;
import fr.lorlerex.adagio.core.service.data.survey.scientificCruise.ScientificCruiseService;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarsVO;
import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripsVO;
import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingsVO;
import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationsVO;
import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruisesVO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/survey")
public class SurveyRestService {

    /**
     * \p{Graph} admits any visible non-space characters, so codes containing punctuation reach the
     * service exactly as given.
     */
    @RequestMapping(value = "/scientificCruise/{code:\\p{Graph}+}", method = RequestMethod.GET)
    public @ResponseBody ScientificCruisesVO getScientificCruiseByProgramCode(@PathVariable("code") String programCode) {

        ScientificCruiseService scientificCruiseService = ServiceLocator.instance().getScientificCruiseService();
        ScientificCruisesVO scientificCruises = scientificCruiseService.getScientificCruiseByProgramCode(programCode);
        return scientificCruises;
    }

    /**
     * An id such as '-5' matches this route, and the check below then returns null for it.
     */
    @RequestMapping(value = "/duplicateObservedLocation/{id:[0-9-]+}", method = RequestMethod.GET)
    public @ResponseBody ObservedLocationsVO getDuplicateObservedLocation(@PathVariable("id") String idAsString) {
        // isNumeric accepts only digits, so '-5' returns null; a digit string too long for an int,
        // such as '99999999999', still passes and makes parseInt throw NumberFormatException.
        if (!StringUtils.isNumeric(idAsString)) return null;

        int observedLocationId = Integer.parseInt(idAsString);

        ObservedLocationService observedLocationService = ServiceLocator.instance().getObservedLocationService();
        ObservedLocationsVO observedLocations = observedLocationService.getDuplicateObservedLocationByObservedLocationId(observedLocationId);
        return observedLocations;
    }

    @RequestMapping(value = "/duplicateLanding/{id:[0-9-]+}", method = RequestMethod.GET)
    public @ResponseBody LandingsVO getDuplicateLanding(@PathVariable("id") String idAsString) {
        // Same guard as for observed locations: hyphenated ids return null before parsing.
        if (!StringUtils.isNumeric(idAsString)) return null;
        int landingId = Integer.parseInt(idAsString);

        LandingService landingService = ServiceLocator.instance().getLandingService();
        LandingsVO landings = landingService.getDuplicateLandingByLandingId(landingId);
        return landings;
    }

    @RequestMapping(value = "/duplicateFishingTrip/{id:[0-9-]+}", method = RequestMethod.GET)
    public @ResponseBody FishingTripsVO getDuplicateFishingTrip(@PathVariable("id") String idAsString) {
        // Same digit-only guard; only ids made purely of digits reach the fishing trip service.
        if (!StringUtils.isNumeric(idAsString)) return null;

        int fishingTripId = Integer.parseInt(idAsString);

        FishingTripService fishingTripService = ServiceLocator.instance().getFishingTripService();
        FishingTripsVO fishingTrips = fishingTripService.getDuplicateFishingTripByFishingTripId(fishingTripId);
        return fishingTrips;
    }

    @RequestMapping(value = "/duplicateCalendar/{id:[0-9-]+}", method = RequestMethod.GET)
    public @ResponseBody DailyActivityCalendarsVO getDuplicateCalendar(@PathVariable("id") String idAsString) {
        // Same digit-only guard as the other duplicate endpoints.
        if (!StringUtils.isNumeric(idAsString)) return null;

        // The id goes to the calendar service as an int, with no range check here beyond being
        // digits only.
        int calendarId = Integer.parseInt(idAsString);

        DailyActivityCalendarService calendarService = ServiceLocator.instance().getDailyActivityCalendarService();
        DailyActivityCalendarsVO calendars = calendarService.getDuplicateCalendarByCalendarId(calendarId);
        return calendars;
    }



}
