/*
 * Holds one row of runtime statistics for a JDBC connection pool in the SNMP agent's MIB table,
 * exposed as getters that return the protected fields. Each String field starts equal to its own
 * field name and each numeric field at 1, and only the index column has a setter, which accepts an
 * SnmpString of 1 to 16 characters. The class is final, so values other than the index change only
 * through code in the same package writing the protected fields. setAgentRef attaches the
 * BEA_WEBLOGIC_MIB agent object to the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JdbcConnectionPoolRuntimeEntry extends BaseTableEntry  {

    /**
     * Index column; its getter returns at most its first 16 characters.
     */
    protected String jdbcConnectionPoolRuntimeIndex="jdbcConnectionPoolRuntimeIndex";
    protected String jdbcConnectionPoolRuntimeObjectName="jdbcConnectionPoolRuntimeObjectName";
    protected String jdbcConnectionPoolRuntimeType="jdbcConnectionPoolRuntimeType";
    protected String jdbcConnectionPoolRuntimeName="jdbcConnectionPoolRuntimeName";
    protected String jdbcConnectionPoolRuntimeParent="jdbcConnectionPoolRuntimeParent";
    /**
     * Counters and gauges start as separate Integer objects holding 1 and are returned without
     * checks.
     */
    protected Integer jdbcConnectionPoolRuntimeActiveConnectionsCurrentCount=new Integer(1);
    protected Integer jdbcConnectionPoolRuntimeWaitingForConnectionCurrentCount=new Integer(1);
    protected String jdbcConnectionPoolRuntimeVersionJDBCDriver="jdbcConnectionPoolRuntimeVersionJDBCDriver";
    protected Integer jdbcConnectionPoolRuntimeActiveConnectionsHighCount=new Integer(1);
    protected Integer jdbcConnectionPoolRuntimeWaitingForConnectionHighCount=new Integer(1);
    protected Integer jdbcConnectionPoolRuntimeWaitSecondsHighCount=new Integer(1);
    protected Integer jdbcConnectionPoolRuntimeConnectionsTotalCount=new Integer(1);
    protected Integer jdbcConnectionPoolRuntimeMaxCapacity=new Integer(1);
    /**
     * Null until setAgentRef is called.
     */
    private BEA_WEBLOGIC_MIB agentName;
    
    /**
     * For the 30-character default, the first 16 characters, jdbcConnectionPo, are returned; any
     * index stored by the setter is at most 16 long and comes back whole.
     */
    public  String getJdbcConnectionPoolRuntimeIndex() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolRuntimeIndex.length() > 16  ) {
            return jdbcConnectionPoolRuntimeIndex.substring(0, 16);
        }
        return jdbcConnectionPoolRuntimeIndex;
    }
    
    public  String getJdbcConnectionPoolRuntimeObjectName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolRuntimeObjectName.length() > 256  ) {
            jdbcConnectionPoolRuntimeObjectName.substring(0, 256);
        }
        return jdbcConnectionPoolRuntimeObjectName;
    }
    
    public  String getJdbcConnectionPoolRuntimeType() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolRuntimeType.length() > 64  ) {
            jdbcConnectionPoolRuntimeType.substring(0, 64);
        }
        return jdbcConnectionPoolRuntimeType;
    }
    
    public  String getJdbcConnectionPoolRuntimeName() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolRuntimeName.length() > 64  ) {
            jdbcConnectionPoolRuntimeName.substring(0, 64);
        }
        return jdbcConnectionPoolRuntimeName;
    }
    
    public  String getJdbcConnectionPoolRuntimeParent() throws AgentSnmpException
    {
        if ( jdbcConnectionPoolRuntimeParent.length() > 256  ) {
            jdbcConnectionPoolRuntimeParent.substring(0, 256);
        }
        return jdbcConnectionPoolRuntimeParent;
    }
    
    public  Integer getJdbcConnectionPoolRuntimeActiveConnectionsCurrentCount() throws AgentSnmpException
    {
        return jdbcConnectionPoolRuntimeActiveConnectionsCurrentCount;
    }
    
    public  Integer getJdbcConnectionPoolRuntimeWaitingForConnectionCurrentCount() throws AgentSnmpException
    {
        return jdbcConnectionPoolRuntimeWaitingForConnectionCurrentCount;
    }
    
    public  String getJdbcConnectionPoolRuntimeVersionJDBCDriver() throws AgentSnmpException
    {
        // Longer values come back as their first 32 characters, so the 42-character default gives
        // jdbcConnectionPoolRuntimeVersion.
        if ( jdbcConnectionPoolRuntimeVersionJDBCDriver.length() > 32  ) {
            return jdbcConnectionPoolRuntimeVersionJDBCDriver.substring(0, 32);
        }
        return jdbcConnectionPoolRuntimeVersionJDBCDriver;
    }
    
    public  Integer getJdbcConnectionPoolRuntimeActiveConnectionsHighCount() throws AgentSnmpException
    {
        return jdbcConnectionPoolRuntimeActiveConnectionsHighCount;
    }
    
    public  Integer getJdbcConnectionPoolRuntimeWaitingForConnectionHighCount() throws AgentSnmpException
    {
        return jdbcConnectionPoolRuntimeWaitingForConnectionHighCount;
    }
    
    public  Integer getJdbcConnectionPoolRuntimeWaitSecondsHighCount() throws AgentSnmpException
    {
        return jdbcConnectionPoolRuntimeWaitSecondsHighCount;
    }
    
    public  Integer getJdbcConnectionPoolRuntimeConnectionsTotalCount() throws AgentSnmpException
    {
        return jdbcConnectionPoolRuntimeConnectionsTotalCount;
    }
    
    public  Integer getJdbcConnectionPoolRuntimeMaxCapacity() throws AgentSnmpException
    {
        return jdbcConnectionPoolRuntimeMaxCapacity;
    }
    
    /**
     * Replaces any earlier agent reference; null is stored as given.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB a_ref){
        agentName = a_ref;
    }
    
    /**
     * Same checks as the configuration row's index setter: a non-SnmpString is a general error, a
     * null or out-of-range string is a bad value, and the field changes only after every check
     * passes.
     */
    public void setJdbcConnectionPoolRuntimeIndex(SnmpVar val) throws AgentSnmpException
    {
    	if(val instanceof SnmpString==false)
    		AgentUtil.throwGenErr();
    	String ret=(String)val.getVarObject();
    	if(ret==null)
    		AgentUtil.throwBadValue();
    	// An empty string and a 20-character string are both refused, while pool1 is stored.
    	if(ret.length()<1||ret.length()>16)
    		AgentUtil.throwBadValue();
    	
    	this.jdbcConnectionPoolRuntimeIndex=ret;
    }

