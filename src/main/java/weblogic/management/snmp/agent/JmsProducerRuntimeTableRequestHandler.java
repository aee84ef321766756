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
 * Serves the jmsProducerRuntime table (.1.3.6.1.4.1.140.625.230.1): one row per JMSProducerRuntime MBean of
 * the server the community names, its columns the MBean's attributes; every column is read-only.
 */
public class JmsProducerRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    static final int JMSPRODUCERRUNTIMEINDEX = 1;
    static final int JMSPRODUCERRUNTIMEOBJECTNAME = 5;
    static final int JMSPRODUCERRUNTIMETYPE = 10;
    static final int JMSPRODUCERRUNTIMENAME = 15;
    static final int JMSPRODUCERRUNTIMEPARENT = 20;
    static final int JMSPRODUCERRUNTIMEBYTESPENDINGCOUNT = 25;
    static final int JMSPRODUCERRUNTIMEBYTESSENTCOUNT = 30;
    static final int JMSPRODUCERRUNTIMEMESSAGESPENDINGCOUNT = 35;
    static final int JMSPRODUCERRUNTIMEMESSAGESSENTCOUNT = 40;

    private static final int[] jmsProducerRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 230, 1};

    private static final int REMOVE_ENTRY = -1;

    private Vector preVector = null;

    public static int[] getJmsProducerRuntimeTableOidRep()
    {
        return jmsProducerRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return jmsProducerRuntimeTableOidRep;
    }

    protected int[] getSubidList()
    {
        return new int[] {JMSPRODUCERRUNTIMEINDEX, JMSPRODUCERRUNTIMEOBJECTNAME, JMSPRODUCERRUNTIMETYPE, JMSPRODUCERRUNTIMENAME,
            JMSPRODUCERRUNTIMEPARENT, JMSPRODUCERRUNTIMEBYTESPENDINGCOUNT, JMSPRODUCERRUNTIMEBYTESSENTCOUNT, JMSPRODUCERRUNTIMEMESSAGESPENDINGCOUNT,
            JMSPRODUCERRUNTIMEMESSAGESSENTCOUNT};
    }

    public JmsProducerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /** Reads the rows of the server the community names again when they are stale; false when it is down. */
    private boolean refresh(VarBindRequestEvent event)
        throws AgentSnmpException
    {
        ServerInfo info = super.setTableVectorForServer(event);
        info.jmsProducerRuntimeVector = info.getRuntimeMBeansVector(info.jmsProducerRuntimeVector, ServerInfo.jmsProducerRuntime,
            "JMSProducerRuntime", "weblogic.management.snmp.agent.JmsProducerRuntimeEntry", "jmsProducerRuntime");
        if (preVector != info.jmsProducerRuntimeVector) {
            setTableVector(info.jmsProducerRuntimeVector);
            preVector = info.jmsProducerRuntimeVector;
        }
        return info.isServerUp();
    }

    protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsProducerRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoSuchInstance(event.getVersion());
            }
        }
        if (oid.length < jmsProducerRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsProducerRuntimeTableOidRep.length + 1);
        JmsProducerRuntimeEntry entry = (JmsProducerRuntimeEntry) tModelComplete.get(instance);
        if (entry == null) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        processGetRequest(varBind, oid[jmsProducerRuntimeTableOidRep.length], event, entry);
    }

    /** Fills the binding with the column of the row; a column without a value has no instance. */
    protected void processGetRequest(SnmpVarBind varBind, int column, VarBindRequestEvent event, JmsProducerRuntimeEntry entry)
        throws AgentSnmpException
    {
        String stringValue = null;
        Integer intValue = null;
        switch (column) {
            case JMSPRODUCERRUNTIMEINDEX:
                stringValue = entry.getJmsProducerRuntimeIndex();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSPRODUCERRUNTIMEOBJECTNAME:
                stringValue = entry.getJmsProducerRuntimeObjectName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSPRODUCERRUNTIMETYPE:
                stringValue = entry.getJmsProducerRuntimeType();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSPRODUCERRUNTIMENAME:
                stringValue = entry.getJmsProducerRuntimeName();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSPRODUCERRUNTIMEPARENT:
                stringValue = entry.getJmsProducerRuntimeParent();
                if (stringValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpString(stringValue));
                break;
            case JMSPRODUCERRUNTIMEBYTESPENDINGCOUNT:
                intValue = entry.getJmsProducerRuntimeBytesPendingCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSPRODUCERRUNTIMEBYTESSENTCOUNT:
                intValue = entry.getJmsProducerRuntimeBytesSentCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSPRODUCERRUNTIMEMESSAGESPENDINGCOUNT:
                intValue = entry.getJmsProducerRuntimeMessagesPendingCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            case JMSPRODUCERRUNTIMEMESSAGESSENTCOUNT:
                intValue = entry.getJmsProducerRuntimeMessagesSentCount();
                if (intValue == null) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
                varBind.setVariable(new SnmpInt(intValue.intValue()));
                break;
            default:
                AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setObjectID(AgentUtil.getColumnarOid(jmsProducerRuntimeTableOidRep, column, entry.getInstanceOID()));
    }

    /** Every column refuses to be written, a value of -1 (remove the row) too. */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
        throws AgentSnmpException
    {
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
        int[] oid = (int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("JmsProducerRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
        if (oid.length < jmsProducerRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        int[] instance = AgentUtil.getInstance(oid, jmsProducerRuntimeTableOidRep.length + 1);
        JmsProducerRuntimeEntry entry = (JmsProducerRuntimeEntry) tModelComplete.get(instance);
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
            entry = new JmsProducerRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(instance);
        }
        switch (node.getSubId()) {
            case JMSPRODUCERRUNTIMEINDEX:
            case JMSPRODUCERRUNTIMEOBJECTNAME:
            case JMSPRODUCERRUNTIMETYPE:
            case JMSPRODUCERRUNTIMENAME:
            case JMSPRODUCERRUNTIMEPARENT:
            case JMSPRODUCERRUNTIMEBYTESPENDINGCOUNT:
            case JMSPRODUCERRUNTIMEBYTESSENTCOUNT:
            case JMSPRODUCERRUNTIMEMESSAGESPENDINGCOUNT:
            case JMSPRODUCERRUNTIMEMESSAGESSENTCOUNT:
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
        utils_2.debugPrintLow("JmsProducerRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
        synchronized (this) {
            if (!refresh(event)) {
                AgentUtil.throwNoNextObject();
            }
        }
        JmsProducerRuntimeEntry entry;
        if (oid.length < jmsProducerRuntimeTableOidRep.length + 2) {
            entry = (JmsProducerRuntimeEntry) tModelComplete.getFirstEntry();
        } else {
            entry = (JmsProducerRuntimeEntry) tModelComplete.getNext(AgentUtil.getInstance(oid, jmsProducerRuntimeTableOidRep.length + 1));
        }
        while (entry != null) {
            try {
                processGetRequest(varBind, node.getSubId(), event, entry);
                return;
            } catch (AgentSnmpException e) {
                entry = (JmsProducerRuntimeEntry) tModelComplete.getNextEntry(entry);
            }
        }
        AgentUtil.throwNoNextObject();
    }
}
