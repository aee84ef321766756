/*
 * Holds one row of the foreign JMS connection factory table as string fields, read by getters and
 * stamped with an agent reference. Each field starts as the text of its own name. The index,
 * object name, type, name and parent getters cap their value at 16, 256, 64, 64 and 256
 * characters, and they store the shortened string back into the field, so every later read sees
 * the cut value. Only the index has a setter, and it accepts a string of 1 to 16 characters,
 * matching its getter's cap.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * This is a List/Table Entry object for foreignJMSConnectionFactory list.
 */

public class ForeignJMSConnectionFactoryEntry extends BaseTableEntry
{

        /**
         * Until the setter or other code replaces a field, its getter returns the field's own
         * name, for example "foreignJMSConnectionFactoryIndex".
         */
        protected String foreignJMSConnectionFactoryIndex = "foreignJMSConnectionFactoryIndex";
        protected String foreignJMSConnectionFactoryObjectName = "foreignJMSConnectionFactoryObjectName";
        protected String foreignJMSConnectionFactoryType = "foreignJMSConnectionFactoryType";
        protected String foreignJMSConnectionFactoryName = "foreignJMSConnectionFactoryName";
        protected String foreignJMSConnectionFactoryParent = "foreignJMSConnectionFactoryParent";
        protected String foreignJMSConnectionFactoryLocalJNDIName = "foreignJMSConnectionFactoryLocalJNDIName";
        protected String foreignJMCConnectionFactoryRemoteJNDIName = "foreignJMCConnectionFactoryRemoteJNDIName";
        protected String foreignJMSConnectionFactoryUsername = "foreignJMSConnectionFactoryUsername";
 
        private BEA_WEBLOGIC_MIB agentName;

      public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

      /**
       * Truncation overwrites the field. A 40-character index becomes its first 16 characters and
       * stays that way.
       */
      public String getForeignJMSConnectionFactoryIndex() throws AgentSnmpException
    {
        if(foreignJMSConnectionFactoryIndex.length() > 16)
            foreignJMSConnectionFactoryIndex = foreignJMSConnectionFactoryIndex.substring(0,16);
        return foreignJMSConnectionFactoryIndex;
    }
    /**
     * Checks run in order: a value that is not an SnmpString raises GenErr, then a null string
     * raises BadValue, then a length outside 1 to 16 raises BadValue. Only a value that passes all
     * three replaces the field.
     */
    public void  setForeignJMSConnectionFactoryIndex(SnmpVar snmpVar) throws AgentSnmpException
    {
        if(!(snmpVar instanceof SnmpString))
        {
               AgentUtil.throwGenErr();
        }
        String tmp = (String)snmpVar.getVarObject();

        if(tmp == null)
        {
            AgentUtil.throwBadValue();
        }
        if (tmp.length() < 1 || tmp.length() > 16)
        {
            AgentUtil.throwBadValue();
        }
        foreignJMSConnectionFactoryIndex = tmp;


    }
    public String getForeignJMSConnectionFactoryObjectName() throws AgentSnmpException
    {
        // Caps the object name at 256 characters and keeps the shortened value in the field.
        if(foreignJMSConnectionFactoryObjectName.length() > 256)
            foreignJMSConnectionFactoryObjectName = foreignJMSConnectionFactoryObjectName.substring(0,256);
        return foreignJMSConnectionFactoryObjectName;
    }
  
    public String getForeignJMSConnectionFactoryType() throws AgentSnmpException
    {
        if(foreignJMSConnectionFactoryType.length() > 64)
            foreignJMSConnectionFactoryType = foreignJMSConnectionFactoryType.substring(0,64);
        return foreignJMSConnectionFactoryType;
    }
   
    public String getForeignJMSConnectionFactoryName() throws AgentSnmpException
    {
        if(foreignJMSConnectionFactoryName.length() > 64)
            foreignJMSConnectionFactoryName = foreignJMSConnectionFactoryName.substring(0,64);
        return foreignJMSConnectionFactoryName;
    }

    public String getForeignJMSConnectionFactoryParent() throws AgentSnmpException
    {
        if(foreignJMSConnectionFactoryParent.length() > 256)
            foreignJMSConnectionFactoryParent = foreignJMSConnectionFactoryParent.substring(0,256);
        return foreignJMSConnectionFactoryParent;
    }
    public String getForeignJMSConnectionFactoryLocalJNDIName() throws AgentSnmpException
    {
        if(foreignJMSConnectionFactoryLocalJNDIName.length() > 2147483647)
            foreignJMSConnectionFactoryLocalJNDIName.substring(0,2147483647);
        return foreignJMSConnectionFactoryLocalJNDIName;
    }

   public String getForeignJMCConnectionFactoryRemoteJNDIName() throws AgentSnmpException
    {
        if(foreignJMCConnectionFactoryRemoteJNDIName.length() > 2147483647)
            foreignJMCConnectionFactoryRemoteJNDIName.substring(0,2147483647);
        return foreignJMCConnectionFactoryRemoteJNDIName;
    }

    public String getForeignJMSConnectionFactoryUsername() throws AgentSnmpException
    {
        if(foreignJMSConnectionFactoryUsername.length() > 2147483647)
            foreignJMSConnectionFactoryUsername.substring(0,2147483647);
        return foreignJMSConnectionFactoryUsername;
    }






}
