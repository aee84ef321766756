/*
 * Holds one row of JMS connection factory values for the SNMP agent, each field starting from a
 * fixed initial value. String getters cap the stored value at a per-column maximum length of 16,
 * 64, 256 or 2048 characters. They write the shortened string back into the field, so later reads
 * return the same capped value. Integer getters return their field unchanged.
 * setJmsConnectionFactoryIndex accepts only an SnmpString of 1 to 16 characters, the same limit
 * its getter applies. setAgentRef stores the agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Fields are protected, so subclasses or classes in this package can replace them; a String field
 * set to null makes its getter throw NullPointerException at the length check.
 */
public final class JmsConnectionFactoryEntry extends BaseTableEntry { protected String           jmsConnectionFactoryIndex= "jmsConnectionFactoryIndex";
    protected String           jmsConnectionFactoryObjectName= "jmsConnectionFactoryObjectName";
    protected String           jmsConnectionFactoryType= "jmsConnectionFactoryType";
    protected String           jmsConnectionFactoryName= "jmsConnectionFactoryName";
    protected String           jmsConnectionFactoryParent= "jmsConnectionFactoryParent";
    protected String           jmsConnectionFactoryJNDIName= "jmsConnectionFactoryJNDIName";
    protected String           jmsConnectionFactoryClientId= "jmsConnectionFactoryClientId";
    /**
     * Integer columns start at 1 and have no cap; their getters return the same object the field
     * holds.
     */
    protected Integer           jmsConnectionFactoryDefaultPriority= new Integer(1);
    protected Integer           jmsConnectionFactoryDefaultTimeToLive= new Integer(1);
    protected String           jmsConnectionFactoryDefaultDeliveryMode= "jmsConnectionFactoryDefaultDeliveryMode";
    protected Integer           jmsConnectionFactoryTransactionTimeout= new Integer(1);
    protected Integer           jmsConnectionFactoryUserTransactionsEnabled= new Integer(1);
    protected Integer           jmsConnectionFactoryAllowCloseInOnMessage= new Integer(1);
    protected Integer           jmsConnectionFactoryMessagesMaximum= new Integer(1);
    protected String           jmsConnectionFactoryOverrunPolicy= "jmsConnectionFactoryOverrunPolicy";
    protected String           jmsConnectionFactoryTargets= "jmsConnectionFactoryTargets";
    
    /**
     * Set through setAgentRef; no getter in this class reads it.
     */
    private BEA_WEBLOGIC_MIB agentName;
    
    public JmsConnectionFactoryEntry(){
    
    }
    
    public String getJmsConnectionFactoryIndex() throws AgentSnmpException 
    {
        
        // Example: a 20-character index keeps characters 0 to 15, and the field itself is
        // overwritten with that 16-character string.
        if ( jmsConnectionFactoryIndex.length() > 16)
        {
            jmsConnectionFactoryIndex = jmsConnectionFactoryIndex.substring(0, 16);
        }
        return jmsConnectionFactoryIndex;
    }
    
