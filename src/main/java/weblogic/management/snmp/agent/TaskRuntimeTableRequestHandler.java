/*
 * Serves SNMP get, get-next and set requests for a read-only table of task runtime rows. Get and
 * get-next first refresh the row vector for the requesting server through ServerInfo and install
 * it in the table model when it is a new Vector object. They then look up a row by the instance
 * part of the request OID and let the four-argument processGetRequest copy one column into the
 * varbind. Get-next walks rows in model order and reuses that method, skipping rows whose column
 * value is null, while set either returns quietly or throws. Both reads hold the lock on this
 * while the vector, preVector and the model are touched.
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

/* The class TaskRuntimeTableRequestHandler is created once per agent.
 * It refreshes the table from the server's task runtime MBeans
 * for every get / get-next query from the manager.
 *
 */

public final class TaskRuntimeTableRequestHandler extends BaseTableRequestHandler {
    //subid constants
    static final int TASKRUNTIMEINDEX = 1;
    /**
     * Column sub-identifiers: the OID element after the table prefix selects one of these, they
     * step by five, and any other value ends in noSuchInstance in the get switch.
     */
    static final int TASKRUNTIMEOBJECTNAME = 5;
    static final int TASKRUNTIMETYPE = 10;
    static final int TASKRUNTIMENAME = 15;
    static final int TASKRUNTIMEPARENT = 20;
    static final int TASKRUNTIMEBEGINTIME = 25;
    static final int TASKRUNTIMEDESCRIPTION = 30;
    static final int TASKRUNTIMEENDTIME = 35;
    static final int TASKRUNTIMESTATUS = 40;
    static final int TASKRUNTIMERUNNING = 45;
    static final int TASKRUNTIMESYSTEMTASK = 50;

    /**
     * Table prefix of ten sub-identifiers; request OIDs are parsed relative to its length, so the
     * column sits at index 10 and the instance begins at index 11.
     */
    private static final int[] taskRuntimeTableOidRep =
    {1,3,6,1,4,1,140,625,391,1};
    /**
     * Integer that marks row removal: written into the varbind when get finds no row, and matched
     * against the incoming value in set.
     */
    private static final int REMOVE_ENTRY = -1;
    /**
     * The vector last passed to setTableVector, compared by identity so the model is reloaded only
     * when ServerInfo hands back a different Vector object; read and written under the lock on
     * this.
     */
    private Vector preVector = null;

