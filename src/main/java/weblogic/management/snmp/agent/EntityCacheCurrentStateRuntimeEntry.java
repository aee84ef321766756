/*
 * Represents one row of an SNMP table about the current state of an entity cache: text columns for
 * index, object name, type, name and parent, plus disk and memory usage counts. Text columns start
 * as their own names and the two usage columns start at 1. Only the index column has a setter,
 * which checks type and length before storing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EntityCacheCurrentStateRuntimeEntry extends BaseTableEntry
{
	protected String entityCacheCurrentStateRuntimeIndex =
	    "entityCacheCurrentStateRuntimeIndex";
	protected String entityCacheCurrentStateRuntimeObjectName =
	    "entityCacheCurrentStateRuntimeObjectName";
	protected String entityCacheCurrentStateRuntimeType =
	    "entityCacheCurrentStateRuntimeType";
	protected String entityCacheCurrentStateRuntimeName =
	    "entityCacheCurrentStateRuntimeName";
	protected String entityCacheCurrentStateRuntimeParent =
	    "entityCacheCurrentStateRuntimeParent";
	/**
	 * Both usage columns default to 1 and can change only through direct writes to these protected
	 * fields.
	 */
	protected Integer entityCacheCurrentStateRuntimeDiskUsage =
	    new Integer(1);
	protected Integer entityCacheCurrentStateRuntimeMemoryUsage =
	    new Integer(1);

	
	/**
	 * Set only by setAgentRef and null before that call.
	 */
	private BEA_WEBLOGIC_MIB agentName;

	/**
	 * Returns at most 16 characters; the 35-character default comes back as "entityCacheCurre".
	 */
	public String getEntityCacheCurrentStateRuntimeIndex()
	       	throws AgentSnmpException {
		if (entityCacheCurrentStateRuntimeIndex.length() > 16)
			    return entityCacheCurrentStateRuntimeIndex.substring(0,16);
		return  entityCacheCurrentStateRuntimeIndex;
	}

	public String getEntityCacheCurrentStateRuntimeObjectName()
	       	throws AgentSnmpException {
		if (entityCacheCurrentStateRuntimeObjectName.length() > 256)
			    entityCacheCurrentStateRuntimeObjectName.substring(0,256);
		return  entityCacheCurrentStateRuntimeObjectName;
	}

	public String getEntityCacheCurrentStateRuntimeType()
	       	throws AgentSnmpException {
		if (entityCacheCurrentStateRuntimeType.length() > 64)
			    entityCacheCurrentStateRuntimeType.substring(0,64);
		return  entityCacheCurrentStateRuntimeType;
	}

	public String getEntityCacheCurrentStateRuntimeName()
	       	throws AgentSnmpException {
		if (entityCacheCurrentStateRuntimeName.length() > 64)
			    entityCacheCurrentStateRuntimeName.substring(0,64);
		return  entityCacheCurrentStateRuntimeName;
	}

	public String getEntityCacheCurrentStateRuntimeParent()
	       	throws AgentSnmpException {
		if (entityCacheCurrentStateRuntimeParent.length() > 256)
			    entityCacheCurrentStateRuntimeParent.substring(0,256);
		return  entityCacheCurrentStateRuntimeParent;
	}

	public Integer getEntityCacheCurrentStateRuntimeDiskUsage()
	       	 throws AgentSnmpException {
		return entityCacheCurrentStateRuntimeDiskUsage; }

	public Integer getEntityCacheCurrentStateRuntimeMemoryUsage()
	       	 throws AgentSnmpException {
		return entityCacheCurrentStateRuntimeMemoryUsage; }



	/**
	 * Each call replaces the stored agent reference.
	 */
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName) { this.agentName = agentName; }

        /**
         * Accepts only an SnmpString whose text is 1 to 16 characters long; anything else goes to
         * AgentUtil as a general error or a bad value.
         */
        public void
	setEntityCacheCurrentStateRuntimeIndex(SnmpVar value) throws
		    AgentSnmpException {
	    	if (! (value instanceof SnmpString))
				    AgentUtil.throwGenErr();
		    String v = (String) value.getVarObject();
			if (v == null)
				    AgentUtil.throwBadValue();
			// A 16-character index is kept whole and a 17-character one is refused, so a stored
			// index never needs the getter's truncation.
			if (v.length() < 1 || v.length() > 16)
				    AgentUtil.throwBadValue();
			entityCacheCurrentStateRuntimeIndex = v;
		}


}
