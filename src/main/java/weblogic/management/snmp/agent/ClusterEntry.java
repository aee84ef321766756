/*
 * Holds one row of cluster configuration columns for an SNMP agent table. String columns default
 * to their own column name and integer columns default to 1. Each string getter trims its field in
 * place to a per-column maximum: 16, 32, 64, 256 or 2048 characters. The index is the only column
 * with a setter; it takes an SnmpVar and checks its type, null value and length before assigning.
 * setAgentRef stores the MIB object in a private field.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Unlike the runtime and caching-realm entries, this class is not final, so subclasses can reach
 * its protected column fields directly.
 */
public class ClusterEntry extends BaseTableEntry {
  // columns definition:


 protected String clusterIndex = "clusterIndex";
   
   protected String clusterObjectName = "clusterObjectName";
   protected String clusterType = "clusterType";
   protected String clusterName = "clusterName";
   protected String clusterParent = "clusterParent";
   protected String clusterServers = "clusterServers";
   protected String clusterClusterAddress = "clusterClusterAddress";
   protected String clusterMulticastAddress = "clusterMulticastAddress";
   /**
    * The integer getters return these objects as held, with no bounds applied.
    */
   protected Integer clusterMulticastTTL = new Integer(1);
   protected Integer clusterMulticastSendDelay = new Integer(1);
   protected String clusterDefaultLoadAlgorithm = "clusterDefaultLoadAlgorithm";
   protected Integer clusterServiceAgeThresholdSeconds = new Integer(1);
   protected Integer clusterMulticastBufferSize = new Integer(1);
   protected Integer clusterMulticastPort = new Integer(1);
   protected Integer clusterClientCertProxyEnabled = new Integer(1);
   protected Integer clusterWeblogicPluginEnabled = new Integer(1);
   

  // instance of the Mib object.
  private BEA_WEBLOGIC_MIB agentName;
  
  /*
   * a default constructor
   */
  public ClusterEntry() {
  }

  // table level set and get methods for mib:
  

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    // Each call replaces any earlier reference.
    this.agentName  =agentName ;
  }
  
  
  // column get methods:
  public String getClusterIndex() throws AgentSnmpException {
    // The default "clusterIndex" is 12 characters, so it is returned whole. Only a longer value
    // assigned inside the package or by a subclass gets cut to 16.
    if (clusterIndex.length() > 16)
       clusterIndex = clusterIndex.substring(0,16);
    return  clusterIndex; 
  }
   

  /**
   * This checks the same way as the other index setters: a wrong type or a null sn is a general
   * error, while a null value or a bad length is a bad value.
   */
  public void  setClusterIndex(SnmpVar sn) throws AgentSnmpException {
     if ( ! (sn instanceof SnmpString) ) {
      AgentUtil.throwGenErr();
    }
    String _obj = (String)sn.getVarObject();
    if ( _obj == null ) {
      AgentUtil.throwBadValue();
    }
    // The accepted length runs from 1 to 16 inclusive, so "" fails and "c1" is stored.
    if (_obj.length() < (1) || _obj.length() > (16) )
        AgentUtil.throwBadValue();

    
     // The field is assigned only after the checks above.
     clusterIndex=_obj;
  }
   
  public String getClusterObjectName() throws AgentSnmpException{
     if (clusterObjectName.length() > 256)
       clusterObjectName = clusterObjectName.substring(0,256);
    return  clusterObjectName; 
  }

  public String getClusterType() throws AgentSnmpException{
     if (clusterType.length() > 64)
       clusterType = clusterType.substring(0,64);
    return  clusterType; 
  }
  
  public String  getClusterName() throws AgentSnmpException {
     if (clusterName.length() > 64)
       clusterName = clusterName.substring(0,64);
    return  clusterName; 
  }


  public String  getClusterParent() throws AgentSnmpException {
     if (clusterParent.length() > 256)
       clusterParent = clusterParent.substring(0,256);
    return  clusterParent; 
  }
 
  public String  getClusterServers() throws AgentSnmpException {
     // The server list gets the widest cap, 2048 characters. A 2100-character list is cut to its
     // first 2048, and the cut value is kept in the field.
     if (clusterServers.length() > 2048)
       clusterServers = clusterServers.substring(0,2048);
    return  clusterServers; 
  }

  public String getClusterClusterAddress() throws AgentSnmpException { 
     if (clusterClusterAddress.length() > 256)
       clusterClusterAddress = clusterClusterAddress.substring(0,256);
    return  clusterClusterAddress; 
  }

  public String getClusterMulticastAddress() throws AgentSnmpException {
     if (clusterMulticastAddress.length() > 256)
       clusterMulticastAddress = clusterMulticastAddress.substring(0,256);
    return  clusterMulticastAddress; 
  }

  public Integer getClusterMulticastTTL() throws AgentSnmpException {
    return  clusterMulticastTTL; 
  }  

  public Integer getClusterMulticastSendDelay() throws AgentSnmpException {
    return  clusterMulticastSendDelay; 
  }

  /**
   * The load-algorithm column has a 32-character cap. Its 27-character default is returned
   * unchanged.
   */
  public String getClusterDefaultLoadAlgorithm() throws AgentSnmpException {
     if (clusterDefaultLoadAlgorithm.length() > 32)
       clusterDefaultLoadAlgorithm = clusterDefaultLoadAlgorithm.substring(0,32);
    return  clusterDefaultLoadAlgorithm; 
  }

  public Integer getClusterServiceAgeThresholdSeconds() throws AgentSnmpException{
    return  clusterServiceAgeThresholdSeconds; 
  }

  public Integer getClusterMulticastBufferSize() throws AgentSnmpException {
    return  clusterMulticastBufferSize; 
  }

  public Integer getClusterMulticastPort() throws AgentSnmpException {
    return  clusterMulticastPort; 
  }

  public Integer getClusterClientCertProxyEnabled() throws AgentSnmpException {
    return  clusterClientCertProxyEnabled; 
  }

  public Integer getClusterWeblogicPluginEnabled() throws AgentSnmpException {
    return  clusterWeblogicPluginEnabled; 
  }

}
