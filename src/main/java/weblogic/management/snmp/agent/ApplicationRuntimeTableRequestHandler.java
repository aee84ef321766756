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
 * Serves the applicationRuntime table (.1.3.6.1.4.1.140.625.100.1): one row per ApplicationRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class ApplicationRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int APPLICATIONRUNTIMEINDEX = 1;
    static final int APPLICATIONRUNTIMEOBJECTNAME = 5;
    static final int APPLICATIONRUNTIMETYPE = 10;
    static final int APPLICATIONRUNTIMENAME = 15;
    static final int APPLICATIONRUNTIMEPARENT = 20;
    static final int APPLICATIONRUNTIMEAPPLICATIONNAME = 25;

    private static final int[] applicationRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 100, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getApplicationRuntimeTableOidRep()
    {
        return applicationRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return applicationRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {APPLICATIONRUNTIMEINDEX, APPLICATIONRUNTIMEOBJECTNAME, APPLICATIONRUNTIMETYPE, APPLICATIONRUNTIMENAME,
            APPLICATIONRUNTIMEPARENT, APPLICATIONRUNTIMEAPPLICATIONNAME};
    }

    public ApplicationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.applicationRuntimeVector = info.getRuntimeMBeansVector(info.applicationRuntimeVector, ServerInfo.applicationRuntime,
            "ApplicationRuntime", "weblogic.management.snmp.agent.ApplicationRuntimeEntry", "applicationRuntime");
        if (preVector != info.applicationRuntimeVector) {
            setTableVector(info.applicationRuntimeVector);
            preVector = info.applicationRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ApplicationRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < applicationRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, applicationRuntimeTableOidRep.length + 1);
        ApplicationRuntimeEntry entry = (ApplicationRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[applicationRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, ApplicationRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        switch (column) {
            case APPLICATIONRUNTIMEINDEX:
                stringValue = entry.getApplicationRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case APPLICATIONRUNTIMEOBJECTNAME:
                stringValue = entry.getApplicationRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case APPLICATIONRUNTIMETYPE:
                stringValue = entry.getApplicationRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case APPLICATIONRUNTIMENAME:
                stringValue = entry.getApplicationRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case APPLICATIONRUNTIMEPARENT:
                stringValue = entry.getApplicationRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case APPLICATIONRUNTIMEAPPLICATIONNAME:
                stringValue = entry.getApplicationRuntimeApplicationName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(applicationRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ApplicationRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < applicationRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, applicationRuntimeTableOidRep.length + 1);
        ApplicationRuntimeEntry entry = (ApplicationRuntimeEntry) tModelComplete.get(instance);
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
            entry = new ApplicationRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case APPLICATIONRUNTIMEINDEX:
            case APPLICATIONRUNTIMEOBJECTNAME:
            case APPLICATIONRUNTIMETYPE:
            case APPLICATIONRUNTIMENAME:
            case APPLICATIONRUNTIMEPARENT:
            case APPLICATIONRUNTIMEAPPLICATIONNAME:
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
        utils_2.debugPrintLow("ApplicationRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        ApplicationRuntimeEntry entry;
        if (oid.length < applicationRuntimeTableOidRep.length + 2) {
            entry = (ApplicationRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (ApplicationRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, applicationRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (ApplicationRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
