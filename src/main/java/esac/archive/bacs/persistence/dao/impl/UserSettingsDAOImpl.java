/*
 * Looks up a user's settings through a Hibernate detached criteria that joins the settings entity
 * to its user association and filters on username. Query execution is inherited from
 * AbstractHibernateDAOImpl, which learns the entity type from getPersistentClass.
 */
package esac.archive.bacs.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.bacs.persistence.dao.IUserSettingsDAO;
import esac.archive.bacs.persistence.model.UserSettings;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class UserSettingsDAOImpl extends AbstractHibernateDAOImpl implements IUserSettingsDAO {

	
    public UserSettings getEmptyUserSettings()
    {
        return new UserSettings();
    }
	
	
	/**
	 * Query the UserSettings table by Username. 
	 * @param username 
	 * @return the first settings of the username, or null if there are none
	 */
	public UserSettings queryUserSettingsByUsername(final String username) {
		if( username == null ) {
			final String errMsg = "UserSettingsDAOImple.queryUserSettingsByUsername does not accept [null] as input. ("+ 
									   username + ").";	
			throw new IllegalArgumentException( errMsg );
		}
		
		// Prepare the Detached criteria
		final DetachedCriteria criteria = DetachedCriteria.forClass( UserSettings.class );
		// The alias is what lets the dotted user.username path below refer to a property of the
		// joined user entity.
		criteria.createAlias( "user", "user" );
		criteria.add( Restrictions.eq( "user.username", username ) );
		
		// Execute the query
		List<?> userSettingsList = executeCriteriaQuery( criteria );
		
		// No ordering is set on the criteria, so if one username matches several rows, which row
		// index 0 returns depends on the database.
		if (userSettingsList == null || userSettingsList.size() == 0) {
			return null;
		}
		else {
			return ((UserSettings)userSettingsList.get(0));
		}
		
	}

	
	 @Override
	 public Class<?> getPersistentClass() {
		 return UserSettings.class;
	 }
	
}
