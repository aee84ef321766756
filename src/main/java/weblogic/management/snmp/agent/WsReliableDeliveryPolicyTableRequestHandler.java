/*
 * Answers SNMP get, get-next and set requests for the eight columns of one MIB table, whose rows
 * are WsReliableDeliveryPolicyEntry objects kept in the inherited table model tModelComplete. Each
 * request first passes the event's property registration listener to the agent and fires a change
 * event. Get and get-next then call ServerInfo.setConfigMBeansVector before they read the model. A
 * request OID is split into the fixed table prefix, a column subid at the index just past it, and
 * the instance subids after that, and the instance keys the row lookup. The column switch in the
 * four-argument processGetRequest turns one field of a row into an SnmpString or SnmpInt and is
 * shared by get and get-next. Set never changes a value, since every known column is refused.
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
 * This class handles the requests from Table wsReliableDeliveryPolicyTable
 *
 */
public class WsReliableDeliveryPolicyTableRequestHandler extends BaseTableRequestHandler
{
   
   /**
	   WsReliableDeliveryPolicy column database
	 */
	static final int WSRELIABLEDELIVERYPOLICYINDEX =  1;	
	
	/**
	 * Column subids are sparse (1, 5, 10, 15, 20 to 23), so a request for a gap such as column 2
	 * falls to the default branch of both switches.
	 */
	static final int WSRELIABLEDELIVERYPOLICYOBJECTNAME =  5;	
	
	static final int WSRELIABLEDELIVERYPOLICYTYPE =  10;	
	
	static final int WSRELIABLEDELIVERYPOLICYNAME =  15;	
	
	static final int WSRELIABLEDELIVERYPOLICYPARENT =  20;	
	
	static final int WSRELIABLEDELIVERYPOLICYDEFAULTRETRYCOUNT =  21;	
	
	static final int WSRELIABLEDELIVERYPOLICYDEFAULTRETRYINTERVAL =  22;	
	
	static final int WSRELIABLEDELIVERYPOLICYDEFAULTTIMETOLIVE =  23;	
	


	/**
	 * The table prefix is 10 subids long, so in a request OID the column sits at index 10 and the
	 * instance starts at index 11.
	 */
	private final static int[] wsReliableDeliveryPolicyTableOidRep= {1,3,6,1,4,1,140,625,827,1 };
	/**
	 * Both getters hand back this same prefix array.
	 */
	public static int[] getWsReliableDeliveryPolicyTableOidRep() { return wsReliableDeliveryPolicyTableOidRep;}
	public int[] getOidRep()
	{ return wsReliableDeliveryPolicyTableOidRep ; }

	
	/**
	 * Lists the eight column subids in ascending order and builds a new array on each call.
	 */
	protected int[] getSubidList()
	{
		int subids[] = {
			WSRELIABLEDELIVERYPOLICYINDEX ,
			WSRELIABLEDELIVERYPOLICYOBJECTNAME ,
			WSRELIABLEDELIVERYPOLICYTYPE ,
			WSRELIABLEDELIVERYPOLICYNAME ,
			WSRELIABLEDELIVERYPOLICYPARENT ,
			WSRELIABLEDELIVERYPOLICYDEFAULTRETRYCOUNT ,
			WSRELIABLEDELIVERYPOLICYDEFAULTRETRYINTERVAL ,
			WSRELIABLEDELIVERYPOLICYDEFAULTTIMETOLIVE 
		};
		return subids;
	} 
	

        /**
         * Marks row removal: a get on a missing row writes it into the varbind before failing, and
         * a set carrying it takes the removal path.
         */
        private static final int REMOVE_ENTRY = -1;
	
	/**
	 * The table model starts empty and nothing here adds rows to it; agentName receives the
	 * listener on every request.
	 */
	public WsReliableDeliveryPolicyTableRequestHandler (BEA_WEBLOGIC_MIB agentName)
	{
		super();
                
                this.tModelComplete   =new AgentTableModel ( );
                this.agentName = agentName;
	}
	
	/**
	 *  Handles the individual get requests 
	 */ 
	protected void processGetRequest ( SnmpVarBind varbind , AgentNode node , VarBindRequestEvent event ) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		int[] oid = (int[])varbind.getObjectID().toValue();
		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetRequest ");
		// The change event is fired before any validation, so listeners also see requests that
		// fail afterwards.
		fireChangeEvent(createChangeEvent((byte) -96 , node.getSubId() , varbind , oid));
		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetRequest : oid = "+ utils_2.intArrayToString(oid));


