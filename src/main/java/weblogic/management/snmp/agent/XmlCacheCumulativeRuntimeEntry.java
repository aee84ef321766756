/*
 * Holds one row of an XML cache runtime table: five string columns and five integer columns, each
 * read through its own getter. The string fields start out as text equal to their own names and
 * the integer fields start at 1 until something sets them. setAgentRef stores the agent, and
 * setXmlCacheCumulativeRuntimeIndex validates a value from an SNMP set before storing it as the
 * index.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class XmlCacheCumulativeRuntimeEntry extends BaseTableEntry {

	protected String xmlCacheCumulativeRuntimeIndex = "xmlCacheCumulativeRuntimeIndex";
	protected String xmlCacheCumulativeRuntimeObjectName = "xmlCacheCumulativeRuntimeObjectName";
	protected String xmlCacheCumulativeRuntimeType = "xmlCacheCumulativeRuntimeType";
	protected String xmlCacheCumulativeRuntimeName = "xmlCacheCumulativeRuntimeName";
	protected String xmlCacheCumulativeRuntimeParent = "xmlCacheCumulativeRuntimeParent";

	protected Integer xmlCacheCumulativeRuntimeAverageEntrySizeFlushed = new Integer(1);

	protected Integer xmlCacheCumulativeRuntimeFlushesPerHour = new Integer(1);

	protected Integer xmlCacheCumulativeRuntimePercentRejected = new Integer(1);

	protected Integer xmlCacheCumulativeRuntimeRejectionsCount = new Integer(1);

	protected Integer xmlCacheCumulativeRuntimeRenewalsCount = new Integer(1);

	private BEA_WEBLOGIC_MIB agentName;
	/**
	 * Caps the returned index at 16 characters; the 30-character default
	 * "xmlCacheCumulativeRuntimeIndex" comes back as "xmlCacheCumulati", while the stored field
	 * keeps its full text.
	 */
	public String getXmlCacheCumulativeRuntimeIndex() throws AgentSnmpException {

		if (xmlCacheCumulativeRuntimeIndex.length() > 16)
		return xmlCacheCumulativeRuntimeIndex.substring(0, 16);
		return xmlCacheCumulativeRuntimeIndex;

	}
	public String getXmlCacheCumulativeRuntimeObjectName() throws AgentSnmpException {

		if (xmlCacheCumulativeRuntimeObjectName.length() > 256)
		xmlCacheCumulativeRuntimeObjectName.substring(0, 256);
		return xmlCacheCumulativeRuntimeObjectName;

	}
	public String getXmlCacheCumulativeRuntimeType() throws AgentSnmpException {

		if (xmlCacheCumulativeRuntimeType.length() > 64)
		xmlCacheCumulativeRuntimeType.substring(0, 64);
		return xmlCacheCumulativeRuntimeType;

	}
	public String getXmlCacheCumulativeRuntimeName() throws AgentSnmpException {

		if (xmlCacheCumulativeRuntimeName.length() > 64)
		xmlCacheCumulativeRuntimeName.substring(0, 64);
		return xmlCacheCumulativeRuntimeName;

	}
	public String getXmlCacheCumulativeRuntimeParent() throws AgentSnmpException {

		if (xmlCacheCumulativeRuntimeParent.length() > 256)
		xmlCacheCumulativeRuntimeParent.substring(0, 256);
		return xmlCacheCumulativeRuntimeParent;

	}
	/**
	 * Integer columns are returned as the stored objects with no range checks.
	 */
	public Integer getXmlCacheCumulativeRuntimeAverageEntrySizeFlushed() throws AgentSnmpException {

		return xmlCacheCumulativeRuntimeAverageEntrySizeFlushed;

	}
	public Integer getXmlCacheCumulativeRuntimeFlushesPerHour() throws AgentSnmpException {

		return xmlCacheCumulativeRuntimeFlushesPerHour;

	}
	public Integer getXmlCacheCumulativeRuntimePercentRejected() throws AgentSnmpException {

		return xmlCacheCumulativeRuntimePercentRejected;

	}
	public Integer getXmlCacheCumulativeRuntimeRejectionsCount() throws AgentSnmpException {

		return xmlCacheCumulativeRuntimeRejectionsCount;

	}
	public Integer getXmlCacheCumulativeRuntimeRenewalsCount() throws AgentSnmpException {

		return xmlCacheCumulativeRuntimeRenewalsCount;

	}
	/**
	 * Stores the agent reference on this row.
	 */
	public void setAgentRef(BEA_WEBLOGIC_MIB agentRef) {
		this.agentName = agentRef;
	}
	/**
	 * A non-string value fails with GenErr, and a null or out-of-range string fails with BadValue.
	 * Only lengths 1 to 16 are accepted, so "" and any 17-character string are refused, and an
	 * accepted value is never cut by the 16-character cap in the getter.
	 */
	public void setXmlCacheCumulativeRuntimeIndex(SnmpVar var) throws AgentSnmpException {

		if (!(var instanceof SnmpString))
			AgentUtil.throwGenErr();
		String val = (String) var.getVarObject();
		if (val == null)
			AgentUtil.throwBadValue();

		if (val.length() < 1 || val.length() > 16) {
			AgentUtil.throwBadValue();
		}
		xmlCacheCumulativeRuntimeIndex = val;
	}
}
