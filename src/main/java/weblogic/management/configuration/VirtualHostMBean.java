/*
 * Extends the web server settings with those of a virtual host: its list of virtual host names, a
 * default server name, a maximum log file size in kilobytes, and a WAP flag.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Virtual Host.
 */
public interface VirtualHostMBean extends WebServerMBean
{
    public String getDefaultServerName();

    public void setDefaultServerName(String defaultServerName);

    public int getMaxLogFileSizeKBytes();

    public void setMaxLogFileSizeKBytes(int maxLogFileSizeKBytes);

    public String[] getVirtualHostNames();

    public void setVirtualHostNames(String[] virtualHostNames);

    public boolean isWAPEnabled();

    public void setWAPEnabled(boolean wapEnabled);
}
