/*
 * Holds one row of connector connection runtime values for an SNMP agent table. It follows the
 * same pattern: text fields start as their own names, numeric fields start at 1, and String
 * getters trim the stored field for good to 16, 64 or 256 characters. The index is the only column
 * with a validating setter, which accepts an SnmpString of 1 to 16 characters. setAgentRef keeps
 * an agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Extends BaseTableEntry. It holds per-connection values, with five text columns and six numeric
 * columns.
 */
public final class ConnectorConnectionRuntimeEntry extends BaseTableEntry {
    /**
     * The default index "connectorConnectionRuntimeIndex" has 31 characters, so the first read
     * shortens it to the 16-character "connectorConnect".
     */
    protected String connectorConnectionRuntimeIndex = "connectorConnectionRuntimeIndex";
    protected String connectorConnectionRuntimeObjectName = "connectorConnectionRuntimeObjectName";
    protected String connectorConnectionRuntimeType = "connectorConnectionRuntimeType";
    protected String connectorConnectionRuntimeName = "connectorConnectionRuntimeName";
    protected String connectorConnectionRuntimeParent = "connectorConnectionRuntimeParent";

    /**
     * All six counters and flags start at 1 and are changed nowhere in this class.
     */
    protected Integer connectorConnectionRuntimeActiveHandlesCurrentCount = new Integer(1);
    protected Integer connectorConnectionRuntimeActiveHandlesHighCount = new Integer(1);
    protected Integer connectorConnectionRuntimeHandlesCreatedTotalCount = new Integer(1);
    protected Integer connectorConnectionRuntimeCurrentlyInUse = new Integer(1);
    protected Integer connectorConnectionRuntimeInTransaction = new Integer(1);
    protected Integer connectorConnectionRuntimeShared = new Integer(1);

    private BEA_WEBLOGIC_MIB agentName = null;


    
    /**
     * The field is overwritten with its trimmed prefix, so the cut stays in place for every later
     * read.
     */
    public String getConnectorConnectionRuntimeIndex() throws AgentSnmpException {
	if (connectorConnectionRuntimeIndex.length() > 16)
            connectorConnectionRuntimeIndex = connectorConnectionRuntimeIndex.substring(0, 16);

	return connectorConnectionRuntimeIndex;
    }
    
    public String getConnectorConnectionRuntimeObjectName() throws AgentSnmpException {
	if (connectorConnectionRuntimeObjectName.length() > 256)
            connectorConnectionRuntimeObjectName = connectorConnectionRuntimeObjectName.substring(0, 256);

	return connectorConnectionRuntimeObjectName;
    }
    
    /**
     * The type and name columns share the 64-character cap, while the object name and parent allow
     * 256.
     */
    public String getConnectorConnectionRuntimeType() throws AgentSnmpException {
	if (connectorConnectionRuntimeType.length() > 64)
            connectorConnectionRuntimeType = connectorConnectionRuntimeType.substring(0, 64);

	return connectorConnectionRuntimeType;
    }
    
    public String getConnectorConnectionRuntimeName() throws AgentSnmpException {
	if (connectorConnectionRuntimeName.length() > 64)
            connectorConnectionRuntimeName = connectorConnectionRuntimeName.substring(0, 64);

	return connectorConnectionRuntimeName;
    }
    
    public String getConnectorConnectionRuntimeParent() throws AgentSnmpException {
	if (connectorConnectionRuntimeParent.length() > 256)
            connectorConnectionRuntimeParent = connectorConnectionRuntimeParent.substring(0, 256);

	return connectorConnectionRuntimeParent;
    }

    /**
     * The numeric getters return the stored Integer as it is, without any check.
     */
    public Integer getConnectorConnectionRuntimeActiveHandlesCurrentCount() throws AgentSnmpException {
	return connectorConnectionRuntimeActiveHandlesCurrentCount;
    }

    public Integer getConnectorConnectionRuntimeActiveHandlesHighCount() throws AgentSnmpException {
	return connectorConnectionRuntimeActiveHandlesHighCount;
    }

    public Integer getConnectorConnectionRuntimeHandlesCreatedTotalCount() throws AgentSnmpException {
	return connectorConnectionRuntimeHandlesCreatedTotalCount;
    }

    public Integer getConnectorConnectionRuntimeCurrentlyInUse() throws AgentSnmpException {
	return connectorConnectionRuntimeCurrentlyInUse;
    }

    public Integer getConnectorConnectionRuntimeInTransaction() throws AgentSnmpException {
	return connectorConnectionRuntimeInTransaction;
    }

    public Integer getConnectorConnectionRuntimeShared() throws AgentSnmpException {
	return connectorConnectionRuntimeShared;
    }


    /**
     * Replaces the stored reference with the given one, which may be null.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
    }
    /**
     * The checks run in the order type, null, then length from 1 to 16. A failure is reported
     * through AgentUtil, and the index is assigned only once every check passes.
     */
    public void setConnectorConnectionRuntimeIndex(SnmpVar value) throws AgentSnmpException {
      if (!(value instanceof SnmpString)) {
	AgentUtil.throwGenErr();
      }
      String strValue = (String)(value.getVarObject());
      if (strValue == null) {
	AgentUtil.throwBadValue();
      }
      // Matches the getter's 16-character cap, so an accepted index is stored whole and never
      // trimmed on a later read.
      if (strValue.length() < 1 || strValue.length() > 16) {
	AgentUtil.throwBadValue();
      }
      connectorConnectionRuntimeIndex = strValue;
    }

}