/**
 * Further runtime columns, declared after the methods above but initialized like the others when
 * the row is constructed.
 */
protected Integer jdbcConnectionPoolRuntimeActiveConnectionsAverageCount=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeConnectionDelayTime=new Integer(1);
/**
 * The only Long-valued column, so its getter returns Long rather than Integer.
 */
protected Long jdbcConnectionPoolRuntimeConnectionLeakProfileCount=new Long(1);
protected Integer jdbcConnectionPoolRuntimeCurrCapacity=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeFailuresToReconnectCount=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeHighestNumAvailable=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeHighestNumUnavailable=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeLeakedConnectionCount=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeNumAvailable=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeNumUnavailable=new Integer(1);
protected Integer jdbcConnectionPoolRuntimeStatementProfileCount=new Integer(1);
 
/**
 * One-line getters for the later columns; each returns its field object directly.
 */
public Integer getJdbcConnectionPoolRuntimeActiveConnectionsAverageCount() throws AgentSnmpException{return jdbcConnectionPoolRuntimeActiveConnectionsAverageCount;}
public Integer getJdbcConnectionPoolRuntimeConnectionDelayTime() throws AgentSnmpException{return jdbcConnectionPoolRuntimeConnectionDelayTime;}
public Long getJdbcConnectionPoolRuntimeConnectionLeakProfileCount() throws AgentSnmpException{return jdbcConnectionPoolRuntimeConnectionLeakProfileCount;}
public Integer getJdbcConnectionPoolRuntimeCurrCapacity() throws AgentSnmpException{return jdbcConnectionPoolRuntimeCurrCapacity;}
public Integer getJdbcConnectionPoolRuntimeFailuresToReconnectCount() throws AgentSnmpException{return jdbcConnectionPoolRuntimeFailuresToReconnectCount;}
public Integer getJdbcConnectionPoolRuntimeHighestNumAvailable() throws AgentSnmpException{return jdbcConnectionPoolRuntimeHighestNumAvailable;}
public Integer getJdbcConnectionPoolRuntimeHighestNumUnavailable() throws AgentSnmpException{return jdbcConnectionPoolRuntimeHighestNumUnavailable;}
public Integer getJdbcConnectionPoolRuntimeLeakedConnectionCount() throws AgentSnmpException{return jdbcConnectionPoolRuntimeLeakedConnectionCount;}
public Integer getJdbcConnectionPoolRuntimeNumAvailable() throws AgentSnmpException{return jdbcConnectionPoolRuntimeNumAvailable;}
public Integer getJdbcConnectionPoolRuntimeNumUnavailable() throws AgentSnmpException{return jdbcConnectionPoolRuntimeNumUnavailable;}
/**
 * None of these later columns has a setter, so each keeps its starting value of 1 unless package
 * code assigns it.
 */
public Integer getJdbcConnectionPoolRuntimeStatementProfileCount() throws AgentSnmpException{return jdbcConnectionPoolRuntimeStatementProfileCount;}

}
