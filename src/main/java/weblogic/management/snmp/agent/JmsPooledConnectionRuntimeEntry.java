/*
 * Holds one row of a pooled-connection runtime table as plain fields with fixed defaults, and
 * exposes a getter per column plus one validating setter for the index. String getters cap the
 * value at a per-column length before returning it, and the setter rejects index values longer
 * than the index getter's cap. The numeric getters return the stored boxed value unchanged.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

// An Entry for jmsPooledConnectionRuntimeTable.
public class JmsPooledConnectionRuntimeEntry extends BaseTableEntry
{
	// The Attributes
	protected String jmsPooledConnectionRuntimeIndex	= "jmsPooledConnectionRuntimeIndex";
	/**
	 * Each string attribute defaults to its own field name until set. The getters below truncate
	 * to 16 characters for the index, 64 for type and name, and 256 for object name and parent.
	 */
	protected String jmsPooledConnectionRuntimeObjectName	= "jmsPooledConnectionRuntimeObjectName";
	protected String jmsPooledConnectionRuntimeType	= "jmsPooledConnectionRuntimeType";
	protected String jmsPooledConnectionRuntimeName	= "jmsPooledConnectionRuntimeName";
	protected String jmsPooledConnectionRuntimeParent	= "jmsPooledConnectionRuntimeParent";
	/**
	 * Numeric attributes all start at 1. Only HighestNumWaiters is a Long, so code building an
	 * SNMP value must handle that column apart from the Integer ones.
	 */
	protected Integer jmsPooledConnectionRuntimeAverageReserved	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeCreationDelayTime	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeCurrCapacity	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeHighestNumAvailable	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeHighestNumReserved	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeNumAvailable	= new Integer(1);
	protected Long jmsPooledConnectionRuntimeHighestNumWaiters	= new Long(1);
	protected Integer jmsPooledConnectionRuntimeHighestWaitSeconds	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeMaxCapacity	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeNumConnectionObjects	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeNumFailuresToRefresh	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeNumLeaked	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeNumReserved	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeNumUnavailable	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeNumWaiters	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeTotalNumAllocated	= new Integer(1);
	protected Integer jmsPooledConnectionRuntimeTotalNumDestroyed	= new Integer(1);
	private BEA_WEBLOGIC_MIB agentName;

	public void setAgentRef(BEA_WEBLOGIC_MIB beabeamibreq) 
	{
		agentName = beabeamibreq;
	}

	public String getJmsPooledConnectionRuntimeIndex() throws AgentSnmpException 
	{
		// Example: a 20-character index returns its first 16 characters; the default value, which
		// is longer than 16, is cut the same way.
		if (jmsPooledConnectionRuntimeIndex.length() > 16) return jmsPooledConnectionRuntimeIndex.substring(0, 16);
		return jmsPooledConnectionRuntimeIndex;
	}

	/**
	 * Accepts only an SnmpString holding 1 to 16 characters. Any other SNMP type gives GenErr, and
	 * a null or out-of-range string gives BadValue. Every throw comes before the assignment, so
	 * the field is unchanged whenever the set fails.
	 */
	public void setJmsPooledConnectionRuntimeIndex(SnmpVar snmpvar) throws AgentSnmpException 
	{
		String value = null;

		if (!(snmpvar instanceof SnmpString)) AgentUtil.throwGenErr();
		value = (String) snmpvar.getVarObject();

		if (value == null) AgentUtil.throwBadValue();

		// Empty strings are refused, so an index set through here is never blank. The upper bound
		// equals the getter's cap, so a value set here is returned whole.
		if (value.length() < 1 || value.length() > 16)
			AgentUtil.throwBadValue();
		
		jmsPooledConnectionRuntimeIndex= value;
	}

	public String getJmsPooledConnectionRuntimeObjectName() throws AgentSnmpException 
	{
		// Object name is capped at 256 characters; a 300-character name returns only its first
		// 256.
		if (jmsPooledConnectionRuntimeObjectName.length() > 256) return jmsPooledConnectionRuntimeObjectName.substring(0, 256);
		return jmsPooledConnectionRuntimeObjectName;
	}

	public String getJmsPooledConnectionRuntimeType() throws AgentSnmpException 
	{
		if (jmsPooledConnectionRuntimeType.length() > 64) return jmsPooledConnectionRuntimeType.substring(0, 64);
		return jmsPooledConnectionRuntimeType;
	}

	public String getJmsPooledConnectionRuntimeName() throws AgentSnmpException 
	{
		if (jmsPooledConnectionRuntimeName.length() > 64) return jmsPooledConnectionRuntimeName.substring(0, 64);
		return jmsPooledConnectionRuntimeName;
	}

	public String getJmsPooledConnectionRuntimeParent() throws AgentSnmpException 
	{
		if (jmsPooledConnectionRuntimeParent.length() > 256) return jmsPooledConnectionRuntimeParent.substring(0, 256);
		return jmsPooledConnectionRuntimeParent;
	}

	/**
	 * This and the following numeric getters do no range check or conversion; they return the
	 * field reference as stored.
	 */
	public Integer getJmsPooledConnectionRuntimeAverageReserved() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeAverageReserved;
	}

	public Integer getJmsPooledConnectionRuntimeCreationDelayTime() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeCreationDelayTime;
	}

	public Integer getJmsPooledConnectionRuntimeCurrCapacity() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeCurrCapacity;
	}

	public Integer getJmsPooledConnectionRuntimeHighestNumAvailable() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeHighestNumAvailable;
	}

	public Integer getJmsPooledConnectionRuntimeHighestNumReserved() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeHighestNumReserved;
	}

	public Integer getJmsPooledConnectionRuntimeNumAvailable() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeNumAvailable;
	}

	/**
	 * Returns a Long, unlike its neighbours. None of these getters actually throws the declared
	 * AgentSnmpException.
	 */
	public Long getJmsPooledConnectionRuntimeHighestNumWaiters() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeHighestNumWaiters;
	}

	public Integer getJmsPooledConnectionRuntimeHighestWaitSeconds() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeHighestWaitSeconds;
	}

	public Integer getJmsPooledConnectionRuntimeMaxCapacity() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeMaxCapacity;
	}

	public Integer getJmsPooledConnectionRuntimeNumConnectionObjects() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeNumConnectionObjects;
	}

	public Integer getJmsPooledConnectionRuntimeNumFailuresToRefresh() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeNumFailuresToRefresh;
	}

	public Integer getJmsPooledConnectionRuntimeNumLeaked() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeNumLeaked;
	}

	public Integer getJmsPooledConnectionRuntimeNumReserved() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeNumReserved;
	}

	public Integer getJmsPooledConnectionRuntimeNumUnavailable() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeNumUnavailable;
	}

	public Integer getJmsPooledConnectionRuntimeNumWaiters() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeNumWaiters;
	}

	public Integer getJmsPooledConnectionRuntimeTotalNumAllocated() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeTotalNumAllocated;
	}

	public Integer getJmsPooledConnectionRuntimeTotalNumDestroyed() throws AgentSnmpException 
	{
		return jmsPooledConnectionRuntimeTotalNumDestroyed;
	}
}
