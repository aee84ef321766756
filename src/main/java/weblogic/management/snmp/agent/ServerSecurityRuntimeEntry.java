/*
 * Holds one row of a server security runtime table for an SNMP agent: six Integer counters and
 * five string columns, each starting from a fixed default value. Each string getter caps its
 * result at that column's maximum length, so callers never see a value longer than the column
 * allows. Only the index column has a setter. It checks the incoming SnmpVar before storing it.
 * The agent reference is kept through setAgentRef for this entry's use.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Class ServerSecurityRuntimeEntry - This class represents ServerSecurityRuntimeEntry group of MIB
 */

public final
class ServerSecurityRuntimeEntry extends BaseTableEntry
{

    /**
     * Gets the Index value.
     * @return The Object Index.
     */
    public String getServerSecurityRuntimeIndex() throws AgentSnmpException
    {
        // Truncates to 16 characters. The setter already rejects longer input, so this cut only
        // matters for values placed in the protected field some other way. For example, the
        // default value is 26 characters long and is returned as "serverSecurityRu".
        if(serverSecurityRuntimeIndex.length() > 16)
            return serverSecurityRuntimeIndex.substring(0,16);

        return serverSecurityRuntimeIndex;
    }

    /**
     * Defaults to its own column name until setServerSecurityRuntimeIndex stores a checked value.
     */
    protected String serverSecurityRuntimeIndex = "serverSecurityRuntimeIndex";


    /**
     * Gets the ServerSecurityRuntimeObjectName value.
     * @return The Object ServerSecurityRuntimeObjectName.
     */
    public String getServerSecurityRuntimeObjectName() throws AgentSnmpException
    {
        // The object name column allows up to 256 characters. The 31-character default passes
        // through unchanged, and only longer values are cut to their first 256 characters.
        if(serverSecurityRuntimeObjectName.length() > 256)
            return serverSecurityRuntimeObjectName.substring(0,256);

        return serverSecurityRuntimeObjectName;
    }

    protected String serverSecurityRuntimeObjectName = "serverSecurityRuntimeObjectName";


    /**
     * Gets the ServerSecurityRuntimeType value.
     * @return The Object ServerSecurityRuntimeType.
     */
    public String getServerSecurityRuntimeType() throws AgentSnmpException
    {
        // The type column allows up to 64 characters, so the 25-character default is returned
        // whole.
        if(serverSecurityRuntimeType.length() > 64)
            return serverSecurityRuntimeType.substring(0,64);

        return serverSecurityRuntimeType;
    }

    protected String serverSecurityRuntimeType = "serverSecurityRuntimeType";


    /**
     * Gets the ServerSecurityRuntimeName value.
     * @return The Object ServerSecurityRuntimeName.
     */
    public String getServerSecurityRuntimeName() throws AgentSnmpException
    {
        if(serverSecurityRuntimeName.length() > 64)
            return serverSecurityRuntimeName.substring(0,64);

        return serverSecurityRuntimeName;
    }

    protected String serverSecurityRuntimeName = "serverSecurityRuntimeName";


    /**
     * Gets the ServerSecurityRuntimeParent value.
     * @return The Object ServerSecurityRuntimeParent.
     */
    public String getServerSecurityRuntimeParent() throws AgentSnmpException
    {
        // The parent column shares the 256-character limit of the object name column.
        if(serverSecurityRuntimeParent.length() > 256)
            return serverSecurityRuntimeParent.substring(0,256);

        return serverSecurityRuntimeParent;
    }

    protected String serverSecurityRuntimeParent = "serverSecurityRuntimeParent";


    /**
     * Gets the ServerSecurityRuntimeUserLockoutTotalCount value.
     * @return The Object ServerSecurityRuntimeUserLockoutTotalCount.
     */
    public Integer getServerSecurityRuntimeUserLockoutTotalCount() throws AgentSnmpException
    {
        return serverSecurityRuntimeUserLockoutTotalCount;
    }

