/*
 * Holds one row of the Jolt connection runtime table as plain fields and serves each column
 * through a getter that returns the stored value, shortening strings to a fixed maximum length.
 * Only the index column has a setter, which checks its input before storing it; setAgentRef
 * records the agent that owns the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
* JoltConnectionRuntimeEntry.java
*
* This Class contains the all the individual SNMP virtual OIDs
* present in joltConnectionRuntimeEntry Table. It has   Getter and setter
* methods to SET AND GET the values of the OIDs.
*
*/
 


public final class JoltConnectionRuntimeEntry extends BaseTableEntry
{
	

	/**
	 * Each string field starts as its own field name and each Integer field starts at 1, so the
	 * getters return these placeholders until a field is assigned; none starts as null.
	 */
	protected String joltConnectionRuntimeIndex = "joltConnectionRuntimeIndex";
	protected String joltConnectionRuntimeObjectName = "joltConnectionRuntimeObjectName";
	protected String joltConnectionRuntimeType = "joltConnectionRuntimeType";
	protected String joltConnectionRuntimeName = "joltConnectionRuntimeName";
	protected String joltConnectionRuntimeParent = "joltConnectionRuntimeParent";
	protected String joltConnectionRuntimeAddress = "joltConnectionRuntimeAddress";
	protected String joltConnectionRuntimeLastAccessTime = "joltConnectionRuntimeLastAccessTime";
	protected Integer joltConnectionRuntimeAlive = new Integer(1);
	protected Integer joltConnectionRuntimeRequestCount = new Integer(1);
	protected Integer joltConnectionRuntimePendingRequestCount = new Integer(1);
	protected Integer joltConnectionRuntimeErrorCount = new Integer(1);
	protected Integer joltConnectionRuntimeInTransaction = new Integer(1);
	
	/**
	 * Assigned by setAgentRef.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	/**
	 * Strings longer than the column limit are cut, not rejected: a 20-character index comes back
	 * as its first 16 characters. The other string getters do the same with limits of 256, 64 or
	 * 32.
	 */
	public String getJoltConnectionRuntimeIndex() throws AgentSnmpException
	{
		if(joltConnectionRuntimeIndex.length() > 16)
		return joltConnectionRuntimeIndex.substring(0, 16);
		return joltConnectionRuntimeIndex;
	}
	

	public String getJoltConnectionRuntimeObjectName() throws AgentSnmpException
	{
		if(joltConnectionRuntimeObjectName.length() > 256)
		return joltConnectionRuntimeObjectName.substring(0, 256);
		return joltConnectionRuntimeObjectName;
	}
	

	public String getJoltConnectionRuntimeType() throws AgentSnmpException
	{
		if(joltConnectionRuntimeType.length() > 64)
		return joltConnectionRuntimeType.substring(0, 64);
		return joltConnectionRuntimeType;
	}
	

	public String getJoltConnectionRuntimeName() throws AgentSnmpException
	{
		if(joltConnectionRuntimeName.length() > 64)
		return joltConnectionRuntimeName.substring(0, 64);
		return joltConnectionRuntimeName;
	}
	

	public String getJoltConnectionRuntimeParent() throws AgentSnmpException
	{
		if(joltConnectionRuntimeParent.length() > 256)
		return joltConnectionRuntimeParent.substring(0, 256);
		return joltConnectionRuntimeParent;
	}
	

	public String getJoltConnectionRuntimeAddress() throws AgentSnmpException
	{
		if(joltConnectionRuntimeAddress.length() > 256)
		return joltConnectionRuntimeAddress.substring(0, 256);
		return joltConnectionRuntimeAddress;
	}
	

	public String getJoltConnectionRuntimeLastAccessTime() throws AgentSnmpException
	{
		if(joltConnectionRuntimeLastAccessTime.length() > 32)
		return joltConnectionRuntimeLastAccessTime.substring(0, 32);
		return joltConnectionRuntimeLastAccessTime;
	}
	

	/**
	 * Integer getters return the stored object as is, with no range check.
	 */
	public Integer getJoltConnectionRuntimeAlive() throws AgentSnmpException
	{
		return joltConnectionRuntimeAlive;
	}
	

	public Integer getJoltConnectionRuntimeRequestCount() throws AgentSnmpException
	{
		return joltConnectionRuntimeRequestCount;
	}
	

	public Integer getJoltConnectionRuntimePendingRequestCount() throws AgentSnmpException
	{
		return joltConnectionRuntimePendingRequestCount;
	}
	

	public Integer getJoltConnectionRuntimeErrorCount() throws AgentSnmpException
	{
		return joltConnectionRuntimeErrorCount;
	}
	

	public Integer getJoltConnectionRuntimeInTransaction() throws AgentSnmpException
	{
		return joltConnectionRuntimeInTransaction;
	}
	

	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName;
	}

	/**
	 * Checks run in order: a value that is not an SnmpString gives genErr, and a null string or a
	 * length outside 1 to 16 gives badValue. A zero-length or 17-character string is refused and
	 * the field keeps its old value.
	 */
	public void setJoltConnectionRuntimeIndex (SnmpVar s) throws AgentSnmpException 
	{
		
		if (!(s instanceof SnmpString))
			AgentUtil.throwGenErr();
		String str = (String)s.getVarObject();
		if(str == null)
			AgentUtil.throwBadValue();
		if((str.length()<1)|| (str.length()>16))
			AgentUtil.throwBadValue();
		this.joltConnectionRuntimeIndex = str;
	}



}//End of JoltConnectionRuntimeEntry class
