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
 * Serves the wlecConnectionServiceRuntime table (.1.3.6.1.4.1.140.625.451.1): one row per WLECConnectionServiceRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class WlecConnectionServiceRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int WLECCONNECTIONSERVICERUNTIMEINDEX = 1;
    static final int WLECCONNECTIONSERVICERUNTIMEOBJECTNAME = 5;
    static final int WLECCONNECTIONSERVICERUNTIMETYPE = 10;
    static final int WLECCONNECTIONSERVICERUNTIMENAME = 15;
    static final int WLECCONNECTIONSERVICERUNTIMEPARENT = 20;
    static final int WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLS = 25;
    static final int WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT = 30;

    private static final int[] wlecConnectionServiceRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 451, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getWlecConnectionServiceRuntimeTableOidRep()
    {
        return wlecConnectionServiceRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return wlecConnectionServiceRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {WLECCONNECTIONSERVICERUNTIMEINDEX, WLECCONNECTIONSERVICERUNTIMEOBJECTNAME, WLECCONNECTIONSERVICERUNTIMETYPE, WLECCONNECTIONSERVICERUNTIMENAME,
            WLECCONNECTIONSERVICERUNTIMEPARENT, WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLS, WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT};
    }

    public WlecConnectionServiceRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.wlecConnectionServiceRuntimeVector = info.getRuntimeMBeansVector(info.wlecConnectionServiceRuntimeVector, ServerInfo.wlecConnectionServiceRuntime,
            "WLECConnectionServiceRuntime", "weblogic.management.snmp.agent.WlecConnectionServiceRuntimeEntry", "wlecConnectionServiceRuntime");
        if (preVector != info.wlecConnectionServiceRuntimeVector) {
            setTableVector(info.wlecConnectionServiceRuntimeVector);
            preVector = info.wlecConnectionServiceRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WlecConnectionServiceRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < wlecConnectionServiceRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, wlecConnectionServiceRuntimeTableOidRep.length + 1);
        WlecConnectionServiceRuntimeEntry entry = (WlecConnectionServiceRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[wlecConnectionServiceRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, WlecConnectionServiceRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case WLECCONNECTIONSERVICERUNTIMEINDEX:
                stringValue = entry.getWlecConnectionServiceRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONSERVICERUNTIMEOBJECTNAME:
                stringValue = entry.getWlecConnectionServiceRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONSERVICERUNTIMETYPE:
                stringValue = entry.getWlecConnectionServiceRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONSERVICERUNTIMENAME:
                stringValue = entry.getWlecConnectionServiceRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONSERVICERUNTIMEPARENT:
                stringValue = entry.getWlecConnectionServiceRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLS:
                stringValue = entry.getWlecConnectionServiceRuntimeConnectionPools();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT:
                intValue = entry.getWlecConnectionServiceRuntimeConnectionPoolCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(wlecConnectionServiceRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WlecConnectionServiceRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < wlecConnectionServiceRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, wlecConnectionServiceRuntimeTableOidRep.length + 1);
        WlecConnectionServiceRuntimeEntry entry = (WlecConnectionServiceRuntimeEntry) tModelComplete.get(instance);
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
            entry = new WlecConnectionServiceRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case WLECCONNECTIONSERVICERUNTIMEINDEX:
            case WLECCONNECTIONSERVICERUNTIMEOBJECTNAME:
            case WLECCONNECTIONSERVICERUNTIMETYPE:
            case WLECCONNECTIONSERVICERUNTIMENAME:
            case WLECCONNECTIONSERVICERUNTIMEPARENT:
            case WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLS:
            case WLECCONNECTIONSERVICERUNTIMECONNECTIONPOOLCOUNT:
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
        utils_2.debugPrintLow("WlecConnectionServiceRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        WlecConnectionServiceRuntimeEntry entry;
        if (oid.length < wlecConnectionServiceRuntimeTableOidRep.length + 2) {
            entry = (WlecConnectionServiceRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (WlecConnectionServiceRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, wlecConnectionServiceRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (WlecConnectionServiceRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
