/*
 * Command-line program that builds a Hibernate SessionFactory from hibernate.cfg.xml, gives it to
 * a settings DAO and a frequent-searches DAO, and prints what their lookups return for the
 * username in args[0]. A second argument adds a lookup by search type, and a third adds a lookup
 * by search label. Both DAOs share the one factory, which closes when the try block ends, so every
 * lookup has to run inside that block.
 */
package esac.archive.bacs.persistence.example;

import esac.archive.bacs.persistence.dao.impl.UserFrequentSearchesDAOImpl;
import esac.archive.bacs.persistence.dao.impl.UserSettingsDAOImpl;
import esac.archive.bacs.persistence.model.UserFrequentSearches;
import esac.archive.bacs.persistence.model.UserSettings;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Example of a calling program: joins the two DAOs to the database of hibernate.cfg.xml and prints
 * what their lookups return for a username, with an optional search type and search label.
 * Usage: UserLookupExample username [searchType [searchLabel]]
 */
public class UserLookupExample {

	public static void main(final String[] args) {
		// With no arguments it prints the usage line and exits with status 2 before any database
		// connection is opened.
		if (args.length == 0) {
			System.err.println("Usage: UserLookupExample username [searchType [searchLabel]]");
			System.exit(2);
		}
		final String username = args[0];

		try (SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory()) {
			final UserSettingsDAOImpl userSettingsDAO = new UserSettingsDAOImpl();
			// Both DAOs need the SessionFactory before their first lookup, because their queries
			// open sessions from it.
			userSettingsDAO.setSessionFactory(sessionFactory);
			final UserFrequentSearchesDAOImpl userFrequentSearchesDAO = new UserFrequentSearchesDAOImpl();
			userFrequentSearchesDAO.setSessionFactory(sessionFactory);

			final UserSettings userSettings = userSettingsDAO.queryUserSettingsByUsername(username);
			System.out.println(userSettings == null ? "No settings for " + username
					: "Settings of " + username + ": oid " + userSettings.getUserSettingsOid());

			print("Frequent searches of " + username,
					userFrequentSearchesDAO.queryUserFrequentSearchesByUsername(username));
			if (args.length > 1) {
				print("Frequent searches of type " + args[1],
						userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchType(username, args[1]));
			}
			if (args.length > 2) {
				final UserFrequentSearches search =
						userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchLabel(username, args[2]);
				// The single labelled search is wrapped in a one-element list so that print can
				// show it, and a null result passes through unchanged.
				print("Frequent search labelled " + args[2], search == null ? null : List.of(search));
			}
		}
	}

	private static void print(final String title, final List<UserFrequentSearches> searches) {
		// A null list, which the lookups return when nothing matches, prints as "none" and not as
		// an empty heading.
		if (searches == null) {
			System.out.println(title + ": none");
			return;
		}
		System.out.println(title + ":");
		for (final UserFrequentSearches search : searches) {
			System.out.println("  oid " + search.getUserFrequentSearchesOid() + ", type "
					+ search.getSearchType() + ", label " + search.getSearchLabel());
		}
	}
}
