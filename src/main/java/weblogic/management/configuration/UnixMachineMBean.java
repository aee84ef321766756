package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Unix Machine.
 */
public interface UnixMachineMBean extends MachineMBean
{
}
