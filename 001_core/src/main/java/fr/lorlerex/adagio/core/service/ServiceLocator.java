package fr.lorlerex.adagio.core.service;

import fr.lorlerex.adagio.core.service.technical.CacheService;

import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

/**
 * Locates the services in the Spring context that a bean reference factory file defines
 * (by default <code>beanRefFactory.xml</code>, bean <code>beanRefFactory</code>). The context is
 * loaded on the first lookup.
 */
public class ServiceLocator {

    private static final String DEFAULT_BEAN_REFERENCE_LOCATION = "beanRefFactory.xml";

    private static final String DEFAULT_BEAN_REFERENCE_ID = "beanRefFactory";

    private static ServiceLocator instance = new ServiceLocator();

    public static ServiceLocator instance() {
        return instance;
    }

    public static void setInstance(ServiceLocator serviceLocator) {
        instance = serviceLocator;
    }

    private String beanFactoryReferenceLocation = DEFAULT_BEAN_REFERENCE_LOCATION;

    private String beanRefFactoryReferenceId = DEFAULT_BEAN_REFERENCE_ID;

    private BeanFactoryReference beanFactoryReference;

    /**
     * Points this locator at the given bean reference factory file and bean; the context loads on
     * the next lookup.
     */
    public synchronized void init(String beanFactoryReferenceLocation, String beanRefFactoryReferenceId) {
        shutdown();
        this.beanFactoryReferenceLocation = beanFactoryReferenceLocation;
        this.beanRefFactoryReferenceId = beanRefFactoryReferenceId;
    }

    /** Releases the context (closed once no other locator holds it). */
    public synchronized void shutdown() {
        if (beanFactoryReference != null) {
            beanFactoryReference.release();
            beanFactoryReference = null;
        }
    }

    protected synchronized ApplicationContext getContext() {
        if (beanFactoryReference == null) {
            beanFactoryReference = ContextSingletonBeanFactoryLocator.getInstance(beanFactoryReferenceLocation)
                    .useBeanFactory(beanRefFactoryReferenceId);
        }
        return (ApplicationContext) beanFactoryReference.getFactory();
    }

    public <S> S getService(String name, Class<S> serviceType) {
        return getContext().getBean(name, serviceType);
    }

    public CacheService getCacheService() {
        return getService("cacheService", CacheService.class);
    }
}
