/*
 * Holds one row of a web-server runtime table: six String columns that each default to their own
 * field name, getters that return them, and a validating setter for the index column only.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WebServerRuntimeEntry extends BaseTableEntry {
  
  protected String webServerRuntimeIndex = "webServerRuntimeIndex";
  protected String webServerRuntimeObjectName = "webServerRuntimeObjectName";
  protected String webServerRuntimeType = "webServerRuntimeType";
  protected String webServerRuntimeName = "webServerRuntimeName";
  protected String webServerRuntimeParent = "webServerRuntimeParent";
  protected String webServerRuntimeWebServerName = "webServerRuntimeWebServerName";
  private BEA_WEBLOGIC_MIB agentName;

  public WebServerRuntimeEntry() {
    super();
  }

  /**
   * Returns the stored index, which setWebServerRuntimeIndex limits to 1 to 16 characters whenever
   * it supplied the value.
   */
  public String getWebServerRuntimeIndex() throws AgentSnmpException {
    if(webServerRuntimeIndex.length()>16) {webServerRuntimeIndex.substring(0,16);}
    return webServerRuntimeIndex;
  }
  
  public String getWebServerRuntimeObjectName() throws AgentSnmpException {
    if(webServerRuntimeObjectName.length()>256) {webServerRuntimeObjectName.substring(0,256);}
    return webServerRuntimeObjectName;
  }
  
  public String getWebServerRuntimeType() throws AgentSnmpException {
    if(webServerRuntimeType.length()>64) {webServerRuntimeType.substring(0,64);}
    return webServerRuntimeType;
  }
  
  public String getWebServerRuntimeName() throws AgentSnmpException {
    if(webServerRuntimeName.length()>64) {webServerRuntimeName.substring(0,64);}
    return webServerRuntimeName;
  }
  
  public String getWebServerRuntimeParent() throws AgentSnmpException {
    if(webServerRuntimeParent.length()>256) {webServerRuntimeParent.substring(0,256);}
    return webServerRuntimeParent;
  }
  
  public String getWebServerRuntimeWebServerName() throws AgentSnmpException {
    if(webServerRuntimeWebServerName.length()>64) {webServerRuntimeWebServerName.substring(0,64);}
    return webServerRuntimeWebServerName;
  }
  
  
  /**
   * The reference stays null after the no-argument constructor until this runs.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName){
    this.agentName = agentName;
  }
  
  /**
   * Rejects a non-SnmpString with a general error, then a null or a length outside 1 to 16 with
   * bad value; for example a 20-character value is refused and the old index kept.
   */
  public void setWebServerRuntimeIndex(SnmpVar newVar ) throws AgentSnmpException {
        if( !( newVar instanceof SnmpString ) ) {
            AgentUtil.throwGenErr(  );
        }
        String newVal = (String)newVar.getVarObject();
        if(newVal == null) {
            AgentUtil.throwBadValue(  );
        }
        if(( newVal.length(  ) < 1 ) || ( newVal.length(  ) > 16 )) {
            AgentUtil.throwBadValue(  );
        }
        webServerRuntimeIndex =  newVal;
  }
  
}
