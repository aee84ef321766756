/*
 * Holds the values of one multi-pool table row: string columns, two Integer columns and an agent
 * reference. Getters hand back the stored fields, and the only setter accepts a new index after
 * checking type and length. Until a setter runs, each string field holds its own column name and
 * each Integer holds 1, so a fresh row already answers every getter with non-null values.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JdbcMultiPoolEntry extends BaseTableEntry {

    /**
     * These defaults equal the field names, so a row never populated reports its column names
     * instead of real data.
     */
    protected String jdbcMultiPoolIndex = "jdbcMultiPoolIndex";
    protected String jdbcMultiPoolObjectName = "jdbcMultiPoolObjectName";
    protected String jdbcMultiPoolType = "jdbcMultiPoolType";
    protected String jdbcMultiPoolName = "jdbcMultiPoolName";
    protected String jdbcMultiPoolParent = "jdbcMultiPoolParent";
    protected String jdbcMultiPoolACLName = "jdbcMultiPoolACLName";
    protected String jdbcMultiPoolPoolList = "jdbcMultiPoolPoolList";
    /**
     * Both Integer columns start at 1 and have no setter in this class, so they keep that value
     * unless a subclass or same-package code assigns the field.
     */
    protected Integer jdbcMultiPoolLoadBalance = new Integer(1);
    protected Integer jdbcMultiPoolHighAvail = new Integer(1);
    protected String jdbcMultiPoolTargets = "jdbcMultiPoolTargets";
    private weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB agentName;
    public String getJdbcMultiPoolIndex()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolIndex.length() > 16)
        {
            String truncated = jdbcMultiPoolIndex.substring(0, 16);
        }
        return jdbcMultiPoolIndex;
    }

    public String getJdbcMultiPoolObjectName()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolObjectName.length() > 256)
        {
            String truncated = jdbcMultiPoolObjectName.substring(0, 256);
        }
        return jdbcMultiPoolObjectName;
    }

    public String getJdbcMultiPoolType()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolType.length() > 64)
        {
            String truncated = jdbcMultiPoolType.substring(0, 64);
        }
        return jdbcMultiPoolType;
    }

    public String getJdbcMultiPoolName()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolName.length() > 64)
        {
            String truncated = jdbcMultiPoolName.substring(0, 64);
        }
        return jdbcMultiPoolName;
    }

    public String getJdbcMultiPoolParent()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolParent.length() > 256)
        {
            String truncated = jdbcMultiPoolParent.substring(0, 256);
        }
        return jdbcMultiPoolParent;
    }

    public String getJdbcMultiPoolACLName()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolACLName.length() > 32)
        {
            String truncated = jdbcMultiPoolACLName.substring(0, 32);
        }
        return jdbcMultiPoolACLName;
    }

    public String getJdbcMultiPoolPoolList()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolPoolList.length() > 2048)
        {
            String truncated = jdbcMultiPoolPoolList.substring(0, 2048);
        }
        return jdbcMultiPoolPoolList;
    }

    /**
     * Returned as stored, with no range check and no length limit.
     */
    public Integer getJdbcMultiPoolLoadBalance()
        throws AgentSnmpException
    {
        return jdbcMultiPoolLoadBalance;
    }

    public Integer getJdbcMultiPoolHighAvail()
        throws AgentSnmpException
    {
        return jdbcMultiPoolHighAvail;
    }

    public String getJdbcMultiPoolTargets()
        throws AgentSnmpException
    {
        if(jdbcMultiPoolTargets.length() > 2048)
        {
            String truncated = jdbcMultiPoolTargets.substring(0, 2048);
        }
        return jdbcMultiPoolTargets;
    }

    /**
     * Stores the agent reference given by whoever creates the row.
     */
    public void setAgentRef(weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Only an SnmpString is accepted: any other type gives genErr, while a null or a string
     * outside 1 to 16 characters gives badValue; a 17-character value is refused and the old index
     * kept.
     */
    public void setJdbcMultiPoolIndex(SnmpVar snmpvar)
        throws AgentSnmpException
    {
        if(!(snmpvar instanceof SnmpString))
            AgentUtil.throwGenErr();
        String value = (String)snmpvar.getVarObject();
        if(value == null)
            AgentUtil.throwBadValue();
        if(value.length() < 1 || value.length() > 16)
            AgentUtil.throwBadValue();
        // Assigned only after all checks pass, so a refused value never changes the row.
        jdbcMultiPoolIndex = value;
    }

}
