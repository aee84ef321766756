/*
 * Serves SNMP GET, GET-NEXT and SET requests for a read-only table of cluster settings, whose rows
 * are ClusterEntry objects held in the inherited tModelComplete table model and keyed by instance
 * OID. Each request method first hands the request's property registration listener to the MIB
 * agent and fires a change event. It then splits the request OID into a column sub-identifier, at
 * the position just after the table OID, and an instance made of everything after that. GET finds
 * the row and delegates to the column switch in the four-argument processGetRequest, which
 * GET-NEXT reuses to walk forward through rows until one yields a value.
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

public class ClusterTableRequestHandler extends BaseTableRequestHandler {

    //The Index to the attributes
    //
    static final int  CLUSTERINDEX = 1;
    /**
     * Gaps between these values (1, 5, 10 and so on up to 55, then 56 to 59) mean a column cannot
     * be found by arithmetic, so each value must appear both in getSubidList and in the get and
     * set switches.
     */
    static final int  CLUSTEROBJECTNAME = 5;
    static final int  CLUSTERTYPE = 10;
    static final int  CLUSTERNAME = 15;
    static final int  CLUSTERPARENT = 20;
    static final int  CLUSTERSERVERS = 25;
    static final int  CLUSTERCLUSTERADDRESS = 30;
    static final int  CLUSTERMULTICASTADDRESS = 35;
    static final int  CLUSTERMULTICASTTTL = 40;
    static final int  CLUSTERMULTICASTSENDDELAY = 45;
    static final int  CLUSTERDEFAULTLOADALGORITHM = 50;
    static final int  CLUSTERSERVICEAGETHRESHOLDSECONDS = 55;
    static final int  CLUSTERMULTICASTBUFFERSIZE = 56;
    static final int  CLUSTERMULTICASTPORT = 57;
    static final int  CLUSTERCLIENTCERTPROXYENABLED = 58;
    static final int  CLUSTERWEBLOGICPLUGINENABLED = 59;

    /**
     * Table OID prefix: a full cell OID is these ten sub-identifiers, then one column value from
     * the constants above, then one or more instance sub-identifiers, so the shortest cell OID has
     * twelve entries.
     */
    private static final int[] clusterTableOidRep = {1,3,6,1,4,1,140,625,510,1};

    // A SET with this integer value asks to remove the row
    private static final int REMOVE_ENTRY = -1;

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the prefix used by every request of this class.
     */
    public static int[] getClusterTableOidRep(){
        return clusterTableOidRep;
    }

    /**
     * Instance-method form of getClusterTableOidRep, returning the same array.
     */
    public int[] getOidRep(){
        return clusterTableOidRep;
    }

    /**
     * Builds a new array on each call, listing every column id in ascending order; a column added
     * to the constants must also be added here to be reported by this method.
     */
    protected int[] getSubidList(){
       int[] subids = {
                        CLUSTERINDEX,
                        CLUSTEROBJECTNAME,
                        CLUSTERTYPE,
                        CLUSTERNAME,
                        CLUSTERPARENT,
                        CLUSTERSERVERS,
                        CLUSTERCLUSTERADDRESS,
                        CLUSTERMULTICASTADDRESS,
                        CLUSTERMULTICASTTTL,
                        CLUSTERMULTICASTSENDDELAY,
                        CLUSTERDEFAULTLOADALGORITHM,
                        CLUSTERSERVICEAGETHRESHOLDSECONDS,
                        CLUSTERMULTICASTBUFFERSIZE,
                        CLUSTERMULTICASTPORT,
                        CLUSTERCLIENTCERTPROXYENABLED,
                        CLUSTERWEBLOGICPLUGINENABLED };

        return subids;
    }

    /**
     * Replaces the inherited table model with a fresh, empty AgentTableModel and keeps the MIB
     * agent reference that receives the request listener on every request and is set on new rows
     * in processSetRequest.
     */
    public ClusterTableRequestHandler(BEA_WEBLOGIC_MIB name){
        super();
        tModelComplete = new AgentTableModel();
        agentName = name;
    }

    protected void processGetRequest(SnmpVarBind retvb, AgentNode node, VarBindRequestEvent reqEvent)
        throws AgentSnmpException {

        //This registers the current listener to all the
        //objects created.  This is needed as the user can add
        //more instances during the lifetime of this handler
        //
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
        ClusterEntry entry = null;
        int[] instance;
        // Full requested OID as an int array; both its length and its element at index
        // clusterTableOidRep.length drive the lookups below.
        int[] oid =(int[]) retvb.getObjectID().toValue();

        utils_2.debugPrintLow("ClusterTableRequestHandler : processGetRequest ");
        // Listeners are notified before any validation, so they also see requests that later fail
        // with NoSuchInstance.
        fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(), retvb, oid));

        utils_2.debugPrintLow("ClusterTableRequestHandler : processGetRequest : oid = "
            +utils_2.intArrayToString(oid));

        // Runs before the row lookup, so tModelComplete is read only after ServerInfo has been
        // given this handler and the Cluster type and ClusterEntry class names.
        ServerInfo.setConfigMBeansVector(this, (-2147483646),"Cluster",
            "weblogic.management.snmp.agent.ClusterEntry","cluster" );

        //This case is true when the request oid is just the
        //table oid. Since it does not represent a particular
        //instance, we return a NoSuchInstance exception
        //
        if (oid.length < clusterTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }

        //We get the instance from the oid passed in. The
        //subid is represented by the ith entry in the oid
        //and the instance by the i+1 entry to length
        //
        instance = AgentUtil.getInstance(oid, clusterTableOidRep.length+1);

        // Rows are keyed by the instance part alone, so the column sub-identifier plays no part in
        // finding the row.
        entry = (ClusterEntry) tModelComplete.get(instance);

        // Example: for the table OID followed by 15, 3, the length 12 passes the check above,
        // getInstance from index 11 gives {3}, and index 10 gives req = 15, the CLUSTERNAME
        // column.
        int req = (oid[clusterTableOidRep.length]);

        if (entry  == null) {
            // The remove marker is written into the reply before the NoSuchInstance error, so the
            // varbind already carries -1 when the exception leaves this method.
            retvb.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow("ClusterTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }

        // The fill throws NoSuchInstance for an unknown column or a null value, so the OID below
        // is set only after a value was found.
        processGetRequest(retvb,req,reqEvent, entry);
        // Rewrites the reply OID from the table prefix, the column and the instance parsed from
        // the request.
        retvb.setObjectID(AgentUtil.getColumnarOid(clusterTableOidRep, req, instance));
    }

    /**
     * Fills retvb with the value of column req from entry. String columns become SnmpString; the
     * TTL, send delay, age threshold, buffer size, port and the two enabled flags become SnmpInt.
     * A null value or an unknown req raises NoSuchInstance, which processGetNextRequest catches so
     * it can move on to the next row.
     */
    protected void processGetRequest(SnmpVarBind retvb,int req, VarBindRequestEvent reqEvent, ClusterEntry entry)
        throws AgentSnmpException {

        String varString = null;

        utils_2.debugPrintLow("ClusterTableRequestHandler : processGetRequest : req = "
            +req);

        switch (req){
            case CLUSTERINDEX :

                    // Every case follows the same pattern: read the getter, treat null as no such
                    // instance, then wrap the value; the getters may themselves throw
                    // AgentSnmpException.
                    varString = entry.getClusterIndex();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;

            case CLUSTEROBJECTNAME :

                    varString = entry.getClusterObjectName();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;

            case CLUSTERTYPE :

                    varString = entry.getClusterType();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;

            case CLUSTERNAME :

                    varString = entry.getClusterName();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;

            case CLUSTERPARENT :

                    varString = entry.getClusterParent();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;

            case CLUSTERSERVERS :

                    varString = entry.getClusterServers();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;

            case CLUSTERCLUSTERADDRESS :

                    varString = entry.getClusterClusterAddress();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;

            case CLUSTERMULTICASTADDRESS :

                    varString = entry.getClusterMulticastAddress();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;


            case CLUSTERMULTICASTTTL :

                    // varInteger is declared inside this case but shared by the later integer
                    // cases, which Java allows because the whole switch is one scope, so those
                    // cases assign it rather than redeclare it.
                    Integer varInteger = entry.getClusterMulticastTTL();
                    if (varInteger == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpInt(varInteger));
            break;
            case CLUSTERMULTICASTSENDDELAY :

                    varInteger = entry.getClusterMulticastSendDelay();
                    if (varInteger == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpInt(varInteger));
            break;

            case CLUSTERDEFAULTLOADALGORITHM :

                    varString = entry.getClusterDefaultLoadAlgorithm();
                    if (varString == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpString(varString));
            break;
            case CLUSTERSERVICEAGETHRESHOLDSECONDS :

                    varInteger = entry.getClusterServiceAgeThresholdSeconds();
                    if (varInteger == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpInt(varInteger));
            break;
            case CLUSTERMULTICASTBUFFERSIZE :

                    varInteger = entry.getClusterMulticastBufferSize();
                    if (varInteger == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpInt(varInteger));
            break;
            case CLUSTERMULTICASTPORT :

                    varInteger = entry.getClusterMulticastPort();
                    if (varInteger == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpInt(varInteger));
            break;
            case CLUSTERCLIENTCERTPROXYENABLED :

                    varInteger = entry.getClusterClientCertProxyEnabled();
                    if (varInteger == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpInt(varInteger));
            break;
            case CLUSTERWEBLOGICPLUGINENABLED :

                    varInteger = entry.getClusterWeblogicPluginEnabled();
                    if (varInteger == null) AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
                    retvb.setVariable(new SnmpInt(varInteger));
            break;

            // Unknown column sub-identifiers, including gaps such as 2 or 11, are reported as no
            // such instance rather than as some other error.
            default :
                    utils_2.debugPrintLow("ClusterTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                    AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }

        // The reply OID uses the row's stored instance OID, so during GET-NEXT the answer names
        // the row actually found, not the one requested.
        retvb.setObjectID(AgentUtil.getColumnarOid(clusterTableOidRep, req,entry.getInstanceOID()));
    }

    /**
     * Handles a SET on a single cell. A value that is the integer REMOVE_ENTRY gets a no-access
     * error if the row exists; otherwise the method returns with the table unchanged. Any other
     * value needs a resolvable index and then reaches the column switch, where each listed column
     * answers no access and an unknown column answers no such instance.
     */
    protected void processSetRequest(SnmpVarBind retvb, AgentNode node, VarBindRequestEvent reqEvent)
        throws AgentSnmpException {

        //This registers the current listener to all the
        //objects created.  This is needed as the user can add
        //more instances during the lifetime of this handler
        //
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

        ClusterEntry entry = null;
        int[] instance;
        int[] oid =(int[]) retvb.getObjectID().toValue();

        utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest ");

        fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(), retvb, oid));

        utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : oid = "
            +utils_2.intArrayToString(oid));

        //This case is true when the request oid is just the
        //table oid. Since it does not represent a particular
        //instance, we return a NoSuchInstance exception
        //
        if (oid.length < clusterTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }

        //We get the instance from the oid passed in. The
        //subid is represented by the ith entry in the oid
        //and the instance by the i+1 entry to length
        //
        instance = AgentUtil.getInstance(oid, clusterTableOidRep.length + 1);
        // entry may be null here for an instance that has no row yet; the steps below handle both
        // cases.
        entry = ((ClusterEntry)tModelComplete.get(instance));

        SnmpVar snmpvar = retvb.getVariable();

        // Only an SnmpInt holding -1 counts as a removal request, and the check comes before index
        // resolution, so removing a row that does not exist never needs a valid index.
        if (snmpvar instanceof SnmpInt && ((Integer)snmpvar.getVarObject()).intValue() == REMOVE_ENTRY) {
           if (entry != null) AgentUtil.throwNoAccess(reqEvent.getVersion());
                return;

           }
        SnmpVar[] snmpVarA= new SnmpVar[1];

        //The below code gets the Index Variable This is only
        //created at the time of SET when the entry is not there
        //else it already has the value
        //
        byte[] indexNos = {4};
        // Resolves the instance against the index description in indexNos; a null result means the
        // instance sub-identifiers cannot form that index, and this is reported as a bad value.
        SnmpVar indexVar = AgentUtil.resolveIndex(instance, indexNos);

        if (indexVar == null) {
            utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }

        // A missing row gets a new ClusterEntry tied to the agent and this instance OID; this
        // method does not place it in tModelComplete.
        if (entry == null) {

            entry = new ClusterEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }

        //Having got the entry, the variable to be worked on
        // is the subid at the node
        //
        int req = node.getSubId();
        utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : req = "
            +req);
        switch (req){
            // Every listed column is read-only: each case throws NoAccess, so a SET never changes
            // an entry value.
            case CLUSTERINDEX :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTEROBJECTNAME :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERTYPE :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERNAME :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERPARENT :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERSERVERS :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERCLUSTERADDRESS :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERMULTICASTADDRESS :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERMULTICASTTTL :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERMULTICASTSENDDELAY :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERDEFAULTLOADALGORITHM :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERSERVICEAGETHRESHOLDSECONDS :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERMULTICASTBUFFERSIZE :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERMULTICASTPORT :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERCLIENTCERTPROXYENABLED :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            case CLUSTERWEBLOGICPLUGINENABLED :

                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqEvent.getVersion());
            break;

            default :
                    // A column sub-identifier outside the list above gets NoSuchInstance.
                    utils_2.debugPrintLow("ClusterTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                    AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        }
    }

    /**
     * Finds the next readable cell in the node's column. With no instance in the OID the walk
     * starts at the first row; otherwise it starts at the row tModelComplete.getNext returns for
     * the given instance. Each candidate row goes to the four-argument processGetRequest, and if
     * that throws, the following row is tried.
     */
    protected void processGetNextRequest(SnmpVarBind retvb, AgentNode node, VarBindRequestEvent reqEvent)
        throws AgentSnmpException {

            utils_2.debugPrintLow("ClusterTableRequestHandler : processGetNextRequest ");

            agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

            ClusterEntry entry = null;

            int oid[] = (int[]) retvb.getObjectID().toValue();

            fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(), retvb, oid));

            utils_2.debugPrintLow("ClusterTableRequestHandler : processGetNextRequest : oid = "
                +utils_2.intArrayToString(oid));

            ServerInfo.setConfigMBeansVector(this, (-2147483646),"Cluster",
                "weblogic.management.snmp.agent.ClusterEntry","cluster" );

            int[] instance = null;
            entry = null;

            // An OID too short to hold an instance, such as the table OID alone or the table OID
            // plus a column, starts the walk at the first row.
            if (oid.length < clusterTableOidRep.length + 2) {
                entry = (ClusterEntry)tModelComplete.getFirstEntry();
            } else {

                instance = AgentUtil.getInstance(oid, clusterTableOidRep.length + 1);
                // Example: for the table OID followed by 25, 2, the instance is {2}, and the walk
                // begins at whatever row getNext returns for {2}.
                entry = (ClusterEntry)tModelComplete.getNext(instance);
            }
            while (entry != null) {
                utils_2.debugPrintLow("ClusterTableRequestHandler : processGetNextRequest : entry is not null");

                try {
                    // The column is always node.getSubId(), so a walk that runs out of rows ends
                    // with NoNextObject rather than moving on to another column.
                    processGetRequest(retvb, node.getSubId(), reqEvent, entry);
                    return;
                } catch (AgentSnmpException e) {
                    // Any AgentSnmpException from the fill skips to the next row, so a row whose
                    // value is null for this column is passed over instead of ending the walk.
                    entry =(ClusterEntry) tModelComplete.getNextEntry(entry);
                }
            }

            // Reached only after no remaining row produced a value.
            if (entry == null) {
                utils_2.debugPrintLow("ClusterTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }
        }

    /**
     * Deletes the row from tModelComplete; any exception from the model is discarded, so a caller
     * cannot tell whether the row was there.
     */
    private void remove(ClusterEntry entry) {
        try {
            tModelComplete.deleteRow(entry);
        } catch (Exception e) {
            //do nothing
        }
    }
}
