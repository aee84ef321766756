/*
 * Answers SNMP get, get-next and set requests for a table of WtcImportEntry rows held in the
 * inherited tModelComplete model. A get takes the column subid and the instance from the request
 * OID, looks the row up, and lets the column switch put that column's string into the varbind and
 * rewrite its OID. Get-next starts at the first row or the row after the requested instance and
 * moves row by row until one yields a value. Get and get-next both call
 * ServerInfo.setConfigMBeansVector with this handler before any lookup. Sets never change data and
 * end in an error or a silent return.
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
 * Serves the wtcImport table. Every column is read-only: a get or get-next returns the entry's
 * string value, while a set is refused.
 */
public final class WtcImportTableRequestHandler extends BaseTableRequestHandler
{
	/**
	 * Column subids. Each sits right after the table prefix in a request OID, and the switch cases
	 * in the get and set paths use them.
	 */
	static final int WTCIMPORTINDEX                       = 1;
	static final int WTCIMPORTOBJECTNAME                  = 5;
	static final int WTCIMPORTTYPE                        = 10;
	static final int WTCIMPORTNAME                        = 15;
	static final int WTCIMPORTPARENT                      = 20;
	static final int WTCIMPORTREMOTEACCESSPOINTLIST       = 25;
	static final int WTCIMPORTLOCALACCESSPOINT            = 30;
	static final int WTCIMPORTREMOTENAME                  = 35;
	static final int WTCIMPORTRESOURCENAME                = 40;
	/**
	 * Table prefix of ten subids. A full request OID is this prefix, then a column, then the
	 * instance, so it has at least 12 subids. For example, prefix.15.x asks for the WTCIMPORTNAME
	 * column of instance x.
	 */
	private static final int[] wtcImportTableOidRep       = {1,3,6,1,4,1,140,625,815,1};
	/**
	 * A set whose value is the SnmpInt -1 asks to delete the row. A get that finds no row also
	 * writes -1 into the varbind before it throws.
	 */
	private static final int REMOVE_ENTRY		      = -1;

	/**
	 * The table model starts empty. No row is added anywhere in this class.
	 */
	public WtcImportTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
	{
	    super();
	    tModelComplete 			      = new AgentTableModel();
	    this.agentName 			      = agentName;
	}

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public static int[] getWtcImportTableOidRep()
	{
	    return wtcImportTableOidRep;
	}

	public int[] getOidRep()
	{
	    return wtcImportTableOidRep;
	}

	/**
	 * Builds a fresh array on each call, listing all nine columns in ascending subid order.
	 */
	protected int[] getSubidList()
	{
	    return new int[]{WTCIMPORTINDEX,WTCIMPORTOBJECTNAME,WTCIMPORTTYPE,WTCIMPORTNAME,WTCIMPORTPARENT,WTCIMPORTREMOTEACCESSPOINTLIST,WTCIMPORTLOCALACCESSPOINT,WTCIMPORTREMOTENAME,WTCIMPORTRESOURCENAME};
	}

	/**
	 * Entry point for a get. It validates the OID, finds the row by its instance, delegates to the
	 * column switch, then writes back the columnar OID using the instance from the request.
	 */
	protected void processGetRequest(SnmpVarBind varbind,AgentNode idNode,VarBindRequestEvent event) throws AgentSnmpException
	{
	    WtcImportEntry em;

	    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	    int[] oid = (int[])varbind.getObjectID().toValue();
	    utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetRequest ");
	    fireChangeEvent(createChangeEvent((byte) -96,idNode.getSubId(),varbind,oid));

	    utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

	    // Called before the lookup, so the lookup runs against the model as this call leaves it.
	    ServerInfo.setConfigMBeansVector(this,1140850688,"WTCImport",
				    "weblogic.management.snmp.agent.WtcImportEntry","wtcImport");


	    // Fewer than 12 subids means the OID ends at or before the column and has no instance to
	    // look up.
	    if( oid.length < wtcImportTableOidRep.length+2 ) AgentUtil.throwNoSuchInstance(event.getVersion());

	    // The instance starts at position 11, just after the column subid. For prefix.15.3.1 this
	    // yields {3,1}.
	    int[] inst = AgentUtil.getInstance(oid,wtcImportTableOidRep.length+1);
	    em= (WtcImportEntry) tModelComplete.get(inst);
	    // The column comes from position 10 of the OID, not from idNode.
	    int requestId = oid[wtcImportTableOidRep.length];
	    if( em == null )
	    {
	    	// The -1 is written into the varbind before the throw, so it stays there if the caller
	    	// keeps using the varbind.
	    	varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
	        utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
		AgentUtil.throwNoSuchInstance(event.getVersion());
	    }

	    // The switch sets the OID from em.getInstanceOID(). The next statement then sets it again
	    // from the requested instance, and that second value is the one that stays.
	    processGetRequest(varbind,requestId,event,em);
	    varbind.setObjectID(AgentUtil.getColumnarOid
		(wtcImportTableOidRep,requestId,inst));
	}

