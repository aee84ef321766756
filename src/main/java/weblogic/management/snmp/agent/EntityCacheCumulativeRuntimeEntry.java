/*
 * Represents one row of an SNMP table about cumulative entity-cache statistics: each column is a
 * field, and a matching getter returns it to the agent framework through the BaseTableEntry
 * superclass. Text columns start out holding their own column names and numeric columns start at
 * 1, so a row that nothing has filled in still answers every query. Only the index column can be
 * written over SNMP, and its setter checks type and length before storing. The MIB agent object
 * arrives separately through setAgentRef.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EntityCacheCumulativeRuntimeEntry extends BaseTableEntry
{
	/**
	 * Text columns default to their own field names; being protected, they can be filled in by
	 * subclasses or same-package code before the row is queried.
	 */
	protected String entityCacheCumulativeRuntimeIndex =
	    "entityCacheCumulativeRuntimeIndex";
	protected String entityCacheCumulativeRuntimeObjectName =
	    "entityCacheCumulativeRuntimeObjectName";
	protected String entityCacheCumulativeRuntimeType =
	    "entityCacheCumulativeRuntimeType";
	protected String entityCacheCumulativeRuntimeName =
	    "entityCacheCumulativeRuntimeName";
	protected String entityCacheCumulativeRuntimeParent =
	    "entityCacheCumulativeRuntimeParent";
	/**
	 * The thirteen numeric columns all default to 1 and have no setter here, so their real values
	 * must be written straight into these protected fields.
	 */
	protected Integer entityCacheCumulativeRuntimeAvgEntrySizeDiskPurged =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeAvgEntrySizeMemoryPurged =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeDiskPurgesPerHour =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeMostRecentDiskPurge =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeMostRecentMemoryPurge =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimePercentRejected =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeTotalItemsDiskPurged =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeTotalItemsMemoryPurged =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeTotalNumberDiskPurges =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeTotalNumberMemoryPurges =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeTotalNumberOfRejections =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeTotalNumberOfRenewals =
	    new Integer(1);
	protected Integer entityCacheCumulativeRuntimeTotalSizeOfRejections =
	    new Integer(1);

	
	/**
	 * Set only by setAgentRef and null until that call.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	/**
	 * Cuts the index to its first 16 characters; the 33-character default comes back as
	 * "entityCacheCumul", while any value accepted by the setter is already 16 or fewer and is
	 * returned whole.
	 */
	public String getEntityCacheCumulativeRuntimeIndex()
	       	throws AgentSnmpException {
		if (entityCacheCumulativeRuntimeIndex.length() > 16)
			    return entityCacheCumulativeRuntimeIndex.substring(0,16);
		return  entityCacheCumulativeRuntimeIndex;
	}

	public String getEntityCacheCumulativeRuntimeObjectName()
	       	throws AgentSnmpException {
		if (entityCacheCumulativeRuntimeObjectName.length() > 256)
			    entityCacheCumulativeRuntimeObjectName.substring(0,256);
		return  entityCacheCumulativeRuntimeObjectName;
	}

	public String getEntityCacheCumulativeRuntimeType()
	       	throws AgentSnmpException {
		if (entityCacheCumulativeRuntimeType.length() > 64)
			    entityCacheCumulativeRuntimeType.substring(0,64);
		return  entityCacheCumulativeRuntimeType;
	}

	public String getEntityCacheCumulativeRuntimeName()
	       	throws AgentSnmpException {
		if (entityCacheCumulativeRuntimeName.length() > 64)
			    entityCacheCumulativeRuntimeName.substring(0,64);
		return  entityCacheCumulativeRuntimeName;
	}

	public String getEntityCacheCumulativeRuntimeParent()
	       	throws AgentSnmpException {
		if (entityCacheCumulativeRuntimeParent.length() > 256)
			    entityCacheCumulativeRuntimeParent.substring(0,256);
		return  entityCacheCumulativeRuntimeParent;
	}

	/**
	 * Each numeric getter hands back the stored Integer object, which is 1 unless something has
	 * written the field.
	 */
	public Integer getEntityCacheCumulativeRuntimeAvgEntrySizeDiskPurged()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeAvgEntrySizeDiskPurged; }

	public Integer getEntityCacheCumulativeRuntimeAvgEntrySizeMemoryPurged()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeAvgEntrySizeMemoryPurged; }

	public Integer getEntityCacheCumulativeRuntimeDiskPurgesPerHour()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeDiskPurgesPerHour; }

	public Integer getEntityCacheCumulativeRuntimeMostRecentDiskPurge()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeMostRecentDiskPurge; }

	public Integer getEntityCacheCumulativeRuntimeMostRecentMemoryPurge()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeMostRecentMemoryPurge; }

	public Integer getEntityCacheCumulativeRuntimePercentRejected()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimePercentRejected; }

	public Integer getEntityCacheCumulativeRuntimeTotalItemsDiskPurged()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeTotalItemsDiskPurged; }

	public Integer getEntityCacheCumulativeRuntimeTotalItemsMemoryPurged()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeTotalItemsMemoryPurged; }

	public Integer getEntityCacheCumulativeRuntimeTotalNumberDiskPurges()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeTotalNumberDiskPurges; }

	public Integer getEntityCacheCumulativeRuntimeTotalNumberMemoryPurges()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeTotalNumberMemoryPurges; }

	public Integer getEntityCacheCumulativeRuntimeTotalNumberOfRejections()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeTotalNumberOfRejections; }

	public Integer getEntityCacheCumulativeRuntimeTotalNumberOfRenewals()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeTotalNumberOfRenewals; }

	public Integer getEntityCacheCumulativeRuntimeTotalSizeOfRejections()
	       	 throws AgentSnmpException {
		return entityCacheCumulativeRuntimeTotalSizeOfRejections; }



	/**
	 * Replaces any earlier reference; a later call overrides it.
	 */
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) { this.agentName = agentName; }

        /**
         * Write path for the index column: the incoming SNMP variable has to be an SnmpString
         * holding 1 to 16 characters, otherwise AgentUtil is asked to report a general error or a
         * bad value.
         */
        public void
	setEntityCacheCumulativeRuntimeIndex(SnmpVar value) throws
		    AgentSnmpException {
	    	if (! (value instanceof SnmpString))
				    AgentUtil.throwGenErr();
		    // The cast relies on an SnmpString's var object being a Java String.
		    String v = (String) value.getVarObject();
			if (v == null)
				    AgentUtil.throwBadValue();
			// Length bounds match the getter's 16-character limit: "a" and a 16-character name
			// pass, while "" or a 17-character name are rejected.
			if (v.length() < 1 || v.length() > 16)
				    AgentUtil.throwBadValue();
			// Replaces the default name, so later reads return exactly this value.
			entityCacheCumulativeRuntimeIndex = v;
		}


}
