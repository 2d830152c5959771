/*
 * Gives code outside Spring typed access to the UI module's beans. A single static instance is
 * built when the class loads and initialised from the 'uiBeanRefFactory.xml' bean reference file
 * under the 'beanRefFactory' key. It is then registered as the instance of the parent locator, so
 * lookups made through the parent's shared instance also reach this locator. Each getter asks the
 * inherited getService for a bean by name and expected type.
 */
package fr.lorlerex.adagio.core.ui.service;

import fr.lorlerex.adagio.core.service.administration.programStrategy.ProgramService;
import fr.lorlerex.adagio.core.service.administration.user.PersonService;
import fr.lorlerex.adagio.core.service.administration.user.PersonSessionService;
import fr.lorlerex.adagio.core.service.data.measure.file.MeasurementFileService;
import fr.lorlerex.adagio.core.service.data.survey.activity.DailyActivityCalendarService;
import fr.lorlerex.adagio.core.service.data.survey.fishingTrip.FishingTripService;
import fr.lorlerex.adagio.core.service.data.survey.landing.LandingService;
import fr.lorlerex.adagio.core.service.data.survey.observedLocation.ObservedLocationService;
import fr.lorlerex.adagio.core.service.data.survey.scientificCruise.ScientificCruiseService;
import fr.lorlerex.adagio.core.ui.service.synchro.DataSynchroService;
import fr.lorlerex.adagio.core.ui.service.synchro.DocSynchroService;
import fr.lorlerex.adagio.core.ui.service.synchro.ReferentialSynchroService;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobService;
import fr.lorlerex.adagio.core.ui.service.technical.DatabaseSchemaService;

import org.springframework.core.task.AsyncTaskExecutor;

public class ServiceLocator extends fr.lorlerex.adagio.core.service.ServiceLocator {

    /**
     * Created eagerly with the class, so instance() returns the same object on every call and the
     * static block below can initialise it.
     */
    private static final ServiceLocator instance = new ServiceLocator();

    static {
        // Runs once at class load, so touching any static member, including instance(), sets the
        // locator up before it is used.
        initDefault();
    }

    /**
     * Public so the default context can be set up again: each call re-runs init on the shared
     * instance with the same arguments and registers it again with the parent.
     */
    public static void initDefault() {
        instance.init("uiBeanRefFactory.xml", "beanRefFactory");

        // Replaces the parent locator's shared instance, so code using the parent class gets this
        // UI locator after initialisation.
        fr.lorlerex.adagio.core.service.ServiceLocator.setInstance(instance);
    }

    public static ServiceLocator instance() {
        return instance;
    }

    public ReferentialSynchroService getReferentialSynchroService() {
        return getService("referentialSynchroService", ReferentialSynchroService.class);
    }

    public DataSynchroService getDataSynchroService() {
        return getService("dataSynchroService", DataSynchroService.class);
    }

    public DatabaseSchemaService getDatabaseSchemaService() {
        return getService("databaseSchemaService", DatabaseSchemaService.class);
    }

    public SynchroJobService getSynchroJobService() {
        return getService("synchroJobService", SynchroJobService.class);
    }

    public PersonService getPersonService() {
        return getService("personService", PersonService.class);
    }

    public ProgramService getProgramService() {
        return getService("programService", ProgramService.class);
    }

    public PersonSessionService getPersonSessionService() {
        return getService("personSessionService", PersonSessionService.class);
    }

    public ScientificCruiseService getScientificCruiseService() {
        return getService("scientificCruiseService", ScientificCruiseService.class);
    }

    public ObservedLocationService getObservedLocationService() {
        return getService("observedLocationService", ObservedLocationService.class);
    }

    public LandingService getLandingService() {
        return getService("landingService", LandingService.class);
    }

    public FishingTripService getFishingTripService() {
        return getService("fishingTripService", FishingTripService.class);
    }

    public DailyActivityCalendarService getDailyActivityCalendarService() {
        // The bean name here is 'calendarService', not the type-based name pattern of the other
        // getters, so it must match that exact name in the bean configuration.
        return getService("calendarService", DailyActivityCalendarService.class);
    }

    /**
     * The asynchronous executor is looked up by the name 'taskExecutor' just like the service
     * beans, so it comes from the same context.
     */
    public AsyncTaskExecutor getTaskExecutor() {
        return getService("taskExecutor", AsyncTaskExecutor.class);
    }

    public DocSynchroService getDocSynchroService() {
        return getService("docSynchroService", DocSynchroService.class);
    }

    public MeasurementFileService getMeasurementFileService() {
        return getService("measurementFileService", MeasurementFileService.class);
    }
}
