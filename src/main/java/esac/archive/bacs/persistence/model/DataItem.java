/*
 * JPA entity at the root of a JOINED inheritance tree. bacs.data_item holds the oid and the
 * originator link, and each subclass row sits in its own table under the same oid. Loading
 * DataItem rows returns instances of their subclasses, which ArchiveModelTest checks for both
 * DitAuxiliaryData and DitTelemetryParameterSet.
 */
package esac.archive.bacs.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Data item of an Originator. Each subclass keeps its own columns in a table of its own, joined to
 * bacs.data_item by the oid.
 */
@Entity
@Table(name = "data_item", schema = "bacs")
@Inheritance(strategy = InheritanceType.JOINED)
public class DataItem implements Serializable {

	private static final long serialVersionUID = 5589032146609378514L;

	private Integer dataItemOid;
	private Originator originator;

	public DataItem() {
	}

	/**
	 * Every subclass takes its key from this one sequence, bacs.data_item_data_item_seq, so data
	 * item oids never collide across the subclass tables.
	 */
	@SequenceGenerator(name="generator",sequenceName="bacs.data_item_data_item_seq")
	@Id@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="generator")
	@Column(name = "data_item_oid", unique = true, nullable = false)
	public Integer getDataItemOid() {
		return this.dataItemOid;
	}

	public void setDataItemOid(Integer dataItemOid) {
		this.dataItemOid = dataItemOid;
	}

	/**
	 * The Originator is fetched lazily through originator_oid, so reading it needs an open
	 * session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "originator_oid")
	public Originator getOriginator() {
		return this.originator;
	}

	public void setOriginator(Originator originator) {
		this.originator = originator;
	}
}
