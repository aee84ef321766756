/*
 * Holds one row of an EJB cache table: six String columns that start out holding their own field
 * names, and five Integer counters that start at 1. Each String getter trims its value to that
 * column's maximum length and stores the trimmed value back. Only the index column has a setter,
 * and it validates the SNMP value before storing it. setAgentRef stores the agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EjbCacheRuntimeEntry extends BaseTableEntry {

    ///////////////////////////////
    //         Variables         //
    ///////////////////////////////

    protected String ejbCacheRuntimeIndex = "ejbCacheRuntimeIndex";
    /**
     * The getters below trim each String column: index and activation count to 16 characters, type
     * and name to 64, object name and parent to 256.
     */
    protected String ejbCacheRuntimeObjectName = "ejbCacheRuntimeObjectName";
    protected String ejbCacheRuntimeType = "ejbCacheRuntimeType";
    protected String ejbCacheRuntimeName = "ejbCacheRuntimeName";
    protected String ejbCacheRuntimeParent = "ejbCacheRuntimeParent";
    protected String ejbCacheRuntimeActivationCount = "ejbCacheRuntimeActivationCount";
    /**
     * Counter columns have no setters here, so they stay at 1 unless a subclass or same-package
     * code writes the protected field.
     */
    protected Integer ejbCacheRuntimeCacheAccessCount = new Integer(1);
    protected Integer ejbCacheRuntimeCachedBeansCurrentCount = new Integer(1);
    protected Integer ejbCacheRuntimeCacheHitCount = new Integer(1);
    protected Integer ejbCacheRuntimeCacheMissCount = new Integer(1);
    protected Integer ejbCacheRuntimePassivationCount = new Integer(1);

    private BEA_WEBLOGIC_MIB agentName;


    // Getter for Columnar Object ejbCacheRuntimeIndex.

    public String getEjbCacheRuntimeIndex() throws AgentSnmpException
    {
        // The trimmed value is written back, so a 20-character index is cut to its first 16
        // characters once, and later calls return those same 16.
        if (ejbCacheRuntimeIndex.length() > 16)
            ejbCacheRuntimeIndex = ejbCacheRuntimeIndex.substring(0,16);
        return ejbCacheRuntimeIndex;
    }

    // Getter for Columnar Object ejbCacheRuntimeObjectName.

    public String getEjbCacheRuntimeObjectName() throws AgentSnmpException
    {
        if (ejbCacheRuntimeObjectName.length() > 256)
            ejbCacheRuntimeObjectName = ejbCacheRuntimeObjectName.substring(0,256);
        return ejbCacheRuntimeObjectName;
    }

    // Getter for Columnar Object ejbCacheRuntimeType.

    public String getEjbCacheRuntimeType() throws AgentSnmpException
    {
        if (ejbCacheRuntimeType.length() > 64)
            ejbCacheRuntimeType = ejbCacheRuntimeType.substring(0,64);
        return ejbCacheRuntimeType;
    }

    // Getter for Columnar Object ejbCacheRuntimeName.

    public String getEjbCacheRuntimeName() throws AgentSnmpException
    {
        if (ejbCacheRuntimeName.length() > 64)
            ejbCacheRuntimeName = ejbCacheRuntimeName.substring(0,64);
        return ejbCacheRuntimeName;
    }

    // Getter for Columnar Object ejbCacheRuntimeParent.

    public String getEjbCacheRuntimeParent() throws AgentSnmpException
    {
        if (ejbCacheRuntimeParent.length() > 256)
            ejbCacheRuntimeParent = ejbCacheRuntimeParent.substring(0,256);
        return ejbCacheRuntimeParent;
    }

    // Getter for Columnar Object ejbCacheRuntimeActivationCount.

    public String getEjbCacheRuntimeActivationCount() throws AgentSnmpException
    {
        if (ejbCacheRuntimeActivationCount.length() > 16)
            ejbCacheRuntimeActivationCount = ejbCacheRuntimeActivationCount.substring(0,16);
        return ejbCacheRuntimeActivationCount;
    }

    // Getter for Columnar Object ejbCacheRuntimeCacheAccessCount.

    public Integer getEjbCacheRuntimeCacheAccessCount() throws AgentSnmpException
    {
        // Counters are returned as stored, with no range check.
        return ejbCacheRuntimeCacheAccessCount;
    }

    // Getter for Columnar Object ejbCacheRuntimeCachedBeansCurrentCount.

    public Integer getEjbCacheRuntimeCachedBeansCurrentCount() throws AgentSnmpException
    {
        return ejbCacheRuntimeCachedBeansCurrentCount;
    }

    // Getter for Columnar Object ejbCacheRuntimeCacheHitCount.

    public Integer getEjbCacheRuntimeCacheHitCount() throws AgentSnmpException
    {
        return ejbCacheRuntimeCacheHitCount;
    }

    // Getter for Columnar Object ejbCacheRuntimeCacheMissCount.

    public Integer getEjbCacheRuntimeCacheMissCount() throws AgentSnmpException
    {
        return ejbCacheRuntimeCacheMissCount;
    }

    // Getter for Columnar Object ejbCacheRuntimePassivationCount.

    public Integer getEjbCacheRuntimePassivationCount() throws AgentSnmpException
    {
        return ejbCacheRuntimePassivationCount;
    }


    // Setter for AgentRef.

    public void setAgentRef(BEA_WEBLOGIC_MIB agentRef) {
        this.agentName = agentRef;
    }

    ///////////////////////////////
    // Setter for ejbCacheRuntimeIndex           //
    ///////////////////////////////

    public void setEjbCacheRuntimeIndex(SnmpVar snmpvar) throws AgentSnmpException
    {
		// Only SnmpString input is accepted; any other SNMP type fails with GenErr rather than
		// BadValue.
		if (snmpvar instanceof SnmpString)
		{
			String val = (String)snmpvar.getVarObject();
			if (val == null)
				AgentUtil.throwBadValue();
			int length = val.length();
			// Accepts 1 to 16 characters, matching the getter's cap, so an empty string or a
			// 17-character one fails with BadValue and leaves the old value in place.
			if ((length < 1) || (length > 16))
				AgentUtil.throwBadValue();
			this.ejbCacheRuntimeIndex = val;
		}
		else
			AgentUtil.throwGenErr();
	}

}
