/*
 * Holds eight column values for one table row; each string starts as its own field name, and the
 * messages maximum starts at 1. String getters cut an over-long value and store the shortened
 * string back in the field, so the cut is permanent. Only the index column can be written, and its
 * setter validates the value first.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JmsConnectionConsumer extends BaseTableEntry {
	protected String jmsConnectionConsumerIndex = "jmsConnectionConsumerIndex";
	protected String jmsConnectionConsumerObjectName = "jmsConnectionConsumerObjectName";
	protected String jmsConnectionConsumerType = "jmsConnectionConsumerType";
	protected String jmsConnectionConsumerName = "jmsConnectionConsumerName";
	protected String jmsConnectionConsumerParent = "jmsConnectionConsumerParent";
	protected Integer jmsConnectionConsumerMessagesMaximum = new Integer(1);
	protected String jmsConnectionConsumerSelector = "jmsConnectionConsumerSelector";
	protected String jmsConnectionConsumerDestination = "jmsConnectionConsumerDestination";

	private BEA_WEBLOGIC_MIB agentName;

	/**
	 * Returns jmsConnectionConsumerIndex
	 */
	public String getJmsConnectionConsumerIndex() throws AgentSnmpException {
		// The index is capped at 16 characters; for example, a 20-character value is returned, and
		// kept, as its first 16.
		if (jmsConnectionConsumerIndex.length() > 16) {
			jmsConnectionConsumerIndex = jmsConnectionConsumerIndex.substring(0, 16);
		}
		return jmsConnectionConsumerIndex;
	}

	/**
	 * Returns jmsConnectionConsumerObjectName
	 */
	public String getJmsConnectionConsumerObjectName() throws AgentSnmpException {
		// Object name, parent, selector and destination share a 256-character cap.
		if (jmsConnectionConsumerObjectName.length() > 256) {
			jmsConnectionConsumerObjectName = jmsConnectionConsumerObjectName.substring(0, 256);
		}
		return jmsConnectionConsumerObjectName;
	}

	/**
	 * Returns jmsConnectionConsumerType
	 */
	public String getJmsConnectionConsumerType() throws AgentSnmpException {
		// Type and name share a 64-character cap.
		if (jmsConnectionConsumerType.length() > 64) {
			jmsConnectionConsumerType = jmsConnectionConsumerType.substring(0, 64);
		}
		return jmsConnectionConsumerType;
	}

	/**
	 * Returns jmsConnectionConsumerName
	 */
	public String getJmsConnectionConsumerName() throws AgentSnmpException {
		if (jmsConnectionConsumerName.length() > 64) {
			jmsConnectionConsumerName = jmsConnectionConsumerName.substring(0, 64);
		}
		return jmsConnectionConsumerName;
	}

	/**
	 * Returns jmsConnectionConsumerParent
	 */
	public String getJmsConnectionConsumerParent() throws AgentSnmpException {
		if (jmsConnectionConsumerParent.length() > 256) {
			jmsConnectionConsumerParent = jmsConnectionConsumerParent.substring(0, 256);
		}
		return jmsConnectionConsumerParent;
	}

	/**
	 * Returns jmsConnectionConsumerMessagesMaximum
	 */
	public Integer getJmsConnectionConsumerMessagesMaximum()
			throws AgentSnmpException {
		// Returned without any bounds check.
		return this.jmsConnectionConsumerMessagesMaximum;
	}

	/**
	 * Returns jmsConnectionConsumerSelector
	 */
	public String getJmsConnectionConsumerSelector() throws AgentSnmpException {
		if (jmsConnectionConsumerSelector.length() > 256) {
			jmsConnectionConsumerSelector = jmsConnectionConsumerSelector.substring(0, 256);
		}
		return jmsConnectionConsumerSelector;
	}

	/**
	 * Returns jmsConnectionConsumerDestination
	 */
	public String getJmsConnectionConsumerDestination()
			throws AgentSnmpException {
		if (jmsConnectionConsumerDestination.length() > 256) {
			jmsConnectionConsumerDestination = jmsConnectionConsumerDestination.substring(0, 256);
		}
		return jmsConnectionConsumerDestination;
	}

	/**
	 * Stores the agent reference; no method in this class reads it.
	 */
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
		this.agentName = agentName;
	}

	/**
	 * sets jmsConnectionConsumerIndex
	 */
	public void setJmsConnectionConsumerIndex(SnmpVar var)
			throws AgentSnmpException {
		// Checks run in order: a non-string value fails with GenErr, a null payload fails with
		// BadValue, and a length outside 1 to 16 fails with BadValue. The field is replaced only
		// after all three pass, so an empty string, for example, fails the length test and leaves
		// the old index in place.
		if (!(var instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}
		String val = (String) var.getVarObject();
		if (val == null) {
			AgentUtil.throwBadValue();
		}
		if (val.length() < 1 || val.length() > 16) {
			AgentUtil.throwBadValue();
		}
		this.jmsConnectionConsumerIndex = val;
	}
}
