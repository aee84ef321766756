/*
 * Answers SNMP get, get-next and set requests for a table whose rows are WtcExportEntry objects
 * held in an AgentTableModel and whose columns are all strings. Each request handler first stores
 * the event's property-registration listener on the shared agent and fires a change event. The get
 * and get-next handlers then call ServerInfo.setConfigMBeansVector with this handler, take the row
 * key from the instance part of the OID, and fill the varbind from the column the sub-id selects.
 * Get-next walks rows in model order and skips rows whose value for that column is null. Set never
 * stores a value: each known column is refused with a no-access error.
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

public final class WtcExportTableRequestHandler extends BaseTableRequestHandler
{


	// Constructor
	public WtcExportTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
		{
			// Holds the rows, keyed by instance OID; get, set and get-next all look rows up here.
			tModelComplete = new AgentTableModel();
			this.agentName = agentName ;
		}
		
	
	// Returns the oids given by this Handler
	public static int[] getWtcExportTableOidRep()
		{
		// Static form of getOidRep, returning the same table prefix array without needing an
		// instance.
		return wtcExportTableOidRep ; 
		}
	
	// Returns the oids given by this Handler
	public int[] getOidRep()
		{
		return wtcExportTableOidRep ; 
		}

	protected int[] getSubidList()
		{
		// The nine column sub-ids in ascending order, 1 and then 5 to 40 in steps of 5, matching
		// the constants at the end of the class.
		int[] subidList = {WTCEXPORTINDEX,WTCEXPORTOBJECTNAME,WTCEXPORTTYPE,WTCEXPORTNAME,WTCEXPORTPARENT,WTCEXPORTEJBNAME,WTCEXPORTLOCALACCESSPOINT,WTCEXPORTREMOTENAME,WTCEXPORTRESOURCENAME};

		return subidList ;
		}

	
	/**
	 * Resolves one exact get: it splits the OID into column and instance, finds the row, and then
	 * hands over to the column-level overload.
	 */
	protected void processGetRequest(SnmpVarBind varBind, AgentNode agentNode, VarBindRequestEvent event) throws AgentSnmpException
		{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		int[] oid = ((int[])(varBind.getObjectID().toValue()));
                utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetRequest ");
		fireChangeEvent(createChangeEvent((byte) -96, agentNode.getSubId(), varBind, oid));
		utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, 1107296256,
						"WTCExport",
					 	"weblogic.management.snmp.agent.WtcExportEntry",
					 	"wtcExport");
		WtcExportEntry entry = null ;
		// A usable OID needs the 10-element prefix, one column sub-id and at least one instance
		// sub-id, so anything shorter than 12 elements has no instance to read.
		if (oid.length < wtcExportTableOidRep.length  + 2)
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		// The instance starts just after the prefix and column; for an OID of prefix + 15 + 3 the
		// instance is {3}.
		int[] instID = AgentUtil.getInstance(oid,wtcExportTableOidRep.length + 1);
		entry = (WtcExportEntry)tModelComplete.get(instID);
		// The column sub-id sits directly after the prefix, at index 10.
		int req = oid[wtcExportTableOidRep.length];
		if (entry == null)
		{
		    SnmpVar indexVar = new SnmpInt(REMOVE_ENTRY);
		    varBind.setVariable(indexVar);

                    utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
		    
                    AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		
		processGetRequest(varBind, req, event, entry);
                varBind.setObjectID(AgentUtil.getColumnarOid(wtcExportTableOidRep,req,instID));
		}	
		

	
	/**
	 * Fills the varbind from one column of a known row; a null value in any column is reported as
	 * no such instance, and get-next depends on that.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent event, WtcExportEntry entry ) throws AgentSnmpException
		{
		Object tempValue = null ;
                utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetRequest : req = "+req);
		switch(req)
		{
				case WTCEXPORTINDEX : 
						tempValue = entry.getWtcExportIndex();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTOBJECTNAME : 
						tempValue = entry.getWtcExportObjectName();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTTYPE : 
						tempValue = entry.getWtcExportType();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTNAME : 
						tempValue = entry.getWtcExportName();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTPARENT : 
						tempValue = entry.getWtcExportParent();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTEJBNAME : 
						tempValue = entry.getWtcExportEJBName();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTLOCALACCESSPOINT : 
						tempValue = entry.getWtcExportLocalAccessPoint();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTREMOTENAME : 
						tempValue = entry.getWtcExportRemoteName();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;
				case WTCEXPORTRESOURCENAME : 
						tempValue = entry.getWtcExportResourceName();
					      	if (tempValue == null) 
					      		AgentUtil.throwNoSuchInstance(event.getVersion());
						varBind.setVariable(new SnmpString((String)tempValue));
						break ;

			        // A sub-id that matches none of the nine columns is reported as no such
			        // instance.
			        default :
           				utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
          				AgentUtil.throwNoSuchInstance(event.getVersion());
						
		}
		// Rebuilds the varbind OID from the prefix, the column and the row's own instance OID, so
		// that the answer names the row that was actually read.
		varBind.setObjectID(AgentUtil.getColumnarOid(wtcExportTableOidRep,req,entry.getInstanceOID()));
		}

	/**
	 * Checks a set against the table's rules without ever writing a value into a row.
	 */
	protected void processSetRequest(SnmpVarBind varBind, AgentNode agentNode, VarBindRequestEvent event) throws AgentSnmpException
		{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		int[] oid = ((int[])(varBind.getObjectID().toValue()));
                utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte) -93, agentNode.getSubId(), varBind, oid));
		utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
		WtcExportEntry entry = null ;
		// Applies the same 12-element minimum as a get.
		if (oid.length < wtcExportTableOidRep.length  + 2)
		    AgentUtil.throwNoSuchInstance(event.getVersion());
		int[] instID = AgentUtil.getInstance(oid,wtcExportTableOidRep.length + 1);
		entry = (WtcExportEntry)tModelComplete.get(instID);
		SnmpVar val = varBind.getVariable();
		// An integer value of REMOVE_ENTRY (-1) is refused if the row exists, as every column is
		// read-only, and ends the set; a missing row is not an error here.
		if (val instanceof SnmpInt)
		{
		    int value = ((Integer)val.getVarObject()).intValue();
		    if(value == REMOVE_ENTRY)
		    {
			if(entry != null) AgentUtil.throwNoAccess(event.getVersion());
			return;
		    }
		}
		SnmpVar indexVar = null;
		int req;
		
		// The instance is resolved as an index using the descriptor {4}; a null result means the
		// instance is not a valid index, and the set is refused as a bad value.
		byte[] offset = {4};
		indexVar = AgentUtil.resolveIndex(instID,offset);
		if(indexVar == null)
		{
		    utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
		    AgentUtil.throwBadValue("Rowstatus");
		}
				
		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null)
		{
		    entry = new WtcExportEntry ();
		    entry.setAgentRef(agentName);
		    entry.setInstanceOID(instID);

		}
		
		// Unlike the get path, the column here comes from the agent node's sub-id and not from the
		// OID.
		req = agentNode.getSubId();
                utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : req = "+req);
		// Every column is read-only, so each known column ends the set with no access.
		switch(req)
		{
				case WTCEXPORTINDEX : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTOBJECTNAME : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTTYPE : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTNAME : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTPARENT : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTEJBNAME : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTLOCALACCESSPOINT : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTREMOTENAME : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;
				case WTCEXPORTRESOURCENAME : 
			
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break ;

			        // An unknown column sub-id gives no such instance rather than no access.
			        default:
					utils_2.debugPrintLow("WtcExportTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                        		AgentUtil.throwNoSuchInstance(event.getVersion());
					
		}
		}


	
	/**
	 * Finds the first row after the requested instance that has a non-null value in the requested
	 * column.
	 */
	protected void processGetNextRequest(SnmpVarBind varBind, AgentNode agentNode, VarBindRequestEvent event) throws AgentSnmpException
		{
                utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetNextRequest ");
		
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		int[] oid = ((int[])(varBind.getObjectID().toValue()));
		fireChangeEvent(createChangeEvent((byte) -95, agentNode.getSubId(), varBind, oid));
		utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, 1107296256,
						"WTCExport",
					 	"weblogic.management.snmp.agent.WtcExportEntry",
					 	"wtcExport");
		WtcExportEntry rootEntry = null;
		WtcExportEntry entry = null ;

		
		entry = null ;
		// An OID that names only the table or a column carries no instance, so the search starts
		// at the first row.
		if (oid.length < wtcExportTableOidRep.length + 2 )
			rootEntry = (WtcExportEntry)tModelComplete.getFirstEntry();

		else
		{
			// Otherwise the search starts at the row that follows the given instance, so the
			// instance itself is never returned.
			int[] instID = AgentUtil.getInstance(oid,wtcExportTableOidRep.length+1); 
			rootEntry = (WtcExportEntry)tModelComplete.getNext(instID);

		}
	
		// processGetRequest throws for a null column value; the catch moves to the next row, so
		// rows with gaps are skipped rather than ending the walk.
		while (rootEntry != null)
		{
		    utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetNextRequest : entry is not null");
				try
				{
				        // On success the varbind already holds the value and the found row's OID,
				        // which becomes the next get-next's starting point.
				        processGetRequest(varBind, agentNode.getSubId(), event, rootEntry);
					return;
				}
				catch (AgentSnmpException ex)
				{
                	     			rootEntry = (WtcExportEntry)tModelComplete.getNextEntry(rootEntry);
				}	
		}
		 
		// The loop leaves only by returning or when rootEntry is null, so reaching here means no
		// later row had a value for this column.
		if(rootEntry == null)
		{

		    utils_2.debugPrintLow("WtcExportTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
		    AgentUtil.throwNoNextObject();
		}
	}

                       /**
                        * Deletes a row from the table model, and any exception from the deletion
                        * is dropped.
                        */
                       private void remove(WtcExportEntry rootEntry)
                       {
                           try
                           {
                                tModelComplete.deleteRow(rootEntry);
                           }
                           catch(Exception ex)
                           {
                           }
                       }


	/**
	 * Table prefix; its length of 10 fixes where the column (index 10) and the instance (index 11
	 * onward) sit in every request OID.
	 */
	private final static int[] wtcExportTableOidRep ={1,3,6,1,4,1,140,625,810,1};

	/**
	 * Column sub-ids, matched against the OID element after the prefix or against the agent node's
	 * sub-id.
	 */
	static final int WTCEXPORTINDEX = 1;
	static final int WTCEXPORTOBJECTNAME = 5;
	static final int WTCEXPORTTYPE = 10;
	static final int WTCEXPORTNAME = 15;
	static final int WTCEXPORTPARENT = 20;
	static final int WTCEXPORTEJBNAME = 25;
	static final int WTCEXPORTLOCALACCESSPOINT = 30;
	static final int WTCEXPORTREMOTENAME = 35;
	static final int WTCEXPORTRESOURCENAME = 40;
        /**
         * Integer value that get writes into the varbind before reporting a missing row, and that
         * set tests for as a row-removal request.
         */
        private final static int REMOVE_ENTRY = -1;

	
}
