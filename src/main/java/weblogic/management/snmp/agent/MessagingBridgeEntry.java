package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 *Implementation of the MIB's MessagingBridgeEntry.
*/
public final class MessagingBridgeEntry extends BaseTableEntry {
    

    // messagingBridgeIndex is the current value of the specified column
    // access is READ_CREATE 
    // valType is String
    // constraint:  ((isValid(size, $VALUE)) == 1) , size=1:16, regEx=null  
    protected String messagingBridgeIndex = "messagingBridgeIndex";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeObjectName = "messagingBridgeObjectName";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeType = "messagingBridgeType";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeName = "messagingBridgeName";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeParent = "messagingBridgeParent";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeTargets = "messagingBridgeTargets";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeSourceDestination = "messagingBridgeSourceDestination";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeTargetDestination = "messagingBridgeTargetDestination";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeSourceUser = "messagingBridgeSourceUser";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeTargetUser = "messagingBridgeTargetUser";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeSelector = "messagingBridgeSelector";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeForwardingPolicy = "messagingBridgeForwardingPolicy";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeScheduleTime = "messagingBridgeScheduleTime";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeDeliveryModeOverride = "messagingBridgeDeliveryModeOverride";

    // access is READ_ONLY 
    // valType is String 
    protected String messagingBridgeQualityOfService = "messagingBridgeQualityOfService";

    // access is READ_ONLY 
    // valType is Integer 
    protected Integer messagingBridgeDurable = new Integer(1);

    // access is READ_ONLY 
    // valType is Integer 
    protected Integer messagingBridgeRetryTime = new Integer(1);

    // access is READ_ONLY 
    // valType is Integer 
    protected Integer messagingBridgeMaximumWaitTime = new Integer(1);

    // access is READ_ONLY 
    // valType is Integer 
    protected Integer messagingBridgeTransactionTimeout = new Integer(1);

    // access is READ_ONLY 
    // valType is Integer 
    protected Integer messagingBridgeAsyncDisabled = new Integer(1);

    // access is READ_ONLY 
    // valType is Integer 
    protected Integer messagingBridgeQOSDegradationAllowed = new Integer(1);
    /**
     * This is set only through setAgentRef. It stays null for an entry built without that call.
     */
    private BEA_WEBLOGIC_MIB agentName;

    
    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeIndex() 
	throws AgentSnmpException 
    {

	// A value over 16 characters is returned cut to 16.
	if ( messagingBridgeIndex.length() > 16 ) {
	    return messagingBridgeIndex.substring(0,16);
	}

	return messagingBridgeIndex; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeObjectName() 
	throws AgentSnmpException 
    {

	// The text limits differ by column: 16 for the index, 64 for type and name, 2048 for targets,
	// and 256 for the rest.
	if ( messagingBridgeObjectName.length() > 256 ) {
	    messagingBridgeObjectName.substring(0,256);
	}

	return messagingBridgeObjectName; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeType() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeType.length() > 64 ) {
	    messagingBridgeType.substring(0,64);
	}

	return messagingBridgeType; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeName() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeName.length() > 64 ) {
	    messagingBridgeName.substring(0,64);
	}

	return messagingBridgeName; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeParent() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeParent.length() > 256 ) {
	    messagingBridgeParent.substring(0,256);
	}

	return messagingBridgeParent; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeTargets() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeTargets.length() > 2048 ) {
	    messagingBridgeTargets.substring(0,2048);
	}

	return messagingBridgeTargets; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeSourceDestination() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeSourceDestination.length() > 256 ) {
	    messagingBridgeSourceDestination.substring(0,256);
	}

	return messagingBridgeSourceDestination; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeTargetDestination() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeTargetDestination.length() > 256 ) {
	    messagingBridgeTargetDestination.substring(0,256);
	}

	return messagingBridgeTargetDestination; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeSourceUser() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeSourceUser.length() > 256 ) {
	    messagingBridgeSourceUser.substring(0,256);
	}

	return messagingBridgeSourceUser; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeTargetUser() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeTargetUser.length() > 256 ) {
	    messagingBridgeTargetUser.substring(0,256);
	}

	return messagingBridgeTargetUser; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeSelector() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeSelector.length() > 256 ) {
	    messagingBridgeSelector.substring(0,256);
	}

	return messagingBridgeSelector; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeForwardingPolicy() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeForwardingPolicy.length() > 256 ) {
	    messagingBridgeForwardingPolicy.substring(0,256);
	}

	return messagingBridgeForwardingPolicy; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeScheduleTime() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeScheduleTime.length() > 256 ) {
	    messagingBridgeScheduleTime.substring(0,256);
	}

	return messagingBridgeScheduleTime; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeDeliveryModeOverride() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeDeliveryModeOverride.length() > 256 ) {
	    messagingBridgeDeliveryModeOverride.substring(0,256);
	}

	return messagingBridgeDeliveryModeOverride; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public String getMessagingBridgeQualityOfService() 
	throws AgentSnmpException 
    {

	if ( messagingBridgeQualityOfService.length() > 256 ) {
	    messagingBridgeQualityOfService.substring(0,256);
	}

	return messagingBridgeQualityOfService; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public Integer getMessagingBridgeDurable() 
	throws AgentSnmpException 
    {

	// Until the entry is filled, every integer column of this row holds 1. The getters never
	// return null for these columns unless a field is assigned null elsewhere.
	return messagingBridgeDurable; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public Integer getMessagingBridgeRetryTime() 
	throws AgentSnmpException 
    {

	return messagingBridgeRetryTime; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public Integer getMessagingBridgeMaximumWaitTime() 
	throws AgentSnmpException 
    {

	return messagingBridgeMaximumWaitTime; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public Integer getMessagingBridgeTransactionTimeout() 
	throws AgentSnmpException 
    {

	return messagingBridgeTransactionTimeout; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public Integer getMessagingBridgeAsyncDisabled() 
	throws AgentSnmpException 
    {

	return messagingBridgeAsyncDisabled; 
    }


    /**
     * Returns the current value of the specified column.
     *
     * @return  value of this member of the specified column
     */
    public Integer getMessagingBridgeQOSDegradationAllowed() 
	throws AgentSnmpException 
    {

	return messagingBridgeQOSDegradationAllowed; 
    }
    
    /**
     * The reference is stored as given.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
	this.agentName = agentName;
    }

    
    /**
     * This function is used to set value of the following column
     * 
     * messagingBridgeIndex this is of type String 
     * 
     * @param  	value	value to be set for this member
     * 
     */
    public void setMessagingBridgeIndex(SnmpVar value)
	throws AgentSnmpException 
    {

	
	String val=null;

	// Only SnmpString is accepted. Any other type fails with GenErr, not BadValue.
	if ( !(value instanceof SnmpString) ) {
	    AgentUtil.throwGenErr();
	}

	val = (String) value.getVarObject();
	// A SnmpString whose object is null is rejected with BadValue, not stored.
	if ( val == null )
	    AgentUtil.throwBadValue();

	// The length must be 1 to 16 characters, inclusive. "bridge1" (7 characters) is stored; an
	// empty string or a 17-character name is rejected and the old index is kept.
	if (val.length()<1 || val.length()>16)
	    AgentUtil.throwBadValue();

	// The field is replaced only after both checks pass, so a rejected value leaves the entry
	// unchanged.
	messagingBridgeIndex = val;
    }


}
