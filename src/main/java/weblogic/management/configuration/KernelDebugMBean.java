package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the debug flags of the kernel.
 */
public interface KernelDebugMBean extends ConfigurationMBean
{
}
