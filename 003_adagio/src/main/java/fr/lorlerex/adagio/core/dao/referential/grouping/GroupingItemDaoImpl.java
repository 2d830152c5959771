/*
 * Registers a Spring repository bean named groupingItemDao that is created lazily on first use.
 * Its autowired constructor passes the injected SessionFactory to the inherited setter before any
 * DAO call.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository("groupingItemDao")
@Lazy
public class GroupingItemDaoImpl
    extends GroupingItemDaoBase
{
    @Autowired
    public GroupingItemDaoImpl(org.hibernate.SessionFactory sessionFactory)
    {
        super();
        this.setSessionFactory(sessionFactory);

    }
}
