/*
 * Holds one row of the JMS bridge destination table as ten string fields, each preset to its own
 * column name, plus a reference to the agent. Each getter trims its field in place to the column's
 * maximum length and then returns it, so the first over-long read shortens the stored value for
 * good. The limits are 16 for the index, 64 for type and name, 256 for object name and parent, and
 * 2048 for the JNDI, URL, destination type and context factory values. Only the index has a
 * setter, which checks the SNMP type and the length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JmsBridgeDestinationEntry
    extends BaseTableEntry
{
    /**
     * Each field starts as its column's own name, so a getter returns that name until a value is
     * stored.
     */
    protected String jmsBridgeDestinationIndex = "jmsBridgeDestinationIndex";
    protected String jmsBridgeDestinationObjectName = "jmsBridgeDestinationObjectName";
    protected String jmsBridgeDestinationType = "jmsBridgeDestinationType";
    protected String jmsBridgeDestinationName = "jmsBridgeDestinationName";
    protected String jmsBridgeDestinationParent = "jmsBridgeDestinationParent";
    protected String jmsBridgeDestinationConnectionFactoryJNDIName = "jmsBridgeDestinationConnectionFactoryJNDIName";
    protected String jmsBridgeDestinationConnectionURL = "jmsBridgeDestinationConnectionURL";
    protected String jmsBridgeDestinationDestinationJNDIName = "jmsBridgeDestinationDestinationJNDIName";
    protected String jmsBridgeDestinationDestinationType = "jmsBridgeDestinationDestinationType";
    protected String jmsBridgeDestinationInitialContextFactory = "jmsBridgeDestinationInitialContextFactory";
    private BEA_WEBLOGIC_MIB agentName;

    public String getJmsBridgeDestinationIndex()
        throws AgentSnmpException
    {
        
        // Example: a 20-character index is cut to its first 16 characters, and the field keeps the
        // cut value on later calls.
        if (jmsBridgeDestinationIndex.length() > 16)
        {
            jmsBridgeDestinationIndex = jmsBridgeDestinationIndex.substring(
                    0,16);
        }
        return jmsBridgeDestinationIndex;
    }
   
    public String getJmsBridgeDestinationObjectName()
        throws AgentSnmpException
    {
        
        // The same trim-in-place rule applies here with a bound of 256 characters.
        if (jmsBridgeDestinationObjectName.length() > 256)
        {
            jmsBridgeDestinationObjectName = jmsBridgeDestinationObjectName.substring(
                    0,256);
        }
        return jmsBridgeDestinationObjectName;
    }
   
    public String getJmsBridgeDestinationType()
        throws AgentSnmpException
    {
        
        if (jmsBridgeDestinationType.length() > 64)
        {
            jmsBridgeDestinationType = jmsBridgeDestinationType.substring(
                    0,64);
        }
        return jmsBridgeDestinationType;
    }
   
    public String getJmsBridgeDestinationName()
        throws AgentSnmpException
    {
        
        if (jmsBridgeDestinationName.length() > 64)
        {
            jmsBridgeDestinationName = jmsBridgeDestinationName.substring(
                    0,64);
        }
        return jmsBridgeDestinationName;
    }
   
    public String getJmsBridgeDestinationParent()
        throws AgentSnmpException
    {
        
        if (jmsBridgeDestinationParent.length() > 256)
        {
            jmsBridgeDestinationParent = jmsBridgeDestinationParent.substring(
                    0,256);
        }
        return jmsBridgeDestinationParent;
    }
   
    public String getJmsBridgeDestinationConnectionFactoryJNDIName()
        throws AgentSnmpException
    {
        
        // The connection factory JNDI name is limited to 2048 characters, the same as the other
        // JNDI and URL fields.
        if (jmsBridgeDestinationConnectionFactoryJNDIName.length() > 2048)
        {
            jmsBridgeDestinationConnectionFactoryJNDIName = jmsBridgeDestinationConnectionFactoryJNDIName.substring(
                    0,2048);
        }
        return jmsBridgeDestinationConnectionFactoryJNDIName;
    }
   
    public String getJmsBridgeDestinationConnectionURL()
        throws AgentSnmpException
    {
        
        if (jmsBridgeDestinationConnectionURL.length() > 2048)
        {
            jmsBridgeDestinationConnectionURL = jmsBridgeDestinationConnectionURL.substring(
                    0,2048);
        }
        return jmsBridgeDestinationConnectionURL;
    }
   
    public String getJmsBridgeDestinationDestinationJNDIName()
        throws AgentSnmpException
    {
        
        if (jmsBridgeDestinationDestinationJNDIName.length() > 2048)
        {
            jmsBridgeDestinationDestinationJNDIName = jmsBridgeDestinationDestinationJNDIName.substring(
                    0,2048);
        }
        return jmsBridgeDestinationDestinationJNDIName;
    }
   
    public String getJmsBridgeDestinationDestinationType()
        throws AgentSnmpException
    {
        
        if (jmsBridgeDestinationDestinationType.length() > 2048)
        {
            jmsBridgeDestinationDestinationType = jmsBridgeDestinationDestinationType.substring(
                    0,2048);
        }
        return jmsBridgeDestinationDestinationType;
    }
   
    public String getJmsBridgeDestinationInitialContextFactory()
        throws AgentSnmpException
    {
        
        if (jmsBridgeDestinationInitialContextFactory.length() > 2048)
        {
            jmsBridgeDestinationInitialContextFactory = jmsBridgeDestinationInitialContextFactory.substring(
                    0,2048);
        }
        return jmsBridgeDestinationInitialContextFactory;
    }
   
    
    public void setAgentRef(BEA_WEBLOGIC_MIB agentRef)
    {
        agentName = agentRef;
    }
    
    
    /**
     * Accepts only an SnmpString; any other type raises a general error. A string of length 0 or
     * 17 or more raises BadValue, so the stored index always fits the 16-character bound that its
     * getter enforces.
     */
    public void setJmsBridgeDestinationIndex(SnmpVar e) throws AgentSnmpException
    {
        String var = null;
    
        if ((e instanceof SnmpString) == false)
        {   
            AgentUtil.throwGenErr();
        }

        // The cast to String follows from the SnmpString type check above.
        var = (String) e.getVarObject();
        
        if (var == null)
        {
            AgentUtil.throwBadValue();
        }

        if ((var.length() < 1) || (var.length() > 16))
        {
            AgentUtil.throwBadValue();
        }

        // The field is overwritten only after every check has passed, so a rejected value leaves
        // the old index in place.
        jmsBridgeDestinationIndex = var;
    
    }
                
}
