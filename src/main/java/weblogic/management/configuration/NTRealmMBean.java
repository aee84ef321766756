package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an NT Realm.
 */
public interface NTRealmMBean extends BasicRealmMBean
{
    public String getPrimaryDomain();

    public void setPrimaryDomain(String primaryDomain);
}
