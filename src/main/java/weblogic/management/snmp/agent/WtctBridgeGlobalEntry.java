/*
 * Holds one row of an SNMP table of bridge global settings as string and integer fields, each
 * starting from a placeholder value: strings hold their own field name and integers hold 1. Each
 * string getter first cuts its field to a maximum length (16 for the index, 64 for type and name,
 * 256 for the rest) and writes the shortened value back into the field, so the cut lasts for later
 * reads. The index is the only field with a setter. That setter takes an SnmpVar from the
 * AdventNet toolkit and checks its type, null value and length before storing it. setAgentRef
 * keeps a reference to the agent object in agentName.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WtctBridgeGlobalEntry extends BaseTableEntry {

    /**
     * The index placeholder is 21 characters long, so the first call to getWtctBridgeGlobalIndex
     * shortens the field itself to its first 16 characters, "wtctBridgeGlobal".
     */
    protected String wtctBridgeGlobalIndex = "wtctBridgeGlobalIndex";
    protected String wtctBridgeGlobalObjectName = "wtctBridgeGlobalObjectName";
    protected String wtctBridgeGlobalType = "wtctBridgeGlobalType";
    protected String wtctBridgeGlobalName = "wtctBridgeGlobalName";
    protected String wtctBridgeGlobalParent = "wtctBridgeGlobalParent";
    protected String wtctBridgeGlobalAllowNonStandardTypes = "wtctBridgeGlobalAllowNonStandardTypes";
    protected String wtctBridgeGlobalDefaultReplyDeliveryMode = "wtctBridgeGlobalDefaultReplyDeliveryMode";
    protected String wtctBridgeGlobalDeliveryModeOverride = "wtctBridgeGlobalDeliveryModeOverride";
    protected String wtctBridgeGlobalJmsFactory = "wtctBridgeGlobalJmsFactory";
    protected String wtctBridgeGlobalJmsToTuxPriorityMap = "wtctBridgeGlobalJmsToTuxPriorityMap";
    protected String wtctBridgeGlobalJndiFactory = "wtctBridgeGlobalJndiFactory";
    /**
     * The integer fields have no length or range limit, and their getters return them unchanged.
     */
    protected Integer wtctBridgeGlobalRetries = new Integer(1);
    protected Integer wtctBridgeGlobalRetryDelay = new Integer(1);
    protected Integer wtctBridgeGlobalTimeout = new Integer(1);
    protected String wtctBridgeGlobalTransactional = "wtctBridgeGlobalTransactional";
    protected String wtctBridgeGlobalTuxErrorQueue = "wtctBridgeGlobalTuxErrorQueue";
    protected String wtctBridgeGlobalTuxFactory = "wtctBridgeGlobalTuxFactory";
    protected String wtctBridgeGlobalTuxToJmsPriorityMap = "wtctBridgeGlobalTuxToJmsPriorityMap";
    protected String wtctBridgeGlobalUserId = "wtctBridgeGlobalUserId";
    protected String wtctBridgeGlobalWlsErrorDestination = "wtctBridgeGlobalWlsErrorDestination";

    /**
     * Stays null until setAgentRef is called.
     */
    private BEA_WEBLOGIC_MIB agentName = null;

    /**
     * The truncation replaces the field, not just the returned value. A 20-character index becomes
     * 16 characters in this object, and every later read sees only the shorter string. A null
     * field would fail on length(), so the field must stay non-null.
     */
    public String getWtctBridgeGlobalIndex() throws AgentSnmpException {
        if (wtctBridgeGlobalIndex.length() > 16) {
            wtctBridgeGlobalIndex = wtctBridgeGlobalIndex.substring(0, 16);
        }
        return wtctBridgeGlobalIndex;
    }

    /**
     * The same pattern uses a 256-character limit for object names. For example, a 300-character
     * value is stored back as its first 256 characters.
     */
    public String getWtctBridgeGlobalObjectName() throws AgentSnmpException {
        if (wtctBridgeGlobalObjectName.length() > 256) {
            wtctBridgeGlobalObjectName = wtctBridgeGlobalObjectName.substring(0, 256);
        }
        return wtctBridgeGlobalObjectName;
    }

    /**
     * Type and name are limited to 64 characters rather than the 256 used by most other string
     * columns.
     */
    public String getWtctBridgeGlobalType() throws AgentSnmpException {
        if (wtctBridgeGlobalType.length() > 64) {
            wtctBridgeGlobalType = wtctBridgeGlobalType.substring(0, 64);
        }
        return wtctBridgeGlobalType;
    }

    public String getWtctBridgeGlobalName() throws AgentSnmpException {
        if (wtctBridgeGlobalName.length() > 64) {
            wtctBridgeGlobalName = wtctBridgeGlobalName.substring(0, 64);
        }
        return wtctBridgeGlobalName;
    }

    public String getWtctBridgeGlobalParent() throws AgentSnmpException {
        if (wtctBridgeGlobalParent.length() > 256) {
            wtctBridgeGlobalParent = wtctBridgeGlobalParent.substring(0, 256);
        }
        return wtctBridgeGlobalParent;
    }

    public String getWtctBridgeGlobalAllowNonStandardTypes()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalAllowNonStandardTypes.length() > 256) {
            wtctBridgeGlobalAllowNonStandardTypes = wtctBridgeGlobalAllowNonStandardTypes.substring(0, 256);
        }
        return wtctBridgeGlobalAllowNonStandardTypes;
    }

    public String getWtctBridgeGlobalDefaultReplyDeliveryMode()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalDefaultReplyDeliveryMode.length() > 256) {
            wtctBridgeGlobalDefaultReplyDeliveryMode = wtctBridgeGlobalDefaultReplyDeliveryMode.substring(0, 256);
        }
        return wtctBridgeGlobalDefaultReplyDeliveryMode;
    }

    public String getWtctBridgeGlobalDeliveryModeOverride()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalDeliveryModeOverride.length() > 256) {
            wtctBridgeGlobalDeliveryModeOverride = wtctBridgeGlobalDeliveryModeOverride.substring(0, 256);
        }
        return wtctBridgeGlobalDeliveryModeOverride;
    }

    public String getWtctBridgeGlobalJmsFactory() throws AgentSnmpException {
        if (wtctBridgeGlobalJmsFactory.length() > 256) {
            wtctBridgeGlobalJmsFactory = wtctBridgeGlobalJmsFactory.substring(0, 256);
        }
        return wtctBridgeGlobalJmsFactory;
    }

    public String getWtctBridgeGlobalJmsToTuxPriorityMap()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalJmsToTuxPriorityMap.length() > 256) {
            wtctBridgeGlobalJmsToTuxPriorityMap = wtctBridgeGlobalJmsToTuxPriorityMap.substring(0, 256);
        }
        return wtctBridgeGlobalJmsToTuxPriorityMap;
    }

    public String getWtctBridgeGlobalJndiFactory() throws AgentSnmpException {
        if (wtctBridgeGlobalJndiFactory.length() > 256) {
            wtctBridgeGlobalJndiFactory = wtctBridgeGlobalJndiFactory.substring(0, 256);
        }
        return wtctBridgeGlobalJndiFactory;
    }

    /**
     * Returns the stored Integer object with no check, so a value set by other code reaches the
     * caller as it is.
     */
    public Integer getWtctBridgeGlobalRetries() throws AgentSnmpException {
        return wtctBridgeGlobalRetries;
    }

    public Integer getWtctBridgeGlobalRetryDelay() throws AgentSnmpException {
        return wtctBridgeGlobalRetryDelay;
    }

    public Integer getWtctBridgeGlobalTimeout() throws AgentSnmpException {
        return wtctBridgeGlobalTimeout;
    }

    public String getWtctBridgeGlobalTransactional()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalTransactional.length() > 256) {
            wtctBridgeGlobalTransactional = wtctBridgeGlobalTransactional.substring(0, 256);
        }
        return wtctBridgeGlobalTransactional;
    }

    public String getWtctBridgeGlobalTuxErrorQueue()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalTuxErrorQueue.length() > 256) {
            wtctBridgeGlobalTuxErrorQueue = wtctBridgeGlobalTuxErrorQueue.substring(0, 256);
        }
        return wtctBridgeGlobalTuxErrorQueue;
    }

    public String getWtctBridgeGlobalTuxFactory() throws AgentSnmpException {
        if (wtctBridgeGlobalTuxFactory.length() > 256) {
            wtctBridgeGlobalTuxFactory = wtctBridgeGlobalTuxFactory.substring(0, 256);
        }
        return wtctBridgeGlobalTuxFactory;
    }

    public String getWtctBridgeGlobalTuxToJmsPriorityMap()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalTuxToJmsPriorityMap.length() > 256) {
            wtctBridgeGlobalTuxToJmsPriorityMap = wtctBridgeGlobalTuxToJmsPriorityMap.substring(0, 256);
        }
        return wtctBridgeGlobalTuxToJmsPriorityMap;
    }

    public String getWtctBridgeGlobalUserId() throws AgentSnmpException {
        if (wtctBridgeGlobalUserId.length() > 256) {
            wtctBridgeGlobalUserId = wtctBridgeGlobalUserId.substring(0, 256);
        }
        return wtctBridgeGlobalUserId;
    }

    public String getWtctBridgeGlobalWlsErrorDestination()
                                            throws AgentSnmpException {
        if (wtctBridgeGlobalWlsErrorDestination.length() > 256) {
            wtctBridgeGlobalWlsErrorDestination = wtctBridgeGlobalWlsErrorDestination.substring(0, 256);
        }
        return wtctBridgeGlobalWlsErrorDestination;
    }

    /**
     * Replaces any earlier reference. Passing null clears it.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
        this.agentName = agentName;
    }

    /**
     * Validates in a fixed order: the value's type first, then null, then length. Only a value
     * that passes all three checks changes the field, so the field keeps its old content when a
     * check rejects the value.
     */
    public void setWtctBridgeGlobalIndex(SnmpVar value)
                                        throws AgentSnmpException {
        String indexValue = null;

        // The type test must come before the cast below. A non-string value, such as an integer
        // variable, would otherwise raise a ClassCastException instead of the SNMP general error.
        if(!(value instanceof SnmpString)){
            AgentUtil.throwGenErr();
        }
        // The cast relies on an SnmpString's var object being a String.
        indexValue = (String)value.getVarObject();;
        if (indexValue == null) {
            AgentUtil.throwBadValue();
        }
        // Check for a valid range
        if ((indexValue.length() < (1)) || (indexValue.length() > (16))) {
            // For example, an empty string (length 0) or a 17-character string is rejected as a
            // bad value, while lengths 1 to 16 pass. The 16 matches the getter's truncation limit.
            AgentUtil.throwBadValue();
        }
        // Because the accepted length is at most 16, a later getWtctBridgeGlobalIndex call returns
        // this value without shortening it.
        wtctBridgeGlobalIndex = indexValue;
    }
}
