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
 * Serves the executeQueueRuntime table (.1.3.6.1.4.1.140.625.180.1): one row per ExecuteQueueRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class ExecuteQueueRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int EXECUTEQUEUERUNTIMEINDEX = 1;
    static final int EXECUTEQUEUERUNTIMEOBJECTNAME = 5;
    static final int EXECUTEQUEUERUNTIMETYPE = 10;
    static final int EXECUTEQUEUERUNTIMENAME = 15;
    static final int EXECUTEQUEUERUNTIMEPARENT = 20;
    static final int EXECUTEQUEUERUNTIMEEXECUTETHREADCURRENTIDLECOUNT = 25;
    static final int EXECUTEQUEUERUNTIMEPENDINGREQUESTOLDESTTIME = 30;
    static final int EXECUTEQUEUERUNTIMEPENDINGREQUESTCURRENTCOUNT = 35;
    static final int EXECUTEQUEUERUNTIMESERVICEDREQUESTTOTALCOUNT = 40;
    static final int EXECUTEQUEUERUNTIMEEXECUTETHREADS = 45;

    private static final int[] executeQueueRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 180, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getExecuteQueueRuntimeTableOidRep()
    {
        return executeQueueRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return executeQueueRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {EXECUTEQUEUERUNTIMEINDEX, EXECUTEQUEUERUNTIMEOBJECTNAME, EXECUTEQUEUERUNTIMETYPE, EXECUTEQUEUERUNTIMENAME,
            EXECUTEQUEUERUNTIMEPARENT, EXECUTEQUEUERUNTIMEEXECUTETHREADCURRENTIDLECOUNT, EXECUTEQUEUERUNTIMEPENDINGREQUESTOLDESTTIME, EXECUTEQUEUERUNTIMEPENDINGREQUESTCURRENTCOUNT,
            EXECUTEQUEUERUNTIMESERVICEDREQUESTTOTALCOUNT, EXECUTEQUEUERUNTIMEEXECUTETHREADS};
    }

    public ExecuteQueueRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.executeQueueRuntimeVector = info.getRuntimeMBeansVector(info.executeQueueRuntimeVector, ServerInfo.executeQueueRuntime,
            "ExecuteQueueRuntime", "weblogic.management.snmp.agent.ExecuteQueueRuntimeEntry", "executeQueueRuntime");
        if (preVector != info.executeQueueRuntimeVector) {
            setTableVector(info.executeQueueRuntimeVector);
            preVector = info.executeQueueRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ExecuteQueueRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < executeQueueRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, executeQueueRuntimeTableOidRep.length + 1);
        ExecuteQueueRuntimeEntry entry = (ExecuteQueueRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[executeQueueRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, ExecuteQueueRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case EXECUTEQUEUERUNTIMEINDEX:
                stringValue = entry.getExecuteQueueRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case EXECUTEQUEUERUNTIMEOBJECTNAME:
                stringValue = entry.getExecuteQueueRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case EXECUTEQUEUERUNTIMETYPE:
                stringValue = entry.getExecuteQueueRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case EXECUTEQUEUERUNTIMENAME:
                stringValue = entry.getExecuteQueueRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case EXECUTEQUEUERUNTIMEPARENT:
                stringValue = entry.getExecuteQueueRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case EXECUTEQUEUERUNTIMEEXECUTETHREADCURRENTIDLECOUNT:
                intValue = entry.getExecuteQueueRuntimeExecuteThreadCurrentIdleCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case EXECUTEQUEUERUNTIMEPENDINGREQUESTOLDESTTIME:
                stringValue = entry.getExecuteQueueRuntimePendingRequestOldestTime();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case EXECUTEQUEUERUNTIMEPENDINGREQUESTCURRENTCOUNT:
                intValue = entry.getExecuteQueueRuntimePendingRequestCurrentCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case EXECUTEQUEUERUNTIMESERVICEDREQUESTTOTALCOUNT:
                intValue = entry.getExecuteQueueRuntimeServicedRequestTotalCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case EXECUTEQUEUERUNTIMEEXECUTETHREADS:
                stringValue = entry.getExecuteQueueRuntimeExecuteThreads();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(executeQueueRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ExecuteQueueRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < executeQueueRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, executeQueueRuntimeTableOidRep.length + 1);
        ExecuteQueueRuntimeEntry entry = (ExecuteQueueRuntimeEntry) tModelComplete.get(instance);
        SnmpVar value = varBind.getVariable();
        if (value instanceof SnmpInt && ((Integer) value.getVarObject()).intValue() == REMOVE_ENTRY) {
            if (entry != null) {
                AgentUtil.throwNoAccess(event.getVersion());
            }
            return;
        }
        if (AgentUtil.resolveIndex(instance, new byte[] {4}) == null) {
            AgentUtil.throwBadValue("Rowstatus");
        }
        if (entry == null) {
            entry = new ExecuteQueueRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case EXECUTEQUEUERUNTIMEINDEX:
            case EXECUTEQUEUERUNTIMEOBJECTNAME:
            case EXECUTEQUEUERUNTIMETYPE:
            case EXECUTEQUEUERUNTIMENAME:
            case EXECUTEQUEUERUNTIMEPARENT:
            case EXECUTEQUEUERUNTIMEEXECUTETHREADCURRENTIDLECOUNT:
            case EXECUTEQUEUERUNTIMEPENDINGREQUESTOLDESTTIME:
            case EXECUTEQUEUERUNTIMEPENDINGREQUESTCURRENTCOUNT:
            case EXECUTEQUEUERUNTIMESERVICEDREQUESTTOTALCOUNT:
            case EXECUTEQUEUERUNTIMEEXECUTETHREADS:
                AgentUtil.throwNoAccess(event.getVersion());
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
    }

    /** The row after the instance in the column (the first row when the OID names no instance). */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ExecuteQueueRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        ExecuteQueueRuntimeEntry entry;
        if (oid.length < executeQueueRuntimeTableOidRep.length + 2) {
            entry = (ExecuteQueueRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (ExecuteQueueRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, executeQueueRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (ExecuteQueueRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
