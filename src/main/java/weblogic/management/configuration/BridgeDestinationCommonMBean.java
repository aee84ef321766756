package weblogic.management.configuration;

/**
 * Configuration attributes and operations that every destination of a Messaging Bridge has.
 */
public interface BridgeDestinationCommonMBean extends ConfigurationMBean
{
    public String getAdapterJNDIName();

    public void setAdapterJNDIName(String adapterJNDIName);

    public String getClasspath();

    public void setClasspath(String classpath);

    public String getUserName();

    public void setUserName(String userName);

    /**
     * @encrypted
     */
    public String getUserPassword();

    public void setUserPassword(String userPassword);

    /**
     * @encrypted
     * @default null
     */
    public byte[] getUserPasswordEncrypted();

    public void setUserPasswordEncrypted(byte[] userPassword);
}