	/**
	 * Shared by get and get-next. Each known column reads one string from the entry. A null value
	 * or an unknown column throws NoSuchInstance, and get-next depends on that throw to skip the
	 * row.
	 */
	protected void processGetRequest(SnmpVarBind varbind,int requestId,VarBindRequestEvent event,WtcImportEntry em) throws AgentSnmpException
	{

	    utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetRequest : req = " + requestId);
	    switch(requestId)
	    {
			case WTCIMPORTINDEX:
	   		    String WtcImportIndex  = em.getWtcImportIndex();
	                    // A null getter result is reported as a missing instance rather than an
	                    // empty string. The same holds for every case below.
	                    if (WtcImportIndex == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportIndex));
	                    break;
			case WTCIMPORTOBJECTNAME:
	   		    String WtcImportObjectName  = em.getWtcImportObjectName();
	                    if (WtcImportObjectName == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportObjectName));
	                    break;
			case WTCIMPORTTYPE:
	   		    String WtcImportType  = em.getWtcImportType();
	                    if (WtcImportType == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportType));
	                    break;
			case WTCIMPORTNAME:
	   		    String WtcImportName  = em.getWtcImportName();
	                    if (WtcImportName == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportName));
	                    break;
			case WTCIMPORTPARENT:
	   		    String WtcImportParent  = em.getWtcImportParent();
	                    if (WtcImportParent == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportParent));
	                    break;
			case WTCIMPORTREMOTEACCESSPOINTLIST:
	   		    String WtcImportRemoteAccessPointList  = em.getWtcImportRemoteAccessPointList();
	                    if (WtcImportRemoteAccessPointList == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportRemoteAccessPointList));
	                    break;
			case WTCIMPORTLOCALACCESSPOINT:
	   		    String WtcImportLocalAccessPoint  = em.getWtcImportLocalAccessPoint();
	                    if (WtcImportLocalAccessPoint == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportLocalAccessPoint));
	                    break;
			case WTCIMPORTREMOTENAME:
	   		    String WtcImportRemoteName  = em.getWtcImportRemoteName();
	                    if (WtcImportRemoteName == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportRemoteName));
	                    break;
			case WTCIMPORTRESOURCENAME:
	   		    String WtcImportResourceName  = em.getWtcImportResourceName();
	                    if (WtcImportResourceName == null) AgentUtil.throwNoSuchInstance(event.getVersion());
	                    varbind.setVariable(new SnmpString(WtcImportResourceName));
	                    break;
	        // Column subids outside the nine constants, for example 2, fall through to
	        // NoSuchInstance.
	        default:	utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(event.getVersion());
	    }
	    // Rebuilt from the entry's own instance, not the request's. In get-next the entry found is
	    // usually past the requested one, so the reply must name the row that actually answered.
	    varbind.setObjectID(AgentUtil.getColumnarOid(wtcImportTableOidRep,requestId,em.getInstanceOID()));
	}

	/**
	 * Sets never change a value. -1 on an existing row throws NoAccess. Any other value throws
	 * NoAccess for known columns or NoSuchInstance for unknown ones.
	 */
	protected void processSetRequest( SnmpVarBind varbind,AgentNode idNode,VarBindRequestEvent event) throws AgentSnmpException
	{
	    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	    int[] oid = (int [])varbind.getObjectID().toValue();
	    utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest ");
	    // The change event fires before any validation, so even refused sets produce an event.
	    fireChangeEvent(createChangeEvent((byte) -93,idNode.getSubId(),varbind,oid));
	    utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

	    SnmpVar valueToSet= null;

	    // Same length rule as get. An OID without an instance part is refused before the model is
	    // consulted.
	    if( oid.length < wtcImportTableOidRep.length+2 ) AgentUtil.throwNoSuchInstance(event.getVersion());

	    int[] inst = AgentUtil.getInstance(oid,wtcImportTableOidRep.length+1);
	    WtcImportEntry em;
	    em= (WtcImportEntry) tModelComplete.get(inst);
	    // The value is read before the index is resolved, so a -1 is handled even when the
	    // instance does not resolve.
	    valueToSet = varbind.getVariable();
	    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
	    if ((valueToSet instanceof SnmpInt) && (((Integer)valueToSet.getVarObject()).intValue() == REMOVE_ENTRY))
	    {
		    if (em != null)
		    	AgentUtil.throwNoAccess(event.getVersion());
		    // A -1 on a row that does not exist returns normally, with no error and no change.
		    return;
	    }

	    SnmpVar indexVar[] = new SnmpVar[1];
	    // The instance must resolve against the single type code given. A null result is reported
	    // as BadValue, not as a missing instance.
	    indexVar[0] = AgentUtil.resolveIndex(inst,new byte[]{4});
	    if(indexVar[0] == null)	{
				utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
				AgentUtil.throwBadValue("Rowstatus");
	    }
	    // A missing row is made for the column check only; it is not added to the table.
	    if( em == null )
	    {
		    em = new WtcImportEntry();
		    em.setAgentRef(agentName);
		    em.setInstanceOID(inst);
	    }

		// Here the column comes from idNode, while the get path reads it from the OID.
		int reqId = idNode.getSubId();
		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : req = " + reqId);
	    // Each of the nine known columns throws NoAccess. An unknown subid throws NoSuchInstance,
	    // whether or not a row was just made above.
	    switch(reqId)
	    {
	    	case WTCIMPORTINDEX:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTOBJECTNAME:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTTYPE:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTNAME:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTPARENT:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTREMOTEACCESSPOINTLIST:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTLOCALACCESSPOINT:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTREMOTENAME:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
	    	case WTCIMPORTRESOURCENAME:
	    		utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		 default:
		 	utils_2.debugPrintLow("WtcImportTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
	}

	/**
	 * Walks rows in model order and returns the first row whose value for idNode's column is
	 * non-null. A row that throws in the column switch is skipped rather than reported.
	 */
	protected void processGetNextRequest(SnmpVarBind varbind,AgentNode idNode,VarBindRequestEvent event) throws AgentSnmpException
	{
		utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetNextRequest ");
	    	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    		WtcImportEntry em = null;
		    int[] oid = (int [])varbind.getObjectID().toValue();
		    fireChangeEvent(createChangeEvent((byte) -95,idNode.getSubId(),varbind,oid));
		    utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

		    ServerInfo.setConfigMBeansVector(this,1140850688,"WTCImport",
								"weblogic.management.snmp.agent.WtcImportEntry","wtcImport");

		    int[] inst = null;

		    // With no instance in the OID, for example prefix.15 alone, the walk starts from the
		    // first row.
		    if( oid.length < wtcImportTableOidRep.length+2 )
		  	em = (WtcImportEntry) tModelComplete.getFirstEntry();
		    else
		    {
		    	inst = AgentUtil.getInstance(oid,wtcImportTableOidRep.length+1);
		    	// getNext returns the row after the requested instance, so the requested row
		    	// itself is never returned again.
		    	em = (WtcImportEntry) tModelComplete.getNext(inst);
		    }

		    // On success the loop breaks with em still set. On failure it advances, so em is null
		    // only when every row was tried.
		    while(em !=null )
		    {
			utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetNextRequest : entry is not null");
		    	try
		    	{
		    		// The same column is read from each row. With rows A, B and C where A's value
		    		// is null, the reply carries B's value and B's OID.
		    		processGetRequest(varbind,idNode.getSubId(),event,em);
		      		break;
		     	}
			catch(AgentSnmpException snmpEx)
			{
			}
			em = (WtcImportEntry)tModelComplete.getNextEntry(em);
		    }

		    // Reached only when no row from the start point onward produced a value for this
		    // column.
		    if (em == null)
		    {
			utils_2.debugPrintLow("WtcImportTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
		    	AgentUtil.throwNoNextObject();
		    }
	}
	/**
	 * Deletes the row from the model. Any exception from deleteRow is swallowed, so the caller
	 * gets no signal that the delete failed.
	 */
	private void remove(WtcImportEntry em)
	{
		try	{ tModelComplete.deleteRow(em); } catch (Exception e) { ; }
	}
}
