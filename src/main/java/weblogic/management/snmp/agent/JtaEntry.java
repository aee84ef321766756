/*
 * Holds one row of JTA settings for an SNMP agent table. The row has String index, object name,
 * type, name and parent columns, plus Integer timeout, heuristics and limit columns. Getters hand
 * out the stored values. setJtaIndex is the only writer, and it checks an SnmpVar before replacing
 * the index.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Declared final, so the protected columns can be reached from this package but not from
 * subclasses.
 */
public final class JtaEntry extends BaseTableEntry
{
	protected String jtaIndex = "jtaIndex";
	protected String jtaObjectName = "jtaObjectName";
	protected String jtaType = "jtaType";
	protected String jtaName = "jtaName";
	protected String jtaParent = "jtaParent";
	/**
	 * The numeric columns all start at 1, and no method in this class assigns them.
	 */
	protected Integer jtaTimeoutSeconds = new Integer(1);
	protected Integer jtaAbandonTimeoutSeconds = new Integer(1);
	protected Integer jtaForgetHeuristics = new Integer(1);
	protected Integer jtaBeforeCompletionIterationLimit = new Integer(1);
	protected Integer jtaMaxTransactions = new Integer(1);
	protected Integer jtaMaxUniqueNameStatistics = new Integer(1);

	/**
	 * MIB agent reference, assigned through setAgentRef.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	/**
	 * Limits the result to 16 characters; the starting value "jtaIndex" has 8 characters, so it
	 * comes back unchanged.
	 */
	public String getJtaIndex() throws AgentSnmpException
	{
		if (jtaIndex.length() > 16) {
			return jtaIndex.substring(0, 16);
		}
		return jtaIndex;
	}

	public String getJtaObjectName() throws AgentSnmpException
	{
		if (jtaObjectName.length() > 256) {
			jtaObjectName.substring(0, 256);
		}
		return jtaObjectName;
	}


	public String getJtaType() throws AgentSnmpException
	{
		if (jtaType.length() > 64) {
			jtaType.substring(0, 64);
		}
		return jtaType;
	}


	public String getJtaName() throws AgentSnmpException
	{
		if (jtaName.length() > 64) {
			jtaName.substring(0, 64);
		}
		return jtaName;
	}


	public String getJtaParent() throws AgentSnmpException
	{
		if (jtaParent.length() > 256) {
			jtaParent.substring(0, 256);
		}
		return jtaParent;
	}


	public Integer getJtaTimeoutSeconds() throws AgentSnmpException
	{
		return jtaTimeoutSeconds;
	}


	public Integer getJtaAbandonTimeoutSeconds() throws AgentSnmpException
	{
		return jtaAbandonTimeoutSeconds;
	}


	public Integer getJtaForgetHeuristics() throws AgentSnmpException
	{
		return jtaForgetHeuristics;
	}


	public Integer getJtaBeforeCompletionIterationLimit() throws AgentSnmpException
	{
		return jtaBeforeCompletionIterationLimit;
	}


	public Integer getJtaMaxTransactions() throws AgentSnmpException
	{
		return jtaMaxTransactions;
	}


	public Integer getJtaMaxUniqueNameStatistics() throws AgentSnmpException
	{
		return jtaMaxUniqueNameStatistics;
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB agentRef)
	{
		agentName = agentRef;
	}

	/**
	 * Checks the type first, then null, then a length of 1 to 16 characters; only a value passing
	 * all three replaces the index.
	 */
	public void setJtaIndex(SnmpVar value) throws AgentSnmpException
	{
		if (!(value instanceof SnmpString)) {
			AgentUtil.throwGenErr();
		}
		// This local variable shadows the field of the same name, so the final assignment needs
		// "this." to reach the field.
		String jtaIndex = (String) value.getVarObject();
		if (jtaIndex == null) {
			AgentUtil.throwBadValue();
		}
		// Inclusive bounds: a 16-character name is stored, while an empty or 17-character one is
		// rejected.
		if (jtaIndex.length() < 1 || jtaIndex.length() > 16) {
			AgentUtil.throwBadValue();
		}
		this.jtaIndex = jtaIndex;
	}


}
