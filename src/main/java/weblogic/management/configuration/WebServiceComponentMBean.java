package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Web Service Component.
 */
public interface WebServiceComponentMBean extends WebAppComponentMBean
{
    /** The component's web service deployment descriptor, read on first use. */
    public weblogic.management.descriptors.toplevel.WebServiceDescriptorMBean findOrCreateWebDescriptor();
}
