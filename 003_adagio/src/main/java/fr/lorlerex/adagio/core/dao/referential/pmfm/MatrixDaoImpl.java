/*
 * Spring bean "matrixDao", created lazily on first use, that gets every Matrix persistence
 * operation from MatrixDaoBase unchanged.
 */
package fr.lorlerex.adagio.core.dao.referential.pmfm;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

/**
 * @see Matrix
 */
@Repository("matrixDao")
@Lazy
public class MatrixDaoImpl extends MatrixDaoBase {
	@Autowired
	public MatrixDaoImpl(SessionFactory sessionFactory) {
		// The base class's create, update and remove calls use this factory's current session.
		this.setSessionFactory(sessionFactory);
	}
}
