/*
 * Holds one row of a bridge destination table as seven string columns, each of which starts out
 * set to its own column name. Each getter caps its result at a column-specific maximum by
 * returning a prefix of the stored string. setBridgeDestinationIndex, the one column setter,
 * checks an SNMP value's type and length before storing it. setAgentRef attaches the agent this
 * row belongs to.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class BridgeDestinationEntry extends BaseTableEntry {

	/**
	 * The getters cap these fields at 16 characters for the index, 64 for type and name, and 256
	 * for the rest.
	 */
	protected String bridgeDestinationIndex = "bridgeDestinationIndex";
	protected String bridgeDestinationObjectName = "bridgeDestinationObjectName";
	protected String bridgeDestinationType = "bridgeDestinationType";
	protected String bridgeDestinationName = "bridgeDestinationName";
	protected String bridgeDestinationParent = "bridgeDestinationParent";
	protected String bridgeDestinationSystem = "bridgeDestinationSystem";
	protected String bridgeDestinationAdapterJNDIName = "bridgeDestinationAdapterJNDIName";

	public String getBridgeDestinationIndex() throws AgentSnmpException {
	// Example: a 20-character index comes back as its first 16 characters. A 10-character index
	// comes back unchanged.
	if(bridgeDestinationIndex.length() > 16)
		return bridgeDestinationIndex.substring(0, 16);
	return bridgeDestinationIndex;
	}
	public String getBridgeDestinationObjectName() throws AgentSnmpException {
	if(bridgeDestinationObjectName.length() > 256)
		return bridgeDestinationObjectName.substring(0, 256);
	return bridgeDestinationObjectName;
	}
	public String getBridgeDestinationType() throws AgentSnmpException {
	if(bridgeDestinationType.length() > 64)
		return bridgeDestinationType.substring(0, 64);
	return bridgeDestinationType;
	}
	public String getBridgeDestinationName() throws AgentSnmpException {
	if(bridgeDestinationName.length() > 64)
		return bridgeDestinationName.substring(0, 64);
	return bridgeDestinationName;
	}
	public String getBridgeDestinationParent() throws AgentSnmpException {
	if(bridgeDestinationParent.length() > 256)
		return bridgeDestinationParent.substring(0, 256);
	return bridgeDestinationParent;
	}
	public String getBridgeDestinationSystem() throws AgentSnmpException {
	if(bridgeDestinationSystem.length() > 256)
		return bridgeDestinationSystem.substring(0, 256);
	return bridgeDestinationSystem;
	}
	public String getBridgeDestinationAdapterJNDIName() throws AgentSnmpException {
	if(bridgeDestinationAdapterJNDIName.length() > 256)
		return bridgeDestinationAdapterJNDIName.substring(0, 256);
	return bridgeDestinationAdapterJNDIName;
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) { this.agentName = agentName; }

	/**
	 * Accepts only an SnmpString whose text is 1 to 16 characters. Any other variable type raises
	 * a general error, and null, empty or longer text raises a bad value.
	 */
	public void setBridgeDestinationIndex(SnmpVar var) throws AgentSnmpException {
		if(!(var instanceof SnmpString)) AgentUtil.throwGenErr();
		String value = (String)(var.getVarObject());
		if(value == null) AgentUtil.throwBadValue();
		if(value.length() < 1 || value.length() > 16)  AgentUtil.throwBadValue();
		bridgeDestinationIndex = value;
	}
	private BEA_WEBLOGIC_MIB agentName;
}
