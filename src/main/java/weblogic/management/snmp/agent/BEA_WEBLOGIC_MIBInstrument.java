package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * The values of the MIB's scalars: the name-to-OID lookup of the experimental group (a manager
 * sets mibObjectName to "type:mbeanName:attribute", such as "Server:myserver:ListenPort", and
 * reads the OID of that table cell from mibObjectOid), and the variables of the last trap the agent
 * sent, which TrapUtil records (null while a trap had none).
 */
public class BEA_WEBLOGIC_MIBInstrument
{
    /** The trap variables, in the order of their sub-ids 5, 10, ... 100 under trapVars. */
    static final int TRAP_VARIABLES = 20;

    private static String[] lastTrap = new String[TRAP_VARIABLES];

    private BEA_WEBLOGIC_MIB agentName;
    private String mibObjectName = null;
    private String mibObjectOid = null;

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    public String getMibObjectName()
    {
        return mibObjectName;
    }

    public String getMibObjectOid()
    {
        return mibObjectOid;
    }

    /**
     * Looks up the OID of the table cell the name names, through ManageMibObject (with the server
     * the SET's community names); the name is kept only when the lookup succeeds.
     */
    public void setMibObjectName(SnmpVar var)
        throws AgentSnmpException
    {
        if (!(var instanceof SnmpString)) {
            AgentUtil.throwBadValue();
        }
        String name = ((String) var.getVarObject()).trim();
        int first = name.indexOf(':');
        int last = name.lastIndexOf(':');
        if (first <= 0 || last == first || last == name.length() - 1) {
            AgentUtil.throwBadValue();
        }
        String oid = ManageMibObject.getObjectOid(name.substring(0, first),
            name.substring(first + 1, last), name.substring(last + 1));
        if (oid == null) {
            AgentUtil.throwNoSuchInstance();
        }
        mibObjectName = name;
        mibObjectOid = oid;
    }

    /** Records the variables of the trap just sent; a trap variable it has no value of is null. */
    static synchronized void setTrapVariables(String[] values)
    {
        lastTrap = values.clone();
    }

    private static synchronized String trap(int index)
    {
        return lastTrap[index];
    }

    public String getTrapTime() { return trap(0); }
    public String getTrapServerName() { return trap(1); }
    public String getTrapMachineName() { return trap(2); }
    public String getTrapLogThreadId() { return trap(3); }
    public String getTrapLogTransactionId() { return trap(4); }
    public String getTrapLogUserId() { return trap(5); }
    public String getTrapLogSubsystem() { return trap(6); }
    public String getTrapLogMsgId() { return trap(7); }
    public String getTrapLogSeverity() { return trap(8); }
    public String getTrapLogMessage() { return trap(9); }
    public String getTrapMonitorType() { return trap(10); }
    public String getTrapMonitorThreshold() { return trap(11); }
    public String getTrapMonitorValue() { return trap(12); }
    public String getTrapMBeanName() { return trap(13); }
    public String getTrapMBeanType() { return trap(14); }
    public String getTrapAttributeName() { return trap(15); }
    public String getTrapAttributeType() { return trap(16); }
    public String getTrapAttributeChangeType() { return trap(17); }
    public String getTrapAttributeOldVal() { return trap(18); }
    public String getTrapAttributeNewVal() { return trap(19); }
}
