/*
 * Holds one row of message-driven EJB runtime data for an SNMP table. Getters return each column,
 * cutting strings to a fixed maximum length, and setMessageDrivenEJBRuntimeIndex validates a new
 * index value. Fields start as placeholder text equal to their own names, with the connection flag
 * set to 1.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class MessageDrivenEJBRuntimeEntry extends BaseTableEntry
{

	protected String messageDrivenEJBRuntimeIndex ;
	protected String messageDrivenEJBRuntimeObjectName ;
	protected String messageDrivenEJBRuntimeType ;
	protected String messageDrivenEJBRuntimeName ;
	protected String messageDrivenEJBRuntimeParent ;
	protected Integer messageDrivenEJBRuntimeJMSConnectionAlive ;



	/**
	 * Supplied through setAgentRef after construction.
	 */
	private BEA_WEBLOGIC_MIB agentName;
	public MessageDrivenEJBRuntimeEntry()
	{
		this.messageDrivenEJBRuntimeIndex = "messageDrivenEJBRuntimeIndex";
		this.messageDrivenEJBRuntimeObjectName = "messageDrivenEJBRuntimeObjectName";
		this.messageDrivenEJBRuntimeType = "messageDrivenEJBRuntimeType";
		this.messageDrivenEJBRuntimeName = "messageDrivenEJBRuntimeName";
		this.messageDrivenEJBRuntimeParent = "messageDrivenEJBRuntimeParent";
		this.messageDrivenEJBRuntimeJMSConnectionAlive = new Integer(1);

	}



	public String getMessageDrivenEJBRuntimeIndex() throws AgentSnmpException

	{
		// The cut is written back to the field, so a 20-character index is stored as its first 16
		// characters and later calls return that shortened value.
		if(messageDrivenEJBRuntimeIndex.length() > 16 ){
			messageDrivenEJBRuntimeIndex = messageDrivenEJBRuntimeIndex.substring(0,16);
		}
 
		return messageDrivenEJBRuntimeIndex;
	}

	public String getMessageDrivenEJBRuntimeObjectName() throws AgentSnmpException

	{
		if(messageDrivenEJBRuntimeObjectName.length() > 256 ){
			messageDrivenEJBRuntimeObjectName = messageDrivenEJBRuntimeObjectName.substring(0,256);
		}
 
		return messageDrivenEJBRuntimeObjectName;
	}

	public String getMessageDrivenEJBRuntimeType() throws AgentSnmpException

	{
		// Type and name are capped at 64 characters; object name and parent are capped at 256.
		if(messageDrivenEJBRuntimeType.length() > 64 ){
			messageDrivenEJBRuntimeType = messageDrivenEJBRuntimeType.substring(0,64);
		}
 
		return messageDrivenEJBRuntimeType;
	}

	public String getMessageDrivenEJBRuntimeName() throws AgentSnmpException

	{
		if(messageDrivenEJBRuntimeName.length() > 64 ){
			messageDrivenEJBRuntimeName = messageDrivenEJBRuntimeName.substring(0,64);
		}
 
		return messageDrivenEJBRuntimeName;
	}

	public String getMessageDrivenEJBRuntimeParent() throws AgentSnmpException

	{
		if(messageDrivenEJBRuntimeParent.length() > 256 ){
			messageDrivenEJBRuntimeParent = messageDrivenEJBRuntimeParent.substring(0,256);
		}
 
		return messageDrivenEJBRuntimeParent;
	}



	public Integer getMessageDrivenEJBRuntimeJMSConnectionAlive() throws AgentSnmpException

	{
		return messageDrivenEJBRuntimeJMSConnectionAlive;
	}




	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName;
	}


	public void setMessageDrivenEJBRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException
	{
		// A value that is not an SnmpString fails with a general error rather than a bad-value
		// error.
		if(!(snmpVar instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}
		String str = (String) snmpVar.getVarObject();
		if (str == null) {
			AgentUtil.throwBadValue();
		}
 
		// Only 1 to 16 characters are accepted, the same limit the getter enforces, so an empty
		// string or a 17-character index is rejected and the field keeps its old value.
		if ( str.length() < 1 ||
			 str.length() > 16 ) {
			AgentUtil.throwBadValue();	
		}
 
		this.messageDrivenEJBRuntimeIndex = str;
	}




}
