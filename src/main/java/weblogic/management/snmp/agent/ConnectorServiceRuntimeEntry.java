/*
 * Holds one row of the connector service runtime table: five string attributes and two Integer
 * counts, each starting at a fixed placeholder value. Getters cap string lengths on read and store
 * the shortened value back. The index setter validates an incoming SNMP value before replacing the
 * field.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class ConnectorServiceRuntimeEntry extends BaseTableEntry {
   protected String connectorServiceRuntimeIndex = "connectorServiceRuntimeIndex";
   protected String connectorServiceRuntimeObjectName = "connectorServiceRuntimeObjectName";
   protected String connectorServiceRuntimeType = "connectorServiceRuntimeType";
   protected String connectorServiceRuntimeName = "connectorServiceRuntimeName";
   protected String connectorServiceRuntimeParent = "connectorServiceRuntimeParent";
   protected Integer connectorServiceRuntimeConnectionPoolCurrentCount = new Integer(1);
   protected Integer connectorServiceRuntimeConnectionPoolsTotalCount = new Integer(1);

private BEA_WEBLOGIC_MIB agentName;

public ConnectorServiceRuntimeEntry() {
}

	/**
	 * Trims to 16 characters and keeps the trimmed value, so a 20-character index is returned, and
	 * stays stored, as its first 16. Shorter values are returned as they are. The other string
	 * getters do the same with limits of 256, 64, 64 and 256.
	 */
	public String getConnectorServiceRuntimeIndex() throws AgentSnmpException {
      if(connectorServiceRuntimeIndex.length() > 16)
         connectorServiceRuntimeIndex = connectorServiceRuntimeIndex.substring(0, 16);
		return connectorServiceRuntimeIndex;
	}

	public String getConnectorServiceRuntimeObjectName() throws AgentSnmpException {
      if(connectorServiceRuntimeObjectName.length() > 256)
         connectorServiceRuntimeObjectName = connectorServiceRuntimeObjectName.substring(0, 256);
		return connectorServiceRuntimeObjectName;
	}

	public String getConnectorServiceRuntimeType() throws AgentSnmpException {
      if(connectorServiceRuntimeType.length() > 64)
         connectorServiceRuntimeType = connectorServiceRuntimeType.substring(0, 64);
		return connectorServiceRuntimeType;
	}

	public String getConnectorServiceRuntimeName() throws AgentSnmpException {
      if(connectorServiceRuntimeName.length() > 64)
         connectorServiceRuntimeName = connectorServiceRuntimeName.substring(0, 64);
		return connectorServiceRuntimeName;
	}

	public String getConnectorServiceRuntimeParent() throws AgentSnmpException {
      if(connectorServiceRuntimeParent.length() > 256)
         connectorServiceRuntimeParent = connectorServiceRuntimeParent.substring(0, 256);
		return connectorServiceRuntimeParent;
	}

	/**
	 * Counts are returned as stored, with no range check; both start at 1.
	 */
	public Integer getConnectorServiceRuntimeConnectionPoolCurrentCount() throws AgentSnmpException {
		return connectorServiceRuntimeConnectionPoolCurrentCount;
	}

	public Integer getConnectorServiceRuntimeConnectionPoolsTotalCount() throws AgentSnmpException {
		return connectorServiceRuntimeConnectionPoolsTotalCount;
	}



	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
		this.agentName = agentName;
	}

	/**
	 * Rejects a non-SnmpString value with genErr, then a null or a length outside 1 to 16 with bad
	 * value. For example, an empty string or a 17-character string leaves the field unchanged.
	 */
	public void setConnectorServiceRuntimeIndex(SnmpVar snmpVar) throws AgentSnmpException {
      if(!(snmpVar instanceof SnmpString))
         AgentUtil.throwGenErr();
		String connectorServiceRuntimeIndex1 = (String)snmpVar.getVarObject();
		if (connectorServiceRuntimeIndex1 == null)
         AgentUtil.throwBadValue();
		if ((connectorServiceRuntimeIndex1.length() < 1) || (connectorServiceRuntimeIndex1.length() > 16))
         AgentUtil.throwBadValue();
		connectorServiceRuntimeIndex = connectorServiceRuntimeIndex1;
	} 



}
