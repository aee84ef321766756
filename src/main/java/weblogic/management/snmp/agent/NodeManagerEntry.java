/*
 * Holds one row of node manager values for an SNMP agent table. It has a getter for each column
 * and one checked setter for the index. String columns start as their own field names and the two
 * Integer columns start at 1. The index accepts 1 to 16 characters on the way in, and its getter
 * clips anything longer to 16.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class NodeManagerEntry extends BaseTableEntry {

  /**
   * The default "nodeManagerIndex" is exactly 16 characters, so the getter returns it whole; one
   * more character would be cut off.
   */
  protected String nodeManagerIndex = "nodeManagerIndex";
  protected String nodeManagerObjectName = "nodeManagerObjectName";
  protected String nodeManagerType = "nodeManagerType";
  protected String nodeManagerName = "nodeManagerName";
  protected String nodeManagerParent = "nodeManagerParent";
  protected String nodeManagerCertificate = "nodeManagerCertificate";
  protected String nodeManagerCertificateType = "nodeManagerCertificateType";
  protected String nodeManagerListenAddress = "nodeManagerListenAddress";
  /**
   * Both Integer columns start at 1 and are returned unchanged by their getters.
   */
  protected Integer nodeManagerListenPort = new Integer(1);
  protected Integer nodeManagerTrustedCertsFile = new Integer(1);
  /**
   * Starts as null and is assigned only by setAgentRef.
   */
  private BEA_WEBLOGIC_MIB agent;


  public String getNodeManagerIndex() throws AgentSnmpException {

    if (this.nodeManagerIndex.length() > 16) {
      return this.nodeManagerIndex.substring(0, 16);
    };

    return this.nodeManagerIndex;
  }


  public String getNodeManagerObjectName() throws AgentSnmpException {

    if (this.nodeManagerObjectName.length() > 256) {
      this.nodeManagerObjectName.substring(0, 256);
    };

    return this.nodeManagerObjectName;
  }


  public String getNodeManagerType() throws AgentSnmpException {

    if (this.nodeManagerType.length() > 64) {
      this.nodeManagerType.substring(0, 64);
    };

    return this.nodeManagerType;
  }


  public String getNodeManagerName() throws AgentSnmpException {

    if (this.nodeManagerName.length() > 64) {
      this.nodeManagerName.substring(0, 64);
    };

    return this.nodeManagerName;
  }


  public String getNodeManagerParent() throws AgentSnmpException {

    if (this.nodeManagerParent.length() > 256) {
      this.nodeManagerParent.substring(0, 256);
    };

    return this.nodeManagerParent;
  }


  public String getNodeManagerCertificate() throws AgentSnmpException {

    if (this.nodeManagerCertificate.length() > 256) {
      this.nodeManagerCertificate.substring(0, 256);
    };

    return this.nodeManagerCertificate;
  }


  public String getNodeManagerCertificateType() throws AgentSnmpException {

    if (this.nodeManagerCertificateType.length() > 256) {
      this.nodeManagerCertificateType.substring(0, 256);
    };

    return this.nodeManagerCertificateType;
  }


  public String getNodeManagerListenAddress() throws AgentSnmpException {

    if (this.nodeManagerListenAddress.length() > 256) {
      this.nodeManagerListenAddress.substring(0, 256);
    };

    return this.nodeManagerListenAddress;
  }


  public Integer getNodeManagerListenPort() throws AgentSnmpException {
    return this.nodeManagerListenPort;
  }


  public Integer getNodeManagerTrustedCertsFile() throws AgentSnmpException {
    return this.nodeManagerTrustedCertsFile;
  }

  /**
   * Stores the reference with no null check; a later call replaces the earlier one.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
    this.agent = agent;
  }

  /**
   * The checks run in order. Input that is not an SnmpString, including null, gives a general
   * error. A null, empty or over-16-character string gives a bad value. Only then is the field
   * replaced.
   */
  public void setNodeManagerIndex(SnmpVar value)
      throws AgentSnmpException {

    if (!(value instanceof SnmpString)) {
      AgentUtil.throwGenErr();
    };

    String index = (String)value.getVarObject();

    if (index == null) {
      AgentUtil.throwBadValue();
    };

    if (index.length() < 1) {
      AgentUtil.throwBadValue();
    };

    // For example, "nm01" (4 characters) is stored, while a 17-character name is rejected here.
    if (index.length() > 16) {
      AgentUtil.throwBadValue();
    };

    this.nodeManagerIndex = index;
  }
}
