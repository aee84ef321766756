/*
 * Holds one table row with fixed default values and hands them out through getters that cap string
 * length per column. Only the index has a setter, which accepts an SnmpString of 1 to 16
 * characters; the agent reference is stored through setAgentRef.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class ConnectorComponentEntry extends  BaseTableEntry{

    /**
     * Each string field starts as a literal equal to its own name, and keeps it until a setter
     * changes it.
     */
    protected String  connectorComponentIndex                 =  "connectorComponentIndex";
    protected String  connectorComponentObjectName            =  "connectorComponentObjectName";
    protected String  connectorComponentType                  =  "connectorComponentType";
    protected String  connectorComponentName                  =  "connectorComponentName";
    protected String  connectorComponentParent                =  "connectorComponentParent";
    protected Integer connectorComponentConnectionMaxIdleTime =  new Integer(1);
    protected String  connectorComponentConnectionProfilingEnabled                     =  "connectorComponentConnectionProfilingEnabled";
    private BEA_WEBLOGIC_MIB agentName;

    public ConnectorComponentEntry() {   }

    public String  getConnectorComponentIndex() throws AgentSnmpException {
    // Longer values are cut down; for example, a 20-character index is returned as its first 16
    // characters.
    if (connectorComponentIndex.length() > 16)
         return connectorComponentIndex.substring(0,16);
    return connectorComponentIndex;
    }

    /**
     * ObjectName, Parent and ConnectionProfilingEnabled are capped at 256 characters; Type and
     * Name are capped at 64.
     */
    public String  getConnectorComponentObjectName() throws AgentSnmpException {
    if (connectorComponentObjectName.length() > 256)
         return connectorComponentObjectName.substring(0,256);
    return connectorComponentObjectName;
    }

    public String  getConnectorComponentType() throws AgentSnmpException {
    if (connectorComponentType.length() > 64)
         return connectorComponentType.substring(0,64);
    return connectorComponentType;
    }

    public String  getConnectorComponentName() throws AgentSnmpException {
    if (connectorComponentName.length() > 64)
         return connectorComponentName.substring(0,64);
    return connectorComponentName;
    }

    public String  getConnectorComponentParent() throws AgentSnmpException {
    if (connectorComponentParent.length() > 256)
         return connectorComponentParent.substring(0,256);
    return connectorComponentParent;
    }

    /**
     * Returned as is, with no cap; it starts at 1.
     */
    public Integer  getConnectorComponentConnectionMaxIdleTime() throws AgentSnmpException {
    return connectorComponentConnectionMaxIdleTime;
    }

    public String  getConnectorComponentConnectionProfilingEnabled() throws AgentSnmpException {
    if (connectorComponentConnectionProfilingEnabled.length() > 256)
         return connectorComponentConnectionProfilingEnabled.substring(0,256);
    return connectorComponentConnectionProfilingEnabled;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB agentRef) {
    agentName = agentRef;
    }

    /**
     * Accepts only an SnmpString whose value is non-null and 1 to 16 characters long, the same
     * limit the getter cuts to. Other variable types raise GenErr, and bad strings raise BadValue.
     */
    public void setConnectorComponentIndex (SnmpVar var) throws AgentSnmpException {
    if (!(var instanceof SnmpString))
            AgentUtil.throwGenErr();

        String connectorcomponentindex = (String) var.getVarObject();
        if (connectorcomponentindex == null)
            AgentUtil.throwBadValue();
        if ((connectorcomponentindex.length() < 1) || (connectorcomponentindex.length() > 16))
            AgentUtil.throwBadValue();

    connectorComponentIndex =  connectorcomponentindex ;
    }

}
