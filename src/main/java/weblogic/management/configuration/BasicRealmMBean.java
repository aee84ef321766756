package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Basic Realm.
 */
public interface BasicRealmMBean extends ConfigurationMBean
{
    public String getRealmClassName();

    public void setRealmClassName(String realmClassName);
}
