/*
 * Holds one row of an SNMP agent runtime table, with string and integer column values in protected
 * fields and one getter per column. The fields begin as their own column names or as the Integer
 * 1, so every getter has a value to return from the start. setWlecConnectionPoolRuntimeIndex
 * accepts an SNMP SET value for the index only after checking its type, null and length, and
 * setAgentRef records the MIB agent object.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

	public final class WlecConnectionPoolRuntimeEntry extends BaseTableEntry{

	/**
	 * String columns start as their own column names; at 30 characters, the index name is longer
	 * than the 16 the index getter returns.
	 */
	protected String wlecConnectionPoolRuntimeIndex = "wlecConnectionPoolRuntimeIndex";
	protected String wlecConnectionPoolRuntimeObjectName = "wlecConnectionPoolRuntimeObjectName";
	protected String wlecConnectionPoolRuntimeType = "wlecConnectionPoolRuntimeType";
	protected String wlecConnectionPoolRuntimeName = "wlecConnectionPoolRuntimeName";
	protected String wlecConnectionPoolRuntimeParent = "wlecConnectionPoolRuntimeParent";
	protected String wlecConnectionPoolRuntimePoolName = "wlecConnectionPoolRuntimePoolName";
	protected String wlecConnectionPoolRuntimeWLEDomainName = "wlecConnectionPoolRuntimeWLEDomainName";
	/**
	 * The three Integer columns start at 1, and their getters return the stored object with no
	 * range check.
	 */
	protected Integer wlecConnectionPoolRuntimeMaxCapacity = new Integer(1);
	protected String wlecConnectionPoolRuntimePoolState = "wlecConnectionPoolRuntimePoolState";
	protected Integer wlecConnectionPoolRuntimeSecurityContextPropagation = new Integer(1);
	protected Integer wlecConnectionPoolRuntimeCertificateBasedAuthentication = new Integer(1);
	protected String wlecConnectionPoolRuntimeConnections = "wlecConnectionPoolRuntimeConnections";

	/**
	 * Set by setAgentRef and null until that call.
	 */
	private BEA_WEBLOGIC_MIB agentName;

 /**
  * The index getter returns the index cut to 16 characters. The other getters return the stored
  * string whatever its length: the comparisons against 16, 64, 256 and 2048 record the column
  * limits but do not alter the result.
  */
 public String getWlecConnectionPoolRuntimeIndex() throws AgentSnmpException{
	 
      // Example: "wlecConnectionPoolRuntimeIndex" (30 characters) comes back as
      // "wlecConnectionPo", its first 16.
      if(wlecConnectionPoolRuntimeIndex.length() > 16 ) 
		return wlecConnectionPoolRuntimeIndex.substring(0,16);

      return wlecConnectionPoolRuntimeIndex;
      	 
}

 public String getWlecConnectionPoolRuntimeObjectName() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimeObjectName.length() > 256 ) 
		wlecConnectionPoolRuntimeObjectName.substring(0,256);

      return wlecConnectionPoolRuntimeObjectName;
      	 
}

 public String getWlecConnectionPoolRuntimeType() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimeType.length() > 64 ) 
		wlecConnectionPoolRuntimeType.substring(0,64);

      return wlecConnectionPoolRuntimeType;
      	 
}

 public String getWlecConnectionPoolRuntimeName() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimeName.length() > 64 ) 
		wlecConnectionPoolRuntimeName.substring(0,64);

      return wlecConnectionPoolRuntimeName;
      	 
}

 public String getWlecConnectionPoolRuntimeParent() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimeParent.length() > 256 ) 
		wlecConnectionPoolRuntimeParent.substring(0,256);

      return wlecConnectionPoolRuntimeParent;
      	 
}

 public String getWlecConnectionPoolRuntimePoolName() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimePoolName.length() > 64 ) 
		wlecConnectionPoolRuntimePoolName.substring(0,64);

      return wlecConnectionPoolRuntimePoolName;
      	 
}

 public String getWlecConnectionPoolRuntimeWLEDomainName() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimeWLEDomainName.length() > 64 ) 
		wlecConnectionPoolRuntimeWLEDomainName.substring(0,64);

      return wlecConnectionPoolRuntimeWLEDomainName;
      	 
}

 public Integer getWlecConnectionPoolRuntimeMaxCapacity() throws AgentSnmpException{
	 
      return wlecConnectionPoolRuntimeMaxCapacity;
      	 
}

 public String getWlecConnectionPoolRuntimePoolState() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimePoolState.length() > 16 ) 
		wlecConnectionPoolRuntimePoolState.substring(0,16);

      return wlecConnectionPoolRuntimePoolState;
      	 
}

 public Integer getWlecConnectionPoolRuntimeSecurityContextPropagation() throws AgentSnmpException{
	 
      return wlecConnectionPoolRuntimeSecurityContextPropagation;
      	 
}

 public Integer getWlecConnectionPoolRuntimeCertificateBasedAuthentication() throws AgentSnmpException{
	 
      return wlecConnectionPoolRuntimeCertificateBasedAuthentication;
      	 
}

 public String getWlecConnectionPoolRuntimeConnections() throws AgentSnmpException{
	 
      if(wlecConnectionPoolRuntimeConnections.length() > 2048 ) 
		wlecConnectionPoolRuntimeConnections.substring(0,2048);

      return wlecConnectionPoolRuntimeConnections;
      	 
}

/**
 * Keeps the given agent reference as is, with no null check.
 */
public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
{
	this.agentName =  agentName;
}

        /**
         * Checks a SET value for the runtime index in the same order as the connection-pool entry
         * does: type, then null, then length; each AgentUtil call throws, so the field changes
         * only after all three checks pass.
         */
        public void setWlecConnectionPoolRuntimeIndex(SnmpVar svar)throws AgentSnmpException{
                // Any SNMP value that is not a string is refused with a general error.
                if(!(svar instanceof SnmpString )) 
   		       AgentUtil.throwGenErr();
                
		String atemp = (String)svar.getVarObject();
		// Null is rejected as a bad value before length() is called on it.
		if(atemp == null)
		     AgentUtil.throwBadValue();

		// Example: "rt-7" (4 characters) passes, while an empty string or one of 17 characters
		// throws a bad-value error and leaves the stored index as it was.
		if( atemp.length() < 1 ||  atemp.length() > 16 ) 
			AgentUtil.throwBadValue();

        	// Only the index field changes; the other columns keep their values.
        	wlecConnectionPoolRuntimeIndex  = atemp;
        }

	}
