package weblogic.management.snmp.agent;

/**
 * <p>OtherAgent represents another agent(OID and port number) to
 * be queried by the Current agent, in the case of proxy.
 */
public final class OtherAgent
{

    /**
     * <p> Port number of the other agent.
     * @see #getPort
     */
    private int agentPort;

    /**
     * <p> OID of the other agent.
     * @see #getOID
     */
    private String agentOID;

    /**
     * <p> Community name of the other agent.
     * @see #getCommunity
     */
    private String agentCommunity;

    /**
     * <p> Time to wait for receiving a response from the other Agent.
     * @see #getTimeout
     */
    private long agentTimeout;

    /**
     * Values are stored as given. No range check is made on the port or the timeout, and null OID
     * or community strings are accepted.
     */
    public OtherAgent(int agentPort, String agentOID, String agentCommunity, long agentTimeout) {
        this.agentOID = agentOID;
        this.agentPort = agentPort;
        this.agentCommunity = agentCommunity;
        this.agentTimeout = agentTimeout;
    }

    public String getOID() {
        return agentOID;
    }

    public int getPort() {
        return agentPort;
    }

    public long getTimeout() {
        return agentTimeout;
    }

    public String getCommunity() {
        return agentCommunity;
    }
}
