package weblogic.management.runtime;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * Runtime attributes and operations of an EJB Component.
 */
public interface EJBComponentRuntimeMBean extends ComponentRuntimeMBean
{
    public EJBComponentMBean getEJBComponent();
}
