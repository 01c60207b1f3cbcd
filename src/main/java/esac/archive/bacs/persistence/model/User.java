/*
 * JPA entity for bacs.user, made of a sequence-generated oid and a username column. The settings
 * and frequent-search rows link to it through user_oid.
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
 * Archive user that settings and frequent searches belong to, found by its username.
 */
@Entity
@Table(name = "user", schema = "bacs")
public class User implements Serializable {

	private static final long serialVersionUID = 4310285632107948211L;

	private Integer userOid;
	private String username;

	public User() {
	}

	/**
	 * The oid is assigned from bacs.user_user_seq when the user is saved.
	 */
	@SequenceGenerator(name="generator",sequenceName="bacs.user_user_seq")
	@Id@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="generator")
	@Column(name = "user_oid", unique = true, nullable = false)
	public Integer getUserOid() {
		return this.userOid;
	}

	public void setUserOid(Integer userOid) {
		this.userOid = userOid;
	}

	/**
	 * The mapping sets no unique or nullable limit on username, and UserDAOTest keeps its names
	 * distinct by adding the run's timestamp.
	 */
	@Column(name = "username")
	public String getUsername() {
		return this.username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
