/*
 * Holds one row of the JMS runtime SNMP table: text columns and integer counters that the table's
 * request handler reads through the getters when it builds a GET response. Each text getter caps
 * its result at a fixed length, so a long value is cut short rather than refused. Counters pass
 * through unchanged. The only setter, for the index, checks a variable binding before it stores
 * anything.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JmsRuntimeEntry extends BaseTableEntry
{
    /**
     * Each text column starts out holding its own field name and each counter starts at 1, and
     * these are the values a GET returns until the fields are replaced.
     */
    protected String jmsRuntimeIndex = "jmsRuntimeIndex";
    protected String jmsRuntimeObjectName = "jmsRuntimeObjectName";
    protected String jmsRuntimeType = "jmsRuntimeType";
    protected String jmsRuntimeName = "jmsRuntimeName";
    protected String jmsRuntimeParent = "jmsRuntimeParent";
    protected String jmsRuntimeConnections = "jmsRuntimeConnections";
    protected Integer jmsRuntimeConnectionsCurrentCount = new Integer(1);
    protected Integer jmsRuntimeConnectionsHighCount = new Integer(1);
    protected Integer jmsRuntimeConnectionsTotalCount = new Integer(1);
    protected String jmsRuntimeJMSServers = "jmsRuntimeJMSServers";
    protected Integer jmsRuntimeJMSServersCurrentCount = new Integer(1);
    protected Integer jmsRuntimeJMSServersHighCount = new Integer(1);
    protected Integer jmsRuntimeJMSServersTotalCount = new Integer(1);
    /**
     * Set through setAgentRef, which the handler calls right after it creates a new row for a SET.
     */
    private BEA_WEBLOGIC_MIB agentName ;

    public JmsRuntimeEntry()
    {
    }

    public String getJmsRuntimeIndex() throws AgentSnmpException
    {
        // A value longer than 16 characters is cut to its first 16, so a 20-character index comes
        // back as characters 0 to 15; a value of 16 or fewer is returned as it is.
        if (jmsRuntimeIndex.length() > 16)
        {
            return jmsRuntimeIndex.substring(0,16);
        }
        return jmsRuntimeIndex;
    }
    public String getJmsRuntimeObjectName() throws AgentSnmpException
    {
        // Same capping rule as the index, with a limit of 256 characters.
        if (jmsRuntimeObjectName.length() > 256)
        {
            return jmsRuntimeObjectName.substring(0,256);
        }
        return jmsRuntimeObjectName;
    }
    public String getJmsRuntimeType() throws AgentSnmpException
    {
        // Same capping rule, with a limit of 64 characters.
        if (jmsRuntimeType.length() > 64)
        {
            return jmsRuntimeType.substring(0,64);
        }
        return jmsRuntimeType;
    }
    public String getJmsRuntimeName() throws AgentSnmpException
    {
        if (jmsRuntimeName.length() > 64)
        {
            return jmsRuntimeName.substring(0,64);
        }
        return jmsRuntimeName;
    }
    public String getJmsRuntimeParent() throws AgentSnmpException
    {
        if (jmsRuntimeParent.length() > 256)
        {
            return jmsRuntimeParent.substring(0,256);
        }
        return jmsRuntimeParent;
    }
    /**
     * Same capping rule, with a limit of 2048 characters, the largest of the text columns.
     */
    public String getJmsRuntimeConnections() throws AgentSnmpException
    {
        if (jmsRuntimeConnections.length() > 2048)
        {
            return jmsRuntimeConnections.substring(0,2048);
        }
        return jmsRuntimeConnections;
    }
    /**
     * Counters have no range check here; the handler wraps whatever Integer is stored in an
     * SnmpInt.
     */
    public Integer getJmsRuntimeConnectionsCurrentCount() throws AgentSnmpException {
        return jmsRuntimeConnectionsCurrentCount;
    }
    public Integer getJmsRuntimeConnectionsHighCount() throws AgentSnmpException {
        return jmsRuntimeConnectionsHighCount;
    }
    public Integer getJmsRuntimeConnectionsTotalCount() throws AgentSnmpException {
        return jmsRuntimeConnectionsTotalCount;
    }
    public String getJmsRuntimeJMSServers() throws AgentSnmpException
    {
        if (jmsRuntimeJMSServers.length() > 2048)
        {
            return jmsRuntimeJMSServers.substring(0,2048);
        }
        return jmsRuntimeJMSServers;
    }
    public Integer getJmsRuntimeJMSServersCurrentCount() throws AgentSnmpException {
        return jmsRuntimeJMSServersCurrentCount;
    }
    public Integer getJmsRuntimeJMSServersHighCount() throws AgentSnmpException {
        return jmsRuntimeJMSServersHighCount;
    }
    public Integer getJmsRuntimeJMSServersTotalCount() throws AgentSnmpException {
        return jmsRuntimeJMSServersTotalCount;
    }
    public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
        agentName = agent;
    }
    /**
      * Sets the index from a string variable binding of 1 to 16 characters.
      */
    public void setJmsRuntimeIndex(SnmpVar value)throws AgentSnmpException {
        // The checks run in order: a non-string binding gives genErr, a null payload gives
        // badValue, and a length outside 1 to 16 gives badValue. A 17-character value is refused
        // here, although the getter would only have truncated it. The field is replaced only after
        // every check passes, so a rejected value leaves the old index in place.
        if (!(value instanceof SnmpString)) {
           AgentUtil.throwGenErr( );
        }
        String var = (String)value.getVarObject();
        if (var == null) {
           AgentUtil.throwBadValue( );
        }
        if ((var.length() < 1) || (var.length() > 16)) {
           AgentUtil.throwBadValue( );
        }

            jmsRuntimeIndex = var;
    }
}
