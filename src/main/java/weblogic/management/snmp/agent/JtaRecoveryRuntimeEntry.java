/*
 * Holds one row of JTA recovery runtime values for an SNMP agent table. The row has String index,
 * object name, type, name and parent columns, plus Integer columns for the initial recovered
 * transaction count, completion percent and active state. The getters return the fields as stored.
 * setJtaRecoveryRuntimeIndex is the only writer, and it checks the SnmpVar it receives before
 * replacing the index.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JtaRecoveryRuntimeEntry  extends BaseTableEntry
{

	/**
	 * Each String column starts as its own column name; this one is 23 characters long.
	 */
	protected String jtaRecoveryRuntimeIndex = "jtaRecoveryRuntimeIndex";
	protected String jtaRecoveryRuntimeObjectName = "jtaRecoveryRuntimeObjectName";
	protected String jtaRecoveryRuntimeType = "jtaRecoveryRuntimeType";
	protected String jtaRecoveryRuntimeName = "jtaRecoveryRuntimeName";
	protected String jtaRecoveryRuntimeParent = "jtaRecoveryRuntimeParent";
	/**
	 * The count, percent and active columns all start at 1, and no method in this class assigns
	 * them.
	 */
	protected Integer jtaRecoveryRuntimeInitialRecoveredTransactionTotalCount = new Integer(1);
	protected Integer jtaRecoveryRuntimeRecoveredTransactionCompletionPercent = new Integer(1);
	protected Integer jtaRecoveryRuntimeActive = new Integer(1);

	/**
	 * MIB agent reference, assigned only through setAgentRef.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	public void setAgentRef(BEA_WEBLOGIC_MIB agentRef)
	{
		agentName = agentRef;
	}

	/**
	 * Cuts the index to 16 characters. The starting value "jtaRecoveryRuntimeIndex" comes back as
	 * "jtaRecoveryRunti", while anything stored by the setter already fits.
	 */
	public String getJtaRecoveryRuntimeIndex() throws AgentSnmpException
	{
		if (jtaRecoveryRuntimeIndex.length() > 16) {
			return jtaRecoveryRuntimeIndex.substring(0, 16);
		}
		return jtaRecoveryRuntimeIndex;
	}

	/**
	 * A value that is not an SnmpString goes to AgentUtil.throwGenErr. A null payload or a length
	 * outside 1 to 16 goes to AgentUtil.throwBadValue. The field is replaced only after these
	 * checks.
	 */
	public void setJtaRecoveryRuntimeIndex(SnmpVar value) throws AgentSnmpException
	{
		if (!(value instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}

		String s = (String) value.getVarObject();
		if (s == null) {
			AgentUtil.throwBadValue();
		}
		// Example: a 10-character index is kept, while a 20-character index or an empty one is
		// rejected before the assignment.
		if (s.length() < 1 || s.length() > 16) {
			AgentUtil.throwBadValue();
		}
		this.jtaRecoveryRuntimeIndex = s;
	}
	public String getJtaRecoveryRuntimeObjectName() throws AgentSnmpException
	{
		if (jtaRecoveryRuntimeObjectName.length() > 256) {
			jtaRecoveryRuntimeObjectName.substring(0, 256);
		}
		return jtaRecoveryRuntimeObjectName;
	}


	public String getJtaRecoveryRuntimeType() throws AgentSnmpException
	{
		if (jtaRecoveryRuntimeType.length() > 64) {
			jtaRecoveryRuntimeType.substring(0, 64);
		}
		return jtaRecoveryRuntimeType;
	}


	public String getJtaRecoveryRuntimeName() throws AgentSnmpException
	{
		if (jtaRecoveryRuntimeName.length() > 64) {
			jtaRecoveryRuntimeName.substring(0, 64);
		}
		return jtaRecoveryRuntimeName;
	}


	public String getJtaRecoveryRuntimeParent() throws AgentSnmpException
	{
		if (jtaRecoveryRuntimeParent.length() > 256) {
			jtaRecoveryRuntimeParent.substring(0, 256);
		}
		return jtaRecoveryRuntimeParent;
	}


	public Integer getJtaRecoveryRuntimeInitialRecoveredTransactionTotalCount() throws AgentSnmpException
	{
		return jtaRecoveryRuntimeInitialRecoveredTransactionTotalCount;
	}


	/**
	 * No range is checked here; the stored Integer, 1 to start with, is returned as is.
	 */
	public Integer getJtaRecoveryRuntimeRecoveredTransactionCompletionPercent() throws AgentSnmpException
	{
		return jtaRecoveryRuntimeRecoveredTransactionCompletionPercent;
	}


	public Integer getJtaRecoveryRuntimeActive() throws AgentSnmpException
	{
		return jtaRecoveryRuntimeActive;
	}


}
