/*
 * Holds the column values of one row of the ssl table: eleven String and eleven Integer fields,
 * each with a getter that returns the field as it stands. The fields are protected, so code in
 * this package can assign them directly; the class itself has no setters. The getters declare
 * AgentSnmpException, but none of them throws, and none returns null unless its field was set to
 * null.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the ssl table: the attributes of one SSL MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class SslEntry extends BaseTableEntry
{
    protected String sslIndex = "sslIndex";
    protected String sslObjectName = "sslObjectName";
    protected String sslType = "sslType";
    protected String sslName = "sslName";
    protected String sslParent = "sslParent";
    protected String sslCertAuthenticator = "sslCertAuthenticator";
    /**
     * Numeric columns are boxed Integers; a handler of the shape of SnmpAgentTableRequestHandler
     * turns a null one into noSuchInstance and any other one into an SnmpInt.
     */
    protected Integer sslCertificateCacheSize = new Integer(1);
    protected Integer sslExportKeyLifespan = new Integer(1);
    protected String sslHostnameVerifier = "sslHostnameVerifier";
    protected String sslIdentityAndTrustLocations = "sslIdentityAndTrustLocations";
    protected Integer sslListenPort = new Integer(1);
    protected Integer sslLoginTimeoutMillis = new Integer(1);
    protected String sslServerCertificateChainFileName = "sslServerCertificateChainFileName";
    protected String sslServerCertificateFileName = "sslServerCertificateFileName";
    protected String sslServerPrivateKeyAlias = "sslServerPrivateKeyAlias";
    protected Integer sslClientCertificateEnforced = new Integer(1);
    protected Integer sslEnabled = new Integer(1);
    protected Integer sslHostnameVerificationIgnored = new Integer(1);
    protected Integer sslKeyEncrypted = new Integer(1);
    protected Integer sslSSLRejectionLoggingEnabled = new Integer(1);
    protected Integer sslTwoWaySSLEnabled = new Integer(1);
    protected Integer sslUseJava = new Integer(1);

    /**
     * Agent this row belongs to, set through setAgentRef.
     */
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Creates a row with only the initial field values; the agent reference stays null until
     * setAgentRef is called.
     */
    public SslEntry() {}

    /**
     * SnmpAgentTableRequestHandler calls the setter of this name on a new SnmpAgentEntry before
     * adding that row to its model; this one is the counterpart for ssl rows.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Each getter returns its field directly, with no lookup and no copy, so the values change
     * only when the fields are assigned from outside.
     */
    public String getSslIndex()
        throws AgentSnmpException {
        return sslIndex;
    }

    public String getSslObjectName()
        throws AgentSnmpException {
        return sslObjectName;
    }

    public String getSslType()
        throws AgentSnmpException {
        return sslType;
    }

    public String getSslName()
        throws AgentSnmpException {
        return sslName;
    }

    public String getSslParent()
        throws AgentSnmpException {
        return sslParent;
    }

    public String getSslCertAuthenticator()
        throws AgentSnmpException {
        return sslCertAuthenticator;
    }

    public Integer getSslCertificateCacheSize()
        throws AgentSnmpException {
        return sslCertificateCacheSize;
    }

    public Integer getSslExportKeyLifespan()
        throws AgentSnmpException {
        return sslExportKeyLifespan;
    }

    public String getSslHostnameVerifier()
        throws AgentSnmpException {
        return sslHostnameVerifier;
    }

    public String getSslIdentityAndTrustLocations()
        throws AgentSnmpException {
        return sslIdentityAndTrustLocations;
    }

    public Integer getSslListenPort()
        throws AgentSnmpException {
        return sslListenPort;
    }

    public Integer getSslLoginTimeoutMillis()
        throws AgentSnmpException {
        return sslLoginTimeoutMillis;
    }

    public String getSslServerCertificateChainFileName()
        throws AgentSnmpException {
        return sslServerCertificateChainFileName;
    }

    public String getSslServerCertificateFileName()
        throws AgentSnmpException {
        return sslServerCertificateFileName;
    }

    public String getSslServerPrivateKeyAlias()
        throws AgentSnmpException {
        return sslServerPrivateKeyAlias;
    }

    public Integer getSslClientCertificateEnforced()
        throws AgentSnmpException {
        return sslClientCertificateEnforced;
    }

    public Integer getSslEnabled()
        throws AgentSnmpException {
        return sslEnabled;
    }

    public Integer getSslHostnameVerificationIgnored()
        throws AgentSnmpException {
        return sslHostnameVerificationIgnored;
    }

    public Integer getSslKeyEncrypted()
        throws AgentSnmpException {
        return sslKeyEncrypted;
    }

    public Integer getSslSSLRejectionLoggingEnabled()
        throws AgentSnmpException {
        return sslSSLRejectionLoggingEnabled;
    }

    public Integer getSslTwoWaySSLEnabled()
        throws AgentSnmpException {
        return sslTwoWaySSLEnabled;
    }

    public Integer getSslUseJava()
        throws AgentSnmpException {
        return sslUseJava;
    }
}
