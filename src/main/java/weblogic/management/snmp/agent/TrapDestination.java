/*
 * Immutable description of one trap receiver: a name, host, port and community string, set once in
 * the constructor and read back through getters.
 */
package weblogic.management.snmp.agent;

/**
 * A manager that receives the agent's traps: an SNMPTrapDestination of the configuration.
 */
public final class TrapDestination
{
    private final String name;
    private final String host;
    private final int port;
    private final String community;

    /**
     * Takes the values as given; nothing checks the port range or null strings.
     */
    public TrapDestination(String name, String host, int port, String community)
    {
        this.name = name;
        this.host = host;
        this.port = port;
        this.community = community;
    }

    public String getName()
    {
        return name;
    }

    public String getHost()
    {
        return host;
    }

    public int getPort()
    {
        return port;
    }

    public String getCommunity()
    {
        return community;
    }
}
