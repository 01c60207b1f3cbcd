/*
 * Integration test of the settings DAO and the frequent-searches DAO against the database named in
 * hibernate.cfg.xml. setUp builds one SessionFactory and wires both DAOs to it. In one transaction
 * it then commits two users, each with settings and two saved searches, before any test runs, and
 * after that the tests only read. Each username carries the run's millisecond timestamp so that
 * rows from earlier runs do not match, and no rows are deleted at the end.
 */
package esac.archive.bacs.persistence.dao.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import esac.archive.bacs.persistence.model.User;
import esac.archive.bacs.persistence.model.UserFrequentSearches;
import esac.archive.bacs.persistence.model.UserSettings;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The four user lookups, on rows of two users made for this run only, through DAOs joined to the
 * SessionFactory of the shipped hibernate.cfg.xml.
 */
class UserDAOTest {

	/**
	 * One timestamp per class load, shared by every username in this run.
	 */
	private static final String RUN = Long.toString(System.currentTimeMillis());
	private static final String ALICE = "alice-" + RUN;
	private static final String BOB = "bob-" + RUN;

	private static SessionFactory sessionFactory;
	private static UserSettingsDAOImpl userSettingsDAO;
	private static UserFrequentSearchesDAOImpl userFrequentSearchesDAO;
	/**
	 * Kept so a test can compare the oid assigned at save with the oid that the lookup returns.
	 */
	private static UserSettings bobSettings;

	@BeforeAll
	static void setUp() {
		sessionFactory = new Configuration().configure().buildSessionFactory();
		userSettingsDAO = new UserSettingsDAOImpl();
		userSettingsDAO.setSessionFactory(sessionFactory);
		userFrequentSearchesDAO = new UserFrequentSearchesDAOImpl();
		userFrequentSearchesDAO.setSessionFactory(sessionFactory);

		// All rows go into one transaction and become visible together when it commits.
		try (Session session = sessionFactory.openSession()) {
			session.beginTransaction();
			final User alice = user(session, ALICE);
			final User bob = user(session, BOB);
			settings(session, alice);
			bobSettings = settings(session, bob);
			// Both users have a search of type sky, so the type lookup must also filter by user.
			// Both users have the label a-time, so the label lookup must filter by user as well.
			search(session, alice, "sky", "a-sky");
			search(session, alice, "time", "a-time");
			search(session, bob, "sky", "b-sky");
			search(session, bob, "time", "a-time");
			session.getTransaction().commit();
		}
	}

	@AfterAll
	static void tearDown() {
		// This closes the factory and its connections, but the committed rows stay in the
		// database.
		sessionFactory.close();
	}

	@Test
	void queryUserFrequentSearchesByUsernameReturnsAllOfThatUser() {
		// Alice has exactly the two searches a-sky and a-time, and comparing sets of labels
		// ignores their order.
		assertEquals(Set.of("a-sky", "a-time"),
				labels(userFrequentSearchesDAO.queryUserFrequentSearchesByUsername(ALICE)));
	}

	@Test
	void queryUserFrequentSearchesByUsernameAndSearchTypeReturnsThoseOfThatType() {
		// Alice also owns a sky search, so b-sky is the only label allowed back.
		assertEquals(Set.of("b-sky"),
				labels(userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchType(BOB, "sky")));
	}

	@Test
	void queryUserFrequentSearchesByUsernameAndSearchLabelReturnsThatUsersSearch() {
		// The label a-time exists for both users, so the result has to be Bob's search of type
		// time.
		final UserFrequentSearches search =
				userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchLabel(BOB, "a-time");
		assertEquals(BOB, search.getUser().getUsername());
		assertEquals("time", search.getSearchType());
	}

	@Test
	void queryUserSettingsByUsernameReturnsThatUsersSettings() {
		// Alice has settings as well, so matching the oid shows that the lookup chose Bob's row.
		assertEquals(bobSettings.getUserSettingsOid(),
				userSettingsDAO.queryUserSettingsByUsername(BOB).getUserSettingsOid());
	}

	@Test
	void lookupsRefuseNullAndReturnNullWhenNothingMatches() {
		// A null in either argument position is expected to raise IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> userSettingsDAO.queryUserSettingsByUsername(null));
		assertThrows(IllegalArgumentException.class,
				() -> userFrequentSearchesDAO.queryUserFrequentSearchesByUsername(null));
		assertThrows(IllegalArgumentException.class,
				() -> userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchType(ALICE, null));
		assertThrows(IllegalArgumentException.class,
				() -> userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchLabel(null, "a-sky"));

		final String nobody = "nobody-" + RUN;
		// A miss is expected as null and not as an empty list. b-sky belongs to Bob, so Alice's
		// label lookup has to come back empty.
		assertNull(userSettingsDAO.queryUserSettingsByUsername(nobody));
		assertNull(userFrequentSearchesDAO.queryUserFrequentSearchesByUsername(nobody));
		assertNull(userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchType(ALICE, "none"));
		assertNull(userFrequentSearchesDAO.queryUserFrequentSearchesByUsernameAndSearchLabel(ALICE, "b-sky"));
	}

	private static Set<String> labels(final List<UserFrequentSearches> searches) {
		// Collecting into a set drops duplicate labels.
		return searches.stream().map(UserFrequentSearches::getSearchLabel).collect(Collectors.toSet());
	}

	private static User user(final Session session, final String username) {
		final User user = new User();
		user.setUsername(username);
		// save assigns the oid from the user sequence straight away, so the settings and searches
		// can link to this object inside the same transaction.
		session.save(user);
		return user;
	}

	private static UserSettings settings(final Session session, final User user) {
		final UserSettings settings = new UserSettings();
		settings.setUser(user);
		session.save(settings);
		return settings;
	}

	private static void search(final Session session, final User user, final String searchType,
			final String searchLabel) {
		final UserFrequentSearches search = new UserFrequentSearches();
		search.setUser(user);
		search.setSearchType(searchType);
		search.setSearchLabel(searchLabel);
		session.save(search);
	}
}
