/*
 * Holds one row of a JMS topic table as plain fields that table code reads through the getters.
 * Each String field starts as its own column name and each Integer field starts at 1. Only the
 * index has a setter, which checks the SNMP value before storing it. Every other column can be
 * read but is assigned only by direct field access within the package. The class is final, so no
 * subclass can override these getters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/** This class is used to represent one entry (row) in the table
* and also provides access methods to access each and every
* coulmn objects in that table
*
*/

public final class JmsTopicEntry extends BaseTableEntry 
{
	// Declaration of the Table Specific Indexing Objects
	protected String jmsTopicIndex = "jmsTopicIndex";
	/**
	 * These descriptive columns keep their placeholder text until code in this package assigns the
	 * fields.
	 */
	protected String jmsTopicObjectName = "jmsTopicObjectName";
	protected String jmsTopicType = "jmsTopicType";
	protected String jmsTopicName = "jmsTopicName";

	// Declaration of the Indexing Objects for Weblogic
	protected String jmsTopicParent = "jmsTopicParent";

	// Declaration of the Table Column Fields
	protected String jmsTopicDestinationKeys = "jmsTopicDestinationKeys";
	protected String jmsTopicDestinations = "jmsTopicDestinations";
	/**
	 * All Integer columns start at 1 and are returned by their getters exactly as stored.
	 */
	protected Integer jmsTopicBytesMaximum = new Integer(1);
	protected Integer jmsTopicBytesThresholdHigh = new Integer(1);
	protected Integer jmsTopicBytesThresholdLow = new Integer(1);
	protected Integer jmsTopicMessagesMaximum = new Integer(1);
	protected Integer jmsTopicMessagesThresholdHigh = new Integer(1);
	protected Integer jmsTopicMessagesThresholdLow = new Integer(1);
	protected Integer jmsTopicPriorityOverride = new Integer(1);
	protected Integer jmsTopicTimeToDeliverOverride = new Integer(1);
	protected Integer jmsTopicRedeliveryDelayOverride = new Integer(1);
	protected Integer jmsTopicRedeliveryLimit = new Integer(1);
	protected String jmsTopicErrorDestination = "jmsTopicErrorDestination";
	protected Integer jmsTopicTimeToLiveOverride = new Integer(1);
	protected String jmsTopicDeliveryModeOverride = "jmsTopicDeliveryModeOverride";
	protected String jmsTopicJNDIName = "jmsTopicJNDIName";
	protected String jmsTopicStoreEnabled = "jmsTopicStoreEnabled";
	protected String jmsTopicMulticastAddress = "jmsTopicMulticastAddress";
	protected Integer jmsTopicMulticastTTL = new Integer(1);
	protected Integer jmsTopicMulticastPort = new Integer(1);

	/**
	 * Set through setAgentRef; the getters in this class do not read it.
	 */
	private BEA_WEBLOGIC_MIB agentName;
	public void setAgentRef(BEA_WEBLOGIC_MIB agentObj)
	{
		agentName = agentObj;
	}
 
	/**
	 * Caps the result at 16 characters, the same limit the setter enforces, so an index set
	 * through setJmsTopicIndex comes back unchanged. A 20-character value assigned directly to the
	 * field returns its first 16 characters.
	 */
	public String getJmsTopicIndex()  throws AgentSnmpException
	{
		if(jmsTopicIndex.length() > 16) {
			return jmsTopicIndex.substring(0, 16);
		}
		return jmsTopicIndex;
	}

