package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Mail Session.
 */
public interface MailSessionMBean extends DeploymentMBean
{
    public String getJNDIName();

    public void setJNDIName(String jndiName);

    public java.util.Properties getProperties();

    public void setProperties(java.util.Properties properties);
}
