package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
  * This class represents the JMSDurableSubscriberRuntimeEntry.
  * <br> This class actually holds the attributes on this row.
  * <br> Each attribute or columnar object can be identified by an oid.
*/

public final class JMSDurableSubscriberRuntimeEntry extends BaseTableEntry
{
    /**
      * JMS Durable Subscriber Runtime Index 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeIndex
      */
    protected String jMSDurableSubscriberRuntimeIndex = ""+"jMSDurableSubscriberRuntimeIndex";

    /**
      * JMS Durable Subscriber Runtime Object Name 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeObjectName
      */
    protected String jMSDurableSubscriberRuntimeObjectName = ""+"jMSDurableSubscriberRuntimeObjectName";

    /**
      * JMS Durable Subscriber Runtime MBean Type. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeType
      */
    protected String jMSDurableSubscriberRuntimeType = ""+"jMSDurableSubscriberRuntimeType";

    /**
      * JMS Durable Subscriber Runtime Name. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeName
      */
    protected String jMSDurableSubscriberRuntimeName = ""+"jMSDurableSubscriberRuntimeName";

    /**
      * JMS Durable Subscriber Runtime Parent. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeParent
      */
    protected String jMSDurableSubscriberRuntimeParent = ""+"jMSDurableSubscriberRuntimeParent";

    /**
      * JMS Durable Subscriber Runtime Client ID. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeClientID
      */
    protected String jMSDurableSubscriberRuntimeClientID = ""+"jMSDurableSubscriberRuntimeClientID";

    /**
      * JMS Durable Subscriber Runtime Subscription Name.  
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeSubscriptionName
      */
    protected String jMSDurableSubscriberRuntimeSubscriptionName = ""+"jMSDurableSubscriberRuntimeSubscriptionName";

    /**
      * JMS Durable Subscriber Runtime Selector. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeSelector
      */
    protected String jMSDurableSubscriberRuntimeSelector = ""+"jMSDurableSubscriberRuntimeSelector";

    /**
      * JMS Durable Subscriber Runtime No Local. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeNoLocal
      */
    protected Integer jMSDurableSubscriberRuntimeNoLocal = new Integer(1);

    /**
      * JMS Durable Subscriber Runtime Active 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeActive
      */
    protected Integer jMSDurableSubscriberRuntimeActive = new Integer(1);

    /**
      * JMS Durable Subscriber Runtime Messages Pending Count. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeMessagesPendingCount
      */
    protected Integer jMSDurableSubscriberRuntimeMessagesPendingCount = new Integer(1);

    /**
      * JMS Durable Subscriber Runtime Messages Current Count. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeMessagesCurrentCount
      */
    protected Integer jMSDurableSubscriberRuntimeMessagesCurrentCount = new Integer(1);

    /**
      * JMS Durable Subscriber Runtime Bytes Pending Count. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeBytesPendingCount
      */
    protected Integer jMSDurableSubscriberRuntimeBytesPendingCount = new Integer(1);

    /**
      * JMS Durable Subscriber Runtime Bytes Current Count. 
      * <br> The corresponding MIB variabe Name is: jMSDurableSubscriberRuntimeBytesCurrentCount
      */
    protected Integer jMSDurableSubscriberRuntimeBytesCurrentCount = new Integer(1);

    /**
      * Agent reference
      */
    private BEA_WEBLOGIC_MIB  agentName;

