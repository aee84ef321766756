/*
 * Serves SNMP get, get-next and set requests for one read-only table under the prefix
 * 1.3.6.1.4.1.140.625.505.1. Its rows are BridgeDestinationCommonEntry objects held in the
 * inherited table model tModelComplete. Each request OID splits into the table prefix, a column
 * sub-id at position 10 and the row instance after it: the instance picks a row and the column
 * picks one string property of that row. Get and get-next both end in the per-column reader, which
 * throws no-such-instance for a null property and otherwise writes the value and OID into the
 * varbind. Set never changes a row, and each handler first registers the event's property listener
 * with the agent and fires a change event tagged with the request kind.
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

public class BridgeDestinationCommonTableRequestHandler extends BaseTableRequestHandler {
	
	/**
	 * Column sub-ids, matched against the sub-id that follows the table prefix; the gaps between
	 * values are part of the table layout and must keep these numbers.
	 */
	static final int BRIDGEDESTINATIONCOMMONINDEX	= 1;
	static final int BRIDGEDESTINATIONCOMMONOBJECTNAME	= 5;
	static final int BRIDGEDESTINATIONCOMMONTYPE	= 10;
	static final int BRIDGEDESTINATIONCOMMONNAME	= 15;
	static final int BRIDGEDESTINATIONCOMMONPARENT	= 20;
	static final int BRIDGEDESTINATIONCOMMONADAPTERJNDINAME	= 21;
	static final int BRIDGEDESTINATIONCOMMONCLASSPATH	= 22;
	static final int BRIDGEDESTINATIONCOMMONUSERNAME	= 23;
	
	/**
	 * Ten sub-ids; its length is the offset of the column sub-id, and length plus one is where the
	 * row instance starts.
	 */
	private static final int[] bridgeDestinationCommonTableOidRep = {1,3,6,1,4,1,140,625,505,1};
	/**
	 * A get on a missing row writes this into the varbind before failing, and a set whose integer
	 * value equals it is handled as a row-removal request.
	 */
	private static final int REMOVE_ENTRY	= -1;
	
	/**
	 * Returns the field itself, not a copy, so a caller that writes into the array changes the
	 * prefix for every later request.
	 */
	public static int[] getBridgeDestinationCommonTableOidRep()
	{
		return bridgeDestinationCommonTableOidRep;
	}
	
    public int[] getOidRep()
	{
		return bridgeDestinationCommonTableOidRep;
	}
	/**
	 * The eight columns in ascending sub-id order, as a new array on each call.
	 */
	protected int[] getSubidList(){
		return new int[]{BRIDGEDESTINATIONCOMMONINDEX,BRIDGEDESTINATIONCOMMONOBJECTNAME,BRIDGEDESTINATIONCOMMONTYPE,BRIDGEDESTINATIONCOMMONNAME,BRIDGEDESTINATIONCOMMONPARENT,BRIDGEDESTINATIONCOMMONADAPTERJNDINAME,BRIDGEDESTINATIONCOMMONCLASSPATH,BRIDGEDESTINATIONCOMMONUSERNAME};
	}
	
	/**
	 * Starts with an empty table model; nothing in this class adds rows to it.
	 */
	public BridgeDestinationCommonTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
	{
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}
 	
	protected void processGetRequest (SnmpVarBind varbind , AgentNode node ,VarBindRequestEvent evt) throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener() );
		BridgeDestinationCommonEntry entry = null;
		int[] oidRep = (int[])(varbind.getObjectID().toValue());
		
		utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetRequest ");
		// -96 is byte 0xA0, the SNMP GetRequest PDU type; the event fires before the lookup, so
		// listeners see requests that later fail.
		this.fireChangeEvent(createChangeEvent( (byte) -96 , node.getSubId() , varbind , oidRep));
		utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oidRep));

	 	// Runs before the table lookup on every get and get-next, with this handler as its first
	 	// argument; set does not make this call.
	 	ServerInfo.setConfigMBeansVector( this , 1145044993, "BridgeDestinationCommon" , "weblogic.management.snmp.agent.BridgeDestinationCommonEntry" , "bridgeDestinationCommon" );
		
		// The OID needs the ten prefix sub-ids, a column sub-id and at least one instance sub-id,
		// so one shorter than 12 has no instance. Example: an OID of length 13 gives column
		// oidRep[10] and instance oidRep[11..12].
		if ( oidRep.length < bridgeDestinationCommonTableOidRep.length + 2 ) 
			AgentUtil.throwNoSuchInstance(evt.getVersion());
		int[] instance = AgentUtil.getInstance( oidRep , bridgeDestinationCommonTableOidRep.length +1 ); 
		entry = (BridgeDestinationCommonEntry) tModelComplete.get( instance );
		int subId = oidRep[bridgeDestinationCommonTableOidRep.length];
		if ( entry == null )
        {
            // The marker goes into the varbind before the throw, so the varbind holds -1 if the
            // caller reads it after the error.
            varbind.setVariable( new SnmpInt(REMOVE_ENTRY) );
			utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
		// The reader sets the OID from the entry's instance OID; the next line then sets it again
		// from the request's column and instance.
		processGetRequest(varbind,subId,evt,entry);
		varbind.setObjectID(AgentUtil.getColumnarOid(bridgeDestinationCommonTableOidRep,subId,instance));
	}

	/**
	 * Reads column req of the given row into the varbind as an SnmpString, since every column is a
	 * string property. A null value or an unknown column throws no-such-instance, and get-next
	 * relies on that to skip to the next row.
	 */
	protected void processGetRequest (SnmpVarBind varbind, int req, VarBindRequestEvent event,BridgeDestinationCommonEntry entry)
			throws AgentSnmpException
		{
			Object value = null;
			utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetRequest : req = " + req);
			switch (req) {
				case BRIDGEDESTINATIONCOMMONINDEX:
					value = entry.getBridgeDestinationCommonIndex();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				case BRIDGEDESTINATIONCOMMONOBJECTNAME:
					value = entry.getBridgeDestinationCommonObjectName();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				case BRIDGEDESTINATIONCOMMONTYPE:
					value = entry.getBridgeDestinationCommonType();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				case BRIDGEDESTINATIONCOMMONNAME:
					value = entry.getBridgeDestinationCommonName();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				case BRIDGEDESTINATIONCOMMONPARENT:
					value = entry.getBridgeDestinationCommonParent();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				case BRIDGEDESTINATIONCOMMONADAPTERJNDINAME:
					value = entry.getBridgeDestinationCommonAdapterJNDIName();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				case BRIDGEDESTINATIONCOMMONCLASSPATH:
					value = entry.getBridgeDestinationCommonClasspath();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				case BRIDGEDESTINATIONCOMMONUSERNAME:
					value = entry.getBridgeDestinationCommonUserName();
					if ( value ==  null )
					{
						AgentUtil.throwNoSuchInstance(event.getVersion());
					}
					varbind.setVariable(new SnmpString ((String)value));
					break;
				// Unknown column sub-ids, such as 2 or 24, end here.
				default:
					utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
					AgentUtil.throwNoSuchInstance(event.getVersion());
					break;
				}
        		// Built from the entry's own instance OID rather than the request's, so get-next
        		// reports the row it moved to.
        		varbind.setObjectID(AgentUtil.getColumnarOid(bridgeDestinationCommonTableOidRep,req,entry.getInstanceOID()));
		}

	/**
	 * Handles a set for one cell. Every column throws NoAccess, so it changes nothing.
	 */
	protected void processSetRequest ( SnmpVarBind varbind , AgentNode node ,VarBindRequestEvent evt  ) throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener() );
		BridgeDestinationCommonEntry entry = null;
		int[] oidRep = (int[])(varbind.getObjectID().toValue());
		
		utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest ");
		// -93 is byte 0xA3, the SNMP SetRequest PDU type.
		this.fireChangeEvent(createChangeEvent( (byte) -93 , node.getSubId() , varbind , oidRep));
		utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidRep));
		// Same length rule as get: prefix, column and at least one instance sub-id, so 12 or more
		// sub-ids.
		if ( oidRep.length < bridgeDestinationCommonTableOidRep.length + 2 ) 
			AgentUtil.throwNoSuchInstance(evt.getVersion());
		int[] instance = AgentUtil.getInstance( oidRep , bridgeDestinationCommonTableOidRep.length +1 ); 
		entry = (BridgeDestinationCommonEntry) tModelComplete.get( instance );
        SnmpVar   var =  varbind.getVariable();
        // An integer value equal to REMOVE_ENTRY is refused on an existing row before any index or
        // column check, as every column is read-only. If the row does not exist, nothing happens.
        if(var instanceof SnmpInt){
            if(((Integer)(var.getVarObject())).intValue() == REMOVE_ENTRY){
				if(entry != null)
                {
                    AgentUtil.throwNoAccess(evt.getVersion());
                }
                return;
            }
        }
        SnmpVar [] indexVars = new SnmpVar[1];
        // The instance must decode as one index of ASN.1 type 4, an OCTET STRING; one that fails
        // to decode is refused as a bad value before any column check.
        SnmpVar rowStatusVar = AgentUtil.resolveIndex(instance,new byte[]{4});
        if(rowStatusVar == null)
        {
			utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
        }
        // A missing row is made for the column check only; it is not added to the table.
        if(entry == null)
        {
            entry = new BridgeDestinationCommonEntry();
			entry.setAgentRef(this.agentName);
            entry.setInstanceOID(instance);
        }
		// The column comes from the node's sub-id here, not from the OID as in get.
		int req = node.getSubId();			
		utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : req = " + req);
		// Each known column refuses writes with no-access, even on a row just made; unknown
		// columns report no such instance.
		switch (req) {
				case 	BRIDGEDESTINATIONCOMMONINDEX:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
				case 	BRIDGEDESTINATIONCOMMONOBJECTNAME:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
				case 	BRIDGEDESTINATIONCOMMONTYPE:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
				case 	BRIDGEDESTINATIONCOMMONNAME:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
				case 	BRIDGEDESTINATIONCOMMONPARENT:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
				case 	BRIDGEDESTINATIONCOMMONADAPTERJNDINAME:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
				case 	BRIDGEDESTINATIONCOMMONCLASSPATH:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
				case 	BRIDGEDESTINATIONCOMMONUSERNAME:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(evt.getVersion());
				break;
			default:
				utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(evt.getVersion());
				break;
			}
		}

	/**
	 * Finds the next readable cell in the node's column. An OID with no instance starts at the
	 * first row; otherwise the search starts at the row after the given instance. Rows whose read
	 * fails are skipped, so a null property in one row does not end the walk.
	 */
	protected void processGetNextRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent evt)
              throws AgentSnmpException
          {
              utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetNextRequest ");
              agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener() );
              BridgeDestinationCommonEntry entry = null;
              int oidRep[] = (int[])varbind.getObjectID().toValue();
              // -95 is byte 0xA1, the SNMP GetNextRequest PDU type.
              fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varbind, oidRep));
              utils_2.debugPrintLow((new StringBuffer()).append("BridgeDestinationCommonTableRequestHandler : processGetNextRequest : oid = ").append(utils_2.intArrayToString(oidRep)).toString());

			  ServerInfo.setConfigMBeansVector(this, 1145044993, "BridgeDestinationCommon", "weblogic.management.snmp.agent.BridgeDestinationCommonEntry", "bridgeDestinationCommon");
              // Example: an OID of length 11, the prefix plus a column, is under 12, so the walk
              // starts at the first row.
              int prefix = bridgeDestinationCommonTableOidRep.length;
              if(oidRep.length < prefix + 2)
              {
                  entry = (BridgeDestinationCommonEntry)tModelComplete.getFirstEntry();
              } else
              {
                  int instance[] = AgentUtil.getInstance(oidRep, prefix + 1);
                  entry = (BridgeDestinationCommonEntry)tModelComplete.getNext(instance);
              }
              // Each failed read moves to the entry after the current one; the loop ends on a
              // successful read, which returns, or when the rows run out.
              do
              {
                  if(entry == null)
                      break;
                  utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetNextRequest : entry is not null");
                  try
                  {
                      // The column stays node.getSubId() for every row tried, and the reader also
                      // sets the OID to the row it read.
                      processGetRequest(varbind, node.getSubId(), evt, entry);
                      return;
                  }
                  catch(AgentSnmpException agentsnmpexception)
                  {
                      entry = (BridgeDestinationCommonEntry)tModelComplete.getNextEntry(entry);
                  }
              } while(true);
              // After the loop the entry is null here, which means no row after the start point
              // has a value in this column.
              if(entry == null)
              {
                  utils_2.debugPrintLow("BridgeDestinationCommonTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                  AgentUtil.throwNoNextObject();
              }
          }

		
	/**
	 * Deletes the row from the table model; any exception from deleteRow is discarded, so a failed
	 * delete leaves no trace.
	 */
	private void remove(BridgeDestinationCommonEntry entry)
	{
		try{
			tModelComplete.deleteRow(entry);
		}catch(Exception exception)
        {
        }
	}
}
