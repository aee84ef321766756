/*
 * Holds one row of a JMS server runtime table for the SNMP agent. The row has text columns for
 * identity and for the lists of session pool runtimes and destinations, plus integer counters for
 * session pools, destinations, messages and bytes. Every field starts with a placeholder: strings
 * hold their own field name and integers hold 1. Of the methods shown, only the index setter
 * changes a field's value, while the string getters can only shorten one. Each string getter caps
 * its value at a length set for that column and saves the truncated string back before returning
 * it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JmsServerRuntimeEntry extends BaseTableEntry
{
	/**
	 * The placeholder text equals the field name. For example, jmsServerRuntimeSessionPoolRuntimes
	 * is 35 characters, well under its 2048 cap, so its getter returns it whole.
	 */
	protected String  jmsServerRuntimeIndex = "jmsServerRuntimeIndex";
	protected String  jmsServerRuntimeObjectName = "jmsServerRuntimeObjectName";
	protected String  jmsServerRuntimeType = "jmsServerRuntimeType";
	protected String  jmsServerRuntimeName = "jmsServerRuntimeName";
	protected String  jmsServerRuntimeParent = "jmsServerRuntimeParent";
	protected String  jmsServerRuntimeSessionPoolRuntimes = "jmsServerRuntimeSessionPoolRuntimes";
	/**
	 * Counters default to 1, and their getters return them as they are, with no bounds applied.
	 */
	protected Integer  jmsServerRuntimeSessionPoolsCurrentCount = new Integer( 1);
	protected Integer  jmsServerRuntimeSessionPoolsHighCount = new Integer( 1);
	protected Integer  jmsServerRuntimeSessionPoolsTotalCount = new Integer( 1);
	protected String  jmsServerRuntimeDestinations = "jmsServerRuntimeDestinations";
	protected Integer  jmsServerRuntimeDestinationsCurrentCount = new Integer( 1);
	protected Integer  jmsServerRuntimeDestinationsHighCount = new Integer( 1);
	protected Integer  jmsServerRuntimeDestinationsTotalCount = new Integer( 1);
	protected Integer  jmsServerRuntimeMessagesCurrentCount = new Integer( 1);
	protected Integer  jmsServerRuntimeMessagesPendingCount = new Integer( 1);
	protected Integer  jmsServerRuntimeMessagesHighCount = new Integer( 1);
	protected Integer  jmsServerRuntimeMessagesReceivedCount = new Integer( 1);
	/**
	 * The threshold-time columns are held as Integer like the counts, and they also default to 1.
	 */
	protected Integer  jmsServerRuntimeMessagesThresholdTime = new Integer( 1);
	protected Integer  jmsServerRuntimeBytesCurrentCount = new Integer( 1);
	protected Integer  jmsServerRuntimeBytesPendingCount = new Integer( 1);
	protected Integer  jmsServerRuntimeBytesHighCount = new Integer( 1);
	protected Integer  jmsServerRuntimeBytesReceivedCount = new Integer( 1);
	protected Integer  jmsServerRuntimeBytesThresholdTime = new Integer( 1);
	private BEA_WEBLOGIC_MIB agentName;
	

	public String getJmsServerRuntimeIndex() throws AgentSnmpException
	{
		// The truncation persists. After the first read of an over-long index, the field holds the
		// 16-character prefix, so this check fails on every later read.
		if( jmsServerRuntimeIndex.length() > 16)
		{
			jmsServerRuntimeIndex = jmsServerRuntimeIndex.substring( 0, 16);
		}
		return jmsServerRuntimeIndex;
	}
	
	public String getJmsServerRuntimeObjectName() throws AgentSnmpException
	{
		if( jmsServerRuntimeObjectName.length() > 256)
		{
			jmsServerRuntimeObjectName = jmsServerRuntimeObjectName.substring( 0, 256);
		}
		return jmsServerRuntimeObjectName;
	}
	
	public String getJmsServerRuntimeType() throws AgentSnmpException
	{
		if( jmsServerRuntimeType.length() > 64)
		{
			jmsServerRuntimeType = jmsServerRuntimeType.substring( 0, 64);
		}
		return jmsServerRuntimeType;
	}
	
	public String getJmsServerRuntimeName() throws AgentSnmpException
	{
		if( jmsServerRuntimeName.length() > 64)
		{
			jmsServerRuntimeName = jmsServerRuntimeName.substring( 0, 64);
		}
		return jmsServerRuntimeName;
	}
	
	public String getJmsServerRuntimeParent() throws AgentSnmpException
	{
		if( jmsServerRuntimeParent.length() > 256)
		{
			jmsServerRuntimeParent = jmsServerRuntimeParent.substring( 0, 256);
		}
		return jmsServerRuntimeParent;
	}
	
	public String getJmsServerRuntimeSessionPoolRuntimes() throws AgentSnmpException
	{
		// The lists of session pool runtimes and destinations share the 2048 cap. Type and name
		// use 64, and object name and parent use 256.
		if( jmsServerRuntimeSessionPoolRuntimes.length() > 2048)
		{
			jmsServerRuntimeSessionPoolRuntimes = jmsServerRuntimeSessionPoolRuntimes.substring( 0, 2048);
		}
		return jmsServerRuntimeSessionPoolRuntimes;
	}
	
	public Integer getJmsServerRuntimeSessionPoolsCurrentCount() throws AgentSnmpException
	{
		return jmsServerRuntimeSessionPoolsCurrentCount;
	}
	
	public Integer getJmsServerRuntimeSessionPoolsHighCount() throws AgentSnmpException
	{
		return jmsServerRuntimeSessionPoolsHighCount;
	}
	
	public Integer getJmsServerRuntimeSessionPoolsTotalCount() throws AgentSnmpException
	{
		return jmsServerRuntimeSessionPoolsTotalCount;
	}
	
	public String getJmsServerRuntimeDestinations() throws AgentSnmpException
	{
		if( jmsServerRuntimeDestinations.length() > 2048)
		{
			jmsServerRuntimeDestinations = jmsServerRuntimeDestinations.substring( 0, 2048);
		}
		return jmsServerRuntimeDestinations;
	}
	
	public Integer getJmsServerRuntimeDestinationsCurrentCount() throws AgentSnmpException
	{
		return jmsServerRuntimeDestinationsCurrentCount;
	}
	
	public Integer getJmsServerRuntimeDestinationsHighCount() throws AgentSnmpException
	{
		return jmsServerRuntimeDestinationsHighCount;
	}
	
	public Integer getJmsServerRuntimeDestinationsTotalCount() throws AgentSnmpException
	{
		return jmsServerRuntimeDestinationsTotalCount;
	}
	
	public Integer getJmsServerRuntimeMessagesCurrentCount() throws AgentSnmpException
	{
		return jmsServerRuntimeMessagesCurrentCount;
	}
	
	public Integer getJmsServerRuntimeMessagesPendingCount() throws AgentSnmpException
	{
		return jmsServerRuntimeMessagesPendingCount;
	}
	
	public Integer getJmsServerRuntimeMessagesHighCount() throws AgentSnmpException
	{
		return jmsServerRuntimeMessagesHighCount;
	}
	
	public Integer getJmsServerRuntimeMessagesReceivedCount() throws AgentSnmpException
	{
		return jmsServerRuntimeMessagesReceivedCount;
	}
	
	public Integer getJmsServerRuntimeMessagesThresholdTime() throws AgentSnmpException
	{
		return jmsServerRuntimeMessagesThresholdTime;
	}
	
	public Integer getJmsServerRuntimeBytesCurrentCount() throws AgentSnmpException
	{
		return jmsServerRuntimeBytesCurrentCount;
	}
	
	public Integer getJmsServerRuntimeBytesPendingCount() throws AgentSnmpException
	{
		return jmsServerRuntimeBytesPendingCount;
	}
	
	public Integer getJmsServerRuntimeBytesHighCount() throws AgentSnmpException
	{
		return jmsServerRuntimeBytesHighCount;
	}
	
	public Integer getJmsServerRuntimeBytesReceivedCount() throws AgentSnmpException
	{
		return jmsServerRuntimeBytesReceivedCount;
	}
	
	public Integer getJmsServerRuntimeBytesThresholdTime() throws AgentSnmpException
	{
		return jmsServerRuntimeBytesThresholdTime;
	}
	
	/**
	 * Keeps the BEA_WEBLOGIC_MIB reference passed in, replacing any earlier one.
	 */
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName;
	}
	
	public void setJmsServerRuntimeIndex(SnmpVar var) throws AgentSnmpException
	{
		// The type is checked before the cast on the next line, and any value that is not an
		// SnmpString is passed to AgentUtil.throwGenErr.
		if(!(var instanceof SnmpString))
			AgentUtil.throwGenErr();
		String varObject = (String) var.getVarObject();
		// A string variable without a value is passed to AgentUtil.throwBadValue, before its
		// length is read.
		if(varObject == null)
			AgentUtil.throwBadValue();
		// Accepts 1 to 16 characters. An empty string or a 17-character one goes to
		// AgentUtil.throwBadValue, and the accepted range fits within the getter's 16-character
		// cap.
		if(!((varObject.length() >= 1 && varObject.length() <= 16)))
			AgentUtil.throwBadValue();
		// The checked value is stored as given, with no trimming beyond the checks above.
		jmsServerRuntimeIndex = varObject;
	}
	
}
