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
 * Serves the jmsDestCommon table (.1.3.6.1.4.1.140.625.611.1): one row per JMSDestCommon MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class JmsDestCommonTableRequestHandler extends BaseTableRequestHandler
{
    static final int JMSDESTCOMMONINDEX = 1;
    static final int JMSDESTCOMMONOBJECTNAME = 5;
    static final int JMSDESTCOMMONTYPE = 10;
    static final int JMSDESTCOMMONNAME = 15;
    static final int JMSDESTCOMMONPARENT = 20;
    static final int JMSDESTCOMMONBYTESMAXIMUM = 25;
    static final int JMSDESTCOMMONBYTESTHRESHOLDHIGH = 30;
    static final int JMSDESTCOMMONBYTESTHRESHOLDLOW = 35;
    static final int JMSDESTCOMMONDELIVERYMODEOVERRIDE = 40;
    static final int JMSDESTCOMMONMESSAGESMAXIMUM = 45;
    static final int JMSDESTCOMMONMESSAGESTHRESHOLDHIGH = 50;
    static final int JMSDESTCOMMONMESSAGESTHRESHOLDLOW = 55;
    static final int JMSDESTCOMMONPRIORITYOVERRIDE = 60;
    static final int JMSDESTCOMMONREDELIVERYDELAYOVERRIDE = 65;
    static final int JMSDESTCOMMONREDELIVERYLIMIT = 70;
    static final int JMSDESTCOMMONTIMETODELIVEROVERRIDE = 75;
    static final int JMSDESTCOMMONTIMETOLIVEOVERRIDE = 80;

    private static final int[] jmsDestCommonTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 611, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getJmsDestCommonTableOidRep()
    {
        return jmsDestCommonTableOidRep;
    }

    public int[] getOidRep()
    {
        return jmsDestCommonTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {JMSDESTCOMMONINDEX, JMSDESTCOMMONOBJECTNAME, JMSDESTCOMMONTYPE, JMSDESTCOMMONNAME,
            JMSDESTCOMMONPARENT, JMSDESTCOMMONBYTESMAXIMUM, JMSDESTCOMMONBYTESTHRESHOLDHIGH, JMSDESTCOMMONBYTESTHRESHOLDLOW,
            JMSDESTCOMMONDELIVERYMODEOVERRIDE, JMSDESTCOMMONMESSAGESMAXIMUM, JMSDESTCOMMONMESSAGESTHRESHOLDHIGH, JMSDESTCOMMONMESSAGESTHRESHOLDLOW,
            JMSDESTCOMMONPRIORITYOVERRIDE, JMSDESTCOMMONREDELIVERYDELAYOVERRIDE, JMSDESTCOMMONREDELIVERYLIMIT, JMSDESTCOMMONTIMETODELIVEROVERRIDE,
            JMSDESTCOMMONTIMETOLIVEOVERRIDE};
    }

    public JmsDestCommonTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsDestCommonTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsDestCommon,
            "JMSDestCommon", "weblogic.management.snmp.agent.JmsDestCommonEntry", "jmsDestCommon");
        if (oid.length < jmsDestCommonTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsDestCommonTableOidRep.length + 1);
        JmsDestCommonEntry entry = (JmsDestCommonEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[jmsDestCommonTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, JmsDestCommonEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case JMSDESTCOMMONINDEX:
                stringValue = entry.getJmsDestCommonIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTCOMMONOBJECTNAME:
                stringValue = entry.getJmsDestCommonObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTCOMMONTYPE:
                stringValue = entry.getJmsDestCommonType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTCOMMONNAME:
                stringValue = entry.getJmsDestCommonName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTCOMMONPARENT:
                stringValue = entry.getJmsDestCommonParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTCOMMONBYTESMAXIMUM:
                intValue = entry.getJmsDestCommonBytesMaximum();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONBYTESTHRESHOLDHIGH:
                intValue = entry.getJmsDestCommonBytesThresholdHigh();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONBYTESTHRESHOLDLOW:
                intValue = entry.getJmsDestCommonBytesThresholdLow();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONDELIVERYMODEOVERRIDE:
                stringValue = entry.getJmsDestCommonDeliveryModeOverride();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTCOMMONMESSAGESMAXIMUM:
                intValue = entry.getJmsDestCommonMessagesMaximum();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONMESSAGESTHRESHOLDHIGH:
                intValue = entry.getJmsDestCommonMessagesThresholdHigh();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONMESSAGESTHRESHOLDLOW:
                intValue = entry.getJmsDestCommonMessagesThresholdLow();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONPRIORITYOVERRIDE:
                intValue = entry.getJmsDestCommonPriorityOverride();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONREDELIVERYDELAYOVERRIDE:
                intValue = entry.getJmsDestCommonRedeliveryDelayOverride();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONREDELIVERYLIMIT:
                intValue = entry.getJmsDestCommonRedeliveryLimit();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSDESTCOMMONTIMETODELIVEROVERRIDE:
                stringValue = entry.getJmsDestCommonTimeToDeliverOverride();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTCOMMONTIMETOLIVEOVERRIDE:
                intValue = entry.getJmsDestCommonTimeToLiveOverride();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsDestCommonTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsDestCommonTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < jmsDestCommonTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsDestCommonTableOidRep.length + 1);
        JmsDestCommonEntry entry = (JmsDestCommonEntry) tModelComplete.get(instance);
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
            entry = new JmsDestCommonEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case JMSDESTCOMMONINDEX:
            case JMSDESTCOMMONOBJECTNAME:
            case JMSDESTCOMMONTYPE:
            case JMSDESTCOMMONNAME:
            case JMSDESTCOMMONPARENT:
            case JMSDESTCOMMONBYTESMAXIMUM:
            case JMSDESTCOMMONBYTESTHRESHOLDHIGH:
            case JMSDESTCOMMONBYTESTHRESHOLDLOW:
            case JMSDESTCOMMONDELIVERYMODEOVERRIDE:
            case JMSDESTCOMMONMESSAGESMAXIMUM:
            case JMSDESTCOMMONMESSAGESTHRESHOLDHIGH:
            case JMSDESTCOMMONMESSAGESTHRESHOLDLOW:
            case JMSDESTCOMMONPRIORITYOVERRIDE:
            case JMSDESTCOMMONREDELIVERYDELAYOVERRIDE:
            case JMSDESTCOMMONREDELIVERYLIMIT:
            case JMSDESTCOMMONTIMETODELIVEROVERRIDE:
            case JMSDESTCOMMONTIMETOLIVEOVERRIDE:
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
        utils_2.debugPrintLow("JmsDestCommonTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsDestCommon,
            "JMSDestCommon", "weblogic.management.snmp.agent.JmsDestCommonEntry", "jmsDestCommon");
        JmsDestCommonEntry entry;
        if (oid.length < jmsDestCommonTableOidRep.length + 2) {
            entry = (JmsDestCommonEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (JmsDestCommonEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, jmsDestCommonTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (JmsDestCommonEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