    /**
     * Every counter starts at 1 and has no setter here, so it reads as 1 unless the protected
     * field is assigned elsewhere.
     */
    protected Integer serverSecurityRuntimeUserLockoutTotalCount = new Integer( 1 );


    /**
     * Gets the ServerSecurityRuntimeInvalidLoginAttemptsTotalCount value.
     * @return The Object ServerSecurityRuntimeInvalidLoginAttemptsTotalCount.
     */
    public Integer getServerSecurityRuntimeInvalidLoginAttemptsTotalCount() throws AgentSnmpException
    {
        return serverSecurityRuntimeInvalidLoginAttemptsTotalCount;
    }

    protected Integer serverSecurityRuntimeInvalidLoginAttemptsTotalCount = new Integer( 1 );


    /**
     * Gets the ServerSecurityRuntimeLoginAttemptsWhileLockedTotalCount value.
     * @return The Object ServerSecurityRuntimeLoginAttemptsWhileLockedTotalCount.
     */
    public Integer getServerSecurityRuntimeLoginAttemptsWhileLockedTotalCount() throws AgentSnmpException
    {
        return serverSecurityRuntimeLoginAttemptsWhileLockedTotalCount;
    }

    protected Integer serverSecurityRuntimeLoginAttemptsWhileLockedTotalCount = new Integer( 1 );


    /**
     * Gets the ServerSecurityRuntimeInvalidLoginUsersHighCount value.
     * @return The Object ServerSecurityRuntimeInvalidLoginUsersHighCount.
     */
    public Integer getServerSecurityRuntimeInvalidLoginUsersHighCount() throws AgentSnmpException
    {
        return serverSecurityRuntimeInvalidLoginUsersHighCount;
    }

    protected Integer serverSecurityRuntimeInvalidLoginUsersHighCount = new Integer( 1 );


    /**
     * Gets the ServerSecurityRuntimeUnlockedUsersTotalCount value.
     * @return The Object ServerSecurityRuntimeUnlockedUsersTotalCount.
     */
    public Integer getServerSecurityRuntimeUnlockedUsersTotalCount() throws AgentSnmpException
    {
        return serverSecurityRuntimeUnlockedUsersTotalCount;
    }

    protected Integer serverSecurityRuntimeUnlockedUsersTotalCount = new Integer( 1 );


    /**
     * Gets the ServerSecurityRuntimeLockedUsersCurrentCount value.
     * @return The Object ServerSecurityRuntimeLockedUsersCurrentCount.
     */
    public Integer getServerSecurityRuntimeLockedUsersCurrentCount() throws AgentSnmpException
    {
        return serverSecurityRuntimeLockedUsersCurrentCount;
    }

    protected Integer serverSecurityRuntimeLockedUsersCurrentCount = new Integer( 1 );

    /**
     * Reference to the owning agent. It stays null until setAgentRef is called.
     */
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Stores the reference as given, without a null check. Calling it again replaces the earlier
     * agent.
     */
    public void setAgentRef( BEA_WEBLOGIC_MIB name )
    {
        agentName = name;
    }

    /**
     * Sets the Index value.
     * @param The Object Index.
     */
    public void setServerSecurityRuntimeIndex( SnmpVar value )
        throws AgentSnmpException
    {
        // Only SnmpString values are accepted. Any other SnmpVar type is reported as a generic
        // error rather than a bad value.
        if(!(value instanceof SnmpString))
            AgentUtil.throwGenErr();

        // The cast to String depends on the SnmpString check above. The null check that follows
        // handles a string variable that carries no object.
        String temp = (String)value.getVarObject();

        if(temp == null)
            AgentUtil.throwBadValue();

        // Enforces the same 1 to 16 character range that the getter truncates to. An empty string
        // and a 17-character string are both reported as bad values.
        if(( temp.length() < 1) || ( temp.length() > 16 ))
            AgentUtil.throwBadValue();

        // The field is assigned only after every check has run, so a rejected value leaves the
        // earlier index in place.
        this.serverSecurityRuntimeIndex = temp;
    }
}
