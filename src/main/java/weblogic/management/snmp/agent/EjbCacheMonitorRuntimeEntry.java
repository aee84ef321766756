/*
 * Holds one row of values as strings, each starting out as its own column name until it is set.
 * Getters hand the fields back, and the index getter caps its result at 16 characters; the index
 * setter accepts only an SnmpString of 1 to 16 characters. setAgentRef stores the MIB reference
 * for the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EjbCacheMonitorRuntimeEntry extends BaseTableEntry 
{
   /**
    * Defaults equal the column names, so a row whose fields are never set reports those names as
    * its values.
    */
   protected String ejbCacheMonitorRuntimeIndex = "ejbCacheMonitorRuntimeIndex";
   protected String ejbCacheMonitorRuntimeObjectName = "ejbCacheMonitorRuntimeObjectName";
   protected String ejbCacheMonitorRuntimeType = "ejbCacheMonitorRuntimeType";
   protected String ejbCacheMonitorRuntimeName = "ejbCacheMonitorRuntimeName";
   protected String ejbCacheMonitorRuntimeParent = "ejbCacheMonitorRuntimeParent";
   protected String ejbCacheMonitorRuntimeActivationCount = "ejbCacheMonitorRuntimeActivationCount";

   private BEA_WEBLOGIC_MIB agentName;

    // Getters...
    public String getEjbCacheMonitorRuntimeIndex() throws AgentSnmpException 
    {
      // The default index is 27 characters long, so an unset row returns its first 16,
      // "ejbCacheMonitorR"; a value of 16 characters or fewer comes back whole.
      if ( ejbCacheMonitorRuntimeIndex.length() > 16 )
			return ejbCacheMonitorRuntimeIndex.substring(0, 16);
      return ejbCacheMonitorRuntimeIndex;
   }
	
    public String getEjbCacheMonitorRuntimeObjectName() throws AgentSnmpException 
    {
      if ( ejbCacheMonitorRuntimeObjectName.length() > 256 )
			ejbCacheMonitorRuntimeObjectName.substring(0, 256);
      return ejbCacheMonitorRuntimeObjectName;
   }
	
    public String getEjbCacheMonitorRuntimeType() throws AgentSnmpException 
    {
      if ( ejbCacheMonitorRuntimeType.length() > 64 )
			ejbCacheMonitorRuntimeType.substring(0, 64);
      return ejbCacheMonitorRuntimeType;
   }
	
    public String getEjbCacheMonitorRuntimeName() throws AgentSnmpException 
    {
      if ( ejbCacheMonitorRuntimeName.length() > 64 )
			ejbCacheMonitorRuntimeName.substring(0, 64);
      return ejbCacheMonitorRuntimeName;
   }
	
    public String getEjbCacheMonitorRuntimeParent() throws AgentSnmpException 
    {
      if ( ejbCacheMonitorRuntimeParent.length() > 256 )
			ejbCacheMonitorRuntimeParent.substring(0, 256);
      return ejbCacheMonitorRuntimeParent;
   }
	
    public String getEjbCacheMonitorRuntimeActivationCount() throws AgentSnmpException 
    {
      if ( ejbCacheMonitorRuntimeActivationCount.length() > 16 )
			ejbCacheMonitorRuntimeActivationCount.substring(0, 16);
      return ejbCacheMonitorRuntimeActivationCount;
   }
	
    public void setAgentRef(BEA_WEBLOGIC_MIB ajAgent)
    {
        agentName = ajAgent;
    }

    // Setters...
    public void setEjbCacheMonitorRuntimeIndex(SnmpVar val) throws AgentSnmpException 
    {

		// A value of any other SNMP type fails with a general error, not bad value.
		if ( !(val instanceof SnmpString) )
        {
       		AgentUtil.throwGenErr();
        }
		String var=(String)val.getVarObject(); 

		if ( var == null )
        {
        	AgentUtil.throwBadValue();
        }

		//Index size check
		if (!( (var.length() >= 1) && (var.length() <= 16) )) 
		{
			// Only lengths 1 to 16 are accepted: a 16-character value is stored, while an empty or
			// 17-character value raises bad value.
			AgentUtil.throwBadValue();
		}
		ejbCacheMonitorRuntimeIndex = var;

   }

}
