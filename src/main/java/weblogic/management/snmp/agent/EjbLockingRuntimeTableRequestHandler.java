/*
 * Answers SNMP Get, GetNext and Set requests for a read-only table whose rows are
 * EjbLockingRuntimeEntry objects kept in an AgentTableModel. Get and GetNext first refresh the
 * per-server row vector from ServerInfo while holding the handler's lock, and reload the table
 * model only when a different vector object comes back. They then read one column of the addressed
 * row as a string or an integer. GetNext moves forward past rows that have no value for the
 * requested column. Set refuses every column and only quietly accepts the row-removal value when
 * the row is already absent.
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
 * Request OIDs are laid out as the table prefix, then one column sub-identifier, then the row
 * instance; every method finds these parts by offsets taken from the prefix length.
 */
public final class EjbLockingRuntimeTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column sub-identifiers. They are used as switch labels in the Get and Set handlers and are
     * listed in ascending order by getSubidList.
     */
    final    static    int    EJBLOCKINGRUNTIMEINDEX                           = 1;
    final    static    int    EJBLOCKINGRUNTIMEOBJECTNAME                      = 5;
    final    static    int    EJBLOCKINGRUNTIMETYPE                            = 10;
    final    static    int    EJBLOCKINGRUNTIMENAME                            = 15;
    final    static    int    EJBLOCKINGRUNTIMEPARENT                          = 20;
    final    static    int    EJBLOCKINGRUNTIMELOCKENTRIESCURRENTCOUNT         = 25;
    final    static    int    EJBLOCKINGRUNTIMELOCKMANAGERACCESSCOUNT          = 30;
    final    static    int    EJBLOCKINGRUNTIMETIMEOUTTOTALCOUNT               = 35;
    final    static    int    EJBLOCKINGRUNTIMEWAITERTOTALCOUNT                = 40;

    /**
     * Table prefix of ten sub-identifiers, so in a request OID the column sits at position 10 and
     * the instance starts at position 11.
     */
    private final static int ejbLockingRuntimeTableOidRep[] = {
     1,3,6,1,4,1,140,625,151,1
    };
    /**
     * A Set of this integer value asks to delete the row instead of writing a column; Get also
     * stores it into the varbind before reporting a missing row.
     */
    private static final int REMOVE_ENTRY = -1;
    /**
     * Last row vector handed to setTableVector; a reference comparison against it means the table
     * model is reloaded only when ServerInfo returns a new vector object, not on every request.
     */
    private Vector preVector = null;

    /**
     * The class constructor
     */
    public EjbLockingRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        super();
        // Starts empty; rows appear only after the first Get or GetNext calls setTableVector.
        tModelComplete = new AgentTableModel();
        this.agentName=agentName;
    }

    /**
     *Get the OID of the Table
     *@return int[]
     */
    public static int[] getEjbLockingRuntimeTableOidRep() {
        return ejbLockingRuntimeTableOidRep;
    }

    /**
     *Get the OID of the Table
     *@return int[]
     */
    public int[] getOidRep() {
        return ejbLockingRuntimeTableOidRep;
    }
    /**
     * A new array is built on each call, so callers may change the result without touching the
     * column constants.
     */
    protected int[] getSubidList() {
        return (new int[] {
         EJBLOCKINGRUNTIMEINDEX,EJBLOCKINGRUNTIMEOBJECTNAME,EJBLOCKINGRUNTIMETYPE,EJBLOCKINGRUNTIMENAME,EJBLOCKINGRUNTIMEPARENT,EJBLOCKINGRUNTIMELOCKENTRIESCURRENTCOUNT,EJBLOCKINGRUNTIMELOCKMANAGERACCESSCOUNT,EJBLOCKINGRUNTIMETIMEOUTTOTALCOUNT,EJBLOCKINGRUNTIMEWAITERTOTALCOUNT});
    }
    /**
     * The handler for the Get Request. The given <code> VarBindRequestEvent </code> is dispatched to
     * the appropriate column Handlers and each of the <code> processGetRequest </code> methods for
     * each column sets the result for the <code> SnmpVarBind </code> object.
     */
    protected void processGetRequest(SnmpVarBind var, AgentNode requestNode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException {
        // The listener from the incoming event is set on the shared agent before any row is read,
        // so lookups during this request use it.
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
        int reqOid[] = (int[])var.getObjectID().toValue();

        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetRequest ");
        // Listeners are notified before the lookup, so they fire even when the request later ends
        // in NoSuchInstance.
        fireChangeEvent(createChangeEvent((byte) -96, requestNode.getSubId(), var, reqOid));

        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(reqOid));
        // The vector refresh, the preVector comparison and the row lookup share handler state, so
        // they run under one lock; without it a concurrent request could swap the table between
        // refresh and lookup.
        synchronized(this) {
            ServerInfo serverInfoObj = super.setTableVectorForServer(varbindrequestevent);
            // The current vector is passed in and the result stored back, so ServerInfo can hand
            // back the same object when nothing changed, which keeps the preVector check below
            // from reloading the model.
            serverInfoObj.ejbLockingRuntimeVector = serverInfoObj.getRuntimeMBeansVector(serverInfoObj.ejbLockingRuntimeVector, 1073807360, "EjbLockingRuntime", "weblogic.management.snmp.agent.EjbLockingRuntimeEntry", "ejbLockingRuntime");
            if(preVector != serverInfoObj.ejbLockingRuntimeVector) {
            setTableVector(serverInfoObj.ejbLockingRuntimeVector);
            preVector = serverInfoObj.ejbLockingRuntimeVector;
            }

            // Checked after the refresh, so the vector and preVector are updated even when the
            // request then fails because the server is down.
            if(!serverInfoObj.isServerUp()) {
                utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }

            // At least 12 sub-identifiers are needed: 10 for the prefix, 1 for the column and at
            // least 1 for the instance. An OID of 11 names only a column and has no row to read.
            if (reqOid.length < ejbLockingRuntimeTableOidRep.length + 2) {
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }

            // The instance is every sub-identifier after the column; for a 13-long OID that is the
            // two values at positions 11 and 12.
            int instance[] = AgentUtil.getInstance(reqOid,ejbLockingRuntimeTableOidRep.length + 1);
            // Rows are looked up by exact instance match; a null result means no row has that
            // instance.
            EjbLockingRuntimeEntry ejblockingruntimeentry = (EjbLockingRuntimeEntry)tModelComplete.get(instance);
            // The column comes from the OID itself here, whereas GetNext takes it from the request
            // node.
            int reqIndex = reqOid[ejbLockingRuntimeTableOidRep.length];
            if (ejblockingruntimeentry == null) {
                var.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
            // Any missing column value or unknown column raises NoSuchInstance from the column
            // reader and leaves this method without resetting the OID.
            processGetRequest(var,reqIndex,varbindrequestevent,ejblockingruntimeentry);
            var.setObjectID(AgentUtil.getColumnarOid(ejbLockingRuntimeTableOidRep,reqIndex,instance));
        }
    }
    /**
     * Reads a single column of one row. If the getter returns null or the column number is not one
     * of the nine, NoSuchInstance is thrown before the varbind's OID is touched. GetNext depends
     * on that exception to skip to the next row.
     */
    protected void processGetRequest(SnmpVarBind var, int reqIndex, VarBindRequestEvent varbindrequestevent, EjbLockingRuntimeEntry entryObj) throws AgentSnmpException {

        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetRequest : req = "+reqIndex);
        // The first six columns are sent as SnmpString and the last three as SnmpInt, matching the
        // return type of each entry getter.
        switch(reqIndex) {
        case EJBLOCKINGRUNTIMEINDEX:
            String ejblockingruntimeindex = entryObj.getEjbLockingRuntimeIndex();
                // A null value means this row has nothing for the column, which is reported as no
                // instance rather than as an empty string.
                if(ejblockingruntimeindex == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpString(ejblockingruntimeindex));
            break;
        case EJBLOCKINGRUNTIMEOBJECTNAME:
            String ejblockingruntimeobjectname = entryObj.getEjbLockingRuntimeObjectName();
                if(ejblockingruntimeobjectname == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpString(ejblockingruntimeobjectname));
            break;
        case EJBLOCKINGRUNTIMETYPE:
            String ejblockingruntimetype = entryObj.getEjbLockingRuntimeType();
                if(ejblockingruntimetype == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpString(ejblockingruntimetype));
            break;
        case EJBLOCKINGRUNTIMENAME:
            String ejblockingruntimename = entryObj.getEjbLockingRuntimeName();
                if(ejblockingruntimename == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpString(ejblockingruntimename));
            break;
        case EJBLOCKINGRUNTIMEPARENT:
            String ejblockingruntimeparent = entryObj.getEjbLockingRuntimeParent();
                if(ejblockingruntimeparent == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpString(ejblockingruntimeparent));
            break;
        case EJBLOCKINGRUNTIMELOCKENTRIESCURRENTCOUNT:
            String ejblockingruntimelockentriescurrentcount = entryObj.getEjbLockingRuntimeLockEntriesCurrentCount();
                if(ejblockingruntimelockentriescurrentcount == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpString(ejblockingruntimelockentriescurrentcount));
            break;
        case EJBLOCKINGRUNTIMELOCKMANAGERACCESSCOUNT:
            // The getter returns an Integer; it is null-checked before being unboxed into SnmpInt,
            // since unboxing null would throw NullPointerException.
            Integer ejblockingruntimelockmanageraccesscount = entryObj.getEjbLockingRuntimeLockManagerAccessCount();
                if(ejblockingruntimelockmanageraccesscount == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpInt(ejblockingruntimelockmanageraccesscount));
            break;
        case EJBLOCKINGRUNTIMETIMEOUTTOTALCOUNT:
            Integer ejblockingruntimetimeouttotalcount = entryObj.getEjbLockingRuntimeTimeOutTotalCount();
                if(ejblockingruntimetimeouttotalcount == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpInt(ejblockingruntimetimeouttotalcount));
            break;
        case EJBLOCKINGRUNTIMEWAITERTOTALCOUNT:
            Integer ejblockingruntimewaitertotalcount = entryObj.getEjbLockingRuntimeWaiterTotalCount();
                if(ejblockingruntimewaitertotalcount == null)
                    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            var.setVariable(new SnmpInt(ejblockingruntimewaitertotalcount));
            break;
        default:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            break;
        }
        // The OID is rebuilt from the entry's own instance, so after GetNext the response names
        // the row actually returned rather than the one asked for.
        var.setObjectID(AgentUtil.getColumnarOid(ejbLockingRuntimeTableOidRep,reqIndex,entryObj.getInstanceOID()));
    }
    /**
     * The handler for the Set Request. The given <code> VarBindRequestEvent </code> is dispatched to
     * the appropriate column Handlers and each of the <code> processSetRequest </code> methods for
     * each column sets the result for the <code> SnmpVarBind </code> object.
     */
    protected void processSetRequest(SnmpVarBind var, AgentNode requestNode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException {

        // Unlike Get and GetNext, Set does not lock the handler or refresh the row vector; it sees
        // whatever rows the last Get or GetNext loaded.
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
        Object indexVar = null;
        int reqOid[] = (int[])var.getObjectID().toValue();
        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte) -93, requestNode.getSubId(), var, reqOid));

        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(reqOid));
        // The same minimum length of 12 applies as in Get, so a Set on a bare column OID fails
        // before the row lookup.
        if (reqOid.length < ejbLockingRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
        }

        int instance[] = AgentUtil.getInstance(reqOid,ejbLockingRuntimeTableOidRep.length + 1);

        EjbLockingRuntimeEntry ejblockingruntimeentry = (EjbLockingRuntimeEntry)tModelComplete.get(instance);

        // The value is checked before the index is resolved, so a removal request carrying a
        // malformed instance still returns quietly when no row matches.
        SnmpVar snmpVar = var.getVariable();

        // The row removal value comes before index checks and is refused on an existing row, as
        // every column is read-only; a missing row is silently accepted.
        if(snmpVar instanceof SnmpInt) {
            // The cast to Integer relies on SnmpInt.getVarObject returning an Integer. Any other
            // integer value falls through to the column checks below.
            if(((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY) {
            if(ejblockingruntimeentry != null)
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            return;
            }
        }
        SnmpVar snmpvar[] = new SnmpVar[1];
        // The single entry describes how the instance is parsed; one entry means the instance is
        // read as one index value.
        byte indices[] = {
         4
        };
        indexVar = AgentUtil.resolveIndex(instance,indices);
        // An instance that cannot be parsed with the given index description is reported as a bad
        // value against the row status, not as a missing instance.
        if(indexVar == null) {
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        // A missing row is made for the column check only; it is not added to the table.
        if(ejblockingruntimeentry == null) {
            // The agent reference and instance are set to match a real row, but the object is
            // dropped when the method ends.
            ejblockingruntimeentry = new EjbLockingRuntimeEntry();
            ejblockingruntimeentry.setAgentRef(agentName);
            ejblockingruntimeentry.setInstanceOID(instance);
        }
        int subId;
        // The column is taken from the request node, not from the OID position used by Get; the
        // two should agree for a well-formed request.
        subId = requestNode.getSubId();
        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : req = "+subId);
        // Every known column answers NoAccess and any other column answers NoSuchInstance, so no
        // Set reaches an entry setter. To add a writable column, replace its case here and then
        // place the row into the model.
        switch (subId) {
        case EJBLOCKINGRUNTIMEINDEX:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMEOBJECTNAME:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMETYPE:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMENAME:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMEPARENT:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMELOCKENTRIESCURRENTCOUNT:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMELOCKMANAGERACCESSCOUNT:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMETIMEOUTTOTALCOUNT:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        case EJBLOCKINGRUNTIMEWAITERTOTALCOUNT:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            break;
        default:
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            break;
        }
    }
    /**
     * The handler for the GetNext Request. The given <code> VarBindRequestEvent </code> is dispatched to
     * the appropriate column Handlers and each of the <code> processGetNextRequest </code> methods for
     * each column processes the Varbind and sets the result for the <code> SnmpVarBind </code> object.
     */
    protected void processGetNextRequest(SnmpVarBind var, AgentNode requestNode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException {
        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

        int reqOid[] = (int[])var.getObjectID().toValue();

        fireChangeEvent(createChangeEvent((byte) -95, requestNode.getSubId(), var, reqOid));

        utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(reqOid));
        synchronized(this) {
        // Same refresh-and-reload steps as Get, so GetNext walks the newest vector for the server.
        ServerInfo serverInfo = super.setTableVectorForServer(varbindrequestevent);
        serverInfo.ejbLockingRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.ejbLockingRuntimeVector , 1073807360, "EjbLockingRuntime", "weblogic.management.snmp.agent.EjbLockingRuntimeEntry", "ejbLockingRuntime");
        if(preVector != serverInfo.ejbLockingRuntimeVector) {
            setTableVector(serverInfo.ejbLockingRuntimeVector);
            preVector = serverInfo.ejbLockingRuntimeVector;
        }
        if(!serverInfo.isServerUp()) {
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
            AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
        }
        EjbLockingRuntimeEntry ejbLockingRuntimeEntry = null;
        int instance[] = null;
        // With fewer than 12 sub-identifiers the OID has no instance, so the walk starts at the
        // first row. For example, a request for the table or for one column begins from the top.
        if(reqOid.length < ejbLockingRuntimeTableOidRep.length + 2) {
            ejbLockingRuntimeEntry = (EjbLockingRuntimeEntry)tModelComplete.getFirstEntry();
        } else {
            instance = AgentUtil.getInstance(reqOid,ejbLockingRuntimeTableOidRep.length+1);
            // getNext returns the row strictly after the given instance, so the row the client
            // named is never returned again; this keeps a walk from looping.
            ejbLockingRuntimeEntry = (EjbLockingRuntimeEntry)tModelComplete.getNext(instance);
        }
        // Rows whose column value is null are skipped one by one, so a sparse column still yields
        // the next row that has a value instead of ending the walk early.
        while(ejbLockingRuntimeEntry != null) {
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
            try {
                // The column comes from the request node, so the walk stays inside one column and
                // never moves on to the next column here.
                processGetRequest(var,requestNode.getSubId(),varbindrequestevent,ejbLockingRuntimeEntry);
                break;
            } catch(AgentSnmpException _ex) {
                // Any AgentSnmpException moves the walk on, including one for an unknown column;
                // in that case every row fails and the loop ends with NoNextObject.
                ejbLockingRuntimeEntry = (EjbLockingRuntimeEntry)tModelComplete.getNextEntry(ejbLockingRuntimeEntry);
            }
        }
        // A null entry here means either the table was empty or every remaining row lacked the
        // column.
        if(ejbLockingRuntimeEntry == null) {
            utils_2.debugPrintLow("EjbLockingRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
        }
    }

    /**
     * Deletes one row from the table model. Any exception from deleteRow is discarded, so a caller
     * gets no sign that the deletion failed.
     */
    private void remove(EjbLockingRuntimeEntry entry) {
        try {
        tModelComplete.deleteRow(entry);
        } catch (Exception exc){}
    }
}  // End EjbLockingRuntimeTableRequestHandler class definition
