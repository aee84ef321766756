/*
 * Holds one row of the reliable-delivery policy table for the SNMP agent. String columns are
 * returned cut to fixed maximum lengths, and integer columns are returned as stored. Only the
 * index column has a setter, which applies type and length checks.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WsReliableDeliveryPolicyEntry  extends BaseTableEntry {
  
  protected String wsReliableDeliveryPolicyIndex  = "wsReliableDeliveryPolicyIndex";
  protected String wsReliableDeliveryPolicyObjectName  = "wsReliableDeliveryPolicyObjectName";
  protected String wsReliableDeliveryPolicyType  = "wsReliableDeliveryPolicyType";
  protected String wsReliableDeliveryPolicyName  = "wsReliableDeliveryPolicyName";
  protected String wsReliableDeliveryPolicyParent  = "wsReliableDeliveryPolicyParent";
  protected Integer wsReliableDeliveryPolicyDefaultRetryCount  =  new Integer(1);
  protected Integer wsReliableDeliveryPolicyDefaultRetryInterval  =  new Integer(1);
  protected Integer wsReliableDeliveryPolicyDefaultTimeToLive  =  new Integer(1);
  private BEA_WEBLOGIC_MIB agentName = null;
  /**
   * Stores the MIB reference; the getters and setter in this class do not read it.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
  {
       this.agentName = agentName;
  }
  public String getWsReliableDeliveryPolicyIndex()
	throws AgentSnmpException
	{
	 // A value longer than 16 characters is returned as its first 16; for example, a 20-character
	 // index yields characters 0 through 15.
	 if(wsReliableDeliveryPolicyIndex.length()>16)
	    { return wsReliableDeliveryPolicyIndex.substring(0,16);
    }
	     return wsReliableDeliveryPolicyIndex;
	}
	
	public void setWsReliableDeliveryPolicyIndex( SnmpVar value)
	throws AgentSnmpException
	{
		// A non-string value reports a general error through AgentUtil. A null value, or a length
		// outside 1 to 16, reports a bad-value error.
		if(!(value instanceof SnmpString)) {AgentUtil.throwGenErr();}
	    String retVal=(String)value.getVarObject();
	    if(retVal==null) { AgentUtil.throwBadValue();}
	    if(retVal.length()<1||retVal.length()>16) { AgentUtil.throwBadValue();}
	    	 wsReliableDeliveryPolicyIndex  = retVal;
	}
	public String getWsReliableDeliveryPolicyObjectName()
	throws AgentSnmpException
	{
	 // Object name and parent are capped at 256 characters, and type and name at 64.
	 if(wsReliableDeliveryPolicyObjectName.length()>256)
	    { return wsReliableDeliveryPolicyObjectName.substring(0,256);
    }
	     return wsReliableDeliveryPolicyObjectName;
	}
		public String getWsReliableDeliveryPolicyType()
	throws AgentSnmpException
	{
	 if(wsReliableDeliveryPolicyType.length()>64)
	    { return wsReliableDeliveryPolicyType.substring(0,64);
    }
	     return wsReliableDeliveryPolicyType;
	}
		public String getWsReliableDeliveryPolicyName()
	throws AgentSnmpException
	{
	 if(wsReliableDeliveryPolicyName.length()>64)
	    { return wsReliableDeliveryPolicyName.substring(0,64);
    }
	     return wsReliableDeliveryPolicyName;
	}
		public String getWsReliableDeliveryPolicyParent()
	throws AgentSnmpException
	{
	 if(wsReliableDeliveryPolicyParent.length()>256)
	    { return wsReliableDeliveryPolicyParent.substring(0,256);
    }
	     return wsReliableDeliveryPolicyParent;
	}
		/**
		 * Integer columns have no length rule and are returned as stored.
		 */
		public Integer getWsReliableDeliveryPolicyDefaultRetryCount()
	throws AgentSnmpException
	{
	     return wsReliableDeliveryPolicyDefaultRetryCount;
	}
		public Integer getWsReliableDeliveryPolicyDefaultRetryInterval()
	throws AgentSnmpException
	{
	     return wsReliableDeliveryPolicyDefaultRetryInterval;
	}
		public Integer getWsReliableDeliveryPolicyDefaultTimeToLive()
	throws AgentSnmpException
	{
	     return wsReliableDeliveryPolicyDefaultTimeToLive;
	}
	
}
