/*
 * Holds one row of a JMS destination table for an SNMP agent built on the AdventNet SNMP library,
 * exposing each column through a getter and accepting writes only to the index column. Each string
 * field starts out holding its own field name and each Integer field starts at 1, and all of them
 * are protected so subclasses can assign them directly. The index setter validates an incoming
 * SnmpVar before storing it, and the index getter caps what it returns at the same 16 characters.
 * setAgentRef keeps a reference to the agent object on the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JmsDestCommonEntry extends BaseTableEntry {
	/**
	 * The getter and setJmsDestCommonIndex both keep this index within 16 characters for SNMP
	 * clients, the getter by cutting and the setter by refusing.
	 */
	protected String jmsDestCommonIndex = "jmsDestCommonIndex";
	protected String jmsDestCommonObjectName = "jmsDestCommonObjectName";
	protected String jmsDestCommonType = "jmsDestCommonType";
	protected String jmsDestCommonName = "jmsDestCommonName";
	protected String jmsDestCommonParent = "jmsDestCommonParent";
	protected Integer jmsDestCommonBytesMaximum = new Integer(1);
	protected Integer jmsDestCommonBytesThresholdHigh = new Integer(1);
	protected Integer jmsDestCommonBytesThresholdLow = new Integer(1);
	protected String jmsDestCommonDeliveryModeOverride = "jmsDestCommonDeliveryModeOverride";
	protected Integer jmsDestCommonMessagesMaximum = new Integer(1);
	protected Integer jmsDestCommonMessagesThresholdHigh = new Integer(1);
	protected Integer jmsDestCommonMessagesThresholdLow = new Integer(1);
	protected Integer jmsDestCommonPriorityOverride = new Integer(1);
	protected Integer jmsDestCommonRedeliveryDelayOverride = new Integer(1);
	protected Integer jmsDestCommonRedeliveryLimit = new Integer(1);
	protected String jmsDestCommonTimeToDeliverOverride = "jmsDestCommonTimeToDeliverOverride";
	protected Integer jmsDestCommonTimeToLiveOverride = new Integer(1);
	private BEA_WEBLOGIC_MIB agentName;

	public JmsDestCommonEntry() {
	}

	/**
	 * Truncates rather than fails when the stored value is too long. For example, the initial
	 * 18-character value jmsDestCommonIndex comes back as jmsDestCommonInd, while values of 16
	 * characters or fewer are returned unchanged.
	 */
	public String getJmsDestCommonIndex() throws AgentSnmpException {
		if (jmsDestCommonIndex.length() > 16) {
			return jmsDestCommonIndex.substring(0, 16);
		}

		return this.jmsDestCommonIndex;
	}

	public String getJmsDestCommonObjectName() throws AgentSnmpException {
		if (jmsDestCommonObjectName.length() > 256) {
			jmsDestCommonObjectName.substring(0, 256);
		}

		return this.jmsDestCommonObjectName;
	}

	public String getJmsDestCommonType() throws AgentSnmpException {
		if (jmsDestCommonType.length() > 64) {
			jmsDestCommonType.substring(0, 64);
		}

		return this.jmsDestCommonType;
	}

	public String getJmsDestCommonName() throws AgentSnmpException {
		if (jmsDestCommonName.length() > 64) {
			jmsDestCommonName.substring(0, 64);
		}

		return this.jmsDestCommonName;
	}

	public String getJmsDestCommonParent() throws AgentSnmpException {
		if (jmsDestCommonParent.length() > 256) {
			jmsDestCommonParent.substring(0, 256);
		}

		return this.jmsDestCommonParent;
	}

	/**
	 * The Integer getters return the stored object directly with no range check. This class has no
	 * setter for them, so they report 1 unless a subclass assigns the protected field.
	 */
	public Integer getJmsDestCommonBytesMaximum() throws AgentSnmpException {
		return this.jmsDestCommonBytesMaximum;
	}

	public Integer getJmsDestCommonBytesThresholdHigh()
			throws AgentSnmpException {
		return this.jmsDestCommonBytesThresholdHigh;
	}

	public Integer getJmsDestCommonBytesThresholdLow()
			throws AgentSnmpException {
		return this.jmsDestCommonBytesThresholdLow;
	}

	public String getJmsDestCommonDeliveryModeOverride()
			throws AgentSnmpException {
		if (jmsDestCommonDeliveryModeOverride.length() > 256) {
			jmsDestCommonDeliveryModeOverride.substring(0, 256);
		}

		return this.jmsDestCommonDeliveryModeOverride;
	}

	public Integer getJmsDestCommonMessagesMaximum() throws AgentSnmpException {
		return this.jmsDestCommonMessagesMaximum;
	}

	public Integer getJmsDestCommonMessagesThresholdHigh()
			throws AgentSnmpException {
		return this.jmsDestCommonMessagesThresholdHigh;
	}

	public Integer getJmsDestCommonMessagesThresholdLow()
			throws AgentSnmpException {
		return this.jmsDestCommonMessagesThresholdLow;
	}

	public Integer getJmsDestCommonPriorityOverride() throws AgentSnmpException {
		return this.jmsDestCommonPriorityOverride;
	}

	public Integer getJmsDestCommonRedeliveryDelayOverride()
			throws AgentSnmpException {
		return this.jmsDestCommonRedeliveryDelayOverride;
	}

	public Integer getJmsDestCommonRedeliveryLimit() throws AgentSnmpException {
		return this.jmsDestCommonRedeliveryLimit;
	}

	public String getJmsDestCommonTimeToDeliverOverride()
			throws AgentSnmpException {
		if (jmsDestCommonTimeToDeliverOverride.length() > 256) {
			jmsDestCommonTimeToDeliverOverride.substring(0, 256);
		}

		return this.jmsDestCommonTimeToDeliverOverride;
	}

	public Integer getJmsDestCommonTimeToLiveOverride()
			throws AgentSnmpException {
		return this.jmsDestCommonTimeToLiveOverride;
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB agentObject) {
		this.agentName = agentObject;
	}

	/**
	 * Accepts only an SnmpString payload whose text is 1 to 16 characters long. Anything else goes
	 * through AgentUtil to a general error or a bad-value error, and the stored index is left
	 * unchanged.
	 */
	public void setJmsDestCommonIndex(SnmpVar var) throws AgentSnmpException {
		if (!(var instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}

		// The cast to String relies on the SnmpString check above having turned away other
		// variable types first.
		String varTemp = (String) var.getVarObject();
		if (varTemp == null) {
			AgentUtil.throwBadValue();
		}

		// Example: an empty string or a 17-character string is refused here, while a 16-character
		// one is stored as is.
		if ((varTemp.length() < 1) || (varTemp.length() > 16)) {
			AgentUtil.throwBadValue();
		}

		this.jmsDestCommonIndex = varTemp;

		return;
	}
}
