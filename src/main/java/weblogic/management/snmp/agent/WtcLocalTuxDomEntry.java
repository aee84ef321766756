package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
  * Entry for the table  wtcLocalTuxDom.
  *
  **/
public class WtcLocalTuxDomEntry extends BaseTableEntry
{
	/**
	 * Each field starts out as its own column name, so a new entry reports those names until real
	 * values are stored.
	 */
	protected String wtcLocalTuxDomIndex= "wtcLocalTuxDomIndex";
	protected String wtcLocalTuxDomObjectName= "wtcLocalTuxDomObjectName";
	protected String wtcLocalTuxDomType= "wtcLocalTuxDomType";
	protected String wtcLocalTuxDomName= "wtcLocalTuxDomName";
	protected String wtcLocalTuxDomParent= "wtcLocalTuxDomParent";
	protected String wtcLocalTuxDomAccessPoint= "wtcLocalTuxDomAccessPoint";
	protected String wtcLocalTuxDomAccessPointId= "wtcLocalTuxDomAccessPointId";
	protected Integer wtcLocalTuxDomBlockTime= new Integer(1);
	protected Integer wtcLocalTuxDomCmpLimit= new Integer(1);
	protected String wtcLocalTuxDomConnectionPolicy= "wtcLocalTuxDomConnectionPolicy";
	protected String wtcLocalTuxDomConnPrincipalName= "wtcLocalTuxDomConnPrincipalName";
	protected String wtcLocalTuxDomInteroperate= "wtcLocalTuxDomInteroperate";
	protected String wtcLocalTuxDomMaxEncryptBits= "wtcLocalTuxDomMaxEncryptBits";
	protected Integer wtcLocalTuxDomMaxRetries= new Integer(1);
	protected String wtcLocalTuxDomMinEncryptBits= "wtcLocalTuxDomMinEncryptBits";
	protected String wtcLocalTuxDomNWAddr= "wtcLocalTuxDomNWAddr";
	protected Integer wtcLocalTuxDomRetryInterval= new Integer(1);
	protected String wtcLocalTuxDomSecurity= "wtcLocalTuxDomSecurity";
	/**
	 * Only setAgentRef writes this field.
	 */
	private BEA_WEBLOGIC_MIB agentName;
    /**
     * Getter Method for the variable wtcLocalTuxDomIndex.
     *
     * @return String WtcLocalTuxDomIndex.
     */

	 public String getWtcLocalTuxDomIndex() throws AgentSnmpException
	 {
		 // Each string getter cuts the stored value down to the column's maximum length and keeps
		 // the shortened value. This index keeps 16 characters; for a 20-character value,
		 // characters 16 to 19 are gone for good.
		 if(wtcLocalTuxDomIndex.length() > 16) wtcLocalTuxDomIndex = wtcLocalTuxDomIndex.substring(0,16);
		 return wtcLocalTuxDomIndex;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomObjectName.
     *
     * @return String WtcLocalTuxDomObjectName.
     */

	 public String getWtcLocalTuxDomObjectName() throws AgentSnmpException
	 {
		 // A value longer than 256 characters is stored and returned as its first 256.
		 if(wtcLocalTuxDomObjectName.length() > 256) wtcLocalTuxDomObjectName = wtcLocalTuxDomObjectName.substring(0,256);
		 return wtcLocalTuxDomObjectName;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomType.
     *
     * @return String WtcLocalTuxDomType.
     */

	 public String getWtcLocalTuxDomType() throws AgentSnmpException
	 {
		 // Type and name allow 64 characters.
		 if(wtcLocalTuxDomType.length() > 64) wtcLocalTuxDomType = wtcLocalTuxDomType.substring(0,64);
		 return wtcLocalTuxDomType;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomName.
     *
     * @return String WtcLocalTuxDomName.
     */

	 public String getWtcLocalTuxDomName() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomName.length() > 64) wtcLocalTuxDomName = wtcLocalTuxDomName.substring(0,64);
		 return wtcLocalTuxDomName;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomParent.
     *
     * @return String WtcLocalTuxDomParent.
     */

	 public String getWtcLocalTuxDomParent() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomParent.length() > 256) wtcLocalTuxDomParent = wtcLocalTuxDomParent.substring(0,256);
		 return wtcLocalTuxDomParent;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomAccessPoint.
     *
     * @return String WtcLocalTuxDomAccessPoint.
     */

	 public String getWtcLocalTuxDomAccessPoint() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomAccessPoint.length() > 256) wtcLocalTuxDomAccessPoint = wtcLocalTuxDomAccessPoint.substring(0,256);
		 return wtcLocalTuxDomAccessPoint;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomAccessPointId.
     *
     * @return String WtcLocalTuxDomAccessPointId.
     */

