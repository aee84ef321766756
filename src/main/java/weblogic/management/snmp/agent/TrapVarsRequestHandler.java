package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.SimpleRequestHandler;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;

/**
 *Request handler for the read-only trap variable scalars of the BEA WebLogic MIB
 */
public final  class TrapVarsRequestHandler extends SimpleRequestHandler{

 	/**
	*the varbind id for trapTime
	*/	
	static final int TRAPTIME=5;
 	/**
	*the varbind id for trapServerName
	*/	
	static final int TRAPSERVERNAME=10;
 	/**
	*the varbind id for trapMachineName
	*/	
	static final int TRAPMACHINENAME=15;
 	/**
	*the varbind id for trapLogThreadId
	*/	
	static final int TRAPLOGTHREADID=20;
 	/**
	*the varbind id for trapLogTransactionId
	*/	
	static final int TRAPLOGTRANSACTIONID=25;
 	/**
	*the varbind id for trapLogUserId
	*/	
	static final int TRAPLOGUSERID=30;
 	/**
	*the varbind id for trapLogSubsystem
	*/	
	static final int TRAPLOGSUBSYSTEM=35;
 	/**
	*the varbind id for trapLogMsgId
	*/	
	static final int TRAPLOGMSGID=40;
 	/**
	*the varbind id for trapLogSeverity
	*/	
	static final int TRAPLOGSEVERITY=45;
 	/**
	*the varbind id for trapLogMessage
	*/	
	static final int TRAPLOGMESSAGE=50;
 	/**
	*the varbind id for trapMonitorType
	*/	
	static final int TRAPMONITORTYPE=55;
 	/**
	*the varbind id for trapMonitorThreshold
	*/	
	static final int TRAPMONITORTHRESHOLD=60;
 	/**
	*the varbind id for trapMonitorValue
	*/	
	static final int TRAPMONITORVALUE=65;
 	/**
	*the varbind id for trapMBeanName
	*/	
	static final int TRAPMBEANNAME=70;
 	/**
	*the varbind id for trapMBeanType
	*/	
	static final int TRAPMBEANTYPE=75;
 	/**
	*the varbind id for trapAttributeName
	*/	
	static final int TRAPATTRIBUTENAME=80;
 	/**
	*the varbind id for trapAttributeType
	*/	
	static final int TRAPATTRIBUTETYPE=85;
 	/**
	*the varbind id for trapAttributeChangeType
	*/	
	static final int TRAPATTRIBUTECHANGETYPE=90;
 	/**
	*the varbind id for trapAttributeOldVal
	*/	
	static final int TRAPATTRIBUTEOLDVAL=95;
 	/**
	*the varbind id for trapAttributeNewVal
	*/	
	static final int TRAPATTRIBUTENEWVAL=100;
 /**
  * Group prefix under which all trap variables sit; getOidRep and getTrapVarsOidRep both return
  * this same array instance, so callers must not change it.
  */
 private static final int[] trapVarsOidRep={1,3,6,1,4,1,140,625,100};
	private static final int REMOVE_ENTRY=-1;
	private BEA_WEBLOGIC_MIB agentName=null;

	/**
	*the instrument class that must be attached to agent
	*/

	BEA_WEBLOGIC_MIBInstrument instrument=null;
	public static int[] getTrapVarsOidRep(){
		return trapVarsOidRep;
	}

	/**
	*the constructor that must be passed the agent session object
	*/
	public TrapVarsRequestHandler(BEA_WEBLOGIC_MIB agentName){
		this.agentName=agentName;
		// Each handler owns its own instrument, tied to the agent passed in, and all values are
		// read through it.
		this.instrument=new BEA_WEBLOGIC_MIBInstrument();
		instrument.setAgentRef(this.agentName);
	}

	/**
	*returns the oid representation 
	*/
	public int[] getOidRep(){
		return trapVarsOidRep;
	}

	/**
	*returns the subids
	*/
	protected int[] getSubidList(){
		// Sub-ids step by 5 from 5 to 100, and each of them must have a matching case in the three
		// request methods.
		return new int[]{TRAPTIME,TRAPSERVERNAME,TRAPMACHINENAME,TRAPLOGTHREADID,TRAPLOGTRANSACTIONID,TRAPLOGUSERID,TRAPLOGSUBSYSTEM,TRAPLOGMSGID,TRAPLOGSEVERITY,TRAPLOGMESSAGE,TRAPMONITORTYPE,TRAPMONITORTHRESHOLD,TRAPMONITORVALUE,TRAPMBEANNAME,TRAPMBEANTYPE,TRAPATTRIBUTENAME,TRAPATTRIBUTETYPE,TRAPATTRIBUTECHANGETYPE,TRAPATTRIBUTEOLDVAL,TRAPATTRIBUTENEWVAL};
	}

