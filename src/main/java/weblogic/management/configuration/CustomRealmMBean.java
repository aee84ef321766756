package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Custom Realm.
 */
public interface CustomRealmMBean extends BasicRealmMBean
{
    public java.util.Properties getConfigurationData();

    public void setConfigurationData(java.util.Properties configurationData);

    public String getPassword();

    public void setPassword(String password);
}
