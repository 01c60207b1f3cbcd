package esac.archive.bacs.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Telemetry parameter, keyed by its pid, which the caller assigns. Parameter sets link to it
 * through that pid.
 */
@Entity
@Table(name = "telemetry_parameter", schema = "bacs")
public class TelemetryParameter implements Serializable {

	private static final long serialVersionUID = -6014781947716251962L;

	private String telemetryParameterPid;

	public TelemetryParameter() {
	}

	@Id
	@Column(name = "telemetry_parameter_pid", unique = true, nullable = false)
	public String getTelemetryParameterPid() {
		return this.telemetryParameterPid;
	}

	public void setTelemetryParameterPid(String telemetryParameterPid) {
		this.telemetryParameterPid = telemetryParameterPid;
	}
}
