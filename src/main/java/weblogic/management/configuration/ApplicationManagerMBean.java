/*
 * Declares an MBean with a list of directories, add and remove operations that return a boolean,
 * an int auto-update interval, and update and start operations.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an Application Manager.
 */
public interface ApplicationManagerMBean extends ConfigurationMBean
{
    public String[] getDirectories();

    public void setDirectories(String[] directories);

    public int getAutoUpdateInterval();

    public void setAutoUpdateInterval(int autoUpdateInterval);

    public boolean addDirectory(String directory);

    public boolean removeDirectory(String directory);

    public void update();

    public void start();
}