    /**
     * Getters cap length by writing the shorter string back into the field, so the cut is
     * permanent; the default name is 32 characters and first comes back as the 16-character
     * "jMSDurableSubscr".
     */
    public String getJMSDurableSubscriberRuntimeIndex () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeIndex.length () > 16 ) 
	    jMSDurableSubscriberRuntimeIndex = jMSDurableSubscriberRuntimeIndex.substring (0,16) ;
	return jMSDurableSubscriberRuntimeIndex;
    } 

    /**
     * Capped at 256; the default of 37 characters is returned unchanged.
     */
    public String getJMSDurableSubscriberRuntimeObjectName () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeObjectName.length () > 256 ) 
	    jMSDurableSubscriberRuntimeObjectName = jMSDurableSubscriberRuntimeObjectName.substring (0,256) ;
	return jMSDurableSubscriberRuntimeObjectName;
    } 

    /**
     * Capped at 64, the same limit as the name column.
     */
    public String getJMSDurableSubscriberRuntimeType () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeType.length () > 64 ) 
	    jMSDurableSubscriberRuntimeType = jMSDurableSubscriberRuntimeType.substring (0,64) ;
	return jMSDurableSubscriberRuntimeType;
    } 

    public String getJMSDurableSubscriberRuntimeName () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeName.length () > 64 ) 
	    jMSDurableSubscriberRuntimeName = jMSDurableSubscriberRuntimeName.substring (0,64) ;
	return jMSDurableSubscriberRuntimeName;
    } 

    /**
     * The parent, client ID, subscription name and selector columns are each capped at 256 in the
     * same lasting way.
     */
    public String getJMSDurableSubscriberRuntimeParent () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeParent.length () > 256 ) 
	    jMSDurableSubscriberRuntimeParent = jMSDurableSubscriberRuntimeParent.substring (0,256) ;
	return jMSDurableSubscriberRuntimeParent;
    } 

    public String getJMSDurableSubscriberRuntimeClientID () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeClientID.length () > 256 ) 
	    jMSDurableSubscriberRuntimeClientID = jMSDurableSubscriberRuntimeClientID.substring (0,256) ;
	return jMSDurableSubscriberRuntimeClientID;
    } 

    public String getJMSDurableSubscriberRuntimeSubscriptionName () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeSubscriptionName.length () > 256 ) 
	    jMSDurableSubscriberRuntimeSubscriptionName = jMSDurableSubscriberRuntimeSubscriptionName.substring (0,256) ;
	return jMSDurableSubscriberRuntimeSubscriptionName;
    } 

    public String getJMSDurableSubscriberRuntimeSelector () throws AgentSnmpException { 
        if ( jMSDurableSubscriberRuntimeSelector.length () > 256 ) 
	    jMSDurableSubscriberRuntimeSelector = jMSDurableSubscriberRuntimeSelector.substring (0,256) ;
	return jMSDurableSubscriberRuntimeSelector;
    } 

    /**
     * Integer columns have no range check and default to 1 until set elsewhere.
     */
    public Integer getJMSDurableSubscriberRuntimeNoLocal () throws AgentSnmpException { 
	return jMSDurableSubscriberRuntimeNoLocal ; 
    } 

    public Integer getJMSDurableSubscriberRuntimeActive () throws AgentSnmpException { 
	return jMSDurableSubscriberRuntimeActive ; 
    } 

    public Integer getJMSDurableSubscriberRuntimeMessagesPendingCount () throws AgentSnmpException { 
	return jMSDurableSubscriberRuntimeMessagesPendingCount ; 
    } 

    public Integer getJMSDurableSubscriberRuntimeMessagesCurrentCount () throws AgentSnmpException { 
	return jMSDurableSubscriberRuntimeMessagesCurrentCount ; 
    } 

    public Integer getJMSDurableSubscriberRuntimeBytesPendingCount () throws AgentSnmpException { 
	return jMSDurableSubscriberRuntimeBytesPendingCount ; 
    } 

    public Integer getJMSDurableSubscriberRuntimeBytesCurrentCount () throws AgentSnmpException { 
	return jMSDurableSubscriberRuntimeBytesCurrentCount ; 
    } 


    /**
      * Sets the agent reference.
      */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName=agentName;
    }

     /**
      * Only an SnmpString is accepted; any other type is a general error rather than a bad value.
      */
     public void setJMSDurableSubscriberRuntimeIndex (SnmpVar snmpvar ) throws AgentSnmpException { 
	if ( ( snmpvar instanceof SnmpString ) == false ) 
		AgentUtil.throwGenErr (); 
        String localobj = (String)( snmpvar.getVarObject()) ;
	if ( localobj == null ) 
	    AgentUtil.throwBadValue();
        // Accepted length is 1 to 16, the same limit the getter applies, so a stored index is
        // never cut on read.
        if ( localobj.length() < 1 || localobj.length() > 16)  
            AgentUtil.throwBadValue();
        this.jMSDurableSubscriberRuntimeIndex = localobj ;     
    } 
}
