/*
 * Represents one row of a web-application-component SNMP table, keeping each column as a String or
 * Integer field that its getter returns unchanged. New entries carry placeholder values: each
 * String column holds its own name, each Integer column holds 1. The index column alone is
 * writable here; setWebAppComponentIndex accepts an SnmpString of 1 to 16 characters and otherwise
 * rejects the request through AgentUtil, leaving the old index. setAgentRef records the agent
 * object passed in.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class WebAppComponentEntry extends BaseTableEntry {

  /**
   * The index default is its own column name, 20 characters long; a value written through
   * setWebAppComponentIndex is instead held to 1 to 16 characters.
   */
  protected String webAppComponentIndex = "webAppComponentIndex";
  protected String webAppComponentObjectName = "webAppComponentObjectName";
  protected String webAppComponentType = "webAppComponentType";
  protected String webAppComponentName = "webAppComponentName";
  protected String webAppComponentParent = "webAppComponentParent";
  protected String webAppComponentApplication = "webAppComponentApplication";
  protected String webAppComponentURI = "webAppComponentURI";
  protected String webAppComponentWebServers = "webAppComponentWebServers";
  /**
   * Integer columns such as this one start at 1 and have no setter here; since the class is final,
   * these protected fields can be assigned only from code in the same package.
   */
  protected Integer webAppComponentIndexDirectoryEnabled = new Integer(1);
  protected Integer webAppComponentServletExtensionCaseSensitive = new Integer(1);
  protected Integer webAppComponentServletReloadCheckSecs = new Integer(1);
  protected Integer webAppComponentSingleThreadedServletPoolSize = new Integer(1);
  protected String webAppComponentAuthRealmName = "webAppComponentAuthRealmName";
  protected String webAppComponentWebAppDescriptor = "webAppComponentWebAppDescriptor";

  // instance variables
  private BEA_WEBLOGIC_MIB agentName;

  // public methods
  public WebAppComponentEntry() {
  }

  // getter methods
  public String getWebAppComponentIndex() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentIndex.length() > 16) webAppComponentIndex.substring(0, 16);
    // Returns the current index: the default name until a SET succeeds, then the accepted
    // 1-to-16-character string.
    return webAppComponentIndex;
  }

  public String getWebAppComponentObjectName() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentObjectName.length() > 256) webAppComponentObjectName.substring(0, 256);
    return webAppComponentObjectName;
  }

  public String getWebAppComponentType() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentType.length() > 64) webAppComponentType.substring(0, 64);
    return webAppComponentType;
  }

  public String getWebAppComponentName() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentName.length() > 64) webAppComponentName.substring(0, 64);
    return webAppComponentName;
  }

  public String getWebAppComponentParent() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentParent.length() > 256) webAppComponentParent.substring(0, 256);
    return webAppComponentParent;
  }

  public String getWebAppComponentApplication() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentApplication.length() > 256) webAppComponentApplication.substring(0, 256);
    return webAppComponentApplication;
  }

  public String getWebAppComponentURI() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentURI.length() > 256) webAppComponentURI.substring(0, 256);
    return webAppComponentURI;
  }

  public String getWebAppComponentWebServers() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentWebServers.length() > 256) webAppComponentWebServers.substring(0, 256);
    return webAppComponentWebServers;
  }

  /**
   * Returns the boxed Integer as stored, with no range or null check, so a new entry reads 1.
   */
  public Integer getWebAppComponentIndexDirectoryEnabled() throws AgentSnmpException {
    return webAppComponentIndexDirectoryEnabled;
  }

  public Integer getWebAppComponentServletExtensionCaseSensitive() throws AgentSnmpException {
    return webAppComponentServletExtensionCaseSensitive;
  }

  public Integer getWebAppComponentServletReloadCheckSecs() throws AgentSnmpException {
    return webAppComponentServletReloadCheckSecs;
  }

  public Integer getWebAppComponentSingleThreadedServletPoolSize() throws AgentSnmpException {
    return webAppComponentSingleThreadedServletPoolSize;
  }

  public String getWebAppComponentAuthRealmName() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentAuthRealmName.length() > 64) webAppComponentAuthRealmName.substring(0, 64);
    return webAppComponentAuthRealmName;
  }

  public String getWebAppComponentWebAppDescriptor() throws AgentSnmpException {
    // Check over constraints before returning
    if (webAppComponentWebAppDescriptor.length() > 256) webAppComponentWebAppDescriptor.substring(0, 256);
    return webAppComponentWebAppDescriptor;
  }

  /**
   * Each call overwrites the stored agent reference; null is kept as given.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    this.agentName = agentName;
  }

  /**
   * Validates in a fixed order (type, then null, then length) so each step can rely on the earlier
   * ones: the cast needs an SnmpString and length() needs a non-null string.
   */
  public void setWebAppComponentIndex(SnmpVar value) throws AgentSnmpException {
    int valueLength = 0;
    String stringValue = null;
    // A non-string SnmpVar, such as an integer value, is answered with genErr rather than
    // badValue.
    if (!(value instanceof SnmpString)) AgentUtil.throwGenErr();
    stringValue = (String) value.getVarObject();
    if (stringValue == null) AgentUtil.throwBadValue();
    valueLength = stringValue.length();
    // Example: "web1" has length 4 and is stored; "" (0) and a 17-character name fail the check
    // and raise badValue.
    if (valueLength < 1 || valueLength > 16) AgentUtil.throwBadValue();
    // Assignment happens last, so a rejected SET never leaves a partly updated index.
    this.webAppComponentIndex = stringValue;
  }

}