	/**
	 * Checks run in order: type (genErr unless the value is an SnmpString), then a null payload
	 * (badValue), then a length of 1 to 16 (badValue). The field changes only when every check
	 * passes. A 17-character name is refused and the previous index is kept.
	 */
	public void setJmsTopicIndex(SnmpVar value) throws AgentSnmpException {
		if (!(value instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}
		String val = (String) value.getVarObject();
		if(val == null) {
			AgentUtil.throwBadValue();
		}
		if((val.length() < 1) || (val.length() > 16)) {
			AgentUtil.throwBadValue();
		}
		jmsTopicIndex = val;
	}

	public String getJmsTopicObjectName()  throws AgentSnmpException
	{
		if(jmsTopicObjectName.length() > 256) {
			jmsTopicObjectName.substring(0, 256);
		}
		return jmsTopicObjectName;
	}

	public String getJmsTopicType()  throws AgentSnmpException
	{
		if(jmsTopicType.length() > 64) {
			jmsTopicType.substring(0, 64);
		}
		return jmsTopicType;
	}

	public String getJmsTopicName()  throws AgentSnmpException
	{
		if(jmsTopicName.length() > 64) {
			jmsTopicName.substring(0, 64);
		}
		return jmsTopicName;
	}

	public String getJmsTopicParent()  throws AgentSnmpException
	{
		if(jmsTopicParent.length() > 256) {
			jmsTopicParent.substring(0, 256);
		}
		return jmsTopicParent;
	}

	/**
	 * The destination keys and destinations columns are held as single strings rather than as
	 * lists of entries.
	 */
	public String getJmsTopicDestinationKeys()  throws AgentSnmpException
	{
		if(jmsTopicDestinationKeys.length() > 2048) {
			jmsTopicDestinationKeys.substring(0, 2048);
		}
		return jmsTopicDestinationKeys;
	}

	public String getJmsTopicDestinations()  throws AgentSnmpException
	{
		if(jmsTopicDestinations.length() > 2048) {
			jmsTopicDestinations.substring(0, 2048);
		}
		return jmsTopicDestinations;
	}

	/**
	 * The Integer getters from here on return the field directly and never throw, despite the
	 * declared AgentSnmpException.
	 */
	public Integer getJmsTopicBytesMaximum()  throws AgentSnmpException
	{
		return jmsTopicBytesMaximum;
	}

	public Integer getJmsTopicBytesThresholdHigh()  throws AgentSnmpException
	{
		return jmsTopicBytesThresholdHigh;
	}

	public Integer getJmsTopicBytesThresholdLow()  throws AgentSnmpException
	{
		return jmsTopicBytesThresholdLow;
	}

	public Integer getJmsTopicMessagesMaximum()  throws AgentSnmpException
	{
		return jmsTopicMessagesMaximum;
	}

	public Integer getJmsTopicMessagesThresholdHigh()  throws AgentSnmpException
	{
		return jmsTopicMessagesThresholdHigh;
	}

	/**
	 * Low and high thresholds are stored independently, and no getter compares one with the other.
	 */
	public Integer getJmsTopicMessagesThresholdLow()  throws AgentSnmpException
	{
		return jmsTopicMessagesThresholdLow;
	}

	public Integer getJmsTopicPriorityOverride()  throws AgentSnmpException
	{
		return jmsTopicPriorityOverride;
	}

	public Integer getJmsTopicTimeToDeliverOverride()  throws AgentSnmpException
	{
		return jmsTopicTimeToDeliverOverride;
	}

	public Integer getJmsTopicRedeliveryDelayOverride()  throws AgentSnmpException
	{
		return jmsTopicRedeliveryDelayOverride;
	}

	public Integer getJmsTopicRedeliveryLimit()  throws AgentSnmpException
	{
		return jmsTopicRedeliveryLimit;
	}

	public String getJmsTopicErrorDestination()  throws AgentSnmpException
	{
		if(jmsTopicErrorDestination.length() > 256) {
			jmsTopicErrorDestination.substring(0, 256);
		}
		return jmsTopicErrorDestination;
	}

	public Integer getJmsTopicTimeToLiveOverride()  throws AgentSnmpException
	{
		return jmsTopicTimeToLiveOverride;
	}

	public String getJmsTopicDeliveryModeOverride()  throws AgentSnmpException
	{
		if(jmsTopicDeliveryModeOverride.length() > 256) {
			jmsTopicDeliveryModeOverride.substring(0, 256);
		}
		return jmsTopicDeliveryModeOverride;
	}

	public String getJmsTopicJNDIName()  throws AgentSnmpException
	{
		if(jmsTopicJNDIName.length() > 256) {
			jmsTopicJNDIName.substring(0, 256);
		}
		return jmsTopicJNDIName;
	}

	/**
	 * The store-enabled setting is held as text, not as a boolean, so readers get the string
	 * itself.
	 */
	public String getJmsTopicStoreEnabled()  throws AgentSnmpException
	{
		if(jmsTopicStoreEnabled.length() > 16) {
			jmsTopicStoreEnabled.substring(0, 16);
		}
		return jmsTopicStoreEnabled;
	}

	/**
	 * The multicast address is kept as text and is not parsed into an address by this class.
	 */
	public String getJmsTopicMulticastAddress()  throws AgentSnmpException
	{
		if(jmsTopicMulticastAddress.length() > 16) {
			jmsTopicMulticastAddress.substring(0, 16);
		}
		return jmsTopicMulticastAddress;
	}

	public Integer getJmsTopicMulticastTTL()  throws AgentSnmpException
	{
		return jmsTopicMulticastTTL;
	}

	/**
	 * Port and TTL are plain Integers with no range check, so whatever int the field holds is
	 * returned.
	 */
	public Integer getJmsTopicMulticastPort()  throws AgentSnmpException
	{
		return jmsTopicMulticastPort;
	}



}
