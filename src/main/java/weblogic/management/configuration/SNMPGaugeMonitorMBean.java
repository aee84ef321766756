package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Gauge Monitor.
 */
public interface SNMPGaugeMonitorMBean extends SNMPJMXMonitorMBean
{
    public int getThresholdHigh();

    public void setThresholdHigh(int threshold);

    public int getThresholdLow();

    public void setThresholdLow(int threshold);
}