    public String getJmsConnectionFactoryObjectName() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryObjectName.length() > 256)
        {
            jmsConnectionFactoryObjectName = jmsConnectionFactoryObjectName.substring(0, 256);
        }
        return jmsConnectionFactoryObjectName;
    }
    
    public String getJmsConnectionFactoryType() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryType.length() > 64)
        {
            jmsConnectionFactoryType = jmsConnectionFactoryType.substring(0, 64);
        }
        return jmsConnectionFactoryType;
    }
    
    public String getJmsConnectionFactoryName() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryName.length() > 64)
        {
            jmsConnectionFactoryName = jmsConnectionFactoryName.substring(0, 64);
        }
        return jmsConnectionFactoryName;
    }
    
    public String getJmsConnectionFactoryParent() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryParent.length() > 256)
        {
            jmsConnectionFactoryParent = jmsConnectionFactoryParent.substring(0, 256);
        }
        return jmsConnectionFactoryParent;
    }
    
    public String getJmsConnectionFactoryJNDIName() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryJNDIName.length() > 256)
        {
            jmsConnectionFactoryJNDIName = jmsConnectionFactoryJNDIName.substring(0, 256);
        }
        return jmsConnectionFactoryJNDIName;
    }
    
    public String getJmsConnectionFactoryClientId() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryClientId.length() > 256)
        {
            jmsConnectionFactoryClientId = jmsConnectionFactoryClientId.substring(0, 256);
        }
        return jmsConnectionFactoryClientId;
    }
    
    public Integer getJmsConnectionFactoryDefaultPriority() throws AgentSnmpException 
    {
        
        return jmsConnectionFactoryDefaultPriority;
    }
    
    public Integer getJmsConnectionFactoryDefaultTimeToLive() throws AgentSnmpException 
    {
        
        return jmsConnectionFactoryDefaultTimeToLive;
    }
    
    public String getJmsConnectionFactoryDefaultDeliveryMode() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryDefaultDeliveryMode.length() > 16)
        {
            jmsConnectionFactoryDefaultDeliveryMode = jmsConnectionFactoryDefaultDeliveryMode.substring(0, 16);
        }
        return jmsConnectionFactoryDefaultDeliveryMode;
    }
    
    public Integer getJmsConnectionFactoryTransactionTimeout() throws AgentSnmpException 
    {
        
        return jmsConnectionFactoryTransactionTimeout;
    }
    
    public Integer getJmsConnectionFactoryUserTransactionsEnabled() throws AgentSnmpException 
    {
        
        return jmsConnectionFactoryUserTransactionsEnabled;
    }
    
    public Integer getJmsConnectionFactoryAllowCloseInOnMessage() throws AgentSnmpException 
    {
        
        return jmsConnectionFactoryAllowCloseInOnMessage;
    }
    
    public Integer getJmsConnectionFactoryMessagesMaximum() throws AgentSnmpException 
    {
        
        return jmsConnectionFactoryMessagesMaximum;
    }
    
    public String getJmsConnectionFactoryOverrunPolicy() throws AgentSnmpException 
    {
        
        if ( jmsConnectionFactoryOverrunPolicy.length() > 16)
        {
            jmsConnectionFactoryOverrunPolicy = jmsConnectionFactoryOverrunPolicy.substring(0, 16);
        }
        return jmsConnectionFactoryOverrunPolicy;
    }
    
    public String getJmsConnectionFactoryTargets() throws AgentSnmpException 
    {
        
        // Targets has the largest cap of the string columns, 2048 characters.
        if ( jmsConnectionFactoryTargets.length() > 2048)
        {
            jmsConnectionFactoryTargets = jmsConnectionFactoryTargets.substring(0, 2048);
        }
        return jmsConnectionFactoryTargets;
    }
    
    
    public void setAgentRef(BEA_WEBLOGIC_MIB agent){
        agentName = agent;
    }
    
    /**
     * Validates before assigning, so a rejected value leaves the field as it was.
     */
    public void setJmsConnectionFactoryIndex(SnmpVar var) throws AgentSnmpException 
    {
        String value;
        // A value of the wrong SNMP type is reported as a general error, unlike the length checks
        // below, which report BadValue.
        if (!(var instanceof SnmpString))
        {
            AgentUtil.throwGenErr();
        }
        
        value = (String)var.getVarObject();
        if (value==null)
        {
            AgentUtil.throwBadValue();
        }
        // Examples: an empty string or a 17-character string gets BadValue, while "abc" is stored;
        // the upper bound of 16 matches the cap in getJmsConnectionFactoryIndex.
        if ((value.length()<1) ||(value.length()>16))
        {
            AgentUtil.throwBadValue();
        }
        
        jmsConnectionFactoryIndex= value;
    }
    
    
}
