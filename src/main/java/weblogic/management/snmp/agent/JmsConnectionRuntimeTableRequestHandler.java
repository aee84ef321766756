/*
 * Serves SNMP GET, GET-NEXT and SET requests for one table whose rows are
 * JmsConnectionRuntimeEntry objects held in the inherited table model tModelComplete. GET and
 * GET-NEXT first lock the handler and ask the ServerInfo for the current server to refresh its row
 * vector. They reload the table model only when that vector object changes, which preVector
 * tracks. GET reads one column of the row named by the OID instance through the four-argument
 * processGetRequest, and GET-NEXT calls the same method while it walks rows in order until one
 * yields a value. SET never writes data: each known column answers with a noAccess error.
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

public final class JmsConnectionRuntimeTableRequestHandler
        extends BaseTableRequestHandler {
   /**
    * Column sub-identifiers of the table. Each value is both the switch label used by the GET and
    * SET paths and the column number that follows the table prefix in a request OID.
    */
   final static int JMSCONNECTIONRUNTIMEINDEX = 1;
   final static int JMSCONNECTIONRUNTIMEOBJECTNAME = 5;
   final static int JMSCONNECTIONRUNTIMETYPE = 10;
   final static int JMSCONNECTIONRUNTIMENAME = 15;
   final static int JMSCONNECTIONRUNTIMEPARENT = 20;
   final static int JMSCONNECTIONRUNTIMECLIENTID = 25;
   final static int JMSCONNECTIONRUNTIMESESSIONS = 30;
   final static int JMSCONNECTIONRUNTIMESESSIONSCURRENTCOUNT = 35;
   final static int JMSCONNECTIONRUNTIMESESSIONSHIGHCOUNT = 40;
   final static int JMSCONNECTIONRUNTIMESESSIONSTOTALCOUNT = 45;
    /**
     * OID prefix of the table entry. Its length of 10 fixes where the parts of a request OID
     * start: the column sits at index 10 and the row instance runs from index 11 to the end.
     */
    private final static int[] jmsConnectionRuntimeTableOidRep = new int[] {
        1, 3, 6, 1, 4, 1, 140, 625, 200, 1
    };
    /**
     * Sentinel value. A GET writes it into the varbind when the row is missing, and a SET with
     * this integer asks to delete the row.
     */
    private final static int REMOVE_ENTRY = -1;
    /**
     * Last row vector loaded into the table model. It is compared by reference, so the model is
     * rebuilt only when ServerInfo hands back a different Vector object. Both GET paths read and
     * write it under the handler's lock.
     */
    private Vector preVector = null;

    /**
     * Starts with an empty table model. The GET and GET-NEXT paths load rows into it from the
     * server's vector.
     */
    public JmsConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Returns the static array itself, not a copy, so writing into the result changes the prefix
     * seen by every handler instance.
     */
    public static int[] getJmsConnectionRuntimeTableOidRep() {
        return jmsConnectionRuntimeTableOidRep;
    }

    public int[] getOidRep() {
        return jmsConnectionRuntimeTableOidRep;
    }

    /**
     * Builds a new array on each call, holding the ten column ids of the constants above in
     * ascending order.
     */
    protected int[] getSubidList() {
        int[] subid = new int[] {
            1,
            5,
            10,
            15,
            20,
            25,
            30,
            35,
            40,
            45
        };

        return subid;
    }

    /**
     * Answers a GET for a single cell. With the ten-number prefix, oidvalues[10] is the column and
     * everything from index 11 on is the row instance. For example, prefix.15.3.1 asks for column
     * 15 of row {3, 1}.
     */
    protected void processGetRequest(SnmpVarBind varBind,
                                     AgentNode node,
                                     VarBindRequestEvent event)
            throws AgentSnmpException {
        // Hands the event's property registration listener to the agent before the table is
        // refreshed.
        agentName.setPropertyRegistrationListener(event
                .getPropertyRegistrationListener());

        JmsConnectionRuntimeEntry jmsConnectionRuntimeEntry = null;

        int[] oidvalues = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processGetRequest ");
        // Notifies change listeners before any lookup. The byte tags the request kind: it is -96
        // here, -95 in GET-NEXT and -93 in SET.
        fireChangeEvent(createChangeEvent((byte) -96,
                                          node
                .getSubId(), varBind, oidvalues));
        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processGetRequest : oid = "
                + utils_2.intArrayToString(oidvalues));

        // Holds the lock across the vector refresh, the preVector check and the model lookup,
        // because GET and GET-NEXT both replace the table model's contents.
        synchronized(this) {
            ServerInfo sInfo = super.setTableVectorForServer(event);

            // Asks ServerInfo for this MBean type's row vector, passing the vector from the
            // previous request. The result is stored back on sInfo, so the next request starts
            // from it.
            sInfo.jmsConnectionRuntimeVector =
                (sInfo.getRuntimeMBeansVector(sInfo
                    .jmsConnectionRuntimeVector, -2147483136,
                        "JMSConnectionRuntime",
                        "weblogic.management.snmp.agent.JmsConnectionRuntimeEntry",
                        "jmsConnectionRuntime"));
            // When the same Vector object comes back, setTableVector is skipped and the rows
            // already in the model are used.
            if (preVector != sInfo.jmsConnectionRuntimeVector) {
                setTableVector(sInfo.jmsConnectionRuntimeVector);
                preVector = sInfo.jmsConnectionRuntimeVector;
            }
            // The server state is checked after the refresh, so the model may already have been
            // updated when the request then fails with noSuchInstance.
            if (!sInfo.isServerUp()) {
                utils_2.debugPrintLow(
                        "JmsConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // The OID needs the prefix plus a column and at least one instance number, which is 12
            // numbers. An 11-number OID such as prefix.15 names no row and is rejected.
            if (oidvalues.length <
                        (jmsConnectionRuntimeTableOidRep.length + 2)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }

            // Takes the numbers from index 11 on as the row key. For prefix.15.3.1 that key is {3,
            // 1}.
            int[] instance = AgentUtil.getInstance(oidvalues,
                                                   jmsConnectionRuntimeTableOidRep
                    .length + 1);

            // Looks up the row by its instance key. The result is null when the model holds no
            // such row.
            jmsConnectionRuntimeEntry =
                    (JmsConnectionRuntimeEntry) tModelComplete.get(instance);

            // The column is taken from the requested OID, not from the node.
            int req = oidvalues[jmsConnectionRuntimeTableOidRep.length];

            // For a missing row, the sentinel value is written into the varbind before
            // noSuchInstance is thrown.
            if (jmsConnectionRuntimeEntry == null) {
                varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow(
                        "JmsConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            // The inner call sets the value and an OID built from the entry's stored instance. The
            // next statement then rewrites the OID from the requested instance.
            processGetRequest(varBind, req, event, jmsConnectionRuntimeEntry);
            varBind.setObjectID(AgentUtil.getColumnarOid(
                                        jmsConnectionRuntimeTableOidRep, req,
                                        instance));
        }
    }

    /**
     * Reads one column of the given row into varBind and sets its OID to prefix.column.instance,
     * using the entry's stored instance OID. A null column value, or a column id that matches no
     * constant, throws noSuchInstance, and GET-NEXT relies on that to move to the next row. String
     * columns become SnmpString and the three session-count columns become SnmpInt. The casts
     * expect the entry's getters to return exactly those types.
     */
    protected void processGetRequest(SnmpVarBind varBind, int req,
                                     VarBindRequestEvent event,
                                     JmsConnectionRuntimeEntry
                                             jmsConnectionRuntimeEntry)
            throws AgentSnmpException {
        Object val = null;

        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processGetRequest : req = " +
                req);
        switch (req) {

        case JMSCONNECTIONRUNTIMEINDEX:
            val = jmsConnectionRuntimeEntry.getJmsConnectionRuntimeIndex();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString((String) val));
            break;

        case JMSCONNECTIONRUNTIMEOBJECTNAME:
            val = jmsConnectionRuntimeEntry.getJmsConnectionRuntimeObjectName();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString((String) val));
            break;

        case JMSCONNECTIONRUNTIMETYPE:
            val = jmsConnectionRuntimeEntry.getJmsConnectionRuntimeType();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString((String) val));
            break;

        case JMSCONNECTIONRUNTIMENAME:
            val = jmsConnectionRuntimeEntry.getJmsConnectionRuntimeName();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString((String) val));
            break;

        case JMSCONNECTIONRUNTIMEPARENT:
            val = jmsConnectionRuntimeEntry.getJmsConnectionRuntimeParent();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString((String) val));
            break;

        case JMSCONNECTIONRUNTIMECLIENTID:
            val = jmsConnectionRuntimeEntry.getJmsConnectionRuntimeClientID();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString((String) val));
            break;

        case JMSCONNECTIONRUNTIMESESSIONS:
            val = jmsConnectionRuntimeEntry.getJmsConnectionRuntimeSessions();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpString((String) val));
            break;

        case JMSCONNECTIONRUNTIMESESSIONSCURRENTCOUNT:
            val =
                    jmsConnectionRuntimeEntry.getJmsConnectionRuntimeSessionsCurrentCount();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpInt((Integer) val));
            break;

        case JMSCONNECTIONRUNTIMESESSIONSHIGHCOUNT:
            val =
                    jmsConnectionRuntimeEntry.getJmsConnectionRuntimeSessionsHighCount();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpInt((Integer) val));
            break;

        case JMSCONNECTIONRUNTIMESESSIONSTOTALCOUNT:
            val =
                    jmsConnectionRuntimeEntry.getJmsConnectionRuntimeSessionsTotalCount();
            if (val == null) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            varBind.setVariable(new SnmpInt((Integer) val));
            break;

        // An unknown column id throws on every row. GET-NEXT therefore walks to the end of the
        // table for it and reports noNextObject.
        default:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        // Only a case that set a value reaches this statement, because each failed check above
        // throws instead.
        varBind.setObjectID(AgentUtil.getColumnarOid(
                                    jmsConnectionRuntimeTableOidRep, req,
                                    jmsConnectionRuntimeEntry
                .getInstanceOID()));
    }

    /**
     * Handles a SET. Every column is read-only, so only REMOVE_ENTRY on a missing row returns
     * normally.
     */
    protected void processSetRequest(SnmpVarBind varBind,
                                     AgentNode node,
                                     VarBindRequestEvent event)
            throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(event
                .getPropertyRegistrationListener());

        JmsConnectionRuntimeEntry jmsConnectionRuntimeEntry = null;

        int[] oidvalues = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte) -93, node
                .getSubId(), varBind, oidvalues));
        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processSetRequest : oid = "
                + utils_2.intArrayToString(oidvalues));
        // Unlike GET, this path takes no lock and does not refresh the table. The lookup below
        // sees whatever rows the last GET or GET-NEXT loaded.
        if (oidvalues.length <
                    (jmsConnectionRuntimeTableOidRep.length + 2)) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }

        int[] instance = AgentUtil.getInstance(oidvalues,
                                               jmsConnectionRuntimeTableOidRep
                .length + 1);

        // The row may be null here. The removal check and the placeholder row below both handle
        // that case.
        jmsConnectionRuntimeEntry =
                (JmsConnectionRuntimeEntry) tModelComplete.get(instance);
        // The value being written. Below, only its type and whether it is the integer -1 are
        // examined.
        SnmpVar tempVal = varBind.getVariable();

        // An integer of REMOVE_ENTRY is refused if the row exists. It returns without error when
        // the row is absent. Any other value goes on to the column checks.
        if (tempVal instanceof SnmpInt) {
            Integer rs = (Integer) tempVal.getVarObject();

            if (rs.intValue() == REMOVE_ENTRY) {
                if (jmsConnectionRuntimeEntry != null) {
                    AgentUtil.throwNoAccess(event.getVersion());
                }
                return;
            }
        }

        Object indexVar;

        // Decodes the instance as a single index of type code 4. A null result means the instance
        // could not be read that way, and the SET fails with badValue.
        indexVar = AgentUtil.resolveIndex(instance,
                new byte[] {
                    4
                });
        if (indexVar == null) {
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }

        // A missing row is made for the column check only; it is not added to the table.
        if (jmsConnectionRuntimeEntry == null) {
            jmsConnectionRuntimeEntry = new JmsConnectionRuntimeEntry();
            jmsConnectionRuntimeEntry.setAgentRef(agentName);
            jmsConnectionRuntimeEntry.setInstanceOID(instance);
        }

        // Here the column comes from the node, not from the OID array as in GET.
        int req = node.getSubId();

        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processSetRequest : req = " +
                req);
        // Each of the ten known columns refuses the write with noAccess. An id outside them gets
        // noSuchInstance instead.
        switch (req) {

        case JMSCONNECTIONRUNTIMEINDEX:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMEOBJECTNAME:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMETYPE:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMENAME:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMEPARENT:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMECLIENTID:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMESESSIONS:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMESESSIONSCURRENTCOUNT:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMESESSIONSHIGHCOUNT:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        case JMSCONNECTIONRUNTIMESESSIONSTOTALCOUNT:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(event.getVersion());
            break;

        default:
            utils_2.debugPrintLow(
                    "JmsConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
    }

    /**
     * Answers GET-NEXT for one column. The walk starts after the requested instance, or at the
     * first row when the OID carries none, and returns the first row whose column reads without
     * error. With rows A, B and C and a request naming A, B is tried first. If B's value is null,
     * the exception is caught and C is tried. When the rows run out, noNextObject is thrown.
     */
    protected void processGetNextRequest(SnmpVarBind varBind,
                                         AgentNode node,
                                         VarBindRequestEvent event)
            throws AgentSnmpException {
        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(event
                .getPropertyRegistrationListener());

        JmsConnectionRuntimeEntry jmsConnectionRuntimeEntry = null;

        int[] oidvalues = (int[]) varBind.getObjectID().toValue();

        fireChangeEvent(createChangeEvent((byte) -95,
                                          node.getSubId(), varBind,
                                          oidvalues));
        utils_2.debugPrintLow(
                "JmsConnectionRuntimeTableRequestHandler : processGetNextRequest : oid = "
                + utils_2.intArrayToString(oidvalues));

        synchronized(this) {
            // Uses the same refresh and preVector check as GET, so both paths read the same row
            // set.
            ServerInfo sInfo = super.setTableVectorForServer(event);

            sInfo.jmsConnectionRuntimeVector =
                (sInfo.getRuntimeMBeansVector(sInfo
                    .jmsConnectionRuntimeVector, -2147483136,
                        "JMSConnectionRuntime",
                        "weblogic.management.snmp.agent.JmsConnectionRuntimeEntry",
                        "jmsConnectionRuntime"));
            if (preVector != sInfo.jmsConnectionRuntimeVector) {
                setTableVector(sInfo.jmsConnectionRuntimeVector);
                preVector = sInfo.jmsConnectionRuntimeVector;
            }
            if (!(sInfo.isServerUp())) {
                utils_2.debugPrintLow(
                        "JmsConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
            int[] instance = null;
            jmsConnectionRuntimeEntry = null;

            // Fewer than 12 numbers, such as a bare prefix.column, means no instance was given, so
            // the walk starts at the first row.
            if (oidvalues.length <
                        (jmsConnectionRuntimeTableOidRep.length + 2)) {
                jmsConnectionRuntimeEntry = (JmsConnectionRuntimeEntry)
                                                    tModelComplete
                        .getFirstEntry();
            } else {
                instance =
                        AgentUtil.getInstance(oidvalues,
                                                      jmsConnectionRuntimeTableOidRep
                        .length + 1);
                jmsConnectionRuntimeEntry =
                        (JmsConnectionRuntimeEntry) tModelComplete.getNext(instance);
            }
            while (jmsConnectionRuntimeEntry != null) {
                utils_2.debugPrintLow(
                        "JmsConnectionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try {
                    // Here the column comes from the node, not from oidvalues[10] as in GET.
                    processGetRequest(varBind, node.getSubId(), event,
                                      jmsConnectionRuntimeEntry);
                    return;
                } catch (AgentSnmpException ae) {
                    jmsConnectionRuntimeEntry =
                            (JmsConnectionRuntimeEntry) tModelComplete
                                    .getNextEntry(jmsConnectionRuntimeEntry);
                }
            }

            // The entry is always null when execution gets here, because a successful read returns
            // from inside the loop.
            if (jmsConnectionRuntimeEntry == null) {
                utils_2.debugPrintLow(
                        "JmsConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
            }
        }
    }

    /**
     * Deletes the given row from the complete table model. Any exception from deleteRow is
     * swallowed, so the caller sees no error.
     */
    private void remove(JmsConnectionRuntimeEntry jmsConnectionRuntimeEntry) {
        try {
            tModelComplete.deleteRow(jmsConnectionRuntimeEntry);
        } catch (Exception ex) {}
    }
}
