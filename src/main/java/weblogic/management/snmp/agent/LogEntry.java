package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * One row of the log table; string fields start as their column names and are truncated to column
 * width on read.
 */
public final class LogEntry extends BaseTableEntry {

	protected String logIndex = "logIndex";

	protected String logObjectName = "logObjectName";

	protected String logType = "logType";

	protected String logName = "logName";

	protected String logParent = "logParent";

	protected String logFileName = "logFileName";

	protected String logRotationType = "logRotationType";

	protected Integer logNumberOfFilesLimited = new Integer(1);

	protected Integer logFileCount = new Integer(1);

	protected Integer logFileTimeSpan = new Integer(1);

	protected Integer logFileMinSize = new Integer(1);

	private BEA_WEBLOGIC_MIB agentName;
	/**
	 * Returns the value for the variable logIndex
	 *
	 */
	public String getLogIndex()
		throws AgentSnmpException {

			if (logIndex.length() > 16) {
				// Truncation stores the shortened value back into the field.
				logIndex = logIndex.substring(0, 16);
			}
			return logIndex;
	}

	/**
	 * Returns the value for the variable logObjectName
	 *
	 */
	public String getLogObjectName()
		throws AgentSnmpException {

			// Object name, parent and file name each cap at 256 characters.
			if (logObjectName.length() > 256) {
				logObjectName = logObjectName.substring(0, 256);
			}
			return logObjectName;
	}

	/**
	 * Returns the value for the variable logType
	 *
	 */
	public String getLogType()
		throws AgentSnmpException {

			// Type and name cap at 64 characters.
			if (logType.length() > 64) {
				logType = logType.substring(0, 64);
			}
			return logType;
	}

	/**
	 * Returns the value for the variable logName
	 *
	 */
	public String getLogName()
		throws AgentSnmpException {

			if (logName.length() > 64) {
				logName = logName.substring(0, 64);
			}
			return logName;
	}

	/**
	 * Returns the value for the variable logParent
	 *
	 */
	public String getLogParent()
		throws AgentSnmpException {

			if (logParent.length() > 256) {
				logParent = logParent.substring(0, 256);
			}
			return logParent;
	}

	/**
	 * Returns the value for the variable logFileName
	 *
	 */
	public String getLogFileName()
		throws AgentSnmpException {

			if (logFileName.length() > 256) {
				logFileName = logFileName.substring(0, 256);
			}
			return logFileName;
	}

	/**
	 * Returns the value for the variable logRotationType
	 *
	 */
	public String getLogRotationType()
		throws AgentSnmpException {

			if (logRotationType.length() > 16) {
				// Rotation type shares the 16-character cap of the index.
				logRotationType = logRotationType.substring(0, 16);
			}
			return logRotationType;
	}

	/**
	 * Returns the value for the variable logNumberOfFilesLimited
	 *
	 */
	public Integer getLogNumberOfFilesLimited()
		throws AgentSnmpException {

			// Integer columns are returned unchecked; a null value becomes NoSuchInstance in the
			// request handler.
			return logNumberOfFilesLimited;
	}

	/**
	 * Returns the value for the variable logFileCount
	 *
	 */
	public Integer getLogFileCount()
		throws AgentSnmpException {

			return logFileCount;
	}

	/**
	 * Returns the value for the variable logFileTimeSpan
	 *
	 */
	public Integer getLogFileTimeSpan()
		throws AgentSnmpException {

			return logFileTimeSpan;
	}

	/**
	 * Returns the value for the variable logFileMinSize
	 *
	 */
	public Integer getLogFileMinSize()
		throws AgentSnmpException {

			return logFileMinSize;
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
		this.agentName = agentName;
	}

	/**
	 * Accepts only an SnmpString of 1 to 16 characters, matching the getter's truncation width.
	 */
	public void setLogIndex(SnmpVar var) throws AgentSnmpException {
		String value = null;
			if (var instanceof SnmpString) {
				value = (String) var.getVarObject();
			}
			else {
				// A non-string variable gives a general error rather than a bad value.
				AgentUtil.throwGenErr();
		}
			if (value == null) {
				AgentUtil.throwBadValue();
		}
		// Empty strings are rejected along with ones over 16 characters.
		if (value.length()<1 || value.length()>16) {
			AgentUtil.throwBadValue();
		}
		logIndex=value;
	}


}
