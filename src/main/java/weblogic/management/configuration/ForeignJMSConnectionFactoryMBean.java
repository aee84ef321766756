package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Foreign JMS Connection Factory.
 */
public interface ForeignJMSConnectionFactoryMBean extends ConfigurationMBean
{
    public String getLocalJNDIName();

    public void setLocalJNDIName(String localJNDIName);

    public String getRemoteJNDIName();

    public void setRemoteJNDIName(String remoteJNDIName);

    public String getUsername();

    public void setUsername(String username);

    /**
     * @encrypted
     */
    public String getPassword();

    public void setPassword(String password);

    /**
     * @encrypted
     * @default null
     */
    public byte[] getPasswordEncrypted();

    public void setPasswordEncrypted(byte[] password);
}
