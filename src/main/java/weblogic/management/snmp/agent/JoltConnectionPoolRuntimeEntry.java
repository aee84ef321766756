/*
 * Holds one row of the Jolt connection pool runtime SNMP table: eight string columns and two
 * integer columns, each starting with a fixed initial value. String getters clip the value to the
 * column's maximum length and keep the clipped value. Integer getters return the stored Integer
 * unchanged, and setAgentRef records the owning agent. Only the index column has a setter, which
 * checks the value's type and length before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JoltConnectionPoolRuntimeEntry extends BaseTableEntry
{

    // Protected Data members

    protected String joltConnectionPoolRuntimeIndex = "joltConnectionPoolRuntimeIndex";
    protected String joltConnectionPoolRuntimeObjectName = "joltConnectionPoolRuntimeObjectName";
    protected String joltConnectionPoolRuntimeType = "joltConnectionPoolRuntimeType";
    protected String joltConnectionPoolRuntimeName = "joltConnectionPoolRuntimeName";
    protected String joltConnectionPoolRuntimeParent = "joltConnectionPoolRuntimeParent";
    protected String joltConnectionPoolRuntimePoolName = "joltConnectionPoolRuntimePoolName";
    /**
     * Integer columns start at 1 and have no length check.
     */
    protected Integer joltConnectionPoolRuntimeMaxCapacity = new Integer( 1 );
    protected String joltConnectionPoolRuntimePoolState = "joltConnectionPoolRuntimePoolState";
    protected Integer joltConnectionPoolRuntimeSecurityContextPropagation = new Integer( 1 );
    protected String joltConnectionPoolRuntimeConnections = "joltConnectionPoolRuntimeConnections";
    private BEA_WEBLOGIC_MIB agentName;

    // Public methods

    public String getJoltConnectionPoolRuntimeIndex() throws AgentSnmpException{
        // The clipped string replaces the field. An index of 20 characters read once stays at 16
        // characters afterwards.
        if( joltConnectionPoolRuntimeIndex.length() > 16 )
        {
           joltConnectionPoolRuntimeIndex = joltConnectionPoolRuntimeIndex.substring( 0, 16 );
        }
        return joltConnectionPoolRuntimeIndex;
    }

    public String getJoltConnectionPoolRuntimeObjectName() throws AgentSnmpException{
        // Object name and parent allow 256 characters; type, name and pool name allow 64.
        if( joltConnectionPoolRuntimeObjectName.length() > 256 )
        {
           joltConnectionPoolRuntimeObjectName = joltConnectionPoolRuntimeObjectName.substring( 0, 256 );
        }
        return joltConnectionPoolRuntimeObjectName;
    }

    public String getJoltConnectionPoolRuntimeType() throws AgentSnmpException{
        if( joltConnectionPoolRuntimeType.length() > 64 )
        {
           joltConnectionPoolRuntimeType = joltConnectionPoolRuntimeType.substring( 0, 64 );
        }
        return joltConnectionPoolRuntimeType;
    }

    public String getJoltConnectionPoolRuntimeName() throws AgentSnmpException{
        if( joltConnectionPoolRuntimeName.length() > 64 )
        {
           joltConnectionPoolRuntimeName = joltConnectionPoolRuntimeName.substring( 0, 64 );
        }
        return joltConnectionPoolRuntimeName;
    }

    public String getJoltConnectionPoolRuntimeParent() throws AgentSnmpException{
        if( joltConnectionPoolRuntimeParent.length() > 256 )
        {
           joltConnectionPoolRuntimeParent = joltConnectionPoolRuntimeParent.substring( 0, 256 );
        }
        return joltConnectionPoolRuntimeParent;
    }

    public String getJoltConnectionPoolRuntimePoolName() throws AgentSnmpException{
        if( joltConnectionPoolRuntimePoolName.length() > 64 )
        {
           joltConnectionPoolRuntimePoolName = joltConnectionPoolRuntimePoolName.substring( 0, 64 );
        }
        return joltConnectionPoolRuntimePoolName;
    }

    public Integer getJoltConnectionPoolRuntimeMaxCapacity() throws AgentSnmpException{
        return joltConnectionPoolRuntimeMaxCapacity;
    }

    public String getJoltConnectionPoolRuntimePoolState() throws AgentSnmpException{
        // Pool state shares the 16-character cap of the index column.
        if( joltConnectionPoolRuntimePoolState.length() > 16 )
        {
           joltConnectionPoolRuntimePoolState = joltConnectionPoolRuntimePoolState.substring( 0, 16 );
        }
        return joltConnectionPoolRuntimePoolState;
    }

    public Integer getJoltConnectionPoolRuntimeSecurityContextPropagation() throws AgentSnmpException{
        return joltConnectionPoolRuntimeSecurityContextPropagation;
    }

    public String getJoltConnectionPoolRuntimeConnections() throws AgentSnmpException{
        // This is the widest column: up to 2048 characters are kept, so a 3000-character value
        // loses its last 952.
        if( joltConnectionPoolRuntimeConnections.length() > 2048 )
        {
           joltConnectionPoolRuntimeConnections = joltConnectionPoolRuntimeConnections.substring( 0, 2048 );
        }
        return joltConnectionPoolRuntimeConnections;
    }

    public void setAgentRef(BEA_WEBLOGIC_MIB aName)
    {
        agentName = aName;
        return;
    }

    public void setJoltConnectionPoolRuntimeIndex(SnmpVar val) throws AgentSnmpException
    {
        // Anything other than an SnmpString fails with a general error. The null and length checks
        // that follow raise bad value instead.
        if( !( val instanceof com.adventnet.snmp.snmp2.SnmpString ) )
            AgentUtil.throwGenErr();

        String localCopy = ( String )val.getVarObject();
        if( localCopy == null )
            AgentUtil.throwBadValue();

        // Lengths 1 through 16 are stored, matching the getter's cap, so an index set here is
        // never clipped later.
        if( localCopy.length() < 1 || localCopy.length() > 16 )
            AgentUtil.throwBadValue();

        joltConnectionPoolRuntimeIndex = localCopy;
    }

}
