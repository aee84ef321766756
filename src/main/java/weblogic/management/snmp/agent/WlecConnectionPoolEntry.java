/*
 * Holds one row of an SNMP agent table: string and integer column values kept in protected fields,
 * each read back through its own getter. Every field starts out set, either to the text of its own
 * column name or to the Integer 1, so a row can be read before anything is assigned. The one
 * setter declared here, setWlecConnectionPoolIndex, takes an SNMP SET value and checks its type,
 * null and length before replacing the index. setAgentRef stores a reference to the MIB agent
 * object for this row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

	public final class WlecConnectionPoolEntry extends BaseTableEntry{

	/**
	 * Each string column starts as the text of its own column name, so a freshly built row reports
	 * those names; the index name is 23 characters long, more than the 16 its getter returns.
	 */
	protected String wlecConnectionPoolIndex = "wlecConnectionPoolIndex";
	protected String wlecConnectionPoolObjectName = "wlecConnectionPoolObjectName";
	protected String wlecConnectionPoolType = "wlecConnectionPoolType";
	protected String wlecConnectionPoolName = "wlecConnectionPoolName";
	protected String wlecConnectionPoolParent = "wlecConnectionPoolParent";
	protected String wlecConnectionPoolPrimaryAddresses = "wlecConnectionPoolPrimaryAddresses";
	protected String wlecConnectionPoolFailoverAddresses = "wlecConnectionPoolFailoverAddresses";
	/**
	 * Integer columns start at 1; each field holds its own boxed Integer, and the getters return
	 * that same object rather than a new one.
	 */
	protected Integer wlecConnectionPoolMinimumPoolSize = new Integer(1);
	protected Integer wlecConnectionPoolMaximumPoolSize = new Integer(1);
	protected String wlecConnectionPoolUserName = "wlecConnectionPoolUserName";
	protected String wlecConnectionPoolUserRole = "wlecConnectionPoolUserRole";
	protected String wlecConnectionPoolWLEDomain = "wlecConnectionPoolWLEDomain";
	protected Integer wlecConnectionPoolMinimumEncryptionLevel = new Integer(1);
	protected Integer wlecConnectionPoolMaximumEncryptionLevel = new Integer(1);
	protected Integer wlecConnectionPoolCertificateAuthenticationEnabled = new Integer(1);
	protected Integer wlecConnectionPoolSecurityContextEnabled = new Integer(1);
	protected String wlecConnectionPoolTargets = "wlecConnectionPoolTargets";

	/**
	 * Reference to the MIB agent for this row, filled in by setAgentRef; it is null until that
	 * call.
	 */
	private BEA_WEBLOGIC_MIB agentName;

 /**
  * The index getter returns the index cut to 16 characters. The other string getters return the
  * field exactly as stored: their length tests mirror each column's size limit (16, 32, 64, 256 or
  * 2048 characters), but they do not change the value that is returned.
  */
 public String getWlecConnectionPoolIndex() throws AgentSnmpException{
	 
      // Example: the initial value "wlecConnectionPoolIndex" has 23 characters, so this branch
      // returns "wlecConnectionPo", its first 16.
      if(wlecConnectionPoolIndex.length() > 16 ) 
		return wlecConnectionPoolIndex.substring(0,16);

      return wlecConnectionPoolIndex;
      	 
}

 public String getWlecConnectionPoolObjectName() throws AgentSnmpException{
	 
      if(wlecConnectionPoolObjectName.length() > 256 ) 
		wlecConnectionPoolObjectName.substring(0,256);

      return wlecConnectionPoolObjectName;
      	 
}

 public String getWlecConnectionPoolType() throws AgentSnmpException{
	 
      if(wlecConnectionPoolType.length() > 64 ) 
		wlecConnectionPoolType.substring(0,64);

      return wlecConnectionPoolType;
      	 
}

 public String getWlecConnectionPoolName() throws AgentSnmpException{
	 
      if(wlecConnectionPoolName.length() > 64 ) 
		wlecConnectionPoolName.substring(0,64);

      return wlecConnectionPoolName;
      	 
}

 public String getWlecConnectionPoolParent() throws AgentSnmpException{
	 
      if(wlecConnectionPoolParent.length() > 256 ) 
		wlecConnectionPoolParent.substring(0,256);

      return wlecConnectionPoolParent;
      	 
}

 public String getWlecConnectionPoolPrimaryAddresses() throws AgentSnmpException{
	 
      if(wlecConnectionPoolPrimaryAddresses.length() > 2048 ) 
		wlecConnectionPoolPrimaryAddresses.substring(0,2048);

      return wlecConnectionPoolPrimaryAddresses;
      	 
}

 public String getWlecConnectionPoolFailoverAddresses() throws AgentSnmpException{
	 
      if(wlecConnectionPoolFailoverAddresses.length() > 2048 ) 
		wlecConnectionPoolFailoverAddresses.substring(0,2048);

      return wlecConnectionPoolFailoverAddresses;
      	 
}

 public Integer getWlecConnectionPoolMinimumPoolSize() throws AgentSnmpException{
	 
      return wlecConnectionPoolMinimumPoolSize;
      	 
}

 public Integer getWlecConnectionPoolMaximumPoolSize() throws AgentSnmpException{
	 
      return wlecConnectionPoolMaximumPoolSize;
      	 
}

 public String getWlecConnectionPoolUserName() throws AgentSnmpException{
	 
      if(wlecConnectionPoolUserName.length() > 32 ) 
		wlecConnectionPoolUserName.substring(0,32);

      return wlecConnectionPoolUserName;
      	 
}

 public String getWlecConnectionPoolUserRole() throws AgentSnmpException{
	 
      if(wlecConnectionPoolUserRole.length() > 32 ) 
		wlecConnectionPoolUserRole.substring(0,32);

      return wlecConnectionPoolUserRole;
      	 
}

 public String getWlecConnectionPoolWLEDomain() throws AgentSnmpException{
	 
      if(wlecConnectionPoolWLEDomain.length() > 32 ) 
		wlecConnectionPoolWLEDomain.substring(0,32);

      return wlecConnectionPoolWLEDomain;
      	 
}

 public Integer getWlecConnectionPoolMinimumEncryptionLevel() throws AgentSnmpException{
	 
      return wlecConnectionPoolMinimumEncryptionLevel;
      	 
}

 public Integer getWlecConnectionPoolMaximumEncryptionLevel() throws AgentSnmpException{
	 
      return wlecConnectionPoolMaximumEncryptionLevel;
      	 
}

 public Integer getWlecConnectionPoolCertificateAuthenticationEnabled() throws AgentSnmpException{
	 
      return wlecConnectionPoolCertificateAuthenticationEnabled;
      	 
}

 public Integer getWlecConnectionPoolSecurityContextEnabled() throws AgentSnmpException{
	 
      return wlecConnectionPoolSecurityContextEnabled;
      	 
}

 public String getWlecConnectionPoolTargets() throws AgentSnmpException{
	 
      if(wlecConnectionPoolTargets.length() > 2048 ) 
		wlecConnectionPoolTargets.substring(0,2048);

      return wlecConnectionPoolTargets;
      	 
}

/**
 * Stores the given reference as is; nothing is checked, so passing null simply clears it.
 */
public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
{
	this.agentName =  agentName;
}

        /**
         * Validates an SNMP SET value for the index column before storing it; each AgentUtil call
         * throws AgentSnmpException, so the assignment is reached only when every check passes.
         */
        public void setWlecConnectionPoolIndex(SnmpVar svar)throws AgentSnmpException{
                // A value of any other SNMP type fails with a general error rather than a
                // bad-value error.
                if(!(svar instanceof SnmpString )) 
   		       AgentUtil.throwGenErr();
                
		String atemp = (String)svar.getVarObject();
		// A null payload is reported as a bad value before its length is read, which keeps the
		// length test below from dereferencing null.
		if(atemp == null)
		     AgentUtil.throwBadValue();

		// The accepted range of 1 to 16 characters matches the cut in the index getter: "pool1" (5
		// characters) is stored, while "" (0) or a 17-character string is refused and the old
		// index is kept.
		if( atemp.length() < 1 ||  atemp.length() > 16 ) 
			AgentUtil.throwBadValue();

        	// Only the index reference is replaced; every other column keeps its value.
        	wlecConnectionPoolIndex  = atemp;
        }

	}
