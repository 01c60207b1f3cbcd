/*
 * Maps auxiliary data items to bacs.dit_auxiliary_data as a subtype of DataItem. It adds a
 * validity time window, an agent name and a processed flag. Mapping annotations sit on the
 * getters. Setters only assign, so values are stored as given, with no check that start precedes
 * end.
 */
package esac.archive.bacs.persistence.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "dit_auxiliary_data", schema = "bacs")
public class DitAuxiliaryData extends DataItem {


	private static final long serialVersionUID = -1979299467817617357L;
	
		private Date validityStartTime;
	    private Date validityEndTime;
	    private String agent;
	    private Boolean agentProcessed;

	    public DitAuxiliaryData() {
	    }

		/**
		 * Sets only this subclass's fields; anything DataItem holds keeps what its no-argument
		 * constructor leaves.
		 */
		public DitAuxiliaryData(Date validityStartTime, Date validityEndTime,
				String agent, Boolean agentProcessed) {
			super();
			this.validityStartTime = validityStartTime;
			this.validityEndTime = validityEndTime;
			this.agent = agent;
			this.agentProcessed = agentProcessed;
		}
	    
	    /**
	     * TIMESTAMP keeps both the date and the time of day, unlike a DATE mapping.
	     */
	    @Temporal(TemporalType.TIMESTAMP)

	    @Column(name = "validity_start_time", length = 29)
	    public Date getValidityStartTime() {
	        return this.validityStartTime;
	    }

	    public void setValidityStartTime(Date validityStartTime) {
	        this.validityStartTime = validityStartTime;
	    }
	    @Temporal(TemporalType.TIMESTAMP)

	    @Column(name = "validity_end_time", length = 29)
	    public Date getValidityEndTime() {
	        return this.validityEndTime;
	    }

	    public void setValidityEndTime(Date validityEndTime) {
	        this.validityEndTime = validityEndTime;
	    }
	    @Column(name = "agent")
	    public String getAgent() {
	        return this.agent;
	    }

	    public void setAgent(String agent) {
	        this.agent = agent;
	    }
	    /**
	     * A boxed Boolean, so an unset null stays distinct from false.
	     */
	    @Column(name = "agent_processed")
	    public Boolean getAgentProcessed() {
	        return this.agentProcessed;
	    }

	    public void setAgentProcessed(Boolean agentProcessed) {
	        this.agentProcessed = agentProcessed;
	    }
	    
	    
	

}
