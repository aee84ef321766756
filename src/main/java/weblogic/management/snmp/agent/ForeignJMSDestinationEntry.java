/*
 * Holds one row of a foreign JMS destination table as strings, each defaulting to its own column
 * name, and returns each column clipped to a fixed maximum length when read. Only the index column
 * has a setter, which accepts an SnmpString of 1 to 16 characters and rejects anything else.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class ForeignJMSDestinationEntry extends BaseTableEntry
{
  /**
   * Each column starts as its own name, so a row read before any value is stored returns that
   * name; the 26-character default here comes back from the index getter clipped to its first 16
   * characters.
   */
  protected String foreignJMSDestinationIndex = "foreignJMSDestinationIndex";
  protected String foreignJMSDestinationObjectName = "foreignJMSDestinationObjectName";
  protected String foreignJMSDestinationType = "foreignJMSDestinationType";
  protected String foreignJMSDestinationName = "foreignJMSDestinationName";
  protected String foreignJMSDestinationParent = "foreignJMSDestinationParent";
  protected String foreignJMSDestinationLocalJNDIName = "foreignJMSDestinationLocalJNDIName";
  protected String foreignJMSDestinationRemoteJNDIName = "foreignJMSDestinationRemoteJNDIName";
  private BEA_WEBLOGIC_MIB agentName;

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
  {
    this.agentName = agentName;
  }

  public String getForeignJMSDestinationIndex()
    throws AgentSnmpException
  {
    // Clips to at most 16 characters, matching the setter's upper bound; a 20-character value
    // returns only its first 16.
    if (this.foreignJMSDestinationIndex.length() > 16)
      return this.foreignJMSDestinationIndex.substring(0, 16);

    return this.foreignJMSDestinationIndex;
  }

  public void setForeignJMSDestinationIndex(SnmpVar var)
    throws AgentSnmpException
  {
    // A non-string value is a general error, while a null or out-of-range string is badValue; the
    // length must be 1 to 16, so an empty string is rejected and the stored value is left
    // unchanged.
    if (!(var instanceof SnmpString))
    {
      AgentUtil.throwGenErr();
    }
    String value = (String)var.getVarObject();
    if (value == null)
    {
      AgentUtil.throwBadValue();
    }

    int length = value.length();
    if ((length < 1) || (value.length() > 16))
      AgentUtil.throwBadValue();

    this.foreignJMSDestinationIndex = value;
  }

  public String getForeignJMSDestinationObjectName() throws AgentSnmpException
  {
    // Object name and parent clip at 256 characters, while type and name clip at 64; shorter
    // values are returned whole.
    if (this.foreignJMSDestinationObjectName.length() > 256)
      return this.foreignJMSDestinationObjectName.substring(0, 256);

    return this.foreignJMSDestinationObjectName;
  }

  public String getForeignJMSDestinationType() throws AgentSnmpException
  {
    if (this.foreignJMSDestinationType.length() > 64)
      return this.foreignJMSDestinationType.substring(0, 64);

    return this.foreignJMSDestinationType;
  }

  public String getForeignJMSDestinationName() throws AgentSnmpException
  {
    if (this.foreignJMSDestinationName.length() > 64)
      return this.foreignJMSDestinationName.substring(0, 64);

    return this.foreignJMSDestinationName;
  }

  public String getForeignJMSDestinationParent() throws AgentSnmpException
  {
    if (this.foreignJMSDestinationParent.length() > 256)
      return this.foreignJMSDestinationParent.substring(0, 256);

    return this.foreignJMSDestinationParent;
  }

  public String getForeignJMSDestinationLocalJNDIName() throws AgentSnmpException
  {
    if (this.foreignJMSDestinationLocalJNDIName.length() > 2147483647)
      this.foreignJMSDestinationLocalJNDIName.substring(0, 2147483647);

    return this.foreignJMSDestinationLocalJNDIName;
  }

  public String getForeignJMSDestinationRemoteJNDIName() throws AgentSnmpException
  {
    if (this.foreignJMSDestinationRemoteJNDIName.length() > 2147483647)
      this.foreignJMSDestinationRemoteJNDIName.substring(0, 2147483647);

    return this.foreignJMSDestinationRemoteJNDIName;
  }
}
