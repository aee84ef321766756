package weblogic.management.configuration;

import java.util.List;

/**
 * Configuration attributes and operations of an EJB Component.
 */
public interface EJBComponentMBean extends ComponentMBean
{
    public List getExcludedEJBResources();

    public java.lang.reflect.Method[] getMethods(String ejbName, String interfaceType);

    public weblogic.management.descriptors.toplevel.EJBDescriptorMBean findOrCreateEJBDescriptor();

    /** The editor of the module's EJB deployment descriptors. */
    public weblogic.management.dde.EJBModuleDDEditor getEJBModuleDDEditor();
}
