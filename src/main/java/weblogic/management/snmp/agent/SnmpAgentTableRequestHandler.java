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
 * Serves the snmpAgent table (.1.3.6.1.4.1.140.625.740.1): one row per SNMPAgent MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class SnmpAgentTableRequestHandler extends BaseTableRequestHandler
{
    static final int SNMPAGENTINDEX = 1;
    static final int SNMPAGENTOBJECTNAME = 5;
    static final int SNMPAGENTTYPE = 10;
    static final int SNMPAGENTNAME = 15;
    static final int SNMPAGENTPARENT = 20;
    static final int SNMPAGENTCOMMUNITYPREFIX = 25;
    static final int SNMPAGENTDEBUGLEVEL = 30;
    static final int SNMPAGENTMIBDATAREFRESHINTERVAL = 35;
    static final int SNMPAGENTSERVERSTATUSCHECKINTERVALFACTOR = 40;
    static final int SNMPAGENTSNMPPORT = 45;
    static final int SNMPAGENTSNMPTRAPVERSION = 50;
    static final int SNMPAGENTENABLED = 55;
    static final int SNMPAGENTSENDAUTOMATICTRAPSENABLED = 60;

    private static final int[] snmpAgentTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 740, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getSnmpAgentTableOidRep()
    {
        return snmpAgentTableOidRep;
    }

    public int[] getOidRep()
    {
        return snmpAgentTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {SNMPAGENTINDEX, SNMPAGENTOBJECTNAME, SNMPAGENTTYPE, SNMPAGENTNAME,
            SNMPAGENTPARENT, SNMPAGENTCOMMUNITYPREFIX, SNMPAGENTDEBUGLEVEL, SNMPAGENTMIBDATAREFRESHINTERVAL,
            SNMPAGENTSERVERSTATUSCHECKINTERVALFACTOR, SNMPAGENTSNMPPORT, SNMPAGENTSNMPTRAPVERSION, SNMPAGENTENABLED,
            SNMPAGENTSENDAUTOMATICTRAPSENABLED};
    }

    public SnmpAgentTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("SnmpAgentTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.snmpAgent,
            "SNMPAgent", "weblogic.management.snmp.agent.SnmpAgentEntry", "snmpAgent");
        if (oid.length < snmpAgentTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, snmpAgentTableOidRep.length + 1);
        SnmpAgentEntry entry = (SnmpAgentEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[snmpAgentTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, SnmpAgentEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case SNMPAGENTINDEX:
                stringValue = entry.getSnmpAgentIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SNMPAGENTOBJECTNAME:
                stringValue = entry.getSnmpAgentObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SNMPAGENTTYPE:
                stringValue = entry.getSnmpAgentType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SNMPAGENTNAME:
                stringValue = entry.getSnmpAgentName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SNMPAGENTPARENT:
                stringValue = entry.getSnmpAgentParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SNMPAGENTCOMMUNITYPREFIX:
                stringValue = entry.getSnmpAgentCommunityPrefix();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case SNMPAGENTDEBUGLEVEL:
                intValue = entry.getSnmpAgentDebugLevel();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SNMPAGENTMIBDATAREFRESHINTERVAL:
                intValue = entry.getSnmpAgentMibDataRefreshInterval();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SNMPAGENTSERVERSTATUSCHECKINTERVALFACTOR:
                intValue = entry.getSnmpAgentServerStatusCheckIntervalFactor();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SNMPAGENTSNMPPORT:
                intValue = entry.getSnmpAgentSNMPPort();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SNMPAGENTSNMPTRAPVERSION:
                intValue = entry.getSnmpAgentSNMPTrapVersion();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SNMPAGENTENABLED:
                intValue = entry.getSnmpAgentEnabled();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case SNMPAGENTSENDAUTOMATICTRAPSENABLED:
                intValue = entry.getSnmpAgentSendAutomaticTrapsEnabled();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(snmpAgentTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("SnmpAgentTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < snmpAgentTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, snmpAgentTableOidRep.length + 1);
        SnmpAgentEntry entry = (SnmpAgentEntry) tModelComplete.get(instance);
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
            entry = new SnmpAgentEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case SNMPAGENTINDEX:
            case SNMPAGENTOBJECTNAME:
            case SNMPAGENTTYPE:
            case SNMPAGENTNAME:
            case SNMPAGENTPARENT:
            case SNMPAGENTCOMMUNITYPREFIX:
            case SNMPAGENTDEBUGLEVEL:
            case SNMPAGENTMIBDATAREFRESHINTERVAL:
            case SNMPAGENTSERVERSTATUSCHECKINTERVALFACTOR:
            case SNMPAGENTSNMPPORT:
            case SNMPAGENTSNMPTRAPVERSION:
            case SNMPAGENTENABLED:
            case SNMPAGENTSENDAUTOMATICTRAPSENABLED:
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
        utils_2.debugPrintLow("SnmpAgentTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.snmpAgent,
            "SNMPAgent", "weblogic.management.snmp.agent.SnmpAgentEntry", "snmpAgent");
        SnmpAgentEntry entry;
        if (oid.length < snmpAgentTableOidRep.length + 2) {
            entry = (SnmpAgentEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (SnmpAgentEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, snmpAgentTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (SnmpAgentEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
