package weblogic.management.configuration;

import weblogic.management.runtime.WebAppComponentRuntimeMBean;

/**
 * Configuration attributes and operations of a Web App Component.
 */
public interface WebAppComponentMBean extends ComponentMBean, WebDeploymentMBean
{
    public WebAppComponentRuntimeMBean getWebAppComponentRuntime();

    public boolean isPreferWebInfClasses();

    public boolean isIndexDirectoryEnabled();

    public void setIndexDirectoryEnabled(boolean indexDirectoryEnabled);

    public boolean isServletExtensionCaseSensitive();

    public void setServletExtensionCaseSensitive(boolean servletExtensionCaseSensitive);

    public int getServletReloadCheckSecs();

    public void setServletReloadCheckSecs(int servletReloadCheckSecs);

    public int getSingleThreadedServletPoolSize();

    public void setSingleThreadedServletPoolSize(int singleThreadedServletPoolSize);

    public String getAuthRealmName();

    public void setAuthRealmName(String authRealmName);
}
