/*
 * Holds one row of the JMS file-store table as seven string fields, each initialised to text equal
 * to its own field name until assigned. Getters cap each value to a column-specific length before
 * it is returned, and the one setter checks type and length of a new index value.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Final row type; its fields are protected, so classes in this package can assign them directly.
 */
public final class JmsFileStoreEntry extends BaseTableEntry {
     protected String jmsFileStoreIndex = "jmsFileStoreIndex";
     protected String jmsFileStoreObjectName = "jmsFileStoreObjectName";
     protected String jmsFileStoreType = "jmsFileStoreType";
     protected String jmsFileStoreName = "jmsFileStoreName";
     protected String jmsFileStoreParent = "jmsFileStoreParent";
     protected String jmsFileStoreJMSServer = "jmsFileStoreJMSServer";
     protected String jmsFileStoreDirectory = "jmsFileStoreDirectory";
     private  BEA_WEBLOGIC_MIB agentName;

     /**
      * Returns at most 16 characters; a 20-character index yields its first 16, a 10-character one
      * is returned whole.
      */
     public String getJmsFileStoreIndex() throws AgentSnmpException {
	  if(jmsFileStoreIndex.length() > 16) {
		return jmsFileStoreIndex.substring(0,16);
	  }
         return jmsFileStoreIndex;
     }

     /**
      * Caps at 256 characters, as the parent, JMS server and directory getters do; type and name
      * cap at 64.
      */
     public String getJmsFileStoreObjectName() throws AgentSnmpException {
	  if(jmsFileStoreObjectName.length() > 256) {
		return jmsFileStoreObjectName.substring(0,256);
	  }
         return jmsFileStoreObjectName;
     }

     public String getJmsFileStoreType() throws AgentSnmpException {
	  if(jmsFileStoreType.length() > 64) {
		return jmsFileStoreType.substring(0,64);
	  }
         return jmsFileStoreType;
     }

     public String getJmsFileStoreName() throws AgentSnmpException {
	  if(jmsFileStoreName.length() > 64) {
		return jmsFileStoreName.substring(0,64);
	  }
         return jmsFileStoreName;
     }

     public String getJmsFileStoreParent() throws AgentSnmpException {
	  if(jmsFileStoreParent.length() > 256) {
		return jmsFileStoreParent.substring(0,256);
	  }
         return jmsFileStoreParent;
     }

     public String getJmsFileStoreJMSServer() throws AgentSnmpException {
	  if(jmsFileStoreJMSServer.length() > 256) {
		return jmsFileStoreJMSServer.substring(0,256);
	  }
         return jmsFileStoreJMSServer;
     }

     public String getJmsFileStoreDirectory() throws AgentSnmpException {
	  if(jmsFileStoreDirectory.length() > 256) {
		return jmsFileStoreDirectory.substring(0,256);
	  }
         return jmsFileStoreDirectory;
     }

     public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
         this.agentName  = agentName;
     }


     /**
      * Accepts only an SnmpString of 1 to 16 characters, matching the cap in getJmsFileStoreIndex;
      * any other variable type gives a general error, and null, empty or longer strings a bad
      * value.
      */
     public void setJmsFileStoreIndex(SnmpVar val) throws AgentSnmpException {
         if(!(val instanceof SnmpString)) {
             AgentUtil.throwGenErr();
          }
          String passedValue =(String)val.getVarObject();
          if(passedValue == null || passedValue.length() == 0) {
               AgentUtil.throwBadValue();
          }
          // After the earlier check has rejected null and empty values, this one in effect rejects
          // only lengths above 16, e.g. a 17-character value.
          if(!(passedValue.length() >= 1 && passedValue.length() <= 16)) {
              AgentUtil.throwBadValue();
          }
          jmsFileStoreIndex = passedValue;
     }
}
