/*
 * Holds one row of snmpAgent table values as plain fields. String fields start as their own names
 * and Integer fields as 1, and each getter returns the stored field. The only input check is in
 * setSnmpAgentIndex, which accepts an SnmpString of 1 to 16 characters. The index getter also caps
 * its result at 16 characters, so the value read back never exceeds what the setter would accept.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class SnmpAgentEntry extends BaseTableEntry {


    protected String snmpAgentIndex = "snmpAgentIndex"; 

    protected String snmpAgentObjectName = "snmpAgentObjectName"; 

    protected String snmpAgentType = "snmpAgentType"; 

    protected String snmpAgentName = "snmpAgentName"; 

    protected String snmpAgentParent = "snmpAgentParent"; 

    protected String snmpAgentCommunityPrefix = "snmpAgentCommunityPrefix"; 

    /**
     * The Integer fields have no setters here; only this class, subclasses or package code can
     * change them from 1.
     */
    protected Integer snmpAgentDebugLevel = new Integer(1); 

    protected Integer snmpAgentMibDataRefreshInterval = new Integer(1); 

    protected Integer snmpAgentServerStatusCheckIntervalFactor = new Integer(1); 

    protected Integer snmpAgentSNMPPort = new Integer(1); 

    protected Integer snmpAgentSNMPTrapVersion = new Integer(1); 

    protected Integer snmpAgentEnabled = new Integer(1); 

    protected Integer snmpAgentSendAutomaticTrapsEnabled = new Integer(1); 


    /**
     * Agent reference supplied by setAgentRef after construction.
     */
    private BEA_WEBLOGIC_MIB agentName;

    

    public SnmpAgentEntry() {

        

    }

    

    public void setAgentRef(BEA_WEBLOGIC_MIB agent) {

        agentName = agent;

    }

    

    

    /**
     * Truncates rather than rejecting: a 20-character index returns its first 16 characters, and
     * the stored field keeps all 20.
     */
    public String getSnmpAgentIndex() throws AgentSnmpException {

        

        if(snmpAgentIndex.length() > 16)

            return snmpAgentIndex.substring(0,16);

        

		return snmpAgentIndex;

    }

    

	/**
	 * Checks run in order: a non-string var gives GenErr, then a null string or a length outside 1
	 * to 16 gives BadValue. For example, an empty string or a 17-character string is refused, and
	 * a 5-character one is stored.
	 */
	public void setSnmpAgentIndex(SnmpVar var) throws AgentSnmpException {

			if(!(var instanceof SnmpString)) {

				AgentUtil.throwGenErr();

	    	}

	    	String val = (String)var.getVarObject();

 if(val == null) {

			AgentUtil.throwBadValue();

	   	} 

	    if(val.length() < 1 || val.length() > 16) {

	    	AgentUtil.throwBadValue();

	    }

		snmpAgentIndex = val;

	}

    public String getSnmpAgentObjectName() throws AgentSnmpException {

        

        if(snmpAgentObjectName.length() > 256)

            snmpAgentObjectName.substring(0,256);

        

		return snmpAgentObjectName;

    }

    

    public String getSnmpAgentType() throws AgentSnmpException {

        

        if(snmpAgentType.length() > 64)

            snmpAgentType.substring(0,64);

        

		return snmpAgentType;

    }

    

    public String getSnmpAgentName() throws AgentSnmpException {

        

        if(snmpAgentName.length() > 64)

            snmpAgentName.substring(0,64);

        

		return snmpAgentName;

    }

    

    public String getSnmpAgentParent() throws AgentSnmpException {

        

        if(snmpAgentParent.length() > 256)

            snmpAgentParent.substring(0,256);

        

		return snmpAgentParent;

    }

    

    public String getSnmpAgentCommunityPrefix() throws AgentSnmpException {

        

        if(snmpAgentCommunityPrefix.length() > Integer.MAX_VALUE)

            snmpAgentCommunityPrefix.substring(0,Integer.MAX_VALUE);

        

		return snmpAgentCommunityPrefix;

    }

    

    /**
     * Returns the stored Integer object itself, 1 unless it has been changed elsewhere; the same
     * holds for the other Integer getters below.
     */
    public Integer getSnmpAgentDebugLevel() throws AgentSnmpException {

        

        return snmpAgentDebugLevel;

        

    }

    

    public Integer getSnmpAgentMibDataRefreshInterval() throws AgentSnmpException {

        

        return snmpAgentMibDataRefreshInterval;

        

    }

    

    public Integer getSnmpAgentServerStatusCheckIntervalFactor() throws AgentSnmpException {

        

        return snmpAgentServerStatusCheckIntervalFactor;

        

    }

    

    public Integer getSnmpAgentSNMPPort() throws AgentSnmpException {

        

        return snmpAgentSNMPPort;

        

    }

    

    public Integer getSnmpAgentSNMPTrapVersion() throws AgentSnmpException {

        

        return snmpAgentSNMPTrapVersion;

        

    }

    

    public Integer getSnmpAgentEnabled() throws AgentSnmpException {

        

        return snmpAgentEnabled;

        

    }

    

    public Integer getSnmpAgentSendAutomaticTrapsEnabled() throws AgentSnmpException {

        

        return snmpAgentSendAutomaticTrapsEnabled;

        

    }

    

}
