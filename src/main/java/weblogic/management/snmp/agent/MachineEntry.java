package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the machine table: the attributes of one Machine MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class MachineEntry extends BaseTableEntry
{
    protected String machineIndex = "machineIndex";
    protected String machineObjectName = "machineObjectName";
    protected String machineType = "machineType";
    protected String machineName = "machineName";
    protected String machineParent = "machineParent";
    protected String machineAddresses = "machineAddresses";

    private BEA_WEBLOGIC_MIB agentName;

    public MachineEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    public String getMachineIndex()
        throws AgentSnmpException {
        return machineIndex;
    }

    public String getMachineObjectName()
        throws AgentSnmpException {
        return machineObjectName;
    }

    public String getMachineType()
        throws AgentSnmpException {
        return machineType;
    }

    public String getMachineName()
        throws AgentSnmpException {
        return machineName;
    }

    public String getMachineParent()
        throws AgentSnmpException {
        return machineParent;
    }

    public String getMachineAddresses()
        throws AgentSnmpException {
        return machineAddresses;
    }
}
