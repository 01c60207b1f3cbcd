/*
 * JPA entity for bacs.user_settings, made of a sequence-generated oid and a many-to-one link to
 * its User through user_oid. The username lives only on User, so a lookup by username reaches
 * these rows through that link.
 */
package esac.archive.bacs.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Settings of a user, looked up through the user's username.
 */
@Entity
@Table(name = "user_settings", schema = "bacs")
public class UserSettings implements Serializable {

	private static final long serialVersionUID = -2466415062519390312L;

	private Integer userSettingsOid;
	private User user;

	public UserSettings() {
	}

	/**
	 * The oid is drawn from bacs.user_settings_user_settings_seq at save, and UserDAOTest uses it
	 * to tell one user's settings from another's.
	 */
	@SequenceGenerator(name="generator",sequenceName="bacs.user_settings_user_settings_seq")
	@Id@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="generator")
	@Column(name = "user_settings_oid", unique = true, nullable = false)
	public Integer getUserSettingsOid() {
		return this.userSettingsOid;
	}

	public void setUserSettingsOid(Integer userSettingsOid) {
		this.userSettingsOid = userSettingsOid;
	}

	/**
	 * As a ManyToOne this is eager by default, and the mapping allows several settings rows per
	 * user. UserDAOTest creates one settings row for each user.
	 */
	@ManyToOne
	@JoinColumn(name = "user_oid")
	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
