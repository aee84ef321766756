/*
 * Holds one row of a JMS server table for the SNMP agent. The row has text columns and integer
 * columns, each starting with a placeholder, and only the index column can be written. Each string
 * getter caps its value at a length set for that column, and saves the shortened value back into
 * the field. The cap therefore applies once, and later reads see the stored truncation. The index
 * setter checks an incoming SnmpVar before replacing the field, and setAgentRef stores the
 * BEA_WEBLOGIC_MIB reference on the entry.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JmsServerEntry extends BaseTableEntry
{
	/**
	 * Each string column starts out as its own field name until it is replaced. The getters below
	 * cap these columns at 16, 256, 64 or 2048 characters, depending on the column.
	 */
	protected String  jmsServerIndex = "jmsServerIndex";
	protected String  jmsServerObjectName = "jmsServerObjectName";
	protected String  jmsServerType = "jmsServerType";
	protected String  jmsServerName = "jmsServerName";
	protected String  jmsServerParent = "jmsServerParent";
	protected String  jmsServerTargets = "jmsServerTargets";
	protected String  jmsServerSessionPools = "jmsServerSessionPools";
	protected String  jmsServerDestinations = "jmsServerDestinations";
	protected String  jmsServerStore = "jmsServerStore";
	/**
	 * Integer columns default to 1, and their getters return them unchanged with no range check.
	 */
	protected Integer  jmsServerBytesMaximum = new Integer( 1);
	protected Integer  jmsServerBytesThresholdHigh = new Integer( 1);
	protected Integer  jmsServerBytesThresholdLow = new Integer( 1);
	protected Integer  jmsServerMessagesMaximum = new Integer( 1);
	protected Integer  jmsServerMessagesThresholdHigh = new Integer( 1);
	protected Integer  jmsServerMessagesThresholdLow = new Integer( 1);
	private BEA_WEBLOGIC_MIB agentName;
	

	public String getJmsServerIndex() throws AgentSnmpException
	{
		// A 20-character index comes back as its first 16 characters, and that prefix overwrites
		// the field, so later reads skip the truncation.
		if( jmsServerIndex.length() > 16)
		{
			jmsServerIndex = jmsServerIndex.substring( 0, 16);
		}
		return jmsServerIndex;
	}
	
	public String getJmsServerObjectName() throws AgentSnmpException
	{
		if( jmsServerObjectName.length() > 256)
		{
			jmsServerObjectName = jmsServerObjectName.substring( 0, 256);
		}
		return jmsServerObjectName;
	}
	
	public String getJmsServerType() throws AgentSnmpException
	{
		if( jmsServerType.length() > 64)
		{
			jmsServerType = jmsServerType.substring( 0, 64);
		}
		return jmsServerType;
	}
	
	public String getJmsServerName() throws AgentSnmpException
	{
		if( jmsServerName.length() > 64)
		{
			jmsServerName = jmsServerName.substring( 0, 64);
		}
		return jmsServerName;
	}
	
	public String getJmsServerParent() throws AgentSnmpException
	{
		if( jmsServerParent.length() > 256)
		{
			jmsServerParent = jmsServerParent.substring( 0, 256);
		}
		return jmsServerParent;
	}
	
	public String getJmsServerTargets() throws AgentSnmpException
	{
		// Lists of targets, session pools and destinations get the widest cap, 2048 characters.
		if( jmsServerTargets.length() > 2048)
		{
			jmsServerTargets = jmsServerTargets.substring( 0, 2048);
		}
		return jmsServerTargets;
	}
	
	public String getJmsServerSessionPools() throws AgentSnmpException
	{
		if( jmsServerSessionPools.length() > 2048)
		{
			jmsServerSessionPools = jmsServerSessionPools.substring( 0, 2048);
		}
		return jmsServerSessionPools;
	}
	
	public String getJmsServerDestinations() throws AgentSnmpException
	{
		if( jmsServerDestinations.length() > 2048)
		{
			jmsServerDestinations = jmsServerDestinations.substring( 0, 2048);
		}
		return jmsServerDestinations;
	}
	
	public String getJmsServerStore() throws AgentSnmpException
	{
		if( jmsServerStore.length() > 256)
		{
			jmsServerStore = jmsServerStore.substring( 0, 256);
		}
		return jmsServerStore;
	}
	
	public Integer getJmsServerBytesMaximum() throws AgentSnmpException
	{
		return jmsServerBytesMaximum;
	}
	
	public Integer getJmsServerBytesThresholdHigh() throws AgentSnmpException
	{
		return jmsServerBytesThresholdHigh;
	}
	
	public Integer getJmsServerBytesThresholdLow() throws AgentSnmpException
	{
		return jmsServerBytesThresholdLow;
	}
	
	public Integer getJmsServerMessagesMaximum() throws AgentSnmpException
	{
		return jmsServerMessagesMaximum;
	}
	
	public Integer getJmsServerMessagesThresholdHigh() throws AgentSnmpException
	{
		return jmsServerMessagesThresholdHigh;
	}
	
	public Integer getJmsServerMessagesThresholdLow() throws AgentSnmpException
	{
		return jmsServerMessagesThresholdLow;
	}
	
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName;
	}
	
	public void setJmsServerIndex(SnmpVar var) throws AgentSnmpException
	{
		// The type check comes before the cast on the next line, and any value that is not an
		// SnmpString is passed to AgentUtil.throwGenErr.
		if(!(var instanceof SnmpString))
			AgentUtil.throwGenErr();
		String varObject = (String) var.getVarObject();
		if(varObject == null)
			AgentUtil.throwBadValue();
		// An empty value or one longer than 16 characters goes to AgentUtil.throwBadValue. The
		// accepted range matches the getter's 16-character cap, so a stored index never needs
		// truncating.
		if(!((varObject.length() >= 1 && varObject.length() <= 16)))
			AgentUtil.throwBadValue();
		jmsServerIndex = varObject;
	}
	
}