	 public String getWtcLocalTuxDomAccessPointId() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomAccessPointId.length() > 256) wtcLocalTuxDomAccessPointId = wtcLocalTuxDomAccessPointId.substring(0,256);
		 return wtcLocalTuxDomAccessPointId;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomBlockTime.
     *
     * @return Integer WtcLocalTuxDomBlockTime.
     */

	 public Integer getWtcLocalTuxDomBlockTime() throws AgentSnmpException
	 {
		 // The Integer getters check no range and return whatever is stored, starting at 1.
		 return wtcLocalTuxDomBlockTime;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomCmpLimit.
     *
     * @return Integer WtcLocalTuxDomCmpLimit.
     */

	 public Integer getWtcLocalTuxDomCmpLimit() throws AgentSnmpException
	 {
		 return wtcLocalTuxDomCmpLimit;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomConnectionPolicy.
     *
     * @return String WtcLocalTuxDomConnectionPolicy.
     */

	 public String getWtcLocalTuxDomConnectionPolicy() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomConnectionPolicy.length() > 256) wtcLocalTuxDomConnectionPolicy = wtcLocalTuxDomConnectionPolicy.substring(0,256);
		 return wtcLocalTuxDomConnectionPolicy;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomConnPrincipalName.
     *
     * @return String WtcLocalTuxDomConnPrincipalName.
     */

	 public String getWtcLocalTuxDomConnPrincipalName() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomConnPrincipalName.length() > 256) wtcLocalTuxDomConnPrincipalName = wtcLocalTuxDomConnPrincipalName.substring(0,256);
		 return wtcLocalTuxDomConnPrincipalName;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomInteroperate.
     *
     * @return String WtcLocalTuxDomInteroperate.
     */

	 public String getWtcLocalTuxDomInteroperate() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomInteroperate.length() > 256) wtcLocalTuxDomInteroperate = wtcLocalTuxDomInteroperate.substring(0,256);
		 return wtcLocalTuxDomInteroperate;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomMaxEncryptBits.
     *
     * @return String WtcLocalTuxDomMaxEncryptBits.
     */

	 public String getWtcLocalTuxDomMaxEncryptBits() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomMaxEncryptBits.length() > 256) wtcLocalTuxDomMaxEncryptBits = wtcLocalTuxDomMaxEncryptBits.substring(0,256);
		 return wtcLocalTuxDomMaxEncryptBits;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomMaxRetries.
     *
     * @return Integer WtcLocalTuxDomMaxRetries.
     */

	 public Integer getWtcLocalTuxDomMaxRetries() throws AgentSnmpException
	 {
		 return wtcLocalTuxDomMaxRetries;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomMinEncryptBits.
     *
     * @return String WtcLocalTuxDomMinEncryptBits.
     */

	 public String getWtcLocalTuxDomMinEncryptBits() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomMinEncryptBits.length() > 256) wtcLocalTuxDomMinEncryptBits = wtcLocalTuxDomMinEncryptBits.substring(0,256);
		 return wtcLocalTuxDomMinEncryptBits;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomNWAddr.
     *
     * @return String WtcLocalTuxDomNWAddr.
     */

	 public String getWtcLocalTuxDomNWAddr() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomNWAddr.length() > 256) wtcLocalTuxDomNWAddr = wtcLocalTuxDomNWAddr.substring(0,256);
		 return wtcLocalTuxDomNWAddr;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomRetryInterval.
     *
     * @return Integer WtcLocalTuxDomRetryInterval.
     */

	 public Integer getWtcLocalTuxDomRetryInterval() throws AgentSnmpException
	 {
		 return wtcLocalTuxDomRetryInterval;
	 }

    /**
     * Getter Method for the variable wtcLocalTuxDomSecurity.
     *
     * @return String WtcLocalTuxDomSecurity.
     */

	 public String getWtcLocalTuxDomSecurity() throws AgentSnmpException
	 {
		 if(wtcLocalTuxDomSecurity.length() > 256) wtcLocalTuxDomSecurity = wtcLocalTuxDomSecurity.substring(0,256);
		 return wtcLocalTuxDomSecurity;
	 }

	 public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
     {
         this.agentName = agentName;
     }
	 public void setWtcLocalTuxDomIndex (SnmpVar var) throws AgentSnmpException
	 {
		// Only an SnmpString is accepted; any other SnmpVar type gives GenErr rather than
		// BadValue.
		if(!(var instanceof SnmpString)) AgentUtil.throwGenErr();
		String temp = (String)var.getVarObject();
		if(temp == null)
		{
			AgentUtil.throwBadValue();
		}
		else
		{
			// Length must be 1 to 16. This matches the cut in the getter, so an accepted value is
			// never shortened.
			if( temp.length() < 1 || temp.length() > 16) AgentUtil.throwBadValue();
			else wtcLocalTuxDomIndex = temp;
		}
	}

}
