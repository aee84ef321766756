/*
 * Holds one row of the distributed destination member table: five string columns, each starting as
 * a placeholder equal to its own name, and a weight that starts at 1. Only the index can be set
 * through this class, by a setter that checks the SNMP type and a length of 1 to 16 characters.
 * The other columns are read through getters that return the stored values, and setAgentRef stores
 * the agent reference passed in.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JmsDistributedDestinationMemberEntry extends BaseTableEntry {
    /**
     * The fields are protected, so subclasses and classes in this package can assign them
     * directly. Their defaults are never null, so the getters' length checks cannot fail with a
     * NullPointerException on a fresh row.
     */
    protected String jmsDistributedDestinationMemberIndex =
            "jmsDistributedDestinationMemberIndex";
    protected String jmsDistributedDestinationMemberObjectName =
            "jmsDistributedDestinationMemberObjectName";
    protected String jmsDistributedDestinationMemberType =
            "jmsDistributedDestinationMemberType";
    protected String jmsDistributedDestinationMemberName =
            "jmsDistributedDestinationMemberName";
    protected String jmsDistributedDestinationMemberParent =
            "jmsDistributedDestinationMemberParent";
    /**
     * The weight defaults to 1, and this class has no setter for it.
     */
    protected Integer jmsDistributedDestinationMemberWeight =
            new Integer(1);

    private BEA_WEBLOGIC_MIB agentName;

    public JmsDistributedDestinationMemberEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }


    public String getJmsDistributedDestinationMemberIndex()
            throws AgentSnmpException {
        // Returns at most 16 characters; the default value has 36, so a fresh row reports only its
        // first 16.
        if (jmsDistributedDestinationMemberIndex.length() > 16) {
            return jmsDistributedDestinationMemberIndex.substring(0, 16);
        }
        return jmsDistributedDestinationMemberIndex;
    }

    /**
     * Checks run in order: a value that is not an SnmpString gives GenErr, a null string gives
     * BadValue, then a length outside 1 to 16 gives BadValue. For example, an empty string or a
     * 17-character one is refused, and since the assignment comes last the old index is kept.
     */
    public void setJmsDistributedDestinationMemberIndex(SnmpVar
                                                        jmsDistributedDestinationMemberIndexVar)
            throws AgentSnmpException {
        if (!(jmsDistributedDestinationMemberIndexVar instanceof SnmpString)) {
            AgentUtil.throwGenErr(); // filter exception
        }
        String jmsDistributedDestinationMemberIndexValue =
                (String) jmsDistributedDestinationMemberIndexVar.getVarObject();
        if (jmsDistributedDestinationMemberIndexValue == null) {
            AgentUtil.throwBadValue(); // filter exception
        }
        if (jmsDistributedDestinationMemberIndexValue.length() < 1 ||
            jmsDistributedDestinationMemberIndexValue.length() > 16) {
            AgentUtil.throwBadValue(); // filter exception
        }
        jmsDistributedDestinationMemberIndex =
                jmsDistributedDestinationMemberIndexValue;
    }

    public String getJmsDistributedDestinationMemberObjectName()
            throws AgentSnmpException {
        if (jmsDistributedDestinationMemberObjectName.length() > 256) {
            jmsDistributedDestinationMemberObjectName.substring(0, 256);
        }
        return jmsDistributedDestinationMemberObjectName;
    }

    public String getJmsDistributedDestinationMemberType()
            throws AgentSnmpException {
        if (jmsDistributedDestinationMemberType.length() > 64) {
            jmsDistributedDestinationMemberType.substring(0, 64);
        }
        return jmsDistributedDestinationMemberType;
    }

    public String getJmsDistributedDestinationMemberName()
            throws AgentSnmpException {
        if (jmsDistributedDestinationMemberName.length() > 64) {
            jmsDistributedDestinationMemberName.substring(0, 64);
        }
        return jmsDistributedDestinationMemberName;
    }

    public String getJmsDistributedDestinationMemberParent()
            throws AgentSnmpException {
        if (jmsDistributedDestinationMemberParent.length() > 256) {
            jmsDistributedDestinationMemberParent.substring(0, 256);
        }
        return jmsDistributedDestinationMemberParent;
    }

    /**
     * Returns the stored Integer object itself; on a fresh row that is 1.
     */
    public Integer getJmsDistributedDestinationMemberWeight()
            throws AgentSnmpException {
        return jmsDistributedDestinationMemberWeight;
    }

}
