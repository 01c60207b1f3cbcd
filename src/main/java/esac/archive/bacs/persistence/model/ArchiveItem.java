/*
 * JPA entity for a row of bacs.archive_item. It has an oid drawn from a database sequence and a
 * lazy many-to-one link to its Originator through originator_oid.
 */
package esac.archive.bacs.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Archive item of an Originator.
 */
@Entity
@Table(name = "archive_item", schema = "bacs")
public class ArchiveItem implements Serializable {

	private static final long serialVersionUID = -3880741529130653307L;

	private Integer archiveItemOid;
	private Originator originator;

	public ArchiveItem() {
	}

	/**
	 * The oid is taken from bacs.archive_item_archive_item_seq at save, so new items leave it
	 * null, and ArchiveModelTest reads it after save.
	 */
	@SequenceGenerator(name="generator",sequenceName="bacs.archive_item_archive_item_seq")
	@Id@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="generator")
	@Column(name = "archive_item_oid", unique = true, nullable = false)
	public Integer getArchiveItemOid() {
		return this.archiveItemOid;
	}

	public void setArchiveItemOid(Integer archiveItemOid) {
		this.archiveItemOid = archiveItemOid;
	}

	/**
	 * With LAZY fetching the Originator is loaded only on first access, so the item's session must
	 * still be open at that point.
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
