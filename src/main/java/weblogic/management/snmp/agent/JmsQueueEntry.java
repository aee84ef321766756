/*
 * Holds one row of an SNMP table describing a JMS queue, with each column kept in a protected
 * field. Getters hand out the column values, clipping string columns to a fixed maximum length for
 * that column, while integer columns come back unchanged. The only setter, for the index column,
 * checks that the incoming SNMP value is a string of allowed length before storing it. setAgentRef
 * keeps a reference to the agent object, which no other method of this class reads.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * This class corresponds to the JmsQueueEntry Tabular Object which resides in
 * the Mib and hence has implementation for getters and setters 
 */
public final class JmsQueueEntry extends BaseTableEntry {
 
//start variable declarations
    protected String jmsQueueIndex = "jmsQueueIndex" ;
    /**
     * String columns start out holding their own column name, so a getter returns that text until
     * code in this package assigns a real value.
     */
    protected String jmsQueueObjectName = "jmsQueueObjectName" ;
    protected String jmsQueueType = "jmsQueueType" ;
    protected String jmsQueueName = "jmsQueueName" ;
    protected String jmsQueueParent = "jmsQueueParent" ;
    protected String jmsQueueDestinationKeys = "jmsQueueDestinationKeys" ;
    protected String jmsQueueDestinations = "jmsQueueDestinations" ;
    /**
     * Integer columns all start at 1; each new Integer(1) creates a separate boxed object per
     * field.
     */
    protected Integer jmsQueueBytesMaximum = new Integer(1) ;
    protected Integer jmsQueueBytesThresholdHigh = new Integer(1) ;
    protected Integer jmsQueueBytesThresholdLow = new Integer(1) ;
    protected Integer jmsQueueMessagesMaximum = new Integer(1) ;
    protected Integer jmsQueueMessagesThresholdHigh = new Integer(1) ;
    protected Integer jmsQueueMessagesThresholdLow = new Integer(1) ;
    protected Integer jmsQueuePriorityOverride = new Integer(1) ;
    protected Integer jmsQueueTimeToDeliverOverride = new Integer(1) ;
    protected Integer jmsQueueRedeliveryDelayOverride = new Integer(1) ;
    protected Integer jmsQueueRedeliveryLimit = new Integer(1) ;
    protected String jmsQueueErrorDestination = "jmsQueueErrorDestination" ;
    protected Integer jmsQueueTimeToLiveOverride = new Integer(1) ;
    protected String jmsQueueDeliveryModeOverride = "jmsQueueDeliveryModeOverride" ;
    protected String jmsQueueJNDIName = "jmsQueueJNDIName" ;
    protected String jmsQueueStoreEnabled = "jmsQueueStoreEnabled" ;
//end variable declarations

    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Returns at most the first 16 characters; a 20-character index yields characters 0 to 15, and
     * the stored field itself is left untouched.
     */
    public String getJmsQueueIndex() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueIndex.length() > 16)
          return jmsQueueIndex.substring(0, 16);
	    
        return jmsQueueIndex;
    }
    /**
     * Same clipping rule as the index getter, but with a 256-character limit for the object name.
     */
    public String getJmsQueueObjectName() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueObjectName.length() > 256)
          return jmsQueueObjectName.substring(0, 256);
	    
        return jmsQueueObjectName;
    }
    /**
     * Type and name columns are both clipped to 64 characters.
     */
    public String getJmsQueueType() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueType.length() > 64)
          return jmsQueueType.substring(0, 64);
	    
        return jmsQueueType;
    }
    public String getJmsQueueName() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueName.length() > 64)
          return jmsQueueName.substring(0, 64);
	    
        return jmsQueueName;
    }
    public String getJmsQueueParent() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueParent.length() > 256)
          return jmsQueueParent.substring(0, 256);
	    
        return jmsQueueParent;
    }
    /**
     * Destination keys and destinations allow the longest values, 2048 characters, before
     * clipping.
     */
    public String getJmsQueueDestinationKeys() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueDestinationKeys.length() > 2048)
          return jmsQueueDestinationKeys.substring(0, 2048);
	    
        return jmsQueueDestinationKeys;
    }
    public String getJmsQueueDestinations() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueDestinations.length() > 2048)
          return jmsQueueDestinations.substring(0, 2048);
	    
        return jmsQueueDestinations;
    }
    /**
     * Integer getters return the stored object as is, with no range check and no clipping.
     */
    public Integer getJmsQueueBytesMaximum() throws AgentSnmpException{
		        
        return jmsQueueBytesMaximum;
    }
    public Integer getJmsQueueBytesThresholdHigh() throws AgentSnmpException{
		        
        return jmsQueueBytesThresholdHigh;
    }
    public Integer getJmsQueueBytesThresholdLow() throws AgentSnmpException{
		        
        return jmsQueueBytesThresholdLow;
    }
    public Integer getJmsQueueMessagesMaximum() throws AgentSnmpException{
		        
        return jmsQueueMessagesMaximum;
    }
    public Integer getJmsQueueMessagesThresholdHigh() throws AgentSnmpException{
		        
        return jmsQueueMessagesThresholdHigh;
    }
    public Integer getJmsQueueMessagesThresholdLow() throws AgentSnmpException{
		        
        return jmsQueueMessagesThresholdLow;
    }
    public Integer getJmsQueuePriorityOverride() throws AgentSnmpException{
		        
        return jmsQueuePriorityOverride;
    }
    public Integer getJmsQueueTimeToDeliverOverride() throws AgentSnmpException{
		        
        return jmsQueueTimeToDeliverOverride;
    }
    public Integer getJmsQueueRedeliveryDelayOverride() throws AgentSnmpException{
		        
        return jmsQueueRedeliveryDelayOverride;
    }
    public Integer getJmsQueueRedeliveryLimit() throws AgentSnmpException{
		        
        return jmsQueueRedeliveryLimit;
    }
    /**
     * Error destination, delivery mode override and JNDI name share the 256-character limit.
     */
    public String getJmsQueueErrorDestination() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueErrorDestination.length() > 256)
          return jmsQueueErrorDestination.substring(0, 256);
	    
        return jmsQueueErrorDestination;
    }
    public Integer getJmsQueueTimeToLiveOverride() throws AgentSnmpException{
		        
        return jmsQueueTimeToLiveOverride;
    }
    public String getJmsQueueDeliveryModeOverride() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueDeliveryModeOverride.length() > 256)
          return jmsQueueDeliveryModeOverride.substring(0, 256);
	    
        return jmsQueueDeliveryModeOverride;
    }
    public String getJmsQueueJNDIName() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueJNDIName.length() > 256)
          return jmsQueueJNDIName.substring(0, 256);
	    
        return jmsQueueJNDIName;
    }
    /**
     * The store-enabled column is clipped to 16 characters, the same limit as the index.
     */
    public String getJmsQueueStoreEnabled() throws AgentSnmpException{
		        
        // truncate if needed to max string length
        if (jmsQueueStoreEnabled.length() > 16)
          return jmsQueueStoreEnabled.substring(0, 16);
	    
        return jmsQueueStoreEnabled;
    }

    /**
     * Keeps the agent reference in a private field that none of this class's getters or setters
     * use.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
	this.agentName = agentName;
    }

    //methods for setters
    public void setJmsQueueIndex(SnmpVar value) throws AgentSnmpException {
        // Holds the raw string taken from the SNMP value once its type has passed the check.
        String varObject;
        // Only an SnmpString value is accepted; any other SnmpVar type is handed to
        // AgentUtil.throwGenErr.
        if (!(value instanceof SnmpString))
          AgentUtil.throwGenErr();
        
	// The SnmpString's payload is cast to String, which relies on the type check just above.
	varObject = (String)value.getVarObject();

	// A null payload is reported as a bad value rather than a general error.
	if (varObject == null)
	  AgentUtil.throwBadValue();
        
	// Accepts lengths 1 through 16 inclusive, matching the getter's 16-character cap; "" and a
	// 17-character string are rejected, while "q1" passes.
	if (varObject.length() < 1 || varObject.length() > 16)
	  AgentUtil.throwBadValue();
        
	// The field is assigned only after every check, so a stored index never exceeds 16 characters
	// and its getter returns it unclipped.
	jmsQueueIndex = varObject;
	
    }

}
