/*
 * Holds one row of the messaging bridge runtime SNMP table as seven string columns, each of which
 * starts out holding its own column name. The request handler in this package reads the columns
 * through the getters and wraps each result in an SnmpString. Only the index column has a setter,
 * and it checks that the value is an SNMP string of 1 to 16 characters before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class MessagingBridgeRuntimeEntry extends BaseTableEntry
{
	protected String messagingBridgeRuntimeIndex="messagingBridgeRuntimeIndex";
	protected String messagingBridgeRuntimeObjectName="messagingBridgeRuntimeObjectName";
	protected String messagingBridgeRuntimeType="messagingBridgeRuntimeType";
	protected String messagingBridgeRuntimeName="messagingBridgeRuntimeName";
	protected String messagingBridgeRuntimeParent="messagingBridgeRuntimeParent";
	protected String messagingBridgeRuntimeState="messagingBridgeRuntimeState";
	protected String messagingBridgeRuntimeDescription="messagingBridgeRuntimeDescription";

   /**
    * Agent reference supplied through setAgentRef; nothing else in this class reads it.
    */
   private BEA_WEBLOGIC_MIB agentName;

	/**
    	* Setter method to store the Agent object into this entry.
    	*/
    	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName;
	}
	
	/**
	 * Caps the returned index at 16 characters, the same upper bound the setter enforces: a
	 * 20-character value comes back as its first 16, and the stored field is left unchanged.
	 */
	public String getMessagingBridgeRuntimeIndex() throws AgentSnmpException 
	{
		if(messagingBridgeRuntimeIndex.length() > 16 ) 
		{
			return messagingBridgeRuntimeIndex.substring(0,16);
		}
		return messagingBridgeRuntimeIndex;
	}

	/**
	 * Accepts only an SnmpString. Any other variable type raises a general error, and a null or
	 * out-of-range text raises a bad-value error. The field is assigned only after every check has
	 * passed.
	 */
	public void setMessagingBridgeRuntimeIndex(SnmpVar var) throws AgentSnmpException 
	{
		if(!(var instanceof SnmpString))
		{
			AgentUtil.throwGenErr();
		}
		String varObject=(String)var.getVarObject();
		if(varObject==null)
		{
			AgentUtil.throwBadValue(); // no such value
		}
		// Bounds are inclusive, so 1 and 16 characters pass while 0 and 17 fail.
		if((varObject.length() < 1)||(varObject.length() > 16)) 
		{
			AgentUtil.throwBadValue(); // value out of bounds 
		}
		messagingBridgeRuntimeIndex = varObject; 
	}

	public String getMessagingBridgeRuntimeObjectName() throws AgentSnmpException 
	{
		if(messagingBridgeRuntimeObjectName.length() > 256 ) 
		{
			messagingBridgeRuntimeObjectName.substring(0,256);
		}
		return messagingBridgeRuntimeObjectName;
	}

	public String getMessagingBridgeRuntimeType() throws AgentSnmpException 
	{
		if(messagingBridgeRuntimeType.length() > 64 ) 
		{
			messagingBridgeRuntimeType.substring(0,64);
		}
		return messagingBridgeRuntimeType;
	}

	public String getMessagingBridgeRuntimeName() throws AgentSnmpException 
	{
		if(messagingBridgeRuntimeName.length() > 64 ) 
		{
			messagingBridgeRuntimeName.substring(0,64);
		}
		return messagingBridgeRuntimeName;
	}

	public String getMessagingBridgeRuntimeParent() throws AgentSnmpException 
	{
		if(messagingBridgeRuntimeParent.length() > 256 ) 
		{
			messagingBridgeRuntimeParent.substring(0,256);
		}
		return messagingBridgeRuntimeParent;
	}

	public String getMessagingBridgeRuntimeState() throws AgentSnmpException 
	{
		if(messagingBridgeRuntimeState.length() > Integer.MAX_VALUE ) 
		{
			messagingBridgeRuntimeState.substring(0,Integer.MAX_VALUE);
		}
		return messagingBridgeRuntimeState;
	}

	public String getMessagingBridgeRuntimeDescription() throws AgentSnmpException 
	{
		if(messagingBridgeRuntimeDescription.length() > Integer.MAX_VALUE ) 
		{
			messagingBridgeRuntimeDescription.substring(0,Integer.MAX_VALUE);
		}
		return messagingBridgeRuntimeDescription;
	}

}
