/*
 * Holds one row of cluster runtime columns for an SNMP agent table: five strings describing the
 * cluster, six integer counters, and two name lists. Each string getter trims its field in place
 * to that column's maximum, so the trimmed value persists. The integer getters hand back their
 * field objects unchanged. setClusterRuntimeIndex is the only writer, and it checks an incoming
 * SnmpVar before storing the index. setAgentRef keeps the MIB object in a private field.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Being final, this class leaves its protected fields open only to code in the same package.
 */
public final class ClusterRuntimeEntry extends BaseTableEntry {
  // columns definition:
  
  
   protected String clusterRuntimeIndex = "clusterRuntimeIndex";
   
   protected String clusterRuntimeObjectName = "clusterRuntimeObjectName";
   protected String clusterRuntimeType = "clusterRuntimeType";
   protected String clusterRuntimeName = "clusterRuntimeName";
   protected String clusterRuntimeParent = "clusterRuntimeParent";
   /**
    * The counters default to 1 and are returned with no check.
    */
   protected Integer clusterRuntimeAliveServerCount = new Integer(1);
   protected Integer clusterRuntimeResendRequestsCount = new Integer(1);
   protected Integer clusterRuntimeFragmentsSentCount = new Integer(1);
   protected Integer clusterRuntimeFragmentsReceivedCount = new Integer(1);
   protected Integer clusterRuntimeMulticastMessagesLostCount = new Integer(1);
   protected String clusterRuntimeServerNames = "clusterRuntimeServerNames";
   protected String clusterRuntimeSecondaryDistributionNames = "clusterRuntimeSecondaryDistributionNames";
   protected Integer clusterRuntimePrimaryCount = new Integer(1);
   

  // instance of the Mib object.
  private BEA_WEBLOGIC_MIB agentName;
  
  /*
   * a default constructor
   */
  public ClusterRuntimeEntry() {
  }
  

  // column get methods:
  public String getClusterRuntimeIndex() throws AgentSnmpException {
    // The default "clusterRuntimeIndex" is 19 characters. The first call therefore returns
    // "clusterRuntimeIn" (16 characters) and stores it back, so the default never reaches a reader
    // whole.
    if (clusterRuntimeIndex.length() > 16)
       clusterRuntimeIndex = clusterRuntimeIndex.substring(0,16);
    return  clusterRuntimeIndex; 
  }
   

  public String getClusterRuntimeObjectName() throws AgentSnmpException{
     if (clusterRuntimeObjectName.length() > 256)
       clusterRuntimeObjectName = clusterRuntimeObjectName.substring(0,256);
    return  clusterRuntimeObjectName; 
  }

  public String getClusterRuntimeType() throws AgentSnmpException{
     if (clusterRuntimeType.length() > 64)
       clusterRuntimeType = clusterRuntimeType.substring(0,64);
    return  clusterRuntimeType; 
  }
  
  public String  getClusterRuntimeName() throws AgentSnmpException {
     if (clusterRuntimeName.length() > 64)
       clusterRuntimeName = clusterRuntimeName.substring(0,64);
    return  clusterRuntimeName; 
  }


  public String  getClusterRuntimeParent() throws AgentSnmpException {
     if (clusterRuntimeParent.length() > 256)
       clusterRuntimeParent = clusterRuntimeParent.substring(0,256);
    return  clusterRuntimeParent; 
  }
 
  public Integer getClusterRuntimeAliveServerCount() throws AgentSnmpException {
    return  clusterRuntimeAliveServerCount; 
  }

  public Integer getClusterRuntimeResendRequestsCount() throws AgentSnmpException {
    return  clusterRuntimeResendRequestsCount; 
  }

  public Integer getClusterRuntimeFragmentsSentCount() throws AgentSnmpException {
    return  clusterRuntimeFragmentsSentCount; 
  }

  public Integer getClusterRuntimeFragmentsReceivedCount() throws AgentSnmpException {
    return  clusterRuntimeFragmentsReceivedCount; 
  } 

  public Integer getClusterRuntimeMulticastMessagesLostCount() throws AgentSnmpException {
    return  clusterRuntimeMulticastMessagesLostCount; 
  }

  /**
   * The server-name and secondary-distribution lists are each capped at 2048 characters.
   */
  public String getClusterRuntimeServerNames() throws AgentSnmpException {
     if (clusterRuntimeServerNames.length() > 2048)
       clusterRuntimeServerNames = clusterRuntimeServerNames.substring(0,2048);
    return  clusterRuntimeServerNames; 
  }

  /**
   * The 40-character default is far below the cap, so it passes unchanged.
   */
  public String getClusterRuntimeSecondaryDistributionNames() throws AgentSnmpException{
     if (clusterRuntimeSecondaryDistributionNames.length() > 2048)
       clusterRuntimeSecondaryDistributionNames = clusterRuntimeSecondaryDistributionNames.substring(0,2048);
    return  clusterRuntimeSecondaryDistributionNames; 
  }

  public Integer getClusterRuntimePrimaryCount() throws AgentSnmpException {
    return  clusterRuntimePrimaryCount; 
  }

  /*
   * set methods for scalar and other table level definitions:
   */

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    // Each call overwrites the earlier reference.
    this.agentName  =agentName ;
  }
  
   /**
    * The order of checks decides which error a bad write reports. A value that is not an
    * SnmpString, including a null sn, raises a general error. A null value or a bad length raises
    * a bad value.
    */
   public void  setClusterRuntimeIndex(SnmpVar sn) throws AgentSnmpException {
     if ( ! (sn instanceof SnmpString) ) {
      AgentUtil.throwGenErr();
    }
    String _obj = (String)sn.getVarObject();
    if ( _obj == null ) {
      AgentUtil.throwBadValue();
    }
  // An index of 1 to 16 characters is accepted. For example "rt1" passes, while a 17-character
  // value is refused.
  if (_obj.length() < (1) || _obj.length() > (16) )
        AgentUtil.throwBadValue();

    
     // The new index is stored only after every check has passed.
     clusterRuntimeIndex=_obj;
  }
   

}
