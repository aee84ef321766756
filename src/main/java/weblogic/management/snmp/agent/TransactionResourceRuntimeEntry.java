/*
 * Holds one row of SNMP table values about a transaction resource and serves them through getters,
 * clipping string values to fixed maximum lengths on each read. Every string field starts as its
 * own field name and every count starts at 1, and only the index can be changed from outside, via
 * an SNMP variable. Setting validates the variable's type, nullness and length before storing it,
 * so a later index read sees only an accepted value or the initial text. The agent reference is
 * stored separately through its own setter.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class TransactionResourceRuntimeEntry extends BaseTableEntry {
  /**
   * Until the setter runs, the index reads back as this literal; at 31 characters it is clipped by
   * the getter to its first 16, "transactionResou".
   */
  protected String transactionResourceRuntimeIndex = "transactionResourceRuntimeIndex";
  
  protected String transactionResourceRuntimeObjectName = "transactionResourceRuntimeObjectName";
  
  protected String transactionResourceRuntimeType = "transactionResourceRuntimeType";
  
  protected String transactionResourceRuntimeName = "transactionResourceRuntimeName";
  
  protected String transactionResourceRuntimeParent = "transactionResourceRuntimeParent";
  
  /**
   * Counts start at 1 and nothing in this class changes them, so each count getter returns 1
   * unless a subclass or same-package code assigns a new Integer.
   */
  protected Integer transactionResourceRuntimeTransactionTotalCount = new Integer(1);
  
  protected Integer transactionResourceRuntimeTransactionCommittedTotalCount = new Integer(1);
  
  protected Integer transactionResourceRuntimeTransactionRolledBackTotalCount = new Integer(1);
  
  protected Integer transactionResourceRuntimeTransactionHeuristicsTotalCount = new Integer(1);
  
  protected String transactionResourceRuntimeResourceName = "transactionResourceRuntimeResourceName";
  
  protected Integer transactionResourceRuntimeTransactionHeuristicCommitTotalCount = new Integer(1);
  
  protected Integer transactionResourceRuntimeTransactionHeuristicRollbackTotalCount = new Integer(1);
  
  protected Integer transactionResourceRuntimeTransactionHeuristicMixedTotalCount = new Integer(1);
  
  protected Integer transactionResourceRuntimeTransactionHeuristicHazardTotalCount = new Integer(1);
  
  /**
   * Stored by setAgentRef and not read by any method in this class.
   */
  private BEA_WEBLOGIC_MIB agentName;
  
  public String getTransactionResourceRuntimeIndex() throws AgentSnmpException {
    // Clipping happens on each read rather than on store, so the field itself may hold a longer
    // value; a 20-character value reads back as its first 16 characters.
    if (this.transactionResourceRuntimeIndex.length() > 16)
      return this.transactionResourceRuntimeIndex.substring(0, 16); 
    return this.transactionResourceRuntimeIndex;
  }
  
  public String getTransactionResourceRuntimeObjectName() throws AgentSnmpException {
    // Object name and parent allow 256 characters, while type, name and resource name allow 64.
    if (this.transactionResourceRuntimeObjectName.length() > 256)
      return this.transactionResourceRuntimeObjectName.substring(0, 256); 
    return this.transactionResourceRuntimeObjectName;
  }
  
  public String getTransactionResourceRuntimeType() throws AgentSnmpException {
    if (this.transactionResourceRuntimeType.length() > 64)
      return this.transactionResourceRuntimeType.substring(0, 64); 
    return this.transactionResourceRuntimeType;
  }
  
  public String getTransactionResourceRuntimeName() throws AgentSnmpException {
    if (this.transactionResourceRuntimeName.length() > 64)
      return this.transactionResourceRuntimeName.substring(0, 64); 
    return this.transactionResourceRuntimeName;
  }
  
  public String getTransactionResourceRuntimeParent() throws AgentSnmpException {
    if (this.transactionResourceRuntimeParent.length() > 256)
      return this.transactionResourceRuntimeParent.substring(0, 256); 
    return this.transactionResourceRuntimeParent;
  }
  
  /**
   * Count getters apply no range check and pass the stored Integer back as is.
   */
  public Integer getTransactionResourceRuntimeTransactionTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionTotalCount;
  }
  
  public Integer getTransactionResourceRuntimeTransactionCommittedTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionCommittedTotalCount;
  }
  
  public Integer getTransactionResourceRuntimeTransactionRolledBackTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionRolledBackTotalCount;
  }
  
  public Integer getTransactionResourceRuntimeTransactionHeuristicsTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionHeuristicsTotalCount;
  }
  
  public String getTransactionResourceRuntimeResourceName() throws AgentSnmpException {
    if (this.transactionResourceRuntimeResourceName.length() > 64)
      return this.transactionResourceRuntimeResourceName.substring(0, 64); 
    return this.transactionResourceRuntimeResourceName;
  }
  
  public Integer getTransactionResourceRuntimeTransactionHeuristicCommitTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionHeuristicCommitTotalCount;
  }
  
  public Integer getTransactionResourceRuntimeTransactionHeuristicRollbackTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionHeuristicRollbackTotalCount;
  }
  
  public Integer getTransactionResourceRuntimeTransactionHeuristicMixedTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionHeuristicMixedTotalCount;
  }
  
  public Integer getTransactionResourceRuntimeTransactionHeuristicHazardTotalCount() throws AgentSnmpException {
    return this.transactionResourceRuntimeTransactionHeuristicHazardTotalCount;
  }
  
  /**
   * Replaces any earlier reference; null is accepted without a check.
   */
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
    this.agentName = agentName;
  }
  
  /**
   * Rules are checked in order: SNMP string type first, then a non-null value, then a length from
   * 1 to 16.
   */
  public void setTransactionResourceRuntimeIndex(SnmpVar var) throws AgentSnmpException {
    // Each check relies on the AgentUtil call to leave the method by throwing, so that the cast
    // and store below are reached only after the preceding checks pass.
    if (!(var instanceof SnmpString))
      AgentUtil.throwGenErr(); 
    String varObject = (String)var.getVarObject();
    if (varObject == null)
      AgentUtil.throwBadValue(); 
    // A value of 16 characters is accepted, while an empty value or one of 17 characters is
    // rejected, so the getter's 16-character clip never shortens a value stored through this
    // setter.
    if (varObject.length() < 1 || varObject.length() > 16)
      AgentUtil.throwBadValue(); 
    // The field changes only after every check passes, so a rejected set leaves the previous index
    // in place.
    this.transactionResourceRuntimeIndex = varObject;
  }
}
