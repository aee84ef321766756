/*
 * Holds one row of IIOP settings for the SNMP agent's table. Every field starts with a
 * placeholder: each string holds its own field name, and each integer holds 1. The string getters
 * for index, object name, type, name and parent clip values to a column size limit and write the
 * clipped value back into the field. Among the column values, only the index has a setter, and it
 * checks the value's type and length before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class IiopEntry extends BaseTableEntry {

  protected String iiopIndex = "iiopIndex";

  protected String iiopObjectName = "iiopObjectName";

  protected String iiopType = "iiopType";

  protected String iiopName = "iiopName";

  protected String iiopParent = "iiopParent";

  protected Integer iiopCompleteMessageTimeout = new Integer(1);

  protected Integer iiopIdleConnectionTimeout = new Integer(1);

  protected Integer iiopMaxMessageSize = new Integer(1);

  protected String iiopDefaultCharCodeset = "iiopDefaultCharCodeset";

  protected Integer iiopDefaultMinorVersion = new Integer(1);

  protected String iiopDefaultWideCharCodeset = "iiopDefaultWideCharCodeset";

  protected String iiopTxMechanism = "iiopTxMechanism";

  private BEA_WEBLOGIC_MIB agentName;

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    this.agentName = agentName;
  }

  /**
   * Truncates to the 16-character limit and stores the shortened value back, so later reads return
   * the same string; for example, a 20-character index becomes its first 16 characters.
   */
  public String getIiopIndex() throws AgentSnmpException {
    if (iiopIndex.length() > 16)
      iiopIndex = iiopIndex.substring(0, 16);
    return iiopIndex;
  }

  /**
   * Accepts only an SnmpString of 1 to 16 characters. A wrong type raises GenErr, and a null or
   * wrongly sized string raises BadValue; either way the stored index keeps its old value.
   */
  public void setIiopIndex(SnmpVar var) throws AgentSnmpException {
    if (!(var instanceof SnmpString))
      AgentUtil.throwGenErr();
    String val = (String) var.getVarObject();

    if (val == null)
      AgentUtil.throwBadValue();
    if ((val.length() < 1) || (val.length() > 16))
      AgentUtil.throwBadValue();
    iiopIndex = val;
  }

  /**
   * Same truncate-and-store rule as the index, with a limit of 256 here and for the parent, and 64
   * for type and name.
   */
  public String getIiopObjectName() throws AgentSnmpException {
    if (iiopObjectName.length() > 256)
      iiopObjectName = iiopObjectName.substring(0, 256);
    return iiopObjectName;
  }

  public String getIiopType() throws AgentSnmpException {
    if (iiopType.length() > 64)
      iiopType = iiopType.substring(0, 64);
    return iiopType;
  }

  public String getIiopName() throws AgentSnmpException {
    if (iiopName.length() > 64)
      iiopName = iiopName.substring(0, 64);
    return iiopName;
  }

  public String getIiopParent() throws AgentSnmpException {
    if (iiopParent.length() > 256)
      iiopParent = iiopParent.substring(0, 256);
    return iiopParent;
  }

  public Integer getIiopCompleteMessageTimeout() throws AgentSnmpException {
    return iiopCompleteMessageTimeout;
  }

  public Integer getIiopIdleConnectionTimeout() throws AgentSnmpException {
    return iiopIdleConnectionTimeout;
  }

  public Integer getIiopMaxMessageSize() throws AgentSnmpException {
    return iiopMaxMessageSize;
  }

  public String getIiopDefaultCharCodeset() throws AgentSnmpException {
    if (iiopDefaultCharCodeset.length() > Integer.MAX_VALUE)
      iiopDefaultCharCodeset.substring(0, Integer.MAX_VALUE);
    return iiopDefaultCharCodeset;
  }

  public Integer getIiopDefaultMinorVersion() throws AgentSnmpException {
    return iiopDefaultMinorVersion;
  }

  public String getIiopDefaultWideCharCodeset() throws AgentSnmpException {
    if (iiopDefaultWideCharCodeset.length() > Integer.MAX_VALUE)
      iiopDefaultWideCharCodeset.substring(0, Integer.MAX_VALUE);
    return iiopDefaultWideCharCodeset;
  }

  public String getIiopTxMechanism() throws AgentSnmpException {
    if (iiopTxMechanism.length() > Integer.MAX_VALUE)
      iiopTxMechanism.substring(0, Integer.MAX_VALUE);
    return iiopTxMechanism;
  }

}
