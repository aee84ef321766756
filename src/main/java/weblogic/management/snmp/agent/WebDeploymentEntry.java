/*
 * Holds one row of a web deployment table for the SNMP agent: seven string columns, each starting
 * out as its own column name. Getters cap each value at a fixed length. Only the index column has
 * a setter, and it checks type and length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class WebDeploymentEntry
    extends BaseTableEntry {
  /**
   * Initial values are the column names, so a new row reads back those names until a value is set.
   */
  protected String webDeploymentIndex = "webDeploymentIndex";

  protected String webDeploymentObjectName = "webDeploymentObjectName";

  protected String webDeploymentType = "webDeploymentType";

  protected String webDeploymentName = "webDeploymentName";

  protected String webDeploymentParent = "webDeploymentParent";

  protected String webDeploymentTargets = "webDeploymentTargets";

  protected String webDeploymentWebServers = "webDeploymentWebServers";

  private BEA_WEBLOGIC_MIB agentName;

  /**
   * Values longer than the cap are cut: a 20-character index returns its first 16 characters. The
   * caps are 16 for the index, 64 for type and name, 256 for object name and parent, and 2048 for
   * targets and web servers.
   */
  public String getWebDeploymentIndex()
      throws AgentSnmpException {
    return (webDeploymentIndex.length() > 16) ?
        webDeploymentIndex.substring(0, 16) : webDeploymentIndex;
  }

  public String getWebDeploymentObjectName()
      throws AgentSnmpException {
    return (webDeploymentObjectName.length() > 256) ?
        webDeploymentObjectName.substring(0, 256) : webDeploymentObjectName;
  }

  public String getWebDeploymentType()
      throws AgentSnmpException {
    return (webDeploymentType.length() > 64) ?
        webDeploymentType.substring(0, 64) : webDeploymentType;
  }

  public String getWebDeploymentName()
      throws AgentSnmpException {
    return (webDeploymentName.length() > 64) ?
        webDeploymentName.substring(0, 64) : webDeploymentName;
  }

  public String getWebDeploymentParent()
      throws AgentSnmpException {
    return (webDeploymentParent.length() > 256) ?
        webDeploymentParent.substring(0, 256) : webDeploymentParent;
  }

  public String getWebDeploymentTargets()
      throws AgentSnmpException {
    return (webDeploymentTargets.length() > 2048) ?
        webDeploymentTargets.substring(0, 2048) : webDeploymentTargets;
  }

  public String getWebDeploymentWebServers()
      throws AgentSnmpException {
    return (webDeploymentWebServers.length() > 2048) ?
        webDeploymentWebServers.substring(0, 2048) : webDeploymentWebServers;
  }

  /**
   * Stores the agent reference; nothing else in this class reads it.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB e) {
    this.agentName = e;
  }

  /**
   * Accepts only an SnmpString (otherwise genErr) holding 1 to 16 characters (otherwise badValue),
   * the same limit the getter truncates to; on any failure the old index stays.
   */
  public void setWebDeploymentIndex(SnmpVar var) throws AgentSnmpException {
    if (! (var instanceof SnmpString)) {
      AgentUtil.throwGenErr();
    }

    String str = (String) var.getVarObject();
    if (str == null) {
      AgentUtil.throwBadValue();
    }

    if (str.length() < 1 || str.length() > 16) {
      AgentUtil.throwBadValue();
    }

    webDeploymentIndex = str;
  }

}
