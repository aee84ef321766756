package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Entry implementation for jmsSessionPoolEntry
 * table = jmsSessionPool
 */
public final class JmsSessionPoolEntry
  extends BaseTableEntry
{
  // class variables which hold the class data
  protected String jmsSessionPoolIndex = "jmsSessionPoolIndex" ;
  protected String jmsSessionPoolObjectName = "jmsSessionPoolObjectName" ;
  protected String jmsSessionPoolType = "jmsSessionPoolType" ;
  protected String jmsSessionPoolName = "jmsSessionPoolName" ;
  protected String jmsSessionPoolParent = "jmsSessionPoolParent" ;
  protected String jmsSessionPoolConnectionConsumers = "jmsSessionPoolConnectionConsumers" ;
  protected String jmsSessionPoolConnectionFactory = "jmsSessionPoolConnectionFactory" ;
  protected String jmsSessionPoolListenerClass = "jmsSessionPoolListenerClass" ;
  protected String jmsSessionPoolAcknowledgeMode = "jmsSessionPoolAcknowledgeMode" ;
  /**
   * Placeholder values; they are returned as they stand until something assigns new ones.
   */
  protected Integer jmsSessionPoolSessionsMaximum = new Integer(1) ;
  protected Integer jmsSessionPoolTransacted = new Integer(1) ;

  // BEA_WEBLOGIC_MIB agent reference.
  // Initialized by the view handler.
  private BEA_WEBLOGIC_MIB agentName;

  /**
   * Get method for primary variable:
   * jmsSessionPoolIndex
   */
  public String getJmsSessionPoolIndex()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolIndex.length() > 16) {
      // The field itself is truncated, so the shortened value is kept for later reads, not only
      // returned. A 20-character index comes back as its first 16 characters.
      jmsSessionPoolIndex = jmsSessionPoolIndex.substring(0,16);
    }
    return jmsSessionPoolIndex;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolObjectName
   */
  public String getJmsSessionPoolObjectName()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolObjectName.length() > 256) {
      jmsSessionPoolObjectName = jmsSessionPoolObjectName.substring(0,256);
    }
    return jmsSessionPoolObjectName;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolType
   */
  public String getJmsSessionPoolType()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolType.length() > 64) {
      jmsSessionPoolType = jmsSessionPoolType.substring(0,64);
    }
    return jmsSessionPoolType;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolName
   */
  public String getJmsSessionPoolName()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolName.length() > 64) {
      jmsSessionPoolName = jmsSessionPoolName.substring(0,64);
    }
    return jmsSessionPoolName;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolParent
   */
  public String getJmsSessionPoolParent()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolParent.length() > 256) {
      jmsSessionPoolParent = jmsSessionPoolParent.substring(0,256);
    }
    return jmsSessionPoolParent;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolConnectionConsumers
   */
  public String getJmsSessionPoolConnectionConsumers()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolConnectionConsumers.length() > 2048) {
      // The limit here is 2048 characters, far above the 256 or 64 used for the other string
      // columns.
      jmsSessionPoolConnectionConsumers = jmsSessionPoolConnectionConsumers.substring(0,2048);
    }
    return jmsSessionPoolConnectionConsumers;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolConnectionFactory
   */
  public String getJmsSessionPoolConnectionFactory()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolConnectionFactory.length() > 256) {
      jmsSessionPoolConnectionFactory = jmsSessionPoolConnectionFactory.substring(0,256);
    }
    return jmsSessionPoolConnectionFactory;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolListenerClass
   */
  public String getJmsSessionPoolListenerClass()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolListenerClass.length() > 256) {
      jmsSessionPoolListenerClass = jmsSessionPoolListenerClass.substring(0,256);
    }
    return jmsSessionPoolListenerClass;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolAcknowledgeMode
   */
  public String getJmsSessionPoolAcknowledgeMode()
    throws AgentSnmpException {
    // Truncate to the maximum length
    if(jmsSessionPoolAcknowledgeMode.length() > 32) {
      jmsSessionPoolAcknowledgeMode = jmsSessionPoolAcknowledgeMode.substring(0,32);
    }
    return jmsSessionPoolAcknowledgeMode;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolSessionsMaximum
   */
  public Integer getJmsSessionPoolSessionsMaximum()
    throws AgentSnmpException {
    // Integer columns have no range check and may be returned as null if the field is cleared.
    return jmsSessionPoolSessionsMaximum;
  }

  /**
   * Get method for variable:
   * jmsSessionPoolTransacted
   */
  public Integer getJmsSessionPoolTransacted()
    throws AgentSnmpException {
    return jmsSessionPoolTransacted;
  }

  /**
   * Set by the table handler when it creates the row.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentRef) {
    this.agentName = agentRef;
  }

  /**
   * Set method for variable:
   * jmsSessionPoolIndex
   */
  public void setJmsSessionPoolIndex(SnmpVar value)
    throws AgentSnmpException {
    String strObj = null;
    // A value that is not an SnmpString gives a general error rather than a bad value.
    if(!(value instanceof SnmpString)) {
      AgentUtil.throwGenErr();
    }
    strObj = (String)value.getVarObject();
    if(strObj == null) {
      AgentUtil.throwBadValue();
    }
    // Check min and max range
    int len = strObj.length();
    // Accepts 1 to 16 characters, the same bound the getter truncates to, so an empty index is
    // rejected.
    if(len < 1 || len > 16) {
      AgentUtil.throwBadValue();
    }
    this.jmsSessionPoolIndex = strObj;
  }

}
