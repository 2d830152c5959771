/*
 * Registers a Spring repository bean named groupingDao, created lazily on first use. Its autowired
 * constructor hands the injected SessionFactory to the inherited setter before any DAO call.
 */
package fr.lorlerex.adagio.core.dao.referential.grouping;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Repository("groupingDao")
@Lazy
public class GroupingDaoImpl extends GroupingDaoBase {

	@Autowired
	public GroupingDaoImpl(org.hibernate.SessionFactory sessionFactory) {
		super();
		this.setSessionFactory(sessionFactory);

	}
}