		// Runs on every get before the length check and the lookup, so its effect on this handler
		// is in place before tModelComplete is read.
		ServerInfo.setConfigMBeansVector (this,1111490561,"WSReliableDeliveryPolicy","weblogic.management.snmp.agent.WsReliableDeliveryPolicyEntry","wsReliableDeliveryPolicy");
		// The OID needs the prefix, a column and at least one instance subid, which is 10 + 2 = 12
		// subids at least; shorter OIDs fail as NoSuchInstance.
		if(oid.length < ( wsReliableDeliveryPolicyTableOidRep.length + 2 ))
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}

		// Offset 11 skips the prefix and the column, so only the row key is left to look up.
		int[] instance = AgentUtil.getInstance(oid, wsReliableDeliveryPolicyTableOidRep.length + 1);

		WsReliableDeliveryPolicyEntry entry = (WsReliableDeliveryPolicyEntry)tModelComplete.get(instance);


		// For an OID of prefix + 15 + instance, req is 15, which selects the name column.
		int req = oid[wsReliableDeliveryPolicyTableOidRep.length];
		// A missing row leaves -1 in the varbind and then ends the request with NoSuchInstance.
		if (entry==null)
		{
			varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(event.getVersion());		
		}
			
		// Throws NoSuchInstance for an unknown column or a null field, so the OID rewrite below
		// runs only on success.
		processGetRequest( varbind , req , event ,entry ); 
		// Rebuilds the response OID from the prefix, the column and the instance that was asked
		// for.
		varbind.setObjectID(AgentUtil.getColumnarOid(wsReliableDeliveryPolicyTableOidRep,req,instance));
	}


	/**
	 * Converts one column of a row: columns 1 to 20 become SnmpString and 21 to 23 become SnmpInt.
	 * A null field or an unknown column throws NoSuchInstance, and get-next relies on that
	 * exception to skip the row.
	 */
	protected void processGetRequest(SnmpVarBind varbind,int req,VarBindRequestEvent event,WsReliableDeliveryPolicyEntry entry) throws AgentSnmpException
	{

		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetRequest : req = "+req +"");
		switch(req)
		{
			case WSRELIABLEDELIVERYPOLICYINDEX :		
						String wsreliabledeliverypolicyindex = entry.getWsReliableDeliveryPolicyIndex();
						// A null field is reported as a missing instance rather than as an empty
						// value.
						if ( wsreliabledeliverypolicyindex == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpString(wsreliabledeliverypolicyindex));
						break;

			case WSRELIABLEDELIVERYPOLICYOBJECTNAME :		
						String wsreliabledeliverypolicyobjectname = entry.getWsReliableDeliveryPolicyObjectName();
						if ( wsreliabledeliverypolicyobjectname == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpString(wsreliabledeliverypolicyobjectname));
						break;

			case WSRELIABLEDELIVERYPOLICYTYPE :		
						String wsreliabledeliverypolicytype = entry.getWsReliableDeliveryPolicyType();
						if ( wsreliabledeliverypolicytype == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpString(wsreliabledeliverypolicytype));
						break;

			case WSRELIABLEDELIVERYPOLICYNAME :		
						String wsreliabledeliverypolicyname = entry.getWsReliableDeliveryPolicyName();
						if ( wsreliabledeliverypolicyname == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpString(wsreliabledeliverypolicyname));
						break;

			case WSRELIABLEDELIVERYPOLICYPARENT :		
						String wsreliabledeliverypolicyparent = entry.getWsReliableDeliveryPolicyParent();
						if ( wsreliabledeliverypolicyparent == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpString(wsreliabledeliverypolicyparent));
						break;

			case WSRELIABLEDELIVERYPOLICYDEFAULTRETRYCOUNT :		
						// The null check comes first because the Integer is unboxed into the int
						// that SnmpInt takes.
						Integer wsreliabledeliverypolicydefaultretrycount = entry.getWsReliableDeliveryPolicyDefaultRetryCount();
						if ( wsreliabledeliverypolicydefaultretrycount == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpInt(wsreliabledeliverypolicydefaultretrycount));
						break;

			case WSRELIABLEDELIVERYPOLICYDEFAULTRETRYINTERVAL :		
						Integer wsreliabledeliverypolicydefaultretryinterval = entry.getWsReliableDeliveryPolicyDefaultRetryInterval();
						if ( wsreliabledeliverypolicydefaultretryinterval == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpInt(wsreliabledeliverypolicydefaultretryinterval));
						break;

			case WSRELIABLEDELIVERYPOLICYDEFAULTTIMETOLIVE :		
						Integer wsreliabledeliverypolicydefaulttimetolive = entry.getWsReliableDeliveryPolicyDefaultTimeToLive();
						if ( wsreliabledeliverypolicydefaulttimetolive == null )
						{
							AgentUtil.throwNoSuchInstance(event.getVersion());
						}
						varbind.setVariable(new SnmpInt(wsreliabledeliverypolicydefaulttimetolive));
						break;

			// Any subid outside the eight columns, such as 2 or 24, ends here.
			default :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
						AgentUtil.throwNoSuchInstance(event.getVersion());

		}
		// The OID is taken from the row's own instance, so after get-next the varbind names the
		// row that was actually found.
		varbind.setObjectID(AgentUtil.getColumnarOid(wsReliableDeliveryPolicyTableOidRep,req,entry.getInstanceOID()));
	}


	/**
	 * Validates the OID and index the same way get does, but each path ends in an exception or in
	 * a return that changes nothing.
	 */
	protected void processSetRequest ( SnmpVarBind varbind , AgentNode node , VarBindRequestEvent event ) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		int[] oid = (int[])varbind.getObjectID().toValue();
		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest ");
		// As in get, the event fires before the length check.
		fireChangeEvent(createChangeEvent((byte) -93 , node.getSubId() , varbind , oid));
		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : oid = "+ utils_2.intArrayToString(oid));
		if(oid.length < ( wsReliableDeliveryPolicyTableOidRep.length + 2 ))
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}

		int[] instance = AgentUtil.getInstance(oid, wsReliableDeliveryPolicyTableOidRep.length + 1);

		WsReliableDeliveryPolicyEntry entry = (WsReliableDeliveryPolicyEntry)tModelComplete.get(instance);
                SnmpVar snmpVar = varbind.getVariable();

                // An integer -1 (row removal) on an existing row is refused: every column is
                // read-only.
                if((snmpVar instanceof SnmpInt) && ((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY)
                {
                        if(entry != null)
                        {
                                AgentUtil.throwNoAccess(event.getVersion());
                        }
                        // With no such row, the removal request returns without an error and
                        // changes nothing.
                        return;
                }

		SnmpVar[] oidVar = new SnmpVar[1];
		// The instance must parse as an index of the given type list; if it cannot, the set fails
		// with BadValue naming Rowstatus.
		if ( AgentUtil.resolveIndex(instance,new byte[]{4}) == null )
		{
			utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if(entry == null )
		{
			WsReliableDeliveryPolicyEntry newEntry = new WsReliableDeliveryPolicyEntry();
			newEntry.setAgentRef(agentName);
			newEntry.setInstanceOID(instance);

		}


		// Here the column comes from the tree node rather than from the OID subid that get reads.
		int req = node.getSubId();
		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : req = "+ req );
		switch(req)
		{
			// Each of the eight known columns ends in NoAccess, so no set reaches any row.
			case WSRELIABLEDELIVERYPOLICYINDEX :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			case WSRELIABLEDELIVERYPOLICYOBJECTNAME :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			case WSRELIABLEDELIVERYPOLICYTYPE :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			case WSRELIABLEDELIVERYPOLICYNAME :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			case WSRELIABLEDELIVERYPOLICYPARENT :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			case WSRELIABLEDELIVERYPOLICYDEFAULTRETRYCOUNT :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			case WSRELIABLEDELIVERYPOLICYDEFAULTRETRYINTERVAL :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			case WSRELIABLEDELIVERYPOLICYDEFAULTTIMETOLIVE :
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
						AgentUtil.throwNoAccess(event.getVersion());
						break;

			// Unknown columns give NoSuchInstance rather than NoAccess.
			default : 		     
						utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
						AgentUtil.throwNoSuchInstance(event.getVersion());
		}
	}



	/**
	 * Finds the first row after the request OID that has a value in the node's column. The walk
	 * stays in that column and does not move on to the next one.
	 */
	protected void processGetNextRequest ( SnmpVarBind varbind , AgentNode node , VarBindRequestEvent event ) throws AgentSnmpException
	{
		WsReliableDeliveryPolicyEntry entry = null;
		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		int[] oid = (int[])varbind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95 , node.getSubId() , varbind , oid));
		utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));

		ServerInfo.setConfigMBeansVector (this,1111490561,"WSReliableDeliveryPolicy","weblogic.management.snmp.agent.WsReliableDeliveryPolicyEntry","wsReliableDeliveryPolicy");
		// An OID holding only the prefix, or the prefix and a column (for example 11 subids), has
		// no instance, so the walk starts at the first row.
		if(oid.length < (wsReliableDeliveryPolicyTableOidRep.length + 2 ))
		{
			entry =(WsReliableDeliveryPolicyEntry)tModelComplete.getFirstEntry();
		}
		else
		{
			int[] instance = AgentUtil.getInstance(oid, wsReliableDeliveryPolicyTableOidRep.length + 1);
			// getNext returns the first row whose key follows the given instance, so the row that
			// was asked for is itself skipped.
			entry =(WsReliableDeliveryPolicyEntry)tModelComplete.getNext(instance);

		}
		while (entry!=null)
		{
			utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetNextRequest : entry is not null");
			try
			{
				// On success the varbind holds the value and the found row's OID, and the search
				// stops.
				processGetRequest ( varbind , node.getSubId() ,event,entry ); 
				return;
			}
			catch(AgentSnmpException e)
			{
				// A row with a null field in this column is skipped. For an unknown column every
				// row fails, and the walk runs off the end.
				entry =(WsReliableDeliveryPolicyEntry) tModelComplete.getNextEntry(entry);
			}
		}
		// Reached only when no row from the starting point yields a value, including when the
		// table is empty.
		if(entry == null)
		{
			utils_2.debugPrintLow ("WsReliableDeliveryPolicyTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}


	}


        private void remove(WsReliableDeliveryPolicyEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}catch(Exception e){}
	}
}
