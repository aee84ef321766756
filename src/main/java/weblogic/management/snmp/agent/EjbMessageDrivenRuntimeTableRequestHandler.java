/*
 * Answers SNMP GET, GETNEXT and SET requests for a read-only table of message-driven EJB runtime
 * rows under a fixed OID prefix. GET and GETNEXT first ask ServerInfo for the target server's
 * runtime data. They reload the shared table model when ServerInfo hands back a different Vector,
 * and report NoSuchInstance while the server is down. They then find a row by the instance subids
 * after the column number and write one column into the varbind; GETNEXT reuses the column-level
 * GET and skips rows whose value is missing. SET never changes the table: each path ends in an
 * error, or in a silent return for -1 on a missing row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

import java.util.Vector;

/**
 * Works on the table model tModelComplete and the agent reference agentName inherited from
 * BaseTableRequestHandler, filling the model from ServerInfo and reading rows out of it.
 */
public final class EjbMessageDrivenRuntimeTableRequestHandler
    extends BaseTableRequestHandler
{
    /**
     * Column subids: in a request OID they sit right after the ten-int table prefix, followed by
     * the row instance, e.g. prefix.15.x.y.z asks for the name column of row x.y.z.
     */
    static final int EJBMESSAGEDRIVENRUNTIMEINDEX              = 1;
    static final int EJBMESSAGEDRIVENRUNTIMEOBJECTNAME         = 5;
    static final int EJBMESSAGEDRIVENRUNTIMETYPE               = 10;
    static final int EJBMESSAGEDRIVENRUNTIMENAME               = 15;
    static final int EJBMESSAGEDRIVENRUNTIMEPARENT             = 20;
    static final int EJBMESSAGEDRIVENRUNTIMEDESTINATIONNAME    = 25;
    static final int EJBMESSAGEDRIVENRUNTIMEDESTINATIONTOPIC   = 30;
    /**
     * Table prefix of ten subids, so the column is oid[10] and the instance starts at oid[11];
     * every valid row OID is therefore at least 12 subids long.
     */
    static final private int[] ejbMessageDrivenRuntimeTableOidRep = {
        1, 3, 6, 1, 4, 1, 140, 625, 160, 1
    };
    /**
     * A SET with this integer value asks to delete the row instead of writing a column, and a GET
     * writes it into the varbind before reporting a missing row.
     */
    static final private int REMOVE_ENTRY = -1;

    /**
     * Last Vector handed to setTableVector, compared by reference so the model is reloaded only
     * when ServerInfo supplies a different Vector object; a Vector changed in place does not
     * trigger a reload.
     */
    private Vector preVector = null;

    /**
     * The model starts empty and gets rows only when a GET or GETNEXT loads the server's Vector
     * into it.
     */
    public EjbMessageDrivenRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        this.tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Returns the field itself, so a caller that writes into the array changes the prefix used by
     * every request on this table.
     */
    static final public int[] getEjbMessageDrivenRuntimeTableOidRep()
    {
        return ejbMessageDrivenRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return ejbMessageDrivenRuntimeTableOidRep;
    }

    /**
     * Lists the seven columns in ascending subid order, matching the cases handled in the GET and
     * SET switches.
     */
    protected int[] getSubidList()
    {
        return (new int[]{
            EJBMESSAGEDRIVENRUNTIMEINDEX,
            EJBMESSAGEDRIVENRUNTIMEOBJECTNAME,
            EJBMESSAGEDRIVENRUNTIMETYPE,
            EJBMESSAGEDRIVENRUNTIMENAME,
            EJBMESSAGEDRIVENRUNTIMEPARENT,
            EJBMESSAGEDRIVENRUNTIMEDESTINATIONNAME,
            EJBMESSAGEDRIVENRUNTIMEDESTINATIONTOPIC
        });
    }

    /**
     * Entry point for a GET on one varbind: refreshes the table for the addressed server, checks
     * the OID shape, finds the row and delegates the column lookup to the four-argument overload.
     */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode node,
                                     VarBindRequestEvent evt)
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(
            evt.getPropertyRegistrationListener());
        int[] oid = (int[])varBind.getObjectID().toValue();
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processGetRequest ");
        // Each request kind passes its own byte code here (GET, SET and GETNEXT use different
        // values) so listeners can tell them apart.
        fireChangeEvent(createChangeEvent(
                            (byte) -96,
                            node.getSubId(), varBind, oid));
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processGetRequest : oid = "
            + utils_2.intArrayToString(oid));
        // Refresh and lookup run under the handler's lock so a concurrent GET or GETNEXT cannot
        // swap the table vector between loading and reading it.
        synchronized(this) {
            {
                // Picks the ServerInfo for the server the request targets and rebuilds its runtime
                // MBean vector for the EJBMessageDrivenRuntime type before the table is consulted.
                ServerInfo servInfo = super.setTableVectorForServer(evt);
                servInfo.serverRuntimeVector = servInfo.getRuntimeMBeansVector(
                    servInfo.serverRuntimeVector,
                    -2139095040,
                    "EJBMessageDrivenRuntime",
                    "weblogic.management.snmp.agent.EjbMessageDrivenRuntimeEntry",
                    "ejbMessageDrivenRuntime");
                // Reloads the model only on a new Vector reference; on repeat requests that get
                // the same Vector the existing model is reused.
                if(this.preVector!=servInfo.ejbMessageDrivenRuntimeVector){
                    this.setTableVector(servInfo.ejbMessageDrivenRuntimeVector);
                    this.preVector = servInfo.ejbMessageDrivenRuntimeVector;
                }
                // Checked after the refresh, so the model is updated even when the request then
                // fails because the server is down.
                if(!servInfo.isServerUp()){
                    utils_2.debugPrintLow(
                        "EjbMessageDrivenRuntimeTableRequestHandler : processGetRequest : "+
                        "Throwing NoSuchInstance -> server is down"
                    );
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance
                        (evt.getVersion());
                }
                // With fewer than 12 subids there is no column plus at least one instance subid,
                // e.g. a 11-subid OID names only a column and is rejected.
                if (oid.length < (ejbMessageDrivenRuntimeTableOidRep.length+2)) {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance
                        (evt.getVersion());
                }
                // Takes the subids from position 11 on as the row key; for prefix.15.3.65.66.67
                // the instance is {3,65,66,67} and the column read below is 15.
                int[] instance = com.adventnet.snmp.snmp2.agent.AgentUtil.getInstance(oid,
                        ejbMessageDrivenRuntimeTableOidRep.length + 1);
                EjbMessageDrivenRuntimeEntry entry =
                    (EjbMessageDrivenRuntimeEntry)tModelComplete.get(instance);
                int req_column = oid[ejbMessageDrivenRuntimeTableOidRep.length];
                // A missing row leaves integer -1 in the varbind and reports NoSuchInstance for
                // the request's SNMP version.
                if (entry == null) {
                    varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
                    utils_2.debugPrintLow(
                        "EjbMessageDrivenRuntimeTableRequestHandler : processGetRequest : "+
                        "Throwing NoSuchInstance -> entry is null"
                    );
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                // The overload writes the value and sets the OID from the entry's own instance;
                // the next line overwrites it with one built from the requested instance.
                processGetRequest(varBind, req_column, evt, entry);
                varBind.setObjectID(com.adventnet.snmp.snmp2.agent.AgentUtil.getColumnarOid
                                    (ejbMessageDrivenRuntimeTableOidRep, req_column, instance));
            }
        }
    }

    /**
     * Renders one column of an existing row: string columns become SnmpString, the topic column
     * becomes SnmpInt, and a null value or unknown column is reported as NoSuchInstance, which
     * GETNEXT catches to skip the row.
     */
    protected void processGetRequest(SnmpVarBind varBind, int req_column,
                                     VarBindRequestEvent evt,
                                     EjbMessageDrivenRuntimeEntry entry)
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        Object ref = null;
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processGetRequest : req = "
            + req_column);
        switch (req_column)
        {
            case EJBMESSAGEDRIVENRUNTIMEINDEX:
            {
                ref = entry.getEjbMessageDrivenRuntimeIndex();
                if (ref == null)
                {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                varBind.setVariable(new SnmpString((String)ref));
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEOBJECTNAME:
            {
                ref = entry.getEjbMessageDrivenRuntimeObjectName();
                if (ref == null)
                {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                varBind.setVariable(new SnmpString((String)ref));
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMETYPE:
            {
                ref = entry.getEjbMessageDrivenRuntimeType();
                if (ref == null)
                {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                varBind.setVariable(new SnmpString((String)ref));
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMENAME:
            {
                ref = entry.getEjbMessageDrivenRuntimeName();
                if (ref == null)
                {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                varBind.setVariable(new SnmpString((String)ref));
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEPARENT:
            {
                ref = entry.getEjbMessageDrivenRuntimeParent();
                if (ref == null)
                {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                varBind.setVariable(new SnmpString((String)ref));
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEDESTINATIONNAME:
            {
                ref = entry.getEjbMessageDrivenRuntimeDestinationName();
                if (ref == null)
                {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                varBind.setVariable(new SnmpString((String)ref));
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEDESTINATIONTOPIC:
            {
                ref = entry.getEjbMessageDrivenRuntimeDestinationTopic();
                if (ref == null)
                {
                    com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                }
                // The topic column is held as an Integer, unlike the six String columns above.
                varBind.setVariable(new SnmpInt(((Integer)ref).intValue()));
                break;
            }
            // An unknown column fails on every row, so a GETNEXT on such a column walks the whole
            // table and ends with NoNextObject.
            default:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processGetRequest : "+
                    "Throwing NoSuchInstance -> default "
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                break;
            }
        }
        // Rebuilds the full OID as prefix, column, instance, so GETNEXT returns the OID of the row
        // it actually found rather than the one it was asked about.
        varBind.setObjectID(AgentUtil.getColumnarOid(
                                ejbMessageDrivenRuntimeTableOidRep,
                                req_column, entry.getInstanceOID())
                            );
    }


    /**
     * Handles SET without refreshing from ServerInfo and without the lock, so it checks against
     * the model as last loaded by a GET or GETNEXT.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node,
                                     VarBindRequestEvent evt)
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(evt
                .getPropertyRegistrationListener());

        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte) -93,
                node.getSubId(), varBind, oid));
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : oid = "
            + utils_2.intArrayToString(oid));

        // Same length rule as GET: prefix, column and at least one instance subid are needed.
        if (oid.length < (ejbMessageDrivenRuntimeTableOidRep.length + 2))
        {
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
        }
        int[] instance = com.adventnet.snmp.snmp2.agent.AgentUtil.getInstance(oid,
                ejbMessageDrivenRuntimeTableOidRep.length + 1);
        EjbMessageDrivenRuntimeEntry entry =
            (EjbMessageDrivenRuntimeEntry)tModelComplete.get(instance);
        SnmpVar var = varBind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if ((var instanceof SnmpInt)
                && (((Integer) var.getVarObject()).intValue() == REMOVE_ENTRY))
        {
            // For a -1 on a row that is absent the method returns without error and without any
            // change.
            if (entry != null)
            {
                AgentUtil.throwNoAccess(evt.getVersion());
            }
            return;
        }
        SnmpVar[] indexVar = new SnmpVar[1];

        // the row index is a single OCTET STRING (type 4)
        indexVar[0] = AgentUtil.resolveIndex(instance, new byte[]
            { 4 });
        // An instance that does not decode as one OCTET STRING index is rejected as BadValue
        // before any column is examined.
        if (indexVar[0] == null)
        {
            utils_2.debugPrintLow(
                "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                "Throwing BadValue -> indexVar is null"
            );
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwBadValue("Rowstatus");
        }

        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null)
        {
            entry = new EjbMessageDrivenRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        // The column is taken from the registered node rather than from oid[10].
        int subId = node.getSubId();
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : req = "
            + subId);
        // Every known column is read-only, so each case reports NoAccess and no value is ever
        // stored.
        switch (subId)
        {
            case EJBMESSAGEDRIVENRUNTIMEINDEX:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoAccess -> No Access for variable"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoAccess(evt.getVersion());
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEOBJECTNAME:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoAccess -> No Access for variable"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoAccess(evt.getVersion());
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMETYPE:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoAccess -> No Access for variable"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoAccess(evt.getVersion());
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMENAME:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoAccess -> No Access for variable"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoAccess(evt.getVersion());
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEPARENT:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoAccess -> No Access for variable"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoAccess(evt.getVersion());
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEDESTINATIONNAME:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoAccess -> No Access for variable"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoAccess(evt.getVersion());
                break;
            }
            case EJBMESSAGEDRIVENRUNTIMEDESTINATIONTOPIC:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoAccess -> No Access for variable"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoAccess(evt.getVersion());
                break;
            }
            // A subid outside the seven columns is reported as NoSuchInstance rather than
            // NoAccess.
            default:
            {
                utils_2.debugPrintLow(
                    "EjbMessageDrivenRuntimeTableRequestHandler : processSetRequest : "+
                    "Throwing NoSuchInstance -> default"
                );
                com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
                break;
            }
        }
    }

    /**
     * Finds the first row after the requested instance that has a value for the node's column,
     * writing that value and its OID into the varbind, or reports NoNextObject when no such row
     * remains.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node,
                                         VarBindRequestEvent evt)
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());
        int[] oid = (int[])varBind.getObjectID().toValue();
        fireChangeEvent(createChangeEvent((byte) -95,
                          node.getSubId(), varBind, oid));
        utils_2.debugPrintLow(
            "EjbMessageDrivenRuntimeTableRequestHandler : processGetNextRequest : oid = "
            + utils_2.intArrayToString(oid));

        // Performs the same refresh and server-down check as GET, under the same lock.
        synchronized(this)
        {
            {ServerInfo servInfo = super.setTableVectorForServer(evt);
             servInfo.serverRuntimeVector = servInfo.getRuntimeMBeansVector(
                 servInfo.serverRuntimeVector,
                 -2139095040,
                 "EJBMessageDrivenRuntime",
                 "weblogic.management.snmp.agent.EjbMessageDrivenRuntimeEntry",
                 "ejbMessageDrivenRuntime");
             if(this.preVector != servInfo.ejbMessageDrivenRuntimeVector){
             this.setTableVector(servInfo.ejbMessageDrivenRuntimeVector);
             this.preVector = servInfo.ejbMessageDrivenRuntimeVector;
             }
             if(!servInfo.isServerUp()){
                 utils_2.debugPrintLow(
                     "EjbMessageDrivenRuntimeTableRequestHandler : processGetNextRequest : "+
                     "Throwing NoSuchInstance -> server is down"
                 );
                 com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoSuchInstance(evt.getVersion());
             }

             int[] instance = null;
             EjbMessageDrivenRuntimeEntry entry = null;

             // An OID of 10 or 11 subids (prefix alone or prefix plus column) starts the walk at
             // the first row; a longer one starts at the row after its instance.
             if (oid.length < (ejbMessageDrivenRuntimeTableOidRep.length + 2))
                 entry = (EjbMessageDrivenRuntimeEntry)tModelComplete.getFirstEntry();
             else
             {
                 instance = com.adventnet.snmp.snmp2.agent.AgentUtil.getInstance(oid,
                     ejbMessageDrivenRuntimeTableOidRep.length + 1);
                 entry = (EjbMessageDrivenRuntimeEntry)tModelComplete.getNext(instance);
             }
             while((entry!=null))
             {
                 utils_2.debugPrintLow(
                     "EjbMessageDrivenRuntimeTableRequestHandler : processGetNextRequest : "+
                     "entry is not null"
                 );
                 // The column comes from the node, so a walk stays in one column and moves row by
                 // row.
                 int req_col = node.getSubId();
                 try
                 {
                     processGetRequest(varBind, req_col, evt, entry);
                 }
                 catch (com.adventnet.snmp.snmp2.agent.AgentSnmpException ex1)
                 {
                     // A row whose column value is null is skipped: e.g. if row A has no topic
                     // value, row B is tried next, and so on until a row answers or the rows run
                     // out.
                     entry = (EjbMessageDrivenRuntimeEntry)tModelComplete.getNextEntry(
                         (Object)entry);
                     continue;
                 }

                 return;

             }
             // Reached only after the loop has used up every row, which is reported as the end of
             // this column.
             if(entry == null)
             {
                 utils_2.debugPrintLow(
                     "EjbMessageDrivenRuntimeTableRequestHandler : processGetNextRequest : "+
                     "Throwing NoNextObject -> Entry is null"
                 );
                 com.adventnet.snmp.snmp2.agent.AgentUtil.throwNoNextObject();
             }
        return;
            }
        }
    }

    /**
     * Deletes a row from the table model, ignoring any exception the model throws so a failed
     * delete leaves the table as it was.
     */
    private void remove(EjbMessageDrivenRuntimeEntry entry)
    {
        try
        {
            tModelComplete.deleteRow((Object) entry);
        }
        catch (Exception ex)
        {
            // ignore if the deletion was not successful
        }
    }

}
