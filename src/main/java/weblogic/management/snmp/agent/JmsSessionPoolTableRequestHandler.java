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
 * Serves the jmsSessionPool table (.1.3.6.1.4.1.140.625.670.1): one row per JMSSessionPool MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class JmsSessionPoolTableRequestHandler extends BaseTableRequestHandler
{
    static final int JMSSESSIONPOOLINDEX = 1;
    static final int JMSSESSIONPOOLOBJECTNAME = 5;
    static final int JMSSESSIONPOOLTYPE = 10;
    static final int JMSSESSIONPOOLNAME = 15;
    static final int JMSSESSIONPOOLPARENT = 20;
    static final int JMSSESSIONPOOLCONNECTIONCONSUMERS = 25;
    static final int JMSSESSIONPOOLCONNECTIONFACTORY = 30;
    static final int JMSSESSIONPOOLLISTENERCLASS = 35;
    static final int JMSSESSIONPOOLACKNOWLEDGEMODE = 40;
    static final int JMSSESSIONPOOLSESSIONSMAXIMUM = 45;
    static final int JMSSESSIONPOOLTRANSACTED = 50;

    private static final int[] jmsSessionPoolTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 670, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getJmsSessionPoolTableOidRep()
    {
        return jmsSessionPoolTableOidRep;
    }

    public int[] getOidRep()
    {
        return jmsSessionPoolTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {JMSSESSIONPOOLINDEX, JMSSESSIONPOOLOBJECTNAME, JMSSESSIONPOOLTYPE, JMSSESSIONPOOLNAME,
            JMSSESSIONPOOLPARENT, JMSSESSIONPOOLCONNECTIONCONSUMERS, JMSSESSIONPOOLCONNECTIONFACTORY, JMSSESSIONPOOLLISTENERCLASS,
            JMSSESSIONPOOLACKNOWLEDGEMODE, JMSSESSIONPOOLSESSIONSMAXIMUM, JMSSESSIONPOOLTRANSACTED};
    }

    public JmsSessionPoolTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsSessionPoolTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsSessionPool,
            "JMSSessionPool", "weblogic.management.snmp.agent.JmsSessionPoolEntry", "jmsSessionPool");
        if (oid.length < jmsSessionPoolTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsSessionPoolTableOidRep.length + 1);
        JmsSessionPoolEntry entry = (JmsSessionPoolEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[jmsSessionPoolTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, JmsSessionPoolEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case JMSSESSIONPOOLINDEX:
                stringValue = entry.getJmsSessionPoolIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLOBJECTNAME:
                stringValue = entry.getJmsSessionPoolObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLTYPE:
                stringValue = entry.getJmsSessionPoolType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLNAME:
                stringValue = entry.getJmsSessionPoolName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLPARENT:
                stringValue = entry.getJmsSessionPoolParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLCONNECTIONCONSUMERS:
                stringValue = entry.getJmsSessionPoolConnectionConsumers();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLCONNECTIONFACTORY:
                stringValue = entry.getJmsSessionPoolConnectionFactory();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLLISTENERCLASS:
                stringValue = entry.getJmsSessionPoolListenerClass();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLACKNOWLEDGEMODE:
                stringValue = entry.getJmsSessionPoolAcknowledgeMode();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSSESSIONPOOLSESSIONSMAXIMUM:
                intValue = entry.getJmsSessionPoolSessionsMaximum();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSSESSIONPOOLTRANSACTED:
                intValue = entry.getJmsSessionPoolTransacted();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsSessionPoolTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsSessionPoolTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < jmsSessionPoolTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsSessionPoolTableOidRep.length + 1);
        JmsSessionPoolEntry entry = (JmsSessionPoolEntry) tModelComplete.get(instance);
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
            entry = new JmsSessionPoolEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case JMSSESSIONPOOLINDEX:
            case JMSSESSIONPOOLOBJECTNAME:
            case JMSSESSIONPOOLTYPE:
            case JMSSESSIONPOOLNAME:
            case JMSSESSIONPOOLPARENT:
            case JMSSESSIONPOOLCONNECTIONCONSUMERS:
            case JMSSESSIONPOOLCONNECTIONFACTORY:
            case JMSSESSIONPOOLLISTENERCLASS:
            case JMSSESSIONPOOLACKNOWLEDGEMODE:
            case JMSSESSIONPOOLSESSIONSMAXIMUM:
            case JMSSESSIONPOOLTRANSACTED:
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
        utils_2.debugPrintLow("JmsSessionPoolTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsSessionPool,
            "JMSSessionPool", "weblogic.management.snmp.agent.JmsSessionPoolEntry", "jmsSessionPool");
        JmsSessionPoolEntry entry;
        if (oid.length < jmsSessionPoolTableOidRep.length + 2) {
            entry = (JmsSessionPoolEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (JmsSessionPoolEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, jmsSessionPoolTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (JmsSessionPoolEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
