/*
 * Holds one row of deployment runtime data as ten strings, each of which starts out holding its
 * own field name as text. Every getter cuts its field to a fixed maximum length and stores the
 * shortened value back, so the field stays shortened for later reads. Only the index column has a
 * setter, which checks the variable's type and length and rejects bad values instead of cutting
 * them. setAgentRef records the agent the row belongs to.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class DeploymentRuntimeEntry extends BaseTableEntry
{

    protected String deploymentRuntimeIndex;
    protected String deploymentRuntimeObjectName;
    protected String deploymentRuntimeType;
    protected String deploymentRuntimeName;
    protected String deploymentRuntimeParent;
    protected String deploymentRuntimeComponent;
    protected String deploymentRuntimeLocation;
    protected String deploymentRuntimeState;
    protected String deploymentRuntimeTimeOfDeployment;
    protected String deploymentRuntimeVersion;
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Because every field starts out non-null, the length() checks in the getters do not fail on a
     * newly built entry.
     */
    public DeploymentRuntimeEntry()
    {
        deploymentRuntimeIndex = "deploymentRuntimeIndex";
        deploymentRuntimeObjectName = "deploymentRuntimeObjectName";
        deploymentRuntimeType = "deploymentRuntimeType";
        deploymentRuntimeName = "deploymentRuntimeName";
        deploymentRuntimeParent = "deploymentRuntimeParent";
        deploymentRuntimeComponent = "deploymentRuntimeComponent";
        deploymentRuntimeLocation = "deploymentRuntimeLocation";
        deploymentRuntimeState = "deploymentRuntimeState";
        deploymentRuntimeTimeOfDeployment = "deploymentRuntimeTimeOfDeployment";
        deploymentRuntimeVersion = "deploymentRuntimeVersion";
    }

    /**
     * A 20-character index is cut to its first 16 characters and saved, so later calls return
     * those same 16 characters.
     */
    public String getDeploymentRuntimeIndex()
        throws AgentSnmpException
    {
        if(deploymentRuntimeIndex.length() > 16)
            deploymentRuntimeIndex = deploymentRuntimeIndex.substring(0, 16);
        return deploymentRuntimeIndex;
    }

    /**
     * The object name, parent, component and location getters use a 256-character limit. The type
     * and name getters use 64, the index, state and version getters use 16, and the time of
     * deployment getter uses 32.
     */
    public String getDeploymentRuntimeObjectName()
        throws AgentSnmpException
    {
        if(deploymentRuntimeObjectName.length() > 256)
            deploymentRuntimeObjectName = deploymentRuntimeObjectName.substring(0, 256);
        return deploymentRuntimeObjectName;
    }

    public String getDeploymentRuntimeType()
        throws AgentSnmpException
    {
        if(deploymentRuntimeType.length() > 64)
            deploymentRuntimeType = deploymentRuntimeType.substring(0, 64);
        return deploymentRuntimeType;
    }

    public String getDeploymentRuntimeName()
        throws AgentSnmpException
    {
        if(deploymentRuntimeName.length() > 64)
            deploymentRuntimeName = deploymentRuntimeName.substring(0, 64);
        return deploymentRuntimeName;
    }

    public String getDeploymentRuntimeParent()
        throws AgentSnmpException
    {
        if(deploymentRuntimeParent.length() > 256)
            deploymentRuntimeParent = deploymentRuntimeParent.substring(0, 256);
        return deploymentRuntimeParent;
    }

    public String getDeploymentRuntimeComponent()
        throws AgentSnmpException
    {
        if(deploymentRuntimeComponent.length() > 256)
            deploymentRuntimeComponent = deploymentRuntimeComponent.substring(0, 256);
        return deploymentRuntimeComponent;
    }

    public String getDeploymentRuntimeLocation()
        throws AgentSnmpException
    {
        if(deploymentRuntimeLocation.length() > 256)
            deploymentRuntimeLocation = deploymentRuntimeLocation.substring(0, 256);
        return deploymentRuntimeLocation;
    }

    public String getDeploymentRuntimeState()
        throws AgentSnmpException
    {
        if(deploymentRuntimeState.length() > 16)
            deploymentRuntimeState = deploymentRuntimeState.substring(0, 16);
        return deploymentRuntimeState;
    }

    public String getDeploymentRuntimeTimeOfDeployment()
        throws AgentSnmpException
    {
        if(deploymentRuntimeTimeOfDeployment.length() > 32)
            deploymentRuntimeTimeOfDeployment = deploymentRuntimeTimeOfDeployment.substring(0, 32);
        return deploymentRuntimeTimeOfDeployment;
    }

    public String getDeploymentRuntimeVersion()
        throws AgentSnmpException
    {
        if(deploymentRuntimeVersion.length() > 16)
            deploymentRuntimeVersion = deploymentRuntimeVersion.substring(0, 16);
        return deploymentRuntimeVersion;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Accepts only an SnmpString, failing with GenErr for any other type. A null value or a length
     * outside 1 to 16 fails with BadValue, so an empty string or 17 characters is refused rather
     * than cut. The field changes only when every check passes.
     */
    public void setDeploymentRuntimeIndex(SnmpVar snmpvar)
        throws AgentSnmpException
    {
        if(!(snmpvar instanceof SnmpString))
            AgentUtil.throwGenErr();
        String value = (String)snmpvar.getVarObject();
        if(value == null)
            AgentUtil.throwBadValue();
        if(value.length() < 1 || value.length() > 16)
            AgentUtil.throwBadValue();
        deploymentRuntimeIndex = value;
    }
}
