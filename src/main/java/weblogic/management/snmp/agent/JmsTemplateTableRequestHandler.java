/*
 * Serves SNMP GET, GETNEXT and SET for a read-only table of JmsTemplateEntry rows, kept in the
 * AgentTableModel tModelComplete under the prefix jmsTemplateTableOidRep. Each request method
 * first passes the request's property-registration listener to the agent and fires a change event.
 * GET and GETNEXT then call ServerInfo.setConfigMBeansVector with this handler before the table is
 * read. A cell OID is split into the prefix, one column sub-id, then the row instance. The column
 * selects a branch of the shared processGetRequest switch, which encodes the entry's getter result
 * and rewrites the varbind's OID. GETNEXT walks rows in table order until one answers, and SET
 * checks the instance but refuses every known column.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

/**
Object details
************************************************************************
OBJECT IDENTIFIER	OBJECT IDENTIFIER	DataType
************************************************************************


weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB.JmsTemplateTable	weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB.JmsTemplateEntry.jmsTemplateIndex	SnMpString
************************************************************************
Modify the operations required in this Table - Indexed by the following indices
{
jmsTemplateIndex 
} 
*/

public class JmsTemplateTableRequestHandler extends BaseTableRequestHandler
{
	// Table Supported Processing Get Requests Declaration
	static final int JMSTEMPLATEINDEX = 1;
	/**
	 * These column sub-ids are compared with the sub-id that follows the table prefix in a cell
	 * OID.
	 */
	static final int JMSTEMPLATEOBJECTNAME = 5;
	static final int JMSTEMPLATETYPE = 10;
	static final int JMSTEMPLATENAME = 15;
	static final int JMSTEMPLATEPARENT = 20;
	static final int JMSTEMPLATEBYTESPAGINGENABLED = 21;
	static final int JMSTEMPLATEMESSAGESPAGINGENABLED = 22;

	/**
	 * Table prefix of ten sub-ids. A cell OID is this prefix, then a column sub-id, then at least
	 * one instance sub-id, so the shortest usable OID has 12 sub-ids.
	 */
	private static final int[] jmsTemplateTableOidRep = {1,3,6,1,4,1,140,625,626,1};
	/**
	 * Returns the same array instance that getOidRep returns and that all OID parsing in this
	 * class uses.
	 */
	public static int[] getJmsTemplateTableOidRep(){
		return jmsTemplateTableOidRep;
	}

	public int[] getOidRep()
	{
		return jmsTemplateTableOidRep;
	}

	/**
	 * Builds a new array on each call, listing the seven column sub-ids in ascending order from 1
	 * to 22.
	 */
	protected int[] getSubidList()
	{
		int[] subidList = {JMSTEMPLATEINDEX, JMSTEMPLATEOBJECTNAME, JMSTEMPLATETYPE, JMSTEMPLATENAME, JMSTEMPLATEPARENT, JMSTEMPLATEBYTESPAGINGENABLED, JMSTEMPLATEMESSAGESPAGINGENABLED};
		return subidList;
	}

	/**
	 * Starts with an empty AgentTableModel. Keeps the agent so each request can hand it the
	 * request's property-registration listener.
	 */
	public JmsTemplateTableRequestHandler(BEA_WEBLOGIC_MIB agentObj)
	{
		super();
		tModelComplete = new AgentTableModel();
		agentName = agentObj;
	}

	/**
	 * Sentinel value -1. A SET of this integer asks to delete the row, and a GET on a missing row
	 * writes it into the varbind before failing.
	 */
	private static final int REMOVE_ENTRY= -1;

