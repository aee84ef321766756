/*
 * Holds one row of the distributed destination table as strings, and each field starts as a
 * placeholder equal to its own name until a value is stored. Only the index can be set through
 * this class, by a setter that checks the SNMP type and a length of 1 to 16 characters. The other
 * columns are read through getters that return the stored strings. setAgentRef stores the agent
 * reference passed in.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JmsDistributedDestinationEntry extends BaseTableEntry {
    /**
     * The fields are protected, so subclasses and classes in this package can assign them
     * directly. Their defaults are never null, so the getters' length checks cannot fail with a
     * NullPointerException on a fresh row.
     */
    protected String jmsDistributedDestinationIndex =
            "jmsDistributedDestinationIndex";
    protected String jmsDistributedDestinationObjectName =
            "jmsDistributedDestinationObjectName";
    protected String jmsDistributedDestinationType =
            "jmsDistributedDestinationType";
    protected String jmsDistributedDestinationName =
            "jmsDistributedDestinationName";
    protected String jmsDistributedDestinationParent =
            "jmsDistributedDestinationParent";
    protected String jmsDistributedDestinationLoadBalancingPolicy =
            "jmsDistributedDestinationLoadBalancingPolicy";

    private BEA_WEBLOGIC_MIB agentName;

    public JmsDistributedDestinationEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }


    /**
     * Returns at most 16 characters; the default value has 30, so a fresh row reports only its
     * first 16.
     */
    public String getJmsDistributedDestinationIndex()
            throws AgentSnmpException {
        if (jmsDistributedDestinationIndex.length() > 16) {
            return jmsDistributedDestinationIndex.substring(0, 16);
        }
        return jmsDistributedDestinationIndex;
    }

    /**
     * Checks run in order: a value that is not an SnmpString gives GenErr, a null string gives
     * BadValue, then a length outside 1 to 16 gives BadValue. For example, an empty string or a
     * 17-character one is refused, and since the assignment comes last the old index is kept.
     */
    public void setJmsDistributedDestinationIndex(SnmpVar
                                                  jmsDistributedDestinationIndexVar)
            throws AgentSnmpException {
        if (!(jmsDistributedDestinationIndexVar instanceof SnmpString)) {
            AgentUtil.throwGenErr(); // filter exception
        }
        String jmsDistributedDestinationIndexValue =
                (String) jmsDistributedDestinationIndexVar.getVarObject();
        if (jmsDistributedDestinationIndexValue == null) {
            AgentUtil.throwBadValue(); // filter exception
        }
        if (jmsDistributedDestinationIndexValue.length() < 1 ||
            jmsDistributedDestinationIndexValue.length() > 16) {
            AgentUtil.throwBadValue(); // filter exception
        }
        jmsDistributedDestinationIndex = jmsDistributedDestinationIndexValue;
    }

    public String getJmsDistributedDestinationObjectName()
            throws AgentSnmpException {
        if (jmsDistributedDestinationObjectName.length() > 256) {
            jmsDistributedDestinationObjectName.substring(0, 256);
        }
        return jmsDistributedDestinationObjectName;
    }

    public String getJmsDistributedDestinationType()
            throws AgentSnmpException {
        if (jmsDistributedDestinationType.length() > 64) {
            jmsDistributedDestinationType.substring(0, 64);
        }
        return jmsDistributedDestinationType;
    }

    public String getJmsDistributedDestinationName()
            throws AgentSnmpException {
        if (jmsDistributedDestinationName.length() > 64) {
            jmsDistributedDestinationName.substring(0, 64);
        }
        return jmsDistributedDestinationName;
    }

    public String getJmsDistributedDestinationParent()
            throws AgentSnmpException {
        if (jmsDistributedDestinationParent.length() > 256) {
            jmsDistributedDestinationParent.substring(0, 256);
        }
        return jmsDistributedDestinationParent;
    }

    public String getJmsDistributedDestinationLoadBalancingPolicy()
            throws AgentSnmpException {
        if (jmsDistributedDestinationLoadBalancingPolicy.length() > Integer.MAX_VALUE) {
            jmsDistributedDestinationLoadBalancingPolicy.substring(0,
                    Integer.MAX_VALUE);
        }
        return jmsDistributedDestinationLoadBalancingPolicy;
    }

}
