package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an RDBMS Realm.
 */
public interface RDBMSRealmMBean extends BasicRealmMBean
{
}
