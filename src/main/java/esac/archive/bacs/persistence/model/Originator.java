/*
 * Maps the bacs.originator table. Rows get a sequence-generated oid and carry a textual
 * originator_id that the database keeps unique. Three lazy one-to-many collections list the data
 * items, telemetry packets and archive items that point at this originator. Each collection is the
 * inverse side, mapped by an originator property on the child entity. So a link is written by
 * setting the child's originator, not by adding to these sets.
 */
package esac.archive.bacs.persistence.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity 
@Table(name = "originator", schema = "bacs", uniqueConstraints = @UniqueConstraint(columnNames = "originator_id"))
public class Originator implements Serializable {

	private static final long serialVersionUID = -1719970360352567672L;

	private Integer originatorOid;
	private String description;
	private String originatorId;
	/**
	 * Created empty with capacity 0, so an originator that never touches a collection allocates
	 * little. The getters never return null unless a setter or constructor passed one in.
	 */
	private Set<DataItem> dataItems = new HashSet<DataItem>(0);
	private Set<TelemetryPacket> telemetryPackets = new HashSet<TelemetryPacket>(0);
	private Set<ArchiveItem> archiveItems = new HashSet<ArchiveItem>(0);

	public Originator() {
	}

	/**
	 * Leaves originatorOid null; the sequence fills it when the entity is persisted.
	 */
	public Originator(final String originatorId) {
		this.originatorId = originatorId;
	}

	/**
	 * Stores the given sets themselves, not copies, so later changes made by the caller show
	 * through here. Passing null replaces the empty defaults with null.
	 */
	public Originator( final String description, final String originatorId, 
					   final Set<DataItem> dataItems,
					   final Set<TelemetryPacket> telemetryPackets, 
					   final Set<ArchiveItem> archiveItems) {
		this.description        = description;
		this.originatorId       = originatorId;
		this.dataItems          = dataItems;
		this.telemetryPackets   = telemetryPackets;
		this.archiveItems       = archiveItems;
	}

	/**
	 * The generator draws ids from bacs.originator_originator_seq. The field stays null until the
	 * entity is persisted.
	 */
	@SequenceGenerator(name="generator",sequenceName="bacs.originator_originator_seq")
	@Id@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="generator")
	@Column(name = "originator_oid", unique = true, nullable = false)
	public Integer getOriginatorOid() {
		return this.originatorOid;
	}

	public void setOriginatorOid(Integer originatorOid) {
		this.originatorOid = originatorOid;
	}

	@Column(name = "description")
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	@Column(name = "originator_id", unique = true, nullable = false)
	public String getOriginatorId() {
		return this.originatorId;
	}

	public void setOriginatorId(String originatorId) {
		this.originatorId = originatorId;
	}
	
	
	/**
	 * mappedBy makes this read-only as far as the foreign key goes. Adding a DataItem here without
	 * setting its originator writes nothing to the database.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "originator")
	public Set<DataItem> getDataItems() {
		return dataItems;
	}

	public void setDataItems(Set<DataItem> dataItems) {
		this.dataItems = dataItems;
	}
	
	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "originator")
	public Set<TelemetryPacket> getTelemetryPackets() {
		return telemetryPackets;
	}

	public void setTelemetryPackets(Set<TelemetryPacket> telemetryPackets) {
		this.telemetryPackets = telemetryPackets;
	}
	
	
	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "originator")
	public Set<ArchiveItem> getArchiveItems() {
		return archiveItems;
	}

	public void setArchiveItems(Set<ArchiveItem> archiveItems) {
		this.archiveItems = archiveItems;
	}


}
