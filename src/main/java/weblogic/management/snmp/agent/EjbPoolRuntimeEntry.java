/*
 * Holds one row of an EJB pool runtime table as plain fields, each read through a getter. String
 * getters cut values to fixed maximum lengths (16, 64 or 256), and count getters return their
 * Integer unchanged. Only the index has a setter, and it rejects wrong types, nulls and lengths
 * outside 1 to 16. setAgentRef stores the agent passed to it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;

public class EjbPoolRuntimeEntry extends BaseTableEntry
{

    /**
     * Each string starts out as the text of its own column name, and each count starts at 1, until
     * the fields are assigned.
     */
    protected String ejbPoolRuntimeIndex = "ejbPoolRuntimeIndex";
    protected String ejbPoolRuntimeObjectName = "ejbPoolRuntimeObjectName";
    protected String ejbPoolRuntimeType = "ejbPoolRuntimeType";
    protected String ejbPoolRuntimeName = "ejbPoolRuntimeName";
    protected String ejbPoolRuntimeParent = "ejbPoolRuntimeParent";
    protected Integer ejbPoolRuntimeBeansInUseCount = new Integer(1);
    protected Integer ejbPoolRuntimeIdleBeansCount = new Integer(1);
    protected Integer ejbPoolRuntimeTimeoutTotalCount = new Integer(1);
    protected Integer ejbPoolRuntimeWaiterTotalCount = new Integer(1);
    private weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB agentName;

    public EjbPoolRuntimeEntry()
    {
    }

    /**
     * The 16-character cap matches the setter's maximum. A 20-character value returns only its
     * first 16 characters.
     */
    public String getEjbPoolRuntimeIndex() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (ejbPoolRuntimeIndex.length() > 16)
            return ejbPoolRuntimeIndex.substring(0, 16);
        return ejbPoolRuntimeIndex;
    }

    /**
     * Capped at 256 characters. The field itself is not shortened; only the returned copy is.
     */
    public String getEjbPoolRuntimeObjectName()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (ejbPoolRuntimeObjectName.length() > 256)
            return ejbPoolRuntimeObjectName.substring(0, 256);
        return ejbPoolRuntimeObjectName;
    }

    /**
     * Capped at 64 characters, the same limit as the name.
     */
    public String getEjbPoolRuntimeType() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (ejbPoolRuntimeType.length() > 64)
            return ejbPoolRuntimeType.substring(0, 64);
        return ejbPoolRuntimeType;
    }

    public String getEjbPoolRuntimeName() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (ejbPoolRuntimeName.length() > 64)
            return ejbPoolRuntimeName.substring(0, 64);
        return ejbPoolRuntimeName;
    }

    /**
     * Capped at 256 characters, like the object name.
     */
    public String getEjbPoolRuntimeParent() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (ejbPoolRuntimeParent.length() > 256)
            return ejbPoolRuntimeParent.substring(0, 256);
        return ejbPoolRuntimeParent;
    }

    public Integer getEjbPoolRuntimeBeansInUseCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeBeansInUseCount;
    }

    public Integer getEjbPoolRuntimeIdleBeansCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeIdleBeansCount;
    }

    public Integer getEjbPoolRuntimeTimeoutTotalCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeTimeoutTotalCount;
    }

    public Integer getEjbPoolRuntimeWaiterTotalCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeWaiterTotalCount;
    }

    public void setAgentRef(weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * The checks run in order: a non-SnmpString value throws GenErr, then null or a length outside
     * 1 to 16 throws BadValue. For example, "" and a 17-character string are both rejected, and
     * the field keeps its old value.
     */
    public void setEjbPoolRuntimeIndex(SnmpVar var)
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        if (! (var instanceof SnmpString))
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwGenErr();
        String val = (String) var.getVarObject();
        if (val == null)
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwBadValue();
        if ((val.length() < 1) || (val.length() > 16))
            com.adventnet.snmp.snmp2.agent.AgentUtil.throwBadValue();
        ejbPoolRuntimeIndex = val;
    }

    /**
     * This and the next four counters read fields that are declared at the end of the class. They
     * also start at 1.
     */
    public Integer getEjbPoolRuntimeAccessTotalCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeAccessTotalCount;
    }

    public Integer getEjbPoolRuntimeBeansInUseCurrentCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeBeansInUseCurrentCount;
    }

    public Integer getEjbPoolRuntimeDestroyedTotalCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeDestroyedTotalCount;
    }

    public Integer getEjbPoolRuntimeMissTotalCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeMissTotalCount;
    }

    public Integer getEjbPoolRuntimeWaiterCurrentCount()
        throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    {
        return ejbPoolRuntimeWaiterCurrentCount;
    }

    /**
     * Defaults of 1, matching the counters declared near the top of the class.
     */
    protected Integer ejbPoolRuntimeAccessTotalCount = new Integer(1);
    protected Integer ejbPoolRuntimeBeansInUseCurrentCount = new Integer(1);
    protected Integer ejbPoolRuntimeDestroyedTotalCount = new Integer(1);
    protected Integer ejbPoolRuntimeMissTotalCount = new Integer(1);
    protected Integer ejbPoolRuntimeWaiterCurrentCount = new Integer(1);
}
