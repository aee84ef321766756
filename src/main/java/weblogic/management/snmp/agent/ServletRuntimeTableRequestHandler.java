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
 * Serves the servletRuntime table (.1.3.6.1.4.1.140.625.380.1): one row per ServletRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class ServletRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int SERVLETRUNTIMEINDEX = 1;
    static final int SERVLETRUNTIMEOBJECTNAME = 5;
    static final int SERVLETRUNTIMETYPE = 10;
    static final int SERVLETRUNTIMENAME = 15;
    static final int SERVLETRUNTIMEPARENT = 20;
    static final int SERVLETRUNTIMESERVLETNAME = 25;
    static final int SERVLETRUNTIMERELOADTOTALCOUNT = 30;
    static final int SERVLETRUNTIMEINVOCATIONTOTALCOUNT = 35;
    static final int SERVLETRUNTIMEPOOLMAXCAPACITY = 40;
    static final int SERVLETRUNTIMEEXECUTIONTIMETOTAL = 45;
    static final int SERVLETRUNTIMEEXECUTIONTIMEHIGH = 50;
    static final int SERVLETRUNTIMEEXECUTIONTIMELOW = 55;
    static final int SERVLETRUNTIMEEXECUTIONTIMEAVERAGE = 60;
    static final int SERVLETRUNTIMESERVLETPATH = 65;
    static final int SERVLETRUNTIMECONTEXTPATH = 70;
    static final int SERVLETRUNTIMEURL = 75;

    private static final int[] servletRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 380, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getServletRuntimeTableOidRep()
    {
        return servletRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return servletRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {SERVLETRUNTIMEINDEX, SERVLETRUNTIMEOBJECTNAME, SERVLETRUNTIMETYPE, SERVLETRUNTIMENAME,
            SERVLETRUNTIMEPARENT, SERVLETRUNTIMESERVLETNAME, SERVLETRUNTIMERELOADTOTALCOUNT, SERVLETRUNTIMEINVOCATIONTOTALCOUNT,
            SERVLETRUNTIMEPOOLMAXCAPACITY, SERVLETRUNTIMEEXECUTIONTIMETOTAL, SERVLETRUNTIMEEXECUTIONTIMEHIGH, SERVLETRUNTIMEEXECUTIONTIMELOW,
            SERVLETRUNTIMEEXECUTIONTIMEAVERAGE, SERVLETRUNTIMESERVLETPATH, SERVLETRUNTIMECONTEXTPATH, SERVLETRUNTIMEURL};
    }

    public ServletRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.servletRuntimeVector = info.getRuntimeMBeansVector(info.servletRuntimeVector, ServerInfo.servletRuntime,
            "ServletRuntime", "weblogic.management.snmp.agent.ServletRuntimeEntry", "servletRuntime");
        if (preVector != info.servletRuntimeVector) {
            setTableVector(info.servletRuntimeVector);
            preVector = info.servletRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ServletRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < servletRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, servletRuntimeTableOidRep.length + 1);
        ServletRuntimeEntry entry = (ServletRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[servletRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, ServletRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case SERVLETRUNTIMEINDEX:
                stringValue = entry.getServletRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMEOBJECTNAME:
                stringValue = entry.getServletRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMETYPE:
                stringValue = entry.getServletRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMENAME:
                stringValue = entry.getServletRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMEPARENT:
                stringValue = entry.getServletRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMESERVLETNAME:
                stringValue = entry.getServletRuntimeServletName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMERELOADTOTALCOUNT:
                intValue = entry.getServletRuntimeReloadTotalCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SERVLETRUNTIMEINVOCATIONTOTALCOUNT:
                intValue = entry.getServletRuntimeInvocationTotalCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SERVLETRUNTIMEPOOLMAXCAPACITY:
                intValue = entry.getServletRuntimePoolMaxCapacity();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SERVLETRUNTIMEEXECUTIONTIMETOTAL:
                intValue = entry.getServletRuntimeExecutionTimeTotal();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SERVLETRUNTIMEEXECUTIONTIMEHIGH:
                intValue = entry.getServletRuntimeExecutionTimeHigh();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SERVLETRUNTIMEEXECUTIONTIMELOW:
                intValue = entry.getServletRuntimeExecutionTimeLow();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SERVLETRUNTIMEEXECUTIONTIMEAVERAGE:
                intValue = entry.getServletRuntimeExecutionTimeAverage();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SERVLETRUNTIMESERVLETPATH:
                stringValue = entry.getServletRuntimeServletPath();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMECONTEXTPATH:
                stringValue = entry.getServletRuntimeContextPath();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SERVLETRUNTIMEURL:
                stringValue = entry.getServletRuntimeUrl();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(servletRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("ServletRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < servletRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, servletRuntimeTableOidRep.length + 1);
        ServletRuntimeEntry entry = (ServletRuntimeEntry) tModelComplete.get(instance);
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
            entry = new ServletRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case SERVLETRUNTIMEINDEX:
            case SERVLETRUNTIMEOBJECTNAME:
            case SERVLETRUNTIMETYPE:
            case SERVLETRUNTIMENAME:
            case SERVLETRUNTIMEPARENT:
            case SERVLETRUNTIMESERVLETNAME:
            case SERVLETRUNTIMERELOADTOTALCOUNT:
            case SERVLETRUNTIMEINVOCATIONTOTALCOUNT:
            case SERVLETRUNTIMEPOOLMAXCAPACITY:
            case SERVLETRUNTIMEEXECUTIONTIMETOTAL:
            case SERVLETRUNTIMEEXECUTIONTIMEHIGH:
            case SERVLETRUNTIMEEXECUTIONTIMELOW:
            case SERVLETRUNTIMEEXECUTIONTIMEAVERAGE:
            case SERVLETRUNTIMESERVLETPATH:
            case SERVLETRUNTIMECONTEXTPATH:
            case SERVLETRUNTIMEURL:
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
        utils_2.debugPrintLow("ServletRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        ServletRuntimeEntry entry;
        if (oid.length < servletRuntimeTableOidRep.length + 2) {
            entry = (ServletRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (ServletRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, servletRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (ServletRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
