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
 * Serves the jmsDestinationKey table (.1.3.6.1.4.1.140.625.620.1): one row per JMSDestinationKey MBean of
 * the domain, its columns the MBean's attributes; every column is read-only.
 */
public class JmsDestinationKeyTableRequestHandler extends BaseTableRequestHandler
{
    static final int JMSDESTINATIONKEYINDEX = 1;
    static final int JMSDESTINATIONKEYOBJECTNAME = 5;
    static final int JMSDESTINATIONKEYTYPE = 10;
    static final int JMSDESTINATIONKEYNAME = 15;
    static final int JMSDESTINATIONKEYPARENT = 20;
    static final int JMSDESTINATIONKEYPROPERTY = 25;
    static final int JMSDESTINATIONKEYKEYTYPE = 30;
    static final int JMSDESTINATIONKEYDIRECTION = 35;
    static final int JMSDESTINATIONKEYNOTES = 40;

    private static final int[] jmsDestinationKeyTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 620, 1};

    private static final int REMOVE_ENTRY = -1;

    public static int[] getJmsDestinationKeyTableOidRep()
    {
        return jmsDestinationKeyTableOidRep;
    }

    public int[] getOidRep()
    {
        return jmsDestinationKeyTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {JMSDESTINATIONKEYINDEX, JMSDESTINATIONKEYOBJECTNAME, JMSDESTINATIONKEYTYPE, JMSDESTINATIONKEYNAME,
            JMSDESTINATIONKEYPARENT, JMSDESTINATIONKEYPROPERTY, JMSDESTINATIONKEYKEYTYPE, JMSDESTINATIONKEYDIRECTION,
            JMSDESTINATIONKEYNOTES};
    }

    public JmsDestinationKeyTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsDestinationKeyTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsDestinationKey,
            "JMSDestinationKey", "weblogic.management.snmp.agent.JmsDestinationKeyEntry", "jmsDestinationKey");
        if (oid.length < jmsDestinationKeyTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsDestinationKeyTableOidRep.length + 1);
        JmsDestinationKeyEntry entry = (JmsDestinationKeyEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[jmsDestinationKeyTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, JmsDestinationKeyEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        switch (column) {
            case JMSDESTINATIONKEYINDEX:
                stringValue = entry.getJmsDestinationKeyIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYOBJECTNAME:
                stringValue = entry.getJmsDestinationKeyObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYTYPE:
                stringValue = entry.getJmsDestinationKeyType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYNAME:
                stringValue = entry.getJmsDestinationKeyName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYPARENT:
                stringValue = entry.getJmsDestinationKeyParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYPROPERTY:
                stringValue = entry.getJmsDestinationKeyProperty();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYKEYTYPE:
                stringValue = entry.getJmsDestinationKeyKeyType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYDIRECTION:
                stringValue = entry.getJmsDestinationKeyDirection();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSDESTINATIONKEYNOTES:
                stringValue = entry.getJmsDestinationKeyNotes();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsDestinationKeyTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsDestinationKeyTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < jmsDestinationKeyTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsDestinationKeyTableOidRep.length + 1);
        JmsDestinationKeyEntry entry = (JmsDestinationKeyEntry) tModelComplete.get(instance);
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
            entry = new JmsDestinationKeyEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case JMSDESTINATIONKEYINDEX:
            case JMSDESTINATIONKEYOBJECTNAME:
            case JMSDESTINATIONKEYTYPE:
            case JMSDESTINATIONKEYNAME:
            case JMSDESTINATIONKEYPARENT:
            case JMSDESTINATIONKEYPROPERTY:
            case JMSDESTINATIONKEYKEYTYPE:
            case JMSDESTINATIONKEYDIRECTION:
            case JMSDESTINATIONKEYNOTES:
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
        utils_2.debugPrintLow("JmsDestinationKeyTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        ServerInfo.setConfigMBeansVector(this, ServerInfo.jmsDestinationKey,
            "JMSDestinationKey", "weblogic.management.snmp.agent.JmsDestinationKeyEntry", "jmsDestinationKey");
        JmsDestinationKeyEntry entry;
        if (oid.length < jmsDestinationKeyTableOidRep.length + 2) {
            entry = (JmsDestinationKeyEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (JmsDestinationKeyEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, jmsDestinationKeyTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (JmsDestinationKeyEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
