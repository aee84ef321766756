/*
 * Serves SNMP get, get-next and set requests for a table of connector connection pool runtime rows
 * under one fixed table OID prefix. Get and get-next first refresh the rows from per-server
 * runtime data while holding this handler's lock. They load the rows into the table model only
 * when a different vector comes back, and they answer no-such-instance while the server is down. A
 * request OID splits into a column sub-id right after the prefix and instance sub-ids after that;
 * the instance selects a row in tModelComplete, and the column selects which value is returned as
 * an SnmpString or SnmpInt. Get-next walks forward from the requested instance and skips rows that
 * have no value for the column. Set changes nothing: every known column is refused.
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

import java.util.Vector;

/**
 * Holds one mutable field, preVector, plus the inherited table model and agent. Both request paths
 * that read preVector do so inside synchronized(this).
 */
public final class ConnectorConnectionPoolRuntimeTableRequestHandler extends BaseTableRequestHandler {
    /* Entry Column Objects */
    static final int CONNECTORCONNECTIONPOOLRUNTIMEINDEX = 1;
    /**
     * Column sub-ids after the index run from 5 to 140 in steps of 5, so 28 data columns plus the
     * index make 29 columns. A value outside this set reaches the default branch of each switch.
     */
    static final int CONNECTORCONNECTIONPOOLRUNTIMEOBJECTNAME = 5;
    static final int CONNECTORCONNECTIONPOOLRUNTIMETYPE = 10;
    static final int CONNECTORCONNECTIONPOOLRUNTIMENAME = 15;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEPARENT = 20;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEPOOLNAME = 25;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEJNDINAME = 30;
    static final int CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONFACTORYNAME = 35;
    static final int CONNECTORCONNECTIONPOOLRUNTIMERESOURCEADAPTERLINKREFNAME = 40;
    static final int CONNECTORCONNECTIONPOOLRUNTIMELOGFILENAME = 45;
    static final int CONNECTORCONNECTIONPOOLRUNTIMETRANSACTIONSUPPORT = 50;
    static final int CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONS = 55;
    /**
     * From here down to 140 the get switch returns each column as an SnmpInt from an Integer
     * getter. The index column and the columns from 5 to 55 return SnmpString values.
     */
    static final int CONNECTORCONNECTIONPOOLRUNTIMELOGGINGENABLED = 60;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEMAXCAPACITY = 65;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEINITIALCAPACITY = 70;
    static final int CONNECTORCONNECTIONPOOLRUNTIMECAPACITYINCREMENT = 75;
    static final int CONNECTORCONNECTIONPOOLRUNTIMESHRINKINGENABLED = 80;
    static final int CONNECTORCONNECTIONPOOLRUNTIMESHRINKPERIODMINUTES = 85;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT = 90;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT = 95;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSCURRENTCOUNT = 100;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSHIGHCOUNT = 105;
    static final int CONNECTORCONNECTIONPOOLRUNTIMEAVERAGEACTIVEUSAGE = 110;
    static final int CONNECTORCONNECTIONPOOLRUNTIMESHRINKCOUNTDOWNTIME = 115;
    static final int CONNECTORCONNECTIONPOOLRUNTIMERECYCLEDTOTAL = 120;
    static final int CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSCREATEDTOTALCOUNT = 125;
    static final int CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSMATCHEDTOTALCOUNT = 130;
    static final int CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSDESTROYEDTOTALCOUNT = 135;
    static final int CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSREJECTEDTOTALCOUNT = 140;

    /* OidList : 1.3.6.1.4.1.140.625.455.1 */

    private static final int[] connectorConnectionPoolRuntimeTableOidRep = {1,3,6,1,4,1,140,625,455,1};
    /**
     * Marker value carried in an SnmpInt. processSetRequest treats a set with this value as a
     * delete request, and processGetRequest puts it into the varbind when the requested row is
     * missing.
     */
    private static final int REMOVE_ENTRY=-1;
    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it or every
     * request path would see a changed table prefix.
     */
    public static int [] getConnectorConnectionPoolRuntimeTableOidRep(){
        return connectorConnectionPoolRuntimeTableOidRep;
    }

