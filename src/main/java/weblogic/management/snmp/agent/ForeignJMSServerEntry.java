/*
 * Holds one row of a foreign JMS server table as strings, with getters that cap each value's
 * length. Every field starts as a fixed string. Only the index has a setter, and it accepts 1 to
 * 16 characters; setAgentRef stores the agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class ForeignJMSServerEntry extends BaseTableEntry
{
	protected String foreignJMSServerIndex="foreignJMSServerIndex";
	protected String foreignJMSServerObjectName="foreignJMSServerObjectName";
	protected String foreignJMSServerType="foreignJMSServerType";
	protected String foreignJMSServerName="foreignJMSServerName";
	protected String foreignJMSServerParent="foreignJMSServerParent";
	protected String foreignJMSServerConnectionURL="foreignJMSServerConnectionURL";
	protected String foreignJMSServerInitialContextFactory="foreignJMSServerInitialContextFactory";
    private BEA_WEBLOGIC_MIB agentName;
    
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
    	this.agentName=agentName;
    }
	/**
	 * A value over 16 characters is cut to its first 16 and the shorter string is stored back, so
	 * the field itself changes on the first read. For example, a 20-character value becomes its
	 * first 16 characters.
	 */
	public String getForeignJMSServerIndex()throws AgentSnmpException
	{

        if (foreignJMSServerIndex.length() > 16)
           foreignJMSServerIndex = foreignJMSServerIndex.substring(0,16);
        return foreignJMSServerIndex;

	}
 /**
  * A value that is not an SnmpString is a general error. A null value, or a length outside 1 to
  * 16, is a bad value, and in each of these cases the field keeps its old value.
  */
 public void setForeignJMSServerIndex(SnmpVar var)throws AgentSnmpException
 {
    if(!(var instanceof SnmpString)) 
      AgentUtil.throwGenErr();

    String value=(String)var.getVarObject();
    if (value==null) AgentUtil.throwBadValue();

    if (value.length()<1 || value.length()>16)
      AgentUtil.throwBadValue();

    foreignJMSServerIndex=value;
 }

	/**
	 * Same cut-and-store rule as the index, with a 256-character limit. Type and name cap at 64,
	 * and parent at 256.
	 */
	public String getForeignJMSServerObjectName()throws AgentSnmpException
{
if (foreignJMSServerObjectName.length() > 256)
foreignJMSServerObjectName = foreignJMSServerObjectName.substring(0,256);
return foreignJMSServerObjectName;
}


	public String getForeignJMSServerType()throws AgentSnmpException
{
if (foreignJMSServerType.length() > 64)
foreignJMSServerType = foreignJMSServerType.substring(0,64);
return foreignJMSServerType;
}


	public String getForeignJMSServerName()throws AgentSnmpException
{
if (foreignJMSServerName.length() > 64)
foreignJMSServerName = foreignJMSServerName.substring(0,64);
return foreignJMSServerName;
}


	public String getForeignJMSServerParent()throws AgentSnmpException
{
if (foreignJMSServerParent.length() > 256)
foreignJMSServerParent = foreignJMSServerParent.substring(0,256);
return foreignJMSServerParent;
}


	public String getForeignJMSServerConnectionURL()throws AgentSnmpException
{
if (foreignJMSServerConnectionURL.length() > 2147483647)
foreignJMSServerConnectionURL.substring(0,2147483647);
return foreignJMSServerConnectionURL;
}


	public String getForeignJMSServerInitialContextFactory()throws AgentSnmpException
{
if (foreignJMSServerInitialContextFactory.length() > 2147483647)
foreignJMSServerInitialContextFactory.substring(0,2147483647);
return foreignJMSServerInitialContextFactory;
}


}
