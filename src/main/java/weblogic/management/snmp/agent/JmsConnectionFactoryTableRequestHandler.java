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
 * Serves the jmsConnectionFactory table (.1.3.6.1.4.1.140.625.610.1): one row per JMSConnectionFactory MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class JmsConnectionFactoryTableRequestHandler extends BaseTableRequestHandler
{
    static final int JMSCONNECTIONFACTORYINDEX = 1;
    static final int JMSCONNECTIONFACTORYOBJECTNAME = 5;
    static final int JMSCONNECTIONFACTORYTYPE = 10;
    static final int JMSCONNECTIONFACTORYNAME = 15;
    static final int JMSCONNECTIONFACTORYPARENT = 20;
    static final int JMSCONNECTIONFACTORYJNDINAME = 25;
    static final int JMSCONNECTIONFACTORYCLIENTID = 30;
    static final int JMSCONNECTIONFACTORYDEFAULTPRIORITY = 35;
    static final int JMSCONNECTIONFACTORYDEFAULTTIMETOLIVE = 40;
    static final int JMSCONNECTIONFACTORYDEFAULTDELIVERYMODE = 45;
    static final int JMSCONNECTIONFACTORYTRANSACTIONTIMEOUT = 50;
    static final int JMSCONNECTIONFACTORYUSERTRANSACTIONSENABLED = 55;
    static final int JMSCONNECTIONFACTORYALLOWCLOSEINONMESSAGE = 60;
    static final int JMSCONNECTIONFACTORYMESSAGESMAXIMUM = 65;
    static final int JMSCONNECTIONFACTORYOVERRUNPOLICY = 70;
    static final int JMSCONNECTIONFACTORYTARGETS = 75;

    private static final int[] jmsConnectionFactoryTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 610, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getJmsConnectionFactoryTableOidRep()
    {
        return jmsConnectionFactoryTableOidRep;
    }

    public int[] getOidRep()
    {
        return jmsConnectionFactoryTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {JMSCONNECTIONFACTORYINDEX, JMSCONNECTIONFACTORYOBJECTNAME, JMSCONNECTIONFACTORYTYPE, JMSCONNECTIONFACTORYNAME,
            JMSCONNECTIONFACTORYPARENT, JMSCONNECTIONFACTORYJNDINAME, JMSCONNECTIONFACTORYCLIENTID, JMSCONNECTIONFACTORYDEFAULTPRIORITY,
            JMSCONNECTIONFACTORYDEFAULTTIMETOLIVE, JMSCONNECTIONFACTORYDEFAULTDELIVERYMODE, JMSCONNECTIONFACTORYTRANSACTIONTIMEOUT, JMSCONNECTIONFACTORYUSERTRANSACTIONSENABLED,
            JMSCONNECTIONFACTORYALLOWCLOSEINONMESSAGE, JMSCONNECTIONFACTORYMESSAGESMAXIMUM, JMSCONNECTIONFACTORYOVERRUNPOLICY, JMSCONNECTIONFACTORYTARGETS};
    }

    public JmsConnectionFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsConnectionFactoryTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsConnectionFactory,
            "JMSConnectionFactory", "weblogic.management.snmp.agent.JmsConnectionFactoryEntry", "jmsConnectionFactory");
        if (oid.length < jmsConnectionFactoryTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsConnectionFactoryTableOidRep.length + 1);
        JmsConnectionFactoryEntry entry = (JmsConnectionFactoryEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[jmsConnectionFactoryTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, JmsConnectionFactoryEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case JMSCONNECTIONFACTORYINDEX:
                stringValue = entry.getJmsConnectionFactoryIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYOBJECTNAME:
                stringValue = entry.getJmsConnectionFactoryObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYTYPE:
                stringValue = entry.getJmsConnectionFactoryType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYNAME:
                stringValue = entry.getJmsConnectionFactoryName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYPARENT:
                stringValue = entry.getJmsConnectionFactoryParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYJNDINAME:
                stringValue = entry.getJmsConnectionFactoryJNDIName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYCLIENTID:
                stringValue = entry.getJmsConnectionFactoryClientId();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYDEFAULTPRIORITY:
                intValue = entry.getJmsConnectionFactoryDefaultPriority();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSCONNECTIONFACTORYDEFAULTTIMETOLIVE:
                intValue = entry.getJmsConnectionFactoryDefaultTimeToLive();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSCONNECTIONFACTORYDEFAULTDELIVERYMODE:
                stringValue = entry.getJmsConnectionFactoryDefaultDeliveryMode();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYTRANSACTIONTIMEOUT:
                intValue = entry.getJmsConnectionFactoryTransactionTimeout();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSCONNECTIONFACTORYUSERTRANSACTIONSENABLED:
                intValue = entry.getJmsConnectionFactoryUserTransactionsEnabled();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSCONNECTIONFACTORYALLOWCLOSEINONMESSAGE:
                intValue = entry.getJmsConnectionFactoryAllowCloseInOnMessage();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSCONNECTIONFACTORYMESSAGESMAXIMUM:
                intValue = entry.getJmsConnectionFactoryMessagesMaximum();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSCONNECTIONFACTORYOVERRUNPOLICY:
                stringValue = entry.getJmsConnectionFactoryOverrunPolicy();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSCONNECTIONFACTORYTARGETS:
                stringValue = entry.getJmsConnectionFactoryTargets();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsConnectionFactoryTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsConnectionFactoryTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < jmsConnectionFactoryTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsConnectionFactoryTableOidRep.length + 1);
        JmsConnectionFactoryEntry entry = (JmsConnectionFactoryEntry) tModelComplete.get(instance);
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
            entry = new JmsConnectionFactoryEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case JMSCONNECTIONFACTORYINDEX:
            case JMSCONNECTIONFACTORYOBJECTNAME:
            case JMSCONNECTIONFACTORYTYPE:
            case JMSCONNECTIONFACTORYNAME:
            case JMSCONNECTIONFACTORYPARENT:
            case JMSCONNECTIONFACTORYJNDINAME:
            case JMSCONNECTIONFACTORYCLIENTID:
            case JMSCONNECTIONFACTORYDEFAULTPRIORITY:
            case JMSCONNECTIONFACTORYDEFAULTTIMETOLIVE:
            case JMSCONNECTIONFACTORYDEFAULTDELIVERYMODE:
            case JMSCONNECTIONFACTORYTRANSACTIONTIMEOUT:
            case JMSCONNECTIONFACTORYUSERTRANSACTIONSENABLED:
            case JMSCONNECTIONFACTORYALLOWCLOSEINONMESSAGE:
            case JMSCONNECTIONFACTORYMESSAGESMAXIMUM:
            case JMSCONNECTIONFACTORYOVERRUNPOLICY:
            case JMSCONNECTIONFACTORYTARGETS:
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
        utils_2.debugPrintLow("JmsConnectionFactoryTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsConnectionFactory,
            "JMSConnectionFactory", "weblogic.management.snmp.agent.JmsConnectionFactoryEntry", "jmsConnectionFactory");
        JmsConnectionFactoryEntry entry;
        if (oid.length < jmsConnectionFactoryTableOidRep.length + 2) {
            entry = (JmsConnectionFactoryEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (JmsConnectionFactoryEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, jmsConnectionFactoryTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (JmsConnectionFactoryEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
