package fr.lorlerex.adagio.core.dao;

import fr.lorlerex.adagio.core.service.CoreServiceTestSupport;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Runs DAO test code in a transaction of the core context, rolled back at the end.
 */
public class DaoTestSupport {

    public interface Work {
        void run(Session session) throws Exception;
    }

    public static <T> T bean(String name, Class<T> type) {
        try {
            return CoreServiceTestSupport.getService(name, type);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void inRolledBackTransaction(final Work work) {
        final SessionFactory sessionFactory = bean("sessionFactory", SessionFactory.class);
        new TransactionTemplate(bean("transactionManager", PlatformTransactionManager.class)).execute(status -> {
            try {
                work.run(sessionFactory.getCurrentSession());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            } finally {
                status.setRollbackOnly();
            }
            return null;
        });
    }

    /** Writes the pending changes and empties the session, so that the next reads hit the database. */
    public static void flushAndClear(Session session) {
        session.flush();
        session.clear();
    }
}
