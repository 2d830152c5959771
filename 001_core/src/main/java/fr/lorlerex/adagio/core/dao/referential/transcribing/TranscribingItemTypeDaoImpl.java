package fr.lorlerex.adagio.core.dao.referential.transcribing;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * A {@link TranscribingItemType} DAOImpl.
 * </p>
 * 
 * @see TranscribingItemType
 */
@Repository("transcribingItemTypeDao")
@Lazy
public class TranscribingItemTypeDaoImpl extends TranscribingItemTypeDaoBase {

	/**
	 * Constructor used by Spring
	 */
	@Autowired
	public TranscribingItemTypeDaoImpl( SessionFactory sessionFactory ) {
		// The session factory is injected through this constructor. Because of @Lazy, the bean is
		// only built when it is first requested.
		this.setSessionFactory( sessionFactory );
	}
}
