/*
 * Maps one row of bacs.telemetry_packet. Its primary key is assigned by the caller, because no
 * generator is declared. Creation and filling times are each split into a seconds column and a
 * microseconds column. A group of sourcePacket* fields holds packet header values, one column
 * each. Bookkeeping fields record an inactive flag, ingestion and insertion timestamps, a
 * proprietary end date and an item id. The packet links lazily to an Originator, and that
 * Originator's telemetryPackets collection is the inverse of this link. No accessor derives or
 * validates a value.
 */
package esac.archive.bacs.persistence.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "telemetry_packet", schema = "bacs")
public class TelemetryPacket implements Serializable {

	private static final long serialVersionUID = -106754410494808349L;
	   /**
	    * A primitive long, so an unset key reads as 0 rather than null. It must be assigned before
	    * persisting, since nothing generates it.
	    */
	   private long telemetryPacketOid;
	    private Originator originator;
	    private Integer telemetryPacketSpid;
	    /**
	     * Stored as two separate columns with the microsecond part in creationTimeMicrosecs. This
	     * class never combines or range-checks the pair, so callers must keep them consistent. The
	     * filling time pair works the same way.
	     */
	    private Long creationTimeSecs;
	    private Integer creationTimeMicrosecs;
	    private Long fillingTimeSecs;
	    private Integer fillingTimeMicrosecs;
	    /**
	     * Each header value is a nullable Integer mapped to its own column, and none is
	     * interpreted or checked here.
	     */
	    private Integer sourcePacketApplicationId;
	    private Integer sourcePacketSegmentationFlag;
	    private Integer sourcePacketSequenceCounter;
	    private Integer sourcePacketLength;
	    private Integer sourcePacketServiceType;
	    private Integer sourcePacketServiceSubtype;
	    private Integer sourcePacketStructureId;
	    /**
	     * A primitive boolean, so it defaults to false and can never be null, matching its
	     * non-null column.
	     */
	    private boolean inactive;
	    private Date ingestedTime;
	    private Date insertionTime;
	    private Date proprietaryEndDate;
	    private String itemId;
  

	public TelemetryPacket() {
	}

	/**
	 * Takes exactly the fields whose columns are declared non-null: the key, inactive,
	 * ingestedTime, proprietaryEndDate and itemId. That gives the minimum needed for an insert to
	 * satisfy the mapping; every other field stays null.
	 */
	public TelemetryPacket(long telemetryPacketOid, boolean inactive,
			Date ingestedTime, Date proprietaryEndDate, String itemId) {
		super();
		this.telemetryPacketOid = telemetryPacketOid;
		this.inactive = inactive;
		this.ingestedTime = ingestedTime;
		this.proprietaryEndDate = proprietaryEndDate;
		this.itemId = itemId;
	}

	/**
	 * Fills every field. The caller still supplies the key, and may pass null for any boxed or
	 * Date field, including the non-null columns.
	 */
	public TelemetryPacket(long telemetryPacketOid, Originator originator,
			Integer telemetryPacketSpid, Long creationTimeSecs,
			Integer creationTimeMicrosecs, Long fillingTimeSecs,
			Integer fillingTimeMicrosecs, Integer sourcePacketApplicationId,
			Integer sourcePacketSegmentationFlag,
			Integer sourcePacketSequenceCounter, Integer sourcePacketLength,
			Integer sourcePacketServiceType, Integer sourcePacketServiceSubtype,
			Integer sourcePacketStructureId, boolean inactive,
			Date ingestedTime, Date insertionTime, Date proprietaryEndDate,
			String itemId) {
		super();
		this.telemetryPacketOid = telemetryPacketOid;
		this.originator = originator;
		this.telemetryPacketSpid = telemetryPacketSpid;
		this.creationTimeSecs = creationTimeSecs;
		this.creationTimeMicrosecs = creationTimeMicrosecs;
		this.fillingTimeSecs = fillingTimeSecs;
		this.fillingTimeMicrosecs = fillingTimeMicrosecs;
		this.sourcePacketApplicationId = sourcePacketApplicationId;
		this.sourcePacketSegmentationFlag = sourcePacketSegmentationFlag;
		this.sourcePacketSequenceCounter = sourcePacketSequenceCounter;
		this.sourcePacketLength = sourcePacketLength;
		this.sourcePacketServiceType = sourcePacketServiceType;
		this.sourcePacketServiceSubtype = sourcePacketServiceSubtype;
		this.sourcePacketStructureId = sourcePacketStructureId;
		this.inactive = inactive;
		this.ingestedTime = ingestedTime;
		this.insertionTime = insertionTime;
		this.proprietaryEndDate = proprietaryEndDate;
		this.itemId = itemId;
	}
	@Id
	@Column(name = "telemetry_packet_oid", unique = true, nullable = false)
	public long getTelemetryPacketOid() {
		return telemetryPacketOid;
	}

