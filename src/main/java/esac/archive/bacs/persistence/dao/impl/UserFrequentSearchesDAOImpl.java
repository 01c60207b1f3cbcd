package esac.archive.bacs.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.bacs.persistence.dao.IUserFrequentSearchesDAO;
import esac.archive.bacs.persistence.model.UserFrequentSearches;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * DAO for UserFrequentSearches rows. Every query reaches the owning user through the "user"
 * association and matches on its username.
 */
public class UserFrequentSearchesDAOImpl extends AbstractHibernateDAOImpl implements IUserFrequentSearchesDAO {

	
    public UserFrequentSearches getEmptyUserFrequentSearches()
    {
        return new UserFrequentSearches();
    }
	
	
	/**
	 * Query the UserFrequentSearches table by Username. 
	 * @param username 
	 * @return list of frequent searches of the username, or null if there are none
	 */
	@SuppressWarnings("unchecked")
	public List<UserFrequentSearches> queryUserFrequentSearchesByUsername(final String username) {
		// A null username is rejected with IllegalArgumentException before any criteria are built.
		if( username == null ) {
			final String errMsg = "UserFrequentSearchesDAOImpl.queryUserFrequentSearchesByUsername does not accept [null] as input. ("+ 
									   username + ").";	
			throw new IllegalArgumentException( errMsg );
		}
		
		// Prepare the Detached criteria
		final DetachedCriteria criteria = DetachedCriteria.forClass( UserFrequentSearches.class );
		// The alias is what lets the restriction below name "user.username". Without it the
		// criteria cannot reach the associated user's property.
		criteria.createAlias( "user", "user");
		criteria.add( Restrictions.eq( "user.username", username ) );
		
		// Execute the query
		final List<UserFrequentSearches> userFrequentSearchesList = 
											executeCriteriaQuery( criteria );
     		
		// No match is reported as null, never as an empty list, so callers must check for null
		// before iterating.
		if(userFrequentSearchesList==null||userFrequentSearchesList.size()==0) 
			return null;  
		
		return userFrequentSearchesList;
	}
	
	
	
	/**
	 * Query the UserFrequentSearches table by Username and SearchType. 
	 * @param username, searchType 
	 * @return list of frequent searches of the username with that search type, or null if there are none
	 */
	@SuppressWarnings("unchecked")
	public List<UserFrequentSearches> queryUserFrequentSearchesByUsernameAndSearchType(final String username, final String searchType) {
		// Both arguments are required, and either being null stops the call before any query runs.
		if( (username == null) || (searchType == null) ) {
			final String errMsg = "UserFrequentSearchesDAOImpl.queryUserFrequentSearchesByUsernameAndSearchType does not accept [null] as input. ("+ 
									   username + ", " + searchType + ").";	
			throw new IllegalArgumentException( errMsg );
		}
		
		// Prepare the Detached criteria
		final DetachedCriteria criteria = DetachedCriteria.forClass( UserFrequentSearches.class );
		criteria.createAlias( "user", "user" );
		criteria.add( Restrictions.eq( "user.username", username ) );
		// The two restrictions are combined with AND, and searchType must match exactly.
		criteria.add( Restrictions.eq( "searchType", searchType ) );
		
		// Execute the query
		final List<UserFrequentSearches> userFrequentSearchesList = 
											executeCriteriaQuery( criteria );
     		
		if(userFrequentSearchesList==null||userFrequentSearchesList.size()==0) 
			return null;  
		
		return userFrequentSearchesList;
	} 
    
	/**
	 * Query the UserFrequentSearches table by Username and SearchLabel 
	 * @param username, searchLabel
	 * @return the first frequent search of the username with that label, or null if there is none
	 */
	@SuppressWarnings("unchecked")
	public UserFrequentSearches queryUserFrequentSearchesByUsernameAndSearchLabel(final String username, final String searchLabel) {
		if( (username == null) || (searchLabel == null) ) {
			final String errMsg = "UserFrequentSearchesDAOImpl.queryUserFrequentSearchesByUsernameAndSearchLabel does not accept [null] as input. ("+ 
									   username + ", " + searchLabel + ").";	
			throw new IllegalArgumentException( errMsg );
		}
		
		// Prepare the Detached criteria
		final DetachedCriteria criteria = DetachedCriteria.forClass( UserFrequentSearches.class );
		criteria.createAlias( "user", "user");
		criteria.add( Restrictions.eq( "user.username", username ) );
		criteria.add( Restrictions.eq( "searchLabel", searchLabel ) );

		// Nothing here makes the label unique per user or orders the result. When several rows
		// match, which one comes first is not fixed by this code.
		List<UserFrequentSearches> userFrequentSearchesList = executeCriteriaQuery( criteria );
		
		if( userFrequentSearchesList == null || userFrequentSearchesList.size() == 0 ){
			return null;
		}
		
		return userFrequentSearchesList.get( 0 );
	}
	
	 /**
	  * Entity class reported to AbstractHibernateDAOImpl for this DAO.
	  */
	 @Override
	 public Class<?> getPersistentClass() {
		 return UserFrequentSearches.class;
	 }
	
}
