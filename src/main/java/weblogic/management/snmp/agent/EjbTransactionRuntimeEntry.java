/*
 * Holds the values of one table row and hands them out in the sizes the table allows: each string
 * getter clips its field to a fixed maximum length, the three counters are returned as stored, and
 * only the index column can be written, through a setter that checks type and length before
 * storing. The table handler creates rows, attaches the agent reference, and reads the columns
 * through these getters when answering requests.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EjbTransactionRuntimeEntry extends BaseTableEntry
{
  /**
   * Each string column starts out holding its own field name as text, so a row that was never
   * filled reports that name rather than null.
   */
  protected String ejbTransactionRuntimeIndex = "ejbTransactionRuntimeIndex";

  protected String ejbTransactionRuntimeObjectName = "ejbTransactionRuntimeObjectName";

  protected String ejbTransactionRuntimeType = "ejbTransactionRuntimeType";

  protected String ejbTransactionRuntimeName = "ejbTransactionRuntimeName";

  protected String ejbTransactionRuntimeParent = "ejbTransactionRuntimeParent";

  /**
   * Counters start at 1, not 0, until the row is filled from elsewhere.
   */
  protected Integer ejbTransactionRuntimeTransactionsCommittedTotalCount = new Integer(1);

  protected Integer ejbTransactionRuntimeTransactionsRolledBackTotalCount = new Integer(1);

  protected Integer ejbTransactionRuntimeTransactionsTimedOutTotalCount = new Integer(1);

  private BEA_WEBLOGIC_MIB agentName;

  /**
   * Clips to 16 characters: a 20-character index returns only its first 16, and shorter values are
   * returned unchanged.
   */
  public String getEjbTransactionRuntimeIndex() throws AgentSnmpException
  {
    if (ejbTransactionRuntimeIndex.length() > 16 )
      return ejbTransactionRuntimeIndex.substring(0,16);
    return ejbTransactionRuntimeIndex;
  }

  public String getEjbTransactionRuntimeObjectName() throws AgentSnmpException
  {
    if (ejbTransactionRuntimeObjectName.length() > 256 )
      return ejbTransactionRuntimeObjectName.substring(0,256);
    return ejbTransactionRuntimeObjectName;
  }

  public String getEjbTransactionRuntimeType() throws AgentSnmpException
  {
    if (ejbTransactionRuntimeType.length() > 64 )
      return ejbTransactionRuntimeType.substring(0,64);
    return ejbTransactionRuntimeType;
  }

  public String getEjbTransactionRuntimeName() throws AgentSnmpException
  {
    if (ejbTransactionRuntimeName.length() > 64 )
      return ejbTransactionRuntimeName.substring(0,64);
    return ejbTransactionRuntimeName;
  }

  public String getEjbTransactionRuntimeParent() throws AgentSnmpException
  {
    if (ejbTransactionRuntimeParent.length() > 256 )
      return ejbTransactionRuntimeParent.substring(0,256);
    return ejbTransactionRuntimeParent;
  }

  public Integer getEjbTransactionRuntimeTransactionsCommittedTotalCount() throws AgentSnmpException
  {
    return ejbTransactionRuntimeTransactionsCommittedTotalCount;
  }

  public Integer getEjbTransactionRuntimeTransactionsRolledBackTotalCount() throws AgentSnmpException
  {
    return ejbTransactionRuntimeTransactionsRolledBackTotalCount;
  }

  public Integer getEjbTransactionRuntimeTransactionsTimedOutTotalCount() throws AgentSnmpException
  {
    return ejbTransactionRuntimeTransactionsTimedOutTotalCount;
  }


  public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
  {
    this.agentName = agentName;
  }

  /**
   * A non-string value fails with a general error, and a null value or a length outside 1 to 16
   * fails with a bad-value error. The field changes only after every check passes.
   */
  public void setEjbTransactionRuntimeIndex(SnmpVar val) throws AgentSnmpException
  {
    if (!((val instanceof SnmpString)))
    {
      AgentUtil.throwGenErr();
    }

    String varstr = (String)val.getVarObject();
    if (varstr == null)
      AgentUtil.throwBadValue();

    /* Check for the range in size */
    if (varstr.length() < 1 || varstr.length() > 16)
      AgentUtil.throwBadValue();


    ejbTransactionRuntimeIndex = varstr;
  }

}
