package fr.lorlerex.adagio.core.dao.technical.hibernate;

import java.io.Serializable;
import java.util.Collection;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Base of the Hibernate DAOs: works in the current session of the session factory (the
 * transaction-bound one).
 */
public abstract class HibernateDaoSupport {

    private SessionFactory sessionFactory;

    public SessionFactory getSessionFactory() {
        return this.sessionFactory;
    }

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    /**
     * @return the current session
     */
    protected Session getSession() {
        return this.sessionFactory.getCurrentSession();
    }

    /**
     * @return the entity of the given class and id, or null if none
     */
    @SuppressWarnings("unchecked")
    protected <T> T get(Class<T> entityClass, Serializable id) {
        return (T) getSession().get(entityClass, id);
    }

    /**
     * Deletes all the given entities.
     */
    protected void deleteAll(Collection<?> entities) {
        Session session = getSession();
        for (Object entity : entities) {
            session.delete(entity);
        }
    }
}
