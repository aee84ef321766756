/*
 * Holds one table row of consumer values: seven strings (index, object name, type, name, parent,
 * destination name and selector) and six integers. Each field gets a placeholder at construction.
 * The values are read through plain getters, and the index getter also caps its result at 16
 * characters. Only the index has a setter, and that setter checks type, null and length before
 * storing. An agent reference can be attached with setAgentRef.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JmsConsumerRuntimeEntry extends BaseTableEntry {
    protected String jmsConsumerRuntimeIndex;
    protected String jmsConsumerRuntimeObjectName;
    protected String jmsConsumerRuntimeType;
    protected String jmsConsumerRuntimeName;
    protected String jmsConsumerRuntimeParent;
    protected Integer jmsConsumerRuntimeMessagesPendingCount;
    protected Integer jmsConsumerRuntimeMessagesReceivedCount;
    protected Integer jmsConsumerRuntimeBytesPendingCount;
    protected Integer jmsConsumerRuntimeBytesReceivedCount;
    protected String jmsConsumerRuntimeDestinationName;
    protected String jmsConsumerRuntimeSelector;
    protected Integer jmsConsumerRuntimeDurable;
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Fills every column with a placeholder: each string column holds its own name as text and
     * each integer column holds 1. A fresh entry therefore has no null fields.
     */
    public JmsConsumerRuntimeEntry() {
        jmsConsumerRuntimeIndex = "jmsConsumerRuntimeIndex";
        jmsConsumerRuntimeObjectName = "jmsConsumerRuntimeObjectName";
        jmsConsumerRuntimeType = "jmsConsumerRuntimeType";
        jmsConsumerRuntimeName = "jmsConsumerRuntimeName";
        jmsConsumerRuntimeParent = "jmsConsumerRuntimeParent";
        jmsConsumerRuntimeMessagesPendingCount = new Integer(1);
        jmsConsumerRuntimeMessagesReceivedCount = new Integer(1);
        jmsConsumerRuntimeBytesPendingCount = new Integer(1);
        jmsConsumerRuntimeBytesReceivedCount = new Integer(1);
        jmsConsumerRuntimeDestinationName = "jmsConsumerRuntimeDestinationName";
        jmsConsumerRuntimeSelector = "jmsConsumerRuntimeSelector";
        jmsConsumerRuntimeDurable = new Integer(1);
    }

    /**
     * Returns at most 16 characters without changing the stored value. The constructor's
     * placeholder "jmsConsumerRuntimeIndex" has 23 characters, so it comes back as its first 16,
     * "jmsConsumerRunti".
     */
    public String getJmsConsumerRuntimeIndex() throws AgentSnmpException {
        if (jmsConsumerRuntimeIndex.length() > 16) {
            return jmsConsumerRuntimeIndex.substring(0, 16);
        }
        return jmsConsumerRuntimeIndex;
    }

    public String getJmsConsumerRuntimeObjectName() throws AgentSnmpException {
        if (jmsConsumerRuntimeObjectName.length() > 256) {
            jmsConsumerRuntimeObjectName.substring(0, 256);
        }
        return jmsConsumerRuntimeObjectName;
    }

    public String getJmsConsumerRuntimeType() throws AgentSnmpException {
        if (jmsConsumerRuntimeType.length() > 64) {
            jmsConsumerRuntimeType.substring(0, 64);
        }
        return jmsConsumerRuntimeType;
    }

    public String getJmsConsumerRuntimeName() throws AgentSnmpException {
        if (jmsConsumerRuntimeName.length() > 64) {
            jmsConsumerRuntimeName.substring(0, 64);
        }
        return jmsConsumerRuntimeName;
    }

    public String getJmsConsumerRuntimeParent() throws AgentSnmpException {
        if (jmsConsumerRuntimeParent.length() > 256) {
            jmsConsumerRuntimeParent.substring(0, 256);
        }
        return jmsConsumerRuntimeParent;
    }

    public Integer getJmsConsumerRuntimeMessagesPendingCount()
            throws AgentSnmpException {
        return jmsConsumerRuntimeMessagesPendingCount;
    }

    public Integer getJmsConsumerRuntimeMessagesReceivedCount()
            throws AgentSnmpException {
        return jmsConsumerRuntimeMessagesReceivedCount;
    }

    public Integer getJmsConsumerRuntimeBytesPendingCount()
            throws AgentSnmpException {
        return jmsConsumerRuntimeBytesPendingCount;
    }

    public Integer getJmsConsumerRuntimeBytesReceivedCount()
            throws AgentSnmpException {
        return jmsConsumerRuntimeBytesReceivedCount;
    }

    public String getJmsConsumerRuntimeDestinationName()
            throws AgentSnmpException {
        if (jmsConsumerRuntimeDestinationName.length() > 256) {
            jmsConsumerRuntimeDestinationName.substring(0, 256);
        }
        return jmsConsumerRuntimeDestinationName;
    }

    public String getJmsConsumerRuntimeSelector() throws AgentSnmpException {
        if (jmsConsumerRuntimeSelector.length() > 256) {
            jmsConsumerRuntimeSelector.substring(0, 256);
        }
        return jmsConsumerRuntimeSelector;
    }

    public Integer getJmsConsumerRuntimeDurable() throws AgentSnmpException {
        return jmsConsumerRuntimeDurable;
    }

    /**
     * Only stores the reference for later use by the entry.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }

    /**
     * Accepts only an SnmpString: any other type fails with genErr. A null payload, or a length
     * outside 1 to 16, fails with badValue. An index stored by this setter therefore never needs
     * cutting by the getter. For example, a 17-character value is rejected rather than shortened.
     */
    public void setJmsConsumerRuntimeIndex(SnmpVar varBind)
            throws AgentSnmpException {
        if (!(varBind instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        String arg = (String) varBind.getVarObject();

        if (arg == null) {
            AgentUtil.throwBadValue();
        }
        if ((arg.length() < 1) || (arg.length() > 16)) {
            AgentUtil.throwBadValue();
        }
        jmsConsumerRuntimeIndex = arg;
    }

    /**
     * Declared after the methods, but Java runs field initialisers before the constructor body, so
     * it is already 1 when a new entry is first read.
     */
    protected Integer jmsConsumerRuntimeActive = new Integer(1);

    public Integer getJmsConsumerRuntimeActive() throws AgentSnmpException {
        return jmsConsumerRuntimeActive;
    }

}
