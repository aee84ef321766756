package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a log file.
 */
public interface LogMBean extends ConfigurationMBean
{
    public String getFileName();

    public void setFileName(String fileName);
}
