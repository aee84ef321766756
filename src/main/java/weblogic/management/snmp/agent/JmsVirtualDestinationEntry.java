/*
 * Holds one row of the JMS virtual destination SNMP table: five string columns and one integer
 * column, each starting with a fixed initial value. The table request handler creates a row when a
 * set names a new instance, attaches the agent through setAgentRef, and reads columns through the
 * getters. Each string getter clips its value to the column's maximum length before returning it.
 * Only the index column can be written here, through a setter that checks type and length.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JmsVirtualDestinationEntry extends BaseTableEntry
{

    // Protected Data members

    protected String jmsVirtualDestinationIndex = "jmsVirtualDestinationIndex";
    protected String jmsVirtualDestinationObjectName = "jmsVirtualDestinationObjectName";
    protected String jmsVirtualDestinationType = "jmsVirtualDestinationType";
    protected String jmsVirtualDestinationName = "jmsVirtualDestinationName";
    protected String jmsVirtualDestinationParent = "jmsVirtualDestinationParent";
    /**
     * Integer column: it has no length cap, the handler sends it as an SnmpInt, and it starts at
     * 1.
     */
    protected Integer jmsVirtualDestinationJNDIName = new Integer( 1 );
    private BEA_WEBLOGIC_MIB agentName;

    // Public methods

    public String getJmsVirtualDestinationIndex() throws AgentSnmpException{
        // The clipped string is written back to the field, so the clip is permanent. A
        // 20-character index read once is stored from then on as its first 16 characters.
        if( jmsVirtualDestinationIndex.length() > 16 )
        {
           jmsVirtualDestinationIndex = jmsVirtualDestinationIndex.substring( 0, 16 );
        }
        return jmsVirtualDestinationIndex;
    }

    public String getJmsVirtualDestinationObjectName() throws AgentSnmpException{
        // Object name and parent allow 256 characters, type and name allow 64.
        if( jmsVirtualDestinationObjectName.length() > 256 )
        {
           jmsVirtualDestinationObjectName = jmsVirtualDestinationObjectName.substring( 0, 256 );
        }
        return jmsVirtualDestinationObjectName;
    }

    public String getJmsVirtualDestinationType() throws AgentSnmpException{
        if( jmsVirtualDestinationType.length() > 64 )
        {
           jmsVirtualDestinationType = jmsVirtualDestinationType.substring( 0, 64 );
        }
        return jmsVirtualDestinationType;
    }

    public String getJmsVirtualDestinationName() throws AgentSnmpException{
        if( jmsVirtualDestinationName.length() > 64 )
        {
           jmsVirtualDestinationName = jmsVirtualDestinationName.substring( 0, 64 );
        }
        return jmsVirtualDestinationName;
    }

    public String getJmsVirtualDestinationParent() throws AgentSnmpException{
        if( jmsVirtualDestinationParent.length() > 256 )
        {
           jmsVirtualDestinationParent = jmsVirtualDestinationParent.substring( 0, 256 );
        }
        return jmsVirtualDestinationParent;
    }

    public Integer getJmsVirtualDestinationJNDIName() throws AgentSnmpException{
        return jmsVirtualDestinationJNDIName;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB aName)
    {
        agentName = aName;
        return;
    }

    public void setJmsVirtualDestinationIndex(SnmpVar val) throws AgentSnmpException
    {
        // A value that is not an SnmpString fails with a general error rather than a bad value.
        if( !( val instanceof com.adventnet.snmp.snmp2.SnmpString ) )
            AgentUtil.throwGenErr();

        String localCopy = ( String )val.getVarObject();
        if( localCopy == null )
            AgentUtil.throwBadValue();

        // Accepts 1 to 16 characters, the same cap the getter applies. An empty or 17-character
        // string is rejected and the field keeps its old value.
        if( localCopy.length() < 1 || localCopy.length() > 16 )
            AgentUtil.throwBadValue();

        jmsVirtualDestinationIndex = localCopy;
    }

}
