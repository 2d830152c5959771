/*
 * Gives typed access to the UI-layer service beans by bean name through the inherited getService.
 * A single instance is created when the class loads. The static block then runs initDefault, which
 * loads the bean factory named beanRefFactory from uiBeanRefFactory.xml and registers this
 * instance through the parent class's setInstance.
 */
package fr.lorlerex.adagio.core.ui.service;

import fr.lorlerex.adagio.core.ui.service.administration.user.PersonService;
import fr.lorlerex.adagio.core.ui.service.synchro.DataSynchroService;
import fr.lorlerex.adagio.core.ui.service.synchro.ReferentialSynchroService;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobService;
import fr.lorlerex.adagio.core.ui.service.technical.DatabaseSchemaService;

public class ServiceLocator extends fr.lorlerex.adagio.core.service.ServiceLocator {

    /**
     * Final and assigned once in the static block, so instance() always returns the same object.
     */
    private final static ServiceLocator instance;

    static {
        instance = new ServiceLocator();
        // This must run after the assignment above, because initDefault works on instance.
        initDefault();
    }

    /**
     * It is public, so it can be called again later; it always works on the same single instance.
     */
    public static void initDefault() {

        // call ref factory
        instance.init("uiBeanRefFactory.xml", "beanRefFactory");
        // Set instance
        fr.lorlerex.adagio.core.service.ServiceLocator.setInstance(instance);
    }

    public static ServiceLocator instance() {
        return instance;
    }

    /**
     * Each getter looks up a bean by name and type, so the name must match a bean in the loaded
     * context.
     */
    public ReferentialSynchroService getReferentialSynchroService() {
        return this.getService("referentialSynchroService", ReferentialSynchroService.class);
    }

    public DataSynchroService getDataSynchroService() {
        return this.getService("dataSynchroService", DataSynchroService.class);
    }

    public DatabaseSchemaService getDatabaseSchemaService() {
        return this.getService("databaseSchemaService", DatabaseSchemaService.class);
    }

    public SynchroJobService getSynchroJobService() {
        return this.getService("synchroJobService", SynchroJobService.class);
    }

    public PersonService getPersonService() {
        return this.getService("personService", PersonService.class);
    }

}
