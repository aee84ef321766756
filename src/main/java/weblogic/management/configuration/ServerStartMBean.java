package weblogic.management.configuration;

/**
 * Configuration attributes and operations that the node manager uses to start a Server.
 */
public interface ServerStartMBean extends ConfigurationMBean
{
    public String getArguments();

    public String getBeaHome();

    public String getClassPath();

    public String getJavaHome();

    public String getOutputFile();

    public void setOutputFile(String outputFile);

    /**
     * @encrypted
     */
    public String getPassword();

    /**
     * @encrypted
     * @default null
     */
    public byte[] getPasswordEncrypted();

    public void setPasswordEncrypted(byte[] password);

    public String getRootDirectory();

    public String getSecurityPolicyFile();

    public String getUsername();

    public void setArguments(String arguments);

    public void setClassPath(String classPath);

    public void setJavaHome(String javaHome);

    public void setPassword(String password);

    public void setRootDirectory(String rootDirectory);

    public void setUsername(String username);
}
