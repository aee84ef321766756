/*
 * Holds one row of connector connection pool runtime values for an SNMP agent table as plain
 * fields, which start at placeholder values: each String holds its own field name and each Integer
 * holds 1. The String getters cap their value at a per-column length of 16, 64 or 256 characters
 * by overwriting the field with its prefix, so every later read sees the trimmed value. The
 * Integer getters return the stored object unchanged. The index is the only column with an SNMP
 * setter; it checks type, null and a length of 1 to 16 before storing, so a value set through it
 * is never trimmed on read.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Extends BaseTableEntry and holds only per-row values; these getters and the index setter are its
 * whole interface to the agent.
 */
public final class ConnectorConnectionPoolRuntimeEntry extends BaseTableEntry {
    /**
     * Each text column starts as its own name, and some of these are longer than their cap. The
     * index is 35 characters, so the first read keeps only the 16 characters "connectorConnect".
     */
    protected String connectorConnectionPoolRuntimeIndex = "connectorConnectionPoolRuntimeIndex";
    protected String connectorConnectionPoolRuntimeObjectName = "connectorConnectionPoolRuntimeObjectName";
    protected String connectorConnectionPoolRuntimeType = "connectorConnectionPoolRuntimeType";
    protected String connectorConnectionPoolRuntimeName = "connectorConnectionPoolRuntimeName";
    protected String connectorConnectionPoolRuntimeParent = "connectorConnectionPoolRuntimeParent";
    protected String connectorConnectionPoolRuntimePoolName = "connectorConnectionPoolRuntimePoolName";
    protected String connectorConnectionPoolRuntimeJNDIName = "connectorConnectionPoolRuntimeJNDIName";
    protected String connectorConnectionPoolRuntimeConnectionFactoryName = "connectorConnectionPoolRuntimeConnectionFactoryName";
    protected String connectorConnectionPoolRuntimeResourceAdapterLinkRefName = "connectorConnectionPoolRuntimeResourceAdapterLinkRefName";
    protected String connectorConnectionPoolRuntimeLogFileName = "connectorConnectionPoolRuntimeLogFileName";
    protected String connectorConnectionPoolRuntimeTransactionSupport = "connectorConnectionPoolRuntimeTransactionSupport";
    protected String connectorConnectionPoolRuntimeConnections = "connectorConnectionPoolRuntimeConnections";

    /**
     * Every numeric column starts at 1 and nothing in this class changes it, so a read returns 1
     * until some other code assigns the field.
     */
    protected Integer connectorConnectionPoolRuntimeLoggingEnabled = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeMaxCapacity = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeInitialCapacity = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeCapacityIncrement = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeShrinkingEnabled = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeShrinkPeriodMinutes = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeActiveConnectionsCurrentCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeActiveConnectionsHighCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeFreeConnectionsCurrentCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeFreeConnectionsHighCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeAverageActiveUsage = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeShrinkCountDownTime = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeRecycledTotal = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeConnectionsCreatedTotalCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeConnectionsMatchedTotalCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeConnectionsDestroyedTotalCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeConnectionsRejectedTotalCount = new Integer(1);


