/*
 * Answers SNMP Get, GetNext and Set requests on a read-only table whose rows are
 * DeploymentTaskRuntimeEntry objects held in the inherited tModelComplete model. Get and GetNext
 * work under a lock on this handler. They ask the per-server ServerInfo for its current vector of
 * entries, reload the model only when that vector object changes, and answer NoSuchInstance while
 * the server is down. A request OID is the table prefix, then a column sub-id, then the row
 * instance. The instance picks the row, the column picks the attribute read in the second
 * processGetRequest, and the reply OID is rebuilt from prefix, column and instance. Set changes
 * nothing and answers NoAccess for every listed column.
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
 * This class is a realization of DeploymentTaskRuntimeTable
 */
public final class DeploymentTaskRuntimeTableRequestHandler
extends BaseTableRequestHandler{

    /**
     * Column sub-identifiers, each being the number that follows the table prefix in a request OID
     * and selects the attribute read in the column switch. For example, prefix, then 15, then a
     * row instance reads the name column, and prefix, then 45, reads the in-use column as an
     * integer.
     */
    static final int DEPLOYMENTTASKRUNTIMEINDEX = 1;
    static final int DEPLOYMENTTASKRUNTIMEOBJECTNAME = 5;
    static final int DEPLOYMENTTASKRUNTIMETYPE = 10;
    static final int DEPLOYMENTTASKRUNTIMENAME = 15;
    static final int DEPLOYMENTTASKRUNTIMEPARENT = 20;
    static final int DEPLOYMENTTASKRUNTIMEAPPLICATIONNAME = 25;
    static final int DEPLOYMENTTASKRUNTIMEID = 30;
    static final int DEPLOYMENTTASKRUNTIMESOURCE = 35;
    static final int DEPLOYMENTTASKRUNTIMESTATE = 40;
    static final int DEPLOYMENTTASKRUNTIMEINUSE = 45;
    static final int DEPLOYMENTTASKRUNTIMENEWSOURCE = 46;

    /* Table specific variables(Won't be changed by user)*/
    private static final int [] deploymentTaskRuntimeTableOidRep = {1,3,6,1,4,1,140,625,121,1};
    /**
     * Marker value. A Get writes it into the varbind when the row is missing, and a Set carrying
     * an SnmpInt with this value asks to delete the row.
     */
    private static final int REMOVE_ENTRY = -1;
    /**
     * The vector last loaded into tModelComplete. Get and GetNext compare it by identity (!=)
     * while holding the lock on this handler, so setTableVector runs only when
     * getRuntimeMBeansVector hands back a different Vector object. Starting at null means the
     * first request that gets a non-null vector loads it.
     */
    private Vector preVector = null;


    /**
     * Starts with an empty table model; rows are loaded later by Get or GetNext, not here, so a
     * Set arriving first finds no rows.
     */
    public DeploymentTaskRuntimeTableRequestHandler (BEA_WEBLOGIC_MIB agentName)
    {
	this.tModelComplete = new AgentTableModel();
	this.agentName = agentName;

    }


    /**
     * Returns the field itself rather than a copy, so writing into the returned array changes the
     * prefix this handler matches and builds reply OIDs from.
     */
    public static int [] getDeploymentTaskRuntimeTableOidRep() {
        return deploymentTaskRuntimeTableOidRep;
    }

    public int [] getOidRep() {
        return deploymentTaskRuntimeTableOidRep;
    }



    /**
     * Lists the column sub-ids in ascending order; it is the same set the Get switch reads and the
     * Set switch refuses.
     */
    protected int [] getSubidList()
    {
        return new int [] {DEPLOYMENTTASKRUNTIMEINDEX,DEPLOYMENTTASKRUNTIMEOBJECTNAME,DEPLOYMENTTASKRUNTIMETYPE,DEPLOYMENTTASKRUNTIMENAME,DEPLOYMENTTASKRUNTIMEPARENT,DEPLOYMENTTASKRUNTIMEAPPLICATIONNAME,DEPLOYMENTTASKRUNTIMEID,DEPLOYMENTTASKRUNTIMESOURCE,DEPLOYMENTTASKRUNTIMESTATE,DEPLOYMENTTASKRUNTIMEINUSE,DEPLOYMENTTASKRUNTIMENEWSOURCE};
    }
    /**
     * Method to handle Get Request
     * @param currentObjBind The SnmpVarBind representing this SnmpObject
     */

        protected void processGetRequest(SnmpVarBind currentObjBind, AgentNode currentNode, VarBindRequestEvent event)
            throws AgentSnmpException {
                // The event's listener is placed on the shared MIB object before the change event
                // below is fired.
                agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
                DeploymentTaskRuntimeEntry entry =null;
                // Layout expected further down: the 10 prefix sub-ids, then the column at index
                // 10, then the row instance from index 11 on.
                int []oid = (int []) currentObjBind.getObjectID().toValue();

                utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetRequest ");

                // 0xA0: SNMP GET request PDU type
                fireChangeEvent (createChangeEvent((byte) 0xA0,currentNode.getSubId(),currentObjBind, oid));
                utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetRequest : oid = "+ utils_2.intArrayToString(oid));
        // Holding the lock keeps the vector refresh, the preVector comparison and the row lookup
        // together, so a concurrent Get or GetNext cannot reload the model between these steps.
        synchronized(this){
            ServerInfo serverInfo=null;

            // Obtains the ServerInfo for this event; its deploymentTaskRuntimeVector is refreshed
            // on the next line.
            serverInfo=super.setTableVectorForServer(event);
            // The result is stored back on ServerInfo, so the next request passes the latest
            // vector in again; the numeric and string arguments are passed as given.
            serverInfo.deploymentTaskRuntimeVector=serverInfo.getRuntimeMBeansVector(serverInfo.deploymentTaskRuntimeVector,
                                                                      1073750016,
                                                                      "DeploymentTaskRuntime",
                                                                      "weblogic.management.snmp.agent.DeploymentTaskRuntimeEntry",
                                                                      "deploymentTaskRuntime");
            // Reload only when the vector object differs from the one last loaded; returning the
            // same object skips setTableVector.
            if(preVector!=serverInfo.deploymentTaskRuntimeVector ){
               setTableVector(serverInfo.deploymentTaskRuntimeVector);
               preVector = serverInfo.deploymentTaskRuntimeVector;
            }
            // This check comes after the refresh, so the vector is fetched and loaded even when
            // the request then fails because the server is down.
            if(serverInfo.isServerUp()==false){
               utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
               AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // With the 10-element prefix, an OID needs at least 12 sub-ids (one column and at
            // least one instance sub-id); shorter ones, such as the prefix plus a column only, get
            // NoSuchInstance.
            if(oid.length<(deploymentTaskRuntimeTableOidRep.length + 2))
                AgentUtil.throwNoSuchInstance(event.getVersion());

            // Takes the sub-ids after the prefix and the column as the row key for the lookup in
            // tModelComplete.
            int []tmp = AgentUtil.getInstance(oid, deploymentTaskRuntimeTableOidRep.length + 1);
            entry = (DeploymentTaskRuntimeEntry)tModelComplete.get(tmp);
            // The column sub-id sits directly after the prefix, at index 10.
            int objid = oid[deploymentTaskRuntimeTableOidRep.length];


            // For an unknown row, the marker value is written into the varbind before
            // NoSuchInstance is thrown.
            if(entry==null){
                SnmpVar kss = new SnmpInt (REMOVE_ENTRY);
                currentObjBind.setVariable(kss);
                utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // The column read also sets the reply OID, using the entry's own instance OID.
            processGetRequest(currentObjBind, objid, event, entry);
            // The OID is rebuilt here from the requested instance tmp, replacing the one the
            // column read set.
            int [] coid = AgentUtil.getColumnarOid(deploymentTaskRuntimeTableOidRep,objid,tmp);
            currentObjBind.setObjectID(coid);
            return;
            }
        }


    /**
     * Copies one column of entry into the varbind: text columns become SnmpString, and the in-use
     * column becomes SnmpInt. A null attribute or an unlisted column throws NoSuchInstance;
     * GetNext catches that exception to skip to the next row. On success, the reply OID is formed
     * from the column and entry.getInstanceOID().
     */
    protected void processGetRequest(SnmpVarBind currentObjBind,  int req, VarBindRequestEvent event, DeploymentTaskRuntimeEntry entry)
            throws AgentSnmpException {
                Object returnObj = null;
                utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetRequest : req = "+ req);
                switch (req)
                {
                    case DEPLOYMENTTASKRUNTIMEINDEX:
                            String valueofindex1 = entry.getDeploymentTaskRuntimeIndex();
                            // A null attribute means the row has no value for this column, so the
                            // request fails instead of building an SnmpString from null.
                            if (valueofindex1 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofindex1);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMEOBJECTNAME:
                            String valueofobjectname5 = entry.getDeploymentTaskRuntimeObjectName();
                            if (valueofobjectname5 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofobjectname5);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMETYPE:
                            String valueoftype10 = entry.getDeploymentTaskRuntimeType();
                            if (valueoftype10 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueoftype10);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMENAME:
                            String valueofname15 = entry.getDeploymentTaskRuntimeName();
                            if (valueofname15 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofname15);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMEPARENT:
                            String valueofparent20 = entry.getDeploymentTaskRuntimeParent();
                            if (valueofparent20 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofparent20);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMEAPPLICATIONNAME:
                            String valueofapplicationname25 = entry.getDeploymentTaskRuntimeApplicationName();
                            if (valueofapplicationname25 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofapplicationname25);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMEID:
                            String valueofid30 = entry.getDeploymentTaskRuntimeId();
                            if (valueofid30 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofid30);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMESOURCE:
                            String valueofsource35 = entry.getDeploymentTaskRuntimeSource();
                            if (valueofsource35 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofsource35);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMESTATE:
                            String valueofstate40 = entry.getDeploymentTaskRuntimeState();
                            if (valueofstate40 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofstate40);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    // The only integer column; its Integer value is unboxed into SnmpInt after the
                    // null check.
                    case DEPLOYMENTTASKRUNTIMEINUSE:
                            Integer valueofinuse45 = entry.getDeploymentTaskRuntimeInUse();
                            if (valueofinuse45 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpInt (valueofinuse45);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    case DEPLOYMENTTASKRUNTIMENEWSOURCE:
                            String valueofnewsource46 = entry.getDeploymentTaskRuntimeNewSource();
                            if (valueofnewsource46 == null) {
                                AgentUtil.throwNoSuchInstance(event.getVersion());
                            }
                            returnObj=new SnmpString (valueofnewsource46);
                            currentObjBind.setVariable ((SnmpVar) returnObj);
                            break;

                    // Reached for column numbers not in the list, such as 2 or 47.
                    default:
                            utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                            AgentUtil.throwNoSuchInstance(event.getVersion());
                            break;
                }
                            // Uses the entry's instance rather than the requested one, so in
                            // GetNext the reply names the row actually read.
                            int [] coid = AgentUtil.getColumnarOid(deploymentTaskRuntimeTableOidRep,req,(entry.getInstanceOID()));
                            currentObjBind.setObjectID(coid);
                            return;
            }



    /**
     * Method to handle Set Request
     * @param currentObjBind The SnmpVarBind representing this SnmpObject
     */


        protected void processSetRequest(SnmpVarBind currentObjBind, AgentNode currentNode, VarBindRequestEvent event)
               throws AgentSnmpException
            {
                DeploymentTaskRuntimeEntry entry = null;



                // Set does not take the lock or refresh the vector, so it works on the model as
                // last loaded by Get or GetNext.
                agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
                int []oid = (int []) currentObjBind.getObjectID().toValue();
                utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processSetRequest ");
                // 0xA3: SNMP SET request PDU type
                fireChangeEvent (createChangeEvent((byte) 0xA3,currentNode.getSubId(),currentObjBind, oid));
                utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processSetRequest : oid = "+ utils_2.intArrayToString(oid));

                // Same minimum length as Get: the 10-element prefix plus a column and at least one
                // instance sub-id.
                if(oid.length<(deploymentTaskRuntimeTableOidRep.length + 2))
                AgentUtil.throwNoSuchInstance(event.getVersion());


                int []tmp = AgentUtil.getInstance(oid, deploymentTaskRuntimeTableOidRep.length + 1);

                // A null result here means the row is not in the model as last loaded.
                entry = (DeploymentTaskRuntimeEntry) tModelComplete.get(tmp);
                SnmpVar tt = currentObjBind.getVariable();

                // A delete request is refused when the row exists (every column is read-only) and
                // returns quietly when it does not. It is handled before the index check.
                if (tt instanceof SnmpInt)
                {
                  // The SnmpInt's value object is read as an Integer and compared with the delete
                  // marker.
                  if(((Integer)tt.getVarObject()).intValue() == REMOVE_ENTRY)
                  {
                     if(entry!= null)
                            AgentUtil.throwNoAccess(event.getVersion());
                     return;

                  }
                }


                SnmpVar [] varbindList = new SnmpVar [1];
                SnmpVar indexVar = null;

                // Parses the instance against the single index type given in the byte array; null
                // means the instance does not parse as that type, and the Set fails with BadValue.
                indexVar = AgentUtil.resolveIndex(tmp, new byte[] {4});
                if(indexVar == null)
                {
                    utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");

                    AgentUtil.throwBadValue("Rowstatus");
                }

                // A missing row is made for the column check only; it is not added to the table.
                if(entry == null)
                {
                    // The temporary row carries the agent reference and the requested instance,
                    // but nothing here adds it to tModelComplete.
                    entry = new DeploymentTaskRuntimeEntry();
                    entry.setAgentRef(agentName);
                    entry.setInstanceOID(tmp);
                }


                // The column comes from currentNode's sub-id, not from oid[10] as in Get.
                int objid = currentNode.getSubId();
                utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processSetRequest : req = "+ objid);
                switch (objid)
                {
                    // Every column is read-only, so a Set on any of them is refused whether or not
                    // the row existed.
                    case DEPLOYMENTTASKRUNTIMEINDEX:
                    case DEPLOYMENTTASKRUNTIMEOBJECTNAME:
                    case DEPLOYMENTTASKRUNTIMETYPE:
                    case DEPLOYMENTTASKRUNTIMENAME:
                    case DEPLOYMENTTASKRUNTIMEPARENT:
                    case DEPLOYMENTTASKRUNTIMEAPPLICATIONNAME:
                    case DEPLOYMENTTASKRUNTIMEID:
                    case DEPLOYMENTTASKRUNTIMESOURCE:
                    case DEPLOYMENTTASKRUNTIMESTATE:
                    case DEPLOYMENTTASKRUNTIMEINUSE:
                    case DEPLOYMENTTASKRUNTIMENEWSOURCE:

                        utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                        AgentUtil.throwNoAccess(event.getVersion());
                        break;


                    // Column numbers outside the list, such as 2, answer NoSuchInstance instead of
                    // NoAccess.
                    default:
                            utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                            AgentUtil.throwNoSuchInstance(event.getVersion());
                }

                return ;

            }
        /**
         * Method to handle GetNext Request
         * @param currentObjBind The SnmpVarBind representing this SnmpObject
         */
            protected void processGetNextRequest(SnmpVarBind currentObjBind, AgentNode currentNode, VarBindRequestEvent event)
                    throws AgentSnmpException {
                    utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetNextRequest ");
                    // GetNext follows the same listener, change-event, lock, refresh and
                    // server-down steps as Get before it searches the rows.
                    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
                    DeploymentTaskRuntimeEntry entry =null;
                    Object pmContext = null;Object returnObj = null;

                    int []oid = (int []) currentObjBind.getObjectID().toValue();

                    // 0xA1: SNMP GETNEXT request PDU type
                    fireChangeEvent (createChangeEvent((byte) 0xA1,currentNode.getSubId(),currentObjBind, oid));
                    utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));
          synchronized(this){
             ServerInfo serverInfo=null;

             serverInfo=super.setTableVectorForServer(event);
             serverInfo.deploymentTaskRuntimeVector=serverInfo.getRuntimeMBeansVector(serverInfo.deploymentTaskRuntimeVector,
                                                                      1073750016,
                                                                      "DeploymentTaskRuntime",
                                                                      "weblogic.management.snmp.agent.DeploymentTaskRuntimeEntry",
                                                                      "deploymentTaskRuntime");
             if(preVector!=serverInfo.deploymentTaskRuntimeVector ){
                setTableVector(serverInfo.deploymentTaskRuntimeVector);
                preVector = serverInfo.deploymentTaskRuntimeVector;
             }
             if(serverInfo.isServerUp()==false){
               utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
               AgentUtil.throwNoSuchInstance(event.getVersion());
             }
                    // An OID without an instance part, such as the bare prefix or the prefix plus
                    // a column, starts the walk at the first row.
                    if (oid.length < (deploymentTaskRuntimeTableOidRep.length + 2))
                    {
                        DeploymentTaskRuntimeEntry entry1 = (DeploymentTaskRuntimeEntry) tModelComplete.getFirstEntry();
                        entry = entry1;
                    }
                    else
                    {
                        // Otherwise the walk starts at the row that follows the given instance in
                        // the model's order, not at the instance itself.
                        int []tmp  = AgentUtil.getInstance(oid, deploymentTaskRuntimeTableOidRep.length + 1);
                        DeploymentTaskRuntimeEntry entry1 =
                        (DeploymentTaskRuntimeEntry) tModelComplete.getNext(tmp);
                        entry = entry1;

                    }
                    // Each row is tried with the same column in turn; a row whose value is null
                    // throws, and the walk moves to the next row. The first row that reads
                    // successfully answers the request.
                    while (entry != null)
                    {
                        utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                            try
                        {
                            // The column stays currentNode's sub-id for every row tried, and on
                            // success the reply OID names the row that was read.
                            processGetRequest (currentObjBind, currentNode.getSubId(),event, entry);
                            return;
                        }
                        catch (AgentSnmpException exception)
                        {
                          entry = (DeploymentTaskRuntimeEntry) tModelComplete.getNextEntry (entry);

                        }

                    }

                    /*
                     * Entry equal to null here signifies that
                     * We get nextEntry for the last valid entry returns null
                     */
                    if (entry == null)
                    {
                        utils_2.debugPrintLow("DeploymentTaskRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                        // Reached when no row after the starting point has a value in this column,
                        // or when the table is empty.
                        AgentUtil.throwNoNextObject();
                    }
                    return ;
           }
                }

        /**
         * Removes the given entry from the table, ignoring any failure.
         */

        private void remove(DeploymentTaskRuntimeEntry entry)
        {
            try
            {
                 // The row is deleted by passing the entry object itself rather than its instance
                 // OID.
                 tModelComplete.deleteRow(entry);
            }
            catch (Exception e)
            {
            }
        }



}
