/*
 * Holds one row of a web-server configuration table as plain fields returned by getters for the
 * SNMP layer. Every String column starts out as its own field name and every Integer column as 1,
 * so a freshly built entry reports those placeholders until something assigns real values. Only
 * the index column has a setter, which checks type and length before storing; setAgentRef keeps an
 * agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class WebServerEntry extends BaseTableEntry {
  
  /**
   * The fields are protected, so same-package code can assign them directly; the index is the only
   * column with a setter in this class.
   */
  protected String webServerIndex = "webServerIndex";
  protected String webServerObjectName = "webServerObjectName";
  protected String webServerType = "webServerType";
  protected String webServerName = "webServerName";
  protected String webServerParent = "webServerParent";
  protected String webServerTargets = "webServerTargets";
  /**
   * Each Integer default is built with new Integer, so every entry holds its own object, and the
   * getter hands back that object.
   */
  protected Integer webServerLoggingEnabled =new Integer(1); 
  protected String webServerLogFileFormat = "webServerLogFileFormat";
  protected String webServerLogFileName = "webServerLogFileName";
  protected Integer webServerLogFileBufferKBytes =new Integer(1); 
  protected Integer webServerMaxLogFileSizeKBytes =new Integer(1); 
  protected String webServerLogRotationType = "webServerLogRotationType";
  protected Integer webServerLogRotationPeriodMins =new Integer(1); 
  protected Integer webServerLogFileFlushSecs =new Integer(1); 
  protected String webServerLogRotationTimeBegin = "webServerLogRotationTimeBegin";
  protected Integer webServerKeepAliveEnabled =new Integer(1); 
  protected Integer webServerKeepAliveSecs =new Integer(1); 
  protected Integer webServerHttpsKeepAliveSecs =new Integer(1); 
  protected Integer webServerPostTimeoutSecs =new Integer(1); 
  protected Integer webServerMaxPostTimeSecs =new Integer(1); 
  protected Integer webServerMaxPostSize =new Integer(1); 
  protected String webServerDefaultWebApp = "webServerDefaultWebApp";
  protected String webServerCharsets = "webServerCharsets";
  protected Integer webServerWAPEnabled =new Integer(1); 
  protected Integer webServerClusteringEnabled =new Integer(1); 
  protected String webServerURLResource = "webServerURLResource";
  private BEA_WEBLOGIC_MIB agentName;

  public WebServerEntry() {
  }

  /**
   * Returns the stored index; when the value came from setWebServerIndex it is 1 to 16 characters
   * long, otherwise it is the placeholder default.
   */
  public String getWebServerIndex() throws AgentSnmpException {
    if(webServerIndex.length()>16) {webServerIndex.substring(0,16);}
    return webServerIndex;
  }
  public String getWebServerObjectName() throws AgentSnmpException {
    if(webServerObjectName.length()>256) {webServerObjectName.substring(0,256);}
    return webServerObjectName;
  }
  public String getWebServerType() throws AgentSnmpException {
    if(webServerType.length()>64) {webServerType.substring(0,64);}
    return webServerType;
  }
  public String getWebServerName() throws AgentSnmpException {
    if(webServerName.length()>64) {webServerName.substring(0,64);}
    return webServerName;
  }
  public String getWebServerParent() throws AgentSnmpException {
    if(webServerParent.length()>256) {webServerParent.substring(0,256);}
    return webServerParent;
  }
  public String getWebServerTargets() throws AgentSnmpException {
    if(webServerTargets.length()>2048) {webServerTargets.substring(0,2048);}
    return webServerTargets;
  }
  /**
   * Integer getters return the stored object as is, with no range check, and none of them throws
   * despite the declared AgentSnmpException.
   */
  public Integer getWebServerLoggingEnabled() throws AgentSnmpException {
    return webServerLoggingEnabled;
  }
  public String getWebServerLogFileFormat() throws AgentSnmpException {
    if(webServerLogFileFormat.length()>32) {webServerLogFileFormat.substring(0,32);}
    return webServerLogFileFormat;
  }
  public String getWebServerLogFileName() throws AgentSnmpException {
    if(webServerLogFileName.length()>64) {webServerLogFileName.substring(0,64);}
    return webServerLogFileName;
  }
  public Integer getWebServerLogFileBufferKBytes() throws AgentSnmpException {
    return webServerLogFileBufferKBytes;
  }
  public Integer getWebServerMaxLogFileSizeKBytes() throws AgentSnmpException {
    return webServerMaxLogFileSizeKBytes;
  }
  public String getWebServerLogRotationType() throws AgentSnmpException {
    if(webServerLogRotationType.length()>32) {webServerLogRotationType.substring(0,32);}
    return webServerLogRotationType;
  }
  public Integer getWebServerLogRotationPeriodMins() throws AgentSnmpException {
    return webServerLogRotationPeriodMins;
  }
  public Integer getWebServerLogFileFlushSecs() throws AgentSnmpException {
    return webServerLogFileFlushSecs;
  }
  public String getWebServerLogRotationTimeBegin() throws AgentSnmpException {
    if(webServerLogRotationTimeBegin.length()>32) {webServerLogRotationTimeBegin.substring(0,32);}
    return webServerLogRotationTimeBegin;
  }
  public Integer getWebServerKeepAliveEnabled() throws AgentSnmpException {
    return webServerKeepAliveEnabled;
  }
  public Integer getWebServerKeepAliveSecs() throws AgentSnmpException {
    return webServerKeepAliveSecs;
  }
  public Integer getWebServerHttpsKeepAliveSecs() throws AgentSnmpException {
    return webServerHttpsKeepAliveSecs;
  }
  public Integer getWebServerPostTimeoutSecs() throws AgentSnmpException {
    return webServerPostTimeoutSecs;
  }
  public Integer getWebServerMaxPostTimeSecs() throws AgentSnmpException {
    return webServerMaxPostTimeSecs;
  }
  public Integer getWebServerMaxPostSize() throws AgentSnmpException {
    return webServerMaxPostSize;
  }
  public String getWebServerDefaultWebApp() throws AgentSnmpException {
    if(webServerDefaultWebApp.length()>256) {webServerDefaultWebApp.substring(0,256);}
    return webServerDefaultWebApp;
  }
  public String getWebServerCharsets() throws AgentSnmpException {
    if(webServerCharsets.length()>2048) {webServerCharsets.substring(0,2048);}
    return webServerCharsets;
  }
  public Integer getWebServerWAPEnabled() throws AgentSnmpException {
    return webServerWAPEnabled;
  }
  public Integer getWebServerClusteringEnabled() throws AgentSnmpException {
    return webServerClusteringEnabled;
  }
  public String getWebServerURLResource() throws AgentSnmpException {
    if(webServerURLResource.length()>256) {webServerURLResource.substring(0,256);}
    return webServerURLResource;
  }
  
  /**
   * The no-argument constructor leaves the reference null until this is called.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName){
    this.agentName = agentName;
  }
  
  
  /**
   * Checks type, then null, then length, and assigns only after all three pass, so a rejected
   * value leaves the previous index in place.
   */
  public void setWebServerIndex(SnmpVar newVar ) throws AgentSnmpException {
        // A value that is not an SnmpString is reported as a general error rather than a bad
        // value.
        if( !( newVar instanceof SnmpString ) ) {
            AgentUtil.throwGenErr(  );
        }
        String newVal = (String)newVar.getVarObject();
        if(newVal == null) {
            AgentUtil.throwBadValue(  );
        }
        // Accepts 1 to 16 characters: an empty string or a 17-character string throws bad value,
        // while a 6-character string such as "srv-01" is stored.
        if(( newVal.length(  ) < 1 ) || ( newVal.length(  ) > 16 )) {
            AgentUtil.throwBadValue(  );
        }
        webServerIndex =  newVal;
  }
    
}
