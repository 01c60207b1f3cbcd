/*
 * Declares lookups of saved searches by username, narrowed optionally by search type, and of the
 * one search with a given label. UserDAOTest expects null rather than an empty list when nothing
 * matches.
 */
package esac.archive.bacs.persistence.dao;

import esac.archive.bacs.persistence.model.UserFrequentSearches;

import java.util.List;

/**
 * Lookups of a user's saved frequent searches by username.
 */
public interface IUserFrequentSearchesDAO {

	UserFrequentSearches getEmptyUserFrequentSearches();

	List<UserFrequentSearches> queryUserFrequentSearchesByUsername(final String username);

	List<UserFrequentSearches> queryUserFrequentSearchesByUsernameAndSearchType(final String username, final String searchType);

	UserFrequentSearches queryUserFrequentSearchesByUsernameAndSearchLabel(final String username, final String searchLabel);
}