	/**
	 * Looks up the row named by the OID and delegates to the column switch. For an OID of
	 * prefix.5.7, the column is 5 and the instance is {7}. If the instance has no row, the request
	 * fails.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException
	{
		// Called on every request, so the agent holds the listener of the request currently being
		// served.
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener()); 

		JmsTemplateEntry entry = null;
                int oid[] = (int[])var.getObjectID().toValue(); 
                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetRequest ");

		// Notify listeners of the incoming GET request before the default processing
		fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), var, oid));

                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		// Runs before tModelComplete is read below; processGetNextRequest makes the identical call
		// at the same point.
		ServerInfo.setConfigMBeansVector(this, 1109393408, "JMSTemplate", "weblogic.management.snmp.agent.JmsTemplateEntry", "jmsTemplate");

        	// An OID shorter than prefix plus column plus one instance sub-id (12 here) cannot
        	// name a cell, so the request fails with noSuchInstance for the request's SNMP
        	// version.
        	if (oid.length < jmsTemplateTableOidRep.length+2) 
		{
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		int instance[] = AgentUtil.getInstance(oid, jmsTemplateTableOidRep.length+1);
		entry = (JmsTemplateEntry) tModelComplete.get(instance);

		// The column is the first sub-id after the prefix, for example 20 for jmsTemplateParent.
		int column = oid[jmsTemplateTableOidRep.length];

		if(entry == null)
		{
			var.setVariable(new SnmpInt( REMOVE_ENTRY ));
			utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		processGetRequest(var, column, req, entry);
		// Overwrites the OID the inner call built from the entry's own instance OID, so a GET
		// answers with the instance the request asked for.
		var.setObjectID(AgentUtil.getColumnarOid(jmsTemplateTableOidRep, column, instance));
	}

	/**
	 * Column switch shared by GET and GETNEXT. It calls the getter for column req, throws
	 * noSuchInstance if that returns null or if the column is unknown, and otherwise stores the
	 * value as an SnmpString or SnmpInt. processGetNextRequest relies on these throws to skip to
	 * the next row.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent event, JmsTemplateEntry entry)  throws AgentSnmpException
	{
		String ret_str_jmsTemplateIndex = null;
		String ret_str_jmsTemplateObjectName = null;
		String ret_str_jmsTemplateType = null;
		String ret_str_jmsTemplateName = null;
		String ret_str_jmsTemplateParent = null;
		Integer ret_val_jmsTemplateBytesPagingEnabled = null;
		Integer ret_val_jmsTemplateMessagesPagingEnabled = null;
                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetRequest : req = "+req);

		switch (req)
		{
			case JMSTEMPLATEINDEX : 
				ret_str_jmsTemplateIndex = entry.getJmsTemplateIndex();
				if(ret_str_jmsTemplateIndex == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString(ret_str_jmsTemplateIndex));
				break;

			case JMSTEMPLATEOBJECTNAME : 
				ret_str_jmsTemplateObjectName = entry.getJmsTemplateObjectName();
				if(ret_str_jmsTemplateObjectName == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString(ret_str_jmsTemplateObjectName));
				break;

			case JMSTEMPLATETYPE : 
				ret_str_jmsTemplateType = entry.getJmsTemplateType();
				if(ret_str_jmsTemplateType == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString(ret_str_jmsTemplateType));
				break;

			case JMSTEMPLATENAME : 
				ret_str_jmsTemplateName = entry.getJmsTemplateName();
				if(ret_str_jmsTemplateName == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString(ret_str_jmsTemplateName));
				break;

			case JMSTEMPLATEPARENT : 
				ret_str_jmsTemplateParent = entry.getJmsTemplateParent();
				if(ret_str_jmsTemplateParent == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpString(ret_str_jmsTemplateParent));
				break;

			case JMSTEMPLATEBYTESPAGINGENABLED : 
				ret_val_jmsTemplateBytesPagingEnabled = entry.getJmsTemplateBytesPagingEnabled();
				if(ret_val_jmsTemplateBytesPagingEnabled == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt(ret_val_jmsTemplateBytesPagingEnabled));
				break;

			case JMSTEMPLATEMESSAGESPAGINGENABLED : 
				ret_val_jmsTemplateMessagesPagingEnabled = entry.getJmsTemplateMessagesPagingEnabled();
				if(ret_val_jmsTemplateMessagesPagingEnabled == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				var.setVariable(new SnmpInt(ret_val_jmsTemplateMessagesPagingEnabled));
				break;

			// For an unknown column, every row throws here, so a GETNEXT on that column walks the
			// whole table and ends with noNextObject.
			default:
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
				break;
		}
		// Uses the entry's own instance OID, so a GETNEXT answers with the row it actually found.
		// A GETNEXT from instance {3} that lands on the row with instance {4} returns column.4.
		var.setObjectID(AgentUtil.getColumnarOid(jmsTemplateTableOidRep, req, entry.getInstanceOID()));
	}

	/**
	 * Checks a SET against the table but never changes a row. Removing an existing row is refused,
	 * an instance that does not resolve as a string index gives badValue, and each known column
	 * gives noAccess.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener()); 

		JmsTemplateEntry entry = null;
                int oid[] = (int[])var.getObjectID().toValue(); 
                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest ");

		// Notify listeners of the incoming SET request before the default processing
		fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), var, oid));

                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
        	// This is the same 12-sub-id minimum that GET applies.
        	if (oid.length < jmsTemplateTableOidRep.length+2) 
		{
			AgentUtil.throwNoSuchInstance(req.getVersion());
		}
		int instance[] = AgentUtil.getInstance(oid, jmsTemplateTableOidRep.length+1);
		entry = (JmsTemplateEntry) tModelComplete.get(instance);

		SnmpVar varObj = var.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if(varObj instanceof SnmpInt && ((Integer)varObj.getVarObject()).intValue() == REMOVE_ENTRY) 
		{
			if(entry != null) {
				AgentUtil.throwNoAccess(req.getVersion());
			}
			// A removal request for a row that does not exist succeeds as a no-op, and nothing in
			// tModelComplete changes.
			return;	
		}

                SnmpVar[] indices = new SnmpVar[1];
                byte[] indexSyntax = new byte[1];
                // Syntax code 4 is the SNMP OCTET STRING tag, so the single index is decoded as a
                // string.
                indexSyntax[0] = 4; // String
		// A null result means the instance sub-ids could not be decoded as that one string index,
		// and the SET fails with badValue.
		if(AgentUtil.resolveIndex(instance, indexSyntax) == null)
		{
                        utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                        AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null) 
		{
			entry = new JmsTemplateEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
		// Unlike GET, SET takes the column from the registered node's sub-id rather than from the
		// OID.
		int column = node.getSubId();
                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : req = "+column);
		// Every listed column is read-only, so each case throws noAccess. Only an unknown sub-id
		// differs, throwing noSuchInstance.
		switch (column)
		{
			case JMSTEMPLATEINDEX : 
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JMSTEMPLATEOBJECTNAME : 
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JMSTEMPLATETYPE : 
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JMSTEMPLATENAME : 
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JMSTEMPLATEPARENT : 
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JMSTEMPLATEBYTESPAGINGENABLED : 
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			case JMSTEMPLATEMESSAGESPAGINGENABLED : 
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(req.getVersion());
				break;

			default:
                                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(req.getVersion());
				break;
		}
	}


	/**
	 * Finds the first row after the requested instance that yields a value for the node's column.
	 * An OID without an instance (shorter than 12 sub-ids) starts from the table's first row.
	 * Otherwise getNext returns the row that follows the given instance.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException 
	{
                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener()); 

		JmsTemplateEntry entry = null;
                int oid[] = (int[])var.getObjectID().toValue(); 

		// Notify listeners of the incoming GETNEXT request before the default processing
		fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), var, oid));

                utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, 1109393408, "JMSTemplate", "weblogic.management.snmp.agent.JmsTemplateEntry", "jmsTemplate");

		JmsTemplateEntry first = null; 
		if (oid.length < jmsTemplateTableOidRep.length+2) 
		{
			first = (JmsTemplateEntry) tModelComplete.getFirstEntry();
			entry = first;
		}
		else
		{
			int[] oid_temp = AgentUtil.getInstance(oid, jmsTemplateTableOidRep.length+1);
			entry = (JmsTemplateEntry)tModelComplete.getNext(oid_temp);
		}

		// A row whose column read throws is skipped through getNextEntry. The loop ends at the
		// first row that answers, or when the table runs out.
		while(entry != null)
		{
                        utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetNextRequest : entry is not null");

			try
			{
				processGetRequest(var, node.getSubId(), req, entry);
				return;
			}catch(AgentSnmpException exp)
			{
				entry = (JmsTemplateEntry)tModelComplete.getNextEntry(entry);
				continue;
			}
		}
		// This is reached only with entry null, because the loop returns on success. Both an empty
		// table and a table where every row fails end with noNextObject.
		if(entry == null)
		{
                        utils_2.debugPrintLow("JmsTemplateTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}


	/**
	 * Deletes the given row from tModelComplete. Any exception from deleteRow is caught and
	 * dropped, so it never reaches the caller.
	 */
	private void remove(JmsTemplateEntry entry)
	{
		try
        	{
	                tModelComplete.deleteRow(entry);
        	}
	        catch(Exception e)
        	{
        	}
	}


}
