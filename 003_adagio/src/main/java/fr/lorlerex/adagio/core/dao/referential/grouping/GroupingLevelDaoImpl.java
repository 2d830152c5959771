/*
 * A Spring repository bean named "groupingLevelDao", created lazily, takes the Hibernate
 * SessionFactory through constructor injection and hands it to GroupingLevelDaoBase, from which it
 * inherits all of its data access.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * <p/>
 * DAO providing access to instances of {@link GroupingLevel}
 * </p>
 */

@Repository("groupingLevelDao")
@Lazy
public class GroupingLevelDaoImpl extends GroupingLevelDaoBase {

    @Autowired
    public GroupingLevelDaoImpl(org.hibernate.SessionFactory sessionFactory) {
        super();
        this.setSessionFactory(sessionFactory);
    }
}
