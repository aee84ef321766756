/*
 * Holds one row of the log broadcaster runtime table as plain field values that the table request
 * handler reads to answer SNMP gets. Each string column starts out holding its own column name,
 * and the count column starts at 1. The string getters clip to a fixed maximum length per column
 * and keep the clipped value. Only the index column has a setter, and it checks type, null and
 * length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class LogBroadcasterRuntimeEntry extends BaseTableEntry {

	/**
	 * Until a row is filled in, this column reports its own name as its value.
	 */
	protected String logBroadcasterRuntimeIndex = "logBroadcasterRuntimeIndex";

	protected String logBroadcasterRuntimeObjectName = "logBroadcasterRuntimeObjectName";

	protected String logBroadcasterRuntimeType = "logBroadcasterRuntimeType";

	protected String logBroadcasterRuntimeName = "logBroadcasterRuntimeName";

	protected String logBroadcasterRuntimeParent = "logBroadcasterRuntimeParent";

	/**
	 * Returned unchanged by its getter, with no range check or clipping.
	 */
	protected Integer logBroadcasterRuntimeMessagesLogged = new Integer(1);

	/**
	 * Stored by setAgentRef when the handler creates a row, but no code here reads it back.
	 */
	private BEA_WEBLOGIC_MIB agentName;
	/**
	 * Returns the value for the variable logBroadcasterRuntimeIndex
	 *
	 */
	public String getLogBroadcasterRuntimeIndex()
		throws AgentSnmpException {

			// The clip is written back to the field, so it persists: a 20-character index becomes
			// its first 16 characters on this call and on every later call.
			if (logBroadcasterRuntimeIndex.length() > 16) {
				logBroadcasterRuntimeIndex = logBroadcasterRuntimeIndex.substring(0, 16);
			}
			return logBroadcasterRuntimeIndex;
	}

	/**
	 * Returns the value for the variable logBroadcasterRuntimeObjectName
	 *
	 */
	public String getLogBroadcasterRuntimeObjectName()
		throws AgentSnmpException {

			if (logBroadcasterRuntimeObjectName.length() > 256) {
				logBroadcasterRuntimeObjectName = logBroadcasterRuntimeObjectName.substring(0, 256);
			}
			return logBroadcasterRuntimeObjectName;
	}

	/**
	 * Returns the value for the variable logBroadcasterRuntimeType
	 *
	 */
	public String getLogBroadcasterRuntimeType()
		throws AgentSnmpException {

			if (logBroadcasterRuntimeType.length() > 64) {
				logBroadcasterRuntimeType = logBroadcasterRuntimeType.substring(0, 64);
			}
			return logBroadcasterRuntimeType;
	}

	/**
	 * Returns the value for the variable logBroadcasterRuntimeName
	 *
	 */
	public String getLogBroadcasterRuntimeName()
		throws AgentSnmpException {

			if (logBroadcasterRuntimeName.length() > 64) {
				logBroadcasterRuntimeName = logBroadcasterRuntimeName.substring(0, 64);
			}
			return logBroadcasterRuntimeName;
	}

	/**
	 * Returns the value for the variable logBroadcasterRuntimeParent
	 *
	 */
	public String getLogBroadcasterRuntimeParent()
		throws AgentSnmpException {

			if (logBroadcasterRuntimeParent.length() > 256) {
				logBroadcasterRuntimeParent = logBroadcasterRuntimeParent.substring(0, 256);
			}
			return logBroadcasterRuntimeParent;
	}

	/**
	 * Returns the value for the variable logBroadcasterRuntimeMessagesLogged
	 *
	 */
	public Integer getLogBroadcasterRuntimeMessagesLogged()
		throws AgentSnmpException {

			return logBroadcasterRuntimeMessagesLogged;
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
		this.agentName = agentName;
	}

	public void setLogBroadcasterRuntimeIndex(SnmpVar var) throws AgentSnmpException {
		String value = null;
			// The checks run in this order: a non-string gives a general error, a null value gives
			// a bad value, and an empty or 17-character string also gives a bad value. The field
			// changes only when every check passes.
			if (var instanceof SnmpString) {
				value = (String) var.getVarObject();
			}
			else {
				AgentUtil.throwGenErr();
		}
			if (value == null) {
				AgentUtil.throwBadValue();
		}
		if (value.length()<1 || value.length()>16) {
			AgentUtil.throwBadValue();
		}
		logBroadcasterRuntimeIndex=value;
	}


}
