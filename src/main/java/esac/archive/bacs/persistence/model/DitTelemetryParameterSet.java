/*
 * Maps a telemetry parameter set data item to bacs.dit_telemetry_parameter_set as a subtype of
 * DataItem. It links each set to a TelemetryParameterSetType and to many TelemetryParameter rows
 * through a join table. Two time windows are stored side by side: an expected window and an actual
 * window. The actual window comes with a volume size and a parameter count. Agent fields record an
 * agent name and whether it has processed the item. Every accessor only reads or assigns, so no
 * field is derived from another.
 */
package esac.archive.bacs.persistence.model;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "dit_telemetry_parameter_set", schema = "bacs")
public class DitTelemetryParameterSet extends DataItem {


	private static final long serialVersionUID = 3142013657720631189L;
	
	/**
	 * Loaded lazily through the telemetry_parameter_set_type_oid foreign key, which this entity
	 * owns.
	 */
	private TelemetryParameterSetType telemetryParameterSetType;
	private Long actualVolumeSize;
	private Long actualNumberOfParameters;
	private Date actualStartTime;
	private Date actualEndTime;
	private String agent;
	private Boolean agentProcessed;
	private Date expectedStartTime;
	private Date expectedEndTime;
	/**
	 * Starts as an empty set so a new instance can take parameters without a null check. The
	 * setter replaces the whole set rather than merging into it.
	 */
	private Set<TelemetryParameter> telemetryParameters =new HashSet<TelemetryParameter>();

	/**
	 * With LAZY fetch, Hibernate may hand back an uninitialised proxy here. Reading its fields
	 * needs the session that loaded this entity to still be open.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "telemetry_parameter_set_type_oid")
	public TelemetryParameterSetType getTelemetryParameterSetType() {
		return telemetryParameterSetType;
	}

	public void setTelemetryParameterSetType(
			TelemetryParameterSetType telemetryParameterSetType) {
		this.telemetryParameterSetType = telemetryParameterSetType;
	}
	
	
	@Column(name = "actual_volume_size")
	public Long getActualVolumeSize() {
		return actualVolumeSize;
	}

	public void setActualVolumeSize(Long actualVolumeSize) {
		this.actualVolumeSize = actualVolumeSize;
	}
	
	@Column(name = "actual_number_of_parameters")
	public Long getActualNumberOfParameters() {
		return actualNumberOfParameters;
	}

	public void setActualNumberOfParameters(Long actualNumberOfParameters) {
		this.actualNumberOfParameters = actualNumberOfParameters;
	}
	
	/**
	 * The actual times are kept apart from the expected times further down, so the two windows can
	 * differ. Nothing here ties either one to actualVolumeSize or actualNumberOfParameters.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "actual_start_time", length = 29)
	public Date getActualStartTime() {
		return actualStartTime;
	}

	public void setActualStartTime(Date actualStartTime) {
		this.actualStartTime = actualStartTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "actual_end_time", length = 29)
	public Date getActualEndTime() {
		return actualEndTime;
	}

	public void setActualEndTime(Date actualEndTime) {
		this.actualEndTime = actualEndTime;
	}
	
	@Column(name = "agent")
	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	@Column(name = "agent_processed")
	public Boolean getAgentProcessed() {
		return agentProcessed;
	}

	public void setAgentProcessed(Boolean agentProcessed) {
		this.agentProcessed = agentProcessed;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "expected_start_time", length = 29)
	public Date getExpectedStartTime() {
		return expectedStartTime;
	}

	public void setExpectedStartTime(Date expectedStartTime) {
		this.expectedStartTime = expectedStartTime;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "expected_end_time", length = 29)
	public Date getExpectedEndTime() {
		return expectedEndTime;
	}

	public void setExpectedEndTime(Date expectedEndTime) {
		this.expectedEndTime = expectedEndTime;
	}
	
	/**
	 * Membership lives in the telemetry_parameter_set_telemetry_parameter table, keyed by this
	 * set's oid and the parameter's pid. Both join columns are declared non-null and
	 * non-updatable. Changing membership means adding or removing elements of this set, not
	 * rewriting existing join rows.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "telemetry_parameter_set_telemetry_parameter",
	joinColumns = @JoinColumn(name = "telemetry_parameter_set_oid", nullable = false, updatable = false),
	inverseJoinColumns = @JoinColumn(name = "telemetry_parameter_pid", nullable = false, updatable = false))
	public Set<TelemetryParameter> getTelemetryParameters() {
		return this.telemetryParameters;
	}

	public void setTelemetryParameters(Set<TelemetryParameter> telemetryParameters) {
		this.telemetryParameters = telemetryParameters;
	}
	
	
	public DitTelemetryParameterSet() {
	}

	/**
	 * Fills every scalar and the type link but not telemetryParameters, which stays the empty set
	 * from its initialiser.
	 */
	public DitTelemetryParameterSet(
			TelemetryParameterSetType telemetryParameterSetType,
			Long actualVolumeSize, Long actualNumberOfParameters,
			Date actualStartTime, Date actualEndTime, String agent,
			Boolean agentProcessed, Date expectedStartTime, Date expectedEndTime) {
		super();
		this.telemetryParameterSetType = telemetryParameterSetType;
		this.actualVolumeSize = actualVolumeSize;
		this.actualNumberOfParameters = actualNumberOfParameters;
		this.actualStartTime = actualStartTime;
		this.actualEndTime = actualEndTime;
		this.agent = agent;
		this.agentProcessed = agentProcessed;
		this.expectedStartTime = expectedStartTime;
		this.expectedEndTime = expectedEndTime;
	}
	



}
