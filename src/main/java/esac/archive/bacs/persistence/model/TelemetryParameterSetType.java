/*
 * JPA entity for bacs.telemetry_parameter_set_type that holds only a sequence-generated oid.
 * ArchiveModelTest saves one before the parameter set that points to it.
 */
package esac.archive.bacs.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Type that a DitTelemetryParameterSet links to.
 */
@Entity
@Table(name = "telemetry_parameter_set_type", schema = "bacs")
public class TelemetryParameterSetType implements Serializable {

	private static final long serialVersionUID = 1208874457731285326L;

	private Integer telemetryParameterSetTypeOid;

	public TelemetryParameterSetType() {
	}

	/**
	 * The oid stays null until save draws it from the sequence. ArchiveModelTest compares it with
	 * the oid reached back through the stored parameter set.
	 */
	@SequenceGenerator(name="generator",sequenceName="bacs.telemetry_parameter_set_type_telemetry_parameter_set_type_seq")
	@Id@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="generator")
	@Column(name = "telemetry_parameter_set_type_oid", unique = true, nullable = false)
	public Integer getTelemetryParameterSetTypeOid() {
		return this.telemetryParameterSetTypeOid;
	}

	public void setTelemetryParameterSetTypeOid(Integer telemetryParameterSetTypeOid) {
		this.telemetryParameterSetTypeOid = telemetryParameterSetTypeOid;
	}
}
