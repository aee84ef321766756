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
 * Serves the domainRuntime table (.1.3.6.1.4.1.140.625.130.1): one row per DomainRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class DomainRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int DOMAINRUNTIMEINDEX = 1;
    static final int DOMAINRUNTIMEOBJECTNAME = 5;
    static final int DOMAINRUNTIMETYPE = 10;
    static final int DOMAINRUNTIMENAME = 15;
    static final int DOMAINRUNTIMEPARENT = 20;
    static final int DOMAINRUNTIMEACTIVATIONTIME = 25;

    private static final int[] domainRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 130, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getDomainRuntimeTableOidRep()
    {
        return domainRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return domainRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {DOMAINRUNTIMEINDEX, DOMAINRUNTIMEOBJECTNAME, DOMAINRUNTIMETYPE, DOMAINRUNTIMENAME,
            DOMAINRUNTIMEPARENT, DOMAINRUNTIMEACTIVATIONTIME};
    }

    public DomainRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.domainRuntimeVector = info.getRuntimeMBeansVector(info.domainRuntimeVector, ServerInfo.domainRuntime,
            "DomainRuntime", "weblogic.management.snmp.agent.DomainRuntimeEntry", "domainRuntime");
        if (preVector != info.domainRuntimeVector) {
            setTableVector(info.domainRuntimeVector);
            preVector = info.domainRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("DomainRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < domainRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, domainRuntimeTableOidRep.length + 1);
        DomainRuntimeEntry entry = (DomainRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[domainRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, DomainRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        switch (column) {
            case DOMAINRUNTIMEINDEX:
                stringValue = entry.getDomainRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case DOMAINRUNTIMEOBJECTNAME:
                stringValue = entry.getDomainRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case DOMAINRUNTIMETYPE:
                stringValue = entry.getDomainRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case DOMAINRUNTIMENAME:
                stringValue = entry.getDomainRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case DOMAINRUNTIMEPARENT:
                stringValue = entry.getDomainRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case DOMAINRUNTIMEACTIVATIONTIME:
                stringValue = entry.getDomainRuntimeActivationTime();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(domainRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("DomainRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < domainRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, domainRuntimeTableOidRep.length + 1);
        DomainRuntimeEntry entry = (DomainRuntimeEntry) tModelComplete.get(instance);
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
            entry = new DomainRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case DOMAINRUNTIMEINDEX:
            case DOMAINRUNTIMEOBJECTNAME:
            case DOMAINRUNTIMETYPE:
            case DOMAINRUNTIMENAME:
            case DOMAINRUNTIMEPARENT:
            case DOMAINRUNTIMEACTIVATIONTIME:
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
        utils_2.debugPrintLow("DomainRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        DomainRuntimeEntry entry;
        if (oid.length < domainRuntimeTableOidRep.length + 2) {
            entry = (DomainRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (DomainRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, domainRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (DomainRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