    /**
     * Set only through setAgentRef and starts as null.
     */
    private BEA_WEBLOGIC_MIB agentName = null;


    
    /**
     * Trims in place rather than into a local, so a value longer than 16 is shortened for good.
     * With the default, the field becomes "connectorConnect" on the first call and stays that way
     * on every call after.
     */
    public String getConnectorConnectionPoolRuntimeIndex() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeIndex.length() > 16)
            connectorConnectionPoolRuntimeIndex = connectorConnectionPoolRuntimeIndex.substring(0, 16);

	return connectorConnectionPoolRuntimeIndex;
    }
    
    /**
     * The object name, parent, pool name, factory, link ref, log file, transaction support and
     * connections columns all use this same 256-character cap.
     */
    public String getConnectorConnectionPoolRuntimeObjectName() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeObjectName.length() > 256)
            connectorConnectionPoolRuntimeObjectName = connectorConnectionPoolRuntimeObjectName.substring(0, 256);

	return connectorConnectionPoolRuntimeObjectName;
    }
    
    /**
     * The type, name and JNDI name columns share the 64-character cap. A 70-character value is cut
     * to its first 64 characters, and those are stored back.
     */
    public String getConnectorConnectionPoolRuntimeType() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeType.length() > 64)
            connectorConnectionPoolRuntimeType = connectorConnectionPoolRuntimeType.substring(0, 64);

	return connectorConnectionPoolRuntimeType;
    }
    
    public String getConnectorConnectionPoolRuntimeName() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeName.length() > 64)
            connectorConnectionPoolRuntimeName = connectorConnectionPoolRuntimeName.substring(0, 64);

	return connectorConnectionPoolRuntimeName;
    }
    
    public String getConnectorConnectionPoolRuntimeParent() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeParent.length() > 256)
            connectorConnectionPoolRuntimeParent = connectorConnectionPoolRuntimeParent.substring(0, 256);

	return connectorConnectionPoolRuntimeParent;
    }

    
    public String getConnectorConnectionPoolRuntimePoolName() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimePoolName.length() > 256)
            connectorConnectionPoolRuntimePoolName = connectorConnectionPoolRuntimePoolName.substring(0, 256);

	return connectorConnectionPoolRuntimePoolName;
    }
    
    /**
     * Uses the 64-character cap, as the type and name columns do.
     */
    public String getConnectorConnectionPoolRuntimeJNDIName() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeJNDIName.length() > 64)
            connectorConnectionPoolRuntimeJNDIName = connectorConnectionPoolRuntimeJNDIName.substring(0, 64);

	return connectorConnectionPoolRuntimeJNDIName;
    }
    
    public String getConnectorConnectionPoolRuntimeConnectionFactoryName() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeConnectionFactoryName.length() > 256)
            connectorConnectionPoolRuntimeConnectionFactoryName = connectorConnectionPoolRuntimeConnectionFactoryName.substring(0, 256);

	return connectorConnectionPoolRuntimeConnectionFactoryName;
    }
    
    public String getConnectorConnectionPoolRuntimeResourceAdapterLinkRefName() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeResourceAdapterLinkRefName.length() > 256)
            connectorConnectionPoolRuntimeResourceAdapterLinkRefName = connectorConnectionPoolRuntimeResourceAdapterLinkRefName.substring(0, 256);

	return connectorConnectionPoolRuntimeResourceAdapterLinkRefName;
    }

    public String getConnectorConnectionPoolRuntimeLogFileName() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeLogFileName.length() > 256)
            connectorConnectionPoolRuntimeLogFileName = connectorConnectionPoolRuntimeLogFileName.substring(0, 256);

	return connectorConnectionPoolRuntimeLogFileName;
    }
    
    public String getConnectorConnectionPoolRuntimeTransactionSupport() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeTransactionSupport.length() > 256)
            connectorConnectionPoolRuntimeTransactionSupport = connectorConnectionPoolRuntimeTransactionSupport.substring(0, 256);

	return connectorConnectionPoolRuntimeTransactionSupport;
    }
    
    public String getConnectorConnectionPoolRuntimeConnections() throws AgentSnmpException {
	if (connectorConnectionPoolRuntimeConnections.length() > 256)
            connectorConnectionPoolRuntimeConnections = connectorConnectionPoolRuntimeConnections.substring(0, 256);

	return connectorConnectionPoolRuntimeConnections;
    }

    /**
     * Returns the same Integer object that the field holds, with no range check and no copy.
     */
    public Integer getConnectorConnectionPoolRuntimeLoggingEnabled() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeLoggingEnabled;
    }
  
    public Integer getConnectorConnectionPoolRuntimeMaxCapacity() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeMaxCapacity;
    }
  
    public Integer getConnectorConnectionPoolRuntimeInitialCapacity() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeInitialCapacity;
    }
  
    public Integer getConnectorConnectionPoolRuntimeCapacityIncrement() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeCapacityIncrement;
    }
  
    public Integer getConnectorConnectionPoolRuntimeShrinkingEnabled() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeShrinkingEnabled;
    }
  
    public Integer getConnectorConnectionPoolRuntimeShrinkPeriodMinutes() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeShrinkPeriodMinutes;
    }
  
    public Integer getConnectorConnectionPoolRuntimeActiveConnectionsCurrentCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeActiveConnectionsCurrentCount;
    }
  
    public Integer getConnectorConnectionPoolRuntimeActiveConnectionsHighCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeActiveConnectionsHighCount;
    }
  
    public Integer getConnectorConnectionPoolRuntimeFreeConnectionsCurrentCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeFreeConnectionsCurrentCount;
    }
  
    public Integer getConnectorConnectionPoolRuntimeFreeConnectionsHighCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeFreeConnectionsHighCount;
    }
  
    public Integer getConnectorConnectionPoolRuntimeAverageActiveUsage() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeAverageActiveUsage;
    }
  
    public Integer getConnectorConnectionPoolRuntimeShrinkCountDownTime() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeShrinkCountDownTime;
    }
  
    public Integer getConnectorConnectionPoolRuntimeRecycledTotal() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeRecycledTotal;
    }
  
    public Integer getConnectorConnectionPoolRuntimeConnectionsCreatedTotalCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeConnectionsCreatedTotalCount;
    }
  
    public Integer getConnectorConnectionPoolRuntimeConnectionsMatchedTotalCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeConnectionsMatchedTotalCount;
    }
  
    public Integer getConnectorConnectionPoolRuntimeConnectionsDestroyedTotalCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeConnectionsDestroyedTotalCount;
    }
  
    public Integer getConnectorConnectionPoolRuntimeConnectionsRejectedTotalCount() throws AgentSnmpException {
	return connectorConnectionPoolRuntimeConnectionsRejectedTotalCount;
    }


    /**
     * Stores the given reference as it is, null included, and replaces any earlier one.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
    }

    /**
     * Only the index column can be written here. The checks run in the order type, null, then
     * length, so that the cast and the length() call only run on a value that passed the checks
     * before them.
     */
    public void setConnectorConnectionPoolRuntimeIndex(SnmpVar value) throws AgentSnmpException {
      // A value that is not an SnmpString is reported as a generic error, not as a bad value.
      if (!(value instanceof SnmpString)) {
	AgentUtil.throwGenErr();
      }
      // Assumes that an SnmpString's var object is a String.
      String strValue = (String)(value.getVarObject());
      if (strValue == null) {
	AgentUtil.throwBadValue();
      }
      // The lower bound rejects an empty string. The upper bound is the same 16 that the getter
      // uses, so a stored index never gets trimmed later: a length of 16 is accepted and 17 is
      // rejected.
      if (strValue.length() < 1 || strValue.length() > 16) {
	AgentUtil.throwBadValue();
      }
      // The field is assigned only after all three checks pass, so a rejected value leaves the old
      // index in place.
      connectorConnectionPoolRuntimeIndex = strValue;
    }

    /**
     * These numeric columns also start at 1, and only getters follow for them.
     */
    protected Integer connectorConnectionPoolRuntimeConnectionLeakProfileCount = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeConnectionMaxIdleTime = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeNumberDetectedIdle = new Integer(1);
    protected Integer connectorConnectionPoolRuntimeNumberDetectedLeaks = new Integer(1);

    /**
     * Like the other numeric getters, this returns the field unchanged.
     */
    public Integer getConnectorConnectionPoolRuntimeConnectionLeakProfileCount() throws AgentSnmpException {
        return connectorConnectionPoolRuntimeConnectionLeakProfileCount;
    }
    public Integer getConnectorConnectionPoolRuntimeConnectionMaxIdleTime() throws AgentSnmpException {
        return connectorConnectionPoolRuntimeConnectionMaxIdleTime;
    }
    public Integer getConnectorConnectionPoolRuntimeNumberDetectedIdle() throws AgentSnmpException {
        return connectorConnectionPoolRuntimeNumberDetectedIdle;
    }
    public Integer getConnectorConnectionPoolRuntimeNumberDetectedLeaks() throws AgentSnmpException {
        return connectorConnectionPoolRuntimeNumberDetectedLeaks;
    }

}
