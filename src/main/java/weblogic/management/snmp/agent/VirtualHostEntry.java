/*
 * Holds one row of a virtual-host SNMP table for the agent, as a set of String and Integer column
 * fields that the getters hand back as they stand. The fields start with placeholder values. Only
 * the index column can be written here, through setVirtualHostIndex, which checks an incoming
 * SnmpVar for type, null and length before storing it. setAgentRef keeps a reference to the agent
 * object in agentName. The entry is built with the no-argument constructor and needs no call
 * order: getters work before setAgentRef or any SET.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class VirtualHostEntry extends BaseTableEntry {

  /**
   * Each String column starts out holding its own column name, which a read returns until
   * something replaces it; for the index that default, "virtualHostIndex", is 16 characters,
   * exactly the upper limit the setter enforces.
   */
  protected String virtualHostIndex = "virtualHostIndex";
  protected String virtualHostObjectName = "virtualHostObjectName";
  protected String virtualHostType = "virtualHostType";
  protected String virtualHostName = "virtualHostName";
  protected String virtualHostParent = "virtualHostParent";
  protected String virtualHostTargets = "virtualHostTargets";
  /**
   * Each Integer column starts at 1 and has no setter in this class; because the class is final,
   * these protected fields can be assigned only by code in the same package.
   */
  protected Integer virtualHostLoggingEnabled = new Integer(1);
  protected String virtualHostLogFileFormat = "virtualHostLogFileFormat";
  protected String virtualHostLogFileName = "virtualHostLogFileName";
  protected Integer virtualHostLogFileBufferKBytes = new Integer(1);
  protected Integer virtualHostMaxLogFileSizeKBytes = new Integer(1);
  protected String virtualHostLogRotationType = "virtualHostLogRotationType";
  protected Integer virtualHostLogRotationPeriodMins = new Integer(1);
  protected Integer virtualHostLogFileFlushSecs = new Integer(1);
  protected String virtualHostLogRotationTimeBegin = "virtualHostLogRotationTimeBegin";
  protected Integer virtualHostKeepAliveEnabled = new Integer(1);
  protected Integer virtualHostKeepAliveSecs = new Integer(1);
  protected Integer virtualHostHttpsKeepAliveSecs = new Integer(1);
  protected Integer virtualHostPostTimeoutSecs = new Integer(1);
  protected Integer virtualHostMaxPostTimeSecs = new Integer(1);
  protected Integer virtualHostMaxPostSize = new Integer(1);
  protected String virtualHostDefaultWebApp = "virtualHostDefaultWebApp";
  protected String virtualHostCharsets = "virtualHostCharsets";
  protected Integer virtualHostWAPEnabled = new Integer(1);
  protected Integer virtualHostClusteringEnabled = new Integer(1);
  protected String virtualHostURLResource = "virtualHostURLResource";
  protected String virtualHostVirtualHostNames = "virtualHostVirtualHostNames";

  // instance variables
  private BEA_WEBLOGIC_MIB agentName;

  // public methods
  public VirtualHostEntry() {
  }

  // getter methods
  public String getVirtualHostIndex() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostIndex.length() > 16) virtualHostIndex.substring(0, 16);
    // Returns the index as stored: the 16-character default above, or a value of 1 to 16
    // characters accepted by setVirtualHostIndex.
    return virtualHostIndex;
  }

  public String getVirtualHostObjectName() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostObjectName.length() > 256) virtualHostObjectName.substring(0, 256);
    return virtualHostObjectName;
  }

  public String getVirtualHostType() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostType.length() > 64) virtualHostType.substring(0, 64);
    return virtualHostType;
  }

  public String getVirtualHostName() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostName.length() > 64) virtualHostName.substring(0, 64);
    return virtualHostName;
  }

  public String getVirtualHostParent() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostParent.length() > 256) virtualHostParent.substring(0, 256);
    return virtualHostParent;
  }

  public String getVirtualHostTargets() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostTargets.length() > 2048) virtualHostTargets.substring(0, 2048);
    return virtualHostTargets;
  }

  /**
   * The Integer getters return the boxed field itself with no range check, so a read of a new
   * entry yields 1; the declared AgentSnmpException is never raised by these bodies.
   */
  public Integer getVirtualHostLoggingEnabled() throws AgentSnmpException {
    return virtualHostLoggingEnabled;
  }

  public String getVirtualHostLogFileFormat() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostLogFileFormat.length() > 32) virtualHostLogFileFormat.substring(0, 32);
    return virtualHostLogFileFormat;
  }

  public String getVirtualHostLogFileName() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostLogFileName.length() > 64) virtualHostLogFileName.substring(0, 64);
    return virtualHostLogFileName;
  }

  public Integer getVirtualHostLogFileBufferKBytes() throws AgentSnmpException {
    return virtualHostLogFileBufferKBytes;
  }

  public Integer getVirtualHostMaxLogFileSizeKBytes() throws AgentSnmpException {
    return virtualHostMaxLogFileSizeKBytes;
  }

  public String getVirtualHostLogRotationType() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostLogRotationType.length() > 32) virtualHostLogRotationType.substring(0, 32);
    return virtualHostLogRotationType;
  }

  public Integer getVirtualHostLogRotationPeriodMins() throws AgentSnmpException {
    return virtualHostLogRotationPeriodMins;
  }

  public Integer getVirtualHostLogFileFlushSecs() throws AgentSnmpException {
    return virtualHostLogFileFlushSecs;
  }

  public String getVirtualHostLogRotationTimeBegin() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostLogRotationTimeBegin.length() > 32) virtualHostLogRotationTimeBegin.substring(0, 32);
    return virtualHostLogRotationTimeBegin;
  }

  public Integer getVirtualHostKeepAliveEnabled() throws AgentSnmpException {
    return virtualHostKeepAliveEnabled;
  }

  public Integer getVirtualHostKeepAliveSecs() throws AgentSnmpException {
    return virtualHostKeepAliveSecs;
  }

  public Integer getVirtualHostHttpsKeepAliveSecs() throws AgentSnmpException {
    return virtualHostHttpsKeepAliveSecs;
  }

  public Integer getVirtualHostPostTimeoutSecs() throws AgentSnmpException {
    return virtualHostPostTimeoutSecs;
  }

  public Integer getVirtualHostMaxPostTimeSecs() throws AgentSnmpException {
    return virtualHostMaxPostTimeSecs;
  }

  public Integer getVirtualHostMaxPostSize() throws AgentSnmpException {
    return virtualHostMaxPostSize;
  }

  public String getVirtualHostDefaultWebApp() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostDefaultWebApp.length() > 256) virtualHostDefaultWebApp.substring(0, 256);
    return virtualHostDefaultWebApp;
  }

  public String getVirtualHostCharsets() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostCharsets.length() > 2048) virtualHostCharsets.substring(0, 2048);
    return virtualHostCharsets;
  }

  public Integer getVirtualHostWAPEnabled() throws AgentSnmpException {
    return virtualHostWAPEnabled;
  }

  public Integer getVirtualHostClusteringEnabled() throws AgentSnmpException {
    return virtualHostClusteringEnabled;
  }

  public String getVirtualHostURLResource() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostURLResource.length() > 256) virtualHostURLResource.substring(0, 256);
    return virtualHostURLResource;
  }

  public String getVirtualHostVirtualHostNames() throws AgentSnmpException {
    // Check over constraints before returning
    if (virtualHostVirtualHostNames.length() > 256) virtualHostVirtualHostNames.substring(0, 256);
    return virtualHostVirtualHostNames;
  }

  /**
   * Replaces any earlier agent reference; the argument is stored as is, null included.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    this.agentName = agentName;
  }

  /**
   * Handles an SNMP SET of the index column: the value must be an SnmpString whose text is 1 to 16
   * characters long, else the request is rejected through AgentUtil and the stored index stays as
   * it was.
   */
  public void setVirtualHostIndex(SnmpVar value) throws AgentSnmpException {
    int valueLength = 0;
    String stringValue = null;
    // The type test comes first so that the cast to String below is only reached for SnmpString
    // values; any other SnmpVar subtype is answered with a general error rather than a bad-value
    // error.
    if (!(value instanceof SnmpString)) AgentUtil.throwGenErr();
    stringValue = (String) value.getVarObject();
    // A null payload is rejected here so that length() below is never called on null.
    if (stringValue == null) AgentUtil.throwBadValue();
    valueLength = stringValue.length();
    // Bounds are inclusive: "a" (length 1) and a 16-character string pass, while the empty string
    // (0) or a 17-character string is rejected as a bad value.
    if (valueLength < 1 || valueLength > 16) AgentUtil.throwBadValue();
    // Reached only after every check has passed without an exception, so this method never puts a
    // value outside the 1 to 16 range into the field.
    this.virtualHostIndex = stringValue;
  }

}
