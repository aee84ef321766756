/*
 * Holds one row of the JTA statistics table: five string columns and four Integer counters, each
 * read through a getter that the table handler's four-argument processGetRequest calls for the
 * requested column. Each string getter caps its value at a fixed length (16, 256, 64, 64 and 256
 * characters) by cutting the field itself, so every later read returns the shortened value. Only
 * the index column has a setter, which takes an SnmpVar and accepts only a string of 1 to 16
 * characters. setAgentRef stores the agent reference the handler passes when it creates a row
 * during a set request.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JtaStatisticsRuntimeEntry extends BaseTableEntry
{


    /**
     * Initial values are the column names themselves, so a row whose fields are never assigned
     * reports these strings.
     */
    protected String jtaStatisticsRuntimeIndex = "jtaStatisticsRuntimeIndex";
    protected String jtaStatisticsRuntimeObjectName = "jtaStatisticsRuntimeObjectName";
    protected String jtaStatisticsRuntimeType = "jtaStatisticsRuntimeType";
    protected String jtaStatisticsRuntimeName = "jtaStatisticsRuntimeName";
    protected String jtaStatisticsRuntimeParent = "jtaStatisticsRuntimeParent";
    /**
     * Counters start at 1 in every new entry; no setter in this class changes them.
     */
    protected Integer jtaStatisticsRuntimeTransactionCommittedTotalCount = new Integer(1);

    protected Integer jtaStatisticsRuntimeTransactionHeuristicsTotalCount = new Integer(1);

    protected Integer jtaStatisticsRuntimeTransactionRolledBackTotalCount = new Integer(1);

    protected Integer jtaStatisticsRuntimeTransactionTotalCount = new Integer(1);

    /**
     * Assigned only through setAgentRef; nothing else in this class reads it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public String getJtaStatisticsRuntimeIndex() throws AgentSnmpException
    {
        // Reassigning the field makes the cut permanent; a 20-character index comes back as its
        // first 16 characters on this and every later call.
        if ( jtaStatisticsRuntimeIndex.length() > 16)
        {
            jtaStatisticsRuntimeIndex = jtaStatisticsRuntimeIndex.substring(0,16);
        }
        return jtaStatisticsRuntimeIndex;
    }

    public String getJtaStatisticsRuntimeObjectName() throws AgentSnmpException
    {
        // Same cut-and-store pattern as the index getter, with a 256-character limit.
        if ( jtaStatisticsRuntimeObjectName.length() > 256)
        {
            jtaStatisticsRuntimeObjectName = jtaStatisticsRuntimeObjectName.substring(0,256);
        }
        return jtaStatisticsRuntimeObjectName;
    }

    public String getJtaStatisticsRuntimeType() throws AgentSnmpException
    {
        // Limit here and for the name column is 64 characters.
        if ( jtaStatisticsRuntimeType.length() > 64)
        {
            jtaStatisticsRuntimeType = jtaStatisticsRuntimeType.substring(0,64);
        }
        return jtaStatisticsRuntimeType;
    }

    public String getJtaStatisticsRuntimeName() throws AgentSnmpException
    {
        if ( jtaStatisticsRuntimeName.length() > 64)
        {
            jtaStatisticsRuntimeName = jtaStatisticsRuntimeName.substring(0,64);
        }
        return jtaStatisticsRuntimeName;
    }

    public String getJtaStatisticsRuntimeParent() throws AgentSnmpException
    {
        if ( jtaStatisticsRuntimeParent.length() > 256)
        {
            jtaStatisticsRuntimeParent = jtaStatisticsRuntimeParent.substring(0,256);
        }
        return jtaStatisticsRuntimeParent;
    }

    public Integer getJtaStatisticsRuntimeTransactionCommittedTotalCount() throws AgentSnmpException
    {

        return jtaStatisticsRuntimeTransactionCommittedTotalCount;
    }

    public Integer getJtaStatisticsRuntimeTransactionHeuristicsTotalCount() throws AgentSnmpException
    {

        return jtaStatisticsRuntimeTransactionHeuristicsTotalCount;
    }

    public Integer getJtaStatisticsRuntimeTransactionRolledBackTotalCount() throws AgentSnmpException
    {

        return jtaStatisticsRuntimeTransactionRolledBackTotalCount;
    }

    public Integer getJtaStatisticsRuntimeTransactionTotalCount() throws AgentSnmpException
    {

        return jtaStatisticsRuntimeTransactionTotalCount;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Validation order matters: the type check runs before the cast on the next lines, and the
     * null check runs before length() is called.
     */
    public void setJtaStatisticsRuntimeIndex(SnmpVar jtaStatisticsRuntimeIndex) throws AgentSnmpException
    {

        // Any non-string variable binding is a general error rather than a bad value.
        if (!(jtaStatisticsRuntimeIndex instanceof SnmpString))
        {
            AgentUtil.throwGenErr();
        }
        String value = (String)jtaStatisticsRuntimeIndex.getVarObject();

        if ( value == null )
        {
            AgentUtil.throwBadValue();
        }
        // The 1..16 range matches the getter's cap, so an accepted value is never truncated later;
        // an empty string is rejected here.
        if ( value.length() < 1 || value.length() > 16)
        {
            AgentUtil.throwBadValue();
        }
        this.jtaStatisticsRuntimeIndex = value;
    }

}
