/*
 * Holds one row of a Jolt connection service runtime table as plain fields, with string getters
 * that cut values to fixed maximum lengths and a validating setter for the index. The fields start
 * as placeholder text equal to their own names, and the pool count starts at 1, until something
 * assigns them.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JoltConnectionServiceRuntimeEntry extends BaseTableEntry{

  /**
   * Defaults are the field names themselves, so a row that was never populated reports those
   * strings rather than null.
   */
  protected String joltConnectionServiceRuntimeIndex = "joltConnectionServiceRuntimeIndex";
  protected String joltConnectionServiceRuntimeObjectName = "joltConnectionServiceRuntimeObjectName";
  protected String joltConnectionServiceRuntimeType = "joltConnectionServiceRuntimeType";
  protected String joltConnectionServiceRuntimeName = "joltConnectionServiceRuntimeName";
  protected String joltConnectionServiceRuntimeParent = "joltConnectionServiceRuntimeParent";
  protected Integer joltConnectionServiceRuntimeConnectionPoolCount = new Integer(1);
  protected String joltConnectionServiceRuntimeConnectionPools = "joltConnectionServiceRuntimeConnectionPools";
  private BEA_WEBLOGIC_MIB agentName;

  /**
   * Returns at most 16 characters: a 20-character index comes back as its first 16, and shorter
   * values come back unchanged. The other string getters follow the same rule with limits of 256,
   * 64 and 2048.
   */
  public String getJoltConnectionServiceRuntimeIndex() throws AgentSnmpException {
    if(joltConnectionServiceRuntimeIndex.length() > 16)
      return joltConnectionServiceRuntimeIndex.substring(0,16);

    return joltConnectionServiceRuntimeIndex;
  }

  public String getJoltConnectionServiceRuntimeObjectName() throws AgentSnmpException {
    if(joltConnectionServiceRuntimeObjectName.length() > 256)
      return joltConnectionServiceRuntimeObjectName.substring(0,256);

    return joltConnectionServiceRuntimeObjectName;
  }

  public String getJoltConnectionServiceRuntimeType() throws AgentSnmpException {
    if(joltConnectionServiceRuntimeType.length() > 64)
      return joltConnectionServiceRuntimeType.substring(0,64);

    return joltConnectionServiceRuntimeType;
  }

  public String getJoltConnectionServiceRuntimeName() throws AgentSnmpException {
    if(joltConnectionServiceRuntimeName.length() > 64)
      return joltConnectionServiceRuntimeName.substring(0,64);

    return joltConnectionServiceRuntimeName;
  }

  public String getJoltConnectionServiceRuntimeParent() throws AgentSnmpException {
    if(joltConnectionServiceRuntimeParent.length() > 256)
      return joltConnectionServiceRuntimeParent.substring(0,256);

    return joltConnectionServiceRuntimeParent;
  }

  /**
   * Returned as stored, with no range check or cut.
   */
  public Integer getJoltConnectionServiceRuntimeConnectionPoolCount() throws AgentSnmpException {
    return joltConnectionServiceRuntimeConnectionPoolCount;
  }

  public String getJoltConnectionServiceRuntimeConnectionPools() throws AgentSnmpException {
    if(joltConnectionServiceRuntimeConnectionPools.length() > 2048)
      return joltConnectionServiceRuntimeConnectionPools.substring(0,2048);

    return joltConnectionServiceRuntimeConnectionPools;
  }

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
		this.agentName = agentName;
  }

  /**
   * Accepts only an SnmpString, otherwise GenErr, whose text is 1 to 16 characters, otherwise
   * BadValue, which matches the 16-character cut in the getter; on any failure the current index
   * is kept.
   */
  public void setJoltConnectionServiceRuntimeIndex(SnmpVar val) throws AgentSnmpException {
    if (!(val instanceof SnmpString)) AgentUtil.throwGenErr();
    String strVal = (String)val.getVarObject();
    if (strVal == null) AgentUtil.throwBadValue();
    if ((strVal.length() < 1) || (strVal.length() > 16)) AgentUtil.throwBadValue();
    joltConnectionServiceRuntimeIndex = strVal;
  }

}
