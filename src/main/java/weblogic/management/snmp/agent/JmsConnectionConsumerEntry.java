/*
 * Represents one row of a connection-consumer table through eight column fields declared at the
 * bottom of the class. Each string field starts as the text of its own name, and the messages
 * maximum starts at 1. String getters enforce per-column length limits by truncating and saving
 * the result back into the field, so a long value is shortened once and stays shortened. The index
 * is the only writable column; its setter checks type, null and length before assigning.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JmsConnectionConsumerEntry  extends BaseTableEntry
{

    /**
     * Returns jmsConnectionConsumerIndex
     */

    public String getJmsConnectionConsumerIndex()  throws AgentSnmpException 
    {
               // The cap of 16 matches the 1 to 16 range the setter enforces, so an index set
               // through setJmsConnectionConsumerIndex never needs cutting.
               if(jmsConnectionConsumerIndex.length() > 16)
        {
            jmsConnectionConsumerIndex = jmsConnectionConsumerIndex.substring(0,16);
    }
    return jmsConnectionConsumerIndex;
            }

    /**
     * Returns jmsConnectionConsumerObjectName
     */

    public String getJmsConnectionConsumerObjectName()  throws AgentSnmpException 
    {
               // A 256-character limit, shared with parent, selector and destination.
               if(jmsConnectionConsumerObjectName.length() > 256)
        {
            jmsConnectionConsumerObjectName = jmsConnectionConsumerObjectName.substring(0,256);
    }
    return jmsConnectionConsumerObjectName;
            }

    /**
     * Returns jmsConnectionConsumerType
     */

    public String getJmsConnectionConsumerType()  throws AgentSnmpException 
    {
               // A 64-character limit, shared with name.
               if(jmsConnectionConsumerType.length() > 64)
        {
            jmsConnectionConsumerType = jmsConnectionConsumerType.substring(0,64);
    }
    return jmsConnectionConsumerType;
            }

    /**
     * Returns jmsConnectionConsumerName
     */

    public String getJmsConnectionConsumerName()  throws AgentSnmpException 
    {
               if(jmsConnectionConsumerName.length() > 64)
        {
            jmsConnectionConsumerName = jmsConnectionConsumerName.substring(0,64);
    }
    return jmsConnectionConsumerName;
            }

    /**
     * Returns jmsConnectionConsumerParent
     */

    public String getJmsConnectionConsumerParent()  throws AgentSnmpException 
    {
               if(jmsConnectionConsumerParent.length() > 256)
        {
            jmsConnectionConsumerParent = jmsConnectionConsumerParent.substring(0,256);
    }
    return jmsConnectionConsumerParent;
            }

    /**
     * Returns jmsConnectionConsumerMessagesMaximum
     */

    public Integer getJmsConnectionConsumerMessagesMaximum()  throws AgentSnmpException 
    {
               // Integer column, returned unchecked.
               return this.jmsConnectionConsumerMessagesMaximum;
            }

    /**
     * Returns jmsConnectionConsumerSelector
     */

    public String getJmsConnectionConsumerSelector()  throws AgentSnmpException 
    {
               if(jmsConnectionConsumerSelector.length() > 256)
        {
            jmsConnectionConsumerSelector = jmsConnectionConsumerSelector.substring(0,256);
    }
    return jmsConnectionConsumerSelector;
            }

    /**
     * Returns jmsConnectionConsumerDestination
     */

    public String getJmsConnectionConsumerDestination()  throws AgentSnmpException 
    {
               if(jmsConnectionConsumerDestination.length() > 256)
        {
            jmsConnectionConsumerDestination = jmsConnectionConsumerDestination.substring(0,256);
    }
    return jmsConnectionConsumerDestination;
            }

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
{
this.agentName=agentName;
}

    /** 
     * sets jmsConnectionConsumerIndex
     */

    public void setJmsConnectionConsumerIndex(SnmpVar var)  throws AgentSnmpException 
    {
        // A value that is not an SnmpString fails with GenErr rather than BadValue.
        if (!(var instanceof SnmpString))
        {
            AgentUtil.throwGenErr();
    }
    String val = (String)var.getVarObject();
    if (val == null)
        {
            AgentUtil.throwBadValue();
    }
                // The bounds are inclusive: lengths 1 and 16 pass, while 0 and 17 fail with
                // BadValue.
                if ( (val.length() < 1) || (val.length() > 16) )
        {
            AgentUtil.throwBadValue();
    }
            this.jmsConnectionConsumerIndex= val;
            }

    /**
     * Defaults are non-null, which the getters depend on because they call length() without a null
     * check.
     */
    protected String jmsConnectionConsumerIndex = "jmsConnectionConsumerIndex";
        protected String jmsConnectionConsumerObjectName = "jmsConnectionConsumerObjectName";
        protected String jmsConnectionConsumerType = "jmsConnectionConsumerType";
        protected String jmsConnectionConsumerName = "jmsConnectionConsumerName";
        protected String jmsConnectionConsumerParent = "jmsConnectionConsumerParent";
        protected Integer jmsConnectionConsumerMessagesMaximum = new Integer(1);
        protected String jmsConnectionConsumerSelector = "jmsConnectionConsumerSelector";
        protected String jmsConnectionConsumerDestination = "jmsConnectionConsumerDestination";

    /**
     * Set by setAgentRef; no method in this class reads it.
     */
    private BEA_WEBLOGIC_MIB agentName;
    }
