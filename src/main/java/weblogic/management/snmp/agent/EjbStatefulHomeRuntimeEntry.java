/*
 * Holds one row of the stateful EJB home runtime table as plain fields. String getters cap each
 * value at its column's length of 16, 64 or 256 characters. The index is the only column with a
 * setter, and it checks both type and length.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class EjbStatefulHomeRuntimeEntry extends BaseTableEntry {

  /**
   * These are placeholders: each String starts as its own field name and each counter as 1, so a
   * fresh row has a value in every column.
   */
  protected String ejbStatefulHomeRuntimeIndex = "ejbStatefulHomeRuntimeIndex";
  protected String ejbStatefulHomeRuntimeObjectName = "ejbStatefulHomeRuntimeObjectName";
  protected String ejbStatefulHomeRuntimeType = "ejbStatefulHomeRuntimeType";
  protected String ejbStatefulHomeRuntimeName = "ejbStatefulHomeRuntimeName";
  protected String ejbStatefulHomeRuntimeParent = "ejbStatefulHomeRuntimeParent";
  protected Integer ejbStatefulHomeRuntimeTransactionsCommittedTotalCount = new Integer(1);
  protected Integer ejbStatefulHomeRuntimeTransactionsRolledBackTotalCount = new Integer(1);
  protected Integer ejbStatefulHomeRuntimeTransactionsInFlightTotalCount = new Integer(1);
  protected Integer ejbStatefulHomeRuntimeCachedBeansCurrentCount = new Integer(1);
  protected String ejbStatefulHomeRuntimeBeanType = "ejbStatefulHomeRuntimeBeanType";

  private BEA_WEBLOGIC_MIB agentName;

  public  String getEjbStatefulHomeRuntimeIndex() throws AgentSnmpException {

	    // The truncated string is written back into the field, so the cut happens once; for
	    // example, a 20-character index becomes its first 16 characters for this and every later
	    // call.
	    if (ejbStatefulHomeRuntimeIndex.length() > 16) {
			ejbStatefulHomeRuntimeIndex = ejbStatefulHomeRuntimeIndex.substring(0,16);
   		}
		return ejbStatefulHomeRuntimeIndex;
  }

  /**
   * Object name, parent and bean type are capped at 256 characters; type and name at 64.
   */
  public  String getEjbStatefulHomeRuntimeObjectName() throws AgentSnmpException {

	    if (ejbStatefulHomeRuntimeObjectName.length() > 256) {
			ejbStatefulHomeRuntimeObjectName = ejbStatefulHomeRuntimeObjectName.substring(0,256);
   		}
		return ejbStatefulHomeRuntimeObjectName;
  }

  public  String getEjbStatefulHomeRuntimeType() throws AgentSnmpException {

	    if (ejbStatefulHomeRuntimeType.length() > 64) {
			ejbStatefulHomeRuntimeType = ejbStatefulHomeRuntimeType.substring(0,64);
   		}
		return ejbStatefulHomeRuntimeType;
  }

  public  String getEjbStatefulHomeRuntimeName() throws AgentSnmpException {

	    if (ejbStatefulHomeRuntimeName.length() > 64) {
			ejbStatefulHomeRuntimeName = ejbStatefulHomeRuntimeName.substring(0,64);
   		}
		return ejbStatefulHomeRuntimeName;
  }

  public  String getEjbStatefulHomeRuntimeParent() throws AgentSnmpException {

	    if (ejbStatefulHomeRuntimeParent.length() > 256) {
			ejbStatefulHomeRuntimeParent = ejbStatefulHomeRuntimeParent.substring(0,256);
   		}
		return ejbStatefulHomeRuntimeParent;
  }

  /**
   * The counters are returned as stored, with no range check or truncation.
   */
  public  Integer getEjbStatefulHomeRuntimeTransactionsCommittedTotalCount() throws AgentSnmpException {

		return ejbStatefulHomeRuntimeTransactionsCommittedTotalCount;
  }

  public  Integer getEjbStatefulHomeRuntimeTransactionsRolledBackTotalCount() throws AgentSnmpException {

		return ejbStatefulHomeRuntimeTransactionsRolledBackTotalCount;
  }

  public  Integer getEjbStatefulHomeRuntimeTransactionsInFlightTotalCount() throws AgentSnmpException {

		return ejbStatefulHomeRuntimeTransactionsInFlightTotalCount;
  }

  public  Integer getEjbStatefulHomeRuntimeCachedBeansCurrentCount() throws AgentSnmpException {

		return ejbStatefulHomeRuntimeCachedBeansCurrentCount;
  }

  public  String getEjbStatefulHomeRuntimeBeanType() throws AgentSnmpException {

	    if (ejbStatefulHomeRuntimeBeanType.length() > 256) {
			ejbStatefulHomeRuntimeBeanType = ejbStatefulHomeRuntimeBeanType.substring(0,256);
   		}
		return ejbStatefulHomeRuntimeBeanType;
  }

  public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
  {
    this.agentName = agentName;
  }


  /**
   * A non-string variable raises a general error, and a null or out-of-range string raises a bad
   * value. Lengths 1 to 16 are accepted, matching the getter's cap, so an accepted index is never
   * truncated later.
   */
  public void setEjbStatefulHomeRuntimeIndex(SnmpVar x) throws AgentSnmpException {

       String varTemp=null;
	  	if (!(x instanceof SnmpString)) {
			AgentUtil.throwGenErr ();
	    }

        varTemp = (String) x.getVarObject();
            if(varTemp== null) {
                AgentUtil.throwBadValue();
            }

            if (varTemp.length() < 1 || varTemp.length() > 16) {
			   AgentUtil.throwBadValue();
            }
     	
        ejbStatefulHomeRuntimeIndex = varTemp;
  }

}