	/**
	*processes the get requests
	*/
	protected void processGetRequest( SnmpVarBind varBind,AgentNode aNode,VarBindRequestEvent event) throws AgentSnmpException
	{
 		// The registration listener of the current event is passed to the agent before any other
 		// work, so each request sees its own listener.
 		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		if(aNode==null)
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
 		int[] elements=(int[])varBind.getObjectID().toValue();
 		int[] oid=elements;
 		// Anything shorter or longer than prefix plus two sub-ids cannot name a scalar instance,
 		// and the length check also keeps the index read below within bounds.
 		if(oid.length!=trapVarsOidRep.length+2)
 		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
 		}
 		// The request OID must be the group prefix followed by exactly two sub-ids, the scalar
 		// sub-id and the instance sub-id; element [1] of the instance part is the instance sub-id.
 		// Example: for trapServerName the OID is the nine-element prefix plus 10 and 0, eleven
 		// elements in all.
 		int cellIndex=AgentUtil.getInstance(oid,trapVarsOidRep.length)[1];
 		// Scalars have only the single instance 0, so any other trailing sub-id is rejected as no
 		// such instance.
 		if(cellIndex!=0)
 		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
 		}
 		switch (aNode.getSubId()){
		case TRAPTIME:
			{
				String varBindVal=instrument.getTrapTime();
	 			// A null from the instrument means no value is held for this variable, which is
	 			// reported as no such instance rather than as an empty string.
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPSERVERNAME:
			{
				String varBindVal=instrument.getTrapServerName();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMACHINENAME:
			{
				String varBindVal=instrument.getTrapMachineName();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGTHREADID:
			{
				String varBindVal=instrument.getTrapLogThreadId();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGTRANSACTIONID:
			{
				String varBindVal=instrument.getTrapLogTransactionId();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGUSERID:
			{
				String varBindVal=instrument.getTrapLogUserId();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGSUBSYSTEM:
			{
				String varBindVal=instrument.getTrapLogSubsystem();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGMSGID:
			{
				String varBindVal=instrument.getTrapLogMsgId();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGSEVERITY:
			{
				String varBindVal=instrument.getTrapLogSeverity();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGMESSAGE:
			{
				String varBindVal=instrument.getTrapLogMessage();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMONITORTYPE:
			{
				String varBindVal=instrument.getTrapMonitorType();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMONITORTHRESHOLD:
			{
				String varBindVal=instrument.getTrapMonitorThreshold();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMONITORVALUE:
			{
				String varBindVal=instrument.getTrapMonitorValue();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMBEANNAME:
			{
				String varBindVal=instrument.getTrapMBeanName();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMBEANTYPE:
			{
				String varBindVal=instrument.getTrapMBeanType();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTENAME:
			{
				String varBindVal=instrument.getTrapAttributeName();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTETYPE:
			{
				String varBindVal=instrument.getTrapAttributeType();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTECHANGETYPE:
			{
				String varBindVal=instrument.getTrapAttributeChangeType();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTEOLDVAL:
			{
				String varBindVal=instrument.getTrapAttributeOldVal();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTENEWVAL:
			{
				String varBindVal=instrument.getTrapAttributeNewVal();
	 			if(varBindVal==null){
					AgentUtil.throwNoSuchInstance(event.getVersion());
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
 				default:
					// Sub-ids not listed in getSubidList reach this branch and are reported as no
					// such instance.
					AgentUtil.throwNoSuchInstance(event.getVersion());
 		}
 		// The OID is rewritten to the canonical scalar form built from the group prefix and the
 		// node sub-id once the value has been set.
 		varBind.setObjectID(AgentUtil.getScalarSnmpOID(trapVarsOidRep,aNode.getSubId()));
 	}

	/**
	*processes the set requests; all trap variables are read-only
	*/
	protected void processSetRequest(SnmpVarBind varBind,AgentNode aNode, VarBindRequestEvent event) throws AgentSnmpException
	{
 		// The registration listener of the current event is passed to the agent in the same way as
 		// for get requests.
 		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		if(aNode==null)
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
 		int[] elements=(int[])varBind.getObjectID().toValue();
 		int[] oid=elements;
 		if(oid.length!=trapVarsOidRep.length+2)
 		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
 		}
 		int cellIndex=AgentUtil.getInstance(oid,trapVarsOidRep.length)[1];
 		if(cellIndex!=0)
 		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
 		}
 		// The incoming value is read but never applied, since every known sub-id is rejected
 		// below.
 		varBind.getVariable();
 		switch(aNode.getSubId()){
		case TRAPTIME:
			// Each known trap variable refuses writes with a no-access error for the request
			// version; only unknown sub-ids fall through to no such instance.
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPSERVERNAME:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPMACHINENAME:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPLOGTHREADID:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPLOGTRANSACTIONID:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPLOGUSERID:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPLOGSUBSYSTEM:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPLOGMSGID:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPLOGSEVERITY:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPLOGMESSAGE:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPMONITORTYPE:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPMONITORTHRESHOLD:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPMONITORVALUE:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPMBEANNAME:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPMBEANTYPE:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPATTRIBUTENAME:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPATTRIBUTETYPE:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPATTRIBUTECHANGETYPE:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPATTRIBUTEOLDVAL:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
		case TRAPATTRIBUTENEWVAL:
			AgentUtil.throwNoAccess(event.getVersion());
	 		break;
 				default:
					AgentUtil.throwNoSuchInstance(event.getVersion());
 		}
 	}

	/**
	*processes the get-next requests, resolving the nearest leaf scalar
	*/
	protected void processGetNextRequest( SnmpVarBind varBind,AgentNode aNode,VarBindRequestEvent event) throws AgentSnmpException
	{
 		// The registration listener of the current event is passed to the agent in the same way as
 		// for get requests.
 		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		if(aNode==null)
		{
			AgentUtil.throwNoNextObject();
		}
 		int[] elements=(int[])varBind.getObjectID().toValue();
 		int[] oid=elements;
 		// A get-next OID that already names an instance (prefix plus two or more sub-ids) is
 		// treated as having no successor here, so the walk moves on past this group.
 		if(oid.length>=trapVarsOidRep.length+2){
			AgentUtil.throwNoNextObject();
 		}
 		// The nearest leaf is resolved from the requested OID; all further reads and the returned
 		// OID use this node, not the node passed in.
 		AgentNode nextNode=aNode.getNearestLeafCell(oid);
 		switch(nextNode.getSubId()){
		case TRAPTIME:
			{
				String varBindVal=instrument.getTrapTime();
	 			if(varBindVal==null){
	 				// A null value ends the walk with no next object instead of returning an empty
	 				// string.
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPSERVERNAME:
			{
				String varBindVal=instrument.getTrapServerName();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMACHINENAME:
			{
				String varBindVal=instrument.getTrapMachineName();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGTHREADID:
			{
				String varBindVal=instrument.getTrapLogThreadId();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGTRANSACTIONID:
			{
				String varBindVal=instrument.getTrapLogTransactionId();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGUSERID:
			{
				String varBindVal=instrument.getTrapLogUserId();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGSUBSYSTEM:
			{
				String varBindVal=instrument.getTrapLogSubsystem();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGMSGID:
			{
				String varBindVal=instrument.getTrapLogMsgId();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGSEVERITY:
			{
				String varBindVal=instrument.getTrapLogSeverity();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPLOGMESSAGE:
			{
				String varBindVal=instrument.getTrapLogMessage();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMONITORTYPE:
			{
				String varBindVal=instrument.getTrapMonitorType();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMONITORTHRESHOLD:
			{
				String varBindVal=instrument.getTrapMonitorThreshold();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMONITORVALUE:
			{
				String varBindVal=instrument.getTrapMonitorValue();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMBEANNAME:
			{
				String varBindVal=instrument.getTrapMBeanName();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPMBEANTYPE:
			{
				String varBindVal=instrument.getTrapMBeanType();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTENAME:
			{
				String varBindVal=instrument.getTrapAttributeName();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTETYPE:
			{
				String varBindVal=instrument.getTrapAttributeType();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTECHANGETYPE:
			{
				String varBindVal=instrument.getTrapAttributeChangeType();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTEOLDVAL:
			{
				String varBindVal=instrument.getTrapAttributeOldVal();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
		case TRAPATTRIBUTENEWVAL:
			{
				String varBindVal=instrument.getTrapAttributeNewVal();
	 			if(varBindVal==null){
	 				AgentUtil.throwNoNextObject();
	 			}
 				varBind.setVariable(new SnmpString(varBindVal));
			}
	 		break;
 				default:
					AgentUtil.throwNoNextObject();
 		}
 		// The response OID is rebuilt from the resolved node, so the manager receives the OID of
 		// the next scalar, with its instance, rather than the one it sent.
 		varBind.setObjectID(AgentUtil.getScalarSnmpOID(trapVarsOidRep,nextNode.getSubId()));
 	}
}
