/*
 * JPA entity for bacs.user_frequent_searches. Each row links through user_oid to one User and
 * carries a search type and a search label, which the DAO lookups use besides the username.
 * Several rows can share a user, a type or a label, and UserDAOTest stores the same label under
 * two different users.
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
 * A search that a user saved, with its type and the label the user gave it.
 */
@Entity
@Table(name = "user_frequent_searches", schema = "bacs")
public class UserFrequentSearches implements Serializable {

	private static final long serialVersionUID = 7723590182264719457L;

	private Integer userFrequentSearchesOid;
	private User user;
	private String searchType;
	private String searchLabel;

	public UserFrequentSearches() {
	}

	/**
	 * The oid is drawn from this table's own sequence at save.
	 */
	@SequenceGenerator(name="generator",sequenceName="bacs.user_frequent_searches_user_frequent_searches_seq")
	@Id@GeneratedValue(strategy=GenerationType.SEQUENCE,generator="generator")
	@Column(name = "user_frequent_searches_oid", unique = true, nullable = false)
	public Integer getUserFrequentSearchesOid() {
		return this.userFrequentSearchesOid;
	}

	public void setUserFrequentSearchesOid(Integer userFrequentSearchesOid) {
		this.userFrequentSearchesOid = userFrequentSearchesOid;
	}

	/**
	 * A ManyToOne without a fetch setting is eager, so the User is loaded together with the
	 * search. Its username can therefore be read after the loading session has closed, which
	 * UserDAOTest depends on.
	 */
	@ManyToOne
	@JoinColumn(name = "user_oid")
	public User getUser() {
		return this.user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Column(name = "search_type")
	public String getSearchType() {
		return this.searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	@Column(name = "search_label")
	public String getSearchLabel() {
		return this.searchLabel;
	}

	public void setSearchLabel(String searchLabel) {
		this.searchLabel = searchLabel;
	}
}
