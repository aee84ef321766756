package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Counter Monitor.
 */
public interface SNMPCounterMonitorMBean extends SNMPJMXMonitorMBean
{
    public int getThreshold();

    public void setThreshold(int threshold);

    public int getOffset();

    public void setOffset(int offset);

    public int getModulus();

    public void setModulus(int modulus);
}
