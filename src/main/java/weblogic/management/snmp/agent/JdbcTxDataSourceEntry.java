package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * One row of the JDBC TX data source table. The fields start out as the column names and as 1. The
 * string getters cap lengths at the column's maximum size.
 */
public final class JdbcTxDataSourceEntry extends BaseTableEntry
{
	protected String jdbcTxDataSourceIndex = "jdbcTxDataSourceIndex";
	protected String jdbcTxDataSourceObjectName = "jdbcTxDataSourceObjectName";
	protected String jdbcTxDataSourceType = "jdbcTxDataSourceType";
	protected String jdbcTxDataSourceName = "jdbcTxDataSourceName";
	protected String jdbcTxDataSourceParent = "jdbcTxDataSourceParent";
	protected String jdbcTxDataSourceJNDIName = "jdbcTxDataSourceJNDIName";
	protected String jdbcTxDataSourcePoolName = "jdbcTxDataSourcePoolName";
	/**
	 * All integer columns default to 1 until set elsewhere.
	 */
	protected Integer jdbcTxDataSourceEnableTwoPhaseCommit = new Integer(1);
	protected String jdbcTxDataSourceTargets = "jdbcTxDataSourceTargets";
	protected Integer jdbcTxDataSourceRowPrefetchEnabled = new Integer(1);
	protected Integer jdbcTxDataSourceRowPrefetchSize = new Integer(1);
	protected Integer jdbcTxDataSourceStreamChunkSize = new Integer(1);
	private BEA_WEBLOGIC_MIB agentName;

	public String getJdbcTxDataSourceIndex() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 16 chars.
		if (jdbcTxDataSourceIndex.length() > 16)
		{
			return jdbcTxDataSourceIndex.substring(0, 16);
		}
		return jdbcTxDataSourceIndex;
	}

	public String getJdbcTxDataSourceObjectName() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 256 chars.
		if (jdbcTxDataSourceObjectName.length() > 256)
		{
			return jdbcTxDataSourceObjectName.substring(0, 256);
		}
		return jdbcTxDataSourceObjectName;
	}

	public String getJdbcTxDataSourceType() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 64 chars.
		if (jdbcTxDataSourceType.length() > 64)
		{
			return jdbcTxDataSourceType.substring(0, 64);
		}
		return jdbcTxDataSourceType;
	}

	public String getJdbcTxDataSourceName() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 64 chars.
		if (jdbcTxDataSourceName.length() > 64)
		{
			return jdbcTxDataSourceName.substring(0, 64);
		}
		return jdbcTxDataSourceName;
	}

	public String getJdbcTxDataSourceParent() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 256 chars.
		if (jdbcTxDataSourceParent.length() > 256)
		{
			return jdbcTxDataSourceParent.substring(0, 256);
		}
		return jdbcTxDataSourceParent;
	}

	public String getJdbcTxDataSourceJNDIName() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 256 chars.
		if (jdbcTxDataSourceJNDIName.length() > 256)
		{
			return jdbcTxDataSourceJNDIName.substring(0, 256);
		}
		return jdbcTxDataSourceJNDIName;
	}

	public String getJdbcTxDataSourcePoolName() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 64 chars.
		if (jdbcTxDataSourcePoolName.length() > 64)
		{
			return jdbcTxDataSourcePoolName.substring(0, 64);
		}
		return jdbcTxDataSourcePoolName;
	}

	public Integer getJdbcTxDataSourceEnableTwoPhaseCommit() throws AgentSnmpException
	{
		return jdbcTxDataSourceEnableTwoPhaseCommit;
	}

	public String getJdbcTxDataSourceTargets() throws AgentSnmpException
	{
		// Truncate the value to its maximum size of 2048 chars.
		if (jdbcTxDataSourceTargets.length() > 2048)
		{
			return jdbcTxDataSourceTargets.substring(0, 2048);
		}
		return jdbcTxDataSourceTargets;
	}

	public Integer getJdbcTxDataSourceRowPrefetchEnabled() throws AgentSnmpException
	{
		return jdbcTxDataSourceRowPrefetchEnabled;
	}

	public Integer getJdbcTxDataSourceRowPrefetchSize() throws AgentSnmpException
	{
		return jdbcTxDataSourceRowPrefetchSize;
	}

	public Integer getJdbcTxDataSourceStreamChunkSize() throws AgentSnmpException
	{
		return jdbcTxDataSourceStreamChunkSize;
	}

	/**
	 * Sets reference to the BEA_WEBLOGIC_MIB.
	 */
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName;
	}

	/**
	 * Stores a new row index. A value that is not a string gives genErr rather than badValue.
	 */
	public void setJdbcTxDataSourceIndex(SnmpVar indexVar) throws AgentSnmpException
	{
		// The index must be a string of 1 to 16 chars.
		if (!(indexVar instanceof SnmpString))
		{
			AgentUtil.throwGenErr();
		}
		String indexVal = (String) indexVar.getVarObject();
		if (indexVal == null)
		{
			AgentUtil.throwBadValue();
		}
		// This 1 to 16 range matches the getter's cap, so an index accepted here is never
		// truncated on read.
		if (indexVal.length() < 1 || indexVal.length() > 16)
		{
			AgentUtil.throwBadValue();
		}
		// The index is stored after all checks pass, so a rejected value leaves the old index in
		// place.
		jdbcTxDataSourceIndex = indexVal;
	}
}
