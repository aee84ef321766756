/*
 * A plain holder for one application table row: eighteen protected fields, one public getter for
 * each, and an agent reference set through setAgentRef. The getters read the fields directly, so a
 * row answers with whatever was last assigned to them. Nothing here reaches an MBean on a read.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the application table: the attributes of one Application MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class ApplicationEntry extends BaseTableEntry
{
    /**
     * Each field name is the MBean attribute name it is filled from, so renaming a field changes
     * which attribute lands in it, and its getter then serves a different value.
     */
    protected String applicationIndex = "applicationIndex";
    protected String applicationObjectName = "applicationObjectName";
    protected String applicationType = "applicationType";
    protected String applicationName = "applicationName";
    protected String applicationParent = "applicationParent";
    protected String applicationLastModified = "applicationLastModified";
    /**
     * This is an Integer rather than an int, so it can hold null like the string columns. Its
     * placeholder is 1 instead of its own name, so an unfilled row reports a number that looks
     * like real data.
     */
    protected Integer applicationDeployed = new Integer(1);
    protected String applicationComponents = "applicationComponents";
    protected String applicationApplicationDescriptor = "applicationApplicationDescriptor";
    protected String applicationPath = "applicationPath";
    protected String applicationAltDescriptorPath = "applicationAltDescriptorPath";
    protected String applicationAltWLSDescriptorPath = "applicationAltWLSDescriptorPath";
    /**
     * Like the other Integer fields, this is served as a boxed number. A handler that checks for
     * null sees the placeholder 1 as a present value.
     */
    protected Integer applicationDeploymentTimeout = new Integer(1);
    protected String applicationDeploymentType = "applicationDeploymentType";
    protected Integer applicationLoadOrder = new Integer(1);
    protected String applicationStagingMode = "applicationStagingMode";
    protected String applicationStagingPath = "applicationStagingPath";
    protected Integer applicationTwoPhase = new Integer(1);

    private BEA_WEBLOGIC_MIB agentName;

    public ApplicationEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Like every getter here, it returns the field as it stands and throws nothing, though the
     * signature allows AgentSnmpException. An unfilled row answers with its non-null placeholder,
     * so a handler's null check lets that placeholder through as the column value.
     */
    public String getApplicationIndex()
        throws AgentSnmpException {
        return applicationIndex;
    }

    public String getApplicationObjectName()
        throws AgentSnmpException {
        return applicationObjectName;
    }

    public String getApplicationType()
        throws AgentSnmpException {
        return applicationType;
    }

    public String getApplicationName()
        throws AgentSnmpException {
        return applicationName;
    }

    public String getApplicationParent()
        throws AgentSnmpException {
        return applicationParent;
    }

    public String getApplicationLastModified()
        throws AgentSnmpException {
        return applicationLastModified;
    }

    /**
     * Returns the boxed field unchanged; before filling, this is the placeholder 1, not null.
     */
    public Integer getApplicationDeployed()
        throws AgentSnmpException {
        return applicationDeployed;
    }

    public String getApplicationComponents()
        throws AgentSnmpException {
        return applicationComponents;
    }

    public String getApplicationApplicationDescriptor()
        throws AgentSnmpException {
        return applicationApplicationDescriptor;
    }

    public String getApplicationPath()
        throws AgentSnmpException {
        return applicationPath;
    }

    public String getApplicationAltDescriptorPath()
        throws AgentSnmpException {
        return applicationAltDescriptorPath;
    }

    public String getApplicationAltWLSDescriptorPath()
        throws AgentSnmpException {
        return applicationAltWLSDescriptorPath;
    }

    public Integer getApplicationDeploymentTimeout()
        throws AgentSnmpException {
        return applicationDeploymentTimeout;
    }

    public String getApplicationDeploymentType()
        throws AgentSnmpException {
        return applicationDeploymentType;
    }

    public Integer getApplicationLoadOrder()
        throws AgentSnmpException {
        return applicationLoadOrder;
    }

    public String getApplicationStagingMode()
        throws AgentSnmpException {
        return applicationStagingMode;
    }

    public String getApplicationStagingPath()
        throws AgentSnmpException {
        return applicationStagingPath;
    }

    public Integer getApplicationTwoPhase()
        throws AgentSnmpException {
        return applicationTwoPhase;
    }
}
