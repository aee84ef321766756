package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Unix Realm.
 */
public interface UnixRealmMBean extends BasicRealmMBean
{
    public String getAuthProgram();

    public void setAuthProgram(String authProgram);
}
