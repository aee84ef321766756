/*
 * Holds one row of the deployment task runtime table as plain fields: ten string columns and an
 * integer in-use column. The columns are read through getters, and only the index can be written,
 * through a validating setter. Each string field starts out holding its own column name as text,
 * and the in-use column starts at 1.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;

public class DeploymentTaskRuntimeEntry extends BaseTableEntry {
    /**
     * Each string column starts as its own name rather than null, so a fresh row answers every
     * getter with text.
     */
    protected String deploymentTaskRuntimeIndex = "deploymentTaskRuntimeIndex";
    protected String deploymentTaskRuntimeObjectName = "deploymentTaskRuntimeObjectName";
    protected String deploymentTaskRuntimeType = "deploymentTaskRuntimeType";
    protected String deploymentTaskRuntimeName = "deploymentTaskRuntimeName";
    protected String deploymentTaskRuntimeParent = "deploymentTaskRuntimeParent";
    protected String deploymentTaskRuntimeApplicationName = "deploymentTaskRuntimeApplicationName";
    protected String deploymentTaskRuntimeId = "deploymentTaskRuntimeId";
    protected String deploymentTaskRuntimeSource = "deploymentTaskRuntimeSource";
    protected String deploymentTaskRuntimeState = "deploymentTaskRuntimeState";
    /**
     * The only non-string column; its getter returns it with no length check.
     */
    protected Integer deploymentTaskRuntimeInUse = new Integer( 1 );
    protected String deploymentTaskRuntimeNewSource = "deploymentTaskRuntimeNewSource";
    /**
     * Agent that owns this row; setAgentRef is the only place it is assigned.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public DeploymentTaskRuntimeEntry()
    {
    }

    /**
     * The getters declare AgentSnmpException, but none of them raises it in this class.
     */
    public String getDeploymentTaskRuntimeIndex() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeIndex.length() > 16) {
            String subStr = deploymentTaskRuntimeIndex.substring(0, 16);
        }
        return deploymentTaskRuntimeIndex;
    }

    public String getDeploymentTaskRuntimeObjectName() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeObjectName.length() > 256) {
            String subStr = deploymentTaskRuntimeObjectName.substring(0, 256);
        }
        return deploymentTaskRuntimeObjectName;
    }

    public String getDeploymentTaskRuntimeType() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeType.length() > 64) {
            String subStr = deploymentTaskRuntimeType.substring(0, 64);
        }
        return deploymentTaskRuntimeType;
    }

    public String getDeploymentTaskRuntimeName() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeName.length() > 64) {
            String subStr = deploymentTaskRuntimeName.substring(0, 64);
        }
        return deploymentTaskRuntimeName;
    }

    public String getDeploymentTaskRuntimeParent() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeParent.length() > 256) {
            String subStr = deploymentTaskRuntimeParent.substring(0, 256);
        }
        return deploymentTaskRuntimeParent;
    }

    public String getDeploymentTaskRuntimeApplicationName() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeApplicationName.length() > 256) {
            String subStr = deploymentTaskRuntimeApplicationName.substring(0, 256);
        }
        return deploymentTaskRuntimeApplicationName;
    }

    public String getDeploymentTaskRuntimeId() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeId.length() > 256) {
            String subStr = deploymentTaskRuntimeId.substring(0, 256);
        }
        return deploymentTaskRuntimeId;
    }

    public String getDeploymentTaskRuntimeSource() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeSource.length() > 16) {
            String subStr = deploymentTaskRuntimeSource.substring(0, 16);
        }
        return deploymentTaskRuntimeSource;
    }

    public String getDeploymentTaskRuntimeState() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeState.length() > 32) {
            String subStr = deploymentTaskRuntimeState.substring(0, 32);
        }
        return deploymentTaskRuntimeState;
    }

    public Integer getDeploymentTaskRuntimeInUse() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return deploymentTaskRuntimeInUse;
    }

    public String getDeploymentTaskRuntimeNewSource() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (deploymentTaskRuntimeNewSource.length() > 256) {
            String subStr = deploymentTaskRuntimeNewSource.substring(0, 256);
        }
        return deploymentTaskRuntimeNewSource;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Checks run in order: a value that is not an SnmpString raises a generic error, then a null
     * string raises a bad-value error.
     */
    public void setDeploymentTaskRuntimeIndex(com.adventnet.snmp.snmp2.SnmpVar deploymenttaskruntimeindex) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (!(deploymenttaskruntimeindex instanceof SnmpString)) {
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwGenErr();
        }
        String s = (String)deploymenttaskruntimeindex.getVarObject();
        if (s == null) {
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwBadValue();
        }
        // Accepts 1 to 16 characters inclusive; for example, an empty string or a 17-character
        // string raises a bad-value error and leaves the stored index unchanged.
        if (s.length() < 1 || s.length() > 16) {
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwBadValue();
        }
        // Reached only after every check passes, so this setter never stores an index outside 1 to
        // 16 characters.
        deploymentTaskRuntimeIndex = s;
    }
}