    /**
     * Starts with an empty table model; rows appear only after a get or get-next loads the
     * server's vector.
     */
    public TaskRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        super();
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;

    }

    /**
     * Static form of getOidRep for callers without a handler instance; both return the same array.
     */
    public static int[] getTaskRuntimeTableOidRep() {
        return taskRuntimeTableOidRep;
    }

    public int[] getOidRep() {
        return taskRuntimeTableOidRep;
    }

    /**
     * Builds a new array on each call, listing every column in ascending sub-identifier order.
     */
    protected int[] getSubidList() {
        return new int[] {TASKRUNTIMEINDEX,TASKRUNTIMEOBJECTNAME,TASKRUNTIMETYPE,TASKRUNTIMENAME,TASKRUNTIMEPARENT,TASKRUNTIMEBEGINTIME,TASKRUNTIMEDESCRIPTION,TASKRUNTIMEENDTIME,TASKRUNTIMESTATUS,TASKRUNTIMERUNNING,TASKRUNTIMESYSTEMTASK };
    }


    /**
     * Answers a single get: the OID must carry the table prefix, a column and at least one
     * instance sub-identifier, and the row must exist and hold a non-null value for that column;
     * otherwise noSuchInstance is thrown.
     */
    protected void processGetRequest(SnmpVarBind varbind, AgentNode varbindNode,
                                     VarBindRequestEvent evt)
            throws AgentSnmpException {

        // Stash listener in agent for possible registration of mbean
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

        int req = 0;
        TaskRuntimeEntry entry = null;
        int[] result;
        ServerInfo thisServerInfo;

        // Get OID from request
        int[] origVarOid = (int[])varbind.getObjectID().toValue();
        utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                            "processGetRequest ");
        // Fired before any check, so listeners see the request even when it then fails.
        fireChangeEvent(createChangeEvent((byte) -96,
                                           varbindNode.getSubId(),varbind,origVarOid));

        utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                            "processGetRequest : oid = " +
                            utils_2.intArrayToString(origVarOid));

        synchronized (this) {
            // setTableVectorForServer yields the ServerInfo for this event; the task vector is
            // then refreshed from it, handing in the previous vector.
            thisServerInfo = super.setTableVectorForServer(evt);
            thisServerInfo.taskRuntimeVector
            = thisServerInfo.getRuntimeMBeansVector(thisServerInfo.taskRuntimeVector,
                                                    1107296256,
                                                    "TaskRuntime",
                                                    "weblogic.management.snmp.agent.TaskRuntimeEntry",
                                                    "taskRuntime");
            // Skipped when the refresh returned the same object, which leaves the model as it is
            // between requests.
            if (preVector != thisServerInfo.taskRuntimeVector) {
                setTableVector(thisServerInfo.taskRuntimeVector);
                preVector = thisServerInfo.taskRuntimeVector;
            }

            // Check to see if we can service the request
            if (!thisServerInfo.isServerUp()) {
                // Even a known row is refused while the server is down.
                String msg = "TaskRuntimeTableRequestHandler : " +
                    "processGetRequest : Throwing NoSuchInstance -> server is down";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }

            // Check if the OID length is good
            if(origVarOid.length < taskRuntimeTableOidRep.length + 2) {
                 // Worked example: a 10-element prefix plus a column and one instance id needs
                 // length 12; an OID of 11 ids names a column but no row.
                 AgentUtil.throwNoSuchInstance(evt.getVersion());
            }

            // Get the instance part of the OID
            int [] instance = AgentUtil.getInstance(origVarOid,
                                              taskRuntimeTableOidRep.length+1);
            // Lookup by the instance ids that follow the prefix and the column, i.e. from index 11
            // on.
            entry = (TaskRuntimeEntry) tModelComplete.get(instance);


            // Set the Subid
            req = origVarOid[taskRuntimeTableOidRep.length]; //get subid value

            //entry can be null, if instance does not exist
            if(entry == null) {
                varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
                String msg = "TaskRuntimeTableRequestHandler : " +
                    "processGetRequest : Throwing NoSuchInstance -> entry is null";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }

            // Get the column value from the entry
            processGetRequest(varbind,req,evt,entry);


            // Set the OID for SNMP Get Response
            result = AgentUtil.getColumnarOid(taskRuntimeTableOidRep,req,instance);

            // Overwrites the OID the column method set from entry.getInstanceOID(), so the reply
            // carries the columnar OID built from the requested instance.
            varbind.setObjectID(result);

        } // synchronized
    }


    /**
     * Copies one column of entry into varbind: String columns become SnmpString and Integer
     * columns SnmpInt. A null value or an unknown column throws noSuchInstance, which
     * processGetNextRequest catches to move on to the next row, so a new column must throw the
     * same way when it has no value. After the switch the OID is rebuilt from
     * entry.getInstanceOID(), which is how get-next reports the row it settled on.
     */
    protected void processGetRequest(SnmpVarBind varbind,
                                     int req,
                                     VarBindRequestEvent evt,
                                     TaskRuntimeEntry entry)
            throws AgentSnmpException {

            SnmpVar snmpVar = null;

            utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                                "processGetRequest : req = " +
                                req);

            // Example: req 25 reads getTaskRuntimeBeginTime and, when it is non-null, stores it as
            // an SnmpInt.
            switch (req) {
                case TASKRUNTIMEINDEX:
                {

                    String taskRuntimeIndex = entry.getTaskRuntimeIndex();
                    if(taskRuntimeIndex == null) {
                        // This throw is what keeps a null value from reaching the SnmpString
                        // constructor below.
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpString(taskRuntimeIndex);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMEOBJECTNAME:
                {

                    String taskRuntimeObjectName = entry.getTaskRuntimeObjectName();
                    if(taskRuntimeObjectName == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpString(taskRuntimeObjectName);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMETYPE:
                {

                    String taskRuntimeType = entry.getTaskRuntimeType();
                    if(taskRuntimeType == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpString(taskRuntimeType);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMENAME:
                {

                    String taskRuntimeName = entry.getTaskRuntimeName();
                    if(taskRuntimeName == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpString(taskRuntimeName);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMEPARENT:
                {

                    String taskRuntimeParent = entry.getTaskRuntimeParent();
                    if(taskRuntimeParent == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpString(taskRuntimeParent);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMEBEGINTIME:
                {

                    Integer taskRuntimeBeginTime = entry.getTaskRuntimeBeginTime();
                    if(taskRuntimeBeginTime == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpInt(taskRuntimeBeginTime);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMEDESCRIPTION:
                {

                    String taskRuntimeDescription = entry.getTaskRuntimeDescription();
                    if(taskRuntimeDescription == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpString(taskRuntimeDescription);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMEENDTIME:
                {

                    Integer taskRuntimeEndTime = entry.getTaskRuntimeEndTime();
                    if(taskRuntimeEndTime == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpInt(taskRuntimeEndTime);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMESTATUS:
                {

                    String taskRuntimeStatus = entry.getTaskRuntimeStatus();
                    if(taskRuntimeStatus == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpString(taskRuntimeStatus);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMERUNNING:
                {

                    Integer taskRuntimeRunning = entry.getTaskRuntimeRunning();
                    if(taskRuntimeRunning == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpInt(taskRuntimeRunning);
                    varbind.setVariable(snmpVar);
                }
                break;

                case TASKRUNTIMESYSTEMTASK:
                {

                    Integer taskRuntimeSystemTask = entry.getTaskRuntimeSystemTask();
                    if(taskRuntimeSystemTask == null) {
                        AgentUtil.throwNoSuchInstance(evt.getVersion());
                    }
                    snmpVar = new SnmpInt(taskRuntimeSystemTask);
                    varbind.setVariable(snmpVar);
                }
                break;

                // Reached for any column number not in getSubidList, e.g. 2 or 60.
                default:
                    String msg = "TaskRuntimeTableRequestHandler : " +
                        "processGetRequest : Throwing NoSuchInstance -> default ";
                    utils_2.debugPrintLow(msg);
                    AgentUtil.throwNoSuchInstance(evt.getVersion());
            } //end-switch

           // Reset the OID with the actual column number
           varbind.setObjectID(
              AgentUtil.getColumnarOid(taskRuntimeTableOidRep,
              req,
              entry.getInstanceOID()));
    }


    /**
     * All columns are read-only. No set succeeds but the integer REMOVE_ENTRY on a missing row,
     * which does nothing.
     */
    protected void processSetRequest(SnmpVarBind varbind, AgentNode varbindNode,
                                     VarBindRequestEvent evt)
            throws AgentSnmpException {

        // Set neither refreshes the task vector nor takes the lock; it sees whatever rows the
        // model holds from the last get or get-next.
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

        TaskRuntimeEntry entry = null;
        int req = 0;
        int [] instance = null;
        SnmpVar snmpVar = null;
        // Get OID from request
        int[] origVarOid = (int[]) varbind.getObjectID().toValue();

        utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                            "processSetRequest ");
        // Fired before validation, as in get.
        fireChangeEvent(createChangeEvent((byte) -93,
                                           varbindNode.getSubId(),varbind,origVarOid));


        utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                            "processSetRequest : oid = " +
                            utils_2.intArrayToString(origVarOid));
        // Check if the OID length is good
        if(origVarOid.length < taskRuntimeTableOidRep.length + 2) {
              // Same minimum length of 12 as in get.
              AgentUtil.throwNoSuchInstance(evt.getVersion());
        }

        // Get the instance part of the OID
        instance = AgentUtil.getInstance(origVarOid,
                taskRuntimeTableOidRep.length+1);

        // Null when the instance names no current row; only the removal branch below looks at it.
        entry = (TaskRuntimeEntry)tModelComplete.get(instance);

        // Example: an SnmpInt -1 on a missing row returns with no error, while -1 on an existing
        // row throws noAccess and any other value goes on to the checks below.
        snmpVar = varbind.getVariable(); //get value
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if((snmpVar instanceof SnmpInt) &&
           (((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY)) {
            if(entry != null)
              AgentUtil.throwNoAccess(evt.getVersion());

            return;
        }

        // Resolve the row index from the instance
        SnmpVar[] indexVar = new SnmpVar[1];

        // An instance that does not resolve as a row index ends in badValue before the column is
        // examined.
        if(AgentUtil.resolveIndex(instance, new byte[] { 4 }) == null) {
            String msg = "TaskRuntimeTableRequestHandler : " +
                "processSetRequest : Throwing BadValue -> indexVar is null";
            utils_2.debugPrintLow(msg);
            AgentUtil.throwBadValue("Rowstatus");
        }

        // Set the Subid
        req = varbindNode.getSubId();

        // Unlike get, the column comes from the registered node's sub-identifier, not from the OID
        // element at index 10.
        utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                            "processSetRequest : req = " +
                            req);

        // All columns are read-only, so every set is rejected
        switch (req) {
            // Every listed column throws noAccess and unlisted ones throw noSuchInstance, so a
            // column becomes writable only by changing its case here.
            case TASKRUNTIMEINDEX:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMEOBJECTNAME:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMETYPE:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMENAME:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMEPARENT:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMEBEGINTIME:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMEDESCRIPTION:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMEENDTIME:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMESTATUS:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMERUNNING:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            case TASKRUNTIMESYSTEMTASK:
            {
                String msg = "TaskRuntimeTableRequestHandler : " +
                      "processSetRequest : Throwing NoAccess -> No Access for variable";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            break;

            default:
                String msg = "TaskRuntimeTableRequestHandler : " +
                    "processSetRequest : Throwing NoSuchInstance -> default";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoSuchInstance(evt.getVersion());
        }

    }



    /**
     * Answers get-next within the column of the registered node. It starts from the first row when
     * the OID stops at or before the column (fewer than 12 ids), otherwise from the row after the
     * given instance, and answers with the first row whose value for that column is non-null.
     */
    protected void processGetNextRequest(SnmpVarBind varbind, AgentNode varbindNode,
                                         VarBindRequestEvent evt)
            throws AgentSnmpException {

        utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                            "processGetNextRequest ");

        // Stash listener in agent for possible registration of mbean
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

        TaskRuntimeEntry entry = null;
        ServerInfo thisServerInfo;

        // Get OID from request
        int[] origVarOid = (int[]) varbind.getObjectID().toValue();
        // Fired before the refresh and all checks, as in get.
        fireChangeEvent(createChangeEvent((byte) -95,
                                           varbindNode.getSubId(),varbind,origVarOid));

         utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                            "processGetNextRequest : oid = " +
                            utils_2.intArrayToString(origVarOid));

         synchronized (this) {
            // Each get-next step refreshes the vector the same way get does, under the same lock.
            thisServerInfo = super.setTableVectorForServer(evt);
            thisServerInfo.taskRuntimeVector
            = thisServerInfo.getRuntimeMBeansVector(thisServerInfo.taskRuntimeVector,
                                                    1107296256,
                                                    "TaskRuntime",
                                                    "weblogic.management.snmp.agent.TaskRuntimeEntry",
                                                    "taskRuntime");

            if (preVector != thisServerInfo.taskRuntimeVector) {
                setTableVector(thisServerInfo.taskRuntimeVector);
                preVector = thisServerInfo.taskRuntimeVector;
            }

            // Check if we can service the request
            if (!thisServerInfo.isServerUp()) {
                // A down server stops the walk with noSuchInstance rather than noNextObject.
                String msg = "TaskRuntimeTableRequestHandler : " +
                    "processGetNextRequest : Throwing NoSuchInstance -> " +
                    "server is down";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoSuchInstance(evt.getVersion());
            }

            int[] instance= null;

            // No instance in the OID: start at the first row
            if(origVarOid.length < taskRuntimeTableOidRep.length+2 ) {
                  // Null when the model is empty, which falls through to noNextObject.
                  entry = (TaskRuntimeEntry)tModelComplete.getFirstEntry();
            } else {

              // Start at the row after the given instance
              instance = AgentUtil.getInstance(origVarOid,taskRuntimeTableOidRep.length+1);

              // Null past the last row.
              entry = (TaskRuntimeEntry)tModelComplete.getNext(instance);

            }//else

            // Example: if the next row has a null name but the one after has a name, the first
            // call throws, is caught, and the second row answers.
            while (entry != null) {
                 utils_2.debugPrintLow("TaskRuntimeTableRequestHandler : " +
                                    "processGetNextRequest : entry is not null");
                try {
                   // Fill the varbind from this row; a missing value throws
                   // and the next row is tried

                  processGetRequest(varbind,varbindNode.getSubId(),evt,entry);

                  // The varbind now holds the value and an OID built from this row's instance.
                  return; //found the first readable row
                } catch(AgentSnmpException e)
                {
                    //next entry
                      entry = (TaskRuntimeEntry)tModelComplete.getNextEntry(entry);
                }//catch

             }//while

        // Reached only when no row from the start point onward had a non-null value for the
        // column.
        if (entry == null) {
            // No more rows
                String msg = "TaskRuntimeTableRequestHandler : " +
                    "processGetNextRequest : Throwing NoNextObject -> Entry is null";
                utils_2.debugPrintLow(msg);
                AgentUtil.throwNoNextObject();
        }

        } // synchronized

    }//processGetNextRequest


    private void remove(TaskRuntimeEntry entry) {
       try {
       tModelComplete.deleteRow(entry);
      } catch(Exception e) {

     }
    }

} //end-class TaskRuntimeTableRequestHandler