	public void setTelemetryPacketOid(long telemetryPacketOid) {
		this.telemetryPacketOid = telemetryPacketOid;
	}
	/**
	 * This side owns originator_oid. Setting it is what links a packet to an Originator;
	 * Originator.getTelemetryPackets only reflects the link after a reload.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "originator_oid")
	public Originator getOriginator() {
		return originator;
	}

	public void setOriginator(Originator originator) {
		this.originator = originator;
	}
	@Column(name = "telemetry_packet_spid")
	public Integer getTelemetryPacketSpid() {
		return telemetryPacketSpid;
	}

	public void setTelemetryPacketSpid(Integer telemetryPacketSpid) {
		this.telemetryPacketSpid = telemetryPacketSpid;
	}
	@Column(name = "creation_time_secs")
	public Long getCreationTimeSecs() {
		return creationTimeSecs;
	}

	public void setCreationTimeSecs(Long creationTimeSecs) {
		this.creationTimeSecs = creationTimeSecs;
	}
	@Column(name = "creation_time_microsecs")
	public Integer getCreationTimeMicrosecs() {
		return creationTimeMicrosecs;
	}

	public void setCreationTimeMicrosecs(Integer creationTimeMicrosecs) {
		this.creationTimeMicrosecs = creationTimeMicrosecs;
	}
	@Column(name = "filling_time_secs")
	public Long getFillingTimeSecs() {
		return fillingTimeSecs;
	}

	public void setFillingTimeSecs(Long fillingTimeSecs) {
		this.fillingTimeSecs = fillingTimeSecs;
	}
	@Column(name = "filling_time_microsecs")
	public Integer getFillingTimeMicrosecs() {
		return fillingTimeMicrosecs;
	}

	public void setFillingTimeMicrosecs(Integer fillingTimeMicrosecs) {
		this.fillingTimeMicrosecs = fillingTimeMicrosecs;
	}
	@Column(name = "source_packet_application_id")
	public Integer getSourcePacketApplicationId() {
		return sourcePacketApplicationId;
	}

	public void setSourcePacketApplicationId(Integer sourcePacketApplicationId) {
		this.sourcePacketApplicationId = sourcePacketApplicationId;
	}
	@Column(name = "source_packet_segmentation_flag")
	public Integer getSourcePacketSegmentationFlag() {
		return sourcePacketSegmentationFlag;
	}

	public void setSourcePacketSegmentationFlag(Integer sourcePacketSegmentationFlag) {
		this.sourcePacketSegmentationFlag = sourcePacketSegmentationFlag;
	}
	@Column(name = "source_packet_sequence_counter")
	public Integer getSourcePacketSequenceCounter() {
		return sourcePacketSequenceCounter;
	}

	public void setSourcePacketSequenceCounter(Integer sourcePacketSequenceCounter) {
		this.sourcePacketSequenceCounter = sourcePacketSequenceCounter;
	}
	@Column(name = "source_packet_length")
	public Integer getSourcePacketLength() {
		return sourcePacketLength;
	}

	public void setSourcePacketLength(Integer sourcePacketLength) {
		this.sourcePacketLength = sourcePacketLength;
	}
	@Column(name = "source_packet_service_type")
	public Integer getSourcePacketServiceType() {
		return sourcePacketServiceType;
	}

	public void setSourcePacketServiceType(Integer sourcePacketServiceType) {
		this.sourcePacketServiceType = sourcePacketServiceType;
	}
	@Column(name = "source_packet_service_subtype")
	public Integer getSourcePacketServiceSubtype() {
		return sourcePacketServiceSubtype;
	}

	public void setSourcePacketServiceSubtype(Integer sourcePacketServiceSubtype) {
		this.sourcePacketServiceSubtype = sourcePacketServiceSubtype;
	}
	@Column(name = "source_packet_structure_id")
	public Integer getSourcePacketStructureId() {
		return sourcePacketStructureId;
	}

	public void setSourcePacketStructureId(Integer sourcePacketStructureId) {
		this.sourcePacketStructureId = sourcePacketStructureId;
	}
	/**
	 * The is-prefixed getter follows the bean convention for a primitive boolean property, which
	 * is what lets the annotation map it.
	 */
	@Column(name = "inactive", nullable = false)
	public boolean isInactive() {
		return inactive;
	}

	public void setInactive(boolean inactive) {
		this.inactive = inactive;
	}
	/**
	 * Declared non-null, so a packet built without an ingestion time cannot be inserted under this
	 * mapping.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ingested_time", nullable = false, length = 29)
	public Date getIngestedTime() {
		return ingestedTime;
	}

	public void setIngestedTime(Date ingestedTime) {
		this.ingestedTime = ingestedTime;
	}
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "insertion_time", length = 29)
	public Date getInsertionTime() {
		return insertionTime;
	}

	public void setInsertionTime(Date insertionTime) {
		this.insertionTime = insertionTime;
	}
	/**
	 * DATE keeps only the calendar day, so any time of day set on this Date is dropped when the
	 * value is stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "proprietary_end_date", nullable = false, length = 13)
	public Date getProprietaryEndDate() {
		return proprietaryEndDate;
	}

	public void setProprietaryEndDate(Date proprietaryEndDate) {
		this.proprietaryEndDate = proprietaryEndDate;
	}
	
	/**
	 * Declared non-null like the other fields the short constructor takes.
	 */
	@Column(name = "item_id", nullable = false)
	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
}
