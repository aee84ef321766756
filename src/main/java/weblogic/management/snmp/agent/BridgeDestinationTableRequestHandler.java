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
 * Serves the bridgeDestination table (.1.3.6.1.4.1.140.625.501.1): one row per BridgeDestination MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class BridgeDestinationTableRequestHandler extends BaseTableRequestHandler
{
    static final int BRIDGEDESTINATIONINDEX = 1;
    static final int BRIDGEDESTINATIONOBJECTNAME = 5;
    static final int BRIDGEDESTINATIONTYPE = 10;
    static final int BRIDGEDESTINATIONNAME = 15;
    static final int BRIDGEDESTINATIONPARENT = 20;
    static final int BRIDGEDESTINATIONSYSTEM = 25;
    static final int BRIDGEDESTINATIONADAPTERJNDINAME = 30;

    private static final int[] bridgeDestinationTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 501, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getBridgeDestinationTableOidRep()
    {
        return bridgeDestinationTableOidRep;
    }

    public int[] getOidRep()
    {
        return bridgeDestinationTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {BRIDGEDESTINATIONINDEX, BRIDGEDESTINATIONOBJECTNAME, BRIDGEDESTINATIONTYPE, BRIDGEDESTINATIONNAME,
            BRIDGEDESTINATIONPARENT, BRIDGEDESTINATIONSYSTEM, BRIDGEDESTINATIONADAPTERJNDINAME};
    }

    public BridgeDestinationTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("BridgeDestinationTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.bridgeDestination,
            "BridgeDestination", "weblogic.management.snmp.agent.BridgeDestinationEntry", "bridgeDestination");
        if (oid.length < bridgeDestinationTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, bridgeDestinationTableOidRep.length + 1);
        BridgeDestinationEntry entry = (BridgeDestinationEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[bridgeDestinationTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, BridgeDestinationEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        switch (column) {
            case BRIDGEDESTINATIONINDEX:
                stringValue = entry.getBridgeDestinationIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case BRIDGEDESTINATIONOBJECTNAME:
                stringValue = entry.getBridgeDestinationObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case BRIDGEDESTINATIONTYPE:
                stringValue = entry.getBridgeDestinationType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case BRIDGEDESTINATIONNAME:
                stringValue = entry.getBridgeDestinationName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case BRIDGEDESTINATIONPARENT:
                stringValue = entry.getBridgeDestinationParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case BRIDGEDESTINATIONSYSTEM:
                stringValue = entry.getBridgeDestinationSystem();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case BRIDGEDESTINATIONADAPTERJNDINAME:
                stringValue = entry.getBridgeDestinationAdapterJNDIName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(bridgeDestinationTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("BridgeDestinationTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < bridgeDestinationTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, bridgeDestinationTableOidRep.length + 1);
        BridgeDestinationEntry entry = (BridgeDestinationEntry) tModelComplete.get(instance);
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
            entry = new BridgeDestinationEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case BRIDGEDESTINATIONINDEX:
            case BRIDGEDESTINATIONOBJECTNAME:
            case BRIDGEDESTINATIONTYPE:
            case BRIDGEDESTINATIONNAME:
            case BRIDGEDESTINATIONPARENT:
            case BRIDGEDESTINATIONSYSTEM:
            case BRIDGEDESTINATIONADAPTERJNDINAME:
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
        utils_2.debugPrintLow("BridgeDestinationTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.bridgeDestination,
            "BridgeDestination", "weblogic.management.snmp.agent.BridgeDestinationEntry", "bridgeDestination");
        BridgeDestinationEntry entry;
        if (oid.length < bridgeDestinationTableOidRep.length + 2) {
            entry = (BridgeDestinationEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (BridgeDestinationEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, bridgeDestinationTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (BridgeDestinationEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
