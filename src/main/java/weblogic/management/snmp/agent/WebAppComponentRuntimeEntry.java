/*
 * Models one row of a web-application-component runtime SNMP table, with string columns and three
 * Integer session-count columns held in fields. Getters return those fields as stored, starting
 * from placeholders: each String column holds its own name and each count holds 1. Only the index
 * has a setter here. setWebAppComponentRuntimeIndex accepts an SnmpString of 1 to 16 characters
 * and raises an AgentSnmpException via AgentUtil for anything else. setAgentRef holds the agent
 * object handed to the entry.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class WebAppComponentRuntimeEntry extends BaseTableEntry {

  /**
   * The index starts as its own 27-character column name; values written through the setter are
   * instead limited to 1 to 16 characters.
   */
  protected String webAppComponentRuntimeIndex = "webAppComponentRuntimeIndex";
  protected String webAppComponentRuntimeObjectName = "webAppComponentRuntimeObjectName";
  protected String webAppComponentRuntimeType = "webAppComponentRuntimeType";
  protected String webAppComponentRuntimeName = "webAppComponentRuntimeName";
  protected String webAppComponentRuntimeParent = "webAppComponentRuntimeParent";
  protected String webAppComponentRuntimeComponentName = "webAppComponentRuntimeComponentName";
  protected String webAppComponentRuntimeStatus = "webAppComponentRuntimeStatus";
  protected String webAppComponentRuntimeSourceInfo = "webAppComponentRuntimeSourceInfo";
  protected String webAppComponentRuntimeServletsSessions = "webAppComponentRuntimeServletsSessions";
  protected String webAppComponentRuntimeServlets = "webAppComponentRuntimeServlets";
  /**
   * The three session counts start at 1, not 0, and no method here updates them, so they read 1
   * until code in this package assigns the fields.
   */
  protected Integer webAppComponentRuntimeOpenSessionsCurrentCount = new Integer(1);
  protected Integer webAppComponentRuntimeOpenSessionsHighCount = new Integer(1);
  protected Integer webAppComponentRuntimeSessionsOpenedTotalCount = new Integer(1);

  // instance variables
  private BEA_WEBLOGIC_MIB agentName;

  // public methods
  public WebAppComponentRuntimeEntry() {
  }

  // getter methods
  public String getWebAppComponentRuntimeIndex() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeIndex.length() > 16) webAppComponentRuntimeIndex.substring(0, 16);
    // Returns the stored index unchanged: the default name, or the last string accepted by the
    // setter.
    return webAppComponentRuntimeIndex;
  }

  public String getWebAppComponentRuntimeObjectName() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeObjectName.length() > 256) webAppComponentRuntimeObjectName.substring(0, 256);
    return webAppComponentRuntimeObjectName;
  }

  public String getWebAppComponentRuntimeType() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeType.length() > 64) webAppComponentRuntimeType.substring(0, 64);
    return webAppComponentRuntimeType;
  }

  public String getWebAppComponentRuntimeName() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeName.length() > 64) webAppComponentRuntimeName.substring(0, 64);
    return webAppComponentRuntimeName;
  }

  public String getWebAppComponentRuntimeParent() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeParent.length() > 256) webAppComponentRuntimeParent.substring(0, 256);
    return webAppComponentRuntimeParent;
  }

  public String getWebAppComponentRuntimeComponentName() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeComponentName.length() > 64) webAppComponentRuntimeComponentName.substring(0, 64);
    return webAppComponentRuntimeComponentName;
  }

  public String getWebAppComponentRuntimeStatus() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeStatus.length() > 64) webAppComponentRuntimeStatus.substring(0, 64);
    return webAppComponentRuntimeStatus;
  }

  public String getWebAppComponentRuntimeSourceInfo() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeSourceInfo.length() > 256) webAppComponentRuntimeSourceInfo.substring(0, 256);
    return webAppComponentRuntimeSourceInfo;
  }

  public String getWebAppComponentRuntimeServletsSessions() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeServletsSessions.length() > 2048) webAppComponentRuntimeServletsSessions.substring(0, 2048);
    return webAppComponentRuntimeServletsSessions;
  }

  public String getWebAppComponentRuntimeServlets() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentRuntimeServlets.length() > 2048) webAppComponentRuntimeServlets.substring(0, 2048);
    return webAppComponentRuntimeServlets;
  }

  /**
   * The count getters hand back the boxed field with no check; the declared AgentSnmpException is
   * never thrown by their bodies.
   */
  public Integer getWebAppComponentRuntimeOpenSessionsCurrentCount() throws AgentSnmpException {
    return webAppComponentRuntimeOpenSessionsCurrentCount;
  }

  public Integer getWebAppComponentRuntimeOpenSessionsHighCount() throws AgentSnmpException {
    return webAppComponentRuntimeOpenSessionsHighCount;
  }

  public Integer getWebAppComponentRuntimeSessionsOpenedTotalCount() throws AgentSnmpException {
    return webAppComponentRuntimeSessionsOpenedTotalCount;
  }

  /**
   * Overwrites any earlier agent reference with the argument, null included.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    this.agentName = agentName;
  }

  /**
   * Applies a SET to the index column; on any failed check the field keeps its previous value,
   * because the assignment is the final step.
   */
  public void setWebAppComponentRuntimeIndex(SnmpVar value) throws AgentSnmpException {
    int valueLength = 0;
    String stringValue = null;
    // Checking the SnmpVar subtype first guards the String cast on the next line; a wrong type is
    // reported as genErr.
    if (!(value instanceof SnmpString)) AgentUtil.throwGenErr();
    // For an SnmpString, getVarObject yields its text as a String, so the cast holds; a null
    // result is refused on the next line.
    stringValue = (String) value.getVarObject();
    if (stringValue == null) AgentUtil.throwBadValue();
    valueLength = stringValue.length();
    // Inclusive range: lengths 1 and 16 pass, 0 and 17 fail, so "" is refused but
    // "0123456789abcdef" (16 characters) is stored.
    if (valueLength < 1 || valueLength > 16) AgentUtil.throwBadValue();
    // Only reached when none of the checks above threw.
    this.webAppComponentRuntimeIndex = stringValue;
  }

}
