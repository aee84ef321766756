/*
 * Answers SNMP get, get-next and set requests for a read-only table of log broadcaster runtime
 * rows kept in the inherited tModelComplete. A request OID is read as the table prefix, then a
 * column subid at index prefix length, then the row instance. Get and get-next first refresh the
 * row vector for the server that the request event picks, inside synchronized(this), and reload
 * the table model only when that Vector object changes (tracked in preVector). The column-level
 * processGetRequest fills the varbind for one row, and get-next calls it on row after row until
 * one answers. Set refuses every column.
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

public final class LogBroadcasterRuntimeTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column subids, matched against the OID element after the table prefix (get) or the node's
     * subid (set and get-next).
     */
    static final int LOGBROADCASTERRUNTIMEINDEX = 1;
    static final int LOGBROADCASTERRUNTIMEOBJECTNAME = 5;
    static final int LOGBROADCASTERRUNTIMETYPE = 10;
    static final int LOGBROADCASTERRUNTIMENAME = 15;
    static final int LOGBROADCASTERRUNTIMEPARENT = 20;
    static final int LOGBROADCASTERRUNTIMEMESSAGESLOGGED = 25;
    /**
     * Table prefix, ten elements long; its length fixes where the column (index 10) and the
     * instance (index 11 on) sit in a request OID.
     */
    private static final int[] logBroadcasterRuntimeTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 350, 1 };

    /**
     * A set carrying this integer asks to delete the row; a get on a missing row also writes it
     * into the varbind before failing.
     */
    private static final int REMOVE_ENTRY = -1;
    /**
     * Compared by reference, so setTableVector runs only when getRuntimeMBeansVector hands back a
     * different Vector object than the last one loaded; null at start forces the first load.
     */
    private Vector preVector = null;


    /**
     * The model starts empty; rows are loaded by the first get or get-next.
     */
    public LogBroadcasterRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        super();
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Returns the field itself, not a copy, so a caller that writes into the array changes this
     * handler's prefix.
     */
    public static int[] getLogBroadcasterRuntimeTableOidRep() {
        return logBroadcasterRuntimeTableOidRep;
    }

    public int[] getOidRep() {
        return logBroadcasterRuntimeTableOidRep;
    }

    /**
     * A fresh array on each call, in column order 1, 5, 10, 15, 20, 25.
     */
    protected int[] getSubidList() {
        int[] subList = { LOGBROADCASTERRUNTIMEINDEX, LOGBROADCASTERRUNTIMEOBJECTNAME, LOGBROADCASTERRUNTIMETYPE, LOGBROADCASTERRUNTIMENAME, LOGBROADCASTERRUNTIMEPARENT, LOGBROADCASTERRUNTIMEMESSAGESLOGGED };
        return subList;
    }

    /**
     * Row-level get: refresh rows, check the server, split the OID, look up the row, then let the
     * column-level overload fill the value.
     */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode currNode, VarBindRequestEvent Event) throws AgentSnmpException {
        // Set before any exception can be thrown, so the listener from this event is in place for
        // the rest of the request.
        agentName.setPropertyRegistrationListener(Event.getPropertyRegistrationListener());

        int[] oid = (int[]) varBind.getObjectID().toValue();

        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetRequest ");
        /* Notification of oid access */
        fireChangeEvent(createChangeEvent((byte) -96, currNode.getSubId(), varBind, oid));

        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

        synchronized (this) {
            // Chooses the ServerInfo whose rows this request reads; the vector refresh below
            // writes back into that object.
            ServerInfo currServerInfo = super.setTableVectorForServer(Event);
            currServerInfo.logBroadcasterRuntimeVector = currServerInfo.getRuntimeMBeansVector(currServerInfo.logBroadcasterRuntimeVector, -2143289344, "LogBroadcasterRuntime", "weblogic.management.snmp.agent.LogBroadcasterRuntimeEntry", "logBroadcasterRuntime");
            if(preVector != currServerInfo.logBroadcasterRuntimeVector)  {
                setTableVector(currServerInfo.logBroadcasterRuntimeVector);
                preVector = currServerInfo.logBroadcasterRuntimeVector;
            }
            // Checked after the refresh, so the table model is reloaded even when the request then
            // fails.
            if (!currServerInfo.isServerUp()) {
                utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }

            // Needs prefix, column and at least one instance element, so at least 12 elements; a
            // bare table or column OID gets NoSuchInstance.
            if (oid.length < logBroadcasterRuntimeTableOidRep.length + 2) {
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }
	    // Example: for 1.3.6.1.4.1.140.625.350.1.15.7 the instance is {7} (from index 11) and req
	    // below is oid[10] = 15, the name column.
	    int[] ins = AgentUtil.getInstance(oid, logBroadcasterRuntimeTableOidRep.length + 1);
	    LogBroadcasterRuntimeEntry o = (LogBroadcasterRuntimeEntry) tModelComplete.get(ins);
	    int req = oid[logBroadcasterRuntimeTableOidRep.length];
	    if (o == null) {
		varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
		utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
		AgentUtil.throwNoSuchInstance(Event.getVersion());
	    }
	    // The overload throws NoSuchInstance for an unknown column or a null value, which ends
	    // this request.
	    processGetRequest(varBind, req, Event, o);
	    // Rebuilt from the requested instance, so the reply OID matches the one asked for.
	    varBind.setObjectID(AgentUtil.getColumnarOid(logBroadcasterRuntimeTableOidRep, req, ins));

        }
    }

    /**
     * Column-level get on a known row: each of the six columns maps to one getter, and a null
     * value or an unknown req throws NoSuchInstance instead of writing anything; get-next relies
     * on that throw to skip the row.
     */
    protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent Event, LogBroadcasterRuntimeEntry o) throws AgentSnmpException {
        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetRequest : req = " + req);
        switch (req) {
        case LOGBROADCASTERRUNTIMEINDEX:
            String logBroadcasterRuntimeIndex = o.getLogBroadcasterRuntimeIndex();
            if (logBroadcasterRuntimeIndex == null) {
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }
            varBind.setVariable(new SnmpString(logBroadcasterRuntimeIndex));
            break;
        case LOGBROADCASTERRUNTIMEOBJECTNAME:
            String logBroadcasterRuntimeObjectName = o.getLogBroadcasterRuntimeObjectName();
            if (logBroadcasterRuntimeObjectName == null) {
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }
            varBind.setVariable(new SnmpString(logBroadcasterRuntimeObjectName));
            break;
        case LOGBROADCASTERRUNTIMETYPE:
            String logBroadcasterRuntimeType = o.getLogBroadcasterRuntimeType();
            if (logBroadcasterRuntimeType == null) {
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }
            varBind.setVariable(new SnmpString(logBroadcasterRuntimeType));
            break;
        case LOGBROADCASTERRUNTIMENAME:
            String logBroadcasterRuntimeName = o.getLogBroadcasterRuntimeName();
            if (logBroadcasterRuntimeName == null) {
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }
            varBind.setVariable(new SnmpString(logBroadcasterRuntimeName));
            break;
        case LOGBROADCASTERRUNTIMEPARENT:
            String logBroadcasterRuntimeParent = o.getLogBroadcasterRuntimeParent();
            if (logBroadcasterRuntimeParent == null) {
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }
            varBind.setVariable(new SnmpString(logBroadcasterRuntimeParent));
            break;
        case LOGBROADCASTERRUNTIMEMESSAGESLOGGED:
            Integer logBroadcasterRuntimeMessagesLogged = o.getLogBroadcasterRuntimeMessagesLogged();
            if (logBroadcasterRuntimeMessagesLogged == null) {
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }
            // Auto-unboxed into the int SnmpInt constructor; the null check above keeps this from
            // throwing.
            varBind.setVariable(new SnmpInt(logBroadcasterRuntimeMessagesLogged));
            break;
        default:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(Event.getVersion());
            break;
        }
        // Uses the row's own instance, which matters for get-next, where the row found differs
        // from the one in the request.
        varBind.setObjectID(AgentUtil.getColumnarOid(logBroadcasterRuntimeTableOidRep, req, o.getInstanceOID()));
    }

    /**
     * Every column is read-only, so every set ends in NoAccess or NoSuchInstance, but the delete
     * value on a missing row.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode currNode, VarBindRequestEvent Event) throws AgentSnmpException {
        // Unlike get, set does not refresh the row vector or check the server, so it sees the
        // model as last loaded by a get or get-next.
        agentName.setPropertyRegistrationListener(Event.getPropertyRegistrationListener());

        int[] oid = (int[]) varBind.getObjectID().toValue();

        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest ");
        /* Notification of oid access */
        fireChangeEvent(createChangeEvent((byte) -93, currNode.getSubId(), varBind, oid));

        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

	// Same length rule as get: fewer than 12 elements means no instance, so NoSuchInstance.
	if (oid.length < logBroadcasterRuntimeTableOidRep.length + 2) {
	    AgentUtil.throwNoSuchInstance(Event.getVersion());
	}
        int[] ins = AgentUtil.getInstance(oid, logBroadcasterRuntimeTableOidRep.length + 1);
        LogBroadcasterRuntimeEntry o = (LogBroadcasterRuntimeEntry) tModelComplete.get(ins);
        SnmpVar logBroadcasterRuntimeVar = varBind.getVariable();
        if (logBroadcasterRuntimeVar instanceof SnmpInt) {
            // An integer -1 (row removal) on an existing row is refused: every column is read-only.
            if (((Integer) logBroadcasterRuntimeVar.getVarObject()).intValue() == REMOVE_ENTRY) {
                if (o != null) {
                    AgentUtil.throwNoAccess(Event.getVersion());
                }
                return;
            }
        }
        SnmpVar[] rowStatus = new SnmpVar[1];

        // A null result here fails the set with BadValue before any column is checked.
        SnmpVar indexVar = AgentUtil.resolveIndex(ins, new byte[] { (byte) 0x04 });
        if (indexVar == null) {
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }
        // A missing row is made for the column check only; it is not added to the table.
        if (o == null) {
            o = new LogBroadcasterRuntimeEntry();
            o.setAgentRef(agentName);
            o.setInstanceOID(ins);
        }
        // The column comes from the node's subid here, not from oid[10] as in get.
        int req = currNode.getSubId();
        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : req = " + req);
        // Each of the six known columns throws NoAccess; any other subid throws NoSuchInstance. No
        // branch changes a row.
        switch (req) {
        case LOGBROADCASTERRUNTIMEINDEX:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(Event.getVersion());
            break;
        case LOGBROADCASTERRUNTIMEOBJECTNAME:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(Event.getVersion());
            break;
        case LOGBROADCASTERRUNTIMETYPE:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(Event.getVersion());
            break;
        case LOGBROADCASTERRUNTIMENAME:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(Event.getVersion());
            break;
        case LOGBROADCASTERRUNTIMEPARENT:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(Event.getVersion());
            break;
        case LOGBROADCASTERRUNTIMEMESSAGESLOGGED:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(Event.getVersion());
            break;
        default:
            utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(Event.getVersion());
            break;
        }
    }

    /**
     * Get-next: from the requested position, returns the first later row that has a non-null value
     * in the node's column, or NoNextObject when none is left.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode currNode, VarBindRequestEvent Event) throws AgentSnmpException {
        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(Event.getPropertyRegistrationListener());

        int[] oid = (int[]) varBind.getObjectID().toValue();

        // Fired before the lock is taken, so it runs even when the server turns out to be down.
        fireChangeEvent(createChangeEvent((byte) -95, currNode.getSubId(), varBind, oid));

        utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

        synchronized (this) {
            ServerInfo currServerInfo = super.setTableVectorForServer(Event);
            currServerInfo.logBroadcasterRuntimeVector = currServerInfo.getRuntimeMBeansVector(currServerInfo.logBroadcasterRuntimeVector, -2143289344, "LogBroadcasterRuntime", "weblogic.management.snmp.agent.LogBroadcasterRuntimeEntry", "logBroadcasterRuntime");
            if(preVector != currServerInfo.logBroadcasterRuntimeVector)  {
                setTableVector(currServerInfo.logBroadcasterRuntimeVector);
                preVector = currServerInfo.logBroadcasterRuntimeVector;
            }
            if (!currServerInfo.isServerUp()) {
                utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(Event.getVersion());
            }

            LogBroadcasterRuntimeEntry o = null;
            int[] ins = null;

            // Too short to hold an instance (for example just prefix and column), so the walk
            // starts at the first row.
            if (oid.length < logBroadcasterRuntimeTableOidRep.length + 2) {
                o = (LogBroadcasterRuntimeEntry) tModelComplete.getFirstEntry();
            }
            else {
                ins = AgentUtil.getInstance(oid, logBroadcasterRuntimeTableOidRep.length + 1);
                // getNext returns the row after ins, so the requested row itself is never
                // returned.
                o = (LogBroadcasterRuntimeEntry) tModelComplete.getNext(ins);
            }

            // Example: rows {1},{2},{3} with a null name only in {2}; a get-next from {1} on
            // column 15 makes {2} throw, moves to {3}, answers there and returns.
            while (o != null) {
		utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try {
		    processGetRequest(varBind, currNode.getSubId(), Event, o);
		    return;
                } catch (AgentSnmpException ex) {
		    // Any AgentSnmpException from a row, not only a null value, moves the walk on to the
		    // next row in model order.
		    o = (LogBroadcasterRuntimeEntry) tModelComplete.getNextEntry(o);
                }
            }
            // Reached only after the loop has run out of rows, so o is null here in every case.
            if (o == null) {
                utils_2.debugPrintLow("LogBroadcasterRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }
        }
    }

    /**
     * Any exception from deleteRow is caught and dropped, so a failed delete leaves the model
     * unchanged and reports nothing to the caller.
     */
    private void remove(LogBroadcasterRuntimeEntry o) {
        try {
            tModelComplete.deleteRow(o);
        } catch (Exception e) {
            //ignore
        }
    }

}
