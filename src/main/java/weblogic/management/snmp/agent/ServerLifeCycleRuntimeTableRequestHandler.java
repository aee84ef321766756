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
 * Serves the serverLifeCycleRuntime table (.1.3.6.1.4.1.140.625.357.1): one row per ServerLifeCycleRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class ServerLifeCycleRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int SERVERLIFECYCLERUNTIMEINDEX = 1;
    static final int SERVERLIFECYCLERUNTIMEOBJECTNAME = 5;
    static final int SERVERLIFECYCLERUNTIMETYPE = 10;
    static final int SERVERLIFECYCLERUNTIMENAME = 15;
    static final int SERVERLIFECYCLERUNTIMEPARENT = 20;
    static final int SERVERLIFECYCLERUNTIMESTATE = 25;
    static final int SERVERLIFECYCLERUNTIMESTATEVAL = 30;

    private static final int[] serverLifeCycleRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 357, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getServerLifeCycleRuntimeTableOidRep()
    {
        return serverLifeCycleRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return serverLifeCycleRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {SERVERLIFECYCLERUNTIMEINDEX, SERVERLIFECYCLERUNTIMEOBJECTNAME, SERVERLIFECYCLERUNTIMETYPE, SERVERLIFECYCLERUNTIMENAME,
            SERVERLIFECYCLERUNTIMEPARENT, SERVERLIFECYCLERUNTIMESTATE, SERVERLIFECYCLERUNTIMESTATEVAL};
    }

    public ServerLifeCycleRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.serverLifeCycleRuntimeVector = info.getRuntimeMBeansVector(info.serverLifeCycleRuntimeVector, ServerInfo.serverLifeCycleRuntime,
            "ServerLifeCycleRuntime", "weblogic.management.snmp.agent.ServerLifeCycleRuntimeEntry", "serverLifeCycleRuntime");
        if (preVector != info.serverLifeCycleRuntimeVector) {
            setTableVector(info.serverLifeCycleRuntimeVector);
            preVector = info.serverLifeCycleRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ServerLifeCycleRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < serverLifeCycleRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, serverLifeCycleRuntimeTableOidRep.length + 1);
        ServerLifeCycleRuntimeEntry entry = (ServerLifeCycleRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[serverLifeCycleRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, ServerLifeCycleRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case SERVERLIFECYCLERUNTIMEINDEX:
                stringValue = entry.getServerLifeCycleRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVERLIFECYCLERUNTIMEOBJECTNAME:
                stringValue = entry.getServerLifeCycleRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVERLIFECYCLERUNTIMETYPE:
                stringValue = entry.getServerLifeCycleRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVERLIFECYCLERUNTIMENAME:
                stringValue = entry.getServerLifeCycleRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVERLIFECYCLERUNTIMEPARENT:
                stringValue = entry.getServerLifeCycleRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVERLIFECYCLERUNTIMESTATE:
                stringValue = entry.getServerLifeCycleRuntimeState();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVERLIFECYCLERUNTIMESTATEVAL:
                intValue = entry.getServerLifeCycleRuntimeStateVal();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(serverLifeCycleRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ServerLifeCycleRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < serverLifeCycleRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, serverLifeCycleRuntimeTableOidRep.length + 1);
        ServerLifeCycleRuntimeEntry entry = (ServerLifeCycleRuntimeEntry) tModelComplete.get(instance);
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
            entry = new ServerLifeCycleRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case SERVERLIFECYCLERUNTIMEINDEX:
            case SERVERLIFECYCLERUNTIMEOBJECTNAME:
            case SERVERLIFECYCLERUNTIMETYPE:
            case SERVERLIFECYCLERUNTIMENAME:
            case SERVERLIFECYCLERUNTIMEPARENT:
            case SERVERLIFECYCLERUNTIMESTATE:
            case SERVERLIFECYCLERUNTIMESTATEVAL:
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
        utils_2.debugPrintLow("ServerLifeCycleRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        ServerLifeCycleRuntimeEntry entry;
        if (oid.length < serverLifeCycleRuntimeTableOidRep.length + 2) {
            entry = (ServerLifeCycleRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (ServerLifeCycleRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, serverLifeCycleRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (ServerLifeCycleRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
