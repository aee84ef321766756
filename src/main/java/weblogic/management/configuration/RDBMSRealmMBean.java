/*
 * Extends the basic realm settings with the database an RDBMS realm connects to (driver, URL, user
 * name and password) plus schema properties, each as a getter and setter pair.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an RDBMS Realm.
 */
public interface RDBMSRealmMBean extends BasicRealmMBean
{
    public String getDatabaseDriver();

    public void setDatabaseDriver(String databaseDriver);

    public String getDatabaseURL();

    public void setDatabaseURL(String databaseURL);

    public String getDatabaseUserName();

    public void setDatabaseUserName(String databaseUserName);

    /**
     * The password is a plain String attribute, with no encrypted marker like the one on the SSL
     * pass phrase.
     */
    public String getDatabasePassword();

    public void setDatabasePassword(String databasePassword);

    public java.util.Properties getSchemaProperties();

    public void setSchemaProperties(java.util.Properties schemaProperties);
}
