package weblogic.management.configuration;

import weblogic.management.runtime.WebAppComponentRuntimeMBean;

/**
 * Configuration attributes and operations of a Web Service Component.
 */
public interface WebServiceComponentMBean extends ComponentMBean
{
    public WebAppComponentRuntimeMBean getWebAppComponentRuntime();
}
