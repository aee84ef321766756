/*
 * Declares the settings of a local access point as a getter and setter pair each: its name and id,
 * connection policy and principal, Interoperate, Security, network address, BlockTime, retry count
 * and interval, CmpLimit, and a minimum and maximum encryption-bit setting. The encryption bounds
 * are strings, while the time, count and limit values are ints; the signatures state no units or
 * ranges.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Local Tux Dom.
 */
public interface WTCLocalTuxDomMBean extends ConfigurationMBean
{
    public String getAccessPoint();

    public void setAccessPoint(String accessPoint);

    public String getAccessPointId();

    public void setAccessPointId(String accessPointId);

    public int getBlockTime();

    public void setBlockTime(int blockTime);

    public int getCmpLimit();

    public void setCmpLimit(int cmpLimit);

    public String getConnPrincipalName();

    public void setConnPrincipalName(String connPrincipalName);

    public String getConnectionPolicy();

    public void setConnectionPolicy(String connectionPolicy);

    public String getInteroperate();

    public void setInteroperate(String interoperate);

    public String getMaxEncryptBits();

    public void setMaxEncryptBits(String maxEncryptBits);

    public int getMaxRetries();

    public void setMaxRetries(int maxRetries);

    public String getMinEncryptBits();

    public void setMinEncryptBits(String minEncryptBits);

    public String getNWAddr();

    public void setNWAddr(String nwAddr);

    public int getRetryInterval();

    public void setRetryInterval(int retryInterval);

    public String getSecurity();

    public void setSecurity(String security);
}
