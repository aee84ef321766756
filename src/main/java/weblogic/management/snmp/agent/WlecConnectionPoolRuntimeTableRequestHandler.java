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
 * Serves the wlecConnectionPoolRuntime table (.1.3.6.1.4.1.140.625.440.1): one row per WLECConnectionPoolRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class WlecConnectionPoolRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int WLECCONNECTIONPOOLRUNTIMEINDEX = 1;
    static final int WLECCONNECTIONPOOLRUNTIMEOBJECTNAME = 5;
    static final int WLECCONNECTIONPOOLRUNTIMETYPE = 10;
    static final int WLECCONNECTIONPOOLRUNTIMENAME = 15;
    static final int WLECCONNECTIONPOOLRUNTIMEPARENT = 20;
    static final int WLECCONNECTIONPOOLRUNTIMEPOOLNAME = 25;
    static final int WLECCONNECTIONPOOLRUNTIMEWLEDOMAINNAME = 30;
    static final int WLECCONNECTIONPOOLRUNTIMEMAXCAPACITY = 35;
    static final int WLECCONNECTIONPOOLRUNTIMEPOOLSTATE = 40;
    static final int WLECCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION = 45;
    static final int WLECCONNECTIONPOOLRUNTIMECERTIFICATEBASEDAUTHENTICATION = 50;
    static final int WLECCONNECTIONPOOLRUNTIMECONNECTIONS = 55;

    private static final int[] wlecConnectionPoolRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 440, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getWlecConnectionPoolRuntimeTableOidRep()
    {
        return wlecConnectionPoolRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return wlecConnectionPoolRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {WLECCONNECTIONPOOLRUNTIMEINDEX, WLECCONNECTIONPOOLRUNTIMEOBJECTNAME, WLECCONNECTIONPOOLRUNTIMETYPE, WLECCONNECTIONPOOLRUNTIMENAME,
            WLECCONNECTIONPOOLRUNTIMEPARENT, WLECCONNECTIONPOOLRUNTIMEPOOLNAME, WLECCONNECTIONPOOLRUNTIMEWLEDOMAINNAME, WLECCONNECTIONPOOLRUNTIMEMAXCAPACITY,
            WLECCONNECTIONPOOLRUNTIMEPOOLSTATE, WLECCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION, WLECCONNECTIONPOOLRUNTIMECERTIFICATEBASEDAUTHENTICATION, WLECCONNECTIONPOOLRUNTIMECONNECTIONS};
    }

    public WlecConnectionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.wlecConnectionPoolRuntimeVector = info.getRuntimeMBeansVector(info.wlecConnectionPoolRuntimeVector, ServerInfo.wlecConnectionPoolRuntime,
            "WLECConnectionPoolRuntime", "weblogic.management.snmp.agent.WlecConnectionPoolRuntimeEntry", "wlecConnectionPoolRuntime");
        if (preVector != info.wlecConnectionPoolRuntimeVector) {
            setTableVector(info.wlecConnectionPoolRuntimeVector);
            preVector = info.wlecConnectionPoolRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WlecConnectionPoolRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < wlecConnectionPoolRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, wlecConnectionPoolRuntimeTableOidRep.length + 1);
        WlecConnectionPoolRuntimeEntry entry = (WlecConnectionPoolRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[wlecConnectionPoolRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, WlecConnectionPoolRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case WLECCONNECTIONPOOLRUNTIMEINDEX:
                stringValue = entry.getWlecConnectionPoolRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMEOBJECTNAME:
                stringValue = entry.getWlecConnectionPoolRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMETYPE:
                stringValue = entry.getWlecConnectionPoolRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMENAME:
                stringValue = entry.getWlecConnectionPoolRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMEPARENT:
                stringValue = entry.getWlecConnectionPoolRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMEPOOLNAME:
                stringValue = entry.getWlecConnectionPoolRuntimePoolName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMEWLEDOMAINNAME:
                stringValue = entry.getWlecConnectionPoolRuntimeWLEDomainName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMEMAXCAPACITY:
                intValue = entry.getWlecConnectionPoolRuntimeMaxCapacity();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case WLECCONNECTIONPOOLRUNTIMEPOOLSTATE:
                stringValue = entry.getWlecConnectionPoolRuntimePoolState();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case WLECCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION:
                intValue = entry.getWlecConnectionPoolRuntimeSecurityContextPropagation();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case WLECCONNECTIONPOOLRUNTIMECERTIFICATEBASEDAUTHENTICATION:
                intValue = entry.getWlecConnectionPoolRuntimeCertificateBasedAuthentication();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case WLECCONNECTIONPOOLRUNTIMECONNECTIONS:
                stringValue = entry.getWlecConnectionPoolRuntimeConnections();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(wlecConnectionPoolRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("WlecConnectionPoolRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < wlecConnectionPoolRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, wlecConnectionPoolRuntimeTableOidRep.length + 1);
        WlecConnectionPoolRuntimeEntry entry = (WlecConnectionPoolRuntimeEntry) tModelComplete.get(instance);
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
            entry = new WlecConnectionPoolRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case WLECCONNECTIONPOOLRUNTIMEINDEX:
            case WLECCONNECTIONPOOLRUNTIMEOBJECTNAME:
            case WLECCONNECTIONPOOLRUNTIMETYPE:
            case WLECCONNECTIONPOOLRUNTIMENAME:
            case WLECCONNECTIONPOOLRUNTIMEPARENT:
            case WLECCONNECTIONPOOLRUNTIMEPOOLNAME:
            case WLECCONNECTIONPOOLRUNTIMEWLEDOMAINNAME:
            case WLECCONNECTIONPOOLRUNTIMEMAXCAPACITY:
            case WLECCONNECTIONPOOLRUNTIMEPOOLSTATE:
            case WLECCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION:
            case WLECCONNECTIONPOOLRUNTIMECERTIFICATEBASEDAUTHENTICATION:
            case WLECCONNECTIONPOOLRUNTIMECONNECTIONS:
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
        utils_2.debugPrintLow("WlecConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        WlecConnectionPoolRuntimeEntry entry;
        if (oid.length < wlecConnectionPoolRuntimeTableOidRep.length + 2) {
            entry = (WlecConnectionPoolRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (WlecConnectionPoolRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, wlecConnectionPoolRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (WlecConnectionPoolRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
