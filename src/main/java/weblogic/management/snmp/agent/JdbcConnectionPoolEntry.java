/*
 * Holds one row of JDBC connection pool settings for the SNMP agent's MIB table as protected
 * fields, read through getters that declare AgentSnmpException as the agent framework expects.
 * Each String field starts out equal to its own field name and each Integer field starts at 1, so
 * a row reads back those values until code in a subclass or this package assigns others. Only the
 * index column can be written over SNMP: setJdbcConnectionPoolIndex checks the incoming variable
 * before storing it, and getJdbcConnectionPoolIndex trims what it hands back to 16 characters.
 * setAgentRef links the row to its BEA_WEBLOGIC_MIB agent object.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JdbcConnectionPoolEntry extends BaseTableEntry
{
    /**
     * Row index column; the setter keeps it between 1 and 16 characters, while the getter trims
     * any longer value that was assigned directly.
     */
    protected String jdbcConnectionPoolIndex="jdbcConnectionPoolIndex";
    protected String jdbcConnectionPoolObjectName="jdbcConnectionPoolObjectName";
    protected String jdbcConnectionPoolType="jdbcConnectionPoolType";
    protected String jdbcConnectionPoolName="jdbcConnectionPoolName";
    protected String jdbcConnectionPoolParent="jdbcConnectionPoolParent";
    protected String jdbcConnectionPoolACLName="jdbcConnectionPoolACLName";
    protected String jdbcConnectionPoolURL="jdbcConnectionPoolURL";
    protected String jdbcConnectionPoolDriverName="jdbcConnectionPoolDriverName";
    protected String jdbcConnectionPoolProperties="jdbcConnectionPoolProperties";
    /**
     * Numeric columns each start as a separate Integer holding 1, and their getters return them as
     * is, with no range check.
     */
    protected Integer jdbcConnectionPoolLoginDelaySeconds=new Integer(1);
    protected Integer jdbcConnectionPoolInitialCapacity=new Integer(1);
    protected Integer jdbcConnectionPoolMaxCapacity=new Integer(1);
    protected Integer jdbcConnectionPoolCapacityIncrement=new Integer(1);
    /**
     * Flag-like columns such as this one are plain Integers here; the class does not restrict them
     * to particular values.
     */
    protected Integer jdbcConnectionPoolShrinkingEnabled=new Integer(1);
    protected Integer jdbcConnectionPoolShrinkPeriodMinutes=new Integer(1);
    protected String jdbcConnectionPoolTestTableName="jdbcConnectionPoolTestTableName";
    protected Integer jdbcConnectionPoolTestConnectionsOnReserve=new Integer(1);
    protected Integer jdbcConnectionPoolTestConnectionsOnRelease=new Integer(1);
    protected Integer jdbcConnectionPoolSupportsLocalTransaction=new Integer(1);
    protected Integer jdbcConnectionPoolRefreshMinutes=new Integer(1);
    protected String jdbcConnectionPoolTargets="jdbcConnectionPoolTargets";
    protected Integer jdbcConnectionPoolConnectionCreationRetryFrequencySeconds=new Integer(1);
    protected Integer jdbcConnectionPoolConnectionReserveTimeoutSeconds=new Integer(1);
    protected Integer jdbcConnectionPoolHighestNumUnavailable=new Integer(1);
    protected Integer jdbcConnectionPoolHighestNumWaiters=new Integer(1);
    protected Integer jdbcConnectionPoolInactiveConnectionTimeoutSeconds=new Integer(1);
    protected String jdbcConnectionPoolInitTableName="jdbcConnectionPoolInitTableName";
    protected Integer jdbcConnectionPoolKeepLogicalConnOpenOnRelease=new Integer(1);
    protected Integer jdbcConnectionPoolKeepXAConnTillTxComplete=new Integer(1);
    protected Integer jdbcConnectionPoolNewXAConnForCommit=new Integer(1);
    protected Integer jdbcConnectionPoolShrinkFrequencySeconds=new Integer(1);
    protected Integer jdbcConnectionPoolStatementCacheSize=new Integer(1);
    protected String jdbcConnectionPoolStatementCacheType="jdbcConnectionPoolStatementCacheType";
    protected Integer jdbcConnectionPoolTestConnectionsOnCreate=new Integer(1);
    protected Integer jdbcConnectionPoolTestFrequencySeconds=new Integer(1);
    protected Integer jdbcConnectionPoolXAEndOnlyOnce=new Integer(1);
    protected Integer jdbcConnectionPoolConnLeakProfilingEnabled=new Integer(1);
    /**
     * Stays null until setAgentRef is called.
     */
    private BEA_WEBLOGIC_MIB agentName;
    
    /**
     * Replaces any earlier agent reference; a null argument is stored as given.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB a_ref){
        agentName = a_ref;
    }

    
    /**
     * Returns the index, cut to its first 16 characters when longer: the 23-character default
     * jdbcConnectionPoolIndex comes back as jdbcConnectionPo.
     */
    public String getJdbcConnectionPoolIndex() throws AgentSnmpException
    {
        // The cut only matters for values placed in the field directly, since the setter already
        // refuses anything over 16 characters.
        if ( jdbcConnectionPoolIndex.length() > 16  ) {
            return jdbcConnectionPoolIndex.substring(0, 16);
        }
        return jdbcConnectionPoolIndex;
    }
    
    /**
     * Validates an SNMP write of the index column and stores it only when every check passes; the
     * AgentUtil throw helpers raise AgentSnmpException, which ends the method before the
     * assignment, so a rejected write leaves the old index in place.
     */
    public void setJdbcConnectionPoolIndex(SnmpVar val) throws AgentSnmpException
    {
    	// A variable of any other SNMP type is reported as a general error rather than as a bad
    	// value.
    	if(val instanceof SnmpString==false)
    		AgentUtil.throwGenErr();
    	// For an SnmpString the value object is read as a Java String; a null here is rejected as
    	// a bad value.
    	String ret=(String)val.getVarObject();
    	if(ret==null)
    		AgentUtil.throwBadValue();
    	// Length must lie in 1..16: an empty string or a 17-character one is rejected, while
    	// pool1, at 5 characters, passes.
    	if(ret.length()<1||ret.length()>16)
    		AgentUtil.throwBadValue();
    	
    	// Reached only when no check has thrown, so after a successful set the field holds a
    	// string of 1 to 16 characters.
    	this.jdbcConnectionPoolIndex=ret;
    }
    /**
     * Returns the field as currently held; it has no setter in this class, so it reads back its
     * default unless subclass or package code assigns it.
     */
    public String getJdbcConnectionPoolObjectName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolObjectName.length() > 256  ) {
            jdbcConnectionPoolObjectName.substring(0, 256);
        }
        return jdbcConnectionPoolObjectName;
    }
    
    /**
     * Like the object name, this column has no setter here and changes only through direct
     * assignment of the protected field.
     */
    public String getJdbcConnectionPoolType() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolType.length() > 64  ) {
            jdbcConnectionPoolType.substring(0, 64);
        }
        return jdbcConnectionPoolType;
    }
    
    public String getJdbcConnectionPoolName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolName.length() > 64  ) {
            jdbcConnectionPoolName.substring(0, 64);
        }
        return jdbcConnectionPoolName;
    }
    
    public String getJdbcConnectionPoolParent() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolParent.length() > 256  ) {
            jdbcConnectionPoolParent.substring(0, 256);
        }
        return jdbcConnectionPoolParent;
    }
    
    public String getJdbcConnectionPoolACLName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolACLName.length() > 32  ) {
            jdbcConnectionPoolACLName.substring(0, 32);
        }
        return jdbcConnectionPoolACLName;
    }
    
    public String getJdbcConnectionPoolURL() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolURL.length() > 256  ) {
            jdbcConnectionPoolURL.substring(0, 256);
        }
        return jdbcConnectionPoolURL;
    }
    
    public String getJdbcConnectionPoolDriverName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolDriverName.length() > 256  ) {
            jdbcConnectionPoolDriverName.substring(0, 256);
        }
        return jdbcConnectionPoolDriverName;
    }
    
    public String getJdbcConnectionPoolProperties() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolProperties.length() > 2048  ) {
            jdbcConnectionPoolProperties.substring(0, 2048);
        }
        return jdbcConnectionPoolProperties;
    }
    
    /**
     * Integer getters such as this one return the stored object unchanged; a plain field return
     * cannot throw, even though the signature allows AgentSnmpException.
     */
    public  Integer getJdbcConnectionPoolLoginDelaySeconds() throws AgentSnmpException
    {
        return jdbcConnectionPoolLoginDelaySeconds;
    }
    
    public  Integer getJdbcConnectionPoolInitialCapacity() throws AgentSnmpException
    {
        return jdbcConnectionPoolInitialCapacity;
    }
    
    public  Integer getJdbcConnectionPoolMaxCapacity() throws AgentSnmpException
    {
        return jdbcConnectionPoolMaxCapacity;
    }
    
    public  Integer getJdbcConnectionPoolCapacityIncrement() throws AgentSnmpException
    {
        return jdbcConnectionPoolCapacityIncrement;
    }
    
    public  Integer getJdbcConnectionPoolShrinkingEnabled() throws AgentSnmpException
    {
        return jdbcConnectionPoolShrinkingEnabled;
    }
    
    public  Integer getJdbcConnectionPoolShrinkPeriodMinutes() throws AgentSnmpException
    {
        return jdbcConnectionPoolShrinkPeriodMinutes;
    }
    
    public String getJdbcConnectionPoolTestTableName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolTestTableName.length() > 64  ) {
            jdbcConnectionPoolTestTableName.substring(0, 64);
        }
        return jdbcConnectionPoolTestTableName;
    }
    
    public  Integer getJdbcConnectionPoolTestConnectionsOnReserve() throws AgentSnmpException
    {
        return jdbcConnectionPoolTestConnectionsOnReserve;
    }
    
    public  Integer getJdbcConnectionPoolTestConnectionsOnRelease() throws AgentSnmpException
    {
        return jdbcConnectionPoolTestConnectionsOnRelease;
    }
    
    public  Integer getJdbcConnectionPoolSupportsLocalTransaction() throws AgentSnmpException
    {
        return jdbcConnectionPoolSupportsLocalTransaction;
    }
    
    public  Integer getJdbcConnectionPoolRefreshMinutes() throws AgentSnmpException
    {
        return jdbcConnectionPoolRefreshMinutes;
    }
    
    public String getJdbcConnectionPoolTargets() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolTargets.length() > 2048  ) {
            jdbcConnectionPoolTargets.substring(0, 2048);
        }
        return jdbcConnectionPoolTargets;
    }
    
    public  Integer getJdbcConnectionPoolConnectionCreationRetryFrequencySeconds() throws AgentSnmpException
    {
        return jdbcConnectionPoolConnectionCreationRetryFrequencySeconds;
    }
    
    public  Integer getJdbcConnectionPoolConnectionReserveTimeoutSeconds() throws AgentSnmpException
    {
        return jdbcConnectionPoolConnectionReserveTimeoutSeconds;
    }
    
    public  Integer getJdbcConnectionPoolHighestNumUnavailable() throws AgentSnmpException
    {
        return jdbcConnectionPoolHighestNumUnavailable;
    }
    
    public  Integer getJdbcConnectionPoolHighestNumWaiters() throws AgentSnmpException
    {
        return jdbcConnectionPoolHighestNumWaiters;
    }
    
    public  Integer getJdbcConnectionPoolInactiveConnectionTimeoutSeconds() throws AgentSnmpException
    {
        return jdbcConnectionPoolInactiveConnectionTimeoutSeconds;
    }
    
    public String getJdbcConnectionPoolInitTableName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolInitTableName.length() > 0x7fffffff  ) {
            jdbcConnectionPoolInitTableName.substring(0, 0x7fffffff);
        }
        return jdbcConnectionPoolInitTableName;
    }
    
    public  Integer getJdbcConnectionPoolKeepLogicalConnOpenOnRelease() throws AgentSnmpException
    {
        return jdbcConnectionPoolKeepLogicalConnOpenOnRelease;
    }
    
    public  Integer getJdbcConnectionPoolKeepXAConnTillTxComplete() throws AgentSnmpException
    {
        return jdbcConnectionPoolKeepXAConnTillTxComplete;
    }
    
    public  Integer getJdbcConnectionPoolNewXAConnForCommit() throws AgentSnmpException
    {
        return jdbcConnectionPoolNewXAConnForCommit;
    }
    
    public  Integer getJdbcConnectionPoolShrinkFrequencySeconds() throws AgentSnmpException
    {
        return jdbcConnectionPoolShrinkFrequencySeconds;
    }
    
    public  Integer getJdbcConnectionPoolStatementCacheSize() throws AgentSnmpException
    {
        return jdbcConnectionPoolStatementCacheSize;
    }
    
    public String getJdbcConnectionPoolStatementCacheType() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolStatementCacheType.length() > 0x7fffffff  ) {
            jdbcConnectionPoolStatementCacheType.substring(0, 0x7fffffff);
        }
        return jdbcConnectionPoolStatementCacheType;
    }
    
    public  Integer getJdbcConnectionPoolTestConnectionsOnCreate() throws AgentSnmpException
    {
        return jdbcConnectionPoolTestConnectionsOnCreate;
    }
    
    public  Integer getJdbcConnectionPoolTestFrequencySeconds() throws AgentSnmpException
    {
        return jdbcConnectionPoolTestFrequencySeconds;
    }
    
    public  Integer getJdbcConnectionPoolXAEndOnlyOnce() throws AgentSnmpException
    {
        return jdbcConnectionPoolXAEndOnlyOnce;
    }
    
    /**
     * Last column of the row; like the other flags it starts at 1 and has no setter here, so only
     * direct assignment changes it.
     */
    public  Integer getJdbcConnectionPoolConnLeakProfilingEnabled() throws AgentSnmpException
    {
        return jdbcConnectionPoolConnLeakProfilingEnabled;
    }
    
}