    /**
     * Instance-level access to the same shared prefix array of 10 sub-ids. Every OID split and
     * rebuild in this class is measured from the length of this array.
     */
    public int[] getOidRep(){
        return connectorConnectionPoolRuntimeTableOidRep;
    }


    /**
     * Builds a new array on each call, listing all 29 column sub-ids in ascending order. These are
     * the same values the get and set switches handle, so a column added to one needs adding to
     * the other and to this list.
     */
    protected int[] getSubidList(){
        return new int[] {CONNECTORCONNECTIONPOOLRUNTIMEINDEX,
                          CONNECTORCONNECTIONPOOLRUNTIMEOBJECTNAME,
                          CONNECTORCONNECTIONPOOLRUNTIMETYPE,
                          CONNECTORCONNECTIONPOOLRUNTIMENAME,
                          CONNECTORCONNECTIONPOOLRUNTIMEPARENT,
                          CONNECTORCONNECTIONPOOLRUNTIMEPOOLNAME,
                          CONNECTORCONNECTIONPOOLRUNTIMEJNDINAME,
                          CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONFACTORYNAME,
                          CONNECTORCONNECTIONPOOLRUNTIMERESOURCEADAPTERLINKREFNAME,
                          CONNECTORCONNECTIONPOOLRUNTIMELOGFILENAME,
                          CONNECTORCONNECTIONPOOLRUNTIMETRANSACTIONSUPPORT,
                          CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONS,
                          CONNECTORCONNECTIONPOOLRUNTIMELOGGINGENABLED,
                          CONNECTORCONNECTIONPOOLRUNTIMEMAXCAPACITY,
                          CONNECTORCONNECTIONPOOLRUNTIMEINITIALCAPACITY,
                          CONNECTORCONNECTIONPOOLRUNTIMECAPACITYINCREMENT,
                          CONNECTORCONNECTIONPOOLRUNTIMESHRINKINGENABLED,
                          CONNECTORCONNECTIONPOOLRUNTIMESHRINKPERIODMINUTES,
                          CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT,
                          CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT,
                          CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSCURRENTCOUNT,
                          CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSHIGHCOUNT,
                          CONNECTORCONNECTIONPOOLRUNTIMEAVERAGEACTIVEUSAGE,
                          CONNECTORCONNECTIONPOOLRUNTIMESHRINKCOUNTDOWNTIME,
                          CONNECTORCONNECTIONPOOLRUNTIMERECYCLEDTOTAL,
                          CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSCREATEDTOTALCOUNT,
                          CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSMATCHEDTOTALCOUNT,
                          CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSDESTROYEDTOTALCOUNT,
                          CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSREJECTEDTOTALCOUNT};
    }

	/**
	 * Last vector loaded into the table model, compared by reference so setTableVector runs only
	 * when ServerInfo hands back a different Vector object. It starts as null, so the first
	 * request with a non-null vector always loads the table.
	 */
	private Vector preVector=null;

