/*
 * Holds one row of a transaction runtime table as plain fields and serves their values to SNMP
 * reads. The String getters cut each value to its column's maximum length, and the Integer getters
 * return the stored object unchanged. The one column setter, setJtaRuntimeIndex, checks the
 * value's type, null and length before storing it. A new entry starts with each string field
 * holding its own field name and each count at 1 until other values are assigned.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JtaRuntimeEntry
    extends BaseTableEntry
{

    /**
     * Index column: cut to 16 characters when read, and it must be 1 to 16 characters when set
     * through setJtaRuntimeIndex.
     */
    protected String jtaRuntimeIndex;
    protected String jtaRuntimeObjectName;
    protected String jtaRuntimeType;
    protected String jtaRuntimeName;
    protected String jtaRuntimeParent;
    /**
     * Integer counters; their getters return the object as stored, so a null here reaches the
     * caller as null.
     */
    protected Integer jtaRuntimeTransactionTotalCount;
    protected Integer jtaRuntimeTransactionCommittedTotalCount;
    protected Integer jtaRuntimeTransactionRolledBackTotalCount;
    protected Integer jtaRuntimeTransactionHeuristicsTotalCount;
    protected Integer jtaRuntimeTransactionRolledBackResourceTotalCount;
    protected Integer jtaRuntimeTransactionRolledBackAppTotalCount;
    protected Integer jtaRuntimeTransactionRolledBackSystemTotalCount;
    protected Integer jtaRuntimeSecondsActiveTotalCount;
    protected Integer jtaRuntimeTransactionRolledBackTimeoutTotalCount;
    /**
     * Cut to 2048 characters each when read.
     */
    protected String jtaRuntimeTransactionNameRuntimeMBeans;
    protected String jtaRuntimeTransactionResourceRuntimeMBeans;
    /**
     * Agent reference, assigned only through setAgentRef.
     */
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * The placeholder values keep every field non-null, so the length checks in the string getters
     * have a value to test on a fresh entry.
     */
    public JtaRuntimeEntry()
    {
        jtaRuntimeIndex = "jtaRuntimeIndex";
        jtaRuntimeObjectName = "jtaRuntimeObjectName";
        jtaRuntimeType = "jtaRuntimeType";
        jtaRuntimeName = "jtaRuntimeName";
        jtaRuntimeParent = "jtaRuntimeParent";
        jtaRuntimeTransactionTotalCount = new Integer(1);
        jtaRuntimeTransactionCommittedTotalCount = new Integer(1);
        jtaRuntimeTransactionRolledBackTotalCount = new Integer(1);
        jtaRuntimeTransactionHeuristicsTotalCount = new Integer(1);
        jtaRuntimeTransactionRolledBackResourceTotalCount = new Integer(1);
        jtaRuntimeTransactionRolledBackAppTotalCount = new Integer(1);
        jtaRuntimeTransactionRolledBackSystemTotalCount = new Integer(1);
        jtaRuntimeSecondsActiveTotalCount = new Integer(1);
        jtaRuntimeTransactionRolledBackTimeoutTotalCount = new Integer(1);
        jtaRuntimeTransactionNameRuntimeMBeans = "jtaRuntimeTransactionNameRuntimeMBeans";
        jtaRuntimeTransactionResourceRuntimeMBeans = "jtaRuntimeTransactionResourceRuntimeMBeans";
    }

    public String getJtaRuntimeIndex()
        throws AgentSnmpException
    {
        // Example: a 20-character index is returned as its first 16 characters, and a value of 16
        // or fewer characters is returned as is.
        if(jtaRuntimeIndex.length() > 16)
            return jtaRuntimeIndex.substring(0, 16);
        return jtaRuntimeIndex;
    }

    public String getJtaRuntimeObjectName()
        throws AgentSnmpException
    {
        // The object name and the parent are capped at 256 characters, the type and the name at
        // 64.
        if(jtaRuntimeObjectName.length() > 256)
            return jtaRuntimeObjectName.substring(0, 256);
        return jtaRuntimeObjectName;
    }

    public String getJtaRuntimeType()
        throws AgentSnmpException
    {
        if(jtaRuntimeType.length() > 64)
            return jtaRuntimeType.substring(0, 64);
        return jtaRuntimeType;
    }

    public String getJtaRuntimeName()
        throws AgentSnmpException
    {
        if(jtaRuntimeName.length() > 64)
            return jtaRuntimeName.substring(0, 64);
        return jtaRuntimeName;
    }

    public String getJtaRuntimeParent()
        throws AgentSnmpException
    {
        if(jtaRuntimeParent.length() > 256)
            return jtaRuntimeParent.substring(0, 256);
        return jtaRuntimeParent;
    }

    public Integer getJtaRuntimeTransactionTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionTotalCount;
    }

    public Integer getJtaRuntimeTransactionCommittedTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionCommittedTotalCount;
    }

    public Integer getJtaRuntimeTransactionRolledBackTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionRolledBackTotalCount;
    }

    public Integer getJtaRuntimeTransactionHeuristicsTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionHeuristicsTotalCount;
    }

    public Integer getJtaRuntimeTransactionRolledBackResourceTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionRolledBackResourceTotalCount;
    }

    public Integer getJtaRuntimeTransactionRolledBackAppTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionRolledBackAppTotalCount;
    }

    public Integer getJtaRuntimeTransactionRolledBackSystemTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionRolledBackSystemTotalCount;
    }

    public Integer getJtaRuntimeSecondsActiveTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeSecondsActiveTotalCount;
    }

    public Integer getJtaRuntimeTransactionRolledBackTimeoutTotalCount()
        throws AgentSnmpException
    {
        return jtaRuntimeTransactionRolledBackTimeoutTotalCount;
    }

    public String getJtaRuntimeTransactionNameRuntimeMBeans()
        throws AgentSnmpException
    {
        // Example: a 3000-character value is returned as characters 0 to 2047.
        if(jtaRuntimeTransactionNameRuntimeMBeans.length() > 2048)
            return jtaRuntimeTransactionNameRuntimeMBeans.substring(0, 2048);
        return jtaRuntimeTransactionNameRuntimeMBeans;
    }

    public String getJtaRuntimeTransactionResourceRuntimeMBeans()
        throws AgentSnmpException
    {
        if(jtaRuntimeTransactionResourceRuntimeMBeans.length() > 2048)
            return jtaRuntimeTransactionResourceRuntimeMBeans.substring(0, 2048);
        return jtaRuntimeTransactionResourceRuntimeMBeans;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB beanames)
    {
        agentName = beanames;
    }

    /**
     * Validates before assigning: a value that is not an SnmpString raises a general error, and a
     * null string or one outside 1 to 16 characters raises bad value, so the field keeps its old
     * value on any failure.
     */
    public void setJtaRuntimeIndex(SnmpVar snmpvar)
        throws AgentSnmpException
    {
        if(!(snmpvar instanceof SnmpString))
            AgentUtil.throwGenErr();
        String s = (String)snmpvar.getVarObject();
        if(s == null)
            AgentUtil.throwBadValue();
        if(s.length() < 1 || s.length() > 16)
            AgentUtil.throwBadValue();
        jtaRuntimeIndex = s;
    }

}
