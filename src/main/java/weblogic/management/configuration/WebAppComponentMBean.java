package weblogic.management.configuration;

import weblogic.management.runtime.WebAppComponentRuntimeMBean;

/**
 * Configuration attributes and operations of a Web App Component.
 */
public interface WebAppComponentMBean extends ComponentMBean, WebDeploymentMBean
{
    public WebAppComponentRuntimeMBean getWebAppComponentRuntime();

    public boolean isPreferWebInfClasses();
}
