/*
 * Serves SNMP get, get-next and set requests for a read-only table of deployment runtime rows.
 * Each cell is addressed as the table prefix, then a column sub-id, then the row's instance
 * sub-ids. Get and get-next first reload the shared table model from a per-server vector of
 * entries, holding a lock on the handler, and refuse with NoSuchInstance when that server is down.
 * Both paths end in the per-column getter, which copies one string field of the entry into the
 * varbind and sets the varbind's OID to the cell it answered. Set never changes a row: it checks
 * the index and the column, then rejects the request or returns without effect.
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
import com.adventnet.utils.agent.utils_2;

/**
 * Rows are read from tModelComplete, which stays empty until the first get or get-next loads it.
 * Set reads the model without reloading it, so it sees whatever the last read loaded.
 */
public final class DeploymentRuntimeTableRequestHandler extends 
	BaseTableRequestHandler
{ 

    /**
     * Column sub-ids: the value that follows the table prefix in a cell OID selects which entry
     * getter answers. They ascend 1, 5, 10 up to 45, and any other value ends in NoSuchInstance on
     * both get and set.
     */
    static final int DEPLOYMENTRUNTIMEINDEX = 1;
    static final int DEPLOYMENTRUNTIMEOBJECTNAME = 5;
    static final int DEPLOYMENTRUNTIMETYPE = 10;
    static final int DEPLOYMENTRUNTIMENAME = 15;
    static final int DEPLOYMENTRUNTIMEPARENT = 20;
    static final int DEPLOYMENTRUNTIMECOMPONENT = 25;
    static final int DEPLOYMENTRUNTIMELOCATION = 30;
    static final int DEPLOYMENTRUNTIMESTATE = 35;
    static final int DEPLOYMENTRUNTIMETIMEOFDEPLOYMENT = 40;
    static final int DEPLOYMENTRUNTIMEVERSION = 45;

    /**
     * Table prefix of ten sub-ids. A cell OID carries the column at position 10 and the instance
     * sub-ids from position 11 on, so a usable cell OID has at least twelve sub-ids.
     */
    private static final int deploymentRuntimeTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625, 120, 1 };
    /**
     * Sentinel value written as an SnmpInt: a set carrying it asks to delete the row, and a get on
     * a missing row places it in the varbind before failing.
     */
    private static final int REMOVE_ENTRY=-1;
    /**
     * Last vector handed to setTableVector, read and written only inside synchronized(this). It is
     * compared by reference, so the model is reloaded only when getRuntimeMBeansVector returns a
     * different Vector object; a change to the contents of the same object does not trigger a
     * reload.
     */
    private java.util.Vector preVector = null;

	/**
	 * The table model starts empty. agentName receives the listener on every request and is
	 * attached to rows built during set.
	 */
	public DeploymentRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
		tModelComplete = new com.adventnet.utils.agent.AgentTableModel();
		this.agentName=agentName;
	}

	/**
	 * Both this and getOidRep return the same static array instance rather than a copy, so every
	 * caller shares its contents.
	 */
	public static int[] getDeploymentRuntimeTableOidRep()
	{
		return deploymentRuntimeTableOidRep;
	}

	public int[] getOidRep() 
	{
		return deploymentRuntimeTableOidRep;
	}

	/**
	 * Builds a new array on each call, listing the ten column sub-ids in ascending order.
	 */
	protected int[] getSubidList() {
		int _deploymentRuntimeTableSubIdList[] = new int[10];
		_deploymentRuntimeTableSubIdList[0] = DEPLOYMENTRUNTIMEINDEX;
		_deploymentRuntimeTableSubIdList[1] = DEPLOYMENTRUNTIMEOBJECTNAME;
		_deploymentRuntimeTableSubIdList[2] = DEPLOYMENTRUNTIMETYPE;
		_deploymentRuntimeTableSubIdList[3] = DEPLOYMENTRUNTIMENAME;
		_deploymentRuntimeTableSubIdList[4] = DEPLOYMENTRUNTIMEPARENT;
		_deploymentRuntimeTableSubIdList[5] = DEPLOYMENTRUNTIMECOMPONENT;
		_deploymentRuntimeTableSubIdList[6] = DEPLOYMENTRUNTIMELOCATION;
		_deploymentRuntimeTableSubIdList[7] = DEPLOYMENTRUNTIMESTATE;
		_deploymentRuntimeTableSubIdList[8] = DEPLOYMENTRUNTIMETIMEOFDEPLOYMENT;
		_deploymentRuntimeTableSubIdList[9] = DEPLOYMENTRUNTIMEVERSION;
		return _deploymentRuntimeTableSubIdList;
	}

	/**
	 * Answers a get for one exact cell in this order: reload the table, check the server, check
	 * the OID length, look up the row by instance, then fill the value. Example: the ten-sub-id
	 * prefix followed by 15, 3, 97 asks for the name column (req 15) of the row whose instance is
	 * {3, 97}.
	 */
	protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varBReq) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(varBReq.getPropertyRegistrationListener());
		int[] resolvedOid = null;
		int[] oid = (int[]) snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetRequest ");
		// 0xA0 is the SNMP GetRequest PDU tag. Listeners are notified before any check, so they
		// also see requests that later fail.
		fireChangeEvent( createChangeEvent((byte)0xA0,agentnode.getSubId(),snmpvarbind,oid) );		
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

		synchronized(this){

			ServerInfo sInfo  = super.setTableVectorForServer(varBReq);
		
			// Reloads the entries for the server chosen by setTableVectorForServer, passing in the
			// previous vector. The numeric and string arguments are forwarded unchanged.
			sInfo.deploymentRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.deploymentRuntimeVector,-2147483646,"DeploymentRuntime","weblogic.management.snmp.agent.DeploymentRuntimeEntry","deploymentRuntime");
			// Only a different vector object reloads the model, so repeated requests against an
			// unchanged vector keep the loaded rows.
			if(preVector != sInfo.deploymentRuntimeVector){
				setTableVector(sInfo.deploymentRuntimeVector);
				preVector = sInfo.deploymentRuntimeVector;
			}

			// This check comes after the reload, so the vector and preVector are still updated for
			// a down server before the request is refused.
			if(!sInfo.isServerUp()){
            	utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
            	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
        	}
			DeploymentRuntimeEntry entry;
			int[] instance;
			// Fewer than twelve sub-ids cannot hold both a column and an instance, for example the
			// bare table prefix or the prefix plus a column alone.
			if (oid.length < deploymentRuntimeTableOidRep.length +2) {
            	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
        	}
			instance = AgentUtil.getInstance(oid, deploymentRuntimeTableOidRep.length + 1);
			entry = (DeploymentRuntimeEntry)tModelComplete.get(instance);
			// Position 10, just past the prefix, holds the column sub-id.
			int req = oid[deploymentRuntimeTableOidRep.length];
			if (entry == null) {
				snmpvarbind.setVariable (new SnmpInt(REMOVE_ENTRY));
            	utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(varBReq.getVersion());
        	}
			processGetRequest(snmpvarbind , req, varBReq, entry);
			// The inner call already set the OID from the entry's own instance. This sets it again
			// from the request's instance, which is the key the row was found by, so both give the
			// same cell.
			resolvedOid = AgentUtil.getColumnarOid(deploymentRuntimeTableOidRep,req,instance);
			snmpvarbind.setObjectID (resolvedOid);
		}
	}

	/**
	 * Fills one column from the given entry. A null from the entry's getter is answered with
	 * NoSuchInstance, and get-next relies on this to skip that row. After the switch, the OID is
	 * rebuilt from the prefix, the column and the entry's instance, so get-next reports the cell
	 * of the row it actually answered.
	 */
	protected void processGetRequest(SnmpVarBind snmpvarbind, int req, VarBindRequestEvent varBReq, DeploymentRuntimeEntry deploymentRuntimeentry) throws AgentSnmpException
	{
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch(req) {
			case DEPLOYMENTRUNTIMEINDEX:
				String _DeploymentRuntimeIndex = deploymentRuntimeentry.getDeploymentRuntimeIndex();
            	if(_DeploymentRuntimeIndex == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeIndex));
  				break;
			case DEPLOYMENTRUNTIMEOBJECTNAME:
				String _DeploymentRuntimeObjectName = deploymentRuntimeentry.getDeploymentRuntimeObjectName();
            	if(_DeploymentRuntimeObjectName == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeObjectName));
  				break;
			case DEPLOYMENTRUNTIMETYPE:
				String _DeploymentRuntimeType = deploymentRuntimeentry.getDeploymentRuntimeType();
            	if(_DeploymentRuntimeType == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeType));
  				break;
			case DEPLOYMENTRUNTIMENAME:
				String _DeploymentRuntimeName = deploymentRuntimeentry.getDeploymentRuntimeName();
            	if(_DeploymentRuntimeName == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeName));
  				break;
			case DEPLOYMENTRUNTIMEPARENT:
				String _DeploymentRuntimeParent = deploymentRuntimeentry.getDeploymentRuntimeParent();
            	if(_DeploymentRuntimeParent == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeParent));
  				break;
			case DEPLOYMENTRUNTIMECOMPONENT:
				String _DeploymentRuntimeComponent = deploymentRuntimeentry.getDeploymentRuntimeComponent();
            	if(_DeploymentRuntimeComponent == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeComponent));
  				break;
			case DEPLOYMENTRUNTIMELOCATION:
				String _DeploymentRuntimeLocation = deploymentRuntimeentry.getDeploymentRuntimeLocation();
            	if(_DeploymentRuntimeLocation == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeLocation));
  				break;
			case DEPLOYMENTRUNTIMESTATE:
				String _DeploymentRuntimeState = deploymentRuntimeentry.getDeploymentRuntimeState();
            	if(_DeploymentRuntimeState == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeState));
  				break;
			case DEPLOYMENTRUNTIMETIMEOFDEPLOYMENT:
				String _DeploymentRuntimeTimeOfDeployment = deploymentRuntimeentry.getDeploymentRuntimeTimeOfDeployment();
            	if(_DeploymentRuntimeTimeOfDeployment == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeTimeOfDeployment));
  				break;
			case DEPLOYMENTRUNTIMEVERSION:
				String _DeploymentRuntimeVersion = deploymentRuntimeentry.getDeploymentRuntimeVersion();
            	if(_DeploymentRuntimeVersion == null){
                	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
				}
				snmpvarbind.setVariable (new SnmpString(_DeploymentRuntimeVersion));
  				break;
			// A column outside the ten known sub-ids.
			default:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(varBReq.getVersion());
		}

		//construct the numeric oid and set it in the VarBind
		int[] resolvedOid = AgentUtil.getColumnarOid (deploymentRuntimeTableOidRep, req, deploymentRuntimeentry.getInstanceOID());
		snmpvarbind.setObjectID (resolvedOid);
	}
	
	/**
	 * Handles SET: every column is rejected as not writable, an SnmpInt equal to REMOVE_ENTRY on
	 * an existing row too.
	 */
	protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varBReq) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(varBReq.getPropertyRegistrationListener());
		// first find the instance (index part of the oid) the set operates on
		int[] oid = (int[]) snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest ");
		// 0xA3 is the SNMP SetRequest PDU tag. As in get, listeners are notified before any check.
		fireChangeEvent( createChangeEvent((byte)0xA3,agentnode.getSubId(),snmpvarbind,oid) );		
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        // The same twelve-sub-id minimum as get: a column plus at least one instance sub-id.
        if (oid.length < deploymentRuntimeTableOidRep.length +2) {
           	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
       	}
       	DeploymentRuntimeEntry entry;
       	int[] instance = AgentUtil.getInstance(oid, deploymentRuntimeTableOidRep.length + 1);
       	// The model is not reloaded here, so this lookup sees the rows loaded by the most recent
       	// get or get-next. Before either has run, the model is empty and every row counts as
       	// missing.
       	entry = (DeploymentRuntimeEntry)tModelComplete.get(instance);
       	int req = 0;

		SnmpVar var = snmpvarbind.getVariable();
		// The delete sentinel is checked before index validation and is refused on an existing row,
		// as every column is read-only; a missing row is ignored without error.
		if(var instanceof SnmpInt){
			// Any other SnmpInt value falls through to the index and column checks below, as does
			// every non-integer value.
			Integer state = (Integer)var.getVarObject();
			if(state.intValue()==REMOVE_ENTRY){
				if(entry!=null){
					AgentUtil.throwNoAccess(varBReq.getVersion());
				}
				return;
			}
		}

		DeploymentRuntimeEntry _deploymentRuntimeEntry;
        SnmpVar indices=null;
        // The instance must decode as a single index of type tag 4, the ASN.1 OCTET STRING tag,
        // matching the string that get returns for the index column. A null result means the
        // instance sub-ids do not form such an index.
        indices=AgentUtil.resolveIndex(instance,new byte[]{4});
		
		if(indices==null){
            utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if(entry==null){
			_deploymentRuntimeEntry = new DeploymentRuntimeEntry();
			_deploymentRuntimeEntry.setAgentRef(agentName);
			_deploymentRuntimeEntry.setInstanceOID(instance);
		}

		// The column is taken from the agent node's sub-id rather than from position 10 of the
		// OID.
		req = agentnode.getSubId();
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : req = "+req);
		// Each of the ten columns is read-only and answers NoAccess whatever value was sent. The
		// check is the same for an existing row and for a missing one.
		switch(req) {
			case DEPLOYMENTRUNTIMEINDEX:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMETYPE:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMENAME:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMEPARENT:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMECOMPONENT:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMELOCATION:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMESTATE:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMETIMEOFDEPLOYMENT:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			case DEPLOYMENTRUNTIMEVERSION:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess (varBReq.getVersion());
				break;
			default:
				utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        		AgentUtil.throwNoSuchInstance(varBReq.getVersion());
		}
	}

	/**
	 * Finds the next readable cell in the same column. An OID shorter than twelve sub-ids starts
	 * at the first row; otherwise the walk starts at the row after the given instance. Example:
	 * with rows A, B and C in model order, where B's value for this column is null, a get-next
	 * from A's cell skips B and answers with C's value and C's OID.
	 */
	protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varBReq) throws AgentSnmpException
	{
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(varBReq.getPropertyRegistrationListener());
		int[] oid = (int[]) snmpvarbind.getObjectID().toValue();
		// 0xA1 is the SNMP GetNextRequest PDU tag.
		fireChangeEvent( createChangeEvent((byte)0xA1,agentnode.getSubId(),snmpvarbind,oid) );		
		utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

		synchronized(this){
			ServerInfo sInfo  = super.setTableVectorForServer(varBReq);
			// Same reload and server check as get, under the same lock, so the two paths never
			// reload the model at the same time.
			sInfo.deploymentRuntimeVector = sInfo.getRuntimeMBeansVector(sInfo.deploymentRuntimeVector,-2147483646,"DeploymentRuntime","weblogic.management.snmp.agent.DeploymentRuntimeEntry","deploymentRuntime");
			if(preVector != sInfo.deploymentRuntimeVector){
				setTableVector(sInfo.deploymentRuntimeVector);
				preVector = sInfo.deploymentRuntimeVector;
			}

			if(!sInfo.isServerUp()){
            	utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
            	AgentUtil.throwNoSuchInstance(varBReq.getVersion());
        	}
			int[] instance = null;
			DeploymentRuntimeEntry entry=null;
			if (oid.length < deploymentRuntimeTableOidRep.length +2) {
				// For the bare prefix, or the prefix plus a column, the walk begins at the first
				// row.
				entry = (DeploymentRuntimeEntry)tModelComplete.getFirstEntry();
			}
			else{
				instance = AgentUtil.getInstance(oid, deploymentRuntimeTableOidRep.length + 1);
				// getNext takes the instance from the request even if no row has that exact
				// instance.
				entry = (DeploymentRuntimeEntry)tModelComplete.getNext(instance);
			}
			while(entry != null){
                utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try{
					// The column comes from the agent node and not from the OID, so the walk stays
					// within one column. A successful fill has already set the varbind's OID to
					// this row's cell.
					processGetRequest(snmpvarbind,agentnode.getSubId(),varBReq,entry);
					return;
				}catch(AgentSnmpException ex){}
				// Advances in the model's own row order, the same order getFirstEntry and getNext
				// follow.
				entry = (DeploymentRuntimeEntry)tModelComplete.getNextEntry(entry);
			}
			// Reached when no row after the start point has a non-null value in this column,
			// including when the table is empty.
			if(entry == null){
                utils_2.debugPrintLow("DeploymentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}		

		}


	}
	
	/**
	 * Deletes the row from the table model. Any exception the model throws is discarded, so the
	 * caller sees no failure.
	 */
	private void remove(DeploymentRuntimeEntry de) {
		try{
			tModelComplete.deleteRow(de);
		}catch(Exception e){}
	}

}
