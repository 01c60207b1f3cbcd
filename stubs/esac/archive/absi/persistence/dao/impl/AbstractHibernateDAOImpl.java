/*
 * Stand-in for AbstractHibernateDAOImpl of the archive's absi persistence library, which can't be
 * had here. It holds only what the DAOs of this project call: the SessionFactory setter, the
 * abstract getPersistentClass() and executeCriteriaQuery(), which runs the criteria for real.
 */
package esac.archive.absi.persistence.dao.impl;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;

public abstract class AbstractHibernateDAOImpl {

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Entity class that the DAO works on.
	 */
	public abstract Class<?> getPersistentClass();

	/**
	 * Runs the criteria in a new session of the SessionFactory and returns the resulting rows.
	 */
	@SuppressWarnings("rawtypes")
	protected List executeCriteriaQuery(final DetachedCriteria criteria) {
		try (Session session = sessionFactory.openSession()) {
			return criteria.getExecutableCriteria(session).list();
		}
	}
}
