/*
 * Holds one row of a stateless EJB home runtime table as plain fields, which start as placeholder
 * strings and counters of 1. The six string getters cap their values at a fixed length and write
 * the shortened string back, so a cut made once is permanent. The eight integer getters return
 * their fields unchanged. Only the index has a setter, which checks the value's type and length
 * before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class EjbStatelessHomeRuntimeEntry extends BaseTableEntry 
{
	/**
	 * Defaults are placeholder text and the value 1; each field keeps its default until it is
	 * changed, and only the index can be changed through this class.
	 */
	protected String ejbStatelessHomeRuntimeIndex="ejbStatelessHomeRuntimeIndex";
	protected String ejbStatelessHomeRuntimeObjectName="ejbStatelessHomeRuntimeObjectName";
	protected String ejbStatelessHomeRuntimeType="ejbStatelessHomeRuntimeType";
	protected String ejbStatelessHomeRuntimeName="ejbStatelessHomeRuntimeName";
	protected String ejbStatelessHomeRuntimeParent="ejbStatelessHomeRuntimeParent";
	protected Integer ejbStatelessHomeRuntimeTransactionsCommittedTotalCount =  new Integer(1);
	protected Integer ejbStatelessHomeRuntimeTransactionsRolledBackTotalCount =  new Integer(1);
	protected Integer ejbStatelessHomeRuntimeTransactionsInFlightTotalCount =  new Integer(1);
	protected Integer ejbStatelessHomeRuntimeCachedBeansCurrentCount =  new Integer(1);
	protected String ejbStatelessHomeRuntimeBeanType="ejbStatelessHomeRuntimeBeanType";
	protected Integer ejbStatelessHomeRuntimeWaiterTotalCount =  new Integer(1);
	protected Integer ejbStatelessHomeRuntimeTimeoutTotalCount =  new Integer(1);
	protected Integer ejbStatelessHomeRuntimeCachedBeansIdleCurrentCount =  new Integer(1);
	protected Integer ejbStatelessHomeRuntimeCachedBeansInUseCurrentCount =  new Integer(1);


	private BEA_WEBLOGIC_MIB agentName;

	public EjbStatelessHomeRuntimeEntry(){}
	
	
	 
	/**
	 * Example: a 20-character index is cut to its first 16 characters, and that shorter string
	 * replaces the field, so later calls return 16 characters too.
	 */
	public String getEjbStatelessHomeRuntimeIndex() throws AgentSnmpException
	{
		if(ejbStatelessHomeRuntimeIndex.length()>16)
			ejbStatelessHomeRuntimeIndex = ejbStatelessHomeRuntimeIndex.substring(0,16);
		return ejbStatelessHomeRuntimeIndex;
	}
	 
	/**
	 * The limit is 256 characters here, as it is for the parent and bean-type getters, while the
	 * type and name getters allow 64.
	 */
	public String getEjbStatelessHomeRuntimeObjectName() throws AgentSnmpException
	{
		if(ejbStatelessHomeRuntimeObjectName.length()>256)
			ejbStatelessHomeRuntimeObjectName = ejbStatelessHomeRuntimeObjectName.substring(0,256);
		return ejbStatelessHomeRuntimeObjectName;
	}
	 
	public String getEjbStatelessHomeRuntimeType() throws AgentSnmpException
	{
		if(ejbStatelessHomeRuntimeType.length()>64)
			ejbStatelessHomeRuntimeType = ejbStatelessHomeRuntimeType.substring(0,64);
		return ejbStatelessHomeRuntimeType;
	}
	 
	public String getEjbStatelessHomeRuntimeName() throws AgentSnmpException
	{
		if(ejbStatelessHomeRuntimeName.length()>64)
			ejbStatelessHomeRuntimeName = ejbStatelessHomeRuntimeName.substring(0,64);
		return ejbStatelessHomeRuntimeName;
	}
	 
	public String getEjbStatelessHomeRuntimeParent() throws AgentSnmpException
	{
		if(ejbStatelessHomeRuntimeParent.length()>256)
			ejbStatelessHomeRuntimeParent = ejbStatelessHomeRuntimeParent.substring(0,256);
		return ejbStatelessHomeRuntimeParent;
	}
	 
	/**
	 * Counters are returned as stored, with no range check.
	 */
	public Integer getEjbStatelessHomeRuntimeTransactionsCommittedTotalCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeTransactionsCommittedTotalCount;
	}
	 
	public Integer getEjbStatelessHomeRuntimeTransactionsRolledBackTotalCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeTransactionsRolledBackTotalCount;
	}
	 
	public Integer getEjbStatelessHomeRuntimeTransactionsInFlightTotalCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeTransactionsInFlightTotalCount;
	}
	 
	public Integer getEjbStatelessHomeRuntimeCachedBeansCurrentCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeCachedBeansCurrentCount;
	}
	 
	public String getEjbStatelessHomeRuntimeBeanType() throws AgentSnmpException
	{
		if(ejbStatelessHomeRuntimeBeanType.length()>256)
			ejbStatelessHomeRuntimeBeanType = ejbStatelessHomeRuntimeBeanType.substring(0,256);
		return ejbStatelessHomeRuntimeBeanType;
	}
	 
	public Integer getEjbStatelessHomeRuntimeWaiterTotalCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeWaiterTotalCount;
	}
	 
	public Integer getEjbStatelessHomeRuntimeTimeoutTotalCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeTimeoutTotalCount;
	}
	 
	public Integer getEjbStatelessHomeRuntimeCachedBeansIdleCurrentCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeCachedBeansIdleCurrentCount;
	}
	 
	public Integer getEjbStatelessHomeRuntimeCachedBeansInUseCurrentCount() throws AgentSnmpException
	{
		return ejbStatelessHomeRuntimeCachedBeansInUseCurrentCount;
	}
	
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
		this.agentName=agentName;
	}
	 
	/**
	 * Accepts only an SnmpString: any other type raises a general error, and a null value raises a
	 * bad-value error. The string must be 1 to 16 characters long, matching the cap in
	 * getEjbStatelessHomeRuntimeIndex; for example, an empty string or one of 17 characters is
	 * rejected and the field is left unchanged.
	 */
	public void setEjbStatelessHomeRuntimeIndex(SnmpVar ejbStatelessHomeRuntimeIndex)throws AgentSnmpException
	{
		String indx=null;
		if(!(ejbStatelessHomeRuntimeIndex instanceof SnmpString))
			AgentUtil.throwGenErr();
		indx=(String)ejbStatelessHomeRuntimeIndex.getVarObject();
		if(indx==null)
			AgentUtil.throwBadValue();
		if(indx.length()<1 || indx.length()>16)
			AgentUtil.throwBadValue();
		this.ejbStatelessHomeRuntimeIndex=indx;
	}
	
}
