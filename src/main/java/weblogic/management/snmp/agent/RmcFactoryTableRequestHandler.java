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

/**
 * Serves the rmcFactory table (.1.3.6.1.4.1.140.625.708.1): one row per RMCFactory MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class RmcFactoryTableRequestHandler extends BaseTableRequestHandler
{
    static final int RMCFACTORYINDEX = 1;
    static final int RMCFACTORYOBJECTNAME = 5;
    static final int RMCFACTORYTYPE = 10;
    static final int RMCFACTORYNAME = 15;
    static final int RMCFACTORYPARENT = 20;
    static final int RMCFACTORYJNDINAME = 25;

    private static final int[] rmcFactoryTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 708, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getRmcFactoryTableOidRep()
    {
        return rmcFactoryTableOidRep;
    }

    public int[] getOidRep()
    {
        return rmcFactoryTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {RMCFACTORYINDEX, RMCFACTORYOBJECTNAME, RMCFACTORYTYPE, RMCFACTORYNAME,
            RMCFACTORYPARENT, RMCFACTORYJNDINAME};
    }

    public RmcFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("RmcFactoryTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.rmcFactory,
            "RMCFactory", "weblogic.management.snmp.agent.RmcFactoryEntry", "rmcFactory");
        if (oid.length < rmcFactoryTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, rmcFactoryTableOidRep.length + 1);
        RmcFactoryEntry entry = (RmcFactoryEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[rmcFactoryTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, RmcFactoryEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        switch (column) {
            case RMCFACTORYINDEX:
                stringValue = entry.getRmcFactoryIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case RMCFACTORYOBJECTNAME:
                stringValue = entry.getRmcFactoryObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case RMCFACTORYTYPE:
                stringValue = entry.getRmcFactoryType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case RMCFACTORYNAME:
                stringValue = entry.getRmcFactoryName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case RMCFACTORYPARENT:
                stringValue = entry.getRmcFactoryParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case RMCFACTORYJNDINAME:
                stringValue = entry.getRmcFactoryJNDIName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(rmcFactoryTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("RmcFactoryTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < rmcFactoryTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, rmcFactoryTableOidRep.length + 1);
        RmcFactoryEntry entry = (RmcFactoryEntry) tModelComplete.get(instance);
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
            entry = new RmcFactoryEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case RMCFACTORYINDEX:
            case RMCFACTORYOBJECTNAME:
            case RMCFACTORYTYPE:
            case RMCFACTORYNAME:
            case RMCFACTORYPARENT:
            case RMCFACTORYJNDINAME:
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
        utils_2.debugPrintLow("RmcFactoryTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.rmcFactory,
            "RMCFactory", "weblogic.management.snmp.agent.RmcFactoryEntry", "rmcFactory");
        RmcFactoryEntry entry;
        if (oid.length < rmcFactoryTableOidRep.length + 2) {
            entry = (RmcFactoryEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (RmcFactoryEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, rmcFactoryTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (RmcFactoryEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