    /**
     * tModelComplete and agentName are not declared in this class, so they are inherited. Each
     * handler gets its own empty AgentTableModel, filled later by setTableVector during get and
     * get-next requests.
     */
    public ConnectorConnectionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
        tModelComplete =  new AgentTableModel();
        this.agentName = agentName;
    }

    /* processGetRequest method takes
     * request object
     * standard agent(AgentNode)
     * event object(VarBindRequestEvent)
     */

    protected void processGetRequest(SnmpVarBind varBind_req, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException {
        // Copies the listener from the event onto the shared agent before any other work, so later
        // calls made through the agent during this request see this event's listener.
        agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
        // The varbind OID is read as a raw int array. The length checks and index arithmetic below
        // work on this array.
        int[] reqOid = ((int[])varBind_req.getObjectID().toValue());
		utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetRequest ");
		// Each request handler passes its own byte constant here, 0xa0 for get, 0xa1 for get-next
		// and 0xa3 for set, along with the node's sub-id and the raw OID.
		fireChangeEvent(createChangeEvent((byte)0xa0,node.getSubId(),varBind_req,reqOid));
		utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetRequest : oid = " +utils_2.intArrayToString(reqOid));

  	/* index addition start */
		synchronized (this) {
			// The refresh runs under synchronized(this) because it reads and writes preVector and
			// reloads tModelComplete. A concurrent get or get-next could otherwise load one vector
			// while another reads rows.
			ServerInfo si = super.setTableVectorForServer(e);
			// The vector held on ServerInfo is passed in and the result is stored back on
			// ServerInfo, so the next request hands the latest vector back to
			// getRuntimeMBeansVector.
			si.connectorConnectionPoolRuntimeVector = si.getRuntimeMBeansVector( si.connectorConnectionPoolRuntimeVector,
			1073741888, "ConnectorConnectionPoolRuntime",
			         "weblogic.management.snmp.agent.ConnectorConnectionPoolRuntimeEntry","connectorConnectionPoolRuntime");
				// A reference comparison, not a content comparison. Returning the same Vector
				// object skips the reload, and only a new object triggers setTableVector.
				if( preVector != si.connectorConnectionPoolRuntimeVector){
					setTableVector( si.connectorConnectionPoolRuntimeVector );
					preVector = si.connectorConnectionPoolRuntimeVector;
				}
				// The down check runs after the refresh. A down server still updates preVector and
				// the table, but the get itself fails with no-such-instance.
				if (!si.isServerUp()) {
					utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
		}   /* index addition end */

		// A get needs a column and at least one instance sub-id, which means at least 12 sub-ids
		// with this 10-long prefix. An OID of exactly 11 sub-ids, the prefix plus a column, is
		// rejected here.
		if (reqOid.length < (connectorConnectionPoolRuntimeTableOidRep.length+2)){
		 	AgentUtil.throwNoSuchInstance(e.getVersion());
		}
		// The instance is the part of the OID from position 11 onward. For example, prefix.15.3.7
		// gives the instance {3,7} and the column 15.
		int[] instance = AgentUtil.getInstance(reqOid, connectorConnectionPoolRuntimeTableOidRep.length+1);
		ConnectorConnectionPoolRuntimeEntry entry = (ConnectorConnectionPoolRuntimeEntry) (tModelComplete.get(instance));
		// Position 10 holds the column sub-id. In the example prefix.15.3.7 this is 15, which
		// selects the name column in the switch below.
		int req = reqOid[connectorConnectionPoolRuntimeTableOidRep.length];
		// A missing row sets the REMOVE_ENTRY value -1 into the varbind and then raises
		// no-such-instance. The code after this block relies on that throw, because it
		// dereferences entry.
		if (entry == null) {
			varBind_req.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(e.getVersion());
		}
		// Delegates to the column switch, which fills in the value or throws no-such-instance when
		// the column is unknown or the row has no value for it.
		processGetRequest(varBind_req,req, e,entry);

		// Rebuilds the response OID from the prefix, the column taken from the request and the
		// instance parsed from it, so the reply names the exact cell that was asked for.
		varBind_req.setObjectID(AgentUtil.getColumnarOid(connectorConnectionPoolRuntimeTableOidRep, req, instance));
    }

    /* overloaded processGetRequest method takes
     * request object
     * column object(int)
     * event object(VarBindRequestEvent)
     * entry object(ConnectorConnectionPoolRuntimeEntry)
     */

    protected void processGetRequest(SnmpVarBind varBind_req, int req, VarBindRequestEvent e,ConnectorConnectionPoolRuntimeEntry entry) throws AgentSnmpException {
        utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetRequest : req = " + req );
        switch (req) {
          // Each case follows the same pattern: fetch the value, throw no-such-instance if it is
          // null, otherwise wrap it. The null check must come first, because a null would
          // otherwise reach the SnmpString or SnmpInt constructor.
          case CONNECTORCONNECTIONPOOLRUNTIMEINDEX:
              String connectorConnectionPoolRuntimeIndex = entry.getConnectorConnectionPoolRuntimeIndex();
              if(connectorConnectionPoolRuntimeIndex == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeIndex));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEOBJECTNAME:
              String connectorConnectionPoolRuntimeObjectName = entry.getConnectorConnectionPoolRuntimeObjectName();
              if(connectorConnectionPoolRuntimeObjectName == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeObjectName));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMETYPE:
              String connectorConnectionPoolRuntimeType = entry.getConnectorConnectionPoolRuntimeType();
              if(connectorConnectionPoolRuntimeType == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeType));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMENAME:
              String connectorConnectionPoolRuntimeName = entry.getConnectorConnectionPoolRuntimeName();
              if(connectorConnectionPoolRuntimeName == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeName));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEPARENT:
              String connectorConnectionPoolRuntimeParent = entry.getConnectorConnectionPoolRuntimeParent();
              if(connectorConnectionPoolRuntimeParent == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeParent));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEPOOLNAME:
              String connectorConnectionPoolRuntimePoolName = entry.getConnectorConnectionPoolRuntimePoolName();
              if(connectorConnectionPoolRuntimePoolName == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimePoolName));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEJNDINAME:
              String connectorConnectionPoolRuntimeJNDIName = entry.getConnectorConnectionPoolRuntimeJNDIName();
              if(connectorConnectionPoolRuntimeJNDIName == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeJNDIName));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONFACTORYNAME:
              String connectorConnectionPoolRuntimeConnectionFactoryName = entry.getConnectorConnectionPoolRuntimeConnectionFactoryName();
              if(connectorConnectionPoolRuntimeConnectionFactoryName == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeConnectionFactoryName));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMERESOURCEADAPTERLINKREFNAME:
              String connectorConnectionPoolRuntimeResourceAdapterLinkRefName = entry.getConnectorConnectionPoolRuntimeResourceAdapterLinkRefName();
              if(connectorConnectionPoolRuntimeResourceAdapterLinkRefName == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeResourceAdapterLinkRefName));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMELOGFILENAME:
              String connectorConnectionPoolRuntimeLogFileName = entry.getConnectorConnectionPoolRuntimeLogFileName();
              if(connectorConnectionPoolRuntimeLogFileName == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeLogFileName));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMETRANSACTIONSUPPORT:
              String connectorConnectionPoolRuntimeTransactionSupport = entry.getConnectorConnectionPoolRuntimeTransactionSupport();
              if(connectorConnectionPoolRuntimeTransactionSupport == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeTransactionSupport));
              break;
          // The connections column is fetched as a String and returned as an SnmpString, unlike
          // the counts that follow it.
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONS:
              String connectorConnectionPoolRuntimeConnections = entry.getConnectorConnectionPoolRuntimeConnections();
              if(connectorConnectionPoolRuntimeConnections == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpString(connectorConnectionPoolRuntimeConnections));
              break;
          // From here on each getter returns an Integer that is unboxed into SnmpInt. Without the
          // null check, a null would fail during unboxing instead of being reported as
          // no-such-instance.
          case CONNECTORCONNECTIONPOOLRUNTIMELOGGINGENABLED:
              Integer connectorConnectionPoolRuntimeLoggingEnabled = entry.getConnectorConnectionPoolRuntimeLoggingEnabled();
              if(connectorConnectionPoolRuntimeLoggingEnabled == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeLoggingEnabled));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEMAXCAPACITY:
              Integer connectorConnectionPoolRuntimeMaxCapacity = entry.getConnectorConnectionPoolRuntimeMaxCapacity();
              if(connectorConnectionPoolRuntimeMaxCapacity == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeMaxCapacity));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEINITIALCAPACITY:
              Integer connectorConnectionPoolRuntimeInitialCapacity = entry.getConnectorConnectionPoolRuntimeInitialCapacity();
              if(connectorConnectionPoolRuntimeInitialCapacity == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeInitialCapacity));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECAPACITYINCREMENT:
              Integer connectorConnectionPoolRuntimeCapacityIncrement = entry.getConnectorConnectionPoolRuntimeCapacityIncrement();
              if(connectorConnectionPoolRuntimeCapacityIncrement == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeCapacityIncrement));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMESHRINKINGENABLED:
              Integer connectorConnectionPoolRuntimeShrinkingEnabled = entry.getConnectorConnectionPoolRuntimeShrinkingEnabled();
              if(connectorConnectionPoolRuntimeShrinkingEnabled == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeShrinkingEnabled));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMESHRINKPERIODMINUTES:
              Integer connectorConnectionPoolRuntimeShrinkPeriodMinutes = entry.getConnectorConnectionPoolRuntimeShrinkPeriodMinutes();
              if(connectorConnectionPoolRuntimeShrinkPeriodMinutes == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeShrinkPeriodMinutes));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT:
              Integer connectorConnectionPoolRuntimeActiveConnectionsCurrentCount = entry.getConnectorConnectionPoolRuntimeActiveConnectionsCurrentCount();
              if(connectorConnectionPoolRuntimeActiveConnectionsCurrentCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeActiveConnectionsCurrentCount));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT:
              Integer connectorConnectionPoolRuntimeActiveConnectionsHighCount = entry.getConnectorConnectionPoolRuntimeActiveConnectionsHighCount();
              if(connectorConnectionPoolRuntimeActiveConnectionsHighCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeActiveConnectionsHighCount));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSCURRENTCOUNT:
              Integer connectorConnectionPoolRuntimeFreeConnectionsCurrentCount = entry.getConnectorConnectionPoolRuntimeFreeConnectionsCurrentCount();
              if(connectorConnectionPoolRuntimeFreeConnectionsCurrentCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeFreeConnectionsCurrentCount));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSHIGHCOUNT:
              Integer connectorConnectionPoolRuntimeFreeConnectionsHighCount = entry.getConnectorConnectionPoolRuntimeFreeConnectionsHighCount();
              if(connectorConnectionPoolRuntimeFreeConnectionsHighCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeFreeConnectionsHighCount));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEAVERAGEACTIVEUSAGE:
              Integer connectorConnectionPoolRuntimeAverageActiveUsage = entry.getConnectorConnectionPoolRuntimeAverageActiveUsage();
              if(connectorConnectionPoolRuntimeAverageActiveUsage == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeAverageActiveUsage));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMESHRINKCOUNTDOWNTIME:
              Integer connectorConnectionPoolRuntimeShrinkCountDownTime = entry.getConnectorConnectionPoolRuntimeShrinkCountDownTime();
              if(connectorConnectionPoolRuntimeShrinkCountDownTime == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeShrinkCountDownTime));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMERECYCLEDTOTAL:
              Integer connectorConnectionPoolRuntimeRecycledTotal = entry.getConnectorConnectionPoolRuntimeRecycledTotal();
              if(connectorConnectionPoolRuntimeRecycledTotal == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeRecycledTotal));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSCREATEDTOTALCOUNT:
              Integer connectorConnectionPoolRuntimeConnectionsCreatedTotalCount = entry.getConnectorConnectionPoolRuntimeConnectionsCreatedTotalCount();
              if(connectorConnectionPoolRuntimeConnectionsCreatedTotalCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeConnectionsCreatedTotalCount));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSMATCHEDTOTALCOUNT:
              Integer connectorConnectionPoolRuntimeConnectionsMatchedTotalCount = entry.getConnectorConnectionPoolRuntimeConnectionsMatchedTotalCount();
              if(connectorConnectionPoolRuntimeConnectionsMatchedTotalCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeConnectionsMatchedTotalCount));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSDESTROYEDTOTALCOUNT:
              Integer connectorConnectionPoolRuntimeConnectionsDestroyedTotalCount = entry.getConnectorConnectionPoolRuntimeConnectionsDestroyedTotalCount();
              if(connectorConnectionPoolRuntimeConnectionsDestroyedTotalCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeConnectionsDestroyedTotalCount));
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSREJECTEDTOTALCOUNT:
              Integer connectorConnectionPoolRuntimeConnectionsRejectedTotalCount = entry.getConnectorConnectionPoolRuntimeConnectionsRejectedTotalCount();
              if(connectorConnectionPoolRuntimeConnectionsRejectedTotalCount == null) {
                  AgentUtil.throwNoSuchInstance(e.getVersion());
              }
              varBind_req.setVariable(new SnmpInt(connectorConnectionPoolRuntimeConnectionsRejectedTotalCount));
              break;
        // Any sub-id that is not one of the 29 columns ends here. In get-next this makes the
        // caller move on to the next row rather than fail at once.
        default:
			utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(e.getVersion());
        }
	    // The OID is built from the entry's own instance, not from the request. For get-next this
	    // is what moves the reply from the requested OID to the OID of the row that was found.
	    varBind_req.setObjectID(AgentUtil.getColumnarOid(connectorConnectionPoolRuntimeTableOidRep, req, entry.getInstanceOID()));
    }

    /* processSetRequest method takes
     * varbind reference
     * request object
     * event object
     */

  	protected void processSetRequest(SnmpVarBind varBind_req, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException {
        // Same listener hand-off as the get path. Set performs no table refresh and takes no lock,
        // so it looks rows up in whatever tModelComplete last held.
        agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
        int[] reqOid = ((int[])varBind_req.getObjectID().toValue());
		utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest ");
		// Fires the change event for the set before any validation, so it goes out even when the
		// request is rejected later.
		fireChangeEvent(createChangeEvent((byte)0xa3,node.getSubId(),varBind_req,reqOid));
		utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : oid = " +utils_2.intArrayToString(reqOid));
		// Uses the same minimum of 12 sub-ids as get, so a set that names no instance fails with
		// no-such-instance.
		if (reqOid.length < (connectorConnectionPoolRuntimeTableOidRep.length+2)){
		 	AgentUtil.throwNoSuchInstance(e.getVersion());
		}
        int[] instance = AgentUtil.getInstance(reqOid, connectorConnectionPoolRuntimeTableOidRep.length+1);
        ConnectorConnectionPoolRuntimeEntry entry = (ConnectorConnectionPoolRuntimeEntry) (tModelComplete.get(instance));
        SnmpVar val=varBind_req.getVariable();

        // Treats a delete as an SnmpInt value of -1. For example, setting prefix.15.3.7 to -1 when
        // row {3,7} exists throws no-access, and when the row is absent it returns without error
        // and changes nothing.
        if((val instanceof SnmpInt)&&(((Integer)val.getVarObject()).intValue()==REMOVE_ENTRY)){   //  delete
            if(entry!=null){
                AgentUtil.throwNoAccess(e.getVersion());
            }
            return;
        }
        SnmpVar[] stateOfRow =new SnmpVar[1];
        // The instance must resolve against a one-entry index type list. A null result ends the
        // set with a bad-value error labelled Rowstatus before any column is checked.
        SnmpVar indexVar = AgentUtil.resolveIndex(instance,new byte[] {4});
        if(indexVar==null) {
            utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        if(entry==null){   // create
		   entry = new ConnectorConnectionPoolRuntimeEntry();
           entry.setAgentRef(agentName);
	       entry.setInstanceOID(instance);
        }
            // The column comes from the node's sub-id here, not from position 10 of the OID as in
            // the get path.
            int subId = node.getSubId();
			utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : req = " + subId );

        switch (subId) {
          // Every column case, from the index through 140, answers no-access, so no column in this
          // table can be written over SNMP.
          case CONNECTORCONNECTIONPOOLRUNTIMEINDEX:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEOBJECTNAME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMETYPE:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMENAME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEPARENT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEPOOLNAME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEJNDINAME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONFACTORYNAME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMERESOURCEADAPTERLINKREFNAME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMELOGFILENAME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMETRANSACTIONSUPPORT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONS:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMELOGGINGENABLED:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEMAXCAPACITY:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEINITIALCAPACITY:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECAPACITYINCREMENT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMESHRINKINGENABLED:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMESHRINKPERIODMINUTES:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSCURRENTCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEACTIVECONNECTIONSHIGHCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSCURRENTCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEFREECONNECTIONSHIGHCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMEAVERAGEACTIVEUSAGE:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMESHRINKCOUNTDOWNTIME:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMERECYCLEDTOTAL:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSCREATEDTOTALCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSMATCHEDTOTALCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSDESTROYEDTOTALCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
          case CONNECTORCONNECTIONPOOLRUNTIMECONNECTIONSREJECTEDTOTALCOUNT:
              utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
              AgentUtil.throwNoAccess(e.getVersion());
              break;
        // A sub-id outside the column list gets no-such-instance instead of no-access, so the
        // error tells a caller whether the column exists.
        default:
		  utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
		  AgentUtil.throwNoSuchInstance(e.getVersion());
        }
    }

   /* processGetNextRequest method takes
    * varbind reference
    * request object
    * event object
    */

   protected void processGetNextRequest(SnmpVarBind varBind_req, AgentNode node, VarBindRequestEvent e) throws AgentSnmpException  {
        // Get-next refreshes the table exactly like get before walking the rows, so the walk sees
        // the latest vector.
        utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
        int[] reqOid = ((int[])varBind_req.getObjectID().toValue());
        // Fires the change event with the get-next byte and the requested OID, before the refresh
        // and the walk.
        fireChangeEvent(createChangeEvent((byte)0xa1,node.getSubId(),varBind_req,reqOid));
		utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : oid = " +utils_2.intArrayToString(reqOid));

  	/* index addition start */
		synchronized (this) {
			ServerInfo si = super.setTableVectorForServer(e);
			si.connectorConnectionPoolRuntimeVector = si.getRuntimeMBeansVector( si.connectorConnectionPoolRuntimeVector,
			1073741888, "ConnectorConnectionPoolRuntime",
			         "weblogic.management.snmp.agent.ConnectorConnectionPoolRuntimeEntry","connectorConnectionPoolRuntime");
				if( preVector != si.connectorConnectionPoolRuntimeVector){
					setTableVector( si.connectorConnectionPoolRuntimeVector );
					preVector = si.connectorConnectionPoolRuntimeVector;
				}
				if (!si.isServerUp()) {
					utils_2.debugPrintLow("connectorConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
		}   /* index addition end */

        // The starting row depends on the OID length. With no instance part the walk starts at the
        // first row, otherwise at the row after the given instance.
        ConnectorConnectionPoolRuntimeEntry entry=null;
        int[] instance=null;
        if (reqOid.length < (connectorConnectionPoolRuntimeTableOidRep.length+2)){
           // An OID of 11 sub-ids or fewer, such as prefix.20, has no instance, so the walk begins
           // at the first row of the model.
           entry =  (ConnectorConnectionPoolRuntimeEntry) (tModelComplete.getFirstEntry());
		}else {
           instance = AgentUtil.getInstance(reqOid, connectorConnectionPoolRuntimeTableOidRep.length+1);
           // getNext finds the row after the requested instance, so a request for prefix.20.3.7
           // starts from the row that follows {3,7}.
           entry = (ConnectorConnectionPoolRuntimeEntry) tModelComplete.getNext(instance);
        }
        // Each row is tried in turn for the node's column. The loop stops at the first row that
        // yields a value, or when the rows run out.
        while(entry!=null){
            utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
            try{
                // The column is the node's sub-id, which still works when the OID holds no column.
                // For example, with column 20 and rows A and B, where A has a null parent and B
                // does not, A throws and B is returned under B's OID.
                processGetRequest(varBind_req,node.getSubId(), e,entry);
                  break;
            }catch(AgentSnmpException exception){
                // A failed row is skipped by moving to the next entry, so rows without a value for
                // this column never end the walk early.
                entry = (ConnectorConnectionPoolRuntimeEntry) (tModelComplete.getNextEntry(entry));
            }
        }
        // Reached when the table is empty or no later row has a value for the column. This reports
        // no next object, and the walk within this table ends.
        if(entry==null){
           utils_2.debugPrintLow("ConnectorConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
           AgentUtil.throwNoNextObject();
        }
      }

    private void remove(ConnectorConnectionPoolRuntimeEntry entry){
        try{
             tModelComplete.deleteRow(entry);
        }catch(Exception expn){}
    }
}
