/*
 * Integration test of the archive entity mappings against the database in hibernate.cfg.xml. Each
 * test saves its entities in one session and transaction and then reads them back in a new
 * session, so the values come from the database and not from the first session's cache. Originator
 * ids carry the millisecond timestamp RUN. The third test checks that a repeated originator id is
 * refused at flush.
 */
package esac.archive.bacs.persistence.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.PersistenceException;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Stores originators with their packets and items through the mappings of the shipped
 * hibernate.cfg.xml and reads them back in a new session. Keys are made for this run only.
 */
class ArchiveModelTest {

	/**
	 * RUN goes into the originator ids and also builds the first packet argument, RUN * 10 + i, so
	 * this run's values differ from those of earlier runs.
	 */
	private static final long RUN = System.currentTimeMillis();

	private static SessionFactory sessionFactory;

	@BeforeAll
	static void setUp() {
		sessionFactory = new Configuration().configure().buildSessionFactory();
	}

	@AfterAll
	static void tearDown() {
		sessionFactory.close();
	}

	@Test
	void originatorReadsBackItsTelemetryPackets() {
		final Originator originator = new Originator("packets-" + RUN);
		try (Session session = sessionFactory.openSession()) {
			session.beginTransaction();
			// The originator is saved first, so it already has its oid when each packet below is
			// linked to it.
			session.save(originator);
			for (long i = 0; i < 2; i++) {
				// If RUN were 5, the two packets would get 50 and 51 as their first argument and
				// item-0 and item-1 as their item ids.
				final TelemetryPacket packet = new TelemetryPacket(RUN * 10 + i, false, new Date(), new Date(), "item-" + i);
				packet.setOriginator(originator);
				session.save(packet);
			}
			session.getTransaction().commit();
		}

		try (Session session = sessionFactory.openSession()) {
			// The new session reaches the packets only through the stored originator, so this
			// shows the link was persisted. The item ids must be exactly the two that were saved.
			final Set<String> itemIds = session.get(Originator.class, originator.getOriginatorOid()).getTelemetryPackets()
					.stream().map(TelemetryPacket::getItemId).collect(Collectors.toSet());
			assertEquals(Set.of("item-0", "item-1"), itemIds);
		}
	}

	@Test
	void originatorReadsBackItsDataItemsAsTheirSubclassesAndItsArchiveItems() {
		final Originator originator = new Originator("items-" + RUN);
		final TelemetryParameter parameter = new TelemetryParameter();
		parameter.setTelemetryParameterPid("pid-" + RUN);
		final TelemetryParameterSetType type = new TelemetryParameterSetType();
		// The set points to the type and holds one parameter in its collection, and all three are
		// saved in the same transaction.
		final DitTelemetryParameterSet parameterSet = new DitTelemetryParameterSet(type, 10L, 1L, null, null, "tps", false, null, null);
		parameterSet.getTelemetryParameters().add(parameter);
		parameterSet.setOriginator(originator);
		final DitAuxiliaryData auxiliaryData = new DitAuxiliaryData(null, null, "aux", true);
		auxiliaryData.setOriginator(originator);
		final ArchiveItem archiveItem = new ArchiveItem();
		archiveItem.setOriginator(originator);
		try (Session session = sessionFactory.openSession()) {
			session.beginTransaction();
			// With this order, the originator and the type receive their oids before the set and
			// the items that point to them are saved.
			for (final Object entity : new Object[] { originator, parameter, type, parameterSet, auxiliaryData, archiveItem }) {
				session.save(entity);
			}
			session.getTransaction().commit();
		}

		try (Session session = sessionFactory.openSession()) {
			final Originator stored = session.get(Originator.class, originator.getOriginatorOid());
			// Both data items come back in one collection typed DataItem, and keying them by oid
			// lets the test check each one's own subclass.
			final Map<Integer, DataItem> dataItems = stored.getDataItems().stream()
					.collect(Collectors.toMap(DataItem::getDataItemOid, Function.identity()));
			// There are exactly two, the parameter set and the auxiliary data, because the archive
			// item lives in a separate collection.
			assertEquals(2, dataItems.size());
			// assertInstanceOf checks that the JOINED subclass came back and also casts it, so
			// getAgent can be called.
			assertEquals("aux", assertInstanceOf(DitAuxiliaryData.class, dataItems.get(auxiliaryData.getDataItemOid())).getAgent());
			final DitTelemetryParameterSet storedSet =
					assertInstanceOf(DitTelemetryParameterSet.class, dataItems.get(parameterSet.getDataItemOid()));
			// The comparison uses oids because the type read back is a different object from the
			// one that was saved.
			assertEquals(type.getTelemetryParameterSetTypeOid(), storedSet.getTelemetryParameterSetType().getTelemetryParameterSetTypeOid());
			assertEquals(Set.of("pid-" + RUN), storedSet.getTelemetryParameters().stream()
					.map(TelemetryParameter::getTelemetryParameterPid).collect(Collectors.toSet()));
			// The archive item is reached through its own collection, and its oid must equal the
			// one assigned at save.
			assertEquals(Set.of(archiveItem.getArchiveItemOid()), stored.getArchiveItems().stream()
					.map(ArchiveItem::getArchiveItemOid).collect(Collectors.toSet()));
		}
	}

	@Test
	void secondOriginatorWithTheSameOriginatorIdIsRefused() {
		final String originatorId = "unique-" + RUN;
		try (Session session = sessionFactory.openSession()) {
			session.beginTransaction();
			// The first originator is committed so that the second one meets a stored row.
			session.save(new Originator(originatorId));
			session.getTransaction().commit();

			session.beginTransaction();
			session.save(new Originator(originatorId));
			// The duplicate reaches the database only at flush, and the database refuses the
			// repeated id there, raising PersistenceException. This second transaction is never
			// committed.
			assertThrows(PersistenceException.class, session::flush);
		}
	}
}
